/*
 * Gives banner ad controllers a loading placeholder and empty pause, resume and destroy hooks for
 * subclasses to override. enableShimmer builds a ShimmerFrameLayout with a color highlight,
 * inflates a layout into it, starts the animation and adds it to the given parent. The view is
 * also kept in the public shimmer field.
 */
package com.google.ads.pro.base

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.brinedor.proxads.R

import ads.base.AdsController

abstract class BannerAds<T>(
    activity: Activity,
    var container: FrameLayout?,
    adsId: String
) : AdsController<T>(activity, adsId) {
    var shimmer: ShimmerFrameLayout? = null
    open fun pauseAds() {}
    open fun resumeAds() {}
    open fun destroyAds() {}

    fun enableShimmer(
        parentLayout: FrameLayout?,
        layoutId: Int = R.layout.shimmer_banner,
        @ColorRes colorBase: Int = R.color.shimmer_base_color,
        @ColorRes colorHighlight: Int = R.color.shimmer_highlight_color
    ) {
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(ContextCompat.getColor(activity, colorBase))
            .setHighlightColor(ContextCompat.getColor(activity, colorHighlight))
            .setDuration(1500).setRepeatDelay(500).setHighlightAlpha(0.6f)

        this.shimmer = ShimmerFrameLayout(
            activity
        )
        // Full width but content height, so the placeholder is as tall as the inflated layout.
        this.shimmer!!.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        activity.layoutInflater.inflate(layoutId, this.shimmer)
        this.shimmer!!.setShimmer(shimmer.build())
        this.shimmer!!.startShimmer()
        // With a null parentLayout the placeholder is still built and running, and the shimmer
        // field still holds it, but it is never shown.
        parentLayout?.addView(this.shimmer)
    }
}
