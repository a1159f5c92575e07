// Stand-in for Google Play Billing's Purchase: only the members the ad library reads. The stand-in
// BillingClient makes one only for a product that test code recorded as owned.
package com.android.billingclient.api

class Purchase(val products: List<String>, val purchaseState: Int) {

    object PurchaseState {
        const val PURCHASED = 1
    }
}
