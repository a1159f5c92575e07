/*
 * Runs first-time credential setup as a draw-then-confirm flow, with PasswordSetting holding the
 * entered values for data binding. A pattern of at least 4 characters is kept as a draft. Drawing
 * the same pattern again confirms it, stores it under "PASS_PATTERN" and opens HomeActivity. For
 * the PIN, Submit keeps the typed digits. A later entry equal to them is stored under
 * "KEY_PUT_PIN" and, once the PIN view reports completion, confirmed through the same
 * pattern-confirm path. The pattern and PIN setters rebind the layout and move the step view.
 */
package com.app.lock.fingerprint.privacy.guard.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.andrognito.pinlockview.PinLockListener;
import com.app.lock.databinding.ActivitySetPasswordBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.HomeActivity;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

import java.util.List;

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySetPasswordBinding binding;

    /**
     * The latest partial PIN from the PIN view, read when Submit is pressed.
     */
    private String pinEnter;
    private Vibrator vibrator;
    private PasswordSetting setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setting = new PasswordSetting();
        binding.setSetting(setting);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        binding.lockView.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {

            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                String patternString = PatternLockUtils.patternToString(binding.lockView, pattern);
                // Patterns shorter than 4 characters are rejected and cleared without touching the
                // stored state.
                if (patternString.length() < 4) {
                    Toast.makeText(SetPasswordActivity.this, getString(R.string.connect_at_least_4_points), Toast.LENGTH_SHORT).show();
                    useVibrate();
                    binding.lockView.clearPattern();
                    return;
                }
                // The first valid pattern becomes the draft, and a matching second draw confirms
                // it; a mismatch keeps the draft so the user can retry or reset.
                if (setting.getPattern() == null) {
                    setting.setPattern(patternString);
                } else if (setting.getPattern().equals(patternString)) {
                    setting.setPatternCF(patternString);
                } else {
                    useVibrate();
                    Toast.makeText(SetPasswordActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
                binding.lockView.clearPattern();
            }

            @Override
            public void onCleared() {

            }
        });
        binding.pinLock.attachIndicatorDots(binding.indicator);
        binding.pinLock.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                // Completion counts only once a PIN was submitted. An equal PIN is passed to
                // setPatternCF, so it is saved under "PASS_PATTERN" and the app moves to
                // HomeActivity.
                if (setting.getPin() != null) {
                    if (setting.getPin().equals(pin)) {
                        setting.setPatternCF(pin);
                    } else {
                        Toast.makeText(SetPasswordActivity.this, getString(R.string.password_incorrect), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                pinEnter = intermediatePin;
                // Any intermediate value equal to the submitted PIN is stored at once, before
                // completion.
                if (setting.getPin() != null){
                    if (setting.getPin().equals(intermediatePin)){
                        setting.setPinCF(intermediatePin);
                    }
                }
            }
        });
        binding.btnResetPattern.setOnClickListener(this);
        binding.btnSubmitPin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnResetPattern:
                // Confirm is cleared first, which stores an empty string; clearing the pattern
                // then rebinds and returns the step view to step 0.
                setting.setPatternCF(null);
                setting.setPattern(null);
                break;
            case R.id.btnSubmitPin:
                // The first press keeps a PIN of at least 4 characters; with a PIN already kept, a
                // press discards it to start over. Both cases reset the PIN view.
                if (setting.getPin() == null) {
                    if (pinEnter == null || pinEnter.length() < 4) {
                        useVibrate();
                        Toast.makeText(this, getString(R.string.password_incorrect), Toast.LENGTH_SHORT).show();
                    } else {
                        setting.setPin(pinEnter);
                    }
                } else {
                    setting.setPin(null);
                }
                binding.pinLock.resetPinLockView();
                break;
        }
    }

    private void useVibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(150);
        }
    }

    /**
     * Shows the reset button only between the first draw and its confirmation; INVISIBLE keeps its
     * layout space.
     */
    public static void setVisibilityButtonResetPattern(View v, PasswordSetting setting) {
        if (setting.getPattern() != null && setting.getPatternCF() == null) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.INVISIBLE);
        }
    }

    private void updateView() {
        binding.setSetting(setting);
        // Executing pending bindings applies the new values now rather than on the next frame.
        binding.executePendingBindings();
        nextStep();
    }

    /**
     * The step comes from the pattern state alone: no pattern gives 0, a draft without
     * confirmation gives 1, and a confirmed pattern gives 2.
     */
    private void nextStep() {
        int step;
        if (setting.getPattern() == null) {
            step = 0;
        } else if (setting.getPatternCF() == null) {
            step = 1;
        } else {
            step = 2;
        }
        binding.stepView.go(step, true);
    }

    public class PasswordSetting {

        private String pattern, patternCF, pin, pinCF;

        public String getPattern() {
            return pattern;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
            updateView();
        }

        public String getPatternCF() {
            return patternCF;
        }

        /**
         * Storage happens before the field update and navigation, and null is stored as an empty
         * string. Only a non-null value opens HomeActivity and finishes this screen, and this
         * setter does not call updateView.
         */
        public void setPatternCF(String patternCF) {
            SharedUtils.getInstance(SetPasswordActivity.this).putString("PASS_PATTERN", patternCF != null ? patternCF : "");
            this.patternCF = patternCF;
            if (patternCF != null) {
                startActivity(new Intent(SetPasswordActivity.this, HomeActivity.class));
                finish();
            }
        }

        public String getPin() {
            return pin;
        }

        public void setPin(String pin) {
            this.pin = pin;
            updateView();
        }

        public String getPinCF() {
            return pinCF;
        }

        public void setPinCF(String pinCF) {
            this.pinCF = pinCF;
            updateView();
            SharedUtils.getInstance(SetPasswordActivity.this).putString("KEY_PUT_PIN", pinCF);
        }
    }
}
