package com.google.ads.pro.cache.data

import com.google.gson.annotations.SerializedName

/**
 * One banner placement, found by the idShowAds the app passes.
 */
class Banner {
    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("id_show_ads")
    var idShowAds: String? = null

    @SerializedName("id_ads")
    var idAds: IDAds = IDAds()

    /** "top" or "bottom" asks for a collapsible banner; null for a plain one. */
    @SerializedName("collapsible_type")
    var collapsibleType: String? = null
}
