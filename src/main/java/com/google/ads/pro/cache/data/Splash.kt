package com.google.ads.pro.cache.data

import com.google.gson.annotations.SerializedName

/**
 * The ad shown on the splash screen: an app-open ad ("open") or an interstitial ("inter"). Off
 * when the key is absent.
 */
class Splash {
    @SerializedName("status")
    var status: Boolean = false

    /** "open" or "inter". */
    @SerializedName("type")
    var type: String = "open"

    /** How long the load may take, in milliseconds. */
    @SerializedName("timeout")
    var timeout: Int = 5000

    @SerializedName("max_retry_attempt")
    var maxRetryAttempt: Int = 0

    /** Shows a loading dialog before the ad. */
    @SerializedName("dialog_loading")
    var dialogLoading: Boolean = false

    @SerializedName("id_inter_ads")
    var idInterAds: IDAds = IDAds()

    @SerializedName("id_app_open_ads")
    var idAppOpenAds: IDAds = IDAds()
}
