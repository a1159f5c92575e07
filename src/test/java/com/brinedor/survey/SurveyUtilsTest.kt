/*
 * Checks that SurveyUtils shows a one-question survey dialog only when Remote Config enables it,
 * and again only when forced after it has been answered. serve writes the config JSON to a temp
 * file and points FirebaseRemoteConfig at it through a system property, with a zero fetch
 * interval. showSurvey then waits for the fetch to be recorded in the "prox_remote_config"
 * preferences before the dialog is inspected through ShadowDialog. The property is cleared after
 * each test so a later test cannot read a stale file.
 */
package com.brinedor.survey

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.brinedor.proxads.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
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
class SurveyUtilsTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The same JSON shape is served in both tests, and only enable differs between them.
     */
    private fun serve(enable: Boolean) {
        val file = folder.newFile()
        file.writeText(
            """{"config_survey": {"enable": $enable, "id": "s1", "title": "How did you find us?",
                "answers": ["Store", "Friend"]}}"""
        )
        System.setProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY, file.path)
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY)
    }

    /** Asks for the survey and runs the main looper until the fetch has been answered. */
    private fun showSurvey(activity: HostActivity, forceShow: Boolean) {
        SurveyUtils.showSurveyIfNecessary(activity, forceShow)
        // The loop waits until the survey fetch time has been stored, giving up after five
        // seconds. It idles the looper and sleeps 10 ms on each pass so the fetch can progress off
        // the main thread.
        val prefs = activity.getSharedPreferences("prox_remote_config", Context.MODE_PRIVATE)
        val end = System.currentTimeMillis() + 5000
        while (!prefs.contains("time_config_survey") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // On later calls the time key already exists, so the loop exits at once and only this
        // final idle delivers the dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsWhenConfigAsksAndOnlyUntilAnswered() {
        serve(enable = true)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        showSurvey(activity, false)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val send = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // Send stays disabled until an answer is picked; clicking row 1 chooses "Friend" and
        // enables it.
        assertFalse(send.isEnabled)
        dialog.listView.performItemClick(dialog.listView.getChildAt(1), 1, 1)
        assertTrue(send.isEnabled)
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        // Answered: the next call shows nothing, a forced one shows it again.
        showSurvey(activity, false)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        showSurvey(activity, true)
        // A forced call builds a new dialog instance instead of reopening the answered one.
        assertNotSame(dialog, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun disabledConfigShowsNothing() {
        serve(enable = false)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        showSurvey(activity, false)

        // No dialog was created at all, so the latest one is null rather than a hidden one.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
