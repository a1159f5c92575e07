/*
 * Starts the app the way the launcher does and, after the splash's full-screen ad is closed,
 * checks which screen comes next: on a first run the choice of apps to protect, and with a stored
 * pattern LockActivity. On the lock screen the right pattern opens Home, and a wrong one starts
 * nothing. Closing the lock must also stop the fingerprint reader and unregister the lock view's
 * receiver.
 */
package com.app.lock.fingerprint.privacy.guard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;

import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.login.FirtsProtectedApplicationsActivity;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowFingerprintManager;

/** The app's start from the launcher: first run, and with a stored pattern, the unlock. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // The lock screen's icons pulse for ever: frames run only as the clock moves on, so that
        // the main looper can come to rest.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() throws Exception {
        // Resets the ads library, so the next test starts with no ad state left over.
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void firstRun_launcherReachesTheChoiceOfAppsToProtect() throws Exception {
        Activity splash = StartSupport.launch();
        assertTrue(splash instanceof SplashActivity);

        // The splash moves on only after its ad is closed.
        StartSupport.closeFullScreenAd();

        Intent next = StartSupport.nextStartedActivity();
        assertEquals(FirtsProtectedApplicationsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedPattern_launcherReachesLockActivity_andTheRightPatternOpensHome() throws Exception {
        // Fingerprint unlock is on too: the reader stops listening once the lock screen is closed,
        // and the lock view's receivers go with it.
        Application app = ApplicationProvider.getApplicationContext();
        SharedUtils.getInstance(app).putBoolean("KEY_SETTING_FINGERPRINT", true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // Makes fingerprint usable: the setting is on, the permission is granted, the hardware is
        // present and one finger is enrolled.
        ShadowFingerprintManager fingerprint = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        ActivityController<LockActivity> controller = launchWithStoredPattern("0125");
        LockActivity lock = controller.get();

        // Dots 0, 1, 2 are the top row, left to right, and 5 is the right end of the middle row,
        // which matches the stored "0125".
        StartSupport.drawPattern(lock, lock.findViewById(R.id.button2), 0, 1, 2, 5);

        Intent next = StartSupport.nextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(lock.isFinishing());
        // The lock is taken through to destroy before the fingerprint reader and the receivers are
        // checked.
        controller.pause().stop().destroy();
        // authenticationSucceeds throws here because no authentication is still pending, which
        // shows the reader stopped listening.
        assertThrows(IllegalStateException.class, fingerprint::authenticationSucceeds);
        // No receiver is left registered for the lock view's reset action.
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(ReceiverLocalHelper.getAction(ReceiverLocalHelper.ReceiverType.ACTION_RESET_VIEW_LOCK))));
    }

    @Test
    public void storedPattern_aWrongPatternKeepsTheLock() throws Exception {
        LockActivity lock = launchWithStoredPattern("0125").get();

        // Dots 0, 3, 6 run down the left column and 7 is the bottom middle, so this pattern
        // differs from the stored "0125".
        StartSupport.drawPattern(lock, lock.findViewById(R.id.button2), 0, 3, 6, 7);
        // One second of looper time lets any reaction to the wrong pattern run before the checks.
        StartSupport.idle(1000);

        assertFalse(lock.isFinishing());
        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }

    /** A person set up earlier: the launcher's start goes past the splash ad to the lock screen. */
    private static ActivityController<LockActivity> launchWithStoredPattern(String pattern) throws Exception {
        // Stores the pattern before the launch, so the splash leads to the lock screen and not to
        // the first-run choice.
        SharedUtils.getInstance(ApplicationProvider.getApplicationContext()).putString("PASS_PATTERN", pattern);
        StartSupport.launch();
        StartSupport.closeFullScreenAd();
        Intent next = StartSupport.nextStartedActivity();
        assertEquals(LockActivity.class.getName(), next.getComponent().getClassName());
        // LockActivity is built from the intent the splash started it with. The following second
        // lets its lock panel lay out before a pattern is drawn.
        ActivityController<LockActivity> lock = Robolectric.buildActivity(LockActivity.class, next).setup();
        StartSupport.idle(1000);
        return lock;
    }
}
