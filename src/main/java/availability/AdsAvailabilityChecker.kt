package availability

import android.app.Activity
import android.app.Application
import billing.BillingManager
import com.google.ads.pro.purchase.PurchaseUpdateListener
import product.BasePlan
import product.Offer
import product.OneTimeProduct

/**
 * The "no ads for this user" gate of the library. A user who owns a product (as billing reports
 * it) is a paying user: every format is blocked and each ad entry point fails quietly with a null
 * reason. Until billing reports an owned product the user has not paid and ads run.
 */
object AdsAvailabilityChecker {
    private var application: Application? = null
    private val ownedProductIds = LinkedHashSet<String>()

    /**
     * Called from AdsApplication.onCreate. Before it runs, app-open ads stay off (isDisabled).
     */
    fun init(application: Application) {
        this.application = application
        BillingManager.init(application)
    }

    /**
     * Billing reports here the ids of the products the user owns; an empty list means not paid.
     */
    @Synchronized
    fun setOwnedProducts(productIds: Collection<String>) {
        ownedProductIds.clear()
        ownedProductIds.addAll(productIds)
    }

    @Synchronized
    fun isBlocked(): Boolean = ownedProductIds.isNotEmpty()

    fun isAdsBlocked(): Boolean = isBlocked()

    fun isDisabled(): Boolean = application == null

    fun isSplashBlocked(): Boolean = isBlocked()

    fun isInterstitialBlocked(): Boolean = isBlocked()

    fun isRewardBlocked(): Boolean = isBlocked()

    fun isBannerBlocked(): Boolean = isBlocked()

    fun isNativeBlocked(): Boolean = isBlocked()

    fun isAppOpenBlocked(): Boolean = isBlocked()

    // Billing, as PurchaseUtils calls it (billing.AdsAvailabilityChecker): BillingManager does the
    // work and reports the owned products to setOwnedProducts.

    fun buyNow(activity: Activity, id: String) = BillingManager.buyNow(activity, id)

    fun addSubscriptionAndProduct(
        listSubscriptionId: List<String>, listOnetimeProductId: List<String>, listConsumableProductId: List<String>
    ) = BillingManager.addProductIds(listSubscriptionId, listOnetimeProductId, listConsumableProductId)

    fun addSubPlaceHolderProductId(listId: List<String>) = BillingManager.addProductIds(listId, listOf(), listOf())

    fun addOneTimeProductId(listId: List<String>) = BillingManager.addProductIds(listOf(), listId, listOf())

    fun addConsumableId(listId: List<String>) = BillingManager.addProductIds(listOf(), listOf(), listId)

    fun addPurchaseUpdateListener(listener: PurchaseUpdateListener) = BillingManager.addPurchaseUpdateListener(listener)

    fun addBillingServiceInitializedListener(listener: () -> Unit) =
        BillingManager.addBillingServiceInitializedListener(listener)

    fun getOfferPrice(id: String): String = BillingManager.getOfferPrice(id)

    fun getOfferDiscountPrice(id: String): String = BillingManager.getOfferDiscountPrice(id)

    fun getOffer(offerId: String): Offer = BillingManager.getOffer(offerId)

    fun getBasePlan(basePlanId: String): BasePlan = BillingManager.getBasePlan(basePlanId)

    fun getProduct(id: String): OneTimeProduct = BillingManager.getProduct(id)

    fun setActionPurchase(actionSuccess: () -> Unit, actionFailed: () -> Unit) =
        BillingManager.setActionPurchase(actionSuccess, actionFailed)
}
