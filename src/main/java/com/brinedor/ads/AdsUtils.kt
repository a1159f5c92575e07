/*
 * Gives the app one static entry point for ads, holding no state beyond three resource ids used as
 * banner defaults. Apart from getInstance, each method passes its arguments to a shared manager
 * instance. The cache manager handles loading and showing banner, native, interstitial, reward and
 * splash ads, and it also takes config names. The ads holder handles native layouts and the ads
 * type, and the app-open manager switches app-open ads. The four banner overloads differ only in
 * whether the caller supplies the layout, the two colors, or both.
 */
package com.brinedor.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import app.ads.AdsManager
import ads.cache.AdsCacheManager
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.proxads.R

object AdsUtils {

    /**
     * These are resource ids exposed as static Java fields, and the banner overloads pass them
     * when the caller gives no layout or colors.
     */
    @JvmField
    val shimmerBanner = R.layout.shimmer_banner
    @JvmField
    val shimmerBaseColor = R.color.shimmer_base_color
    @JvmField
    val shimmerHighlightColor = R.color.shimmer_highlight_color

    /**
     * Returns the object itself, so Java code holding an instance reaches the same singleton as
     * static calls.
     */
    @JvmStatic
    fun getInstance(): AdsUtils = this

    /**
     * With exactly four arguments, Kotlin picks this overload over the defaulted ones below, since
     * it needs no default values.
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
    ): BannerAds<*>? {
        return AdsCacheManager.getInstance().loadBanner(activity, container, idShowAds, callback, shimmerBanner, shimmerBaseColor, shimmerHighlightColor)
    }

    /**
     * A fifth Int passed by position binds here as the layout id, not as a color, because this
     * candidate uses no defaults. Without JvmOverloads, Java sees each banner overload only with
     * its full parameter list.
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        bannerLayoutResId: Int = shimmerBanner,
    ): BannerAds<*>? {
        return AdsCacheManager.getInstance().loadBanner(activity, container, idShowAds, callback, bannerLayoutResId, shimmerBaseColor, shimmerHighlightColor)
    }

    @JvmStatic
    fun loadNativeAds(
        activity: Activity,
        container: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback
    ): NativeAds<*>? {
        return AdsCacheManager.getInstance().loadNative(activity, container, idShowAds, callback)
    }

    @JvmStatic
    fun loadInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: LoadAdsCallback?
    ) {
        AdsCacheManager.getInstance().loadInterstitialWithCooldown(activity, idShowAds, callback)
    }

    @JvmStatic
    fun loadRewardAds(
        activity: Activity, idShowAds: String, callback: LoadAdsCallback?
    ) {
        AdsCacheManager.getInstance().loadRewardWithCooldown(activity, idShowAds, callback)
    }

    @JvmStatic
    fun showRewardAds(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        AdsCacheManager.getInstance().showReward(activity, idShowAds, callback)
    }

    @JvmStatic
    fun showInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: ShowAdsCallback,
    ) {
        AdsCacheManager.getInstance().showInterstitial(activity, idShowAds, callback)
    }

    // load ads
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        baseColor: Int = shimmerBaseColor,
        highlightColor: Int = shimmerHighlightColor,
    ): BannerAds<*>? {
        // Keeps the default banner layout and forwards the caller's two colors in the same places
        // the defaults would take.
        return AdsCacheManager.getInstance()
            .loadBanner(
                activity,
                container,
                idShowAds,
                callback,
                shimmerBanner,
                baseColor,
                highlightColor
            )
    }

    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        bannerLayoutResId: Int = shimmerBanner,
        baseColor: Int = shimmerBaseColor,
        highlightColor: Int = shimmerHighlightColor,
    ): BannerAds<*>? {
        // Every other banner overload is this call with one or more arguments fixed to the field
        // defaults.
        return AdsCacheManager.getInstance()
            .loadBanner(
                activity,
                container,
                idShowAds,
                callback,
                bannerLayoutResId,
                baseColor,
                highlightColor
            )
    }

    /**
     * Returns false for the rejected id and leaves the native layouts unchanged. Otherwise the
     * layout is stored under the config style number, and a later call for the same style
     * replaces it.
     */
    @JvmStatic
    fun addStyleNative(layoutRes: Int, @StyleRes style: Int): Boolean {
        val adsManager = AdsManager.AdsHolder.getInstance()
        // a layout id of -4096 is not accepted
        return if (layoutRes == -4096) {
            false
        } else {
            adsManager.nativeLayouts[style] = layoutRes
            true
        }
    }

    @JvmStatic
    fun setMinimumFetchIntervalInSeconds(seconds: Long) {
        // Assigned as given with no range check here, so zero or a negative value reaches the
        // cache manager unchanged.
        AdsCacheManager.getInstance().fetchIntervalSeconds = seconds
    }

    @JvmStatic
    fun loadInterstitialAds(
        activity: Activity,
        idShowAds: String,
    ) {
        // Same as the three-argument form with a null callback, so the caller gets no load
        // callback.
        AdsCacheManager.getInstance().loadInterstitialWithCooldown(activity, idShowAds, null)
    }

    @JvmStatic
    fun loadRewardAds(
        activity: Activity, idShowAds: String
    ) {
        // The reward counterpart of the interstitial load without a callback, passing null for the
        // callback.
        AdsCacheManager.getInstance().loadRewardWithCooldown(activity, idShowAds, null)
    }

    /**
     * This setter and the two after it each pass a single name or key to the cache manager without
     * checking it.
     */
    @JvmStatic
    fun setNameFileDataConfigAdsLocal(nameFileDataConfigAdsLocal: String) {
        AdsCacheManager.getInstance().setLocalConfigResName(nameFileDataConfigAdsLocal)
    }

    @JvmStatic
    fun setNameFileDataConfigAdsCache(nameFileDataConfigAdsCache: String) {
        AdsCacheManager.getInstance().setCacheFileName(nameFileDataConfigAdsCache)
    }

    @JvmStatic
    fun setKeyRemoteConfig(keyRemoteConfig: String) {
        AdsCacheManager.getInstance().setRemoteConfigKey(keyRemoteConfig)
    }

    @JvmStatic
    fun showSplashAds(activity: Activity, callback: ShowAdsCallback) {
        AdsCacheManager.getInstance().showSplash(activity, callback)
    }

    @JvmStatic
    fun isAdsType(): String {
        // Despite the "is" prefix, returns the holder's ads type as a String rather than a
        // Boolean.
        return AdsManager.AdsHolder.getInstance().getAdsType()
    }

    @JvmStatic
    fun enableOpenAds() {
        // Calls refreshShowFlag instead of setting a flag directly, so the app-open manager
        // decides whether showing resumes; this acts globally, unlike the per-class exclusions
        // below.
        AppOpenAdsManager.ManagerHolder.getInstance().refreshShowFlag()
    }

    @JvmStatic
    fun disableOpenAds() {
        // enableOpenAds turns it back on through refreshShowFlag, only when the config allows.
        AppOpenAdsManager.ManagerHolder.getInstance().disableAppOpen()
    }

    /**
     * Adds the activity class to the app-open manager's exclusions, and removeDisableOpenAdsAt
     * reverses this for the same class.
     */
    @JvmStatic
    fun registerDisableOpenAdsAt(cls : Class<*>) {
        AppOpenAdsManager.ManagerHolder.getInstance().addExcludedActivity(cls)
    }

    @JvmStatic
    fun removeDisableOpenAdsAt(cls : Class<*>) {
        AppOpenAdsManager.ManagerHolder.getInstance().removeExcludedActivity(cls)
    }

    @JvmStatic
    fun showAdInspectorDebug(context: Context){
        AdsManager.openAdInspector(context)
    }

    /**
     * Like showAdInspectorDebug, this debug helper needs only a Context and forwards to a static
     * AdsManager call.
     */
    @JvmStatic
    fun showMaxMediationDebug(context: Context){
        AdsManager.showMaxDebugger(context)
    }
}
