/*
 * Settings hub for the lock. Its rows open the pattern change screen or the language picker, or
 * they toggle three switches. Each switch is loaded from a SharedUtils key and writes back to it
 * on every change: fingerprint unlock, lock on uninstall and lock of recent tasks. Turning the
 * fingerprint switch on is gated by checkFinger, which onResume refreshes from FingerPrintHelper,
 * and the value 0 is used below API 23. A language change passes through a warning dialog and then
 * a list dialog. Picking a code stores it, sets the locale, stops ForegroundService and finishes
 * all activities. The PIN and lock-mode rows only show a maintenance toast.
 */
package com.app.lock.fingerprint.privacy.guard.activity.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lock.databinding.ActivityGeneralSettingBinding;
import com.app.lock.databinding.DialogLanguageBinding;
import com.app.lock.databinding.DialogLockModeBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.LanguageAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.helper.AdapterEventHelper;
import com.app.lock.fingerprint.privacy.guard.helper.FingerPrintHelper;
import com.app.lock.fingerprint.privacy.guard.service.ForegroundService;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ServiceUtils;

import java.util.Locale;

public class GeneralSettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivityGeneralSettingBinding binding;
    /**
     * Set to this activity when the activity is constructed, and used as the context in click
     * handlers and in the language callback.
     */
    private Context context = this;
    /**
     * Device fingerprint status read in onResume: -1 allows the switch to turn on, 2 leads to the
     * enrollment prompt, and any other value is shown as a message from getResponseMessage.
     */
    private int checkFinger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGeneralSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(this);
        binding.btnChangePattern.setOnClickListener(this);
        binding.btnChangePin.setOnClickListener(this);
        binding.btnFingerPrint.setOnClickListener(this);
        binding.btnLockMode.setOnClickListener(this);
        binding.btnUninstall.setOnClickListener(this);
        binding.btnLanguage.setOnClickListener(this);
        binding.btnRecentTask.setOnClickListener(this);

        // The stored state is applied before the listener is attached, so restoring it does not
        // run the gating logic or write the value back.
        binding.switchFingerprint.setChecked(SharedUtils.getInstance(this).getBoolean("KEY_SETTING_FINGERPRINT", false));
        binding.switchFingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switching off is always stored; switching on only with a checkFinger of -1. Any other
            // result shows a message and forces the switch back off, which stores off.
            if (checkFinger == -1 || !isChecked) {
                SharedUtils.getInstance(this).putBoolean("KEY_SETTING_FINGERPRINT", isChecked);
            } else {
                if (checkFinger == 2) {
                    showGoToSecuritySetting();
                } else {
                    Toast.makeText(this, getResponseMessage(checkFinger), Toast.LENGTH_SHORT).show();
                }
                // Setting the switch to false here runs this listener again with isChecked false,
                // and that second run stores false.
                binding.switchFingerprint.setChecked(false);
            }
        });
        binding.switchFingerprint.setOnClickListener(this);

        binding.switchUninstall.setChecked(SharedUtils.getInstance(this).getBoolean("KEY_SETTING_LOCK_UNINSTALL", false));
        // Unlike the fingerprint switch, this switch and the recent-task switch store every change
        // without any check.
        binding.switchUninstall.setOnCheckedChangeListener((buttonView, isChecked) -> SharedUtils.getInstance(this).putBoolean("KEY_SETTING_LOCK_UNINSTALL", isChecked));

        binding.switchRecentTask.setChecked(SharedUtils.getInstance(this).getBoolean("KEY_IS_LOCK_RECETN", false));
        binding.switchRecentTask.setOnCheckedChangeListener((buttonView, isChecked) -> SharedUtils.getInstance(this).putBoolean("KEY_IS_LOCK_RECETN", isChecked));
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Re-checked on every resume, so a user who enrolls a fingerprint in system settings
            // and comes back gets a fresh result.
            checkFinger = FingerPrintHelper.getInstance().checkDevice(this);
        } else {
            // Below API 23 the value is 0, which getResponseMessage turns into the
            // unsupported_device message.
            checkFinger = 0;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnChangePattern:
                startActivity(new Intent(context, ChangePatternActivity.class));
                break;
            case R.id.btnChangePin:
                Toast.makeText(context, getString(R.string.function_is_under_maintenance), Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnFingerPrint:
                // Tapping the row flips the switch, which goes through the same checked listener
                // and its gate as tapping the switch itself.
                binding.switchFingerprint.setChecked(!binding.switchFingerprint.isChecked());
                break;
            case R.id.btnLanguage:
                showDialogWarning();
                break;
            case R.id.btnLockMode:
                Toast.makeText(context, getString(R.string.function_is_under_maintenance), Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnRecentTask:
                binding.switchRecentTask.setChecked(!binding.switchRecentTask.isChecked());
                break;
            case R.id.btnUninstall:
                binding.switchUninstall.setChecked(!binding.switchUninstall.isChecked());
                break;
            default:
                break;
        }

    }


    /**
     * A language change needs this confirmation first: OK opens the language list, and Cancel only
     * closes the dialog.
     */
    private void showDialogWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.warning));
        builder.setMessage(getString(R.string.warning_mess));
        builder.setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            showDialogLanguage();
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    private void showDialogLanguage() {
        Dialog alertDialog = new Dialog(this);
        DialogLanguageBinding binding = DialogLanguageBinding.inflate(getLayoutInflater(), null, false);
        int widthDialog = this.getResources().getDisplayMetrics().widthPixels;


        LanguageAdapter languageAdapter = new LanguageAdapter(new AdapterEventHelper() {
            @Override
            public void onClick(String code) {
                super.onClick(code);
                alertDialog.dismiss();
                // The chosen code is stored under Common.SETTING_LANGUAGE before any activity is
                // finished.
                SharedUtils.getInstance(context).putString(Common.SETTING_LANGUAGE, code);
                // The code is used as a language code for the new default Locale and for a fresh
                // Configuration applied to this context's resources.
                Locale locale = new Locale(code);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
                // After the service stops, ActivityUtils finishes every open activity, so no
                // screen keeps showing the old language.
                ServiceUtils.stopService(ForegroundService.class);
                ActivityUtils.finishAllActivities();
            }
        });
        binding.rcv.setAdapter(languageAdapter);
        binding.rcv.setLayoutManager(new LinearLayoutManager(this));

        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(binding.getRoot());
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.width = (int) (widthDialog * 0.9f);

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Unlike the lock-mode and fake-icon dialogs, this one can be closed with back or an
        // outside tap.
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Lock-mode picker: the radios start from "KEY_SETTING_IS_PATTERN", which defaults to pattern.
     * Submit stores the pattern radio's state and Cancel leaves the value unchanged; back and
     * outside taps are disabled.
     */
    private void showDialogLockMode() {
        Dialog alertDialog = new Dialog(this);
        int widthDialog = this.getResources().getDisplayMetrics().widthPixels;
        boolean isPattern = SharedUtils.getInstance(this).getBoolean("KEY_SETTING_IS_PATTERN", true);
        DialogLockModeBinding binding = DialogLockModeBinding.inflate(getLayoutInflater(), null, false);
        binding.radioPattern.setChecked(isPattern);
        binding.radioPin.setChecked(!isPattern);
        binding.btnSubmit.setOnClickListener(view -> {
            // A stored true means pattern, and false means PIN.
            SharedUtils.getInstance(this).putBoolean("KEY_SETTING_IS_PATTERN", binding.radioPattern.isChecked());
            alertDialog.dismiss();
        });
        binding.btnCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(binding.getRoot());
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.width = (int) (widthDialog * 0.9f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.getWindow().setAttributes(lp);

    }


    /**
     * Prompt used for code 2: "Setup" opens the system screen from goToSecuritySetting, and either
     * button closes the prompt.
     */
    private void showGoToSecuritySetting() {
        new AlertDialog.Builder(this)
                .setMessage(getResponseMessage(2))
                .setPositiveButton("Setup", (dialogInterface, i) -> {
                    goToSecuritySetting();
                    dialogInterface.dismiss();
                })
                .setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss())
                .create()
                .show();
    }

    private void goToSecuritySetting() {
        // On API 28 and later the fingerprint enrollment screen opens directly; earlier versions
        // open the general security settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
        } else {
            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        }
    }

    /**
     * Maps codes 0, 1 and 2 to messages; only code 0 uses a string resource. Any other code falls
     * to "Unsupported device ". The switch listener never passes -1 here, because -1 is the
     * allowed case.
     */
    public String getResponseMessage(int code) {
        switch (code) {
            case 0:
                return getString(R.string.unsupported_device);
            case 1:
                return "Fingerprint authentication permission not enabled";
            case 2:
                return "Register at least one fingerprint in Settings";
            default:
                return "Unsupported device ";
        }
    }

}
