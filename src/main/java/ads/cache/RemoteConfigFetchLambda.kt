package ads.cache

import android.content.Context
import android.os.Bundle
import android.util.Log

import app.ads.AdsHolder
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.cache.data.Ads
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/*
* Listen fetch remote config firebase data event
* */
class RemoteConfigFetchLambda(
    private val task: Task<Boolean>,
    private val adCache: AdCache,
    private val config: FirebaseRemoteConfig,
    private val context: Context
) {
    fun run() {
        // If the fetch was successful, parse the response JSON
        if (task.isComplete && task.isSuccessful) {
            try {
                val configKey = AdCache.getRemoteConfigKey(adCache)
                val raw = config.getString(configKey).trim()
                // If the value is empty, Gson returns null. That fails the non-null Ads type and
                // ends in the catch below.
                val json: Ads = Gson().fromJson(raw, Ads::class.java)
                // Validation and the adsType check run before setAds. A rejected config never
                // replaces the current ads or the cache.
                AdCache.validateAds(adCache, json)
                val adsType = AdsHolder.getInstance().adsType
                // Only "admob" and "max" holders demand a matching type. Any other holder type
                // accepts the config as it is.
                if (adsType == "admob" || adsType == "max") {
                    if (json.adsType != adsType) {
                        throw Exception("adsType must be \"$adsType\"")
                    }
                }
                AdCache.setAds(adCache, json)
                // App-open ads are turned off when either the global status or the app-open status
                // is false.
                if (!json.status || !json.appOpen.status) {
                    AppOpenAdsManager.getInstance().disableAppOpen()
                } else if (json.status && json.appOpen.status) {
                    AppOpenAdsManager.getInstance().refreshShowFlag()
                }
                when (AdsHolder.getInstance().adsType) {
                    "admob" -> AppOpenAdsManager.getInstance()
                        .setAdUnitId(json.appOpen.idAds.idAdmob)

                    "max" -> AppOpenAdsManager.getInstance()
                        .setAdUnitId(json.appOpen.idAds.idMax)

                    else -> {}
                }
                AdCache.checkInstance(adCache)
                // Stores the trimmed raw JSON, not the parsed object.
                AdCache.updateCache(adCache, context, raw)
                Log.d("adscache", "RemoteConfigRealtime: Task is successful")
            } catch (ex: Exception) {
                Log.d("adscache", "RemoteConfigRealtime Exception: ${ex.message}")
                // report the error to Firebase Analytics
                val bundle = Bundle()
                bundle.putString("error_event", "loadRemoteConfigRealtime")
                bundle.putString("error_message", ex.message)
                Firebase.analytics.logEvent("DEV_read_remote_ads_error", bundle)
            }
        } else {
            Log.d("adscache", "RemoteConfigRealtime: Task is not successful")
            // Initialization is marked done even after a failed or incomplete fetch, with the
            // current ads left as they were.
            AdCache.setRemoteConfigInitialized(adCache)
        }
    }
}
