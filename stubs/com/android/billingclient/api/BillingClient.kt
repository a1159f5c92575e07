// Stand-in for Google Play Billing's BillingClient: only the members the ad library calls. It is a
// store that lists no products and in which the user owns nothing: a product details query
// answers with an empty list, a purchase query with no purchases, and a buy ends as
// ITEM_UNAVAILABLE, never purchased. Only test code may record an owned product (see the
// ForTesting members). Results come on the main thread, as the real client delivers them.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_UNAVAILABLE = 4
        const val ITEM_ALREADY_OWNED = 7
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun enablePendingPurchases(): Builder = this

        fun build(): BillingClient {
            // As in the real client, a client without a purchases listener is a developer error.
            return BillingClient(
                listener ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            )
        }
    }

    companion object {
        /** Product ids the store reports as owned, by product type; only test code fills it. */
        private val ownedProducts = HashMap<String, MutableList<String>>()

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        /** Makes the store report [productId] of [productType] as bought: the user is then paid. */
        @VisibleForTesting
        @JvmStatic
        fun addOwnedProductForTesting(productId: String, productType: String) {
            ownedProducts.getOrPut(productType) { ArrayList() }.add(productId)
        }

        @VisibleForTesting
        @JvmStatic
        fun clearOwnedProductsForTesting() {
            ownedProducts.clear()
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var connected = false

    val isReady: Boolean
        get() = connected

    fun startConnection(stateListener: BillingClientStateListener) {
        mainHandler.post {
            connected = true
            stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, ""))
        }
    }

    fun endConnection() {
        connected = false
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, responseListener: PurchasesResponseListener) {
        val purchases = ownedProducts[params.productType].orEmpty().map { productId ->
            Purchase(listOf(productId), Purchase.PurchaseState.PURCHASED)
        }
        mainHandler.post {
            if (connected) {
                responseListener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), purchases)
            } else {
                responseListener.onQueryPurchasesResponse(disconnected(), listOf())
            }
        }
    }

    fun queryProductDetailsAsync(
        params: QueryProductDetailsParams, responseListener: ProductDetailsResponseListener
    ) {
        mainHandler.post {
            // This store lists no product, so no id of params.productList has details.
            responseListener.onProductDetailsResponse(
                if (connected) BillingResult(BillingResponseCode.OK, "") else disconnected(), listOf()
            )
        }
    }

    /**
     * A flow can only start for a product the store lists; this one lists none, so the flow
     * ends at once, and the purchases listener hears nothing.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) return disconnected()
        return BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "The item is not available for purchase.")
    }

    private fun disconnected(): BillingResult {
        return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "The client is not connected.")
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String)

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}
