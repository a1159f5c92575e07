package com.app.lock.fingerprint.privacy.guard.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.andrognito.pinlockview.IndicatorDots;

/**
 * The dots above the app's PIN pad; PinView.attachIndicatorDots fills them as digits come.
 */
public class IndicatorView extends IndicatorDots {

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
