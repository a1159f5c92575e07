/*
 * Exposes billing operations as static calls that forward straight to AdsAvailabilityChecker,
 * holding no state of its own. Product ids are registered by kind, and listeners and the purchase
 * actions are handed over. Prices, offers, base plans and products are looked up by id through the
 * checker.
 */
package com.brinedor.purchase

import android.app.Activity
import availability.AdsAvailabilityChecker
import com.google.ads.pro.purchase.PurchaseUpdateListener
import product.BasePlan
import product.Offer
import product.OneTimeProduct

object PurchaseUtils {

    @JvmStatic
    fun getInstance(): PurchaseUtils = this

    @JvmStatic
    fun buy(activity: Activity, id: String) {
        AdsAvailabilityChecker.buyNow(activity, id)
    }

    /**
     * Default empty lists let Kotlin callers register just one kind by naming it, but Java callers
     * must pass all three lists. The Throws annotation declares InterruptedException for Java,
     * which must then catch it; Kotlin callers are not forced to.
     */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun addSubscriptionAndProduct(
        listSubscriptionId: List<String> = listOf(),
        listOnetimeProductId: List<String> = listOf(),
        listConsumableProductId: List<String> = listOf()
    ) {
        AdsAvailabilityChecker.addSubscriptionAndProduct(
            listSubscriptionId, listOnetimeProductId, listConsumableProductId
        )
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun addSubscriptionId(listId: List<String>) {
        AdsAvailabilityChecker.addSubPlaceHolderProductId(listId)
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun addOneTimeProductId(listId: List<String>) {
        AdsAvailabilityChecker.addOneTimeProductId(listId)
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun addConsumableId(listId: List<String>) {
        AdsAvailabilityChecker.addConsumableId(listId)
    }

    @JvmStatic
    fun addPurchaseUpdateListener(listener: PurchaseUpdateListener) {
        AdsAvailabilityChecker.addPurchaseUpdateListener(listener)
    }

    /**
     * From Java, the listener is a Function0 whose body must return Unit.INSTANCE.
     */
    @JvmStatic
    fun addInitBillingFinishListener(listener: () -> Unit) {
        AdsAvailabilityChecker.addBillingServiceInitializedListener(listener)
    }

    @JvmStatic
    fun getPrice(id: String): String {
        return AdsAvailabilityChecker.getOfferPrice(id)
    }

    @JvmStatic
    fun getDiscountPrice(id: String): String {
        return AdsAvailabilityChecker.getOfferDiscountPrice(id)
    }

    @JvmStatic
    fun getOffer(offerId: String): Offer {
        return AdsAvailabilityChecker.getOffer(offerId)
    }

    @JvmStatic
    fun getBasePlan(basePlanId: String): BasePlan{
        return AdsAvailabilityChecker.getBasePlan(basePlanId)
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun getOneTimeProduct(id: String): OneTimeProduct {
        return AdsAvailabilityChecker.getProduct(id)
    }

    /**
     * Both lambdas must be given together in one call, so the success action cannot be set without
     * a failure action.
     */
    @JvmStatic
    fun setActionPurchase(
        actionSuccess: () -> Unit, actionFailed: () -> Unit
    ) {
        AdsAvailabilityChecker.setActionPurchase(actionSuccess, actionFailed)
    }

}
