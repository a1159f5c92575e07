/*
 * Reacts to the system closing its dialogs by finishing every activity of the app. When the
 * recent-apps lock setting is on, the home key is then turned into an ACTION_HIDE_LOCK local
 * broadcast and the recents key into ACTION_SHOW_LOCK_RECENT.
 */
package com.app.lock.fingerprint.privacy.guard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.blankj.utilcode.util.ActivityUtils;

public class SystemsCloseDialogReceiver extends BroadcastReceiver {
    String SYSTEM_DIALOG_REASON_KEY = "reason";
    String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Activities are finished before the setting is read, so this happens even when the lock
        // is off.
        ActivityUtils.finishAllActivities();
        boolean lockRecent = SharedUtils.getInstance(context).getBoolean(Common.KEY_IS_LOCK_RECETN, false);

        if (!lockRecent) {
            return;
        }

        String action = intent.getAction();
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            // Any other reason, or no reason at all, sends nothing.
            if (reason != null) {
                if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                    ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_HIDE_LOCK);
                } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                    ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_SHOW_LOCK_RECENT);
                }
            }
        }
    }
}
