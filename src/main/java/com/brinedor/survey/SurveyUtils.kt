/*
 * Static entry point that writes survey settings into the shared SurveyController instance and
 * forwards show requests to it. getInstance returns the object itself, which gives Java callers an
 * instance handle.
 */
package com.brinedor.survey

import androidx.appcompat.app.AppCompatActivity

import survey.SurveyController

object SurveyUtils {

    @JvmStatic
    fun getInstance(): SurveyUtils {
        return this
    }

    @JvmStatic
    fun setKeyConfig(keyConfig: String) {
        SurveyController.getInstance().keyConfig = keyConfig
    }

    @JvmStatic
    fun setReleaseFetchTime(fetchTime: Long) {
        SurveyController.getInstance().releaseFetchTime = fetchTime
    }

    @JvmStatic
    fun showSurveyIfNecessary(activity: AppCompatActivity, forceShow: Boolean) {
        SurveyController.getInstance().showSurveyIfNecessary(activity, forceShow)
    }
}
