/*
 * Starts ForegroundService as a foreground service on any broadcast this receiver gets, whatever
 * its action, so that service must then call startForeground.
 */
package com.app.lock.fingerprint.privacy.guard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.app.lock.fingerprint.privacy.guard.service.ForegroundService;

public class AutoStart extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent startServiceIntent = new Intent(context, ForegroundService.class);
        ContextCompat.startForegroundService(context, startServiceIntent);
    }
}
