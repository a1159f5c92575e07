package com.brinedor.update

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.brinedor.proxads.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.update.callback.PushUpdateCallback
import config.UpdateConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UpdateUtilsTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    private class Calls : PushUpdateCallback {
        val heard = ArrayList<String>()
        override fun onRequireUpdateConfig(config: UpdateConfig) { heard.add("require ${config.versionCode}") }
        override fun onOptionsUpdateConfig(config: UpdateConfig) { heard.add("options ${config.versionCode}") }
        override fun onNull() { heard.add("null") }
    }

    @get:Rule
    val folder = TemporaryFolder()

    /** Serves the given update config from the Remote Config stand-in's "server" file. */
    private fun serve(updateJson: String?) {
        val file = folder.newFile()
        file.writeText(if (updateJson == null) "{}" else """{"config_update": $updateJson}""")
        System.setProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY, file.path)
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY)
    }

    /**
     * Shows the update prompt and runs the main looper until the fetch on the stand-in's worker
     * thread has been answered (the answer is stored with its time before it is handled).
     */
    private fun show(calls: Calls) {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        UpdateUtils.show(activity, 331, android.R.drawable.sym_def_app_icon, "App Lock", false, calls)
        val prefs = activity.getSharedPreferences("prox_remote_config", Context.MODE_PRIVATE)
        val end = System.currentTimeMillis() + 5000
        while (!prefs.contains("time_config_update") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun newerVersionShowsOptionalUpdateDialog() {
        serve("""{"version_code": 332}""")
        val calls = Calls()
        show(calls)

        assertEquals(listOf("options 332"), calls.heard)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Update App Lock", dialog.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        assertTrue(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
    }

    @Test
    fun sameVersionShowsNothing() {
        serve("""{"version_code": 331}""")
        val calls = Calls()
        show(calls)

        assertTrue(calls.heard.isEmpty())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun requiredUpdateLeavesNoWayPast() {
        serve("""{"version_code": 340, "required": true}""")
        val calls = Calls()
        show(calls)

        assertEquals(listOf("require 340"), calls.heard)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
        // The update button opens the store page and the dialog stays.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun missingConfigTellsOnNull() {
        serve(null)
        val calls = Calls()
        show(calls)

        assertEquals(listOf("null"), calls.heard)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
