package com.app.lock.fingerprint.privacy.guard;

import com.google.ads.pro.application.AdsApplication;

/**
 * The app's Application. AdsApplication loads the ads config and starts the ad SDKs and the
 * app-open ads when the process starts.
 */
public class AppLockApplication extends AdsApplication {
}
