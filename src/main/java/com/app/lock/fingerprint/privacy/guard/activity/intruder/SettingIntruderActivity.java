/*
 * Settings screen for intruder detection that holds the on/off state in a switch and the count
 * from 1 to 4 in a dialog, both stored through SharedUtils under KEY_IS_ACTIVE_INTRUDER and
 * KEY_NUMBER_INTRUDER. Each switch change is saved at once, and turning the switch on also sends
 * the ACTION_CHANGE_SETTING_INTRUDER_DETECTION local broadcast. The screen stays open after
 * changes. The count dialog writes its value only on Submit, and its four choice buttons mark one
 * option at a time.
 */
package com.app.lock.fingerprint.privacy.guard.activity.intruder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.lock.databinding.ActivitySettingIntruderBinding;
import com.app.lock.databinding.DialogIntruderBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

public class SettingIntruderActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingIntruderBinding binding;
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingIntruderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Shows the stored count, or 3 when none is stored, without writing anything back.
        binding.tvNumber.setText(String.valueOf(SharedUtils.getInstance(this).getInt("KEY_NUMBER_INTRUDER", 3)));
        // Set before the listener is attached, so restoring the saved state neither rewrites it
        // nor sends a broadcast.
        binding.switchIntruder.setChecked(SharedUtils.getInstance(this).getBoolean("KEY_IS_ACTIVE_INTRUDER", false));

        // A view keeps only one checked-change listener, so saving and notifying share it
        binding.switchIntruder.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saves both directions, so the stored flag always matches the switch after any
            // change.
            SharedUtils.getInstance(this).putBoolean("KEY_IS_ACTIVE_INTRUDER", isChecked);
            // Turning the switch off only saves false; a broadcast goes out only when it is turned
            // on.
            if (isChecked)
                ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CHANGE_SETTING_INTRUDER_DETECTION);
        });


        binding.btnBack.setOnClickListener(this);
        binding.btnSettingNumber.setOnClickListener(this);
        binding.btnSwitch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSettingNumber:
                showDialogLockNumber();
                break;
            case R.id.btnSwitch:
                // Tapping the row flips the switch in code, which fires the checked-change
                // listener, so the row and the switch itself save and notify the same way.
                binding.switchIntruder.setChecked(!binding.switchIntruder.isChecked());
                break;
            case R.id.btnBack:
                onBackPressed();
                break;
        }
    }

    private void showDialogLockNumber() {
        // Holds the pending choice in a one-element array the button lambdas can write to; it
        // starts at the stored count, default 3, so Submit without a tap keeps that value.
        int[] numberIntruder = new int[]{SharedUtils.getInstance(this).getInt("KEY_NUMBER_INTRUDER", 3)};
        final Dialog dialog = new Dialog(this);

        DialogIntruderBinding bindingDialog = DialogIntruderBinding.inflate(getLayoutInflater(), null, false);
        // Updates both the on-screen label and SharedUtils before closing, so this screen and
        // later reads agree.
        bindingDialog.btnSubmit.setOnClickListener(view -> {
            binding.tvNumber.setText(String.valueOf(numberIntruder[0]));
            SharedUtils.getInstance(SettingIntruderActivity.this).putInt("KEY_NUMBER_INTRUDER", numberIntruder[0]);
            dialog.dismiss();
        });
        // Marks the stored count before any tap, so the opening highlight matches the starting
        // choice.
        setSelect(bindingDialog);
        bindingDialog.btn1.setOnClickListener(view -> {
            updateViewSelect(bindingDialog, (TextView) view);
            numberIntruder[0] = 1;
        });

        bindingDialog.btn2.setOnClickListener(view -> {
            updateViewSelect(bindingDialog, (TextView) view);
            numberIntruder[0] = 2;
        });

        bindingDialog.btn3.setOnClickListener(view -> {
            updateViewSelect(bindingDialog, (TextView) view);
            numberIntruder[0] = 3;
        });

        bindingDialog.btn4.setOnClickListener(view -> {
            updateViewSelect(bindingDialog, (TextView) view);
            numberIntruder[0] = 4;
        });

        int widthScreen = getResources().getDisplayMetrics().widthPixels;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bindingDialog.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // Sizes the dialog to 90% of the screen width, so a 720 px screen gives 648 px; the height
        // wraps the content.
        layoutParams.width = (int) (widthScreen * 0.9f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Back presses and taps outside are ignored, leaving Submit as the only way to close the
        // dialog.
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    private void setSelect(DialogIntruderBinding bindingDialog) {
        int number = SharedUtils.getInstance(this).getInt("KEY_NUMBER_INTRUDER", 3);
        // Only stored values 1 to 4 highlight a button, and any other value leaves all four plain;
        // case 1 comes last, so it needs no break.
        switch (number) {
            case 4:
                bindingDialog.btn4.setTextColor(ContextCompat.getColor(this, R.color.white));
                bindingDialog.btn4.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_intruder_tv_select));
                break;
            case 3:
                bindingDialog.btn3.setTextColor(ContextCompat.getColor(this, R.color.white));
                bindingDialog.btn3.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_intruder_tv_select));
                break;
            case 2:
                bindingDialog.btn2.setTextColor(ContextCompat.getColor(this, R.color.white));
                bindingDialog.btn2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_intruder_tv_select));
                break;
            case 1:
                bindingDialog.btn1.setTextColor(ContextCompat.getColor(this, R.color.white));
                bindingDialog.btn1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_intruder_tv_select));
        }
    }

    /**
     * Clears all four buttons to the unselected look first, then highlights the tapped one, so
     * only one choice shows as marked; passing null leaves all four unmarked.
     */
    private void updateViewSelect(DialogIntruderBinding bindingDialog, TextView textView) {
        bindingDialog.btn1.setTextColor(ContextCompat.getColor(this, R.color.black));
        bindingDialog.btn1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_intruder_tv));

        bindingDialog.btn2.setTextColor(ContextCompat.getColor(this, R.color.black));
        bindingDialog.btn2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_intruder_tv));

        bindingDialog.btn3.setTextColor(ContextCompat.getColor(this, R.color.black));
        bindingDialog.btn3.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_intruder_tv));

        bindingDialog.btn4.setTextColor(ContextCompat.getColor(this, R.color.black));
        bindingDialog.btn4.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_intruder_tv));

        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.white));
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_intruder_tv_select));
        }
    }
}
