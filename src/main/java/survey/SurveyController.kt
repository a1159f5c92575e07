package survey

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.brinedor.proxads.R
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import config.RemoteConfigCache

/**
 * Shows the survey kept as JSON under [keyConfig] in Remote Config: one question with its
 * answers. The answer chosen is logged as the analytics event survey_answer.
 */
class SurveyController {
    var keyConfig: String = "config_survey"

    /** Least time between two fetches of [keyConfig], in seconds. */
    var releaseFetchTime: Long = 12 * 3600L

    /** The dialog on screen, if any, and the activity it belongs to. */
    private var dialog: AlertDialog? = null
    private var dialogActivity: AppCompatActivity? = null

    /** Gson keeps these initial values for keys missing from the JSON. */
    class SurveyConfig {
        /** The survey is shown only while the config enables it. */
        @SerializedName("enable")
        var enable: Boolean = false

        /** Each survey id is answered once. */
        @SerializedName("id")
        var id: String = ""

        @SerializedName("title")
        var title: String = ""

        @SerializedName("answers")
        var answers: List<String> = listOf()
    }

    companion object {
        private const val PREFS = "prox_survey"
        private var instance: SurveyController? = null

        @JvmStatic
        fun getInstance(): SurveyController {
            if (instance == null) {
                synchronized(SurveyController::class.java) {
                    if (instance == null) {
                        instance = SurveyController()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Shows the survey when the config enables it and the user has not answered it yet.
     * [forceShow] shows any survey the config holds, enabled and answered or not.
     */
    fun showSurveyIfNecessary(activity: AppCompatActivity, forceShow: Boolean) {
        RemoteConfigCache.read(activity, keyConfig, releaseFetchTime) { json ->
            val config = parseConfig(json) ?: return@read
            val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            if (!forceShow && (!config.enable || prefs.getBoolean("answered_${config.id}", false))) {
                return@read
            }
            // A second call for the same screen does not stack another dialog.
            val showing = dialogActivity === activity && dialog?.isShowing == true
            if (!activity.isFinishing && !activity.isDestroyed && !showing) {
                showDialog(activity, config)
            }
        }
    }

    private fun parseConfig(json: String): SurveyConfig? {
        if (json.isBlank()) return null
        return try {
            // A survey needs a question and at least two answers to choose from.
            Gson().fromJson(json, SurveyConfig::class.java)
                ?.takeIf { it.title.isNotBlank() && it.answers.size >= 2 }
        } catch (exception: Exception) {
            Log.d("proxsurvey", "Survey: bad config: ${exception.message}")
            null
        }
    }

    private fun showDialog(activity: AppCompatActivity, config: SurveyConfig) {
        var choice = -1
        val shown = AlertDialog.Builder(activity)
            .setTitle(config.title)
            .setSingleChoiceItems(config.answers.toTypedArray(), -1) { dialogInterface, which ->
                choice = which
                (dialogInterface as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
            }
            .setPositiveButton(R.string._survey_send) { _, _ ->
                val bundle = Bundle()
                bundle.putString("survey_id", config.id)
                bundle.putString("answer", config.answers[choice])
                Firebase.analytics.logEvent("survey_answer", bundle)
                activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putBoolean("answered_${config.id}", true).apply()
            }
            .setNegativeButton(R.string._survey_later, null)
            .show()
        // Sending is possible once an answer is chosen.
        shown.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        shown.setOnDismissListener {
            dialog = null
            dialogActivity = null
        }
        dialog = shown
        dialogActivity = activity
    }
}
