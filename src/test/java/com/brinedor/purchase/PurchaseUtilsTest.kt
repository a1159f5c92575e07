/*
 * Checks how PurchaseUtils turns what the billing store reports into the app's paid state, read
 * back through AdsAvailabilityChecker for every ad format. A test may first mark products as owned
 * in BillingClient. It then connects billing, registers product ids and runs the main looper, so
 * the billing answers posted there are delivered before anything is asserted. The listener writes
 * each callback into heard as a short string, so a test can compare the exact sequence. Owned
 * products are cleared after every test, so a product seeded in one test is not still owned in the
 * next.
 */
package com.brinedor.purchase

import android.app.Activity
import android.os.Looper
import availability.AdsAvailabilityChecker
import com.android.billingclient.api.BillingClient
import com.google.ads.pro.purchase.PurchaseUpdateListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseUtilsTest {

    /**
     * Filled in the order the callbacks arrive; comparing the whole list catches an extra or
     * missing callback as well as a wrong one.
     */
    private val heard = ArrayList<String>()

    private val listener = object : PurchaseUpdateListener {
        override fun onOwnedProduct(productID: String) { heard.add("owned $productID") }
        override fun onPurchaseFailure(responseCode: Int, debugMessage: String?) { heard.add("failure $responseCode") }
        override fun onPurchaseSuccess(productId: String) { heard.add("success $productId") }
        override fun onUserCancelBilling() { heard.add("cancel") }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Connects billing as AdsApplication does at start, with the store in its given state. */
    private fun startBilling() {
        AdsAvailabilityChecker.init(RuntimeEnvironment.getApplication())
        var ready = false
        // The flag turns true only when the init listener runs, so the assertion after idle shows
        // billing finished connecting before the purchase listener is added.
        PurchaseUtils.addInitBillingFinishListener { ready = true }
        idle()
        assertTrue(ready)
        PurchaseUtils.addPurchaseUpdateListener(listener)
    }

    /**
     * Every per-format query must agree with the overall one, so a format that ignored the paid
     * state fails here.
     */
    private fun assertAdsBlocked(blocked: Boolean) {
        assertEquals(blocked, AdsAvailabilityChecker.isAdsBlocked())
        assertEquals(blocked, AdsAvailabilityChecker.isSplashBlocked())
        assertEquals(blocked, AdsAvailabilityChecker.isInterstitialBlocked())
        assertEquals(blocked, AdsAvailabilityChecker.isRewardBlocked())
        assertEquals(blocked, AdsAvailabilityChecker.isBannerBlocked())
        assertEquals(blocked, AdsAvailabilityChecker.isNativeBlocked())
        assertEquals(blocked, AdsAvailabilityChecker.isAppOpenBlocked())
    }

    @After
    fun tearDown() {
        BillingClient.clearOwnedProductsForTesting()
    }

    @Test
    fun unpaidUserKeepsAdsAndABuyEndsNotPurchased() {
        startBilling()
        // remove_ads is registered as a one-time product beside the vip_month subscription; the
        // third list is left empty.
        PurchaseUtils.addSubscriptionAndProduct(listOf("vip_month"), listOf("remove_ads"), listOf())
        idle()
        assertAdsBlocked(false)
        assertEquals("", PurchaseUtils.getPrice("remove_ads"))

        var outcome = ""
        // outcome starts empty, so if it kept that value neither action would have run.
        PurchaseUtils.setActionPurchase({ outcome = "success" }, { outcome = "failed" })
        PurchaseUtils.buy(Robolectric.buildActivity(Activity::class.java).setup().get(), "remove_ads")
        idle()

        assertEquals("failed", outcome)
        // With nothing owned, the store answers ITEM_UNAVAILABLE. That answer reaches both the
        // failure action and the listener, and the ads stay on.
        assertEquals(listOf("failure ${BillingClient.BillingResponseCode.ITEM_UNAVAILABLE}"), heard)
        assertAdsBlocked(false)
    }

    @Test
    fun ownedProductSetByTestBlocksEveryAdFormat() {
        // Ownership is seeded before billing connects, so the query made once remove_ads is
        // registered finds it owned.
        BillingClient.addOwnedProductForTesting("remove_ads", BillingClient.ProductType.INAPP)
        startBilling()
        PurchaseUtils.addOneTimeProductId(listOf("remove_ads"))
        idle()

        assertAdsBlocked(true)
        assertTrue(heard.contains("owned remove_ads"))
    }

    @Test
    fun ownedConsumableDoesNotMakeThePaidState() {
        BillingClient.addOwnedProductForTesting("coins_100", BillingClient.ProductType.INAPP)
        startBilling()
        // coins_100 is owned as well, but it is registered as a consumable, so owning it leaves
        // every ad format available.
        PurchaseUtils.addConsumableId(listOf("coins_100"))
        idle()

        assertAdsBlocked(false)
    }
}
