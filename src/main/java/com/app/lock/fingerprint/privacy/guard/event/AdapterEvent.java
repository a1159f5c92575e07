/*
 * Callback through which a listing reports the tapped stored password entry.
 */
package com.app.lock.fingerprint.privacy.guard.event;

import com.app.lock.fingerprint.privacy.guard.db.PasswordSafe;

public class AdapterEvent {
    public interface PasswordSafeAdapter{
        void onItemClick(PasswordSafe passwordSafe);
    }
}
