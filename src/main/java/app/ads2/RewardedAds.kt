/*
 * Loads and shows a rewarded AdMob ad for one ad unit, building on InterstitialAds. loadAds logs a
 * load event to Firebase Analytics and requests a RewardedAd. If the load fails, it retries on the
 * main thread with growing delays until maxRetries is used up, then reports onLoadFailed. If the
 * load succeeds, it stores the ad, resets the retry counter and attaches one shared full-screen
 * callback and one shared paid-event listener. showAds does nothing until a load has succeeded;
 * after that it shows the stored ad and passes any earned reward to onGetReward, while the
 * full-screen callback forwards show, close and failure events and updates a flag in the app-open
 * manager.
 */
package app.ads2

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import app.ads.AdsManager
import app.ads.AdsManager.AdsHolder
import ads.cache.AdsCacheManager
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class RewardedAds(
    activity: Activity,
    adsId: String,
    var maxRetries: Int,
    var tag: String,
): InterstitialAds<RewardedAd>(activity, adsId) {

    /**
     * Counts failed attempts since the last success or give-up and is reset to 0 in both cases. It
     * is a Double so it can be used directly as the exponent in the delay calculation.
     */
    var retryCount = 0.0

    // Callbacks
    private var fullScreenCallback: FullScreenCallback? = null
    private var paidEventListener: PaidEventListener? = null

    /**
     * Creates the listener on first use and reuses it for every ad this instance loads, so
     * repeated reloads do not create new listeners.
     */
    private fun getPaidEventListener(): PaidEventListener {
        if (paidEventListener == null) {
            paidEventListener = PaidEventListener()
        }
        return this.paidEventListener!!
    }
    /**
     * Same lazy, per-instance reuse as the paid-event listener.
     */
    private fun getFullScreenCallback(): FullScreenCallback {
        if (fullScreenCallback == null) {
            fullScreenCallback = FullScreenCallback()
        }
        return this.fullScreenCallback!!
    }
    override fun loadAds() {
        super.loadAds()
        var bundle = Bundle()
        bundle.putString("type_ads", tag)
        bundle.putString("id_ads", adsId)
        bundle.putString("type_cache_ads", AdsCacheManager.getInstance().ads?.adsType)
        Firebase.analytics.logEvent("DEV_load_admob_ads", bundle)
        val request = AdRequest.Builder().build()
        Log.d("adsmanager", "${tag} loadAds")
        RewardedAd.load(activity, adsId, request, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                var bundle = Bundle()
                bundle.putString("error_ads",tag)
                bundle.putString("error_id_ads",adsId)
                bundle.putString("error_event","onAdFailedToLoad")
                bundle.putInt("error_code",loadAdError.code)
                bundle.putString("error_message",loadAdError.message)
                Firebase.analytics.logEvent("DEV_ads_error", bundle)
                Log.d("adsmanager", "${tag} onAdFailedToLoad (${retryCount}): ${loadAdError.message}")
                // With maxRetries = 2, the first failure retries after 3 s, the second after 9 s,
                // and the third gives up. So a load gets maxRetries + 1 attempts in total, and 0
                // means no retry.
                if(maxRetries > retryCount) {
                    retryCount += 1.0

                    // Exponential backoff: 3^retry seconds, exponent capped at 6
                    val delay = TimeUnit.SECONDS.toMillis(3.0.pow(6.0.coerceAtMost(retryCount)).toLong())
                    // Posting to the main looper runs the retry on the main thread. The posted
                    // lambda keeps this instance, and its activity, reachable until it runs.
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.postDelayed({
                        loadAds()
                    }, delay)
                } else {
                    retryCount = 0.0
                    onLoadFailed(loadAdError.message)
                }
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                Log.d(
                    "adsmanager",
                    "${tag} onAdLoaded (${retryCount}): ${rewardedAd.responseInfo.mediationAdapterClassName}"
                )
                // The callbacks are attached before the ad is stored, so any later show reports
                // through them.
                rewardedAd.fullScreenContentCallback = getFullScreenCallback()
                rewardedAd.onPaidEventListener = getPaidEventListener()
                ads = rewardedAd
                retryCount = 0.0
                onLoadSuccess()
            }

        })
    }

    override fun showAds(rootView: FrameLayout?) {
        super.showAds(rootView)
        // The lambda runs only when the user earns the reward, which is separate from the
        // dismissal callback.
        ads?.show(activity) { rewardItem->
            handleReward(rewardItem)
        }
    }

    private fun handleReward(rewardItem: RewardItem) {
        Log.d("adsmanager","${tag} onUserEarnedReward: amount=${rewardItem.amount}, type=${rewardItem.type}")
        onGetReward(rewardItem.amount, rewardItem.type)
    }

    inner class FullScreenCallback(): FullScreenContentCallback() {
        override fun onAdClicked() {
            Log.d("adsmanager", "${tag} onAdClicked")
        }
        override fun onAdDismissedFullScreenContent() {
            Log.d("adsmanager", "${tag} onAdDismissedFullScreenContent")
            // Clears the flag that was set to true when this ad appeared, before the close is
            // reported.
            AppOpenAdsManager.ManagerHolder.setAdOtherShowFullScreen(false)
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            var bundle = Bundle()
            bundle.putString("error_ads",tag)
            bundle.putString("error_id_ads",adsId)
            bundle.putString("error_event","onAdFailedToShowFullScreenContent")
            bundle.putInt("error_code",adError.code)
            bundle.putString("error_message",adError.message)
            Firebase.analytics.logEvent("DEV_ads_error", bundle)
            Log.d("adsmanager", "${tag} onAdFailedToShowFullScreenContent: ${adError.message}")
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
            Log.d("adsmanager", "${tag} onAdImpression")
        }

        override fun onAdShowedFullScreenContent() {
            Log.d("adsmanager", "${tag} onAdShowedFullScreenContent")
            AppOpenAdsManager.ManagerHolder.setAdOtherShowFullScreen(true)
            // The last reward time is recorded only when AdsHolder reports this unit as loaded.
            // The timestamp marks when the ad appeared, not when the reward was earned.
            if(AdsHolder.getInstance().isAdLoaded(adsId)) {
                AdsCacheManager.getInstance().setLastRewardTime(System.currentTimeMillis())
            }
            onShowSuccess()
        }

    }
    inner class PaidEventListener(): OnPaidEventListener {
        override fun onPaidEvent(adValue: AdValue) {
            Log.d("adsmanager","${tag} onPaidEvent")
            // Each paid event is passed on with the activity given at construction.
            AdsManager.trackAdmobRevenue(activity, adValue)
        }
    }
}
