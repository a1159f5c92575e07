/*
 * Loads and shows an AppLovin MAX rewarded ad as an InterstitialAds subclass. loadAds gets the
 * SDK's rewarded ad for adsId, attaches revenue and event listeners and starts a load; failures
 * are retried with growing delays up to maxRetries times before onLoadFailed is reported. The ad
 * is stored in ads only after a successful load, and showAds shows it only when the SDK reports it
 * ready. Display and hide callbacks set and clear the full-screen flag on AppOpenAdsManager, and
 * onUserRewarded passes the reward's amount and label on through onGetReward.
 */
package ads.manager

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brinedor.proxads.R
import ads.cache.AdsCacheManager
import app.ads.AdsManager
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class MaxRewardedAds(activity: Activity, adsId: String, private val maxRetries: Int, private val tagAds: String) : InterstitialAds<MaxRewardedAd>(activity, adsId) {

    /**
     * Count of consecutive failed loads, kept as a Double so it feeds pow and min directly; reset
     * to 0 on success and when retries run out.
     */
    private var retryCount = 0.0

    override fun loadAds() {
        super.loadAds()
        val bundle = Bundle()
        bundle.putString("type_ads", tagAds)
        bundle.putString("id_ads", adsId)
        bundle.putString("type_cache_ads", AdsCacheManager.getInstance().ads?.adsType)
        Firebase.analytics.logEvent("DEV_load_max_ads", bundle)
        val rewardedAd = MaxRewardedAd.getInstance(adsId, activity)
        rewardedAd.setRevenueListener { ad: MaxAd -> reportPaidEvent(this, ad) }

        rewardedAd.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                Log.d(
                    "adsmanager",
                    tagAds + " onAdLoaded " + ad.networkName
                )
                // ads stays null until the first successful load, so an earlier showAds reports
                // not ready.
                ads = rewardedAd
                retryCount = 0.0
                onLoadSuccess()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                val bundle = Bundle()
                bundle.putString("error_ads", tagAds)
                bundle.putString("error_id_ads", adsId)
                bundle.putString("error_event", "onAdLoadFailed")
                bundle.putInt("error_code", error.code)
                bundle.putString("error_message", error.message)
                Firebase.analytics.logEvent("DEV_ads_error", bundle)
                Log.d("adsmanager", tagAds + " onAdLoadFailed (" + retryCount + "): " + error.message)
                // With maxRetries 3, failures one to three wait 3, 9 and 27 seconds, and the
                // fourth resets the count and reports failure. With maxRetries 0 the first failure
                // is reported at once. Past n = 6 each wait stays at 729 seconds.
                if (maxRetries > retryCount) {
                    retryCount += 1
                    // Retry after 3^n seconds, with n capped at 6
                    val delayMillis = TimeUnit.SECONDS.toMillis(
                        3.0.pow(Math.min(6.0, retryCount)).toLong()
                    )
                    // The retry reruns the whole loadAds: base call, new analytics event, new
                    // listener. retryCount carries over because loadAds never resets it.
                    Handler(Looper.getMainLooper()).postDelayed({ loadAds() }, delayMillis)
                } else {
                    retryCount = 0.0
                    onLoadFailed(error.message)
                }
            }

            override fun onAdClicked(ad: MaxAd) {
                Log.d(
                    "adsmanager",
                    tagAds + " onAdClicked"
                )
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.d(
                    "adsmanager",
                    tagAds + " onAdDisplayed"
                )
                // Paired with the false set in onAdHidden, so the flag marks the span the ad is on
                // screen.
                AppOpenAdsManager.ManagerHolder.setAdOtherShowFullScreen(true)
                // The last reward time is recorded on display, and only when AdsHolder reports
                // this id as loaded.
                if (AdsManager.AdsHolder.getInstance().isAdLoaded(adsId)) {
                    AdsCacheManager.getInstance().setLastRewardTime(
                        System.currentTimeMillis())
                }
                onShowSuccess()
            }

            override fun onAdHidden(ad: MaxAd) {
                Log.d(
                    "adsmanager",
                    tagAds + " onAdHidden"
                )
                AppOpenAdsManager.ManagerHolder.setAdOtherShowFullScreen(false)
                onAdClosed()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                val bundle = Bundle()
                bundle.putString("error_ads", tagAds)
                bundle.putString("error_id_ads", adsId)
                bundle.putString("error_event", "onAdDisplayFailed")
                bundle.putInt("error_code", error.code)
                bundle.putString("error_message", error.message)
                Firebase.analytics.logEvent("DEV_ads_error", bundle)
                Log.d(
                    "adsmanager",
                    tagAds + " onAdDisplayFailed: " + error.message
                )
                // The same analytics event as a load failure, told apart by error_event.
                onShowFailed(error.message)
            }

            override fun onRewardedVideoStarted(ad: MaxAd) {
                Log.d(
                    "adsmanager",
                    tagAds + " onRewardedVideoStarted"
                )
            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
                Log.d(
                    "adsmanager",
                    tagAds + " onRewardedVideoCompleted"
                )
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                Log.d(
                    "adsmanager",
                    tagAds + " onUserRewarded: " +
                            "amount=" + reward.amount +
                            ", label=" + reward.label
                )
                // The reward reaches the base class here, not in onRewardedVideoCompleted.
                onGetReward(reward.amount, reward.label)
            }
        })
        Log.d("adsmanager", "$tagAds loadAds")
        rewardedAd.loadAd()
        turnOffAutoReloadAfterShowSuccess()
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        // Shows only when an ad was loaded and the SDK says it is ready; otherwise the failure
        // carries the not-ready string. layout is used only by the base call.
        if (ads != null && ads!!.isReady()) {
            ads?.showAd()
        } else {
            onShowFailed(activity.getString(R.string._ads_are_not_ready))
        }
    }

    companion object {
        /**
         * Same forwarding as the native wrapper: revenue goes to AdsManager.trackMaxRevenue with
         * this wrapper's activity, and ad must be non-null.
         */
        fun reportPaidEvent(maxRewardedAds: MaxRewardedAds, ad: MaxAd?) {
            Log.d("adsmanager", maxRewardedAds.tagAds + " onPaidEvent")
            AdsManager.trackMaxRevenue(maxRewardedAds.activity, ad!!)
        }
    }
}
