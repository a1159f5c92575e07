/*
 * Drives PatternLockView with synthetic touch events on a 300 by 300 px layout and records what
 * its listener hears. setUp measures and lays out the view so the dot centres are fixed. It then
 * registers a listener that appends each callback to events and keeps the last completed pattern
 * as a string of dot indexes. drag sends DOWN on the first dot, MOVE on each later one and UP on
 * the last, all sharing one down time, so each call forms a single gesture.
 */
package com.app.lock.fingerprint.privacy.guard.view.lock.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PatternLockViewTest {
    private PatternLockView view;
    private final List<String> events = new ArrayList<>();
    private String completed;

    @Before
    public void setUp() {
        view = new PatternLockView(RuntimeEnvironment.getApplication());
        // 300 x 300 px: cells of 100 px, dot n at (50 + 100 * (n % 3), 50 + 100 * (n / 3)).
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        // The callback types are the library's PatternLockView.Dot, written out in full because
        // this package declares its own PatternLockView class.
        view.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onStarted() {
                events.add("started");
            }

            @Override
            public void onProgress(List<com.andrognito.patternlockview.PatternLockView.Dot> progressPattern) {
                events.add("progress " + PatternLockUtils.patternToString(view, progressPattern));
            }

            @Override
            public void onComplete(List<com.andrognito.patternlockview.PatternLockView.Dot> pattern) {
                completed = PatternLockUtils.patternToString(view, pattern);
                events.add("complete");
            }

            @Override
            public void onCleared() {
                events.add("cleared");
            }
        });
    }

    @Test
    public void dragThroughDots0125_reportsPattern0125() {
        drag(0, 1, 2, 5);

        assertEquals("0125", completed);
        // Each dot reached reports the whole pattern so far, so the progress strings grow by one
        // index until complete follows the lift.
        assertEquals(List.of("started", "progress 0", "progress 01", "progress 012", "progress 0125", "complete"), events);
    }

    @Test
    public void dragSkippingTheMiddleDot_addsIt() {
        // Dot 0 at (50, 50) to dot 2 at (250, 50) passes dot 1 at (150, 50), and dot 2 to dot 8 at
        // (250, 250) passes dot 5 at (250, 150), so the view is expected to add 1 and 5, giving
        // 01258.
        drag(0, 2, 8);

        assertEquals("01258", completed);
    }

    @Test
    public void clearPattern_reportsClearedAndNextDragStartsAfresh() {
        drag(4, 8);
        view.clearPattern();
        // The events of the first drag and of clearPattern are thrown away, so the assertions only
        // see the second gesture.
        completed = null;
        events.clear();

        drag(6, 7);

        assertEquals("67", completed);
        assertEquals("started", events.get(0));
    }

    @Test
    public void liftWithoutTouchingADot_reportsNothingComplete() {
        long t = SystemClock.uptimeMillis();
        // (0, 0) is the view's corner, 50 px from dot 0's centre on both axes, and the test
        // expects no dot to be hit there, so the gesture ends with only cleared.
        touch(MotionEvent.ACTION_DOWN, t, 0, 0);
        touch(MotionEvent.ACTION_UP, t, 0, 0);

        assertNull(completed);
        assertEquals(List.of("cleared"), events);
    }

    private void drag(int... dots) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            touch(i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, t,
                    50 + 100 * (dots[i] % 3), 50 + 100 * (dots[i] / 3));
        }
        int last = dots[dots.length - 1];
        touch(MotionEvent.ACTION_UP, t, 50 + 100 * (last % 3), 50 + 100 * (last / 3));
    }

    private void touch(int action, long downTime, float x, float y) {
        // Each event gets the gesture's down time and the current uptime as its event time, and is
        // recycled after dispatch because MotionEvent.obtain takes events from a shared pool.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
