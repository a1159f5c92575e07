/*
 * Drives the FingerPrintHelper singleton against Robolectric's fingerprint manager shadow, and
 * each test sets the shadow's hardware flag and enrolled count. checkDevice is read as a status
 * code that names what is missing. start is checked by recording every callback event as a string
 * in events, in arrival order, and setup must run on the application before start.
 */
package com.app.lock.fingerprint.privacy.guard.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.fingerprint.FingerprintManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FingerPrintHelperTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private ShadowFingerprintManager fingerprint;
    /**
     * Each callback appends one entry, so the order of entries is the order of callbacks.
     */
    private final List<String> events = new ArrayList<>();
    private final FingerprintManager.AuthenticationCallback callback = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            events.add("error " + errorCode);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            events.add("success");
        }

        @Override
        public void onAuthenticationFailed() {
            events.add("failed");
        }
    };

    @Before
    public void setUp() {
        // The shadow behind the application's FingerprintManager; settings made on it change what
        // the helper sees.
        fingerprint = Shadow.extract(app.getSystemService(FingerprintManager.class));
    }

    @Test
    public void checkDeviceTellsWhatIsMissing() {
        FingerPrintHelper helper = FingerPrintHelper.getInstance();
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        // With hardware and one enrolled finger but no permission granted yet, the expected code
        // is 1.
        assertEquals(1, helper.checkDevice(app));

        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // Once the permission is granted and everything is present, the result is -1.
        assertEquals(-1, helper.checkDevice(app));

        fingerprint.setDefaultFingerprints(0);
        // No enrolled fingerprint gives 2.
        assertEquals(2, helper.checkDevice(app));

        fingerprint.setIsHardwareDetected(false);
        // With neither hardware nor an enrolled finger the answer is 0, so missing hardware is
        // reported ahead of missing enrollment.
        assertEquals(0, helper.checkDevice(app));
    }

    @Test
    public void startWithoutAFingerprintReportsError69() {
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(0);
        // setup binds the helper to the application before start; here it sees no enrolled finger.
        FingerPrintHelper.getInstance().setup(app);

        FingerPrintHelper.getInstance().start(callback);

        // With nothing enrolled, start does not listen: it reports error code -69 to the callback
        // at once, and nothing else arrives.
        assertEquals(Arrays.asList("error -69"), events);
    }

    @Test
    public void startListensForTheFinger() {
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        FingerPrintHelper.getInstance().setup(app);

        FingerPrintHelper.getInstance().start(callback);
        // The shadow delivers a failed try and then a success to the callback that start
        // registered; both must arrive, in that order.
        fingerprint.authenticationFails();
        fingerprint.authenticationSucceeds();
        FingerPrintHelper.getInstance().stop();

        assertEquals(Arrays.asList("failed", "success"), events);
    }
}
