/*
 * Robolectric tests of the intro screen. The first test taps accept and checks that the intro
 * opens SetPasswordActivity and finishes itself. The second checks that the pager turns pages on a
 * 2 s timer. It also checks that, after a swipe holds the timer and the screen is destroyed, no
 * pending turn still moves the pager.
 */
package com.app.lock.fingerprint.privacy.guard.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.StartSupport;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @After
    public void tearDown() throws Exception {
        // The ad library keeps state across tests in one JVM, so each test resets it afterward.
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void accept_opensSetPassword() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Gives the freshly set-up intro 500 ms of looper time before the button is tapped.
        StartSupport.idle(500);

        activity.findViewById(R.id.btnAccept).performClick();

        // The accept tap must both start the pattern setup screen and mark the intro as finishing.
        Intent next = StartSupport.nextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagesTurnEveryTwoSeconds_andStopOnceTheIntroCloses() {
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewPager);
        // The start page is recorded first, so that after 2 s any change proves the timed turn
        // fired at least once.
        int page = pager.getCurrentItem();
        StartSupport.idle(2000);
        assertNotEquals(page, pager.getCurrentItem());

        // A swipe holds the turning for 5 s; the screen closes meanwhile.
        MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0);
        // An ACTION_MOVE reaching the pager counts as a swipe, which holds the automatic turning.
        pager.dispatchTouchEvent(move);
        move.recycle();
        controller.get().findViewById(R.id.btnAccept).performClick();
        // Accept is tapped and then the full pause, stop and destroy sequence runs while the 5 s
        // hold may still be pending.
        controller.pause().stop().destroy();
        page = pager.getCurrentItem();
        // 8 s is longer than the 5 s hold plus a 2 s turn, so an unchanged page shows that no
        // timer callback survived destruction.
        StartSupport.idle(8000);
        assertEquals(page, pager.getCurrentItem());
    }
}
