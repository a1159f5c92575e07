// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): the privacy flags, kept for the process.
package com.applovin.sdk;

import android.content.Context;

/**
 * Stores the flags for the process but never reads them back; the real class also has getters for
 * them.
 */
public class AppLovinPrivacySettings {
    private static boolean ageRestrictedUser;
    private static boolean hasUserConsent;
    private static boolean doNotSell;

    private AppLovinPrivacySettings() {
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
        ageRestrictedUser = isAgeRestrictedUser;
    }

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }
}
