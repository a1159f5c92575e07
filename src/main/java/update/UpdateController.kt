package update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.brinedor.proxads.R
import com.google.gson.Gson
import com.google.update.callback.PushUpdateCallback
import config.RemoteConfigCache
import config.UpdateConfig

/**
 * Reads the update info from Remote Config and, when it names a newer version than the running
 * one, shows the update dialog.
 */
class UpdateController {
    var keyConfig: String = "config_update"

    /** Least time between two fetches of [keyConfig], in seconds. */
    var releaseFetchTime: Long = 12 * 3600L

    /** The dialog on screen, if any, and the activity it belongs to. */
    private var dialog: AlertDialog? = null
    private var dialogActivity: AppCompatActivity? = null

    companion object {
        private var instance: UpdateController? = null

        @JvmStatic
        fun getInstance(): UpdateController {
            if (instance == null) {
                synchronized(UpdateController::class.java) {
                    if (instance == null) {
                        instance = UpdateController()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * [codeVersion] is the running version code and [iconResId] the icon the dialog shows.
     * [force] makes any newer version a required update. The callback hears of a required or an
     * optional update, or onNull when the key holds no usable config; it hears nothing when the
     * running version is up to date.
     */
    fun showUpdate(
        activity: AppCompatActivity,
        codeVersion: Int,
        iconResId: Int,
        appName: String,
        force: Boolean,
        callback: PushUpdateCallback?
    ) {
        RemoteConfigCache.read(activity, keyConfig, releaseFetchTime) { json ->
            val config = parseConfig(json)
            if (config == null) {
                callback?.onNull()
                return@read
            }
            if (config.versionCode <= codeVersion) return@read
            val required = force || config.required
            if (required) {
                callback?.onRequireUpdateConfig(config)
            } else {
                callback?.onOptionsUpdateConfig(config)
            }
            if (!activity.isFinishing && !activity.isDestroyed) {
                showDialog(activity, config, iconResId, appName, required)
            }
        }
    }

    private fun parseConfig(json: String): UpdateConfig? {
        if (json.isBlank()) return null
        return try {
            Gson().fromJson(json, UpdateConfig::class.java)?.takeIf { it.versionCode > 0 }
        } catch (exception: Exception) {
            Log.d("proxupdate", "Update: bad config: ${exception.message}")
            null
        }
    }

    private fun showDialog(
        activity: AppCompatActivity,
        config: UpdateConfig,
        icon: Int,
        appName: String,
        required: Boolean
    ) {
        // A second call for the same screen does not stack another dialog.
        if (dialogActivity === activity && dialog?.isShowing == true) return
        val title = config.title.ifBlank { activity.getString(R.string._update_title, appName) }
        val message = config.message.ifBlank {
            activity.getString(R.string._update_message, appName)
        }
        val builder = AlertDialog.Builder(activity)
            .setIcon(icon)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(!required)
            .setPositiveButton(R.string._update_now, null)
        if (!required) {
            builder.setNegativeButton(R.string._update_later, null)
        }
        val shown = builder.show()
        // The update button is wired after show(), so a required dialog stays open behind the
        // store page and the user cannot go on without updating.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            openStore(activity, config.link)
            if (!required) shown.dismiss()
        }
        shown.setOnDismissListener {
            dialog = null
            dialogActivity = null
        }
        dialog = shown
        dialogActivity = activity
    }

    private fun openStore(context: Context, link: String) {
        // Without a store app the web page of the same listing is tried.
        val links = listOf(
            link.ifBlank { "market://details?id=" + context.packageName },
            "https://play.google.com/store/apps/details?id=" + context.packageName
        )
        for (pageLink in links) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pageLink)))
                return
            } catch (exception: ActivityNotFoundException) {
                Log.d("proxupdate", "Update: nothing opens $pageLink")
            }
        }
    }
}
