/*
 * Wraps loading and showing of one AdMob interstitial, reporting results to the InterstitialAds
 * base class through onLoadSuccess, onLoadFailed, onShowSuccess, onShowFailed and onAdClosed.
 * loadAds logs an analytics event, requests an ad and, on failure, schedules itself again on the
 * main looper until maxRetries is used up. A loaded ad is stored in ads with the shared
 * full-screen and paid-event listeners attached, and showAds then displays it. The full-screen
 * listener sets the app-open manager's flag to true when the ad shows and back to false when it is
 * dismissed, and records the last interstitial time.
 */
package app.ads2

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import app.ads.AdsManager
import ads.cache.AdsCacheManager
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * maxRetries is the number of automatic reloads allowed after the first failure, and tagAds labels
 * every log line and analytics event from this instance.
 */
class InterstitialAdWrapper(
    activity: Activity,
    adsId: String,
    private val maxRetries: Int,
    private val tagAds: String
) : InterstitialAds<InterstitialAd>(activity, adsId) {

    /**
     * Held as a Double so it can feed pow directly, and compared against the Int maxRetries. It is
     * reset to 0 both on success and after the final failure, so the next load sequence starts its
     * backoff again from 3 s.
     */
    private var retryCount = 0.0

    private var fullScreenCallback: FullScreenListener? = null
    /**
     * Created on first use and then reused, so every ad this wrapper loads shares the same
     * callback instance.
     */
    private fun lazyFullScreenCallback(): FullScreenListener {
        if (fullScreenCallback == null) fullScreenCallback = FullScreenListener()
        return fullScreenCallback!!
    }

    private var paidEventListener: PaidEventListener? = null
    /**
     * Created on first use in the same way and shared by every loaded ad.
     */
    private fun lazyPaidEventListener(): PaidEventListener {
        if (paidEventListener == null) paidEventListener = PaidEventListener()
        return paidEventListener!!
    }

    /**
     * Each call, including each retry posted from onAdFailedToLoad, runs super.loadAds and logs
     * DEV_load_admob_ads again before it sends a new request.
     */
    override fun loadAds() {
        super.loadAds()
        val loadEventParams = Bundle()
        loadEventParams.putString("type_ads", tagAds)
        loadEventParams.putString("id_ads", adsId)
        loadEventParams.putString(
            "type_cache_ads",
            AdsCacheManager.getInstance().ads?.adsType
        )
        Firebase.analytics.logEvent("DEV_load_admob_ads", loadEventParams)

        val adRequest = AdRequest.Builder().build()
        Log.d("adsmanager", "$tagAds loadAds")

        InterstitialAd.load(
            activity, adsId, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    val logEventParams = Bundle()
                    logEventParams.putString("error_ads", tagAds)
                    logEventParams.putString("error_id_ads", adsId)
                    logEventParams.putString("error_event", "onAdFailedToLoad")
                    logEventParams.putInt("error_code", loadAdError.code)
                    logEventParams.putString("error_message", loadAdError.message)
                    Firebase.analytics.logEvent("DEV_ads_error", logEventParams)

                    Log.d("adsmanager", "$tagAds onAdFailedToLoad ($retryCount): ${loadAdError.message}")
                    // retryCount counts failed attempts. With maxRetries 3, failures
                    // schedule retries after 3 s, 9 s and 27 s, and the fourth failure reports
                    // onLoadFailed. With maxRetries 0 the first failure is reported at once. From
                    // the sixth retry on, every wait is 729 s.
                    if (maxRetries > retryCount) {
                        retryCount += 1
                        // Exponential backoff: 3^n seconds, capped at n = 6
                        val delay = TimeUnit.SECONDS.toMillis(
                            3.0.pow(retryCount.coerceAtMost(6.0)).toLong()
                        )
                        // The retry is posted to the main looper whatever thread the callback runs
                        // on. No reference to the Runnable is kept, so this class has no way to
                        // cancel a pending retry.
                        Handler(Looper.getMainLooper()).postDelayed({ loadAds() }, delay)
                    } else {
                        retryCount = 0.0
                        onLoadFailed(loadAdError.message)
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("adsmanager", "$tagAds onAdLoaded ($retryCount): ${interstitialAd.responseInfo.mediationAdapterClassName}")
                    // Both listeners are attached before the ad is stored in ads, so they are
                    // already in place by the time showAds can display it.
                    interstitialAd.setFullScreenContentCallback(lazyFullScreenCallback())
                    interstitialAd.setOnPaidEventListener(lazyPaidEventListener())
                    ads = interstitialAd
                    retryCount = 0.0

                    onLoadSuccess()
                }
            })
    }

    /**
     * If nothing has loaded yet, ads is null and nothing is shown, although super.showAds has
     * still run.
     */
    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        ads?.show(activity)
    }

    private inner class FullScreenListener : FullScreenContentCallback() {
        override fun onAdClicked() {
            Log.d("adsmanager", "$tagAds onAdClicked")
        }

        override fun onAdDismissedFullScreenContent() {
            Log.d("adsmanager", "$tagAds onAdDismissedFullScreenContent")
            // Pairs with the true set in onAdShowedFullScreenContent, so the flag is true only
            // while this interstitial is on screen.
            AppOpenAdsManager.ManagerHolder.setAdOtherShowFullScreen(false)
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            val logEventParams = Bundle()
            logEventParams.putString("error_ads", tagAds)
            logEventParams.putString("error_id_ads", adsId)
            logEventParams.putString("error_event", "onAdFailedToShowFullScreenContent")
            logEventParams.putInt("error_code", adError.code)
            logEventParams.putString("error_message", adError.message)
            Firebase.analytics.logEvent("DEV_ads_error", logEventParams)

            Log.d("adsmanager", "$tagAds onAdFailedToShowFullScreenContent: ${adError.message}")
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
            Log.d("adsmanager", "$tagAds onAdImpression")
        }

        override fun onAdShowedFullScreenContent() {
            Log.d("adsmanager", "$tagAds onAdShowedFullScreenContent")
            AppOpenAdsManager.ManagerHolder.setAdOtherShowFullScreen(true)
            // The last-interstitial timestamp is updated only when AdsHolder reports adsId as
            // loaded; onShowSuccess is called in either case.
            if (AdsManager.AdsHolder.getInstance().isAdLoaded(adsId)) {
                AdsCacheManager.getInstance().setLastInterstitialTime(System.currentTimeMillis())
            }
            onShowSuccess()
        }
    }

    private inner class PaidEventListener : OnPaidEventListener {
        override fun onPaidEvent(adValue: AdValue) {
            Log.d("adsmanager", "$tagAds onPaidEvent")
            // Each paid event's AdValue is passed unchanged to AdsManager for revenue tracking.
            AdsManager.trackAdmobRevenue(activity, adValue)
        }
    }
}
