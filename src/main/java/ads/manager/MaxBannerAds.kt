/*
 * Shows an AppLovin MAX banner inside a FrameLayout through the BannerAds base type. loadAds logs
 * an analytics event and creates the MaxAdView, storing it in ads at once. It then sizes the view,
 * wires its callbacks, starts the load and calls turnOffAutoReload. showAds can move the view into
 * a new container before or after the load ends, and onAdLoaded makes it visible and removes the
 * shimmer. pauseAds and resumeAds stop and restart auto refresh, and destroyAds releases the view,
 * after which every safe call on ads does nothing.
 */
package ads.manager

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import app.ads.AdsManager
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ads.cache.AdsCacheManager

class MaxBannerAds(activity: Activity, container: FrameLayout?, adsId: String, tagAds: String):BannerAds<MaxAdView?>(activity,container,adsId) {
    private var tag = ""

    init {
        this.tag = tagAds
    }
    override fun loadAds() {
        super.loadAds()

        Firebase.analytics.logEvent("DEV_load_max_ads",Bundle().also { bundle->
            bundle.putString("type_ads",tag)
            bundle.putString("id_ads",adsId)
            bundle.putString("type_cache_ads",AdsCacheManager.getInstance().ads?.adsType)
        })

        // ads is set before the load completes, so showAds can attach the view while it is still
        // loading. The view's width fills the container, and its height is 90 dp on tablets and 50
        // dp otherwise, converted to pixels by dpToPx.
        ads = MaxAdView(adsId, activity).also { adView ->
            adView.setLayoutParams(
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    AppLovinSdkUtils.dpToPx(
                        activity,
                        if (AppLovinSdkUtils.isTablet(activity)) 90 else 50
                    )
                )
            )
            adView.setRevenueListener {
                reportPaidEvent(it)
            }
            adView.setListener(object : MaxAdViewAdListener {
                override fun onAdExpanded(ad: MaxAd) {
                    Log.d("adsmanager", "$tag onAdExpanded")
                }

                override fun onAdCollapsed(ad: MaxAd) {
                    Log.d("adsmanager", "$tag onAdCollapsed")
                }

                override fun onAdLoaded(ad: MaxAd) {
                    Log.d("adsmanager", "$tag onAdLoaded")
                    onLoadSuccess()
                    // This undoes the GONE that showAds sets while loading. The shimmer is removed
                    // from whichever container is current when the load ends.
                    ads?.visibility = View.VISIBLE
                    container?.removeView(shimmer)
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    Log.d("adsmanager", "$tag onAdDisplayed")
                    onShowSuccess()
                }

                override fun onAdHidden(ad: MaxAd) {
                    Log.d("adsmanager", "$tag onAdHidden")
                }

                override fun onAdClicked(ad: MaxAd) {
                    Log.d("adsmanager", "$tag onAdClicked")
                    // Only clicks are reported to AppOpenAdsManager.ManagerHolder here. The
                    // full-screen classes instead toggle the full-screen flag when the ad is
                    // displayed and hidden.
                    AppOpenAdsManager.ManagerHolder.setAdOtherClicked()
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    Firebase.analytics.logEvent("DEV_ads_error", Bundle().also { bundle ->
                        bundle.putString("error_ads", tag)
                        bundle.putString("error_id_ads", adsId)
                        bundle.putString("error_event", "onAdLoadFailed")
                        bundle.putInt("error_code", error.code)
                        bundle.putString("error_message", error.message)
                    })
                    Log.d("adsmanager", "$tag onAdLoadFailed: " + error.message)
                    // There is no retry or backoff for banners, so a single failure goes straight
                    // to onLoadFailed.
                    onLoadFailed(error.message)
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
        }
        Log.d("adsmanager", "$tag loadAds")
        // The non-null assertion holds because ads was assigned just above on the same thread.
        ads!!.loadAd()
        turnOffAutoReload()
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        ads?.let {
            layout?.let{newContainer->
                if(it.parent!=null) (it.parent as FrameLayout).removeView(it)
                container = newContainer
                if (isLoading) {
                    // Hiding the view while the load is pending keeps an empty banner from showing
                    // until onAdLoaded sets it visible.
                    it.visibility = View.GONE
                }
                container!!.addView(ads)
            }
        }

    }

    override fun destroyAds() {
        super.destroyAds()
        Log.d("adsmanager", "$tag destroyAds: ")
        // Callbacks are cleared before destroy. ads is then nulled so that later pauseAds,
        // resumeAds and showAds calls are no-ops.
        clearAllAdsCallback()
        ads?.destroy()
        ads = null
    }

    override fun resumeAds() {
        super.resumeAds()
        Log.d("adsmanager", "$tag resumeAds: ")
        // Pairs with pauseAds; both go through a safe call, so they do nothing before loadAds or
        // after destroyAds.
        ads?.startAutoRefresh()
    }

    override fun pauseAds() {
        super.pauseAds()
        Log.d("adsmanager", "$tag pauseAds: ")
        ads?.stopAutoRefresh()
    }

    private fun reportPaidEvent(ad: MaxAd) {
        Log.d("adsmanager", "$tag onPaidEvent")
        AdsManager.trackMaxRevenue(activity, ad)
    }
}
