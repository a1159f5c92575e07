package com.app.lock.fingerprint.privacy.guard.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.messenger.LockNotificationActivity;
import com.app.lock.fingerprint.privacy.guard.model.notification_lock.AppLockNotification;
import com.app.lock.fingerprint.privacy.guard.model.notification_lock.ListAppLockNotification;
import com.app.lock.fingerprint.privacy.guard.utils.Common;

import java.util.List;

/**
 * Foreground service that shows one custom notification summarising the locked notifications. The
 * channel is made once in onCreate; the layout and notification are built afresh on every update.
 */
public class NotificationService extends Service {
    private String CHANNEL_ID = "channel_id";
    private Notification customNotification;
    private RemoteViews notificationLayout;
    private int notificationId = 29;

    public NotificationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel must exist before a notification built against CHANNEL_ID is posted on API
        // 26+. Each update builds its own layout and notification.
        createNotificationChannel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no action, so nothing is updated.
        if (intent == null) return super.onStartCommand(intent, flags, startId);
        if (intent.getAction() != null) {
            if (intent.getAction().equals(Common.ACTION_UPDATE_NOTIFICATION)) {
                showOfUpdateNotification();
            } else if (intent.getAction().equals(Common.ACTION_HIDE_NOTIFICATION)) {
                // Removes the notification and leaves foreground state, but the service itself
                // keeps running.
                stopForeground(true);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Reuses the drawable's own bitmap when it has one. Otherwise it renders into a new bitmap,
     * and a drawable with no intrinsic size gets 1x1 because createBitmap rejects zero or negative
     * sizes.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;

        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1,
                    1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Sums notifications over all apps and shows only the first app's icon. For example, apps
     * holding 3 and 2 notifications give "5 " and " 2 ". With an empty list both counts are 0 and
     * the icon is the layout's own. A fresh layout each time keeps its edits from piling up.
     */
    private void showOfUpdateNotification() {
        createNotification();
        List<AppLockNotification> apps = ListAppLockNotification.getInstance().getListNew();
        int notificationCount = 0;
        int appCount = apps.size();
        for (int i = 0; i < apps.size(); i++) {
            notificationCount = notificationCount + apps.get(i).getListNotification().size();
            if (i == 0) {
                notificationLayout.setImageViewBitmap(R.id.iconApp1, drawableToBitmap(apps.get(i).getIcon()));
            }
        }
        notificationLayout.setTextViewText(R.id.tvNumberNotification, notificationCount + " ");
        notificationLayout.setTextViewText(R.id.tvNumberApp, " " + appCount + " ");
        // The layout edits reach the screen only through this repost. Using the same id replaces
        // the notification instead of adding another.
        startForeground(notificationId, customNotification);
    }

    private void createNotification() {
        Intent notificationIntent = new Intent(this, LockNotificationActivity.class);
        // NEW_TASK is required to start an activity from outside one. CLEAR_TASK makes each tap
        // start from a fresh task.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent;

        // FLAG_IMMUTABLE only exists from API 23, so older versions pass no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        }


        notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_lock_notification);
        customNotification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setCustomContentView(notificationLayout)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String descriptionText = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(descriptionText);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
