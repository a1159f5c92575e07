/*
 * Drives the pattern-change flow end to end: a stored pattern is seeded, the settings screen's
 * change button is clicked, and the intent it starts is used to build the pattern screen. The draw
 * helper first drains the main looper and then drags through the grid, so each drawing starts from
 * the screen's settled state. After each drawing the test checks the title, the latest toast or
 * the stored PASS_PATTERN value. The steps run in a set order: a drawing that is too short, a
 * first drawing, a confirmation that does not match, then the one that matches, saves and
 * finishes.
 */
package com.app.lock.fingerprint.privacy.guard.activity.settings;

import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.drawPattern;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePatternActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** The ad library outlives the test in this JVM: the next test starts it afresh. */
    @After
    public void resetAds() throws Exception {
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void newPatternDrawnTwiceReplacesTheOldOne() {
        SharedUtils.getInstance(app).putString("PASS_PATTERN", "0124");
        GeneralSettingActivity settings = Robolectric.setupActivity(GeneralSettingActivity.class);
        settings.findViewById(R.id.btnChangePattern).performClick();
        // Building from the intent the settings screen actually started proves the button launches
        // this screen with whatever extras it sets.
        ChangePatternActivity change = Robolectric.buildActivity(ChangePatternActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        TextView title = change.findViewById(R.id.tvTitle);

        // Too short: refused, nothing kept.
        draw(change, 0, 1, 2);
        assertEquals(change.getString(R.string.err_pattern), title.getText().toString());
        // Four dots pass the length check that three failed and become the drawing to confirm.
        draw(change, 6, 7, 8, 5);
        assertEquals(change.getString(R.string.draw_an_unlock_pattern_again_to_confirm), title.getText().toString());
        // A different second drawing is refused; the first one still counts.
        draw(change, 6, 7, 8, 4);
        assertEquals(change.getString(R.string.password_incorrect), ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        // The seeded value survives the mismatch, so nothing is written until a confirmation
        // matches.
        assertEquals("0124", SharedUtils.getInstance(app).getString("PASS_PATTERN"));

        draw(change, 6, 7, 8, 5);
        // The stored form is the dot numbers joined in drawing order: dots 6, 7, 8, 5 give "6785".
        assertEquals("6785", SharedUtils.getInstance(app).getString("PASS_PATTERN"));
        assertTrue(change.isFinishing());
    }

    /** Drags a finger through the dots (numbered 0-8 row by row) of the screen's pattern grid. */
    private static void draw(ChangePatternActivity change, int... dots) {
        // Runs any work still queued on the main looper from the previous step before the next
        // drawing begins.
        shadowOf(Looper.getMainLooper()).idle();
        drawPattern(change.findViewById(R.id.patternLockView), dots);
    }
}
