/*
 * Waits up to one second, checking every 100 ms, for AdsHolder to report the ad type admob or max.
 * It then asks AdsCacheManager to load and show the ad for the Splash placement. If neither type
 * shows up, onFinish starts the same load after the full second.
 */
package ads.cache

import android.app.Activity
import android.os.CountDownTimer
import app.ads.AdsManager.AdsHolder
import com.google.ads.pro.callback.ShowAdsCallback

class SplashAdTimer(
    private val cacheManager: AdsCacheManager,
    private val adUnitId: String,
    private val timeout: Int,
    private val adType: String,
    private val activity: Activity,
    private val maxRetryAttempt: Int,
    private val callback: ShowAdsCallback,
    private val dialogLoading: Boolean
) : CountDownTimer(1000L, 100L) {

    private val placement = "Splash"

    override fun onFinish() {
        cacheManager.loadAndShowAd(
            adUnitId, timeout, adType, activity, maxRetryAttempt,
            placement, callback, dialogLoading
        )
    }

    override fun onTick(millisUntilFinished: Long) {
        if (AdsHolder.getInstance().getAdsType() == "admob" || AdsHolder.getInstance().getAdsType() == "max") {
            // Cancelling first stops onFinish from issuing a second loadAndShowAd for the same
            // splash.
            cancel()
            cacheManager.loadAndShowAd(
                adUnitId, timeout, adType, activity, maxRetryAttempt,
                placement, callback, dialogLoading
            )
        }
    }
}
