package com.google.ads.pro.cache.data

import com.google.gson.annotations.SerializedName

/**
 * Native ad placements. Off when the key is absent.
 */
class Natives {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("values")
    var values: List<Native> = emptyList()
}
