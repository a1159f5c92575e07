/*
 * Shows an app open ad each time the process comes back to the foreground, using AdMob or AppLovin
 * MAX depending on the type string held by AdsHolder. init must run first: it stores the
 * application, registers for activity callbacks so currentActivity follows the latest started
 * activity, and observes the process lifecycle so onStart fires on each foreground. onStart passes
 * a chain of guards and then either shows a ready ad or starts a load. The load, show and dismiss
 * callbacks update the shared isLoading and isShowing flags and the cached ad objects, and static
 * flags let other ad code hold back the next show.
 */
package com.google.ads.pro.application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdsManager
import app.ads.AdsManager.AdsHolder
import ads.cache.AdsCacheManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ironsource.mediationsdk.IronSource
import availability.AdsAvailabilityChecker
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * The singleton keeps a reference to the last started activity, which lint reports as a static
 * field leak.
 */
@SuppressLint("StaticFieldLeak")
class AppOpenAdsManager private constructor() : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    /**
     * Holds the loaded AdMob ad until it is dismissed or fails to show; isAdReady also checks its
     * age.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Set only when a MAX load succeeds, not when the load starts, so isAdReady stays false while
     * a request is in flight.
     */
    private var maxAppOpenAd: MaxAppOpenAd? = null
    private var application: Application? = null
    /**
     * The AdMob load uses this activity as its context, and the show calls use it as their target.
     */
    private var currentActivity: Activity? = null
    private var adUnitId: String? = null

    private var isShowing = false
    private var isLoading = false

    /**
     * Stays null until init runs. add, remove and onStart all use !!, so calling them earlier
     * throws.
     */
    private var excludedActivities: ArrayList<Class<*>>? = null
    /**
     * Gates only showing; loads go ahead whatever its value.
     */
    private var shouldShowAd = true
    private var retryCount = 0.0
    /**
     * The time of the last AdMob load in epoch milliseconds, used by isAdReady's four-hour check.
     */
    private var lastLoadTime = 0L

    private var fullScreenCallback: FullScreenCallback? = null
    private var paidEventListener: PaidEventListener? = null

    /**
     * Runs the same checks as a foreground event. On a first call no ad is ready yet, so this
     * usually just starts a load.
     */
    fun showWithAdUnitId(adUnitId: String?) {
        this.adUnitId = adUnitId
        onStart()
    }

    fun refreshShowFlag() {
        val ads = AdsCacheManager.getInstance().ads
        // Only re-enables showing; a disabled config leaves the flag untouched
        if (ads?.status != false && ads?.appOpen?.status != false) {
            shouldShowAd = true
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Log.d("activitylifecycle", "onActivityCreated: $activity")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("activitylifecycle", "onActivityDestroyed: $activity")
    }

    override fun onActivityPaused(activity: Activity) {
        // IronSource gets pause and resume calls only when the type is admob; under max it gets
        // none.
        if (AdsHolder.getInstance().getAdsType() == "admob") {
            IronSource.onPause(activity)
        }
        Log.d("activitylifecycle", "onActivityPaused: $activity")
    }

    override fun onActivityResumed(activity: Activity) {
        if (AdsHolder.getInstance().getAdsType() == "admob") {
            IronSource.onResume(activity)
        }
        Log.d("activitylifecycle", "onActivityResumed: $activity")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d("activitylifecycle", "onActivitySaveInstanceState: $activity")
    }

    override fun onActivityStarted(activity: Activity) {
        if (!isShowing) {
            currentActivity = activity
        }
        Log.d("activitylifecycle", "onActivityStarted: $activity")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("activitylifecycle", "onActivityStopped: $activity")
    }

    /**
     * Bound to ProcessLifecycleOwner, so it fires when the app as a whole comes to the foreground,
     * not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (AdsAvailabilityChecker.isBlocked() || AdsAvailabilityChecker.isDisabled()) {
            return
        }

        if (application == null) {
            Log.d("proxads", "AppOpenAds cannot show because application is null")
            return
        }

        if (currentActivity == null) {
            Log.d("proxads", "AppOpenAds cannot show because currentActivity is null")
            return
        }

        // This runs on every foreground that passes the null checks, even when a later guard stops
        // the show.
        AdsCacheManager.getInstance()
            .initRemoteConfig(application!!.applicationContext)

        // A one-shot flag: it is cleared as it is read, so only the first foreground after a click
        // elsewhere is skipped.
        if (isAdOtherClicked) {
            Log.d("proxads", "AppOpenAds cannot show because isAdOtherClicked is true")
            isAdOtherClicked = false
            return
        }

        // Unlike the click flag, this one is not cleared here; it blocks every show until
        // setAdOtherShowFullScreen(false) is called.
        if (isAdOtherShowFullScreen) {
            Log.d("proxads", "AppOpenAds cannot show because isAdOtherShowFullScreen is true")
            return
        }

        // Stops a second load from starting while one is already pending.
        if (isLoading) {
            Log.d("proxads", "AppOpenAds cannot show because ads are being loading")
            return
        }

        if (isShowing) {
            Log.d("proxads", "AppOpenAds cannot show because ads are being showing")
            return
        }

        if (AdsHolder.getInstance().getAdsType() == "admob") {
            // If no ad is ready, this foreground only starts a load, and the ad can appear on the
            // next one. An excluded or disabled screen leaves a ready ad in place for later.
            if (isAdReady()) {
                if (currentActivity != null && !excludedActivities!!.contains(currentActivity!!.javaClass) && shouldShowAd) {
                    appOpenAd!!.show(currentActivity!!)
                }
            } else {
                Log.d("proxads", "AppOpenAds cannot show because ads have just started loading")
                loadAdmobAd()
            }
        } else if (AdsHolder.getInstance().getAdsType() == "max") {
            if (isAdReady()) {
                // MAX also needs the SDK's own isReady before showAd is called.
                if (application != null && !excludedActivities!!.contains(currentActivity!!.javaClass) && shouldShowAd && maxAppOpenAd!!.isReady) {
                    maxAppOpenAd!!.showAd()
                }
            } else {
                Log.d("proxads", "AppOpenAds cannot show because ads have just started loading")
                loadMaxAd()
            }
        }
    }

    /**
     * For AdMob, an ad loaded at time t is still ready at t plus 3h59m, but not at t plus 4h
     * (14,400,000 ms). For MAX there is no age limit, and any other type is never ready.
     */
    fun isAdReady(): Boolean {
        return if (AdsHolder.getInstance().getAdsType() == "admob") {
            // An AdMob app open ad is considered stale after four hours
            appOpenAd != null && Date().time - lastLoadTime < 4 * 3600000
        } else {
            AdsHolder.getInstance().getAdsType() == "max" && maxAppOpenAd != null
        }
    }

    private fun loadAdmobAd() {
        // Returns quietly without a foreground activity or unit id. The next onStart tries again,
        // because isLoading was never set.
        if (currentActivity == null || adUnitId.isNullOrEmpty()) {
            return
        }
        val bundle = Bundle()
        bundle.putString("type_ads", "AdmobAppOpen")
        bundle.putString("id_ads", adUnitId)
        bundle.putString("type_cache_ads", AdsCacheManager.getInstance().ads?.adsType)
        Firebase.analytics.logEvent("DEV_load_admob_ads", bundle)
        retryCount = 0.0
        // Set before the request so onStart does not start a second one.
        isLoading = true
        val request = AdRequest.Builder().build()
        Log.d("adsmanager", "AppOpenAds loadAds")
        AppOpenAd.load(
            currentActivity!!,
            adUnitId!!,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    val bundle = Bundle().apply {
                        putString("error_ads", "AdmobAppOpen")
                        putString("error_id_ads", adUnitId)
                        putString("error_event", "onAdFailedToLoad")
                        putInt("error_code", loadAdError.code)
                        putString("error_message", loadAdError.message)
                    }
                    Firebase.analytics.logEvent("DEV_ads_error", bundle)

                    Log.d("adsmanager", "AppOpenAds onAdFailedToLoad: " + loadAdError.message)
                    if (0.0 > retryCount) {
                        retryCount += 1.0
                        val delayMillis = TimeUnit.SECONDS.toMillis(
                            3.0.pow(
                                retryCount.coerceAtMost(6.0)
                            ).toLong()
                        )
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            loadAdmobAd()
                        }, delayMillis)
                    } else {
                        retryCount = 0.0
                        // Clearing isLoading lets a later onStart start a fresh request.
                        isLoading = false
                    }
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d("adsmanager", "AppOpenAds onAdLoaded: " + ad.responseInfo.mediationAdapterClassName)
                    // One shared callback and one paid listener are reused for every AdMob ad, and
                    // both reach the outer fields.
                    ad.fullScreenContentCallback = getFullScreenCallback()
                    ad.onPaidEventListener = getPaidEventListener()
                    appOpenAd = ad
                    isLoading = false
                    retryCount = 0.0
                    // Starts the four-hour freshness window checked in isAdReady.
                    lastLoadTime = Date().time
                }
            })
    }

    private fun loadMaxAd() {
        if (application == null || adUnitId.isNullOrEmpty()) {
            return
        }
        val bundle = Bundle()
        bundle.putString("type_ads", "MaxAppOpen")
        bundle.putString("id_ads", adUnitId)
        bundle.putString("type_cache_ads", AdsCacheManager.getInstance().ads?.adsType)
        Firebase.analytics.logEvent("DEV_load_max_ads", bundle)
        // A new MaxAppOpenAd is built for each load, and the listener below captures this
        // instance.
        val maxAppOpen = MaxAppOpenAd(adUnitId!!, application!!)
        maxAppOpen.setRevenueListener {
            Log.d("adsmanager", "AppOpenAds onPaidEvent")
            AdsManager.trackMaxRevenue(
                application!!, it
            )
        }
        // The listener is attached before loadAd so that no callback is lost.
        maxAppOpen.setListener(object : MaxAdListener {
            override fun onAdClicked(ad: MaxAd) {
                Log.d("adsmanager", "AppOpenAds onAdClicked")
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                val bundle = Bundle().apply {
                    putString("error_ads", "MaxAppOpen")
                    putString("error_id_ads", adUnitId)
                    putString("error_event", "onAdDisplayFailed")
                    putInt("error_code", error.code)
                    putString("error_message", error.message)
                }
                Firebase.analytics.logEvent("DEV_ads_error", bundle)

                Log.d("adsmanager", "AppOpenAds onAdDisplayFailed: " + error.message)
                // The failed ad is dropped and a reload starts at once, so a new ad is pending for
                // the next foreground.
                maxAppOpenAd = null
                isShowing = false
                loadMaxAd()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.d("adsmanager", "AppOpenAds onAdDisplayed")
                // While isShowing is true, onStart returns early and currentActivity is not
                // updated.
                isShowing = true
            }

            override fun onAdHidden(ad: MaxAd) {
                Log.d("adsmanager", "AppOpenAds onAdHidden")
                // Hiding clears the ad and reloads right away, so the next foreground can show a
                // new one.
                maxAppOpenAd = null
                isShowing = false
                loadMaxAd()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                val bundle = Bundle().apply {
                    putString("error_ads", "MaxAppOpen")
                    // The callback parameter named adUnitId shadows the property, so the property
                    // is reached through this@AppOpenAdsManager.
                    putString("error_id_ads", this@AppOpenAdsManager.adUnitId)
                    putString("error_event", "onAdLoadFailed")
                    putInt("error_code", error.code)
                    putString("error_message", error.message)
                }
                Firebase.analytics.logEvent("DEV_ads_error", bundle)

                Log.d("adsmanager", "AppOpenAds onAdLoadFailed: " + error.message)
                if (0.0 > retryCount) {
                    retryCount++
                    val delayMillis = TimeUnit.SECONDS.toMillis(
                        3.0.pow(
                            retryCount.coerceAtMost(
                                6.0
                            )
                        ).toLong()
                    )
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ loadMaxAd() }, delayMillis)
                } else {
                    retryCount = 0.0
                    isLoading = false
                }
            }

            override fun onAdLoaded(ad: MaxAd) {
                Log.d("adsmanager", "AppOpenAds onAdLoaded " + ad.networkName)
                // The outer maxAppOpen is stored because that instance is the one that holds the
                // loaded ad.
                maxAppOpenAd = maxAppOpen
                retryCount = 0.0
                isLoading = false
            }
        })
        Log.d("adsmanager", "AppOpenAds loadAds")
        maxAppOpen.loadAd()
        retryCount = 0.0
        isLoading = true
    }

    fun disableAppOpen() {
        // refreshShowFlag can undo this when the cached config has both status flags enabled.
        shouldShowAd = false
    }

    /**
     * Created once on first use and then returned on every call.
     */
    private fun getFullScreenCallback(): FullScreenCallback? {
        if (fullScreenCallback == null) {
            fullScreenCallback = FullScreenCallback()
        }
        return fullScreenCallback
    }

    /**
     * Inner so the callbacks can reset the manager's appOpenAd and isShowing and start the next
     * load.
     */
    inner class FullScreenCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
            Log.d("adsmanager", "AppOpenAds onAdClicked")
        }

        override fun onAdDismissedFullScreenContent() {
            Log.d("adsmanager", "AppOpenAds onAdDismissedFullScreenContent")
            // After dismissal the next ad is loaded at once, ready for the next foreground.
            appOpenAd = null
            isShowing = false
            loadAdmobAd()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            val bundle = Bundle().apply {
                putString("error_ads", "AdmobAppOpen")
                putString("error_id_ads", adUnitId)
                putString("error_event", "onAdFailedToShowFullScreenContent")
                putInt("error_code", adError.code)
                putString("error_message", adError.message)
            }
            Firebase.analytics.logEvent("DEV_ads_error", bundle)

            Log.d("adsmanager", "AppOpenAds onAdFailedToShowFullScreenContent: " + adError.message)
            appOpenAd = null
            isShowing = false
            loadAdmobAd()
        }

        override fun onAdImpression() {
            Log.d("adsmanager", "AppOpenAds onAdImpression")
        }

        override fun onAdShowedFullScreenContent() {
            Log.d("adsmanager", "AppOpenAds onAdShowedFullScreenContent")
            isShowing = true
        }
    }

    private fun getPaidEventListener(): PaidEventListener? {
        if (paidEventListener == null) {
            paidEventListener = PaidEventListener()
        }
        return paidEventListener
    }

    inner class PaidEventListener : OnPaidEventListener {
        override fun onPaidEvent(adValue: AdValue) {
            Log.d("adsmanager", "AppOpenAds onPaidEvent")
            // application is non-null here, because a load can only start after onStart has
            // checked it.
            AdsManager.trackAdmobRevenue(
                application!!, adValue
            )
        }
    }

    /**
     * Must be called once before any other use. A second call would register both observers again
     * and empty the exclusion list.
     */
    fun init(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
        excludedActivities = arrayListOf()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun setAdUnitId(adUnitId: String?) {
        this.adUnitId = adUnitId
    }

    /**
     * Matching is by exact class, so subclasses of an excluded activity still show ads. Duplicates
     * are allowed, and remove takes out only the first match.
     */
    fun addExcludedActivity(cls: Class<*>) {
        excludedActivities!!.add(cls)
    }

    fun removeExcludedActivity(cls: Class<*>) {
        excludedActivities!!.remove(cls)
    }

    object ManagerHolder {
        @Volatile
        private var instance: AppOpenAdsManager? = null

        fun setAdOtherShowFullScreen(isShowFullScreen: Boolean) {
            // Other full-screen ad code should set this to true while it is on screen and back to
            // false afterwards, or app open ads stay blocked.
            isAdOtherShowFullScreen = isShowFullScreen
        }

        fun setAdOtherClicked() {
            isAdOtherClicked = true
        }

        fun getInstance(): AppOpenAdsManager {
            if (instance == null) {
                synchronized(AppOpenAdsManager::class.java) {
                    if (instance == null) {
                        instance = AppOpenAdsManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * These flags belong to the class, not an instance, so ManagerHolder can set them without
     * creating or fetching the singleton.
     */
    companion object {
        private var isAdOtherShowFullScreen = false
        private var isAdOtherClicked = false
    }
}
