/*
 * Lock-screen actions: show, hide with a long argument, open uninstall lock.
 */
package com.app.lock.fingerprint.privacy.guard.event;

public interface ForegroundServiceInterface {
    void showLock();

    void startActivityLockUnInstall();

    void hideLock(long t);
}
