/*
 * Robolectric tests of the pattern setup screen, with each pattern drawn through
 * StartSupport.drawPattern. A first drawing is remembered and a matching second drawing confirms
 * it. The confirmed pattern is then saved under PASS_PATTERN in SharedUtils, HomeActivity is
 * started and the screen finishes. A pattern of fewer than four dots is refused with a toast. A
 * mismatched confirmation saves nothing but keeps the first pattern for a later try. setUp builds
 * a fresh activity for each test, and tearDown resets the ad library.
 */
package com.app.lock.fingerprint.privacy.guard.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.HomeActivity;
import com.app.lock.fingerprint.privacy.guard.activity.StartSupport;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {
    /**
     * The application context serves both to read SharedUtils and, through its shadow, to read
     * which activity was started.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private SetPasswordActivity activity;
    private View patternView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        // The new screen gets 500 ms of looper time before the first pattern is drawn.
        StartSupport.idle(500);
        // Every drawPattern call in these tests goes to this lock view.
        patternView = activity.findViewById(R.id.lockView);
    }

    @After
    public void tearDown() throws Exception {
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void fourDotsTwice_storesThePatternAndOpensHome() {
        StartSupport.drawPattern(activity, patternView, 0, 1, 2, 5);
        StartSupport.drawPattern(activity, patternView, 0, 1, 2, 5);

        // The stored value is the dot indices joined in drawing order, so the path 0, 1, 2, 5 is
        // saved as "0125".
        assertEquals("0125", SharedUtils.getInstance(app).getString("PASS_PATTERN"));
        // The activity is started from the activity's context, so the application shadow sees it
        // as the next started activity.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void threeDots_areRefused() {
        StartSupport.drawPattern(activity, patternView, 0, 1, 2);
        StartSupport.drawPattern(activity, patternView, 0, 1, 2);

        // The latest toast carries the at-least-four-points message, so the short pattern was
        // refused rather than ignored.
        assertEquals(activity.getString(R.string.connect_at_least_4_points), ShadowToast.getTextOfLatestToast());
        // An unset pattern reads back from SharedUtils as the empty string, not null.
        assertEquals("", SharedUtils.getInstance(app).getString("PASS_PATTERN"));
        // A null result means no screen at all was started, so the refused pattern did not move
        // on.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void mismatchedConfirmation_keepsTheFirstPattern() {
        StartSupport.drawPattern(activity, patternView, 0, 1, 2, 5);
        // The confirmation 6, 7, 8, 5 shares only its last dot with the first pattern, so it must
        // not match.
        StartSupport.drawPattern(activity, patternView, 6, 7, 8, 5);

        // The mismatch neither stores the first pattern nor replaces it with the second.
        assertEquals("", SharedUtils.getInstance(app).getString("PASS_PATTERN"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The first pattern still stands: drawing it again confirms it.
        StartSupport.drawPattern(activity, patternView, 0, 1, 2, 5);

        // The third drawing equals the kept first one, so it counts as the confirmation and is
        // saved.
        assertEquals("0125", SharedUtils.getInstance(app).getString("PASS_PATTERN"));
        // The next started activity is read only after the match, because the mismatch started
        // nothing.
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
