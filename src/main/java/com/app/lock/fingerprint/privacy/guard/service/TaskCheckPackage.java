/*
 * Polls the top app in a background loop and, each time it changes, tells the
 * ForegroundServiceInterface to show the lock, hide it after 100 ms, or open the uninstall lock.
 * getRecentApps finds the top app. setForegroundServiceInterface must be called before execute,
 * because doInBackground calls the interface directly. isShowLock carries state from one change to
 * the next.
 */
package com.app.lock.fingerprint.privacy.guard.service;

import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.app.lock.fingerprint.privacy.guard.event.ForegroundServiceInterface;
import com.app.lock.fingerprint.privacy.guard.utils.AndroidUtils;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

import java.util.List;

/**
 * Polls the foreground app until the task is cancelled (ForegroundService.onDestroy); a cancelled
 * task skips onPostExecute.
 */
public class TaskCheckPackage extends AsyncTask<Context, Void, Void> {
    private ForegroundServiceInterface foregroundServiceInterface;
    /**
     * Starts true and goes false while this app itself is on top. So the package installer opened
     * straight from this app does not trigger the uninstall lock, and that change sets the flag
     * back to true.
     */
    private boolean isShowLock;

    public TaskCheckPackage() {
        this.isShowLock = true;
    }

    protected Void doInBackground(Context... contexts) {
        String foregroundApp = null;
        SharedUtils preference = SharedUtils.getInstance(contexts[0]);
        while (!isCancelled()) {
            String currentApp = getRecentApps(contexts[0]);
            // An empty result means no usable foreground event was found, so the last known app is
            // kept and nothing fires.
            if (!(currentApp == null || currentApp.length() == 0)) {
                // Callbacks fire only on a change, so an app that stays on top is handled once.
                if (!currentApp.equals(foregroundApp)) {
                    foregroundApp = currentApp;
                    Log.d("TaskDebug", "TaskCheckPackage | doInBackground: " + foregroundApp);
                    if (foregroundApp.equals("com.google.android.packageinstaller") && isShowLock && SharedUtils.getInstance(contexts[0]).getBoolean(Common.KEY_SETTING_LOCK_UNINSTALL, false)) {
                        foregroundServiceInterface.startActivityLockUnInstall();
                    } else {
                        // For example, this app on top gives false, and any other package gives
                        // true.
                        isShowLock = !foregroundApp.equals(contexts[0].getPackageName());
                        // The saved list under KEY_LIST_APP holds the packages that get the lock.
                        if (preference.getListString(Common.KEY_LIST_APP).contains(foregroundApp)) {
                            foregroundServiceInterface.showLock();
                        } else if (!foregroundApp.equals(contexts[0].getPackageName())) {
                            foregroundServiceInterface.hideLock(100L);
                        }
                    }
                }
            }
        }
        return null;
    }

    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        Log.d("TaskDebug", "onPostExecute: 124131231312");
    }

    public String getRecentApps(Context context) {
        String topPackageName = "";
        String className = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
                // Covers 30 seconds back to 10 seconds ahead, and the loop keeps only the last
                // event, because the one Event object is overwritten on each call.
                UsageEvents usageEvents = mUsageStatsManager.queryEvents(System.currentTimeMillis() - 30 * 1000, System.currentTimeMillis() + 10 * 1000);
                UsageEvents.Event event = new UsageEvents.Event();
                while (usageEvents.hasNextEvent()) {
                    usageEvents.getNextEvent(event);
                }

                // If the last event is not a move to foreground, "" is returned and the caller
                // ignores this poll.
                if (!TextUtils.isEmpty(event.getPackageName())
                        && event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    topPackageName = event.getPackageName();
                    className = event.getClassName();
                    // A class accepted by isRecentActivity is returned in place of its package, so
                    // the caller sees it as its own app.
                    if (AndroidUtils.isRecentActivity(className)) return className;
                }
            } catch (OutOfMemoryError out) {
                out.printStackTrace();
            }
        } else {

            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for only the top task; its class is checked first, then its package is used.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
            ComponentName runningTask = runningTaskInfo.topActivity;
            className = runningTask.getClassName();
            if (AndroidUtils.isRecentActivity(className)) return className;
            topPackageName = runningTask.getPackageName();
        }
        return topPackageName;
    }

    public void setForegroundServiceInterface(ForegroundServiceInterface foregroundServiceInterface) {
        this.foregroundServiceInterface = foregroundServiceInterface;
    }

}
