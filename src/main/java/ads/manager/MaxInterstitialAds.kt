/*
 * Loads and shows an AppLovin MAX interstitial through the InterstitialAds base type. Each loadAds
 * call logs an analytics event, creates a new MaxInterstitialAd, attaches revenue and lifecycle
 * listeners and starts the load. The instance is kept in ads only once it has loaded. Load
 * failures are retried with a growing delay posted to the main looper, and only the last failure
 * reaches onLoadFailed. When the ad is displayed, the class toggles the shared full-screen flag
 * and may record the show time in AdsCacheManager.
 */
package ads.manager

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brinedor.proxads.R
import app.ads.AdsManager
import ads.cache.AdsCacheManager
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class MaxInterstitialAds(activity: Activity, adsId: String, maxRetries: Int, tagAds: String) : InterstitialAds<MaxInterstitialAd?>(activity,adsId) {
    /**
     * This is a Double so the backoff formula can use it without conversion. It goes back to zero
     * on success and after the final failure, so each new load sequence starts with the short
     * delays.
     */
    private var retryCount = 0.0
    /**
     * This is compared against retryCount after each failure; a value of 2 allows two retries,
     * three loads in total.
     */
    private var maxRetries = 0
    private var tag = ""

    init {
        this.maxRetries = maxRetries
        this.tag = tagAds
    }

    override fun loadAds() {
        super.loadAds()
        Firebase.analytics.logEvent("DEV_load_max_ads", Bundle().also { bundle ->
            bundle.putString("type_ads", tag)
            bundle.putString("id_ads", adsId)
            bundle.putString("type_cache_ads", AdsCacheManager.getInstance().ads?.adsType)
        })
        MaxInterstitialAd(adsId, activity).also { interstitialAd ->
            interstitialAd.setRevenueListener {
                reportPaidEvent(it)
            }
            interstitialAd.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    Log.d("adsmanager", "$tag onAdLoaded ${ad.networkName}")

                    // Until this point ads still holds whatever instance loaded earlier, or null
                    // if none ever did.
                    ads = interstitialAd
                    retryCount = 0.0
                    onLoadSuccess()
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    Log.d("adsmanager", "$tag onAdDisplayed")

                    AppOpenAdsManager.ManagerHolder.setAdOtherShowFullScreen(true)
                    // The show time is stored in AdsCacheManager only when AdsManager.AdsHolder
                    // reports isAdLoaded for this adsId; otherwise the previous time is left
                    // unchanged.
                    if (AdsManager.AdsHolder.getInstance().isAdLoaded(adsId)) {
                        AdsCacheManager.getInstance().setLastInterstitialTime(System.currentTimeMillis())
                    }
                    onShowSuccess()
                }

                override fun onAdHidden(ad: MaxAd) {
                    Log.d("adsmanager", "$tag onAdHidden")
                    // The flag is set back to false before onAdClosed, so anything that onAdClosed
                    // triggers sees it cleared.
                    AppOpenAdsManager.ManagerHolder.setAdOtherShowFullScreen(false)
                    onAdClosed()
                }

                override fun onAdClicked(ad: MaxAd) {
                    Log.d("adsmanager", "$tag onAdClicked")
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    Firebase.analytics.logEvent("DEV_ads_error", Bundle().also { bundle ->
                        bundle.putString("error_ads", tag)
                        bundle.putString("error_id_ads", adsId)
                        bundle.putString("error_event", "onAdLoadFailed")
                        bundle.putInt("error_code", error.code)
                        bundle.putString("error_message", error.message)
                    })
                    Log.d(
                        "adsmanager",
                        "$tag onAdLoadFailed ($retryCount): " + error.message
                    )
                    // Example: on the first failure retryCount goes from 0 to 1 and the delay is
                    // 3^1 s = 3000 ms. The second failure gives 9000 ms. A sixth or later retry
                    // waits 3^6 s = 729000 ms.
                    if (maxRetries > retryCount) {
                        retryCount += 1
                        // Back off before retrying: 3^min(6, retryCount) seconds
                        val delayMillis = TimeUnit.SECONDS.toMillis(
                            (3.0.pow(
                                6.0.coerceAtMost(retryCount)
                            )).toLong()
                        )
                        // The retry goes through loadAds again, so it logs another load event and
                        // builds another MaxInterstitialAd.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                loadAds()
                            },
                            delayMillis
                        )
                    } else {
                        // The reset happens before onLoadFailed, so a load started from that
                        // callback gets the full retry budget again.
                        retryCount = 0.0
                        onLoadFailed(error.message)
                    }
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    Firebase.analytics.logEvent("DEV_ads_error", Bundle().also { bundle ->
                        bundle.putString("error_ads", tag)
                        bundle.putString("error_id_ads", adsId)
                        bundle.putString("error_event", "onAdDisplayFailed")
                        bundle.putInt("error_code", error.code)
                        bundle.putString("error_message", error.message)
                    })
                    Log.d("adsmanager", "$tag onAdDisplayFailed: " + error.message)
                    onShowFailed(error.message)
                }
            })
        }.also {
            Log.d("adsmanager", "$tag loadAds")
            it.loadAd()
        }
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        ads?.let {
            // isReady is checked on the stored instance; a null ads or an ad that is not ready
            // both report the same not-ready string through onShowFailed.
            if (it.isReady) {
                ads!!.showAd()
            } else onShowFailed(activity.getString(R.string._ads_are_not_ready))
        } ?: run {
            onShowFailed(activity.getString(R.string._ads_are_not_ready))
        }
    }

    private fun reportPaidEvent(ad: MaxAd) {
        Log.d("adsmanager", "$tag onPaidEvent")
        // This is called from the revenue listener for each paid event of this interstitial.
        AdsManager.trackMaxRevenue(activity, ad)
    }
}
