/*
 * Exercises the general settings screen's switches and language picker, checking each choice both
 * in SharedUtils and on a freshly set-up screen. setUp keeps the shadow fingerprint manager, whose
 * hardware and enrolment flags a test sets before it creates a screen. It also keeps the starting
 * locale, which tearDown and the language test put back through restoreLocale. The fingerprint
 * test walks three device states in order: a reader with an enrolled finger, a reader with none,
 * and no reader. The language test goes through a warning and a picker, then creates the splash
 * screen so the stored language applies before the next settings screen is read.
 */
package com.app.lock.fingerprint.privacy.guard.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.SplashActivity;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GeneralSettingActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Shadow of the app's FingerprintManager; screens created after a change see the new hardware
     * and enrolment values.
     */
    private ShadowFingerprintManager fingerprint;
    private Locale locale;

    @Before
    public void setUp() {
        fingerprint = Shadow.extract(app.getSystemService(FingerprintManager.class));
        // Captured before any test changes it, so restoreLocale can return the process to the
        // starting language.
        locale = Locale.getDefault();
    }

    /**
     * A new process starts in the device's language (the language job changes it process-wide)
     * and with a fresh ad library.
     */
    @After
    public void tearDown() throws Exception {
        restoreLocale();
        AdsTestSupport.resetLibrary();
    }

    private void restoreLocale() {
        Locale.setDefault(locale);
        // Copies the current configuration so only its locale changes; updateConfiguration makes
        // resources resolve strings in that locale again.
        Configuration config = new Configuration(app.getResources().getConfiguration());
        config.setLocale(locale);
        app.getResources().updateConfiguration(config, app.getResources().getDisplayMetrics());
    }

    @Test
    public void fingerprintSwitchIsStoredOnlyWhenTheDeviceCanReadAFinger() {
        // Permission, hardware and one enrolled finger together are the case where the switch may
        // turn on.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        GeneralSettingActivity settings = Robolectric.setupActivity(GeneralSettingActivity.class);
        CompoundButton fingerSwitch = settings.findViewById(R.id.switchFingerprint);

        settings.findViewById(R.id.btnFingerPrint).performClick();
        assertTrue(fingerSwitch.isChecked());
        assertTrue(SharedUtils.getInstance(app).getBoolean("KEY_SETTING_FINGERPRINT", false));
        // A second click turns the flag off; reading with a default of true shows that false is
        // really stored and not just missing.
        settings.findViewById(R.id.btnFingerPrint).performClick();
        assertFalse(SharedUtils.getInstance(app).getBoolean("KEY_SETTING_FINGERPRINT", true));

        // No finger enrolled any more (checked again on return): the switch stays off and the
        // enrolment settings are offered.
        fingerprint.setDefaultFingerprints(0);
        // A fresh screen is created so the zero enrolment count is what it reads.
        settings = Robolectric.setupActivity(GeneralSettingActivity.class);
        settings.findViewById(R.id.btnFingerPrint).performClick();
        assertFalse(((CompoundButton) settings.findViewById(R.id.switchFingerprint)).isChecked());
        assertFalse(SharedUtils.getInstance(app).getBoolean("KEY_SETTING_FINGERPRINT", false));
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // Idling lets the button's handling finish before the started intent is read.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_FINGERPRINT_ENROLL, shadowOf(settings).getNextStartedActivity().getAction());

        // No reader at all: a message, nothing stored.
        fingerprint.setIsHardwareDetected(false);
        settings = Robolectric.setupActivity(GeneralSettingActivity.class);
        settings.findViewById(R.id.btnFingerPrint).performClick();
        assertFalse(((CompoundButton) settings.findViewById(R.id.switchFingerprint)).isChecked());
        // Without a reader the only feedback is the toast; the switch stays unchecked.
        assertEquals(settings.getString(R.string.unsupported_device), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uninstallProtectionAndRecentsLockAreStoredAndShownAgain() {
        GeneralSettingActivity settings = Robolectric.setupActivity(GeneralSettingActivity.class);
        settings.findViewById(R.id.btnUninstall).performClick();
        settings.findViewById(R.id.btnRecentTask).performClick();
        assertTrue(SharedUtils.getInstance(app).getBoolean("KEY_SETTING_LOCK_UNINSTALL", false));
        assertTrue(SharedUtils.getInstance(app).getBoolean("KEY_IS_LOCK_RECETN", false));

        // A second screen reads the stored values back into its switches.
        GeneralSettingActivity again = Robolectric.setupActivity(GeneralSettingActivity.class);
        assertTrue(((CompoundButton) again.findViewById(R.id.switchUninstall)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.switchRecentTask)).isChecked());
        again.findViewById(R.id.btnRecentTask).performClick();
        // The default of true again proves the false was written.
        assertFalse(SharedUtils.getInstance(app).getBoolean("KEY_IS_LOCK_RECETN", true));
    }

    @Test
    public void chosenLanguageIsStoredAndUsedFromTheNextStart() {
        GeneralSettingActivity settings = Robolectric.setupActivity(GeneralSettingActivity.class);
        settings.findViewById(R.id.btnLanguage).performClick();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        // The language button first shows a warning; only its positive button leads on to the
        // picker.
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView languages = picker.findViewById(R.id.rcv);
        // The dialog's list is measured and laid out by hand so that its rows exist as children;
        // the 2000 AT_MOST height leaves room for all four.
        languages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        languages.layout(0, 0, 1000, languages.getMeasuredHeight());
        List<String> names = new ArrayList<>();
        TextView hindi = null;
        for (int i = 0; i < languages.getChildCount(); i++) {
            TextView name = languages.getChildAt(i).findViewById(R.id.tvName);
            names.add(name.getText().toString());
            // Keeps the Hindi row for the click below; the list assertion before the click proves
            // it was found.
            if ("Hindi".contentEquals(name.getText())) hindi = name;
        }
        assertEquals(Arrays.asList("English", "Swahili", "Zulu", "Hindi"), names);
        hindi.performClick();

        assertFalse(picker.isShowing());
        // The stored value is the language code, not the name shown in the picker.
        assertEquals("hi", SharedUtils.getInstance(app).getString(Common.SETTING_LANGUAGE));
        // The app closes; the next start applies the language before any screen shows text.
        assertTrue(settings.isFinishing());
        // Puts the process locale back, so the next screen's text can only come from the stored
        // setting applied at start.
        restoreLocale();
        // Only created, not fully set up, so its creation alone is what applies the stored
        // language.
        Robolectric.buildActivity(SplashActivity.class).create();
        GeneralSettingActivity next = Robolectric.setupActivity(GeneralSettingActivity.class);
        // Both texts come from the Hindi resources, showing that the whole screen uses the new
        // locale.
        assertEquals("भाषा", ((TextView) next.findViewById(R.id.btnLanguage)).getText().toString());
        assertEquals("सामान्य सेटिंग्स", ((TextView) next.findViewById(R.id.textView)).getText().toString());
    }
}
