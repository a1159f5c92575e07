/*
 * Receives one purchase outcome: already owned, failure with code and message, success, or user
 * cancel.
 */
package com.google.ads.pro.purchase

interface PurchaseUpdateListener {

    fun onOwnedProduct(productID: String)

    fun onPurchaseFailure(responseCode: Int, debugMessage: String?)

    fun onPurchaseSuccess(productId: String)

    fun onUserCancelBilling()
}
