package com.google.ads.pro.cache.data

import com.google.gson.annotations.SerializedName

/**
 * App-open ads shown when the app comes to the foreground. Off when the key is absent.
 */
class AppOpen {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("id_ads")
    var idAds: IDAds = IDAds()
}
