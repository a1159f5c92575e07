/*
 * Loads the ad configuration into the shared AdsCacheManager by trying the cached copy first and
 * then the local copy. Each copy is decoded with ConfigEncoder, parsed by Gson into Ads and passed
 * to validateAds. The first copy that gets through all three steps ends the call with
 * onLoadSuccess on the main thread. A copy that fails is logged and reported to Firebase Analytics
 * before the next one is tried. On every path, cacheReady becomes true and fetching false before
 * any callback runs, so a caller can read those flags once it is notified.
 */
package ads.cache

import android.content.Context
import android.os.Bundle
import android.util.Log
import encoding.ConfigEncoder
import com.google.ads.pro.cache.data.Ads
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.brinedor.proxads.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheLoader(
    private val cacheManager: AdsCacheManager,
    private val context: Context,
    private val callback: LoadAdsCallback?
) {

    /**
     * Must be called from a coroutine. Both reads and all parsing run on the caller's dispatcher,
     * and only the callbacks switch to Dispatchers.Main.
     */
    suspend fun load() {
        // 1. Kiểm tra cache
        val cacheData = cacheManager.readCachedConfig(context)?.trim()
        if (!cacheData.isNullOrEmpty()) {
            try {
                val cache = ConfigEncoder.decode(cacheData.trim())?.trim()
                val adsFromCache = Gson().fromJson(cache, Ads::class.java)

                cacheManager.validateAds(adsFromCache)

                // Click counts are reset whenever a source is accepted, even when the manager
                // keeps the ads it already holds.
                cacheManager.clickCounts.clear()

                // An ads value that is already set is never replaced, so a configuration assigned
                // earlier wins over this one.
                if (cacheManager.ads == null) {
                    Log.d(TAG, "Cache: Task is successful")
                    cacheManager.ads = adsFromCache
                }

                cacheManager.cacheReady = true
                cacheManager.fetching = false

                withContext(Dispatchers.Main) { callback?.onLoadSuccess() }
                return
            } catch (e: Exception) {
                val errorMessage = "Cache Exception: ${e.message}"
                Log.d(TAG, errorMessage)
                val bundle = Bundle().apply {
                    putString("error_event", "loadCache")
                    putString("error_message", e.message)
                }
                Firebase.analytics.logEvent("DEV_read_cache_ads_error", bundle)
            }
        } else {
            Log.d(TAG, "Cache null or Cache empty")
        }

        // 2. Kiểm tra config local
        val localData = cacheManager.readLocalConfig(context)?.trim()
        if (!localData.isNullOrEmpty()) {
            try {
                val local = ConfigEncoder.decode(localData.trim())?.trim()
                val adsFromLocal = Gson().fromJson(local, Ads::class.java)

                cacheManager.validateAds(adsFromLocal)

                cacheManager.clickCounts.clear()

                if (cacheManager.ads == null) {
                    Log.d(TAG, "Local: Task is successful")
                    cacheManager.ads = adsFromLocal
                }

                cacheManager.cacheReady = true
                cacheManager.fetching = false

                withContext(Dispatchers.Main) {
                    callback?.onLoadSuccess()
                }
                return
            } catch (e: Exception) {
                val errorMessage = "Local Exception: ${e.message}"
                Log.d(TAG, errorMessage)
                val bundle = Bundle().apply {
                    putString("error_event", "loadCache")
                    putString("error_message", e.message)
                }
                Firebase.analytics.logEvent("DEV_read_local_ads_error", bundle)
            }
        } else {
            // Unlike an empty cache, which is only logged, an empty local config is also sent to
            // analytics as its own event.
            Log.d(TAG, "Local null or Local empty")
            val bundle =
                Bundle().apply {
                    putString("error_event", "readDataLocalAds")
                    putString("error_message", "Local null or Local empty")
                }
            Firebase.analytics.logEvent("DEV_cache_error", bundle)
        }

        // This line is reached only when neither source succeeded. The same two flags are set as on
        // success, so only the callback differs.
        cacheManager.cacheReady = true
        cacheManager.fetching = false

        withContext(Dispatchers.Main) {
            // The message comes from a string resource and goes both to the log and to
            // onLoadFailed.
            val message = context.getString(R.string._cache_ads_is_null)
            Log.d(TAG, message)
            callback?.onLoadFailed(message)
        }
    }

    companion object {
        private const val TAG = "proxadscache"
    }
}
