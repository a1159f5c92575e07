/*
 * Gives native ad controllers a loading placeholder built from the ad's own layout. enableShimmer
 * inflates layoutAdId into a ShimmerFrameLayout, blanks the text and paints each known ad view
 * with a light transparent color, then starts the shimmer and adds it to container. The view is
 * kept in the shimmer field; destroyAds is an empty hook for subclasses.
 */
package com.google.ads.pro.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.brinedor.proxads.R

import ads.base.AdsController

abstract class NativeAds<T>(activity: Activity, var container: FrameLayout?, private val layoutAdId: Int, adsId: String) :
    AdsController<T>(activity, adsId) {
    var shimmer: ShimmerFrameLayout? = null

    open fun destroyAds() {}

    fun enableShimmer() {
        val shimmer = Shimmer.AlphaHighlightBuilder()
            .setClipToChildren(true)
            .setDuration(1500)
            .setRepeatDelay(500)
            .setHighlightAlpha(0.6f)

        this.shimmer = ShimmerFrameLayout(activity)
        this.shimmer!!.id = View.generateViewId()
        this.shimmer!!.setLayoutParams(
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // With a non-null root, inflate attaches the layout and returns the root, so view is the
        // shimmer itself and bg_ads is set on it.
        val view = activity.layoutInflater.inflate(layoutAdId, this.shimmer)
        view.setBackgroundResource(R.drawable.bg_ads)
        // Blank out the ad views so the inflated layout serves as a loading placeholder
        try {
            // Each lookup has its own try: if the layout lacks that id, findViewById gives null,
            // the access throws, and only that view is skipped.
            val v = view.findViewById<TextView>(R.id.ic_ad)
            v.text = ""
            v.setBackgroundResource(R.color.lightTransparent)
        } catch (ignored: Exception) {
        }
        try {
            val v = view.findViewById<TextView>(R.id.ad_headline)
            v.text = ""
            v.setBackgroundResource(R.color.lightTransparent)
        } catch (ignored: Exception) {
        }
        try {
            val v = view.findViewById<TextView>(R.id.ad_body)
            v.text = ""
            v.setBackgroundResource(R.color.lightTransparent)
        } catch (ignored: Exception) {
        }
        try {
            val v = view.findViewById<TextView>(R.id.ad_advertiser)
            v.text = ""
            v.setBackgroundResource(R.color.lightTransparent)
        } catch (ignored: Exception) {
        }
        try {
            val v = view.findViewById<ImageView>(R.id.ad_app_icon)
            v.setBackgroundResource(R.color.lightTransparent)
        } catch (ignored: Exception) {
        }
        try {
            val v = view.findViewById<FrameLayout>(R.id.ad_media)
            v.setBackgroundResource(R.color.lightTransparent)
        } catch (ignored: Exception) {
        }
        try {
            val v = view.findViewById<FrameLayout>(R.id.ad_options_view)
            v.setBackgroundResource(R.color.lightTransparent)
        } catch (ignored: Exception) {
        }
        try {
            val v = view.findViewById<Button>(R.id.ad_call_to_action)
            v.setBackgroundResource(R.color.lightTransparent)
            // Clearing the tint lets the plain lightTransparent background show instead of the
            // button's tinted one.
            v.backgroundTintList = null
            v.text = ""
        } catch (ignored: Exception) {
        }
        this.shimmer!!.setShimmer(shimmer.build())
        this.shimmer!!.startShimmer()
        // A null container leaves the placeholder built and animating but never attached.
        container?.addView(this.shimmer)
    }
}
