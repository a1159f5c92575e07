/*
 * Wraps an AppLovin MAX native ad loader as a NativeAds subclass. loadAds builds an empty
 * MaxNativeAdView from layoutId, whose child ids are bound to the ad's title, body, icon and other
 * parts, then starts one load into it. On success the listener stores the loaded ad, fills the
 * view through bindNativeAd and reveals it by removing the shimmer; on failure it logs an
 * analytics event and reports the error. showAds moves the current view into the given container
 * and keeps it hidden while a load is still running. The loader and loaded ad live in two fields
 * that releaseLoader clears together, before every new load and on destroy.
 */
package ads.manager

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brinedor.proxads.R
import ads.cache.AdsCacheManager
import app.ads.AdsManager
import utils.LabelFormatter

class MaxNativeAds(
    activity: Activity,
    container: FrameLayout?,
    private val layoutId: Int,
    adsId: String,
    private val tagAds: String
) : NativeAds<MaxNativeAdView>(
    activity, container, layoutId, adsId
) {
    /**
     * Held so the next loadAds or destroyAds can destroy the loader; replaced on every load.
     */
    private var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Set only by onNativeAdLoaded, so releaseLoader can free the ad through the loader that
     * produced it.
     */
    private var loadedAd: MaxAd? = null

    /**
     * Runs the base teardown first, then drops the listeners, releases the loader and its ad and
     * drops the view, so a later showAds adds nothing until loadAds runs again.
     */
    override fun destroyAds() {
        super.destroyAds()
        Log.d("adsmanager", "$tagAds destroyAds: ")
        clearAllAdsCallback()
        releaseLoader()
        ads = null
    }

    /** Destroys the loader and the ad it loaded, if any. */
    private fun releaseLoader() {
        // Must run before the loader is nulled, since the ad is destroyed through that loader;
        // with no loader the ad reference is simply dropped.
        loadedAd?.let { nativeAdLoader?.destroy(it) }
        nativeAdLoader?.destroy()
        nativeAdLoader = null
        loadedAd = null
    }

    /**
     * Each call logs a load event, releases the previous loader and its ad, builds a fresh empty
     * view and loader, and starts one request. It never retries on failure.
     */
    override fun loadAds() {
        super.loadAds()
        val bundle = Bundle()
        bundle.putString("type_ads", tagAds)
        bundle.putString("id_ads", adsId)
        bundle.putString(
            "type_cache_ads",
            AdsCacheManager.getInstance().ads?.adsType
        )
        // type_cache_ads is null when the cache manager holds no ads, and the event is still
        // logged.
        Firebase.analytics.logEvent("DEV_load_max_ads", bundle)

        val inflater = LayoutInflater.from(activity)
        // Passing the container with attachToRoot false gives the template the container's layout
        // params without adding it; showAds does the adding.
        val templateView = inflater.inflate(layoutId, container, false)
        val binder = MaxNativeAdViewBinder.Builder(templateView)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_body)
            .setAdvertiserTextViewId(R.id.ad_advertiser)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.ad_media)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .build()
        // The empty view is stored before the request starts, so showAds can place it, hidden,
        // while the load runs.
        ads = MaxNativeAdView(binder, activity)

        // Runs after the new view is built but before the new loader is stored, so the previous
        // loader and its ad are destroyed rather than overwritten.
        releaseLoader()
        val appLovinNativeInLineAdLoader = MaxNativeAdLoader(adsId, activity)
        nativeAdLoader = appLovinNativeInLineAdLoader
        // Every paid impression from this loader is forwarded through reportPaidEvent.
        appLovinNativeInLineAdLoader.setRevenueListener { ad -> reportPaidEvent(this, ad) }

        appLovinNativeInLineAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                Log.d(
                    "adsmanager",
                    tagAds + " onNativeAdLoaded " + ad.networkName
                )
                loadedAd = ad
                // onLoadSuccess runs before the view is filled and made visible.
                onLoadSuccess()
                bindNativeAd(this@MaxNativeAds, ad.nativeAd, nativeAdView)
                // From here ads points at the view the SDK rendered into, and that is what the
                // next showAds moves.
                ads = nativeAdView
                ads?.visibility = View.VISIBLE
                // Removes the shimmer from whichever container showAds last stored, uncovering the
                // filled view; with no container this does nothing.
                container?.removeView(shimmer)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                val bundle = Bundle()
                bundle.putString("error_ads", tagAds)
                bundle.putString("error_id_ads", adsId)
                bundle.putString("error_event", "onNativeAdLoadFailed")
                bundle.putInt("error_code", error.code)
                bundle.putString("error_message", error.message)
                Firebase.analytics.logEvent("DEV_ads_error", bundle)
                Log.d("adsmanager", tagAds + " onNativeAdLoadFailed: " + error.message)
                // Only the message reaches onLoadFailed; the error code goes to analytics alone.
                onLoadFailed(error.message)
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                Log.d(
                    "adsmanager",
                    tagAds + " onNativeAdClicked"
                )
                // Flags the click on AppOpenAdsManager so it knows another ad was clicked.
                AppOpenAdsManager.ManagerHolder.setAdOtherClicked()
            }

            override fun onNativeAdExpired(ad: MaxAd) {
                Log.d(
                    "adsmanager",
                    tagAds + " onNativeAdExpired"
                )
            }
        })
        Log.d("adsmanager", tagAds + " loadAds")
        // Loads into the empty view built above; the filled view comes back through
        // onNativeAdLoaded.
        appLovinNativeInLineAdLoader.loadAd(ads)
        turnOffAutoReload()
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        // With ads or container null nothing is added and the stored container stays unchanged.
        if (ads != null && container != null) {
            // A View can have only one parent, so it is detached from the previous container
            // first, otherwise addView would throw; the parent is cast to FrameLayout.
            if (ads!!.parent != null) {
                (ads!!.parent as FrameLayout).removeView(ads)
            }
            // Stored so onNativeAdLoaded removes the shimmer from this container.
            this.container = container
            // While a request is still running the shimmer is shown and the view kept GONE until
            // onNativeAdLoaded sets it VISIBLE.
            if (isLoading) {
                enableShimmer()
                if (ads != null) {
                    ads!!.visibility = View.GONE
                }
            }
            this.container!!.addView(ads)
        }
    }

    companion object {

        /**
         * Passes the revenue to AdsManager.trackMaxRevenue with the wrapper's activity; ad must be
         * non-null.
         */
        fun reportPaidEvent(maxNativeAds: MaxNativeAds, ad: MaxAd?) {
            Log.d("adsmanager", maxNativeAds.tagAds + " onPaidEvent")
            AdsManager.trackMaxRevenue(maxNativeAds.activity, ad!!)
        }

        // Fills the ad view from the loaded native ad; parts the ad lacks are hidden.
        fun bindNativeAd(maxNativeAds: MaxNativeAds, nativeAd: MaxNativeAd?, nativeAdView: MaxNativeAdView?) {
            // Each part sits in its own try, so a missing view or a null ad skips only that part
            // and the rest still bind. The title is set even when null and is never hidden.
            try {
                nativeAdView!!.titleTextView.text = nativeAd!!.title
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (nativeAd!!.body == null) {
                    nativeAdView!!.bodyTextView.visibility = View.GONE
                } else {
                    nativeAdView!!.bodyTextView.visibility = View.VISIBLE
                    nativeAdView.bodyTextView.text = nativeAd.body
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (nativeAd!!.advertiser == null) {
                    nativeAdView!!.advertiserTextView.visibility = View.GONE
                } else {
                    nativeAdView!!.advertiserTextView.visibility = View.VISIBLE
                    nativeAdView.advertiserTextView.text = nativeAd.advertiser
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (nativeAd!!.icon == null) {
                    nativeAdView!!.iconImageView.visibility = View.GONE
                } else {
                    nativeAdView!!.iconImageView.visibility = View.VISIBLE
                    nativeAdView.iconImageView.setImageURI(nativeAd.icon!!.uri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (nativeAd!!.mediaView == null) {
                    nativeAdView!!.mediaContentViewGroup.visibility = View.GONE
                } else {
                    nativeAdView!!.mediaContentViewGroup.visibility = View.VISIBLE
                    // Clearing first keeps a rebind from stacking a second media view in the
                    // group.
                    nativeAdView.mediaContentViewGroup.removeAllViews()
                    nativeAdView.mediaContentViewGroup.addView(nativeAd.mediaView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (nativeAd!!.optionsView == null) {
                    nativeAdView!!.optionsContentViewGroup.visibility = View.GONE
                } else {
                    nativeAdView!!.optionsContentViewGroup.visibility = View.VISIBLE
                    // Cleared for the same reason as the media group, so only the current options
                    // view stays.
                    nativeAdView.optionsContentViewGroup.removeAllViews()
                    nativeAdView.optionsContentViewGroup.addView(nativeAd.optionsView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (nativeAd!!.callToAction == null) {
                    nativeAdView!!.callToActionButton.visibility = View.GONE
                } else {
                    nativeAdView!!.callToActionButton.visibility = View.VISIBLE
                    // Only the text before the first comma is formatted: "Install,Now" gives
                    // LabelFormatter.format("Install"), and text with no comma is passed whole.
                    nativeAdView.callToActionButton.text = LabelFormatter.format(nativeAd.callToAction!!.split(",")[0])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
