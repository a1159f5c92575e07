package com.app.lock.fingerprint.privacy.guard.model.notification_lock;

import android.content.IntentSender;

/**
 * One held notification: its title, text, post time in epoch millis and the sender of its content
 * intent, which is null when the notification had none.
 */
public class NotificationLock {
    private final String title;
    private final String content;
    private final long time;
    private final IntentSender intentSender;

    public NotificationLock(String title, String content, long time, IntentSender intentSender) {
        this.title = title;
        this.content = content;
        this.time = time;
        this.intentSender = intentSender;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public IntentSender getIntentSender() {
        return intentSender;
    }
}
