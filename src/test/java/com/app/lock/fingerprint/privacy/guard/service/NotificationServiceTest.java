/*
 * Checks that the foreground notification built by NotificationService keeps the same parcel size
 * as more held notifications of one app arrive. Each round adds a notification to the
 * ListAppLockNotification singleton. It then sends the service an ACTION_UPDATE_NOTIFICATION start
 * command and measures the content view of the last foreground notification by writing it to a
 * Parcel. setUp clears the singleton's static INSTANCE so each test begins with no held
 * notifications, and resetAds drops the ad library's singletons after each test.
 */
package com.app.lock.fingerprint.privacy.guard.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Parcel;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.model.notification_lock.ListAppLockNotification;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ServiceController;


/** The summary notification of the held notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // The held notifications live in a process-wide holder: a new process starts without one.
        ReflectionHelpers.setStaticField(ListAppLockNotification.class, "INSTANCE", null);
    }

    @After
    public void resetAds() throws Exception {
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void summaryStaysTheSameSizeAsNotificationsArrive() {
        // create() runs only onCreate; each startCommand in the loop then delivers one update
        // intent, with the loop counter as its start id.
        ServiceController<NotificationService> summary = Robolectric.buildService(NotificationService.class).create();
        // Index 0 is never filled: the loop writes 1 to 9, so the assertion compares the view
        // after one held notification with the view after nine.
        int[] sizes = new int[10];
        for (int i = 1; i < sizes.length; i++) {
            hold(i);
            summary.withIntent(new Intent(Common.ACTION_UPDATE_NOTIFICATION)).startCommand(0, i);
            // RemoteViews writes its recorded edits into the parcel, so a view that gathered more
            // edits with each update would take more bytes here.
            sizes[i] = parcelSize(shadowOf(summary.get()).getLastForegroundNotification().contentView);
        }
        // One to nine notifications of one app: the same layout edits each time.
        assertEquals(sizes[1], sizes[9]);
    }

    private void hold(int id) {
        Notification notification = new NotificationCompat.Builder(app, "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Message " + id)
                .setContentText("Text")
                .build();
        // The test app's own package is both package and op package, so all held notifications
        // belong to one app, and the id is the notification id, so each one is distinct.
        ListAppLockNotification.getInstance().add(new StatusBarNotification(app.getPackageName(), app.getPackageName(),
                id, null, Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis()),
                app.getPackageManager());
    }

    /**
     * Returns the byte count of the views flattened into a fresh Parcel; the finally block
     * recycles the parcel even if writing throws.
     */
    private static int parcelSize(RemoteViews views) {
        Parcel parcel = Parcel.obtain();
        try {
            views.writeToParcel(parcel, 0);
            return parcel.dataSize();
        } finally {
            parcel.recycle();
        }
    }
}
