// Stand-in for com.andrognito.pinlockview.PinLockView (library not served here): a keypad of the
// digits 0-9 and a delete key that builds the PIN, reports each change and the complete PIN at its
// length (4 unless set) through PinLockListener, and fills attached IndicatorDots. Only the members
// the app calls.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class PinLockView extends LinearLayout {

    private static final String[][] KEYS = {
            {"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {null, "0", "Del"}};

    private String pin = "";
    private int pinLength = 4;
    private PinLockListener pinLockListener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        int keyWidth = (int) (72 * density);
        int keyHeight = (int) (60 * density);
        for (String[] keys : KEYS) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (String key : keys) {
                View view;
                if (key == null) {
                    view = new View(context);
                } else {
                    Button button = new Button(context);
                    button.setText(key);
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    button.setGravity(Gravity.CENTER);
                    if (key.equals("Del")) {
                        button.setOnClickListener(v -> onDeleteClicked());
                    } else {
                        int digit = Integer.parseInt(key);
                        button.setOnClickListener(v -> onNumberClicked(digit));
                    }
                    view = button;
                }
                row.addView(view, new LayoutParams(keyWidth, keyHeight));
            }
            addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        if (indicatorDots != null) {
            indicatorDots.setPinLength(pinLength);
        }
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }

    /** The dots follow this pad: as many as its PIN length, filled as digits come. */
    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        indicatorDots.setPinLength(pinLength);
        indicatorDots.updateDot(pin.length());
    }

    /** Empties the PIN and the dots, without reporting to the listener. */
    public void resetPinLockView() {
        pin = "";
        if (indicatorDots != null) {
            indicatorDots.updateDot(0);
        }
    }

    private void onNumberClicked(int digit) {
        if (pin.length() >= pinLength) {
            // A full PIN is reported again; the caller resets the pad to start over.
            if (pinLockListener != null) pinLockListener.onComplete(pin);
            return;
        }
        pin = pin + digit;
        if (indicatorDots != null) indicatorDots.updateDot(pin.length());
        if (pinLockListener != null) {
            if (pin.length() == pinLength) {
                pinLockListener.onComplete(pin);
            } else {
                pinLockListener.onPinChange(pin.length(), pin);
            }
        }
    }

    private void onDeleteClicked() {
        if (pin.length() > 0) {
            pin = pin.substring(0, pin.length() - 1);
            if (indicatorDots != null) indicatorDots.updateDot(pin.length());
        }
        if (pinLockListener != null) {
            if (pin.isEmpty()) {
                pinLockListener.onEmpty();
            } else {
                pinLockListener.onPinChange(pin.length(), pin);
            }
        }
    }
}
