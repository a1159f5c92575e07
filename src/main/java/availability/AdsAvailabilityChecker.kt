package availability

import android.app.Application

/**
 * The "no ads for this user" gate of the library. A user who owns a product (as billing reports
 * it) is a paying user: every format is blocked and each ad entry point fails quietly with a null
 * reason. Until billing reports an owned product the user has not paid and ads run.
 */
object AdsAvailabilityChecker {
    private var application: Application? = null
    private val ownedProductIds = LinkedHashSet<String>()

    /**
     * Called from AdsApplication.onCreate. Before it runs, app-open ads stay off (isDisabled).
     */
    fun init(application: Application) {
        this.application = application
    }

    /**
     * Billing reports here the ids of the products the user owns; an empty list means not paid.
     */
    @Synchronized
    fun setOwnedProducts(productIds: Collection<String>) {
        ownedProductIds.clear()
        ownedProductIds.addAll(productIds)
    }

    @Synchronized
    fun isBlocked(): Boolean = ownedProductIds.isNotEmpty()

    fun isAdsBlocked(): Boolean = isBlocked()

    fun isDisabled(): Boolean = application == null

    fun isSplashBlocked(): Boolean = isBlocked()

    fun isInterstitialBlocked(): Boolean = isBlocked()

    fun isRewardBlocked(): Boolean = isBlocked()

    fun isBannerBlocked(): Boolean = isBlocked()

    fun isNativeBlocked(): Boolean = isBlocked()

    fun isAppOpenBlocked(): Boolean = isBlocked()
}
