/*
 * Runs the app lock as a sticky foreground service that shows a full-screen lock overlay and a
 * new-app prompt through WindowManager, keeps the locked-package list in SharedUtils, and can take
 * front-camera photos on request. A TaskCheckPackage started in onCreate is handed this service as
 * its ForegroundServiceInterface, while in-app broadcasts handled by lockReceiver carry unlock
 * results, lock, home and camera commands. The skipLock and isLockRecent flags are shared between
 * showLock, hideLock, the fingerprint launch and that receiver, so the order of those calls
 * decides whether the overlay appears or hides. When the service is destroyed or its task removed,
 * it schedules its own restart.
 */
package com.app.lock.fingerprint.privacy.guard.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.os.UserHandle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleService;

import com.app.lock.databinding.ViewInstallBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.FingerprintActivity;
import com.app.lock.fingerprint.privacy.guard.activity.LockActivity;
import com.app.lock.fingerprint.privacy.guard.activity.SplashActivity;
import com.app.lock.fingerprint.privacy.guard.event.ForegroundServiceInterface;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.app.lock.fingerprint.privacy.guard.helper.FingerPrintHelper;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.receiver.SystemsCloseDialogReceiver;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.app.lock.fingerprint.privacy.guard.view.lock.LockView;
import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;

/**
 * Extends LifecycleService so CameraX can bind the capture use case to this service's own
 * lifecycle in bindCamera.
 */
public class ForegroundService extends LifecycleService implements ForegroundServiceInterface {

    private Handler handler;
    private WindowManager mWindowManager;
    private LockView viewLock;
    private View viewInstall;
    private ViewInstallBinding viewInstallBinding;
    private WindowManager.LayoutParams paramsViewLock;
    private Context context;
    private SystemsCloseDialogReceiver receiver;
    /**
     * The same ID names the channel in createNotificationChannel and the notification in
     * buildStartNotification, so the two must stay equal.
     */
    private String CHANNEL_ID = "ForegroundServiceChannel";
    /**
     * True for 500 ms after showLockRecent; while it is set, hideLock leaves the overlay visible.
     */
    private boolean isLockRecent;
    private TaskCheckPackage taskCheck;
    private LauncherApps launcherApps;
    private LauncherApps.Callback packageCallback;
    private BroadcastReceiver intruderSettingReceiver;
    private BroadcastReceiver lockReceiver;

    private ProcessCameraProvider cameraProvider;
    private ImageCapture imageCapture;
    /**
     * Set only by a successful bindCamera and cleared by stopCamera or a failed provider setup;
     * takePhoto captures only while it is true.
     */
    private boolean isTakeReady;
    /**
     * Non-null once the camera provider has been requested, which keeps the settings receiver from
     * requesting it twice.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers the GET_BUZZER restart receiver before anything else, so the restart broadcast
        // sent from onDestroy or onTaskRemoved can reach it.
        startReceiver();
        register();
        handler = new Handler(getMainLooper());
        context = getApplicationContext();
        launcherApps = (LauncherApps) getSystemService(Context.LAUNCHER_APPS_SERVICE);
        // Keeps the stored list of locked packages in step with package installs and removals for
        // as long as the service is alive.
        launcherApps.registerCallback(packageCallback = new LauncherApps.Callback() {
            @Override
            public void onPackageRemoved(String packageName, UserHandle user) {
                // Removing an uninstalled package keeps the list to installed apps; the list is
                // written back even when nothing changed.
                ArrayList<String> listString = SharedUtils.getInstance(context).getListString(Common.KEY_LIST_APP);
                if (listString.contains(packageName)) {
                    listString.remove(packageName);
                }
                SharedUtils.getInstance(context).putListString(Common.KEY_LIST_APP, listString);
            }

            @Override
            public void onPackageAdded(String packageName, UserHandle user) {
                try {
                    // A package that cannot be resolved throws NameNotFoundException, is only
                    // logged, and the install prompt stays hidden.
                    ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(packageName, 0);
                    Drawable icon = applicationInfo.loadIcon(getPackageManager());
                    CharSequence label = applicationInfo.loadLabel(getPackageManager());
                    viewInstallBinding.tvNameApp.setText(label);
                    Glide.with(ForegroundService.this).load(icon).into(viewInstallBinding.imgIcon);
                    // Listeners are reset on each install so that Protect adds the package from
                    // the latest event, not an earlier one.
                    viewInstallBinding.btnLater.setOnClickListener(view -> viewInstall.setVisibility(View.INVISIBLE));
                    viewInstallBinding.btnProtect.setOnClickListener(view -> {
                        ArrayList<String> listString = SharedUtils.getInstance(context).getListString(Common.KEY_LIST_APP);
                        // Appends without checking whether the package is already in the list.
                        listString.add(packageName);
                        SharedUtils.getInstance(context).putListString(Common.KEY_LIST_APP, listString);
                        viewInstall.setVisibility(View.INVISIBLE);
                    });
                    viewInstall.setVisibility(View.VISIBLE);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPackageChanged(String packageName, UserHandle user) {

            }

            @Override
            public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {

            }

            @Override
            public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {

            }
        });
        // The channel must exist before buildStartNotification posts with CHANNEL_ID on API 26 and
        // up, so createNotificationChannel runs first.
        registerRecentReceiver();
        createNotificationChannel();
        buildStartNotification();
        taskCheck = new TaskCheckPackage();
        taskCheck.setForegroundServiceInterface(this);
        // On the pool, not the serial executor: the loop runs as long as the service, and
        // HomeActivity's permission polls use the serial one.
        taskCheck.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getBaseContext());
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        createViewWindowsManager();
        // The camera provider is requested at start only when intruder detection is on; otherwise
        // the settings receiver below requests it later.
        if (SharedUtils.getInstance(context).getBoolean(Common.KEY_IS_ACTIVE_INTRUDER, false)) {
            createCameraIntruder();
        }
        ReceiverLocalHelper.registerReceiver(context, intruderSettingReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A settings change requests the provider only if detection is now on and no
                // request was made yet; turning detection off leaves an existing provider in
                // place.
                if (SharedUtils.getInstance(context).getBoolean(Common.KEY_IS_ACTIVE_INTRUDER, false) && cameraProviderFuture == null) {
                    createCameraIntruder();
                }
            }
        }, ReceiverLocalHelper.ReceiverType.ACTION_CHANGE_SETTING_INTRUDER_DETECTION);

        // Fingerprint support is set up only on API 23 and up, matching the version check in
        // startFingerprintActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerPrintHelper.getInstance().setup(context);
        }
    }

    private void registerRecentReceiver() {
        ReceiverLocalHelper.registerReceivers(context, lockReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each action string is an enum constant name, so valueOf maps it back; only the
                // ten types registered below are delivered here.
                ReceiverLocalHelper.ReceiverType type = ReceiverLocalHelper.ReceiverType.valueOf(intent.getAction());
                switch (type) {
                    case ACTION_UNLOCK_SUCCESS:
                        // A broadcast success runs the same path as a success reported by LockView
                        // itself.
                        authenCallback.onUnLockSuccess();
                        break;
                    case ACTION_UNLOCK_FAILED:
                        viewLock.showMessageText("Try again");
                        break;
                    case ACTION_UNLOCK_ERROR:
                        viewLock.showMessageText("No fingerprint available");
                        break;
                    case ACTION_UNLOCK_CANCEL:
                        // A cancelled fingerprint screen clears skipLock, so the next showLock
                        // shows the overlay instead of being swallowed.
                        skipLock = false;
                        break;
                    case ACTION_HIDE_LOCK:
                        skipLock = false;
                        // The overlay is set to GONE 100 ms later, unless a recent-apps lock is
                        // still within its 500 ms window.
                        hideLock(100);
                        break;
                    case ACTION_SHOW_LOCK_RECENT:
                        showLockRecent();
                        break;
                    case ACTION_START_CAMERA:
                        bindCamera();
                        break;
                    case ACTION_STOP_CAMERA:
                        stopCamera();
                        break;
                    case ACTION_TAKE_PHOTO:
                        takePhoto();
                        break;
                    case ACTION_GO_TO_HOME:
                        skipLock = false;
                        hideLock(100);
                        // Clears skipLock and hides the overlay before sending the user to the
                        // launcher.
                        gotoHomeScreen();
                        break;
                }
            }
        }, ReceiverLocalHelper.ReceiverType.ACTION_UNLOCK_FAILED, ReceiverLocalHelper.ReceiverType.ACTION_UNLOCK_SUCCESS,
                ReceiverLocalHelper.ReceiverType.ACTION_UNLOCK_CANCEL, ReceiverLocalHelper.ReceiverType.ACTION_UNLOCK_ERROR,
                ReceiverLocalHelper.ReceiverType.ACTION_HIDE_LOCK, ReceiverLocalHelper.ReceiverType.ACTION_SHOW_LOCK_RECENT,
                ReceiverLocalHelper.ReceiverType.ACTION_TAKE_PHOTO, ReceiverLocalHelper.ReceiverType.ACTION_GO_TO_HOME,
                ReceiverLocalHelper.ReceiverType.ACTION_START_CAMERA, ReceiverLocalHelper.ReceiverType.ACTION_STOP_CAMERA);
    }

    private Runnable runnableShowLockRecent = () -> isLockRecent = false;

    /**
     * The flag is set before showLock, and any pending reset is dropped so the 500 ms restarts.
     * Example: a show at 0 ms and hideLock at 200 ms keeps the overlay; hideLock at 600 ms hides
     * it.
     */
    private void showLockRecent() {
        isLockRecent = true;
        showLock();
        handler.removeCallbacks(runnableChangeLockRecentStatus);
        handler.postDelayed(runnableChangeLockRecentStatus, 500);
    }

    /**
     * Only obtains the provider and builds the ImageCapture use case; nothing is bound until
     * bindCamera, so the camera stays closed until a lock is shown.
     */
    private void createCameraIntruder() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                imageCapture = new ImageCapture.Builder()
                        .build();
                // Leaves the provider with no bound use cases, so the first bindCamera starts from
                // a clean state.
                cameraProvider.unbindAll();
            } catch (Exception e) {
                isTakeReady = false;
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }


    private void bindCamera() {
        // Returns without binding while the provider is still pending or after the service
        // lifecycle reached DESTROYED, where binding would fail.
        if (cameraProvider != null && getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            cameraProvider.bindToLifecycle(ForegroundService.this, CameraSelector.DEFAULT_FRONT_CAMERA, imageCapture);
            isTakeReady = true;
        }
    }

    private void stopCamera() {
        if (cameraProvider != null) {
            // Unbinding is posted to the main thread, but isTakeReady is cleared at once, so a
            // takePhoto arriving in between only logs.
            handler.post(() -> {
                cameraProvider.unbindAll();
            });
            isTakeReady = false;
        }
    }

    private void takePhoto() {
        if (isTakeReady) {
            // Each photo gets a name built from the current time in milliseconds, so captures do
            // not overwrite each other.
            File file = new File(Common.PATH_PICTURE_INTRUDER + "/applock-" + System.currentTimeMillis() + ".jpg");
            // Creates the intruder folder on first use; the result is ignored, and a write failure
            // is reported through onError.
            file.getParentFile().mkdirs();
            ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
            imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    Log.d("applock", "ForegroundService.onImageSaved: save photo success ");
                }

                @Override
                public void onError(@NonNull ImageCaptureException error) {
                    Log.e("applock", "ForegroundService.onError: ", error);
                }
            });
        } else {
            Log.d("applock", "ForegroundService.takePhoto: error create");
        }
    }

    private Runnable runnableHideLock = () -> {
        viewLock.setVisibility(View.INVISIBLE);
        ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_RESET_VIEW_LOCK);
    };

    private Runnable runnableChangeLockRecentStatus = new Runnable() {
        @Override
        public void run() {
            isLockRecent = false;
        }
    };

    /**
     * Passed to LockView and also invoked for ACTION_UNLOCK_SUCCESS, so both unlock paths share
     * one handler.
     */
    private final LockView.LockViewCallback authenCallback = new LockView.LockViewCallback() {

        @Override
        public void onUnLockSuccess() {
            // skipLock being set means FingerprintActivity was launched for this lock, so it is
            // told to close before the overlay hides.
            if (skipLock) {
                ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_KILL_ACTIVITY);
            }
            hideLock(100);
            EventChecking.getInstance(context).logEventUnLock();
            Toast.makeText(context, "Unlock success", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Both overlays are created invisible and added once with the same full-screen params; later
     * code only toggles their visibility.
     */
    private void createViewWindowsManager() {
        viewLock = new LockView(context, authenCallback);
        viewLock.setVisibility(View.INVISIBLE);
        viewInstallBinding = ViewInstallBinding.inflate(LayoutInflater.from(context));
        viewInstallBinding.getRoot().setVisibility(View.INVISIBLE);
        viewInstall = viewInstallBinding.getRoot();
        paramsViewLock = new WindowManager.LayoutParams();
        paramsViewLock.format = PixelFormat.RGBA_8888;
        // API 26 and up requires TYPE_APPLICATION_OVERLAY for windows drawn over other apps; older
        // versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            paramsViewLock.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            paramsViewLock.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // FLAG_NOT_FOCUSABLE keeps the overlay from taking key focus while it covers the screen.
        paramsViewLock.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        paramsViewLock.width = WindowManager.LayoutParams.MATCH_PARENT;
        paramsViewLock.height = WindowManager.LayoutParams.MATCH_PARENT;
        // If adding a window throws, for example without overlay permission, the error is only
        // logged and later visibility changes have no visible effect.
        try {
            mWindowManager.addView(viewLock, paramsViewLock);
            mWindowManager.addView(viewInstall, paramsViewLock);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("applock", "ForegroundService.showLock: ", e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it kills the process.
        return START_STICKY;
    }

    private void buildStartNotification() {
        Intent notificationIntent = new Intent(this, SplashActivity.class);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Immutable PendingIntents are used from API 23, where the flag exists; older versions
            // pass no flags.
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        }

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.content_text_notification))
                .setShowWhen(false)
                .setSmallIcon(R.mipmap.ic_app_df)
                .setContentIntent(pendingIntent)
                .build();
        try {
            // Notification ID 1 makes this a foreground service; a failure here is only logged and
            // the service keeps running.
            startForeground(1, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    /**
     * Set by startFingerprintActivity and consumed by the next showLock, so one lock request does
     * not open the overlay twice.
     */
    private boolean skipLock = false;

    @Override
    public void showLock() {
        Log.d("lockflow", "showLock: " + skipLock);
        // Example: with fingerprint on, the first showLock sets skipLock through
        // startFingerprintActivity; a second showLock then clears it and returns without posting.
        if (skipLock) {
            skipLock = false;
            return;
        }
        // Binding, the fingerprint launch and the visibility change run together on the main
        // thread, after the caller returns.
        handler.post(() -> {
            bindCamera();
            startFingerprintActivity();
            viewLock.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideLock(long duration) {
        Log.d("lockflow", "hideLock: " + duration);
        stopCamera();
        // During a recent-apps lock the overlay is not hidden, but the flag is still cleared, so a
        // later hideLock does hide it.
        if (!isLockRecent) {
            // Each call posts to its own main-looper Handler, so these hides cannot be cancelled
            // through the shared handler field.
            Handler handler = new Handler(getMainLooper());
            handler.postDelayed(() -> {
                viewLock.setVisibility(View.GONE);
                ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_RESET_VIEW_LOCK);
            }, duration);
        }
        isLockRecent = false;
    }

    public void startFingerprintActivity() {
        // With the fingerprint setting off, nothing is launched and skipLock stays false.
        if (!SharedUtils.getInstance(context).getBoolean(Common.KEY_SETTING_FINGERPRINT, false)){
            return;
        }
        // skipLock is set before the launch, so the showLock triggered by FingerprintActivity
        // coming to the front is swallowed.
        skipLock = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivity(new Intent(context, FingerprintActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
        }
    }

    public void gotoHomeScreen() {
        Log.i("lockflow", "gotoHomeScreen: ");
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    public void startActivityLockUnInstall() {
        Handler handler = new Handler(getMainLooper());
        // A zero delay still defers the launch to a later main-thread message instead of starting
        // the activity inline.
        handler.postDelayed(() -> {
            Intent intent = new Intent(context, LockActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            context.startActivity(intent);
        }, 0);
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        // The service does not support binding; returning null leaves it started only.
        return null;
    }

    @Override
    public void onDestroy() {
        // Records that no lock is active, since this service no longer draws one.
        SharedUtils.getInstance(this).putBoolean(Common.KEY_IS_LOCKING, false);
        // Ends this service's check loop; a restarted service runs its own.
        taskCheck.cancel(false);
        // The GET_BUZZER broadcast goes to RestartReceiver, which starts the service again at
        // once.
        sendBroadcast(new Intent("GET_BUZZER"));
        Intent broadcastIntent = new Intent(getApplicationContext(), ForegroundService.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getService(this, 1, broadcastIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getService(this, 1, broadcastIntent, 0);
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The alarm starts the service again 2000 ms after boot-relative now and can wake the
        // device, as a backup to the broadcast.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 2000, pendingIntent);
        // The overlays, the in-app receivers, the package callback and the close-dialogs receiver go
        // with this service before super.onDestroy, so a restarted service is the only one that
        // locks.
        try {
            mWindowManager.removeView(viewLock);
            mWindowManager.removeView(viewInstall);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewLock.unregisterReceivers();
        launcherApps.unregisterCallback(packageCallback);
        context.unregisterReceiver(intruderSettingReceiver);
        context.unregisterReceiver(lockReceiver);
        unregister();
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        sendBroadcast(new Intent("GET_BUZZER"));
        // Request code 1 and the same intent match onDestroy's PendingIntent, so the second alarm
        // replaces the first instead of adding another.
        Intent broadcastIntent = new Intent(getApplicationContext(), ForegroundService.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getService(this, 1, broadcastIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getService(this, 1, broadcastIntent, 0);
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 2000, pendingIntent);
        super.onTaskRemoved(rootIntent);
    }

    private void startReceiver() {
        RestartReceiver mReceiver = new RestartReceiver();
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("GET_BUZZER");
        // Registered on the service context for GET_BUZZER; the start call that follows runs while
        // onCreate is still in progress.
        registerReceiver(mReceiver, mIntentFilter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, ForegroundService.class));
        } else {
            startService(new Intent(this, ForegroundService.class));
        }
    }

    /**
     * Listens for ACTION_CLOSE_SYSTEM_DIALOGS, sent when system dialogs such as recent apps are
     * closed; unregister removes it in onDestroy.
     */
    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        receiver = new SystemsCloseDialogReceiver();
        registerReceiver(receiver, filter);
    }

    public void unregister() {
        unregisterReceiver(receiver);
    }

    /**
     * Inner receiver for GET_BUZZER that starts the service as a foreground service on API 26 and
     * up and as a plain service before that.
     */
    public class RestartReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent mIntent = new Intent(context, ForegroundService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(mIntent);
            } else {
                context.startService(mIntent);
            }
        }
    }
}
