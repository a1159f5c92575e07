/*
 * Runs a fingerprint prompt as its own task and reports the outcome to the rest of the app through
 * local broadcasts: success, failure, a -69 error, cancel on pause, or go-home on back. prepare()
 * starts FingerPrintHelper with a callback, and clearAndFinish() stops that helper and removes the
 * task. The finishedBySuccess flag is shared by the callback, the kill receiver and onPause, so a
 * deliberate finish does not also broadcast a cancel.
 */
package com.app.lock.fingerprint.privacy.guard.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;

import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.helper.FingerPrintHelper;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

public class FingerprintActivity extends BaseActivity {

    /**
     * Set before any finish that should not count as cancelled; onPause reads it to choose between
     * a silent exit and ACTION_UNLOCK_CANCEL.
     */
    private boolean finishedBySuccess = false;
    /**
     * Counts failed matches for this activity instance and starts at 0 on each launch.
     */
    private int numberPassError = 0;
    private BroadcastReceiver receiverKill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        ReceiverLocalHelper.registerReceivers(this, receiverKill = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Setting the flag first keeps the onPause that follows from broadcasting a cancel
                // for a kill request.
                finishedBySuccess = true;
                clearAndFinish();
            }
        }, ReceiverLocalHelper.ReceiverType.ACTION_KILL_ACTIVITY);
    }

    private void prepare() {
        FingerprintManager.AuthenticationCallback callback = new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                finishedBySuccess = true;
                ReceiverLocalHelper.sendBroadcast(FingerprintActivity.this, ReceiverLocalHelper.ReceiverType.ACTION_UNLOCK_SUCCESS);
                clearAndFinish();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // takePhoto runs before the failed broadcast, so when a photo request is due it is
                // sent first.
                takePhoto();
                ReceiverLocalHelper.sendBroadcast(FingerprintActivity.this, ReceiverLocalHelper.ReceiverType.ACTION_UNLOCK_FAILED);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                if (errorCode == -69) {
                    ReceiverLocalHelper.sendBroadcast(FingerprintActivity.this, ReceiverLocalHelper.ReceiverType.ACTION_UNLOCK_ERROR);
                }
            }
        };

        FingerPrintHelper.getInstance().start(callback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause that comes without a prior success or kill request is reported as a cancel and
        // closes the prompt.
        if (!finishedBySuccess) {
            ReceiverLocalHelper.sendBroadcast(this, ReceiverLocalHelper.ReceiverType.ACTION_UNLOCK_CANCEL);
            clearAndFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiverKill);
    }

    @Override
    public void onBackPressed() {
        ReceiverLocalHelper.sendBroadcast(this, ReceiverLocalHelper.ReceiverType.ACTION_GO_TO_HOME);
        clearAndFinish();
    }

    private void takePhoto() {
        numberPassError = numberPassError + 1;
        boolean isActiveIntruder = SharedUtils.getInstance(this).getBoolean("KEY_IS_ACTIVE_INTRUDER", false);
        if (isActiveIntruder) {
            int numberIntruder = SharedUtils.getInstance(this).getInt("KEY_NUMBER_INTRUDER", 3);
            // With the default threshold of 3, the first two failures send nothing, and the third
            // and every later failure each send ACTION_TAKE_PHOTO, as long as
            // KEY_IS_ACTIVE_INTRUDER is true.
            if (numberPassError >= numberIntruder) {
                ReceiverLocalHelper.sendBroadcast(this, ReceiverLocalHelper.ReceiverType.ACTION_TAKE_PHOTO);
            }
        }
    }

    private void clearAndFinish() {
        // isFinishing keeps this from running twice, for example on a success followed by the
        // onPause it triggers, so the helper is stopped only once.
        if(!isFinishing()) {
            FingerPrintHelper.getInstance().stop();
            finishAndRemoveTask();
        }
    }
}
