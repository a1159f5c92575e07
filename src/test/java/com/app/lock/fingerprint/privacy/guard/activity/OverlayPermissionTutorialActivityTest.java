/*
 * Opens OverlayPermissionTutorialActivity and checks that both its Got it button and its close
 * button finish the screen.
 */
package com.app.lock.fingerprint.privacy.guard.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.lock.fingerprint.privacy.guard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayPermissionTutorialActivityTest {

    @Test
    public void gotIt_closesTheTutorial() {
        OverlayPermissionTutorialActivity activity = Robolectric.setupActivity(OverlayPermissionTutorialActivity.class);
        // Checked first, so the click is shown to be what finishes the screen.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btnGotIt).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void close_closesTheTutorial() {
        OverlayPermissionTutorialActivity activity = Robolectric.setupActivity(OverlayPermissionTutorialActivity.class);

        activity.findViewById(R.id.btnClose).performClick();

        assertTrue(activity.isFinishing());
    }
}
