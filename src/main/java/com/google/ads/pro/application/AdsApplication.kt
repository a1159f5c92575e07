/*
 * Starts ad handling for the whole app. It asks the cache manager to load the ad config, and once
 * that succeeds it records the ad network type, turns off app open ads if the config disables
 * them, and gives the matching unit id to the app open manager. The app open manager and the
 * availability checker are initialized right after the config request is made.
 */
package com.google.ads.pro.application

import android.app.Application
import ads.cache.AdsCacheManager
import app.ads.AdsManager
import com.google.ads.pro.callback.LoadAdsCallback
import availability.AdsAvailabilityChecker

abstract class AdsApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AdsCacheManager.getInstance()
            .loadConfig(this, object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    // The code assumes the cache holds a non-null config whenever loading
                    // succeeds.
                    val ads = AdsCacheManager.getInstance().ads!!
                    AdsManager.AdsHolder.getInstance()
                        .setAdsType(this@AdsApplication, ads.adsType)
                    // This only blocks showing. The showWithAdUnitId call below still runs, so an
                    // app open ad is still loaded.
                    if (!ads.status || !ads.appOpen.status) {
                        AppOpenAdsManager.ManagerHolder.getInstance().disableAppOpen()
                    }
                    // Any type string other than "admob" or "max" leaves the app open manager with
                    // no unit id, so it never loads.
                    if (AdsManager.AdsHolder.getInstance().getAdsType() == "admob") {
                        AppOpenAdsManager.ManagerHolder.getInstance()
                            .showWithAdUnitId(ads.appOpen.idAds.idAdmob)
                    } else if (AdsManager.AdsHolder.getInstance().getAdsType() == "max") {
                        AppOpenAdsManager.ManagerHolder.getInstance()
                            .showWithAdUnitId(ads.appOpen.idAds.idMax)
                    }
                }
            })
        // Until init has stored the application, onStart returns early, so showWithAdUnitId does
        // nothing before this line.
        AppOpenAdsManager.ManagerHolder.getInstance().init(this)
        AdsAvailabilityChecker.init(this)
    }
}
