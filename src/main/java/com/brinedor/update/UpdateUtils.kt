package com.brinedor.update

import androidx.appcompat.app.AppCompatActivity

import com.google.update.callback.PushUpdateCallback

import update.UpdateController

/**
 * Static entry point that writes update settings into the shared UpdateController and forwards
 * show requests to showUpdate. getInstance returns the object itself.
 */
object UpdateUtils {

    @JvmStatic
    fun getInstance(): UpdateUtils {
        return this
    }

    @JvmStatic
    fun setKeyConfig(keyConfig: String) {
        UpdateController.getInstance().keyConfig = keyConfig
    }

    @JvmStatic
    fun setReleaseFetchTime(fetchTime: Long) {
        UpdateController.getInstance().releaseFetchTime = fetchTime
    }

    @JvmStatic
    fun show(
        activity: AppCompatActivity,
        codeVersion: Int,
        iconResId: Int,
        appName: String,
        force: Boolean,
        callback: PushUpdateCallback? = null
    ) {
        UpdateController.getInstance()
            .showUpdate(activity, codeVersion, iconResId, appName, force, callback)
    }
}
