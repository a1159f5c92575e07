// Stand-in for the IronSource mediation SDK (com.ironsource.sdk:mediationsdk): the activity
// lifecycle calls, which keep the activity IronSource would show on.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    private static Activity resumedActivity;

    private IronSource() {
    }

    public static void onResume(Activity activity) {
        resumedActivity = activity;
    }

    public static void onPause(Activity activity) {
        if (resumedActivity == activity) resumedActivity = null;
    }
}
