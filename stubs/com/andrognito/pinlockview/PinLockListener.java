// Stand-in for com.andrognito.pinlockview (not served here): the listener the app gives to
// PinLockView, with the three callbacks its implementations override.
package com.andrognito.pinlockview;

public interface PinLockListener {

    /** The PIN reached the pad's length. */
    void onComplete(String pin);

    /** Delete left the PIN empty (or was pressed with nothing entered). */
    void onEmpty();

    /** A digit was added or deleted and the PIN is still shorter than the pad's length. */
    void onPinChange(int pinLength, String intermediatePin);
}
