package com.brinedor.rate

import android.content.Context
import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager

import com.google.rate.ProxRateConfig
import com.brinedor.proxads.R

import rating.RateDialog
import rating.RateManager

/**
 * getInstance() returns the object itself, so Java callers can use either RateUtils.getInstance()
 * or the static methods.
 */
object RateUtils {
    @JvmStatic
    fun getInstance(): RateUtils {
        return this
    }

    /**
     * Creates the rate dialog with the default layout and hands it to the manager
     * */
    @JvmStatic
    fun init() {
        // The layout id goes into the fragment arguments, which Android keeps when it recreates
        // the dialog.
        val bundle = Bundle()
        bundle.putInt("LAYOUT_ID", R.layout._dialog_rating)
        val dialog = RateDialog()
        dialog.arguments = bundle
        // Replaces any dialog set by an earlier init call.
        RateManager.dialog = dialog
    }

    /**
     * Creates the rate dialog with the given layout and hands it to the manager
     * */
    @JvmStatic
    fun init(@LayoutRes layoutId: Int) {
        val bundle = Bundle()
        bundle.putInt("LAYOUT_ID", layoutId)
        val dialog = RateDialog()
        dialog.arguments = bundle
        // Replaces any dialog set by an earlier init call.
        RateManager.dialog = dialog
    }

    @JvmStatic
    fun isRated(context: Context): Boolean {
        return RateManager.isRated(context)
    }

    /**
     * setConfig to display rate dialog
     * */
    @JvmStatic
    fun setConfig(config: ProxRateConfig) {
        RateManager.setConfig(config)
    }

    @JvmStatic
    fun showAlways(fm: FragmentManager) {
        RateManager.showAlways(fm)
    }

    @JvmStatic
    fun showIfNeed(context: Context, fm: FragmentManager) {
        RateManager.showIfNeed(context, fm)
    }
}
