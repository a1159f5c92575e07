package com.google.ads.pro.callback

/**
 * Events of an ad show. Every show ends in onAdClosed or onShowFailed; a blocked show (paying
 * user) fails with a null message.
 */
open class ShowAdsCallback {
    open fun onAdClosed() {}

    open fun onShowFailed(message: String?) {}

    open fun onShowSuccess() {}

    open fun onGetReward(amount: Int, type: String) {}
}
