package com.google.ads.pro.cache.data

import com.google.gson.annotations.SerializedName

/**
 * One interstitial placement, found by the idShowAds the app passes. Null values fall back to the
 * group's.
 */
class Interstitial {
    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("id_show_ads")
    var idShowAds: String? = null

    @SerializedName("id_ads")
    var idAds: IDAds = IDAds()

    @SerializedName("count_click")
    var countClick: Int? = null

    @SerializedName("delay_count_click")
    var delayCountClick: Int? = null

    @SerializedName("timeout_click")
    var timeoutClick: Int? = null

    @SerializedName("max_retry_attempt")
    var maxRetryAttempt: Int? = null

    @SerializedName("auto_reload")
    var autoReload: Boolean? = null

    @SerializedName("dialog_loading")
    var dialogLoading: Boolean? = null
}
