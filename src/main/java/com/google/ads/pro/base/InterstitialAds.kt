/*
 * Shows a progress HUD from AdsManager.AdsHolder when an interstitial reports a successful show,
 * and dismisses it when the ad closes; each step runs only while the activity is neither finishing
 * nor destroyed.
 */
package com.google.ads.pro.base

import android.app.Activity

import app.ads.AdsManager

import com.ntduc.kprogresshud.KProgressHUD

import ads.base.AdsController

abstract class InterstitialAds<T>(activity: Activity, adsId: String) : AdsController<T>(activity, adsId) {
    private var hud: KProgressHUD? = null

    override fun onShowSuccess() {
        super.onShowSuccess()
        if (!activity.isFinishing && !activity.isDestroyed) {
            hud = AdsManager.AdsHolder.createHud(activity, false)
            if (hud != null) {
                hud!!.show()
            }
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        if (!activity.isFinishing && !activity.isDestroyed){
            if (hud != null){
                hud!!.dismiss()
            }
            // The reference is cleared only inside the alive check, so closing after the activity
            // is gone keeps the old hud.
            hud = null
        }
    }
}
