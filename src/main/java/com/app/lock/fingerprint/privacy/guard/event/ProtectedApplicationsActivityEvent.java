/*
 * Lets other code show and dismiss a screen's loading dialog.
 */
package com.app.lock.fingerprint.privacy.guard.event;

public interface ProtectedApplicationsActivityEvent {
    void showDialogLoading();
    void dismissDialogLoading();
}
