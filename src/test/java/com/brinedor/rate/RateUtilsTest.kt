/*
 * Drives RateUtils through a real AppCompat activity and inspects the RateDialog fragment it adds.
 * Each test builds a fresh activity, resets RateUtils and installs a config whose onRated callback
 * records stars and text into rated. The helpers ask for the dialog, set the rating bar and
 * feedback, press a button and run the main looper so fragment transactions and clicks take
 * effect. The tests cover a high rating that opens the store, a low rating that keeps the user in
 * the app, and a later choice that leaves the prompt available.
 */
package com.brinedor.rate

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import com.brinedor.proxads.R
import com.google.rate.ProxRateConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rating.RateDialog

@RunWith(RobolectricTestRunner::class)
class RateUtilsTest {

    /**
     * The AppCompat theme is set before super.onCreate because AppCompat views and dialogs need it
     * when the window is built.
     */
    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    private lateinit var activity: HostActivity
    private val rated = ArrayList<String>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        RateUtils.init()
        // onRated joins stars and text with a space, so 5 stars with empty feedback is recorded as
        // "5 ".
        RateUtils.setConfig(ProxRateConfig().apply { onRated = { stars, text -> rated.add("$stars $text") } })
    }

    private fun showIfNeed(): RateDialog? {
        RateUtils.showIfNeed(activity, activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        // singleOrNull gives null both when no RateDialog exists and when two do, so returning the
        // same instance proves that no duplicate was added.
        return activity.supportFragmentManager.fragments.filterIsInstance<RateDialog>().singleOrNull()
    }

    private fun rate(dialog: RateDialog, stars: Float, feedback: String = "") {
        val view = dialog.requireView()
        // The rating bar is set directly, then submit is clicked, and the looper runs so the
        // click's follow-up work finishes before asserting.
        view.findViewById<RatingBar>(R.id.rating_bar)!!.rating = stars
        view.findViewById<EditText>(R.id.rating_feedback)!!.setText(feedback)
        view.findViewById<View>(R.id.rating_submit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsOnceAndNotAfterRating() {
        val dialog = showIfNeed()
        assertNotNull(dialog)
        assertTrue(dialog!!.dialog!!.isShowing)
        // A second call while it is open adds no second dialog.
        assertEquals(dialog, showIfNeed())

        rate(dialog, 5f)

        assertTrue(RateUtils.isRated(activity))
        assertEquals(listOf("5 "), rated)
        assertEquals(
            "market://details?id=" + activity.packageName,
            shadowOf(activity).nextStartedActivity.data.toString()
        )
        assertNull(showIfNeed())
    }

    @Test
    fun lowRatingAsksForFeedbackInsteadOfTheStore() {
        val dialog = showIfNeed()!!
        val submit = dialog.requireView().findViewById<View>(R.id.rating_submit)!!
        // Submit starts disabled while no stars are chosen.
        assertFalse(submit.isEnabled)

        rate(dialog, 2f, "too slow")

        assertEquals(listOf("2 too slow"), rated)
        // A 2-star rating stores the feedback and still counts as rated, but no activity is
        // started.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(RateUtils.isRated(activity))
    }

    @Test
    fun laterLeavesTheUserUnrated() {
        val dialog = showIfNeed()!!
        dialog.requireView().findViewById<View>(R.id.rating_later)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(RateUtils.isRated(activity))
        // Later records nothing, so the next call adds the dialog again.
        assertNotNull(showIfNeed())
    }
}
