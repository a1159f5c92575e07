/*
 * Sends three local broadcasts through ReceiverLocalHelper to a receiver registered for two of its
 * actions and checks what arrives. Only the registered actions should arrive, in the order sent,
 * with the bundle passed to sendBroadcast readable under the "data" extra.
 */
package com.app.lock.fingerprint.privacy.guard.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReceiverLocalHelperTest {

    @Test
    public void deliversOnlyTheRegisteredActionsWithTheirBundle() {
        Context context = ApplicationProvider.getApplicationContext();
        List<Intent> received = new ArrayList<>();
        // Registration takes any number of ReceiverType values; this receiver listens for two of
        // them.
        ReceiverLocalHelper.registerReceivers(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, ReceiverLocalHelper.ReceiverType.ACTION_TAKE_PHOTO, ReceiverLocalHelper.ReceiverType.ACTION_HIDE_LOCK);

        Bundle bundle = new Bundle();
        bundle.putString("package", "com.example");
        ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_TAKE_PHOTO, bundle);
        // Sent without a bundle to an action nobody registered for, so it must not arrive.
        ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_GO_TO_HOME);
        ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_HIDE_LOCK);
        // Idling the main looper runs any delivery still queued there before the received list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, received.size());
        // The action string is the enum constant's name.
        assertEquals("ACTION_TAKE_PHOTO", received.get(0).getAction());
        assertEquals("com.example", received.get(0).getBundleExtra("data").getString("package"));
        assertEquals("ACTION_HIDE_LOCK", received.get(1).getAction());
    }
}
