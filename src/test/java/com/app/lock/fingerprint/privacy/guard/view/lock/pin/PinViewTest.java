/*
 * Checks what PinView reports to its PinLockListener as its key buttons are clicked. setUp
 * attaches an IndicatorView, then a listener that appends each callback to events. A change adds
 * the length and the digits so far, completion adds the pin, and emptying adds a marker. press
 * finds each key by its text through withText, and fails the test if no such button exists or its
 * click is not handled.
 */
package com.app.lock.fingerprint.privacy.guard.view.lock.pin;

import static com.app.lock.fingerprint.privacy.guard.activity.StartSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.andrognito.pinlockview.PinLockListener;
import com.app.lock.fingerprint.privacy.guard.view.IndicatorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PinViewTest {
    private PinView pinView;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        pinView = new PinView(context);
        pinView.attachIndicatorDots(new IndicatorView(context));
        pinView.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                events.add("complete " + pin);
            }

            @Override
            public void onEmpty() {
                events.add("empty");
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                events.add(pinLength + " " + intermediatePin);
            }
        });
    }

    @Test
    public void fourDigits_areReportedAsTheyCome_andResetStartsANewPin() {
        press("1", "2", "3", "4");

        assertEquals(List.of("1 1", "2 12", "3 123", "4 1234"), events);

        pinView.resetPinLockView();
        events.clear();
        press("7");

        // After resetPinLockView the digits typed before are gone, so the next digit is reported
        // as a pin of length one.
        assertEquals(List.of("1 7"), events);
    }

    @Test
    public void sixthDigit_completesThePin() {
        press("1", "2", "3", "4", "5", "6");

        assertEquals("complete 123456", events.get(events.size() - 1));
        // Six events in all, with complete last, means the first five digits gave five change
        // events and the sixth gave completion instead of a sixth change.
        assertEquals(5, events.size() - 1);
    }

    @Test
    public void deleteToNothing_reportsEmpty() {
        press("9", "Del", "Del");

        // Deleting the only digit reports empty, and a delete on a pin that is already empty
        // reports empty again rather than nothing.
        assertEquals(List.of("1 9", "empty", "empty"), events);
    }

    private void press(String... keys) {
        for (String key : keys) {
            View button = withText(pinView, key);
            assertTrue("no key " + key, button != null && button.performClick());
        }
    }
}
