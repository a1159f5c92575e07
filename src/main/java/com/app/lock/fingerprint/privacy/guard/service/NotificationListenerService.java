/*
 * Hides notifications from locked apps: when notification locking is on and the posting package is
 * in the KEY_NOTIFICATION_LOCK list, the notification is stored in ListAppLockNotification,
 * cancelled, and NotificationService is told to refresh.
 */
package com.app.lock.fingerprint.privacy.guard.service;

import android.content.Intent;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.app.lock.fingerprint.privacy.guard.model.notification_lock.ListAppLockNotification;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

public class NotificationListenerService extends android.service.notification.NotificationListenerService {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        super.onNotificationPosted(sbn, rankingMap);
        // Both settings are read again for every notification, so changes take effect without
        // reconnecting the listener.
        if (SharedUtils.getInstance(this).getBoolean(Common.KEY_IS_LOCK_NOTIFICATION, false) &&
                SharedUtils.getInstance(this).getListString(Common.KEY_NOTIFICATION_LOCK).contains(sbn.getPackageName())) {
            ListAppLockNotification.getInstance().add(sbn, getPackageManager());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The notification is cancelled by its key, which works from API 21.
                cancelNotification(sbn.getKey());
            }
            // The update request goes to NotificationService after the notification has been
            // stored, so it sees the new entry.
            startService(new Intent(this, NotificationService.class).setAction(Common.ACTION_UPDATE_NOTIFICATION));
        }
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        Log.d("applock", "NotificationListener | onListenerDisconnected: disconnect");
    }
}
