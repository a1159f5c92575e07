/*
 * Sets a new PIN with a PinLockView, using the Submit button's label as the stage marker. While
 * the button reads "submit", each PIN change is copied into newPin. Pressing the button with at
 * least four digits switches the label to "reset" and clears the view. In that stage, typing a PIN
 * equal to newPin saves it under "KEY_PUT_PIN" and closes the screen. Pressing the button in the
 * reset stage sets newPin to null, which brings the label back to "submit".
 */
package com.app.lock.fingerprint.privacy.guard.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.andrognito.pinlockview.PinLockListener;
import com.app.lock.databinding.ActivityChangePinBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

public class ChangePinActivity extends BaseActivity implements View.OnClickListener {

    private ActivityChangePinBinding binding;
    /**
     * Starts empty rather than null, so pressing Submit before typing fails the length check and
     * shows the enter_pin message.
     */
    private String newPin = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.pinView.attachIndicatorDots(binding.indicatorDots);
        binding.btnSubmit.setText(getString(R.string.submit));
        binding.pinView.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                // Saves only when the completed PIN is non-empty and equals newPin; this path
                // shows success but does not close the screen. Both a null value and a mismatch
                // lead to the error_pin toast.
                if (pin != null && newPin != null) {
                    if (pin.length() != 0 && newPin.equals(pin)) {
                        SharedUtils.getInstance(ChangePinActivity.this).putString("KEY_PUT_PIN", newPin);
                        Toast.makeText(ChangePinActivity.this, getString(R.string.success), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ChangePinActivity.this, getString(R.string.error_pin), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ChangePinActivity.this, getString(R.string.error_pin), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                // The stage is read from the button label, so updateUI must keep the label in step
                // with newPin.
                if (binding.btnSubmit.getText().toString().equals(getString(R.string.submit))) {
                    newPin = intermediatePin;

                } else {
                    // Runs on every keystroke in the reset stage. For example, with newPin "1234",
                    // the intermediate values "1", "12" and "123" do nothing, and "1234" saves the
                    // PIN and finishes.
                    if (newPin.equals(intermediatePin)) {
                        SharedUtils.getInstance(ChangePinActivity.this).putString("KEY_PUT_PIN", newPin);
                        finish();
                        Toast.makeText(ChangePinActivity.this, getString(R.string.success), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        binding.btnSubmit.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);

    }

    /**
     * The label depends only on whether newPin is null: null gives "submit", and any other value,
     * including "", gives "reset".
     */
    private void updateUI() {
        if (newPin == null) {
            binding.btnSubmit.setText(getString(R.string.submit));
        } else {
            binding.btnSubmit.setText(getString(R.string.reset));
        }
    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.btnSubmit:
                if (binding.btnSubmit.getText().toString().equals(getString(R.string.submit))) {
                    // For example, newPin "123" shows enter_pin and stays in this stage, while
                    // "1234" moves to the reset stage and clears the dots.
                    if (newPin != null && newPin.length() >= 4) {
                        updateUI();
                        binding.pinView.resetPinLockView();
                    } else {
                        Toast.makeText(ChangePinActivity.this, getString(R.string.enter_pin), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // It is set to null rather than "" because updateUI keys on null to restore
                    // the "submit" label.
                    newPin = null;
                    updateUI();

                }
                break;
            case R.id.btnBack:
                onBackPressed();
                break;
            default:
                break;
        }


    }
}
