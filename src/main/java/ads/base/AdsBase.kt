package ads.base

import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback

/**
 * The calls every ad format answers: load and show, and the events the SDK wrappers raise.
 */
abstract class AdsBase {
    abstract fun load(loadAdsCallback: LoadAdsCallback?): Boolean

    abstract fun show(showAdsCallback: ShowAdsCallback?): Boolean

    abstract fun onAdClosed()

    abstract fun onGetReward(amount: Int, type: String)

    abstract fun onLoadFailed(message: String?)

    abstract fun onLoadSuccess()

    abstract fun onShowFailed(message: String?)

    abstract fun onShowSuccess()
}
