/*
 * Adds no behaviour of its own: both constructors pass straight to the platform ones, so it acts
 * exactly like a plain RadioButton.
 */
package com.app.lock.fingerprint.privacy.guard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

/**
 * Radio button of the lock-mode dialog (pattern or PIN).
 */
public class RadioButtonView extends RadioButton {

    public RadioButtonView(Context context) {
        super(context);
    }

    public RadioButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
