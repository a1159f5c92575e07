/*
 * Receives separate notifications for short and long home-button presses.
 */
package com.app.lock.fingerprint.privacy.guard.event;

public interface OnHomePressedListener {
    void onHomePressed();
    void onHomeLongPressed();
}
