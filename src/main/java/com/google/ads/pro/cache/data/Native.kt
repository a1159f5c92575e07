package com.google.ads.pro.cache.data

import com.google.gson.annotations.SerializedName

/**
 * One native placement, found by the idShowAds the app passes.
 */
class Native {
    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("id_show_ads")
    var idShowAds: String? = null

    @SerializedName("id_ads")
    var idAds: IDAds = IDAds()

    /** The layout style: 1-12 (big), 21-22 (medium) or 41-44 (small). */
    @SerializedName("style")
    var style: Int? = null
}
