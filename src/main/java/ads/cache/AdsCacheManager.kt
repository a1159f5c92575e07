/*
 * Keeps one shared ads configuration and turns the app's requests for splash, interstitial,
 * reward, banner and native ads into calls on AdsManager.AdsHolder. loadConfig hands the first
 * load to CacheLoader on an IO coroutine, and initRemoteConfig hands each fetch result to
 * RemoteConfigFetchLambda. The state those helpers share with this class, such as ads, fetching,
 * cacheReady and the cache read, write and validate methods, is internal. Each request checks
 * AdsAvailabilityChecker, then the global, section and entry status flags, then picks the ad unit
 * id for the type AdsHolder reports. Interstitial and reward shows are also gated by the counters
 * in clickCounts and by the last-show timestamps, which showSplash resets.
 */
package ads.cache

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import app.ads.AdsManager
import availability.AdsAvailabilityChecker
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.data.Ads
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.brinedor.proxads.R
import encoding.ConfigEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Quản lý cache cấu hình quảng cáo (ads config) cho SDK ProxAds.
 *
 * - Cấu hình được đọc từ tệp bộ đệm trong filesDir hoặc từ tệp raw cục bộ,
 *   và được cập nhật từ Remote Config (Firebase).
 * - Các hàm load/show ads sẽ lấy dữ liệu từ cấu hình này.
 */

class AdsCacheManager {
    /**
     * Set to true by loadConfig just before CacheLoader is launched. While it is true, any further
     * loadConfig call fails at once with the _task_is_setting message rather than starting a
     * second read of the cache file.
     */
    internal var fetching = false
    /**
     * Once true, loadConfig answers straight from ads without touching any file. It reports
     * success if ads is set and failure if ads is null.
     */
    internal var cacheReady = false
    /**
     * Used only when initRemoteConfig builds its settings, as the minimum fetch interval in
     * seconds. Changing it after that call has no effect on the fetch already requested.
     */
    internal var fetchIntervalSeconds: Long = 0
    /**
     * Compared with System.currentTimeMillis() in showInterstitial, so it holds epoch milliseconds
     * of the last interstitial show. Only setLastInterstitialTime and showSplash write it.
     */
    private var lastInterstitialTime: Long = 0
    /**
     * Reward counterpart of lastInterstitialTime, read by showReward's time gates and written only
     * by setLastRewardTime and showSplash.
     */
    private var lastRewardTime: Long = 0
    /**
     * Guard that makes initRemoteConfig do its work once per instance. It is set before the
     * asynchronous fetch starts, so a call that arrives while a fetch is still running also
     * returns early.
     */
    internal var remoteConfigInitialized = false
    /**
     * Epoch milliseconds at which showSplash was last called. showAdsAfterDelay measures its
     * four-second floor from this value. While it is still 0, elapsed time is the whole epoch, so
     * failures are reported without delay.
     */
    private var splashStartTime: Long = 0L
    /**
     * Latch for the splash load that decides which of the timeout, load success, load failure or
     * already-loaded path acts. The first path to see it false sets it, and every later path
     * returns without doing anything.
     */
    private var loadFinished = false
    /**
     * The parsed configuration that every load and show method reads again on each call. It stays
     * null until a loader assigns it, and the readiness timers poll it for up to one second.
     */
    internal var ads: Ads? = null
    /**
     * Raw resource name that readLocalConfig resolves by name on each read. Changing it with
     * setLocalConfigResName only affects reads made after the change.
     */
    private var localConfigResName = "config_ads_local"
    /**
     * Name of the encoded cache file inside filesDir. setRemoteConfigKey overwrites it, so a
     * custom name set through setCacheFileName has to be set after the key, or it is lost.
     */
    private var cacheFileName = ".config_ads_cache_v2_1.txt"
    /**
     * Key of the Remote Config value. setRemoteConfigKey also builds cacheFileName from it, so
     * each key gets its own cache file.
     */
    internal var remoteConfigKey = "config_ads_default"
    /**
     * Main-thread handler that carries only the splash timeout runnable. loadAndShowAd clears it
     * with removeCallbacksAndMessages(null), which drops every message pending on it, not just the
     * current timeout.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Click counters keyed either by an entry's idShowAds or by the shared keys
     * ID_COUNT_CLICK_ALL_INTERSTITIALS and ID_COUNT_CLICK_ALL_REWARDS. A negative value is the
     * number of clicks still to skip. Interstitial and reward entries use the same map, so an
     * idShowAds used in both sections shares one counter.
     */
    internal val clickCounts = HashMap<String, Int>()

    companion object {
        // Lazily created instance returned by getInstance. Nothing in this class clears it once it
        // is set.
        private var instance: AdsCacheManager? = null

        // Uses double-checked locking on the class object. The outer null test skips the lock once
        // the instance exists, and the inner test stops two threads that both passed the outer
        // test from creating two instances.
        fun getInstance(): AdsCacheManager {
            if (instance == null) {
                synchronized(AdsCacheManager::class.java) {
                    if (instance == null) {
                        instance = AdsCacheManager()
                    }
                }
            }
            // After the synchronized block the field has been assigned, so the non-null assertion
            // holds on every path.
            return instance!!
        }
    }

    /**
     * Khởi tạo Remote Config
     * */
    fun initRemoteConfig(context: Context) {
        // Because the flag is set before the fetch is sent, a call made while the first fetch is
        // still in flight also returns here and never registers a second listener.
        if (remoteConfigInitialized) return
        remoteConfigInitialized = true

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The minimum fetch interval tells Remote Config how old its cached values may be before
        // fetchAndActivate goes back to the server. With the default of 0, each fetch asks the
        // server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(fetchIntervalSeconds).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // RemoteConfigFetchLambda parses and validates the fetched config, refuses one of another
        // ads type, refreshes the app-open settings and rewrites the cache file.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            RemoteConfigFetchLambda(task, this, remoteConfig, context).run()
        }
    }

    /**
     * Bắt đầu LOAD Config để khởi tạo quảng cáo
     */
    fun loadConfig(context: Context, callback: LoadAdsCallback) {
        // On this path the callback runs on the caller's thread, during this call. The CacheLoader
        // path answers later, on the main thread.
        if (cacheReady) {
            if (ads != null) {
                Log.d("proxadscache", context.getString(R.string._task_is_successful))
                callback.onLoadSuccess()
            } else {
                Log.d("proxadscache", context.getString(R.string._cache_ads_is_null))
                callback.onLoadFailed(context.getString(R.string._cache_ads_is_null))
            }
            return
        }
        // A second caller is not queued for the running load's result. It receives a failure and
        // has to call again once the first load has finished.
        if (fetching) {
            Log.d("proxadscache", context.getString(R.string._task_is_setting))
            callback.onLoadFailed(context.getString(R.string._task_is_setting))
            return
        }

        // The flag is set before the coroutine starts, so a call made right after this one already
        // sees the load as running. The new CoroutineScope is not tied to any lifecycle, so the
        // read carries on even if the caller goes away.
        fetching = true
        // CacheLoader reads the cache file and falls back to the raw config when the cache is
        // missing or fails to decode or validate. It answers on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            CacheLoader(this@AdsCacheManager, context, callback).load()
        }
    }

    /**
     * Checks a parsed configuration and throws an Exception at the first broken rule, with the
     * field path in its message, for example "interstitials.values[2].idShowAds error". Only the
     * id for the configured adsType is required, so an "admob" config may leave every idMax null.
     * Disabled sections and disabled entries are not checked at all.
     */
    internal fun validateAds(ads: Ads) {
        // A configuration whose global status is false passes without any further checks, whatever
        // its sections contain.
        if (!ads.status) {
            return
        }

        ads.let {
            // The comparison is exact and case-sensitive, so "AdMob" or "max " is rejected here.
            if (!(it.adsType == "admob" || it.adsType == "max")) throw Exception("adsType error")

            // Inside each let block `it` is the section, so the outer `ads` is named explicitly to
            // read adsType.
            it.appOpen.let {
                if (it.status) {
                    // The trim().isEmpty() test treats an id made only of spaces as missing, the
                    // same as null.
                    if (ads.adsType == "admob" && (it.idAds.idAdmob == null || it.idAds.idAdmob!!.trim().isEmpty())) throw Exception("appOpen.idAds.idAdmob error")
                    if (ads.adsType == "max" && (it.idAds.idMax == null || it.idAds.idMax!!.trim().isEmpty())) throw Exception("appOpen.idAds.idMax error")
                }
            }

            it.splash.let {
                if (it.status) {
                    // Zero passes for both timeout and maxRetryAttempt. A splash timeout of 0
                    // makes the timeout runnable in loadAndShowAd due at once.
                    if (it.timeout < 0) throw Exception("splash.timeout < 0")
                    if (it.maxRetryAttempt < 0) throw Exception("splash.maxRetryAttempt < 0")

                    // Only "inter" and "open" are accepted for an enabled splash. This is what
                    // lets showSplashAds treat every type other than "open" as an interstitial.
                    if (it.type == "inter") {
                        if (ads.adsType == "admob" && (it.idInterAds.idAdmob == null || it.idInterAds.idAdmob!!.trim().isEmpty())) throw Exception("splash.idInterAds.idAdmob error")
                        if (ads.adsType == "max" && (it.idInterAds.idMax == null || it.idInterAds.idMax!!.trim().isEmpty())) throw Exception("splash.idInterAds.idMax error")
                    } else if (it.type == "open") {
                        if (ads.adsType == "admob" && (it.idAppOpenAds.idAdmob == null || it.idAppOpenAds.idAdmob!!.trim().isEmpty())) throw Exception("splash.idAppOpenAds.idAdmob error")
                        if (ads.adsType == "max" && (it.idAppOpenAds.idMax == null || it.idAppOpenAds.idMax!!.trim().isEmpty())) throw Exception("splash.idAppOpenAds.idMax error")
                    } else throw Exception("splash.type error")
                }
            }

            it.interstitials.let {
                if (it.status) {
                    // countClick is used as a modulus in showInterstitial, so a value of 0 would
                    // cause a division by zero there. Values of 1 or more are required.
                    if (it.countClick < 1) throw Exception("interstitials.countClick < 1")
                    if (it.delayCountClick < 0) throw Exception("interstitials.delayCountClick < 0")
                    if (it.timeoutClick < 0) throw Exception("interstitials.timeoutClick < 0")
                    if (it.maxRetryAttempt < 0) throw Exception("interstitials.maxRetryAttempt < 0")

                    // Entries with status false are skipped, so their ids and numbers may hold
                    // anything without failing validation.
                    for ((i, item) in it.values.withIndex()) {
                        if (!item.status) {
                            continue
                        }

                        if (ads.adsType == "admob" && (item.idAds.idAdmob == null || item.idAds.idAdmob!!.trim().isEmpty())) throw Exception("interstitials.values[$i].idAds.idAdmob error")
                        if (ads.adsType == "max" && (item.idAds.idMax == null || item.idAds.idMax!!.trim().isEmpty())) throw Exception("interstitials.values[$i].idAds.idMax error")
                        // idShowAds is the lookup key the show and load methods match against, so
                        // a blank one could never be found.
                        if (item.idShowAds == null || item.idShowAds!!.trim().isEmpty()) throw Exception("interstitials.values[$i].idShowAds error")
                        // The per-entry numbers are optional. When one is null, showInterstitial
                        // falls back to the section value. When it is set, the same range as the
                        // section value applies.
                        if (item.countClick != null && item.countClick!! < 1) throw Exception("interstitials.values[$i].countClick < 1")
                        if (item.delayCountClick != null && item.delayCountClick!! < 0) throw Exception("interstitials.values[$i].delayCountClick < 0")
                        if (item.timeoutClick != null && item.timeoutClick!! < 0) throw Exception("interstitials.values[$i].timeoutClick < 0")
                        if (item.maxRetryAttempt != null && item.maxRetryAttempt!! < 0) throw Exception("interstitials.values[$i].maxRetryAttempt < 0")

                        // An entry with neither countClick nor timeoutClick uses the shared
                        // counter and the section flags. With both flags false, showInterstitial
                        // would reach its branch that always fails, so that case is rejected here.
                        if (item.countClick == null && item.timeoutClick == null) {
                            if (!it.statusCountClick && !it.statusTimeoutClick) {
                                throw Exception("interstitials.statusCountClick/statusTimeoutClick = false and interstitials.values[$i].countClick/timeoutClick = null")
                            }
                        }
                    }
                }
            }

            // Rewards follow exactly the same rules as interstitials, because showReward reads
            // these fields the same way showInterstitial does.
            it.rewards.let {
                if (it.status) {
                    if (it.countClick < 1) throw Exception("rewards.countClick < 1")
                    if (it.delayCountClick < 0) throw Exception("rewards.delayCountClick < 0")
                    if (it.timeoutClick < 0) throw Exception("rewards.timeoutClick < 0")
                    if (it.maxRetryAttempt < 0) throw Exception("rewards.maxRetryAttempt < 0")

                    for ((i, item) in it.values.withIndex()) {
                        if (!item.status) {
                            continue
                        }

                        if (ads.adsType == "admob" && (item.idAds.idAdmob == null || item.idAds.idAdmob!!.trim().isEmpty())) throw Exception("rewards.values[$i].idAds.idAdmob error")
                        if (ads.adsType == "max" && (item.idAds.idMax == null || item.idAds.idMax!!.trim().isEmpty())) throw Exception("rewards.values[$i].idAds.idMax error")
                        if (item.idShowAds == null || item.idShowAds!!.trim().isEmpty()) throw Exception("rewards.values[$i].idShowAds error")
                        if (item.countClick != null && item.countClick!! < 1) throw Exception("rewards.values[$i].countClick < 1")
                        if (item.delayCountClick != null && item.delayCountClick!! < 0) throw Exception("rewards.values[$i].delayCountClick < 0")
                        if (item.timeoutClick != null && item.timeoutClick!! < 0) throw Exception("rewards.values[$i].timeoutClick < 0")
                        if (item.maxRetryAttempt != null && item.maxRetryAttempt!! < 0) throw Exception("rewards.values[$i].maxRetryAttempt < 0")

                        // Same rule as for interstitials: without an entry override, at least one
                        // section-wide gate must be on, or showReward always refuses.
                        if (item.countClick == null && item.timeoutClick == null) {
                            if (!it.statusCountClick && !it.statusTimeoutClick) {
                                throw Exception("rewards.statusCountClick/statusTimeoutClick = false and rewards.values[$i].countClick/timeoutClick = null")
                            }
                        }
                    }
                }
            }

            // Banners carry no click or time settings. Only the ad id for the ads type and
            // idShowAds are checked.
            it.banners.let {
                if (it.status) {
                    for ((i, item) in it.values.withIndex()) {
                        if (!item.status) {
                            continue
                        }

                        if (ads.adsType == "admob" && (item.idAds.idAdmob == null || item.idAds.idAdmob!!.trim().isEmpty())) throw Exception("banners.values[$i].idAds.idAdmob error")
                        if (ads.adsType == "max" && (item.idAds.idMax == null || item.idAds.idMax!!.trim().isEmpty())) throw Exception("banners.values[$i].idAds.idMax error")
                        if (item.idShowAds == null || item.idShowAds!!.trim().isEmpty()) throw Exception("banners.values[$i].idShowAds error")
                    }
                }
            }

            // Natives need the same ids as banners, plus a style.
            it.natives.let {
                if (it.status) {
                    for ((i, item) in it.values.withIndex()) {
                        if (!item.status) {
                            continue
                        }

                        if (ads.adsType == "admob" && (item.idAds.idAdmob == null || item.idAds.idAdmob!!.trim().isEmpty())) throw Exception("natives.values[$i].idAds.idAdmob error")
                        if (ads.adsType == "max" && (item.idAds.idMax == null || item.idAds.idMax!!.trim().isEmpty())) throw Exception("natives.values[$i].idAds.idMax error")
                        if (item.idShowAds == null || item.idShowAds!!.trim().isEmpty()) throw Exception("natives.values[$i].idShowAds error")
                        // loadNative passes style with a non-null assertion, so an enabled entry
                        // must carry one.
                        if (item.style == null) throw Exception("natives.values[$i].style is null")
                    }
                }
            }
        }
    }

    /**
     * Trả về cấu hình quảng cáo hiện tại
     *
     * @return cấu hình quảng cáo, null nếu chưa có
     */
    fun getAdsConfig(): Ads? {
        // Returns the object held in ads itself, so the caller sees the same instance the load and
        // show methods read.
        return ads
    }

    /**
     * Only reads and writes made after this call use the new name. A later setRemoteConfigKey call
     * replaces it again.
     */
    fun setCacheFileName(nameFileDataConfigAdsCache: String) {
        cacheFileName = nameFileDataConfigAdsCache
    }

    fun setLocalConfigResName(nameFileDataConfigAdsLocal: String) {
        localConfigResName = nameFileDataConfigAdsLocal
    }

    /**
     * Example: the key "ads_cfg" gives the cache file ".ads_cfg.txt" in filesDir. Any name set
     * earlier through setCacheFileName is replaced.
     */
    fun setRemoteConfigKey(keyRemoteConfig: String) {
        remoteConfigKey = keyRemoteConfig
        cacheFileName = "." + keyRemoteConfig + ".txt"
    }

    /**
     * Đọc dữ liệu quảng cáo cục bộ từ tệp raw.
     */
    internal fun readLocalConfig(context: Context): String? {
        try {
            // getIdentifier returns 0 when no raw resource has that name. openRawResource(0) then
            // throws Resources.NotFoundException, which the catch below turns into a null result.
            val resId = context.resources.getIdentifier(localConfigResName, "raw", context.packageName)
            // use closes the reader even when readText throws. The whole resource is returned as a
            // single string.
            return context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
        } catch (exception: Exception) {
            Log.d("proxadscache", "Local: readDataLocalAds error: " + exception.message)
            // Failures are logged and sent to Firebase Analytics as DEV_cache_error, with
            // error_event and error_message, and are never rethrown. The caller sees only the null
            // return.
            val bundle = Bundle()
            bundle.putString("error_event", "readDataLocalAds")
            bundle.putString("error_message", exception.message)
            Firebase.analytics.logEvent("DEV_cache_error", bundle)
        }
        return null
    }

    /**
     * Đọc bộ đệm quảng cáo cục bộ
     */
    internal fun readCachedConfig(context: Context): String? {
        // filesDir is the app's internal storage. The text is returned as stored, still encoded by
        // ConfigEncoder, so decoding is left to the caller.
        val file = File(context.filesDir, cacheFileName)
        if (file.exists()) {
            // Exceptions from readText are not caught here. They reach the caller instead of
            // becoming a null result.
            return file.readText(Charsets.UTF_8)
        }
        return null
    }

    /**
     * Mã hóa cấu hình và ghi vào tệp bộ đệm
     */
    internal fun updateCache(context: Context, configString: String) {
        try {
            // createNewFile does nothing when the file already exists. It only makes sure there is
            // a file for writeText to replace.
            val file = File(context.filesDir, cacheFileName)
            file.createNewFile()
            // Encoding runs after createNewFile. If it returns null, an existing file keeps its
            // old text, and a file created just now stays empty.
            val encoded = ConfigEncoder.encode(configString)
            if (encoded == null) {
                Log.d("proxadscache", "RemoteConfig encode error")
                throw Exception("RemoteConfig encode error")
            }
            // writeText replaces the whole content in UTF-8. The cache holds a single encoded
            // configuration, not a history.
            file.writeText(encoded)
            Log.d("proxadscache", "RemoteConfig: update cache success")
        } catch (exception: Exception) {
            Log.d("proxadscache", "RemoteConfig: updateCache error: " + exception.message)
            val bundle = Bundle()
            bundle.putString("error_event", "updateCache")
            bundle.putString("error_message", exception.message)
            Firebase.analytics.logEvent("DEV_cache_error", bundle)
        }
    }

    /** Thiết lập thời điểm hiển thị quảng cáo toàn màn hình lần cuối */
    fun setLastInterstitialTime(timeMillis: Long) {
        // Expected in epoch milliseconds, because showInterstitial subtracts it from
        // System.currentTimeMillis(). The show methods never set it themselves, so the app has to
        // call this after an interstitial is shown for timeoutClick to count from that show.
        lastInterstitialTime = timeMillis
    }

    /** Thiết lập thời điểm hiển thị quảng cáo thưởng lần cuối */
    fun setLastRewardTime(timeMillis: Long) {
        // Same contract as setLastInterstitialTime, for the time gates in showReward.
        lastRewardTime = timeMillis
    }

    /**
     * Hiển thị quảng cáo từ splash kích hoạt nếu splash được bật
     *
     * @param callback bắt sự kiện hiển thị quảng cáo splash
     */
    fun showSplash(activity: Activity, callback: ShowAdsCallback) {
        // 1️⃣ Reset các giá trị mặc định của splash
        lastInterstitialTime = 0L
        // With both timestamps at 0, elapsed time equals the current epoch time, so the first
        // interstitial and reward after a splash pass any timeoutClick gate.
        lastRewardTime = 0L
        // The clock starts before the blocking check. Only failures that go through
        // showAdsAfterDelay are held back to the four-second mark.
        splashStartTime = System.currentTimeMillis()

        // A blocked splash fails at once with a null message, without the four-second floor and
        // without waiting for the config.
        if (AdsAvailabilityChecker.isAdsBlocked() || AdsAvailabilityChecker.isSplashBlocked()) {
            Log.d("proxadscache", "Splash: null")
            callback.onShowFailed(null)
            return
        }

        // The splash can go ahead only once a config is present and AdsHolder reports one of the
        // two known ad types. Otherwise the timer below waits for both.
        if (this.ads != null && (AdsManager.AdsHolder.getInstance().getAdsType() == "admob" || AdsManager.AdsHolder.getInstance().getAdsType() == "max")) {
            showSplashAds(activity, callback)
        } else {
            // Polls every 100 ms for up to one second. If the config arrives at about 350 ms, the
            // tick near 400 ms cancels the timer and proceeds. If nothing arrives, onFinish
            // proceeds anyway, and showSplashAds then reports the missing config as a failure.
            object : CountDownTimer(1000, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    if (this@AdsCacheManager.ads != null && (AdsManager.AdsHolder.getInstance().getAdsType() == "admob" || AdsManager.AdsHolder.getInstance().getAdsType() == "max")) {
                        cancel()
                        showSplashAds(activity, callback)
                    }
                }

                override fun onFinish() {
                    showSplashAds(activity, callback)
                }
            }.start()
        }
    }

    /**
     * Handles splash ad logic based on the adType (admob, max, etc.)
     */
    private fun showSplashAds(activity: Activity, callback: ShowAdsCallback) {
        // The ad id comes from the type AdsHolder reports, not from ads.adsType. The later calls
        // for this splash all use that same id.
        ads?.let { ads ->
            if (ads.status && ads.splash.status) {
                val adId: String = when (AdsManager.AdsHolder.getInstance().getAdsType()) {
                    "admob" -> if (ads.splash.type == "open")
                        ads.splash.idAppOpenAds.idAdmob!!
                    else
                        ads.splash.idInterAds.idAdmob!!

                    "max" -> if (ads.splash.type == "open")
                        ads.splash.idAppOpenAds.idMax!!
                    else
                        ads.splash.idInterAds.idMax!!

                    else -> {
                        // An unknown ad type ends the splash with a failure after the four-second
                        // floor. The return below leaves showSplashAds entirely, which Kotlin
                        // allows because let is inline.
                        showAdsAfterDelay(
                            activity,
                            "Splash",
                            "ProxAds.instance.isAdsType() error",
                            callback
                        )
                        return
                    }
                }

                // The splash settings are copied into locals here, so the timer below uses these
                // values even if ads is replaced while it waits.
                val type: String = ads.splash.type
                val timeout: Int = ads.splash.timeout
                val maxRetryAttempt: Int = ads.splash.maxRetryAttempt

                val dialogLoading = ads.splash.dialogLoading

                // Blocking is checked again because the readiness timer in showSplash may have
                // delayed this call by up to a second.
                if (AdsAvailabilityChecker.isAdsBlocked() || AdsAvailabilityChecker.isSplashBlocked()) {
                    Log.d("proxadscache", "Splash onShowFailed: null")
                    callback.onShowFailed(null)
                    return
                }

                // The when above has already returned for any unknown type, so the timer branch
                // runs only if getAdsType gives a different answer here than it did a moment
                // earlier.
                if (AdsManager.AdsHolder.getInstance().getAdsType() == "admob" || AdsManager.AdsHolder.getInstance().getAdsType() == "max")
                    this.loadAndShowAd(
                        adId,
                        timeout,
                        type,
                        activity,
                        maxRetryAttempt,
                        "Splash",
                        callback,
                        dialogLoading
                    )

                else
                    // Chờ đến khi xác định được loại quảng cáo
                    object : CountDownTimer(1000, 100) {
                        // Same one-second, 100 ms polling as in showSplash. When it finishes,
                        // loadAndShowAd is called with the adId chosen earlier.
                        override fun onTick(millisUntilFinished: Long) {
                            if (AdsManager.AdsHolder.getInstance().getAdsType() == "admob" || AdsManager.AdsHolder.getInstance().getAdsType() == "max") {
                                cancel()
                                loadAndShowAd(adId, timeout, type, activity, maxRetryAttempt, "Splash", callback, dialogLoading)
                            }
                        }

                        override fun onFinish() {
                            loadAndShowAd(adId, timeout, type, activity, maxRetryAttempt, "Splash", callback, dialogLoading)
                        }
                    }.start()

            } else {
                // Trạng thái ads/splash không được bật
                this.showAdsAfterDelay(
                    activity,
                    "Splash",
                    activity.getString(R.string._status_false),
                    callback
                )
            }
        } ?: run {
            // ads chưa được khởi tạo
            this.showAdsAfterDelay(
                activity,
                "Splash",
                activity.getString(R.string._cache_ads_is_null),
                callback
            )
        }
    }

    /**
     * Loads the splash ad if it is not loaded yet and shows it, with a timeout.
     */
    internal fun loadAndShowAd(
        adId: String,
        timeout: Int,
        type: String,
        activity: Activity,
        maxRetryAttempt: Int,
        tagAds: String,
        callback: ShowAdsCallback,
        dialogLoading: Boolean
    ) {
        // A splash finishes in one of two ways. If the ad is already loaded, it is shown at once.
        // Otherwise a preload races a timeout of `timeout` milliseconds, where 8000 means giving
        // up after 8 s. check records whether the direct show succeeded, and only then is the ad
        // removed.
        var check = false
        // This flag is a field shared by every loadAndShowAd call. Each new call resets it to
        // false.
        this.loadFinished = false

        // Khởi tạo một Runnable để xử lý khi hết thời gian
        val loadTimeoutRunnable = object : Runnable {
            // When the timeout wins, the failure goes through showAdsAfterDelay. For a splash that
            // began at 0 with a 3000 ms timeout, the failure arrives at 4000 ms. If the activity
            // is already finishing, no callback is made at all.
            override fun run() {
                if (!loadFinished) {
                    loadFinished = true
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        val message = activity.getString(R.string._ads_request_timed_out)
                        showAdsAfterDelay(activity, tagAds, message, callback)
                    }
                }
            }
        }

        // Kiểm tra xem quảng cáo đã được tải chưa
        if (!AdsManager.AdsHolder.getInstance().isAdLoaded(adId)) {
            // Bắt đầu đếm thời gian timeout
            mainHandler.postDelayed(loadTimeoutRunnable, timeout.toLong())

            // Khởi tạo LoadAdsCallback để xử lý khi quảng cáo tải xong hoặc thất bại
            val loadAdsCallback = object : LoadAdsCallback() {
                // The super call runs before the latch check, so the base class sees every load
                // result, including one that arrives too late.
                override fun onLoadSuccess() {
                    super.onLoadSuccess()

                    if (loadFinished) return
                    loadFinished = true

                    // Hủy callback timeout
                    mainHandler.removeCallbacksAndMessages(null)

                    if (!activity.isDestroyed && !activity.isFinishing) {
                        // The type decides which show call is made. A type other than "open" or
                        // "inter" shows nothing, but the ad is still removed below.
                        if (type == "open") {
                            AdsManager.AdsHolder.getInstance().showAppOpen(
                                activity, adId, callback, maxRetryAttempt, dialogLoading,
                                tagAds + "AppOpen"
                            )
                        } else
                            if (type == "inter") {
                                AdsManager.AdsHolder.getInstance().showInterstitial(
                                    activity, adId, callback, false, maxRetryAttempt, dialogLoading,
                                    tagAds + "Interstitial"
                                )
                            }
                        // On this path the ad is removed right after the show call, whatever that
                        // call returns. The already-loaded path below removes it only when the
                        // show returns true.
                        AdsManager.AdsHolder.getInstance().removeAd(adId)
                    }
                }

                // The error string from the preload is passed on unchanged as the failure message,
                // after the four-second floor.
                override fun onLoadFailed(error: String?) {
                    super.onLoadFailed(error)

                    if (loadFinished) return
                    loadFinished = true

                    // Hủy callback timeout
                    mainHandler.removeCallbacksAndMessages(null)

                    // If the activity is gone, neither the failure callback nor removeAd runs, so
                    // the loaded or failed entry stays in AdsHolder.
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        showAdsAfterDelay(activity, tagAds, error, callback)
                        AdsManager.AdsHolder.getInstance().removeAd(adId)
                    }
                }
            }

            // Gọi preloadAppOpen nếu type là "open", nếu type là "inter" gọi preloadInterstitial
            if (type == "open") {
                // The tag is the caller's tag with a suffix, for example "SplashAppOpen". Types
                // other than "open" and "inter" start no preload, so only the timeout can end such
                // a splash.
                AdsManager.AdsHolder.getInstance().preloadAppOpen(
                    activity, adId, loadAdsCallback, maxRetryAttempt,
                    tagAds + "AppOpen"
                )
            } else if (type == "inter") {
                AdsManager.AdsHolder.getInstance().preloadInterstitial(
                    activity, adId, loadAdsCallback, maxRetryAttempt,
                    tagAds + "Interstitial"
                )
            }
        } else {
            // No timeout was posted on this path. Setting the latch and clearing mainHandler stops
            // a timeout left over from an earlier call from also reporting a failure.
            if (loadFinished) return
            loadFinished = true

            // Hủy callback timeout
            mainHandler.removeCallbacksAndMessages(null)

            // Hiển thị quảng cáo nếu đã được tải
            if (type == "open") {
                // showAppOpen and showInterstitial report through their Boolean result whether the
                // show was taken on. Only true leads to removeAd below.
                check = AdsManager.AdsHolder.getInstance().showAppOpen(
                    activity, adId, callback, maxRetryAttempt, dialogLoading,
                    tagAds + "AppOpen"
                )
            } else if (type == "inter") {
                check = AdsManager.AdsHolder.getInstance().showInterstitial(
                    activity, adId, callback, false, maxRetryAttempt, dialogLoading,
                    tagAds + "Interstitial"
                )
            }

            // Nếu quảng cáo được hiển thị thành công, xóa nó khỏi bộ nhớ
            if (check) AdsManager.AdsHolder.getInstance().removeAd(adId)
        }
    }
    /**
     * Reports a splash failure, delayed so that at least 4 seconds have passed since the splash started.
     *
     * @param tagAds tên loại quảng cáo dùng khi ghi log
     * @param message thông báo lỗi
     * @param callback nhận sự kiện hiển thị thất bại
     */
    private fun showAdsAfterDelay(
        activity: Activity,
        tagAds: String,
        message: String?,
        callback: ShowAdsCallback
    ) {
        // Tính thời gian còn lại cho đủ 4 giây kể từ khi bắt đầu splash
        val currentTime: Long = System.currentTimeMillis()
        // Example: the splash started at 1000 and it is now 2500. Elapsed time is 1500, so the
        // failure is posted 2500 ms later, at the four-second mark.
        val timeElapsed: Long = currentTime - this.splashStartTime
        val delayTime: Long = 4000 - timeElapsed

        if (delayTime > 0) {
            // A fresh main-looper Handler is used instead of mainHandler, so the
            // removeCallbacksAndMessages calls in loadAndShowAd never cancel a failure already
            // scheduled here.
            Handler(Looper.getMainLooper()).postDelayed(
                { notifyShowFailed(activity, tagAds, message, callback) },
                delayTime
            )
        } else {
            // Đã đủ thời gian, báo thất bại ngay lập tức
            Log.d("proxadscache", tagAds + " " + message)
            // The immediate path does not check the activity state, unlike the delayed
            // notifyShowFailed path.
            callback.onShowFailed(message)
        }
    }

    /**
     * Sends failure notification after confirming the activity context.
     */
    private fun notifyShowFailed(
        activity: Activity,
        tagAds: String,
        message: String?,
        callback: ShowAdsCallback
    ) {
        // If the activity finishes during the wait, the failure is dropped and the callback is
        // never called.
        if (!activity.isDestroyed && !activity.isFinishing) {
            Log.d("proxadscache", tagAds + " " + message)
            callback.onShowFailed(message)
        }
    }

    /**
     * Yêu cầu tải quảng cáo nội tuyến nếu điều kiện cho phép
     *
     * @param idShowAds Id hiển thị quảng cáp trên app của bạn
     * @param callback lớp callback của sự kiện tải quảng cáo
     */
    fun loadInterstitialWithCooldown(
        activity: Activity,
        idShowAds: String,
        callback: LoadAdsCallback?
    ) {
        // No click count or time gate applies on this load path; those apply only in
        // showInterstitial. A blocked request fails at once with a null message.
        if (AdsAvailabilityChecker.isAdsBlocked() || AdsAvailabilityChecker.isInterstitialBlocked()) {
            Log.d("proxadscache", "Interstitial onLoadFailed: null")
            callback?.onLoadFailed(null)
            return
        }

        // Waits for the same readiness as showSplash, a config plus a known ad type, for up to one
        // second before loading anyway.
        if (this.ads != null && (AdsManager.AdsHolder.getInstance().getAdsType() == "admob" || AdsManager.AdsHolder.getInstance().getAdsType() == "max")) {
            loadInterstitial(activity, callback, idShowAds)
        } else {
            // After one second onFinish calls loadInterstitial regardless. If ads is still null,
            // that call fails with the _cache_ads_is_null message.
            object : CountDownTimer(1_000, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    if (this@AdsCacheManager.ads != null && (AdsManager.AdsHolder.getInstance().getAdsType() == "admob" || AdsManager.AdsHolder.getInstance().getAdsType() == "max")) {
                        cancel()
                        loadInterstitial(activity, callback, idShowAds)
                    }
                }

                override fun onFinish() {
                    loadInterstitial(activity, callback, idShowAds)
                }
            }.start()
        }
    }

    /**
     * Yêu cầu tải quảng cáo nội tuyến
     *
     * @param idShowAds Id hiển thị quảng cáo trên app của bạn
     * @param callback lớp callback của sự kiện tải quảng cáo
     */
    private fun loadInterstitial(
        activity: Activity,
        callback: LoadAdsCallback?,
        idShowAds: String
    ) {
        // Kiểm tra ads có null hay không
        ads?.let { ads ->
            if (!ads.status) {
                // The checks run in a fixed order: global status, entry lookup, entry status,
                // section status, then ad type. The first check that fails decides the message, so
                // a disabled entry reports _status_false even when the whole section is also off.
                val msg = activity.getString(R.string._all_status_false)
                Log.d("proxadscache", "Interstitial $msg")
                callback?.onLoadFailed(msg)
                return
            }

            // Lấy Interstitial
            val interstitial = ads.interstitials.values.firstOrNull {
                it.idShowAds == idShowAds
            }

            // Kiểm tra idShowAds
            if (interstitial == null || interstitial.idShowAds == null) {
                val msg = activity.getString(R.string._id_show_ads_is_error)
                Log.d("proxadscache", "Interstitial $msg")
                callback?.onLoadFailed(msg)
                return
            }

            // Kiểm tra tồn tại cache
            if (interstitial == null) {
                val msg = activity.getString(R.string._cache_null)
                Log.d("proxadscache", "Interstitial $msg")
                callback?.onLoadFailed(msg)
                return
            }

            if (!interstitial.status) {
                val msg = activity.getString(R.string._status_false)
                Log.d("proxadscache", "Interstitial $msg")
                callback?.onLoadFailed(msg)
                return
            }

            // The section-wide status flag is checked only after the entry's own flag, which sets
            // which failure message the caller sees.
            if (!ads.interstitials.status) {
                val msg = activity.getString(R.string._interstitial_status_false)
                Log.d("proxadscache", "Interstitial $msg")
                callback?.onLoadFailed(msg)
                return
            }

            // Lấy Id quảng cáo dựa trên loại quảng cáo
            val adId: String? = when (AdsManager.AdsHolder.getInstance().getAdsType()) {
                "admob" -> interstitial.idAds.idAdmob
                "max" -> interstitial.idAds.idMax
                else -> {
                    Log.d("proxadscache", "Interstitial ProxAds.instance.isAdsType() error")
                    callback?.onLoadFailed("ProxAds.instance.isAdsType() error")
                    return
                }
            }

            // Tải quảng cáo
            AdsManager.AdsHolder.getInstance().preloadInterstitial(
                activity, adId!!,
                callback, interstitial.maxRetryAttempt
                    ?: ads.interstitials.maxRetryAttempt, "Interstitial"
            )
        } ?: run {
            // Gọi onLoadFailed nếu ads chưa khởi tạo
            val msg = activity.getString(R.string._cache_ads_is_null)
            Log.d("proxadscache", "Interstitial $msg")
            callback?.onLoadFailed(msg)
            return
        }
    }

    /**
     * Yêu cầu tải quảng cáo thưởng nếu điều kiện cho phép
     *
     * @param idShowAds Id hiển thị quảng cáp trên app của bạn
     * @param callback lớp callback của sự kiện tải quảng cáo
     */
    fun loadRewardWithCooldown(activity: Activity, idShowAds: String, callback: LoadAdsCallback?) {
        // Reward counterpart of loadInterstitialWithCooldown: no click or time gating, only the
        // blocking check and the wait for readiness.
        if (AdsAvailabilityChecker.isAdsBlocked() || AdsAvailabilityChecker.isRewardBlocked()) {
            Log.d("proxadscache", "Reward onLoadFailed: null")
            callback?.onLoadFailed(null)
            return
        }

        if (this.ads != null && (AdsManager.AdsHolder.getInstance().getAdsType() == "admob" || AdsManager.AdsHolder.getInstance().getAdsType() == "max")) {
            loadReward(activity, callback, idShowAds)
        } else {
            // Same one-second, 100 ms polling. loadReward then reports a missing config as a
            // failure.
            object : CountDownTimer(1_000, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    if (this@AdsCacheManager.ads != null && (AdsManager.AdsHolder.getInstance().getAdsType() == "admob" || AdsManager.AdsHolder.getInstance().getAdsType() == "max")) {
                        cancel()
                        loadReward(activity, callback, idShowAds)
                    }
                }

                override fun onFinish() {
                    loadReward(activity, callback, idShowAds)
                }
            }.start()
        }
    }

    /**
     * Yêu cầu tải quảng cáo thưởng
     *
     * @param idShowAds Id hiển thị quảng cáo trên app của bạn
     * @param callback lớp callback của sự kiện tải quảng cáo
     */
    private fun loadReward(activity: Activity, callback: LoadAdsCallback?, idShowAds: String) {
        // Kiểm tra ads có null hay không
        ads?.let { ads ->
            if (!ads.status) {
                // Same check order as loadInterstitial, applied to the rewards section and its
                // status flag.
                val msg = activity.getString(R.string._all_status_false)
                Log.d("proxadscache", "Reward $msg")
                callback?.onLoadFailed(msg)
                return
            }

            // Lấy Reward
            val reward = ads.rewards.values.firstOrNull {
                it.idShowAds == idShowAds
            }

            // Kiểm tra idShowAds
            if (reward == null || reward.idShowAds == null) {
                val msg = activity.getString(R.string._id_show_ads_is_error)
                Log.d("proxadscache", "Reward $msg")
                callback?.onLoadFailed(msg)
                return
            }

            // Kiểm tra tồn tại cache
            if (reward == null) {
                val msg = activity.getString(R.string._cache_null)
                Log.d("proxadscache", "Reward $msg")
                callback?.onLoadFailed(msg)
                return
            }

            if (!reward.status) {
                val msg = activity.getString(R.string._status_false)
                Log.d("proxadscache", "Reward $msg")
                callback?.onLoadFailed(msg)
                return
            }

            if (!ads.rewards.status) {
                val msg = activity.getString(R.string._reward_status_false)
                Log.d("proxadscache", "Reward $msg")
                callback?.onLoadFailed(msg)
                return
            }

            // Lấy Id quảng cáo dựa trên loại quảng cáo
            val adId: String? = when (AdsManager.AdsHolder.getInstance().getAdsType()) {
                "admob" -> reward.idAds.idAdmob
                "max" -> reward.idAds.idMax
                else -> {
                    Log.d("proxadscache", "Reward ProxAds.instance.isAdsType() error")
                    callback?.onLoadFailed("ProxAds.instance.isAdsType() error")
                    return
                }
            }

            // Tải quảng cáo
            AdsManager.AdsHolder.getInstance().preloadRewarded(
                activity, adId!!,
                callback, reward.maxRetryAttempt
                    ?: ads.rewards.maxRetryAttempt, "Reward"
            )
        } ?: run {
            // Gọi onLoadFailed nếu ads chưa khởi tạo
            val msg = activity.getString(R.string._cache_ads_is_null)
            Log.d("proxadscache", "Reward $msg")
            callback?.onLoadFailed(msg)
            return
        }
    }

    /**
     * Yêu cầu tải quảng cáo banner bao gồm việc kiểm tra điều kiện hiển thị quảng cáo.
     *
     * @param layout Bố cục để chứa quảng cáo
     * @param idShowAds Id hiển thị quảng các trên app của bạn
     * @param callback Lớp callback của sự kiện tải quảng cáo
     *
     * @return Trả về đối tượng quảng cáo banner đã được tải
     */
    fun loadBanner(
        activity: Activity,
        layout: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        shimmerLayoutId: Int,
        shimmerBaseColor: Int,
        shimmerHighlightColor: Int,
    ): BannerAds<*>? {
        // Kiểm tra điều kiện hiển thị quảng cáo
        if (AdsAvailabilityChecker.isAdsBlocked() ||
            AdsAvailabilityChecker.isBannerBlocked()
        ) {
            // Unlike the interstitial and reward loads, banners do not wait for readiness. A call
            // made before the config exists fails at once with the _cache_ads_is_null message and
            // returns null.
            Log.d("proxadscache", "Banner onLoadFailed: null")
            callback.onLoadFailed(null)
            return null
        }

        // Every failure path below calls onLoadFailed and returns null. A non-null result comes
        // only from AdsHolder.loadBanner.
        ads?.let { ads ->
            // Kiểm tra tổng thể trạng thái quảng cáo
            if (!ads.status) {
                val msg = activity.getString(R.string._all_status_false)
                Log.d("proxadscache", "Banner $msg")
                callback.onLoadFailed(msg)
                return null
            }

            // Lấy Banner
            val banner = ads.banners.values.firstOrNull {
                it.idShowAds == idShowAds
            }

            // Kiểm tra idShowAds
            if (banner == null || banner.idShowAds == null) {
                val msg = activity.getString(R.string._id_show_ads_is_error)
                Log.d("proxadscache", "Banner $msg")
                callback.onLoadFailed(msg)
                return null
            }

            // Kiểm tra tồn tại cache
            if (banner == null) {
                val msg = activity.getString(R.string._cache_null)
                Log.d("proxadscache", "Banner $msg")
                callback.onLoadFailed(msg)
                return null
            }

            // Kiểm tra trạng thái banner
            if (!banner.status) {
                val msg = activity.getString(R.string._status_false)
                Log.d("proxadscache", "Banner $msg")
                callback.onLoadFailed(msg)
                return null
            }

            // Kiểm tra trạng thái tất cả banner
            if (!ads.banners.status) {
                val msg = activity.getString(R.string._banner_status_false)
                Log.d("proxadscache", "Banner $msg")
                callback.onLoadFailed(msg)
                return null
            }

            // Lấy ID quảng cáo dựa trên loại quảng cáo
            val adId: String? = when (AdsManager.AdsHolder.getInstance().getAdsType()) {
                "admob" -> banner.idAds.idAdmob
                "max" -> banner.idAds.idMax
                else -> {
                    Log.d("proxadscache", "Banner ProxAds.instance.isAdsType() error")
                    callback.onLoadFailed("ProxAds.instance.isAdsType() error")
                    return null
                }
            }

            // Tải quảng cáo banner
            return AdsManager.AdsHolder.getInstance().loadBanner(
                activity, layout, adId!!, callback, banner.collapsibleType, shimmerLayoutId, shimmerBaseColor, shimmerHighlightColor
            )
        } ?: run {
            // Cấu hình quảng cáo chưa có, gọi callback thông báo lỗi
            val msg = activity.getString(R.string._cache_ads_is_null)
            Log.d("proxadscache", "Banner $msg")
            callback.onLoadFailed(msg)
            return null
        }
    }

    /**
     * Yêu cầu tải quảng cáo gốc bao gồm việc kiểm tra điều kiện hiển thị quảng cáo.
     *
     * @param layout Bố cục để chứa quảng cáo
     * @param idShowAds Id hiển thị quảng cáp trên app của bạn
     * @param callback Lớp callback của sự kiện tải quảng cáo
     *
     * @return Trả về đối tượng quảng cáo quảng cáo gốc được tải
     */
    fun loadNative(
        activity: Activity,
        layout: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
    ): NativeAds<*>? {
        // Kiểm tra điều kiện hiển thị quảng cáo
        if (AdsAvailabilityChecker.isAdsBlocked() ||
            AdsAvailabilityChecker.isNativeBlocked()
        ) {
            // Like banners, natives do not wait for readiness: a missing config fails straight
            // away.
            Log.d("proxadscache", "Native onLoadFailed: null")
            callback.onLoadFailed(null)
            return null
        }

        // Kiểm tra ads đã khởi tạo
        ads?.let { ads ->
            // Kiểm tra tổng thể trạng thái quảng cáo
            if (!ads.status) {
                val msg = activity.getString(R.string._all_status_false)
                Log.d("proxadscache", "Native $msg")
                callback.onLoadFailed(msg)
                return null
            }

            // Lấy Native Ads theo idShowAds
            val nat = ads.natives.values.firstOrNull {
                it.idShowAds == idShowAds
            }

            // Kiểm tra idShowAds
            if (nat == null || nat.idShowAds == null) {
                val msg = activity.getString(R.string._id_show_ads_is_error)
                Log.d("proxadscache", "Native $msg")
                callback.onLoadFailed(msg)
                return null
            }

            // Kiểm tra tồn tại cache
            if (nat == null) {
                val msg = activity.getString(R.string._cache_null)
                Log.d("proxadscache", "Native $msg")
                callback.onLoadFailed(msg)
                return null
            }

            // Kiểm tra trạng thái của Native đã chọn
            if (!nat.status) {
                val msg = activity.getString(R.string._status_false)
                Log.d("proxadscache", "Native $msg")
                callback.onLoadFailed(msg)
                return null
            }

            // Kiểm tra trạng thái Native tổng thể
            if (!ads.natives.status) {
                val msg = activity.getString(R.string._native_status_false)
                Log.d("proxadscache", "Native $msg")
                callback.onLoadFailed(msg)
                return null
            }

            // Xác định ID quảng cáo dựa trên loại quảng cáo
            val adId: String? = when (AdsManager.AdsHolder.getInstance().getAdsType()) {
                "admob" -> nat.idAds.idAdmob
                "max" -> nat.idAds.idMax
                else -> {
                    Log.d("proxadscache", "Native ProxAds.instance.isAdsType() error")
                    callback.onLoadFailed("ProxAds.instance.isAdsType() error")
                    return null
                }
            }

            // Tải quảng cáo gốc
            return AdsManager.AdsHolder.getInstance()
                .loadNative(activity, layout, adId!!, nat.style!!, callback)
        } ?: run {
            // Gọi callback onLoadFailed và trả về null nếu ads chưa khởi tạo
            Log.d("proxadscache", "Native ${activity.getString(R.string._cache_ads_is_null)}")
            callback.onLoadFailed(activity.getString(R.string._cache_ads_is_null))
            return null
        }
    }

    /**
     * Hiển thị quảng cáo nội tuyến nếu bị can thiệp bởi điều kiện
     *
     * @param callback hiển thị quảng cáp sự kiện sự kiện
     * @param idShowAds Id hiển thị quảng cáo trên app của bạn
     */
    fun showInterstitial(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        // Decides whether this click shows an interstitial. The entry's countClick and
        // timeoutClick overrides pick one of four gating branches, and every click the gates turn
        // down still advances the counter. A blocked request fails at once with a null message.
        if (AdsAvailabilityChecker.isAdsBlocked() ||
            AdsAvailabilityChecker.isInterstitialBlocked()
        ) {
            Log.d("proxadscache", "Interstitial onShowFailed: null")
            callback.onShowFailed(null)
            return
        }

        // Kiểm tra cấu hình ads đã có chưa
        ads?.let { ads ->
            if (!ads.status) {
                val msg = activity.getString(R.string._all_status_false)
                Log.d("proxadscache", "Interstitial $msg")
                callback.onShowFailed(msg)
                return
            }

            // Lấy Interstitial
            val interstitial = ads.interstitials.values.firstOrNull {
                it.idShowAds == idShowAds
            }

            // Kiểm tra idShowAds
            if (interstitial == null || interstitial.idShowAds == null) {
                val msg = activity.getString(R.string._id_show_ads_is_error)
                Log.d("proxadscache", "Interstitial $msg")
                callback.onShowFailed(msg)
                return
            }

            // Kiểm tra tồn tại cache
            if (interstitial == null) {
                val msg = activity.getString(R.string._cache_null)
                Log.d("proxadscache", "Interstitial $msg")
                callback.onShowFailed(msg)
                return
            }

            // Kiểm tra trạng thái quảng cáo của Interstitial đó
            if (!interstitial.status) {
                val msg = activity.getString(R.string._status_false)
                Log.d("proxadscache", "Interstitial $msg")
                callback.onShowFailed(msg)
                return
            }

            // Kiểm tra trạng thái quảng cáo của tất cả Interstitial
            if (!ads.interstitials.status) {
                val msg = activity.getString(R.string._interstitial_status_false)
                Log.d("proxadscache", "Interstitial $msg")
                callback.onShowFailed(msg)
                return
            }

            // Xác định ID quảng cáo dựa trên loại quảng cáo
            val adId: String? = when (AdsManager.AdsHolder.getInstance().getAdsType()) {
                "admob" -> interstitial.idAds.idAdmob
                "max" -> interstitial.idAds.idMax
                else -> {
                    Log.d("proxadscache", "Interstitial ProxAds.instance.isAdsType() error")
                    callback.onShowFailed("ProxAds.instance.isAdsType() error")
                    return
                }
            }

            // Branch chosen by the entry overrides. With both set, the entry's own counter is used
            // with its own countClick and timeoutClick. The section flags statusCountClick and
            // statusTimeoutClick are not consulted in this branch or the next two; both gates
            // always apply there.
            if (interstitial.countClick != null && interstitial.timeoutClick != null) {
                // A new counter starts at minus the delay. With delayCountClick 2 it starts at -2,
                // so the first two clicks are refused and bring it to 0, and the third click is
                // the first that can show.
                if (!clickCounts.containsKey(idShowAds)) {
                    clickCounts[idShowAds] =
                        0 - (interstitial.delayCountClick ?: ads.interstitials.delayCountClick)
                }

                val clickCount = clickCounts[idShowAds]!!
                if (clickCount >= 0) {
                    // Example with countClick 3 and no delay: counts 0, 3, 6 can show, while
                    // counts 1, 2, 4 and 5 are refused. That is clicks 1, 4 and 7, as long as
                    // every attempt passes the time gate and is shown.
                    if (clickCount % interstitial.countClick!! == 0) {
                        val elapsed = System.currentTimeMillis() - lastInterstitialTime
                        // elapsed and timeoutClick are both in milliseconds. A refusal here still
                        // advances the counter through countClickAndNotifyShowFailed. With
                        // countClick 3, a count of 3 refused for time becomes 4, and the next
                        // chance is at 6.
                        if (elapsed >= interstitial.timeoutClick!!) {
                            val willShow =
                                AdsManager.AdsHolder.getInstance().showInterstitial(
                                    activity,
                                    adId!!,
                                    callback,
                                    interstitial.autoReload ?: ads.interstitials.autoReload,
                                    interstitial.maxRetryAttempt
                                        ?: ads.interstitials.maxRetryAttempt,
                                    interstitial.dialogLoading
                                        ?: ads.interstitials.dialogLoading, "Interstitial"
                                )
                            // The counter advances only when AdsHolder takes the show on. On false
                            // it stays on the multiple, so the next click tries again, and this
                            // method sends no failure of its own on that path.
                            if (willShow) {
                                // lastInterstitialTime is not updated here. The time gate counts
                                // from whatever the app last passed to setLastInterstitialTime.
                                clickCounts[idShowAds] = clickCounts[idShowAds]!! + 1
                            }
                        } else {
                            val errorMessage =
                                "Don't show ads because time between last 2 clicks is $elapsed (${interstitial.timeoutClick})"
                            countClickAndNotifyShowFailed(idShowAds, "Interstitial", errorMessage, callback)
                        }
                    } else {
                        val errorMessage =
                            "Don't show ads because the number of clicks is ${clickCounts[idShowAds]} (${interstitial.countClick})"
                        countClickAndNotifyShowFailed(idShowAds, "Interstitial", errorMessage, callback)
                    }
                } else {
                    val errorMessage =
                        "Don't show ads because the delay clicks is ${0 - clickCount} (${interstitial.countClick})"
                    countClickAndNotifyShowFailed(idShowAds, "Interstitial", errorMessage, callback)
                }
            } else if (interstitial.countClick != null) {
                if (!clickCounts.containsKey(idShowAds)) {
                    clickCounts[idShowAds] =
                        0 - (interstitial.delayCountClick ?: ads.interstitials.delayCountClick)
                }

                val clickCount = clickCounts[idShowAds]!!
                if (clickCount >= 0) {
                    if (clickCount % interstitial.countClick!! == 0) {
                        val elapsed = System.currentTimeMillis() - lastInterstitialTime
                        if (elapsed >= ads.interstitials.timeoutClick) {
                            val willShow =
                                AdsManager.AdsHolder.getInstance().showInterstitial(
                                    activity,
                                    adId!!,
                                    callback,
                                    interstitial.autoReload ?: ads.interstitials.autoReload,
                                    interstitial.maxRetryAttempt
                                        ?: ads.interstitials.maxRetryAttempt,
                                    interstitial.dialogLoading
                                        ?: ads.interstitials.dialogLoading, "Interstitial"
                                )
                            if (willShow) {
                                clickCounts[idShowAds] = clickCounts[idShowAds]!! + 1
                            }
                        } else {
                            val errorMessage =
                                "Don't show ads because time between last 2 clicks is $elapsed (${ads.interstitials.timeoutClick})"
                            countClickAndNotifyShowFailed(idShowAds, "Interstitial", errorMessage, callback)
                        }
                    } else {
                        val errorMessage =
                            "Don't show ads because the number of clicks is ${clickCounts[idShowAds]} (${interstitial.countClick})"
                        countClickAndNotifyShowFailed(idShowAds, "Interstitial", errorMessage, callback)
                    }
                } else {
                    val errorMessage =
                        "Don't show ads because the delay clicks is ${0 - clickCount} (${interstitial.countClick})"
                    countClickAndNotifyShowFailed(idShowAds, "Interstitial", errorMessage, callback)
                }
            } else if (interstitial.timeoutClick != null) {
                if (!clickCounts.containsKey(idShowAds)) {
                    clickCounts[idShowAds] =
                        0 - (interstitial.delayCountClick ?: ads.interstitials.delayCountClick)
                }

                val clickCount = clickCounts[idShowAds]!!
                if (clickCount >= 0) {
                    if (clickCount % ads.interstitials.countClick == 0) {
                        val elapsed = System.currentTimeMillis() - lastInterstitialTime
                        if (elapsed >= interstitial.timeoutClick!!) {
                            val willShow =
                                AdsManager.AdsHolder.getInstance().showInterstitial(
                                    activity,
                                    adId!!,
                                    callback,
                                    interstitial.autoReload ?: ads.interstitials.autoReload,
                                    interstitial.maxRetryAttempt
                                        ?: ads.interstitials.maxRetryAttempt,
                                    interstitial.dialogLoading
                                        ?: ads.interstitials.dialogLoading, "Interstitial",
                                )
                            if (willShow) {
                                clickCounts[idShowAds] = clickCounts[idShowAds]!! + 1
                            }
                        } else {
                            val errorMessage =
                                "Don't show ads because time between last 2 clicks is $elapsed (${interstitial.timeoutClick})"
                            countClickAndNotifyShowFailed(idShowAds, "Interstitial", errorMessage, callback)
                        }
                    } else {
                        val errorMessage =
                            "Don't show ads because the number of clicks is ${clickCounts[idShowAds]} (${ads.interstitials.countClick})"
                        countClickAndNotifyShowFailed(idShowAds, "Interstitial", errorMessage, callback)
                    }
                } else {
                    val errorMessage =
                        "Don't show ads because the delay clicks is ${0 - clickCount} (${ads.interstitials.countClick})"
                    countClickAndNotifyShowFailed(idShowAds, "Interstitial", errorMessage, callback)
                }
            } else {
                // Entries with no overrides share one counter under this key, so clicks on any of
                // them advance the same count. The initial delay comes from whichever entry's
                // click creates the key first.
                val clickKey = "ID_COUNT_CLICK_ALL_INTERSTITIALS"
                // With both section flags on, the shared counter uses the section's countClick and
                // timeoutClick, in the same way as the per-entry branches.
                if (ads.interstitials.statusCountClick && ads.interstitials.statusTimeoutClick) {
                    if (!clickCounts.containsKey(clickKey)) {
                        clickCounts[clickKey] =
                            0 - (interstitial.delayCountClick ?: ads.interstitials.delayCountClick)
                    }

                    val clickCount = clickCounts[clickKey]!!
                    if (clickCount >= 0) {
                        if (clickCount % ads.interstitials.countClick == 0) {
                            val elapsed = System.currentTimeMillis() - lastInterstitialTime
                            if (elapsed >= ads.interstitials.timeoutClick) {
                                val willShow =
                                    AdsManager.AdsHolder.getInstance().showInterstitial(
                                        activity,
                                        adId!!,
                                        callback,
                                        interstitial.autoReload ?: ads.interstitials.autoReload,
                                        interstitial.maxRetryAttempt
                                            ?: ads.interstitials.maxRetryAttempt,
                                        interstitial.dialogLoading
                                            ?: ads.interstitials.dialogLoading, "Interstitial",
                                    )
                                if (willShow) {
                                    clickCounts[clickKey] = clickCounts[clickKey]!! + 1
                                }
                            } else {
                                val errorMessage =
                                    "Don't show ads because time between last 2 clicks is $elapsed (${ads.interstitials.timeoutClick})"
                                countClickAndNotifyShowFailed(clickKey, "Interstitial", errorMessage, callback)
                            }
                        } else {
                            val errorMessage =
                                "Don't show ads because the number of clicks is ${clickCounts[clickKey]} (${ads.interstitials.countClick})"
                            countClickAndNotifyShowFailed(clickKey, "Interstitial", errorMessage, callback)
                        }
                    } else {
                        val errorMessage =
                            "Don't show ads because the delay clicks is ${0 - clickCount} (${ads.interstitials.countClick})"
                        countClickAndNotifyShowFailed(clickKey, "Interstitial", errorMessage, callback)
                    }
                } else if (ads.interstitials.statusCountClick) {
                    if (!clickCounts.containsKey(clickKey)) {
                        clickCounts[clickKey] =
                            0 - (interstitial.delayCountClick ?: ads.interstitials.delayCountClick)
                    }

                    val clickCount = clickCounts[clickKey]!!
                    if (clickCount >= 0) {
                        if (clickCount % ads.interstitials.countClick == 0) {
                            val willShow =
                                AdsManager.AdsHolder.getInstance().showInterstitial(
                                    activity,
                                    adId!!,
                                    callback,
                                    interstitial.autoReload ?: ads.interstitials.autoReload,
                                    interstitial.maxRetryAttempt
                                        ?: ads.interstitials.maxRetryAttempt,
                                    interstitial.dialogLoading
                                        ?: ads.interstitials.dialogLoading, "Interstitial",
                                )
                            if (willShow) {
                                clickCounts[clickKey] = clickCounts[clickKey]!! + 1
                            }
                        } else {
                            val errorMessage =
                                "Don't show ads because the number of clicks is ${clickCounts[clickKey]} (${ads.interstitials.countClick})"
                            countClickAndNotifyShowFailed(clickKey, "Interstitial", errorMessage, callback)
                        }
                    } else {
                        val errorMessage =
                            "Don't show ads because the delay clicks is ${0 - clickCount} (${ads.interstitials.countClick})"
                        countClickAndNotifyShowFailed(clickKey, "Interstitial", errorMessage, callback)
                    }
                } else if (ads.interstitials.statusTimeoutClick) {
                    // With only the time flag on, the shared counter is never read, only
                    // incremented. Each click that passes the section's timeoutClick tries to
                    // show.
                    val elapsed = System.currentTimeMillis() - lastInterstitialTime
                    if (elapsed >= ads.interstitials.timeoutClick) {
                        val willShow =
                            AdsManager.AdsHolder.getInstance().showInterstitial(
                                activity,
                                adId!!,
                                callback,
                                interstitial.autoReload ?: ads.interstitials.autoReload,
                                interstitial.maxRetryAttempt ?: ads.interstitials.maxRetryAttempt,
                                interstitial.dialogLoading
                                    ?: ads.interstitials.dialogLoading, "Interstitial",
                            )
                        if (willShow) {
                            // Bộ đếm chung chưa được khởi tạo khi chỉ bật statusTimeoutClick
                            clickCounts[clickKey] = (clickCounts[clickKey] ?: 0) + 1
                        }
                    } else {
                        val errorMessage =
                            "Don't show ads because time between last 2 clicks is $elapsed (${ads.interstitials.timeoutClick})"
                        countClickAndNotifyShowFailed(clickKey, "Interstitial", errorMessage, callback)
                    }
                } else {
                    // With no gate configured at all, the click is refused without touching any
                    // counter. validateAds throws for an enabled entry in this state.
                    val errorMessage =
                        "Don't show ads because interstitials.statusCountClick/statusTimeoutClick = false and countClick/timeoutClick = null"
                    Log.d("proxadscache", "Interstitial $errorMessage")
                    callback.onShowFailed(errorMessage)
                }
            }

        } ?: run {
            // Reached when ads was null at the time of the call. Unlike the load methods, this
            // method does not wait for readiness.
            val msg = activity.getString(R.string._cache_ads_is_null)
            Log.d("proxadscache", "Interstitial $msg")
            callback.onShowFailed(msg)
        }
    }

    /**
     * Tăng số lần click của khóa rồi báo hiển thị quảng cáo thất bại
     */
    private fun countClickAndNotifyShowFailed(
        keyId: String,
        tagAds: String,
        message: String,
        callback: ShowAdsCallback,
    ) {
        // A key not yet in the map starts from 0 and becomes 1. Each refused click passes through
        // here, so refusals move the modulus cycle just as much as shows do.
        clickCounts[keyId] = (clickCounts[keyId] ?: 0) + 1
        Log.d("proxadscache", "$tagAds $message")
        callback.onShowFailed(message)
    }

    /**
     * Hiển thị quảng cáo tặng thưởng nếu bị can thiệp bởi điều kiện
     *
     * @param callback hiển thị quảng cáp sự kiện sự kiện
     * @param idShowAds Id hiển thị quảng cáo trên app của bạn
     */
    fun showReward(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        // Reward counterpart of showInterstitial. It has the same four branches and counter rules,
        // but times against lastRewardTime, and showRewarded takes no tag argument.
        if (AdsAvailabilityChecker.isAdsBlocked() ||
            AdsAvailabilityChecker.isRewardBlocked()
        ) {
            Log.d("proxadscache", "Reward onShowFailed: null")
            callback.onShowFailed(null)
            return
        }

        // Kiểm tra cấu hình ads đã có chưa
        ads?.let { ads ->
            if (!ads.status) {
                val msg = activity.getString(R.string._all_status_false)
                Log.d("proxadscache", "Reward $msg")
                callback.onShowFailed(msg)
                return
            }

            // Lấy Reward
            val reward = ads.rewards.values.firstOrNull {
                it.idShowAds == idShowAds
            }

            // Kiểm tra idShowAds
            if (reward == null || reward.idShowAds == null) {
                val msg = activity.getString(R.string._id_show_ads_is_error)
                Log.d("proxadscache", "Reward $msg")
                callback.onShowFailed(msg)
                return
            }

            // Kiểm tra tồn tại cache
            if (reward == null) {
                val msg = activity.getString(R.string._cache_null)
                Log.d("proxadscache", "Reward $msg")
                callback.onShowFailed(msg)
                return
            }

            // Kiểm tra trạng thái quảng cáo của Reward đó
            if (!reward.status) {
                val msg = activity.getString(R.string._status_false)
                Log.d("proxadscache", "Reward $msg")
                callback.onShowFailed(msg)
                return
            }

            // Kiểm tra trạng thái quảng cáo của tất cả Reward
            if (!ads.rewards.status) {
                val msg = activity.getString(R.string._reward_status_false)
                Log.d("proxadscache", "Reward $msg")
                callback.onShowFailed(msg)
                return
            }

            // Xác định ID quảng cáo dựa trên loại quảng cáo
            val adId: String? = when (AdsManager.AdsHolder.getInstance().getAdsType()) {
                "admob" -> reward.idAds.idAdmob
                "max" -> reward.idAds.idMax
                else -> {
                    Log.d("proxadscache", "Reward ProxAds.instance.isAdsType() error")
                    callback.onShowFailed("ProxAds.instance.isAdsType() error")
                    return
                }
            }

            // With both overrides set, the entry's own counter, countClick and timeoutClick apply,
            // whatever the section flags say.
            if (reward.countClick != null && reward.timeoutClick != null) {
                // The counter starts at minus the entry's delayCountClick, or the section's when
                // that is null. With a delay of 1, the first click is refused and the second can
                // show.
                if (!clickCounts.containsKey(idShowAds)) {
                    clickCounts[idShowAds] =
                        0 - (reward.delayCountClick ?: ads.rewards.delayCountClick)
                }

                val clickCount = clickCounts[idShowAds]!!
                if (clickCount >= 0) {
                    if (clickCount % reward.countClick!! == 0) {
                        val elapsed = System.currentTimeMillis() - lastRewardTime
                        // The time gate measures from lastRewardTime. After showSplash resets it
                        // to 0, the first reward always passes this gate.
                        if (elapsed >= reward.timeoutClick!!) {
                            val willShow =
                                AdsManager.AdsHolder.getInstance().showRewarded(
                                    activity,
                                    adId!!,
                                    callback,
                                    reward.autoReload ?: ads.rewards.autoReload,
                                    reward.maxRetryAttempt ?: ads.rewards.maxRetryAttempt,
                                    reward.dialogLoading ?: ads.rewards.dialogLoading
                                )
                            // The counter advances only when showRewarded returns true, so a show
                            // that is not taken on leaves the next click on the same multiple.
                            if (willShow) {
                                clickCounts[idShowAds] = clickCounts[idShowAds]!! + 1
                            }
                        } else {
                            val errorMessage =
                                "Don't show ads because time between last 2 clicks is $elapsed (${reward.timeoutClick})"
                            countClickAndNotifyShowFailed(idShowAds, "Reward", errorMessage, callback)
                        }
                    } else {
                        val errorMessage =
                            "Don't show ads because the number of clicks is ${clickCounts[idShowAds]} (${reward.countClick})"
                        countClickAndNotifyShowFailed(idShowAds, "Reward", errorMessage, callback)
                    }
                } else {
                    val errorMessage =
                        "Don't show ads because the delay clicks is ${0 - clickCount} (${reward.countClick})"
                    countClickAndNotifyShowFailed(idShowAds, "Reward", errorMessage, callback)
                }
            } else if (reward.countClick != null) {
                if (!clickCounts.containsKey(idShowAds)) {
                    clickCounts[idShowAds] =
                        0 - (reward.delayCountClick ?: ads.rewards.delayCountClick)
                }

                val clickCount = clickCounts[idShowAds]!!
                if (clickCount >= 0) {
                    if (clickCount % reward.countClick!! == 0) {
                        val elapsed = System.currentTimeMillis() - lastRewardTime
                        if (elapsed >= ads.rewards.timeoutClick) {
                            val willShow =
                                AdsManager.AdsHolder.getInstance().showRewarded(
                                    activity,
                                    adId!!,
                                    callback,
                                    reward.autoReload ?: ads.rewards.autoReload,
                                    reward.maxRetryAttempt ?: ads.rewards.maxRetryAttempt,
                                    reward.dialogLoading ?: ads.rewards.dialogLoading
                                )
                            if (willShow) {
                                clickCounts[idShowAds] = clickCounts[idShowAds]!! + 1
                            }
                        } else {
                            val errorMessage =
                                "Don't show ads because time between last 2 clicks is $elapsed (${ads.rewards.timeoutClick})"
                            countClickAndNotifyShowFailed(idShowAds, "Reward", errorMessage, callback)
                        }
                    } else {
                        val errorMessage =
                            "Don't show ads because the number of clicks is ${clickCounts[idShowAds]} (${reward.countClick})"
                        countClickAndNotifyShowFailed(idShowAds, "Reward", errorMessage, callback)
                    }
                } else {
                    val errorMessage =
                        "Don't show ads because the delay clicks is ${0 - clickCount} (${reward.countClick})"
                    countClickAndNotifyShowFailed(idShowAds, "Reward", errorMessage, callback)
                }
            } else if (reward.timeoutClick != null) {
                if (!clickCounts.containsKey(idShowAds)) {
                    clickCounts[idShowAds] =
                        0 - (reward.delayCountClick ?: ads.rewards.delayCountClick)
                }

                val clickCount = clickCounts[idShowAds]!!
                if (clickCount >= 0) {
                    if (clickCount % ads.rewards.countClick == 0) {
                        val elapsed = System.currentTimeMillis() - lastRewardTime
                        if (elapsed >= reward.timeoutClick!!) {
                            val willShow =
                                AdsManager.AdsHolder.getInstance().showRewarded(
                                    activity,
                                    adId!!,
                                    callback,
                                    reward.autoReload ?: ads.rewards.autoReload,
                                    reward.maxRetryAttempt ?: ads.rewards.maxRetryAttempt,
                                    reward.dialogLoading ?: ads.rewards.dialogLoading
                                )
                            if (willShow) {
                                clickCounts[idShowAds] = clickCounts[idShowAds]!! + 1
                            }
                        } else {
                            val errorMessage =
                                "Don't show ads because time between last 2 clicks is $elapsed (${reward.timeoutClick})"
                            countClickAndNotifyShowFailed(idShowAds, "Reward", errorMessage, callback)
                        }
                    } else {
                        val errorMessage =
                            "Don't show ads because the number of clicks is ${clickCounts[idShowAds]} (${ads.rewards.countClick})"
                        countClickAndNotifyShowFailed(idShowAds, "Reward", errorMessage, callback)
                    }
                } else {
                    val errorMessage =
                        "Don't show ads because the delay clicks is ${0 - clickCount} (${ads.rewards.countClick})"
                    countClickAndNotifyShowFailed(idShowAds, "Reward", errorMessage, callback)
                }
            } else {
                // Entries with no overrides share this key. Its first creator's delay sets the
                // starting skip count for all of them.
                val clickKey = "ID_COUNT_CLICK_ALL_REWARDS"
                if (ads.rewards.statusCountClick && ads.rewards.statusTimeoutClick) {
                    if (!clickCounts.containsKey(clickKey)) {
                        clickCounts[clickKey] =
                            0 - (reward.delayCountClick ?: ads.rewards.delayCountClick)
                    }

                    val clickCount = clickCounts[clickKey]!!
                    if (clickCount >= 0) {
                        if (clickCount % ads.rewards.countClick == 0) {
                            val elapsed = System.currentTimeMillis() - lastRewardTime
                            if (elapsed >= ads.rewards.timeoutClick) {
                                val willShow =
                                    AdsManager.AdsHolder.getInstance().showRewarded(
                                        activity,
                                        adId!!,
                                        callback,
                                        reward.autoReload ?: ads.rewards.autoReload,
                                        reward.maxRetryAttempt ?: ads.rewards.maxRetryAttempt,
                                        reward.dialogLoading ?: ads.rewards.dialogLoading
                                    )
                                if (willShow) {
                                    clickCounts[clickKey] = clickCounts[clickKey]!! + 1
                                }
                            } else {
                                val errorMessage =
                                    "Don't show ads because time between last 2 clicks is $elapsed (${ads.rewards.timeoutClick})"
                                countClickAndNotifyShowFailed(clickKey, "Reward", errorMessage, callback)
                            }
                        } else {
                            val errorMessage =
                                "Don't show ads because the number of clicks is ${clickCounts[clickKey]} (${ads.rewards.countClick})"
                            countClickAndNotifyShowFailed(clickKey, "Reward", errorMessage, callback)
                        }
                    } else {
                        val errorMessage =
                            "Don't show ads because the delay clicks is ${0 - clickCount} (${ads.rewards.countClick})"
                        countClickAndNotifyShowFailed(clickKey, "Reward", errorMessage, callback)
                    }
                } else if (ads.rewards.statusCountClick) {
                    if (!clickCounts.containsKey(clickKey)) {
                        clickCounts[clickKey] =
                            0 - (reward.delayCountClick ?: ads.rewards.delayCountClick)
                    }

                    val clickCount = clickCounts[clickKey]!!
                    if (clickCount >= 0) {
                        if (clickCount % ads.rewards.countClick == 0) {
                            val willShow =
                                AdsManager.AdsHolder.getInstance().showRewarded(
                                    activity,
                                    adId!!,
                                    callback,
                                    reward.autoReload ?: ads.rewards.autoReload,
                                    reward.maxRetryAttempt ?: ads.rewards.maxRetryAttempt,
                                    reward.dialogLoading ?: ads.rewards.dialogLoading
                                )
                            if (willShow) {
                                clickCounts[clickKey] = clickCounts[clickKey]!! + 1
                            }
                        } else {
                            val errorMessage =
                                "Don't show ads because the number of clicks is ${clickCounts[clickKey]} (${ads.rewards.countClick})"
                            countClickAndNotifyShowFailed(clickKey, "Reward", errorMessage, callback)
                        }
                    } else {
                        val errorMessage =
                            "Don't show ads because the delay clicks is ${0 - clickCount} (${ads.rewards.countClick})"
                        countClickAndNotifyShowFailed(clickKey, "Reward", errorMessage, callback)
                    }
                } else if (ads.rewards.statusTimeoutClick) {
                    // Time-only gating: the shared counter is just incremented, starting from 0
                    // when the key is still missing.
                    val elapsed = System.currentTimeMillis() - lastRewardTime
                    if (elapsed >= ads.rewards.timeoutClick) {
                        val willShow =
                            AdsManager.AdsHolder.getInstance().showRewarded(
                                activity,
                                adId!!,
                                callback,
                                reward.autoReload ?: ads.rewards.autoReload,
                                reward.maxRetryAttempt ?: ads.rewards.maxRetryAttempt,
                                reward.dialogLoading ?: ads.rewards.dialogLoading
                            )
                        if (willShow) {
                            // Bộ đếm chung chưa được khởi tạo khi chỉ bật statusTimeoutClick
                            clickCounts[clickKey] = (clickCounts[clickKey] ?: 0) + 1
                        }
                    } else {
                        val errorMessage =
                            "Don't show ads because time between last 2 clicks is $elapsed (${ads.rewards.timeoutClick})"
                        countClickAndNotifyShowFailed(clickKey, "Reward", errorMessage, callback)
                    }
                } else {
                    // With neither override nor section gate, the click is refused without
                    // changing any counter.
                    val errorMessage =
                        "Don't show ads because rewards.statusCountClick/statusTimeoutClick = false and countClick/timeoutClick = null"
                    Log.d("proxadscache", "Reward $errorMessage")
                    callback.onShowFailed(errorMessage)
                }
            }
        } ?: run {
            val msg = activity.getString(R.string._cache_ads_is_null)
            Log.d("proxadscache", "Reward $msg")
            callback.onShowFailed(msg)
        }
    }

}
