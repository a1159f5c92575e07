/*
 * Runs the fake-lock cover feature end to end under Robolectric. The list screen shows three
 * covers with previews. Tapping one starts its demo for a result, and the demo's swipe and Apply
 * store the choice. Afterwards the lock overlay that the service shows wears that cover until it
 * is swiped away. A second test checks that the hand hint in the calling-cover demo stops once its
 * message icon is touched. Both tests pause frames so that animations move only when the test
 * advances the clock. Helpers find the visible lock in the shadow window manager and build a swipe
 * from raw touch events.
 */
package com.app.lock.fingerprint.privacy.guard.activity.fake_lock;

import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.frames;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.idle;
import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.readable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.service.ForegroundService;
import com.app.lock.fingerprint.privacy.guard.settings.FakeLockSetting;
import com.app.lock.fingerprint.privacy.guard.view.lock.LockView;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FakeLockTest {
    /**
     * The application context, used to read the stored cover choice back after the demo applies
     * it.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() throws Exception {
        // The screens start the ad library, whose singletons outlive the test.
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void chosenCoverIsDemonstratedStoredAndShownOverTheLockUntilItsGesture() throws Exception {
        // The service's poller of the front app runs until the service ends; here the test hides and shows the
        // lock itself, as the poller does when the launcher and then a protected app come up.
        ShadowPausedAsyncTask.overrideExecutor(command -> {
        });
        // The lock views pulse for ever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // The service is only created here; its overlay is driven further down by calling hideLock
        // and showLock directly.
        ForegroundService service = Robolectric.buildService(ForegroundService.class).create().get();
        FakeLockActivity screen = Robolectric.buildActivity(FakeLockActivity.class).setup().get();
        // Lets the list lay out and bind its rows before they are read.
        idle(100);

        RecyclerView list = screen.findViewById(R.id.rcv);
        List<String> titles = new ArrayList<>();
        // Titles are read in child order, so the assertion below checks the row order as well as
        // the names.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.textView7)).getText().toString());
            assertTrue(readable(list.getChildAt(i).findViewById(R.id.textView7)));
        }
        assertEquals(List.of("no internet", "Calling screen", "Force stop"), titles);
        // Each row's preview comes from its asset (Glide loads it off the main thread).
        for (int i = 0; i < 300 && !previewsShown(list); i++) {
            idle(20);
            Thread.sleep(10);
        }
        assertTrue(previewsShown(list));
        // No cover has been chosen yet, so the switch starts off.
        assertFalse(((CompoundButton) screen.findViewById(R.id.switchFakeLock)).isChecked());

        // The demo shows the cover; its gesture reveals the buttons; Apply stores the choice.
        list.getChildAt(2).performClick();
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(11, open.requestCode);
        // The demo is built from the very intent the screen sent, so it carries whatever the row
        // put in it.
        FakeLockDemoActivity demo = Robolectric.buildActivity(FakeLockDemoActivity.class, open.intent).setup().get();
        // The demo's buttons stay hidden until the cover's gesture has been made.
        assertEquals(View.GONE, demo.findViewById(R.id.container).getVisibility());
        swipeRight(demo.findViewById(R.id.btnOk));
        assertEquals(View.VISIBLE, demo.findViewById(R.id.container).getVisibility());
        demo.findViewById(R.id.btnApply).performClick();
        assertTrue(demo.isFinishing());
        // The stored choice is the row index, 2.
        assertEquals(2, FakeLockSetting.getViewFake(app));

        // Robolectric does not pass results between separately built activities, so the demo's
        // result code is handed back to the screen by hand.
        shadowOf(screen).receiveResult(open.intent, shadowOf(demo).getResultCode(), null);
        idle(100);
        // Once the result arrives, the switch turns on and only the chosen row shows its check
        // mark.
        assertTrue(((CompoundButton) screen.findViewById(R.id.switchFakeLock)).isChecked());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.imgCheck).getVisibility());

        // The launcher, then a protected app: the lock comes up under the chosen cover.
        service.hideLock(100);
        idle(200);
        service.showLock();
        idle(100);
        LockView lock = visibleLock(service);
        View cover = lock.findViewById(R.id.fakeLockView);
        assertEquals(View.VISIBLE, cover.getVisibility());
        // Only the layout for the stored choice is shown; the no-internet layout stays invisible.
        assertEquals(View.VISIBLE, cover.findViewById(R.id.containerFacebookStop).getVisibility());
        assertEquals(View.INVISIBLE, cover.findViewById(R.id.containerNoInternet).getVisibility());

        // The same swipe dismisses the cover (INVISIBLE, not GONE) and shows the pattern view
        // beneath it.
        swipeRight(cover.findViewById(R.id.btnOk));
        assertEquals(View.INVISIBLE, cover.getVisibility());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.patternView).getVisibility());
    }

    @Test
    public void callingCoverDemo_theHandHintMovesUntilTheMessageIconIsTouched() {
        // Paused frames let the hand hint move only through the explicit frames calls.
        ShadowChoreographer.setPaused(true);
        FakeLockDemoActivity demo = Robolectric.buildActivity(FakeLockDemoActivity.class,
                new Intent(app, FakeLockDemoActivity.class).putExtra("KEY_PUT_POS_DEMO", 1)).setup().get();
        View hand = demo.findViewById(R.id.imgHand);
        // Runs the animation for a while, then samples the hand's y; 300 more frames must move it.
        // A delta of 0 demands an exact difference.
        frames(1500);
        float y = hand.getY();
        frames(300);
        assertNotEquals(y, hand.getY(), 0);

        View message = demo.findViewById(R.id.imgMess);
        // An ACTION_DOWN at local (5, 5) with zero times is enough to count as a touch on the
        // icon.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        message.dispatchTouchEvent(down);
        down.recycle();
        assertEquals(View.GONE, hand.getVisibility());
        // After the touch, 3000 more frames must leave y unchanged, which shows the animation
        // stopped and is not merely hidden.
        y = hand.getY();
        frames(3000);
        assertEquals(y, hand.getY(), 0);
    }

    /**
     * Returns false as soon as any row lacks a drawable. With zero rows the loop passes, so the
     * final count check is what returns false then.
     */
    private static boolean previewsShown(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i).findViewById(R.id.img)).getDrawable() == null) return false;
        }
        return list.getChildCount() == 3;
    }

    /**
     * Scans every view the shadow window manager holds and returns the first visible LockView.
     * Lock views that are present but not visible are skipped; the method throws if none
     * qualifies.
     */
    private static LockView visibleLock(ForegroundService service) {
        WindowManager windows = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view instanceof LockView && view.getVisibility() == View.VISIBLE) return (LockView) view;
        }
        throw new AssertionError("no lock on screen");
    }

    /** A quick finger stroke to the right over the view. */
    private static void swipeRight(View view) {
        // All events share one down time and are 20 ms apart (0, 20, 40 ms). The finger moves
        // 10→150→290 px at y = 10: DOWN, one MOVE, then UP.
        long down = SystemClock.uptimeMillis();
        float[] xs = {10, 150, 290};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + 20L * i, action, xs[i], 10, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
