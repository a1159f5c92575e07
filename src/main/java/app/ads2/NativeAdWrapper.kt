/*
 * Loads an AdMob native ad into a NativeAdView built from a caller-supplied layout and shows it
 * inside a FrameLayout, reporting to the NativeAds base class. loadAds inflates the layout into a
 * new NativeAdView, then builds an AdLoader whose forNativeAd step binds the ad's assets through
 * populateAd. Its AdListener turns the load result into onLoadSuccess or onLoadFailed and reports
 * onShowSuccess at the impression. showAds may run before loading finishes: it attaches the view
 * hidden behind a shimmer, and onAdLoaded later makes it visible and removes the shimmer.
 * destroyAds sets ads to null, which the forNativeAd step checks so that a late ad is destroyed
 * instead of bound.
 */
package app.ads2

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brinedor.proxads.R
import app.ads.AdsManager
import ads.cache.AdsCacheManager
import utils.LabelFormatter

/**
 * layoutId is the layout inflated into the NativeAdView; it must hold the ad_* view ids that
 * populateAd looks up.
 */
class NativeAdWrapper(
    activity: Activity,
    container: FrameLayout?,
    private val layoutId: Int,
    adsId: String,
    private val tagAds: String
) : NativeAds<NativeAdView>(activity, container, layoutId, adsId) {

    /**
     * Callbacks are cleared before the view is destroyed. Setting ads to null afterwards is what
     * the forNativeAd branch and every ads?. call in this class rely on to do nothing once
     * destroyed.
     */
    override fun destroyAds() {
        super.destroyAds()
        Log.d("adsmanager", "$tagAds destroyAds: ")
        clearAllAdsCallback()
        ads?.destroy()
        ads = null
    }

    override fun loadAds() {
        super.loadAds()
        val logEventParams = Bundle()
        logEventParams.putString("type_ads", tagAds)
        logEventParams.putString("id_ads", adsId)
        logEventParams.putString("type_cache_ads", AdsCacheManager.getInstance().ads?.adsType)
        Firebase.analytics.logEvent("DEV_load_admob_ads", logEventParams)

        /** Prepare ads */
        val nativeAdLayout = LayoutInflater.from(activity).inflate(layoutId, container, false)
        ads = NativeAdView(activity)
        ads?.addView(nativeAdLayout)

        /** Create callback */
        val builder = AdLoader.Builder(activity, adsId)
            .forNativeAd { nativeAd ->
                Log.d("adsmanager","$tagAds: Adapter class name: ${nativeAd.responseInfo?.mediationAdapterClassName}")
                // The paid listener is set before populateAd, so revenue is tracked even when the
                // ad is destroyed without being bound.
                nativeAd.setOnPaidEventListener { adValue ->
                    handlePaidEvent(adValue)
                }
                // Population is skipped when ads is null, for example when destroyAds ran before
                // the ad arrived; the ad is then destroyed, as nothing else holds it.
                ads?.let { populateAd(nativeAd) } ?: nativeAd.destroy()
            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    Log.d("adsmanager", "$tagAds onAdClicked")
                    // A click is passed on to the app-open manager as well as logged.
                    AppOpenAdsManager.ManagerHolder.setAdOtherClicked()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.d("adsmanager", "$tagAds onAdClosed")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    val logEventParams = Bundle()
                    logEventParams.putString("error_ads", tagAds)
                    logEventParams.putString("error_id_ads", adsId)
                    logEventParams.putString("error_event", "onAdFailedToLoad")
                    logEventParams.putInt("error_code", loadAdError.code)
                    logEventParams.putString("error_message", loadAdError.message)
                    Firebase.analytics.logEvent("DEV_ads_error", logEventParams)

                    Log.d("adsmanager", "$tagAds onAdFailedToLoad: ${loadAdError.message}")
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Log.d("adsmanager", "$tagAds onAdImpression")
                    // Show success is reported at the impression, not when the view is added to
                    // the container.
                    onShowSuccess()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d("adsmanager", "$tagAds onAdLoaded")
                    onLoadSuccess()
                    // Undoes the hiding done in showAds while the ad was still loading.
                    ads?.visibility = View.VISIBLE
                    container?.removeView(shimmer)
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    Log.d("adsmanager", "$tagAds onAdOpened")
                }
            })
            .build()

        /** Load ads */
        Log.d("adsmanager", "$tagAds loadAds")
        val adRequest = AdRequest.Builder().build()
        builder.loadAd(adRequest)
        // Called only after the request has been sent.
        turnOffAutoReload()
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        if (ads != null && container != null) {
            // A View can have only one parent, and addView below throws IllegalStateException if
            // the view is still attached elsewhere. The cast assumes the previous parent is a
            // FrameLayout.
            if (ads!!.parent != null) (ads!!.parent as FrameLayout).removeView(ads)
            this.container = container
            // While loading, a shimmer is shown and the ad view is hidden (GONE), so no empty
            // template is visible until onAdLoaded.
            if (isLoading) {
                enableShimmer()
                ads?.visibility = View.GONE
            }
            this.container!!.addView(ads)
        }
    }

    /**
     * Binds the NativeAdView's asset views by id, then fills each one from the ad. Any asset the
     * ad lacks is made INVISIBLE, which keeps its space in the layout.
     */
    private fun populateAd(nativeAd: NativeAd) {

        val mediaView = ads?.findViewById<MediaView>(R.id.ad_media)
        ads?.mediaView = mediaView
        // Set other ad assets.
        ads?.headlineView = ads?.findViewById(R.id.ad_headline)
        ads?.bodyView = ads?.findViewById(R.id.ad_body)
        ads?.callToActionView = ads?.findViewById(R.id.ad_call_to_action)
        ads?.iconView = ads?.findViewById(R.id.ad_app_icon)
        ads?.storeView = ads?.findViewById(R.id.ad_advertiser)
        // The rating view is found by its resource name at runtime instead of through R.id.
        ads?.starRatingView = ads?.findViewById(
            ads?.resources?.getIdentifier(
                "ad_rating",
                "id",
                ads?.context?.packageName
            ) as Int
        )

        // Each asset has its own try block, so a missing view or a view of the wrong type skips
        // only that asset and the rest are still filled.
        try {
            val headline = ads?.headlineView
            if (headline != null) {
                (ads?.headlineView as TextView).text = nativeAd.headline
            }
        } catch (_: Exception) {}
        try {
            if (nativeAd.body == null) {
                ads?.bodyView?.visibility = View.INVISIBLE
            } else {
                ads?.bodyView?.visibility = View.VISIBLE
                (ads?.bodyView as TextView).text = nativeAd.body
            }
        } catch (_: Exception) {}
        try {
            if (nativeAd.callToAction == null) {
                ads?.callToActionView?.visibility = View.INVISIBLE
            } else {
                // Only the text before the first comma is kept and passed to LabelFormatter; for
                // example, "Install,Now" becomes format("Install").
                ads?.callToActionView?.visibility = View.VISIBLE
                (ads?.callToActionView as Button).text = LabelFormatter.format(
                    nativeAd.callToAction!!.split(",")[0]
                )
            }
        } catch (_: Exception) {}
        try {
            if (nativeAd.icon == null) {
                ads?.iconView?.visibility = View.INVISIBLE
            } else {
                ads?.iconView?.visibility = View.VISIBLE
                (ads?.iconView as ImageView).setImageDrawable(
                    nativeAd.icon?.drawable
                )
            }
        } catch (_: Exception) {}
        try {
            if (nativeAd.price == null) {
                ads?.priceView?.visibility = View.INVISIBLE
            } else {
                ads?.priceView?.visibility = View.VISIBLE
                (ads?.priceView as TextView).text = nativeAd.price
            }
        } catch (_: Exception) {}
        try {
            if (nativeAd.store == null) {
                ads?.storeView?.visibility = View.INVISIBLE
            } else {
                ads?.storeView?.visibility = View.VISIBLE
                (ads?.storeView as TextView).text = nativeAd.store
            }
        } catch (_: Exception) { }
        try {
            if (nativeAd.starRating == null) {
                ads?.starRatingView?.visibility = View.INVISIBLE
            } else {
                ads?.starRatingView?.visibility = View.VISIBLE
                (ads?.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            }
        } catch (_: Exception) { }
        try {
            if (nativeAd.advertiser == null) {
                ads?.advertiserView?.visibility = View.INVISIBLE
            } else {
                ads?.advertiserView?.visibility = View.VISIBLE
                (ads?.advertiserView as TextView).text = nativeAd.advertiser
            }
        } catch (_: Exception) { }
        try {
            if (nativeAd.starRating == null) {
                ads?.starRatingView?.visibility = View.INVISIBLE
            } else {
                ads?.starRatingView?.visibility = View.VISIBLE
                (ads?.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            }
        } catch (_: Exception) { }

        // Set the nativeAd.
        ads?.setNativeAd(nativeAd)
    }

    /**
     * Logs the paid event and hands its AdValue to AdsManager for revenue tracking.
     */
    private fun handlePaidEvent(adValue: AdValue) {
        Log.d("adsmanager", "$tagAds onPaidEvent")
        AdsManager.trackAdmobRevenue(activity, adValue)
    }
}
