/*
 * Top-level ad settings mapped by Gson from the SerializedName keys. Every field has a default, so
 * a missing key keeps it: status true, ads_type "admob", empty sections.
 */
package com.google.ads.pro.cache.data

import com.google.gson.annotations.SerializedName

class Ads {
    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("ads_type")
    var adsType: String = "admob"

    @SerializedName("app_open")
    var appOpen: AppOpen = AppOpen()

    @SerializedName("splash")
    var splash: Splash = Splash()

    @SerializedName("interstitials")
    var interstitials: Interstitials = Interstitials()

    @SerializedName("rewards")
    var rewards: Rewards = Rewards()

    @SerializedName("banners")
    var banners: Banners = Banners()

    @SerializedName("natives")
    var natives: Natives = Natives()
}
