/*
 * Checks how UpdateUtils compares a version code served by Remote Config with the running one
 * (331) and shows an optional dialog, a required dialog or nothing. serve writes a config_update
 * entry, or an empty object, to a temp file that FirebaseRemoteConfig reads through a system
 * property. show builds a fresh activity, calls UpdateUtils.show and waits on the stored fetch
 * time. Calls records each callback, so a test checks both what was reported and which dialog
 * appeared. The last test checks that the release fetch time, not the Remote Config interval,
 * decides whether a new value is fetched.
 */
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

    /**
     * Records the callback kind and the served version code, for example "options 332".
     */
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
        // null writes "{}", so config_update is absent rather than empty.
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
     * Shows the update prompt and runs the main looper until the prompt has had its answer: a
     * fetch stores its value with a new time before it is handled; a value read within the fetch
     * interval is handled at once.
     */
    private fun show(calls: Calls) {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val prefs = activity.getSharedPreferences("prox_remote_config", Context.MODE_PRIVATE)
        // The stored fetch time before the call is the baseline, and the loop below ends once a
        // fetch writes a different time.
        val fetchedBefore = prefs.getLong("time_config_update", 0L)
        // 331 is the running version code compared against the served version_code, and "App Lock"
        // is the name shown in the title.
        UpdateUtils.show(activity, 331, android.R.drawable.sym_def_app_icon, "App Lock", false, calls)
        val end = System.currentTimeMillis() + 5000
        // When the value is read within the fetch interval, the time never changes, so this loop
        // runs until the five-second deadline; the callback has already run by then.
        while (prefs.getLong("time_config_update", 0L) == fetchedBefore && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun newerVersionShowsOptionalUpdateDialog() {
        serve("""{"version_code": 332}""")
        val calls = Calls()
        show(calls)

        // 332 is above 331, and required is absent, so the optional path runs once.
        assertEquals(listOf("options 332"), calls.heard)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The title is "Update " followed by the app name passed to show.
        assertEquals("Update App Lock", dialog.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        // An optional update keeps a negative button so the user can skip it.
        assertTrue(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
    }

    @Test
    fun sameVersionShowsNothing() {
        serve("""{"version_code": 331}""")
        val calls = Calls()
        show(calls)

        // An equal version code produces no callback and no dialog.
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
        // A required update cannot be cancelled and hides the negative button.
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

        // With no config_update key, only onNull is called.
        assertEquals(listOf("null"), calls.heard)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun fetchesAtMostOncePerReleaseFetchTime() {
        serve("""{"version_code": 332}""")
        val calls = Calls()
        show(calls)
        // Within the fetch interval the server's new value is not asked for.
        serve("""{"version_code": 331}""")
        show(calls)
        // The second call still reports 332 because the stored value is reused within the release
        // fetch time.
        assertEquals(listOf("options 332", "options 332"), calls.heard)

        // With a release fetch time of 0, the next call fetches again, gets 331, equals the
        // running version and adds no callback, so the size stays 2.
        UpdateUtils.setReleaseFetchTime(0)
        try {
            show(calls)
        } finally {
            // Restored to 43200 seconds, twelve hours, in finally so the zero interval does not
            // carry into later calls even if show throws.
            UpdateUtils.setReleaseFetchTime(12 * 3600L)
        }
        assertEquals(2, calls.heard.size)
    }
}
