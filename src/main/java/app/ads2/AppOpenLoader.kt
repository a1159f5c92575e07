/*
 * Loads and shows a full-screen app-open ad in portrait, retrying failed loads after a growing
 * delay, and reports each step to the base InterstitialAds hooks and to Firebase Analytics.
 * Calling loadAds starts a request. A successful load stores the ad and attaches the shared show
 * and revenue listeners. A failed load either schedules another loadAds on the main thread or,
 * once the retries are used up, gives up through onLoadFailed. After that, showAds displays the
 * stored ad, and FullScreenCallback turns show, dismiss and failure events into base-class calls
 * while toggling the shared "other full-screen ad showing" flag in AppOpenAdsManager.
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
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class AppOpenLoader(
    activity: Activity,
    adsId: String,
    private var maxRetries: Int,
    private var tag: String
) : InterstitialAds<AppOpenAd>(activity, adsId) {

    /**
     * Kept as a Double so it can feed straight into pow. It is reset to zero on success and on
     * final failure, so each load cycle starts its backoff from scratch.
     */
    private var retryCount: Double = 0.0
    private var fullScreenCallback: FullScreenCallback? = null
    private var paidEventListener: PaidEventListener? = null

    override fun loadAds() {
        super.loadAds()
        val bundle = Bundle()
        bundle.putString("type_ads" , tag)
        bundle.putString("id_ads" , adsId)
        bundle.putString("type_cache_ads", AdsCacheManager.getInstance().ads?.adsType)
        Firebase.analytics.logEvent("DEV_load_admob_ads", bundle)

        val request = AdRequest.Builder().build()
        Log.d("adsmanager", "$tag loadAds")

        AppOpenAd.load(activity, adsId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ads: AppOpenAd) {
                    Log.d("adsmanager", "$tag onAdLoaded ($retryCount): ${ads.responseInfo.mediationAdapterClassName}")
                    // The callback and listener are created once and reused, so loads after a
                    // retry attach the same instances instead of making new ones.
                    if (fullScreenCallback == null) fullScreenCallback = FullScreenCallback()
                    ads.fullScreenContentCallback = fullScreenCallback
                    if (paidEventListener == null) paidEventListener = PaidEventListener()
                    ads.onPaidEventListener = paidEventListener
                    this@AppOpenLoader.ads = ads
                    retryCount = 0.0
                    onLoadSuccess()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    val errorBundle = Bundle()
                    errorBundle.putString("error_ads", tag)
                    errorBundle.putString("error_id_ads", adsId)
                    errorBundle.putString("error_event", "onAdFailedToLoad")
                    errorBundle.putInt("error_code", loadAdError.code)
                    errorBundle.putString("error_message", loadAdError.message)
                    Firebase.analytics.logEvent("DEV_ads_error", errorBundle)
                    Log.d("adsmanager", "$tag onAdFailedToLoad ($retryCount): ${loadAdError.message}")
                    // With maxRetries of 0 the first failure goes straight to onLoadFailed.
                    // Otherwise the request is retried at most maxRetries times.
                    if (maxRetries > retryCount) {
                        // Worked delays: after the first failure retryCount becomes 1 and the wait
                        // is 3 s, then 9 s and 27 s, up to 729 s at count 6. From then on the
                        // capped exponent keeps it at 729 s.
                        retryCount += 1
                        // Exponential backoff: 3^retry seconds, exponent capped at 6
                        val delayMillis: Long = TimeUnit.SECONDS.toMillis(3.0.pow(6.0.coerceAtMost(retryCount)).toLong())
                        // Posting to the main looper runs the retried loadAds on the UI thread,
                        // whichever thread delivered the failure.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ loadAds() }, delayMillis)
                    } else {
                        retryCount = 0.0
                        onLoadFailed(loadAdError.message)
                    }
                }
            })
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        // Does nothing if no ad has loaded yet, because ads is still null.
        ads?.show(activity)
    }

    inner class FullScreenCallback : FullScreenContentCallback() {

        override fun onAdClicked() {
            Log.d("adsmanager", "$tag onAdClicked")
        }

        override fun onAdDismissedFullScreenContent() {
            Log.d("adsmanager", "$tag onAdDismissedFullScreenContent")
            // Clears the flag set in onAdShowedFullScreenContent before the base class is told the
            // ad closed.
            AppOpenAdsManager.ManagerHolder.setAdOtherShowFullScreen(false)
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {

            val bundle = Bundle()
            bundle.putString("error_ads", tag)
            bundle.putString("error_id_ads", this@AppOpenLoader.adsId)
            bundle.putString("error_event", "onAdFailedToShowFullScreenContent")
            bundle.putInt("error_code", adError.code)
            bundle.putString("error_message", adError.message)

            Firebase.analytics.logEvent("DEV_ads_error", bundle)

            Log.d("adsmanager", "$tag onAdFailedToShowFullScreenContent: ${adError.message}")
            // The full-screen flag is not touched here, because it is only set once the ad has
            // actually shown.
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
            Log.d("adsmanager", "$tag onAdImpression")
        }

        override fun onAdShowedFullScreenContent() {
            Log.d("adsmanager", "$tag onAdShowedFullScreenContent")
            AppOpenAdsManager.ManagerHolder.setAdOtherShowFullScreen(true)
            onShowSuccess()
        }
    }

    inner class PaidEventListener : OnPaidEventListener {
        override fun onPaidEvent(adValue: AdValue) {
            Log.d("adsmanager", "$tag onPaidEvent")
            // Forwards each paid impression value to the app's revenue tracking.
            AdsManager.trackAdmobRevenue(activity, adValue)
        }
    }
}
