package com.app.lock.fingerprint.privacy.guard.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * One shared fingerprint reader over FingerprintManager (API 23+). The last start wins: it cancels
 * the listening started before it.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerPrintHelper {
    /**
     * Reported through onAuthenticationError when no fingerprint can be used at all.
     */
    public static final int ERROR_NO_FINGERPRINT = -69;

    private static FingerPrintHelper INSTANCE;
    private Context context;
    private CancellationSignal cancellationSignal;

    private FingerPrintHelper() {
    }

    public static synchronized FingerPrintHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FingerPrintHelper();
        }
        return INSTANCE;
    }

    public void setup(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * -1 when fingerprint unlock can be used, 0 when the device has no fingerprint hardware, 1
     * when the fingerprint permission is not granted, 2 when no fingerprint is enrolled.
     */
    @SuppressLint("MissingPermission")
    public int checkDevice(Context context) {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        if (manager == null) return 0;
        // The hardware queries need the permission, so it is checked first.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return 1;
        }
        if (!manager.isHardwareDetected()) return 0;
        if (!manager.hasEnrolledFingerprints()) return 2;
        return -1;
    }

    /**
     * Starts listening for a finger and reports to the callback. When no fingerprint can be used,
     * the callback gets onAuthenticationError(-69, ...) at once. Works without setup, through the
     * application context.
     */
    @SuppressLint("MissingPermission")
    public synchronized void start(FingerprintManager.AuthenticationCallback callback) {
        stop();
        Context appContext = context != null ? context : Utils.getApp();
        if (appContext == null || checkDevice(appContext) != -1) {
            callback.onAuthenticationError(ERROR_NO_FINGERPRINT, "No fingerprint available");
            return;
        }
        FingerprintManager manager = appContext.getSystemService(FingerprintManager.class);
        cancellationSignal = new CancellationSignal();
        manager.authenticate(null, cancellationSignal, 0, callback, null);
    }

    public synchronized void stop() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
