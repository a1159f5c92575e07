/*
 * Saves and reads the id of the current fake lock view under one SharedUtils key. getViewFake
 * returns -1 until setViewFake has stored a value.
 */
package com.app.lock.fingerprint.privacy.guard.settings;

import android.content.Context;

import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

public class FakeLockSetting {
    private static final String KEY_VIEW_FAKE = "KEY_VIEW_FAKE";

    public static void setViewFake(Context context, int idViewFakeCurrent) {
        SharedUtils preference = SharedUtils.getInstance(context);
        preference.putInt(KEY_VIEW_FAKE, idViewFakeCurrent);
    }

    public static int getViewFake(Context context) {
        SharedUtils preference = SharedUtils.getInstance(context);
        return preference.getInt(KEY_VIEW_FAKE, -1);
    }
}
