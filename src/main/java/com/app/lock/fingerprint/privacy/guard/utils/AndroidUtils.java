package com.app.lock.fingerprint.privacy.guard.utils;

public class AndroidUtils {

    /**
     * Tells whether a foreground activity class is the system's recent-apps screen, such as
     * com.android.systemui.recents.RecentsActivity or com.android.quickstep.RecentsActivity. On
     * launchers where recents and home share one package, the class is the only way to tell them
     * apart. A null name is not recents.
     */
    public static boolean isRecentActivity(String className) {
        if (className == null) return false;
        String simpleName = className.substring(className.lastIndexOf('.') + 1);
        return simpleName.startsWith("Recents") || simpleName.startsWith("RecentApplications");
    }
}
