/*
 * Handles the result of a remote config fetch task. It reads the JSON under the cache's key,
 * parses it with Gson into Ads and validates it. When the app uses the "admob" or "max" network,
 * it also checks that the config names the same network. It then stores the ads, switches app open
 * ads off or refreshes them, sets their unit id and writes the raw JSON to the cache. An exception
 * at any step is logged and sent as an analytics event, but steps that already ran are not undone.
 * A failed task clears remoteConfigInitialized.
 */
package ads.cache

import android.content.Context
import android.os.Bundle
import android.util.Log

import app.ads.AdsManager.AdsHolder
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
    private val adCache: AdsCacheManager,
    private val config: FirebaseRemoteConfig,
    private val context: Context
) {
    fun run() {
        // If the fetch was successful, parse the response JSON
        if (task.isComplete && task.isSuccessful) {
            try {
                val configKey = adCache.remoteConfigKey
                // Trimmed before parsing, and this same trimmed text is what later goes into the
                // cache.
                val raw = config.getString(configKey).trim()
                val remoteAds: Ads = Gson().fromJson(raw, Ads::class.java)
                adCache.validateAds(remoteAds)
                val adsType = AdsHolder.getInstance().getAdsType()
                // The network check applies only to these two types; for any other type, any
                // adsType in the config is accepted.
                if (adsType == "admob" || adsType == "max") {
                    if (remoteAds.adsType != adsType) {
                        throw Exception("adsType must be \"$adsType\"")
                    }
                }
                // This is assigned before the app open updates and updateCache run, so a later
                // exception leaves the new ads in memory but not in the cache.
                adCache.ads = remoteAds
                if (!remoteAds.status || !remoteAds.appOpen.status) {
                    AppOpenAdsManager.ManagerHolder.getInstance().disableAppOpen()
                } else if (remoteAds.status && remoteAds.appOpen.status) {
                    AppOpenAdsManager.ManagerHolder.getInstance().refreshShowFlag()
                }
                // For types other than "admob" and "max", the app open unit id stays unchanged.
                when (AdsHolder.getInstance().getAdsType()) {
                    "admob" -> AppOpenAdsManager.ManagerHolder.getInstance()
                        .setAdUnitId(remoteAds.appOpen.idAds.idAdmob)

                    "max" -> AppOpenAdsManager.ManagerHolder.getInstance()
                        .setAdUnitId(remoteAds.appOpen.idAds.idMax)

                    else -> {}
                }
                adCache.updateCache(context, raw)
                Log.d("adscache", "RemoteConfigRealtime: Task is successful")
            } catch (ex: Exception) {
                Log.d("adscache", "RemoteConfigRealtime Exception: ${ex.message}")
                // report the error to Firebase Analytics
                val bundle = Bundle()
                bundle.putString("error_event", "loadRemoteConfigRealtime")
                // ex.message may be null, and that null is put into the bundle as it is.
                bundle.putString("error_message", ex.message)
                Firebase.analytics.logEvent("DEV_read_remote_ads_error", bundle)
            }
        } else {
            Log.d("adscache", "RemoteConfigRealtime: Task is not successful")
            // The current ads are left as they were, and a later call may fetch again.
            adCache.remoteConfigInitialized = false
        }
    }
}
