// Stand-in for com.andrognito.pinlockview.IndicatorDots (library not served here): a row of dots,
// one per digit of the PIN, filled as the attached PinLockView takes digits. Only the members the
// app and PinLockView call.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {

    private static final int FILLED_COLOR = Color.parseColor("#5C6BC0");
    private static final int EMPTY_COLOR = Color.parseColor("#9E9E9E");

    private int filled;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setPinLength(4);
    }

    public void setPinLength(int pinLength) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (14 * density);
        int margin = (int) (6 * density);
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(dot, params);
        }
        updateDot(Math.min(filled, pinLength));
    }

    /** Fills the first {@code length} dots and empties the rest. */
    void updateDot(int length) {
        filled = length;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            if (i < length) {
                shape.setColor(FILLED_COLOR);
            } else {
                shape.setColor(Color.TRANSPARENT);
                shape.setStroke((int) (2 * density), EMPTY_COLOR);
            }
            getChildAt(i).setBackground(shape);
        }
    }
}
