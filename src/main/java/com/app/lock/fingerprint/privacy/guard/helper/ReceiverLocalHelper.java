/*
 * Sends and registers for broadcasts that stay inside this app. Each enum constant's name is used
 * as the intent action, outgoing intents are limited to the app's own package, and receivers are
 * registered as not exported. A sender and a receiver match only when both go through getAction
 * with the same constant.
 */
package com.app.lock.fingerprint.privacy.guard.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class ReceiverLocalHelper {

    /**
     * The constant names are the action strings themselves, so renaming a constant changes the
     * action that senders and receivers must agree on.
     */
    public enum ReceiverType {
        ACTION_CHANGE_FAKE_LOCK,
        ACTION_UPDATE_VIEW_LOCK,
        ACTION_RESET_VIEW_LOCK,
        ACTION_SHOW_LOCK_RECENT,
        ACTION_TAKE_PHOTO,
        ACTION_CHANGE_SETTING_INTRUDER_DETECTION,
        ACTION_CLOSE_DIALOG_PERMISSION,
        ACTION_FETCH_DATA_MORE_APP,
        ACTION_SHOW_DIALOG_PERMISSION,
        ACTION_HIDE_LOCK,
        ACTION_UNLOCK_FAILED,
        ACTION_UNLOCK_SUCCESS,
        ACTION_UNLOCK_CANCEL,
        ACTION_UNLOCK_ERROR,
        ACTION_GO_TO_HOME,
        ACTION_KILL_ACTIVITY,
        ACTION_START_CAMERA,
        ACTION_STOP_CAMERA
    }

    public static void sendBroadcast(Context context, ReceiverType receiverType) {
        context.sendBroadcast(new Intent(getAction(receiverType)).setPackage(context.getPackageName()));
    }

    public static void sendBroadcast(Context context, ReceiverType receiverType, Bundle bundle) {
        // The bundle travels under the single extra key "data", and receivers read it back from
        // that key.
        context.sendBroadcast(new Intent(getAction(receiverType)).setPackage(context.getPackageName()).putExtra("data", bundle));
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, ReceiverType receiverType) {
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(getAction(receiverType)),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * One filter carries every given action, so the single receiver gets all of them and has to
     * branch on the incoming action.
     */
    public static void registerReceivers(Context context, BroadcastReceiver receiver, ReceiverType... receiverType) {
        IntentFilter intentFilter = new IntentFilter();
        for (ReceiverType type : receiverType) {
            intentFilter.addAction(getAction(type));
        }
        ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static String getAction(ReceiverType receiverType) {
        return receiverType.name();
    }
}
