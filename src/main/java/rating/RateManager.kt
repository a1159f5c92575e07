package rating

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.rate.ProxRateConfig

/**
 * Holds the rate dialog and whether the user has rated. The rated flag is kept in preferences, so
 * it survives restarts.
 */
object RateManager {
    private const val PREFS = "prox_rate"
    private const val KEY_RATED = "is_rated"
    private const val TAG = "prox_rate_dialog"

    var dialog: RateDialog? = null

    internal var rateConfig = ProxRateConfig()
        private set

    fun setConfig(config: ProxRateConfig) {
        rateConfig = config
    }

    fun isRated(context: Context): Boolean {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_RATED, false)
    }

    internal fun setRated(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_RATED, true)
            .apply()
    }

    /** Shows the dialog even when the user has rated already. */
    fun showAlways(fm: FragmentManager) {
        show(fm)
    }

    /** Shows the dialog only while the user has not rated. */
    fun showIfNeed(context: Context, fm: FragmentManager) {
        if (!isRated(context)) {
            show(fm)
        }
    }

    private fun show(fm: FragmentManager) {
        // Without init the dialog takes its default layout.
        val rateDialog = dialog ?: RateDialog().also { dialog = it }
        // A dialog already on screen is not added twice, and a saved state cannot take a new
        // fragment.
        if (rateDialog.isAdded || fm.findFragmentByTag(TAG) != null || fm.isStateSaved) return
        rateDialog.show(fm, TAG)
    }
}
