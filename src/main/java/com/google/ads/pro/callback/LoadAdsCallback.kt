package com.google.ads.pro.callback

/**
 * Result of an ad or config load. A blocked load (paying user) fails with a null message.
 */
open class LoadAdsCallback {
    open fun onLoadSuccess() {}

    open fun onLoadFailed(message: String?) {}
}
