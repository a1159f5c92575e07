/*
 * Sends ad loading and showing for app-open, interstitial, rewarded, banner and native formats to
 * either an AdMob-backed or a MAX-backed implementation, chosen by the adsType string that
 * setAdsType stores. Full-screen controllers are cached in loadedAds by ad unit id. A preload
 * creates and stores a controller. A later show looks it up, checks its showing, loading and
 * availability state, and then shows it either directly or behind a progress HUD after a delay.
 * Banner and native loaders are built fresh on each call and handed back to the caller instead of
 * being cached. The preload, show, banner and native entry points first ask AdsAvailabilityChecker
 * whether ads, or that format, are blocked. The companion holds the singleton, SDK start-up, SDK
 * cache cleanup, and revenue logging to Firebase Analytics with a running total kept in shared
 * preferences.
 */
package app.ads

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads2.AppOpenLoader
import app.ads2.BannerAdLoader
import app.ads2.InterstitialAdWrapper
import app.ads2.NativeAdWrapper
import app.ads2.RewardedAds
import ads.base.AdsController
import ads.manager.MaxAppOpenInterstitial
import ads.manager.MaxBannerAds
import ads.manager.MaxInterstitialAds
import ads.manager.MaxNativeAds
import ads.manager.MaxRewardedAds
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.ads.AdSettings
import com.google.ads.pro.application.AdsApplication
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.type.AdsType
import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ntduc.kprogresshud.KProgressHUD
import com.brinedor.proxads.R
import availability.AdsAvailabilityChecker
import java.io.File

/**
 * Instances are normally reached through AdsHolder.getInstance, which creates one and fills
 * nativeLayouts. An instance built any other way has an empty nativeLayouts until
 * fillNativeLayouts is called, so every loadNative call on it fails with the storage-is-null
 * message.
 */
class AdsManager {
    /**
     * Full-screen controllers keyed by ad unit id. An entry is added by the load methods only once
     * the ads type is known, and is removed only by removeAd. A present entry means a controller
     * exists, not that an ad is ready to show.
     */
    private val loadedAds = HashMap<String, AdsController<*>>()
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Null until setAdsType runs. Only "admob" and "max" select an implementation, and any other
     * value makes every load fail with the unknown-type message.
     */
    private var adsType: String? = null
    /**
     * Maps a native style id to a layout resource. It is filled by fillNativeLayouts and read by
     * loadNative.
     */
    internal val nativeLayouts = HashMap<Int, Int>()

    /**
     * Builds the app-open controller for the current adsType, caches it under adsId and starts
     * loading it with callback. It does no block check itself; preloadAppOpen does that before
     * calling here. The tag gets a network prefix, so tag "AppOpen" becomes "AdmobAppOpen" or
     * "MaxAppOpen".
     */
    fun loadAppOpen(adsId: String, callback: LoadAdsCallback?, activity: Activity, maxRetries: Int, tag: String) {
        // A controller already exists for this id. It is reloaded as is, and the activity,
        // maxRetries and tag passed here are not applied to it.
        if (isAdLoaded(adsId)) {
            // The !! holds because isAdLoaded has just found a non-null entry in the same map.
            loadedAds[adsId]!!.load(callback)
            return
        }
        val ads: AdsController<*> = when (adsType) {
            "admob" -> AppOpenLoader(activity, adsId, maxRetries, "Admob" + tag)
            "max" -> MaxAppOpenInterstitial(activity, adsId, maxRetries, "Max" + tag)
            else -> {
                // Nothing is cached on this path, so a later call with the same id tries again
                // once adsType has been set.
                val reason = activity.getString(R.string._ads_type_unknown)
                Log.d("proxads", "$tag onLoadFailed: $reason")
                callback?.onLoadFailed(reason)
                return
            }
        }
        // The controller is stored before loading starts, so a show call made during the load
        // finds it and reports that it is loading instead of starting a second controller.
        loadedAds[adsId] = ads
        ads.load(callback)
    }

    /**
     * Follows the same flow as loadAppOpen with interstitial controllers. When a controller is
     * already cached, it is reloaded and the activity, maxRetries and tag given here are not
     * applied to it.
     */
    fun loadInterstitial(adsId: String, callback: LoadAdsCallback?, activity: Activity, maxRetries: Int, tag: String) {
        if (isAdLoaded(adsId)) {
            loadedAds[adsId]!!.load(callback)
            return
        }
        val ads: AdsController<*> = when (adsType) {
            "admob" -> InterstitialAdWrapper(activity, adsId, maxRetries, "Admob" + tag)
            "max" -> MaxInterstitialAds(activity, adsId, maxRetries, "Max" + tag)
            else -> {
                val reason = activity.getString(R.string._ads_type_unknown)
                Log.d("proxads", "$tag onLoadFailed: $reason")
                callback?.onLoadFailed(reason)
                return
            }
        }
        loadedAds[adsId] = ads
        ads.load(callback)
    }

    /**
     * Follows the same flow as loadAppOpen with rewarded controllers. A cached controller is
     * reused and the new activity, maxRetries and tag are ignored.
     */
    fun loadRewarded(adsId: String, callback: LoadAdsCallback?, activity: Activity, maxRetries: Int, tag: String) {
        if (isAdLoaded(adsId)) {
            loadedAds[adsId]!!.load(callback)
            return
        }
        val ads: AdsController<*> = when (adsType) {
            "admob" -> RewardedAds(activity, adsId, maxRetries, "Admob" + tag)
            "max" -> MaxRewardedAds(activity, adsId, maxRetries, "Max" + tag)
            else -> {
                val reason = activity.getString(R.string._ads_type_unknown)
                Log.d("proxads", "$tag onLoadFailed: $reason")
                callback?.onLoadFailed(reason)
                return
            }
        }
        loadedAds[adsId] = ads
        ads.load(callback)
    }

    /**
     * Builds a new banner on each call; banners are never put in loadedAds, so the caller owns the
     * returned object. bannerOption reaches only the AdMob loader. It returns null after reporting
     * failure when ads are blocked or the type is unknown.
     */
    fun loadBanner(activity: Activity, container: FrameLayout?, adsId: String,
                   callback: LoadAdsCallback, bannerOption: String?, shimmerLayoutId: Int, shimmerBaseColor: Int, shimmerHighlightColor: Int): BannerAds<*>? {
        if (AdsAvailabilityChecker.isBlocked() || AdsAvailabilityChecker.isBannerBlocked()) {
            // The failure reason is null, and also only logs it, so the log line reads "Banner
            // onLoadFailed: null".
            callback.onLoadFailed(null.also { Log.d("proxads", "Banner onLoadFailed: $it") })
            return null
        }
        val banner: BannerAds<*> = when (adsType) {
            "admob" -> BannerAdLoader(activity, container, adsId, bannerOption, "Admob" + "Banner")
            "max" -> MaxBannerAds(activity, container, adsId, "Max" + "Banner")
            else -> {
                callback.onLoadFailed(activity.getString(R.string._ads_type_unknown)
                    .also { Log.d("proxads", "Banner onLoadFailed: $it") })
                return null
            }
        }
        // Loading starts first, then shimmer is turned on in the container with the given
        // placeholder layout and colors.
        banner.load(callback)
        banner.enableShimmer(container, shimmerLayoutId, shimmerBaseColor, shimmerHighlightColor)
        return banner
    }

    /**
     * Does nothing but report a null-reason failure when ads or rewarded ads are blocked.
     * Otherwise it loads at once if the type is known, or waits for the type with a timer.
     */
    fun preloadRewarded(activity: Activity, adsId: String, callback: LoadAdsCallback?, maxRetries: Int, tag: String) {
        if (AdsAvailabilityChecker.isBlocked() || AdsAvailabilityChecker.isRewardBlocked()) {
            val reason = null
            Log.d("proxads", "$tag onLoadFailed: $reason")
            callback?.onLoadFailed(reason)
            return
        }
        if (adsType == "admob" || adsType == "max") {
            loadRewarded(adsId, callback, activity, maxRetries, tag)
            return
        }
        // Ads type not set yet: wait up to one second for it before loading
        val ticker = object : CountDownTimer(1000L, 100L) {
            // The timer ticks about every 100 ms. The first tick that finds a known type cancels
            // the timer, so onFinish does not load a second time.
            override fun onTick(millisUntilFinished: Long) {
                if (adsType == "admob" || adsType == "max") {
                    cancel()
                    loadRewarded(adsId, callback, activity, maxRetries, tag)
                }
            }
            override fun onFinish() {
                // After one second the load runs whether or not the type arrived. If it is still
                // unset, loadRewarded reports the unknown-type failure to the callback.
                loadRewarded(adsId, callback, activity, maxRetries, tag)
            }
        }
        ticker.start()
    }

    fun getAdsType(): String {
        // Returns "unknown" before setAdsType has run. Otherwise it returns the stored string as
        // set, including values other than "admob" or "max".
        return if (adsType == null) "unknown" else adsType.toString()
    }

    fun removeAd(adsId: String) {
        // Only drops the cached controller from the map. The next show for this id then finds no
        // controller, starts a fresh preload and fails that show.
        loadedAds.remove(adsId)
    }

    /**
     * Same flow as preloadRewarded, gated on the interstitial block and ending in
     * loadInterstitial.
     */
    fun preloadInterstitial(activity: Activity, adsId: String, callback: LoadAdsCallback?, maxRetries: Int, tag: String) {
        if (AdsAvailabilityChecker.isBlocked() || AdsAvailabilityChecker.isInterstitialBlocked()) {
            val reason = null.also { Log.d("proxads", "$tag onLoadFailed: $it") }
            callback?.onLoadFailed(reason)
            return
        }
        if (adsType == "admob" || adsType == "max") {
            loadInterstitial(adsId, callback, activity, maxRetries, tag)
            return
        }
        // Ads type not set yet: wait up to one second for it before loading
        val ticker = object : CountDownTimer(1000L, 100L) {
            override fun onTick(millisUntilFinished: Long) {
                if (adsType == "admob" || adsType == "max") {
                    cancel()
                    loadInterstitial(adsId, callback, activity, maxRetries, tag)
                }
            }
            override fun onFinish() {
                loadInterstitial(adsId, callback, activity, maxRetries, tag)
            }
        }
        ticker.start()
    }

    fun fillNativeLayouts() {
        // Clearing first means repeated calls leave the same fixed set of keys. A styleId outside
        // these keys makes loadNative fail.
        nativeLayouts.clear()
        nativeLayouts[1] = R.layout.ads_native_big_1
        nativeLayouts[2] = R.layout.ads_native_big_2
        nativeLayouts[3] = R.layout.ads_native_big_3
        nativeLayouts[4] = R.layout.ads_native_big_4
        nativeLayouts[5] = R.layout.ads_native_big_5
        nativeLayouts[6] = R.layout.ads_native_big_6
        nativeLayouts[7] = R.layout.ads_native_big_7
        nativeLayouts[8] = R.layout.ads_native_big_8
        nativeLayouts[9] = R.layout.ads_native_big_9
        nativeLayouts[10] = R.layout.ads_native_big_10
        nativeLayouts[11] = R.layout.ads_native_big_11
        nativeLayouts[12] = R.layout.ads_native_big_12
        nativeLayouts[21] = R.layout.ads_native_medium_21
        nativeLayouts[22] = R.layout.ads_native_medium_22
        nativeLayouts[41] = R.layout.ads_native_small_41
        nativeLayouts[42] = R.layout.ads_native_small_42
        nativeLayouts[43] = R.layout.ads_native_small_43
        nativeLayouts[44] = R.layout.ads_native_small_44
    }

    /**
     * Resolves styleId to a layout and then builds a new native loader for the current type. For
     * example, styleId 21 gives ads_native_medium_21, while styleId 30 has no entry and fails. The
     * loader is not cached; it is loaded, given shimmer and returned.
     */
    fun loadNative(activity: Activity, container: FrameLayout?, adsId: String, styleId: Int, callback: LoadAdsCallback): NativeAds<*>? {
        if (AdsAvailabilityChecker.isBlocked() || AdsAvailabilityChecker.isNativeBlocked()) {
            callback.onLoadFailed(null.also { Log.d("proxads", "Native onLoadFailed: $it") })
            return null
        }
        val layoutId = nativeLayouts[styleId]
        if (layoutId == null) {
            callback.onLoadFailed(activity.getString(R.string._style_native_ads_storage_is_null)
                .also { Log.d("proxads", "Native onLoadFailed: $it") })
            return null
        }
        val nativeAds: NativeAds<*> = when (adsType) {
            "admob" -> NativeAdWrapper(activity, container, layoutId, adsId, "Admob" + "Native")
            "max" -> MaxNativeAds(activity, container, layoutId, adsId, "Max" + "Native")
            else -> {
                callback.onLoadFailed(activity.getString(R.string._ads_type_unknown)
                    .also { Log.d("proxads", "Native onLoadFailed: $it") })
                return null
            }
        }
        nativeAds.load(callback)
        // Shimmer is enabled after load is called and takes no arguments here, unlike the banner
        // path.
        nativeAds.enableShimmer()
        return nativeAds
    }

    /**
     * Returns true when a show was started. On the HUD path that happens before the ad actually
     * appears, so a later failure arrives only through callback. Checks run in this order: block,
     * missing controller, showing, loading, auto-reload setting, availability.
     */
    fun showRewarded(activity: Activity, adsId: String, callback: ShowAdsCallback,
                     autoReload: Boolean, maxRetries: Int, isHud: Boolean): Boolean {
        if (AdsAvailabilityChecker.isBlocked() || AdsAvailabilityChecker.isRewardBlocked()) {
            Log.d("proxads", "Reward onShowFailed: null")
            callback.onShowFailed(null)
            return false
        }
        val controller = loadedAds[adsId]
        if (controller == null) {
            // maxRetries becomes the retry count of the new controller. A null callback
            // means this load's result is reported nowhere, and the current show always fails.
            preloadRewarded(activity, adsId, null, maxRetries, "Reward")
            // The show is not retried after the preload, so the caller has to call again later.
            val reason = activity.getString(R.string._ads_just_started_loading)
            Log.d("proxads", "Reward onShowFailed: $reason")
            callback.onShowFailed(reason)
            return false
        }
        // Showing is checked before loading, so a controller that is showing while it reloads is
        // reported as showing.
        if (controller.isShowing) {
            val reason = activity.getString(R.string._ads_are_being_showing)
            Log.d("proxads", "Reward onShowFailed: $reason")
            callback.onShowFailed(reason)
            return false
        }
        if (controller.isLoading) {
            val reason = activity.getString(R.string._ads_are_being_loading)
            Log.d("proxads", "Reward onShowFailed: $reason")
            callback.onShowFailed(reason)
            return false
        }
        // The auto-reload setting is applied before availability is checked, so it stays on the
        // controller even when this show fails.
        if (autoReload) controller.turnOnAutoReload() else controller.turnOffAutoReload()
        if (!controller.isAvailable()) {
            // With autoReload, an unavailable controller is told to load again and the caller
            // hears that loading just started. Without it, the caller only hears that the load
            // failed.
            val reason = if (autoReload) {
                controller.loadAds()
                activity.getString(R.string._ads_just_started_loading)
            } else {
                activity.getString(R.string._ads_failed_to_load)
            }
            Log.d("proxads", "Reward onShowFailed: $reason")
            callback.onShowFailed(reason)
            return false
        }
        // The controller is given this activity before any show path runs, including the delayed
        // HUD path.
        controller.setCurrentActivity(activity)
        if (isHud) {
            // This branch always returns true, even though the show happens 700 ms later and can
            // still fail.
            showWithHud(activity, controller, callback)
        } else if (!controller.show(callback)) {
            return false
        }
        return true
    }

    /**
     * The type is stored before SDK start-up, so a preload timer that is waiting sees it on its
     * next tick. Any other value is stored but starts no SDK. Calling this again starts the SDK
     * again and keeps loadedAds, so controllers built for the earlier type stay cached.
     */
    fun setAdsType(app: AdsApplication, @AdsType type: String) {
        adsType = type
        when (type) {
            "admob" -> initAdmob(app)
            "max" -> initMax(app)
        }
    }

    fun isAdLoaded(adsId: String): Boolean {
        // True as soon as a controller is cached, even while it is still loading or after its load
        // failed.
        return loadedAds[adsId] != null
    }

    /**
     * Mirrors showRewarded but gates on the interstitial block and uses tag in its log lines.
     */
    fun showInterstitial(
        activity: Activity,
        adsId: String,
        callback: ShowAdsCallback,
        autoReload: Boolean,
        maxRetries: Int,
        isHud: Boolean,
        tag: String
    ): Boolean {
        if (AdsAvailabilityChecker.isBlocked() || AdsAvailabilityChecker.isInterstitialBlocked()) {
            Log.d("proxads", "$tag onShowFailed: null")
            callback.onShowFailed(null)
            return false
        }
        val controller = loadedAds[adsId]
        if (controller == null) {
            // maxRetries is passed as the retry count of the new controller. The caller is told
            // loading just started, and the show is not retried.
            preloadInterstitial(activity, adsId, null, maxRetries, "Interstitial")
            val reason = activity.getString(R.string._ads_just_started_loading)
            Log.d("proxads", "$tag onShowFailed: $reason")
            callback.onShowFailed(reason)
            return false
        }
        if (controller.isShowing) {
            val reason = activity.getString(R.string._ads_are_being_showing)
            Log.d("proxads", "$tag onShowFailed: $reason")
            callback.onShowFailed(reason)
            return false
        }
        if (controller.isLoading) {
            val reason = activity.getString(R.string._ads_are_being_loading)
            Log.d("proxads", "$tag onShowFailed: $reason")
            callback.onShowFailed(reason)
            return false
        }
        // The setting sticks to the cached controller, so a later show that does not change it
        // keeps this choice.
        if (autoReload) controller.turnOnAutoReload() else controller.turnOffAutoReload()
        if (!controller.isAvailable()) {
            val reason = if (autoReload) {
                controller.loadAds()
                activity.getString(R.string._ads_just_started_loading)
            } else {
                activity.getString(R.string._ads_failed_to_load)
            }
            Log.d("proxads", "$tag onShowFailed: $reason")
            callback.onShowFailed(reason)
            return false
        }
        controller.setCurrentActivity(activity)
        if (isHud) {
            showWithHud(activity, controller, callback)
        } else if (!controller.show(callback)) {
            return false
        }
        return true
    }

    /**
     * Same flow as preloadRewarded, gated on the app-open block and ending in loadAppOpen.
     */
    fun preloadAppOpen(activity: Activity, adsId: String, callback: LoadAdsCallback?, maxRetries: Int, tag: String) {
        if (AdsAvailabilityChecker.isBlocked() || AdsAvailabilityChecker.isAppOpenBlocked()) {
            val reason = null
            Log.d("proxads", "$tag onLoadFailed: $reason")
            callback?.onLoadFailed(reason)
            return
        }
        if (adsType == "admob" || adsType == "max") {
            loadAppOpen(adsId, callback, activity, maxRetries, tag)
            return
        }
        // Ads type not set yet: wait up to one second for it before loading
        val ticker = object : CountDownTimer(1000L, 100L) {
            override fun onTick(millisUntilFinished: Long) {
                if (adsType == "admob" || adsType == "max") {
                    cancel()
                    loadAppOpen(adsId, callback, activity, maxRetries, tag)
                }
            }
            override fun onFinish() {
                loadAppOpen(adsId, callback, activity, maxRetries, tag)
            }
        }
        ticker.start()
    }

    /**
     * Unlike the other show methods, it always turns auto-reload off and never reloads an
     * unavailable ad. An ad that is not ready just produces the failed-to-load reason.
     */
    fun showAppOpen(activity: Activity, adsId: String, callback: ShowAdsCallback,
                    maxRetries: Int, isHud: Boolean, tag: String): Boolean {
        if (AdsAvailabilityChecker.isBlocked() || AdsAvailabilityChecker.isAppOpenBlocked()) {
            Log.d("proxads", "$tag onShowFailed: null")
            callback.onShowFailed(null)
            return false
        }
        val controller = loadedAds[adsId]
        if (controller == null) {
            // The preload is given a null callback, so its result is reported nowhere, and this
            // show fails with the just-started reason.
            preloadAppOpen(activity, adsId, null, maxRetries, "AppOpen")
            val reason = activity.getString(R.string._ads_just_started_loading)
            Log.d("proxads", "$tag onShowFailed: $reason")
            callback.onShowFailed(reason)
            return false
        }
        if (controller.isShowing) {
            val reason = activity.getString(R.string._ads_are_being_showing)
            Log.d("proxads", "$tag onShowFailed: $reason")
            callback.onShowFailed(reason)
            return false
        }
        if (controller.isLoading) {
            val reason = activity.getString(R.string._ads_are_being_loading)
            Log.d("proxads", "$tag onShowFailed: $reason")
            callback.onShowFailed(reason)
            return false
        }
        // Auto-reload is turned off on every app-open show, so after this ad is used a new load
        // has to be started by preloadAppOpen.
        controller.turnOffAutoReload()
        if (!controller.isAvailable()) {
            val reason = activity.getString(R.string._ads_failed_to_load)
            Log.d("proxads", "$tag onShowFailed: $reason")
            callback.onShowFailed(reason)
            return false
        }
        controller.setCurrentActivity(activity)
        if (isHud) {
            showWithHud(activity, controller, callback)
        } else if (!controller.show(callback)) {
            return false
        }
        return true
    }

    /**
     * Holds the HUD factory and the lazily created singleton.
     */
    object AdsHolder {
        @JvmStatic
        fun createHud(context: Activity, isShowText: Boolean): KProgressHUD {
            // The HUD is a spinner that the user cannot cancel, dims the screen behind it by half
            // and animates at speed 2.
            val hud = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false).setAnimationSpeed(2).setAutoDismiss(true).setDimAmount(0.5f)
            if (isShowText) {
                hud.setLabel(context.getString(R.string._loading_ads))
            }
            return hud
        }

        /**
         * Creation is checked twice, once outside and once inside a lock on the class.
         * fillNativeLayouts runs inside the lock right after the instance is stored, so an
         * instance created here has its layouts filled. An instance stored earlier through
         * setInstance is returned as is.
         */
        fun getInstance(): AdsManager {
            if (INSTANCE == null) {
                synchronized(AdsManager::class.java) {
                    if (INSTANCE == null) {
                        AdsManager.setInstance(AdsManager())
                        AdsManager.getInstance()!!.fillNativeLayouts()
                    }
                }
            }
            // The !! holds because INSTANCE was set above or already held a value.
            return AdsManager.getInstance()!!
        }
    }

    companion object {
        /**
         * Written only through setInstance and read through getInstance.
         */
        private var INSTANCE: AdsManager? = null

        /**
         * Returns null until AdsHolder.getInstance or setInstance has run; this method never
         * creates an instance.
         */
        fun getInstance(): AdsManager? {
            return INSTANCE
        }

        fun setInstance(instance: AdsManager) {
            INSTANCE = instance
        }

        /**
         * Receives the AppLovin configuration when the initializeSdk call in initMax completes.
         */
        fun onMaxInitialized(configuration: AppLovinSdkConfiguration?) {
        }

        // Deletes the cached files of the AppLovin SDK, keeping its marker and postback cache
        fun clearAdCache(context: AdsApplication) {
            // The directory is "al" under the app's files directory.
            val cacheDir = File(context.filesDir.path, "al")
            // listFiles is null when "al" is not a directory or cannot be read, which skips the
            // loop.
            if (cacheDir.exists() && cacheDir.listFiles() != null) {
                for (file in cacheDir.listFiles()) {
                    // Every entry except these two names is deleted. Subdirectories go only if
                    // they are empty, because File.delete does not recurse.
                    if (file.name != ".nomedia" && file.name != "persistent_postback_cache.json") {
                        try {
                            // A file that cannot be deleted stays behind; delete reports that by
                            // returning false, not by throwing.
                            file.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * Clears the AppLovin cache and sets the WebView directory suffix, both before any SDK
         * call. It then sets fixed privacy values, selects MAX mediation and starts the SDK. The
         * suffix has to be set before any WebView is created in this process, which is why it
         * comes first.
         */
        fun initMax(app: AdsApplication) {
            clearAdCache(app)
            // WebView needs its own data directory in processes other than the main one
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                var processName: String? = null
                val pid = android.os.Process.myPid()
                val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Finds this process's name by matching its pid. If no entry matches, processName
                // stays null and no suffix is set.
                for (processInfo in manager.runningAppProcesses) {
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName
                        break
                    }
                }
                // The main process is named after the package, so only secondary processes, such
                // as one named after the package plus a colon suffix, get a suffix.
                if (processName != null && app.packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
            // The same values are applied for every user: not age restricted, consent given and
            // do-not-sell off.
            AppLovinPrivacySettings.setIsAgeRestrictedUser(false, app)
            AppLovinPrivacySettings.setHasUserConsent(true, app)
            AppLovinPrivacySettings.setDoNotSell(false, app)
            // An empty options array is passed to the Meta Audience Network AdSettings.
            AdSettings.setDataProcessingOptions(emptyArray())
            // The mediation provider is set before initializeSdk, and onMaxInitialized is called
            // when that completes.
            AppLovinSdk.getInstance(app).setMediationProvider("max")
            AppLovinSdk.getInstance(app).initializeSdk { onMaxInitialized(it) }
        }

        fun showMaxDebugger(context: Context) {
            // Opens the AppLovin mediation debugger screen.
            AppLovinSdk.getInstance(context).showMediationDebugger()
        }

        /**
         * Puts up a HUD with the loading-ads label, then waits 700 ms on the main looper before
         * handing off to showWhenReady. The show caller has already returned true by then.
         */
        fun showWithHud(activity: Activity, controller: AdsController<*>, callback: ShowAdsCallback) {
            val hud = AdsManager.AdsHolder.createHud(activity, true)
            hud.show()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                showWhenReady(activity, hud, controller, callback)
            }, 700L)
        }

        /**
         * Runs after the HUD delay and takes one of two outcomes: it shows the ad, or it reports
         * not-ready to the callback.
         */
        fun showWhenReady(activity: Activity, hud: KProgressHUD, controller: AdsController<*>, callback: ShowAdsCallback) {
            // If the activity is destroyed or finishing when the delay ends, the show does not
            // happen: the HUD is dismissed while its window is still there and the callback hears
            // of the failure.
            if (!activity.isDestroyed && !activity.isFinishing) {
                // The HUD is dismissed before show so it does not stay over the ad.
                hud.dismiss()
                controller.show(callback)
            } else {
                if (!activity.isDestroyed) hud.dismiss()
                callback.onShowFailed(activity.getString(R.string._ads_are_not_ready))
            }
        }

        /**
         * Handles the WebView directory in the same way as initMax, then starts the Google Mobile
         * Ads SDK and logs each adapter's status once start-up completes.
         */
        fun initAdmob(app: AdsApplication) {
            clearAdCache(app)
            // WebView needs its own data directory in processes other than the main one
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                var processName: String? = null
                val pid = android.os.Process.myPid()
                val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                for (processInfo in manager.runningAppProcesses) {
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName
                        break
                    }
                }
                if (processName != null && app.packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
            MobileAds.initialize(app) { initializationStatus -> logAdapterStatus(initializationStatus) }
        }

        fun logAdapterStatus(initializationStatus: InitializationStatus) {
            // Writes one debug line per adapter under tag "initads", giving the adapter's name,
            // description and latency.
            val adapterStatusMap = initializationStatus.getAdapterStatusMap()
            for (adapterClass in adapterStatusMap.keys) {
                val status: AdapterStatus? = adapterStatusMap[adapterClass]
                val message = String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass,
                    status!!.description,
                    status.latency
                )
                Log.d("initads", message)
            }
        }

        fun openAdInspector(context: Context) {
            // Opens the AdMob ad inspector. onInspectorClosed receives an error, or null, when it
            // closes.
            MobileAds.openAdInspector(context) { error -> onInspectorClosed(error) }
        }

        fun onInspectorClosed(error: AdInspectorError?) {
        }

        /**
         * Logs each AdMob impression's revenue and adds it to a running total in the "prox"
         * preferences. The total is reported as its own event once it reaches 0.01.
         */
        fun trackAdmobRevenue(context: ContextWrapper, revenue: AdValue) {
            val currencyCode = "USD"
            val valueMicros = revenue.getValueMicros().toDouble()
            // The SDK gives micros, so dividing by one million gives currency units: 25000 micros
            // becomes 0.025.
            val revenueValue = valueMicros / 1000000
            val bundle = Bundle()
            bundle.putDouble("value", revenueValue)
            bundle.putString("currency", currencyCode)
            bundle.putString("precisionType", revenue.getPrecisionType().toString())
            Firebase.analytics.logEvent("Ad_Impression_Revenue", bundle)
            val prefs = context.getSharedPreferences("prox", Context.MODE_PRIVATE)
            // The total is kept as a Float, so each sum is rounded to float precision before it is
            // stored.
            val cache = prefs.getFloat("TaichiTroasCache", 0.0f).toDouble()
            val total = (cache + revenueValue).toFloat()
            // Report the accumulated revenue once it reaches 0.01 and reset the cache
            if (total.toDouble() >= 0.01) {
                val totalBundle = Bundle()
                totalBundle.putDouble("value", total.toDouble())
                totalBundle.putString("currency", currencyCode)
                Firebase.analytics.logEvent("Total_Ads_Revenue_001", totalBundle)
                prefs.edit().putFloat("TaichiTroasCache", 0.0f).apply()
            } else {
                prefs.edit().putFloat("TaichiTroasCache", total).apply()
            }
        }

        /**
         * Follows the same flow as trackAdmobRevenue, but MaxAd.revenue is used as is, with no
         * micros division. The impression event carries network name and ad format instead of
         * precision type. Both methods share the "TaichiTroasCache" key, so AdMob and MAX revenue
         * add up in one running total.
         */
        fun trackMaxRevenue(context: ContextWrapper, maxAd: MaxAd) {
            val currencyCode = "USD"
            val revenueValue = maxAd.revenue
            val bundle = Bundle()
            bundle.putDouble("value", revenueValue)
            bundle.putString("currency", currencyCode)
            bundle.putString("adNetwork", maxAd.networkName)
            bundle.putString("adFormat", maxAd.format.toString())
            Firebase.analytics.logEvent("Ad_Impression_Revenue", bundle)
            val prefs = context.getSharedPreferences("prox", Context.MODE_PRIVATE)
            val cache = prefs.getFloat("TaichiTroasCache", 0.0f).toDouble()
            val total = (cache + maxAd.revenue).toFloat()
            // Report the accumulated revenue once it reaches 0.01 and reset the cache
            if (total.toDouble() >= 0.01) {
                val totalBundle = Bundle()
                totalBundle.putDouble("value", total.toDouble())
                totalBundle.putString("currency", currencyCode)
                Firebase.analytics.logEvent("Total_Ads_Revenue_001", totalBundle)
                prefs.edit().putFloat("TaichiTroasCache", 0.0f).apply()
            } else {
                prefs.edit().putFloat("TaichiTroasCache", total).apply()
            }
        }
    }
}
