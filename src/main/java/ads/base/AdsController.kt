/*
 * Keeps one ad object of type T and manages its load and show cycle. load stores a load callback
 * and starts loadAds only when no ad is held and none is loading. Subclasses report back through
 * onLoadSuccess, onLoadFailed, onShowSuccess, onShowFailed, onAdClosed and onGetReward, and these
 * forward to the stored callbacks. show hands the held ad to showAds once and then drops it. After
 * a close, a failed show or a successful show, it may start a new load, depending on the
 * autoReload flags.
 */
package ads.base

import android.app.Activity
import android.widget.FrameLayout

import com.brinedor.proxads.R
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback

abstract class AdsController<T>(var activity: Activity, var adsId: String) : AdsBase() {

    private var autoReload = true
    @JvmField
    var ads: T? = null
    private var loadCallback: LoadAdsCallback? = null
    private var showCallback: ShowAdsCallback? = null
    /**
     * Only the base loadAds sets this to true, so a subclass override must call super or load can
     * start again while a request is pending.
     */
    var isLoading = false
        private set
    var isShowing = false
        private set

    private var autoReloadAfterShowSuccess = true

    private fun clearLoadAdsCallback() {
        loadCallback = null
    }

    private fun clearShowAdsCallback() {
        showCallback = null
    }

    fun clearAllAdsCallback() {
        clearLoadAdsCallback()
        clearShowAdsCallback()
    }

    private fun setLoadAdsCallback(loadCallback: LoadAdsCallback?) {
        this.loadCallback = loadCallback
    }

    private fun setShowAdsCallback(showCallback: ShowAdsCallback?) {
        this.showCallback = showCallback
    }

    fun isAvailable(): Boolean {
        return ads != null
    }

    /**
     * load ads
     * */
    override fun load(loadAdsCallback: LoadAdsCallback?): Boolean {
        // The callback is stored even when no load starts, so it replaces whatever callback an
        // earlier caller gave.
        setLoadAdsCallback(loadAdsCallback)
        // Returns true only when a new request is started; with an ad already held or a request
        // pending it returns false and asks for nothing.
        if (!isAvailable() && !isLoading) {
            loadAds()
            return true
        }
        return false
    }

    open fun loadAds() {
        isLoading = true
    }

    override fun onAdClosed() {
        isShowing = false
        showCallback?.onAdClosed()
        // The reload reuses the last stored load callback, so that caller hears about the next ad
        // too.
        if (autoReload) load(loadCallback)
    }

    override fun onGetReward(amount: Int, type: String) {
        showCallback?.onGetReward(amount, type)
    }

    override fun onLoadFailed(message: String?) {
        isLoading = false
        loadCallback?.onLoadFailed(message)
    }

    override fun onLoadSuccess() {
        isLoading = false
        loadCallback?.onLoadSuccess()
    }

    override fun onShowFailed(message: String?) {
        isShowing = false
        showCallback?.onShowFailed(message)
        if (autoReload) load(loadCallback)
    }

    override fun onShowSuccess() {
        isShowing = true
        showCallback?.onShowSuccess()
        // Reloading after a successful show needs both flags on; turning off either one stops only
        // this reload.
        if (autoReload && autoReloadAfterShowSuccess) load(loadCallback)
    }

    fun setCurrentActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * show ads
     * */
    override fun show(showAdsCallback: ShowAdsCallback?): Boolean {
        // A refused show leaves the callback of the show under way in place; the caller hears of
        // the refusal from the false and from its own callback's onShowFailed.
        if (isShowing || isLoading) return refused(showAdsCallback)
        if (!isAvailable()) {
            // Calls loadAds directly rather than load, so the stored load callback stays as it
            // was.
            if (autoReload) loadAds()
            return refused(showAdsCallback)
        }
        setShowAdsCallback(showAdsCallback)
        showAds(null)
        // Cleared right after handing over, so each loaded ad is shown at most once; isShowing
        // becomes true only when the subclass reports onShowSuccess.
        ads = null
        return true
    }

    private fun refused(showAdsCallback: ShowAdsCallback?): Boolean {
        // The refusal goes to the callback passed in, not to the stored one.
        showAdsCallback?.onShowFailed(activity.getString(R.string._ads_are_not_ready))
        return false
    }

    open fun showAds(layout: FrameLayout?) {}

    fun turnOffAutoReload() {
        autoReload = false
    }

    fun turnOnAutoReload() {
        autoReload = true
    }

    fun turnOnAutoReloadAfterShowSuccess() {
        autoReloadAfterShowSuccess = true
    }

    fun turnOffAutoReloadAfterShowSuccess() {
        autoReloadAfterShowSuccess = false
    }
}
