package com.google.ads.pro.cache.data

import com.google.gson.annotations.SerializedName

/**
 * Banner placements. Off when the key is absent.
 */
class Banners {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("values")
    var values: List<Banner> = emptyList()
}
