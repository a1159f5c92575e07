/*
 * Builds and manages an adaptive anchored AdMob banner inside a FrameLayout container, optionally
 * as a collapsible banner, and reports its life cycle to the BannerAds base class and to Firebase
 * Analytics. loadAds creates a fresh AdView for each request, sizes it to the screen width and
 * wires a listener. That listener turns load, impression and failure events into the base hooks.
 * For collapsible banners it also lets the container grow while the banner is expanded and pins
 * the height back when it collapses. showAds moves the view into whichever container is passed in.
 * pauseAds, resumeAds and destroyAds forward the host's life cycle to the AdView.
 */
package app.ads2

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.ads.AdsManager
import ads.cache.AdsCacheManager

class BannerAdLoader(
    activity: Activity,
    container: FrameLayout?,
    adsId: String,
    private var collapsible: String?,
    private var tag: String
) : BannerAds<AdView>(activity, container, adsId) {

    override fun destroyAds() {
        super.destroyAds()
        Log.d("adsmanager", "$tag destroyAds: ")
        // Callbacks are cleared before the view is destroyed and the reference dropped, so a
        // destroyed banner no longer reports into this loader.
        clearAllAdsCallback()
        ads?.destroy()
        ads = null
    }

    override fun loadAds() {
        super.loadAds()

        val bundle = Bundle()
        bundle.putString("type_ads" , tag)
        bundle.putString("id_ads" , adsId)
        bundle.putString("type_cache_ads", AdsCacheManager.getInstance().ads?.adsType)
        Firebase.analytics.logEvent("DEV_load_admob_ads", bundle)

        val requestBuilder = AdRequest.Builder()

        // Request a collapsible banner when a placement is given
        if (collapsible == "top" || collapsible == "bottom") {
            val extras = Bundle()
            extras.putString("collapsible", collapsible)
            requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }

        ads = AdView(activity)
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels
        // Converts the screen width from pixels to dp. For example, 1080 px at density 2.75 gives
        // 392.7, truncated to 392 dp, which is used as the adaptive banner width.
        val adWidth = (adWidthPixels / density).toInt()
        ads?.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        ads?.adUnitId = adsId
        ads?.adListener = object : AdListener() {

            override fun onAdClicked() {
                super.onAdClicked()
                Log.d("adsmanager", "$tag onAdClicked")
                AppOpenAdsManager.ManagerHolder.setAdOtherClicked()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("adsmanager", "$tag onAdClosed")
                // Restores a fixed container height equal to the banner's dp height converted to
                // pixels. If no ad size is set the height becomes 0.
                if (collapsible == "top" || collapsible == "bottom") {
                    container?.let {
                        val layoutParams = it.layoutParams
                        val height = ads?.adSize?.height ?: 0
                        layoutParams.height = AppLovinSdkUtils.dpToPx(activity, height)
                        it.layoutParams = layoutParams
                    }
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)

                val bundle = Bundle()
                bundle.putString("error_ads", tag)
                bundle.putString("error_id_ads", this@BannerAdLoader.adsId)
                bundle.putString("error_event", "onAdFailedToLoad")
                bundle.putInt("error_code", loadAdError.code)
                bundle.putString("error_message", loadAdError.message)

                Firebase.analytics.logEvent("DEV_ads_error", bundle)
                Log.d("adsmanager", "$tag onAdFailedToLoad: ${loadAdError.message}")
                onLoadFailed(loadAdError.message)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                Log.d("adsmanager", "$tag onAdImpression")
                // The first impression, not the load, is what counts as a successful show for the
                // base class.
                onShowSuccess()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("adsmanager", "$tag onAdLoaded")
                onLoadSuccess()
                ads?.visibility = View.VISIBLE
                // Once the banner is ready, it is made visible and the shimmer placeholder is
                // taken out of the container.
                container?.removeView(shimmer)
            }

            override fun onAdOpened() {
                super.onAdOpened()
                Log.d("adsmanager", "$tag onAdOpened")
                if (collapsible == "top" || collapsible == "bottom") {
                    // Lets the container wrap the expanded banner; onAdClosed pins it back.
                    container?.let {
                        val layoutParams = it.layoutParams
                        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                        it.layoutParams = layoutParams
                    }
                }
            }

            override fun onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked()
                Log.d("adsmanager", "$tag onAdSwipeGestureClicked")
            }

        }
        ads?.onPaidEventListener = OnPaidEventListener {
            Log.d("adsmanager", "$tag onPaidEvent")
            AdsManager.trackAdmobRevenue(activity, it)
        }
        Log.d("adsmanager", "$tag loadAds")
        ads?.loadAd(requestBuilder.build())
        // Called after the request is started, on every load.
        turnOffAutoReload()
    }

    override fun pauseAds() {
        super.pauseAds()
        Log.d("adsmanager", "$tag pauseAds: ")
        ads?.pause()
    }

    override fun resumeAds() {
        super.resumeAds()
        Log.d("adsmanager", "$tag resumeAds: ")
        ads?.resume()
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        if (ads != null && layout != null) {
            // A View can have only one parent, so the banner is detached from its current
            // FrameLayout before being added to the new one; adding it while still attached would
            // throw. The cast assumes the existing parent is a FrameLayout.
            if (ads?.parent != null) {
                (ads?.parent as FrameLayout).removeView(ads)
            }
            // The new layout replaces the container, so later height changes in onAdOpened and
            // onAdClosed act on it.
            container = layout
            // While a load is still running the banner stays hidden; onAdLoaded makes it visible.
            if (isLoading) ads?.visibility = View.GONE
            container?.addView(ads)
        }
    }
}
