/*
 * Keeps a process-wide store of captured notifications grouped by app, split into a new list and
 * an old list. Each list is backed by its own app-level adapter, and one outer adapter combines
 * the two. add files a posted notification into the new list, newest first, and fires the matching
 * insert and move notifications. updateStatusNotification later folds the new groups into the old
 * list. The adapters hold the lists by reference, so callers of the bulk methods must notify the
 * adapters themselves.
 */
package com.app.lock.fingerprint.privacy.guard.model.notification_lock;

import android.app.Notification;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;

import com.app.lock.fingerprint.privacy.guard.adapter.lock_notification.NotificationAdapter;
import com.app.lock.fingerprint.privacy.guard.adapter.lock_notification.NotificationAppAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListAppLockNotification {
    /**
     * Created lazily on the first getInstance call, and all state lives in this one instance.
     */
    private static ListAppLockNotification INSTANCE;
    private List<AppLockNotification> listNew = new ArrayList<>();
    private List<AppLockNotification> listOld = new ArrayList<>();
    private NotificationAppAdapter adapterNew = new NotificationAppAdapter(listNew);
    private NotificationAppAdapter adapterOld = new NotificationAppAdapter(listOld);
    private NotificationAdapter adapter = new NotificationAdapter(adapterNew, adapterOld);

    private ListAppLockNotification() {
    }

    public static ListAppLockNotification getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ListAppLockNotification();
        }
        return INSTANCE;
    }

    /**
     * Turns a status bar notification into a NotificationLock and puts it at the top of its app's
     * group, creating the group when needed. Groups are found with indexOf on an
     * AppLockNotification built from the package name alone, so the match depends on
     * AppLockNotification's equals.
     */
    public void add(StatusBarNotification sbn, PackageManager packageManager) {
        Notification notification = sbn.getNotification();
        String packageName = sbn.getPackageName();
        // The time comes from the notification's when field, not from the post time of sbn.
        long postTime = notification.when;
        // Styled titles and texts are CharSequences, kept here as their plain text.
        String title = Objects.toString(notification.extras.getCharSequence("android.title"), null);
        String message = Objects.toString(notification.extras.getCharSequence("android.text"), null);
        ApplicationInfo applicationInfo = notification.extras.getParcelable("android.appInfo");
        // Without the application info in the extras, the package's own is looked up; an unknown
        // package keeps its name and the default icon.
        if (applicationInfo == null) {
            try {
                applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                applicationInfo = new ApplicationInfo();
                applicationInfo.packageName = packageName;
            }
        }
        // Only the IntentSender of the content intent is kept, and it stays null when the
        // notification has none.
        IntentSender intentSender = null;
        if (notification.contentIntent != null) {
            intentSender = notification.contentIntent.getIntentSender();
        }
        // Icon and label are loaded on every call but used only when a new group is created.
        Drawable iconApp = applicationInfo.loadIcon(packageManager);
        String nameApp = applicationInfo.loadLabel(packageManager).toString();
        AppLockNotification appLockNotification = new AppLockNotification(packageName);
        int indexApp = listNew.indexOf(appLockNotification);
        if (indexApp >= 0) {
            listNew.get(indexApp).getListNotification().add(0, new NotificationLock(title, message, postTime, intentSender));
            listNew.get(indexApp).getAdapter().notifyItemInserted(0);
            // Brings the app that just posted to position 0 of the new list; the groups above it
            // move down one.
            if (indexApp != 0) {
                // Example: with groups [A, B, C] and C posting, index 2 is removed and reinserted
                // at 0, giving [C, A, B], and the adapter is told of a move from 2 to 0.
                listNew.add(0, listNew.remove(indexApp));
                adapterNew.notifyItemMoved(indexApp, 0);
            }
        } else {
            AppLockNotification appNoti = new AppLockNotification(packageName,
                    iconApp, new NotificationLock(title, message, postTime, intentSender), nameApp);
            listNew.add(0, appNoti);
            // The outer adapter is told of an insert at 0 only when this group is the first one in
            // the new list.
            if (listNew.size() == 1) {
                adapter.notifyItemInserted(0);
            }
            adapterNew.notifyItemInserted(0);
        }
    }

    public NotificationAdapter getAdapter() {
        return adapter;
    }

    /**
     * Merges each new group into the old list by app, putting its notifications above the old
     * ones, then empties the new list. No adapter is notified here.
     */
    public void updateStatusNotification() {
        for (AppLockNotification appNotificationNew : listNew) {
            int index = listOld.indexOf(appNotificationNew);
            if (index >= 0) {
                // Example: an old group [x] and a new group [y, z] for the same app become [y, z,
                // x].
                listOld.get(index).getListNotification().addAll(0, appNotificationNew.getListNotification());
            } else {
                // An app missing from the old list is appended at its end, not placed at the top.
                listOld.add(appNotificationNew);
            }
        }
        // Clearing only after the loop keeps the iteration over listNew valid, and groups appended
        // to listOld stay the same objects.
        listNew.clear();
    }

    public void clear() {
        listNew.clear();
        listOld.clear();
    }

    /**
     * Counts app groups in both lists, not individual notifications.
     */
    public int getNumberNotification() {
        return listNew.size() + listOld.size();
    }

    public void clearNew() {
        listNew.clear();
    }

    public void clearOld() {
        listOld.clear();
    }

    public List<AppLockNotification> getListNew() {
        return listNew;
    }
}
