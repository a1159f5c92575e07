package com.app.lock.fingerprint.privacy.guard.view.lock.pin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.andrognito.pinlockview.PinLockView;

/**
 * The app's PIN pad. Its full length is 6: the screens that set a PIN take it from onPinChange and
 * need at least 4 digits there (SetPasswordActivity, ChangePinActivity), and the lock panel
 * unlocks as soon as the typed digits equal the stored PIN (GroupPinLockView), so PINs of 4 and 5
 * digits work and onComplete only comes at 6.
 */
public class PinView extends PinLockView {
    private static final int PIN_LENGTH = 6;

    public PinView(Context context) {
        super(context);
        setPinLength(PIN_LENGTH);
    }

    public PinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPinLength(PIN_LENGTH);
    }
}
