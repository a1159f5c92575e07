/*
 * Lets the user turn intruder detection on or off and choose a count from 1 to 4, both kept in
 * SharedUtils under KEY_IS_ACTIVE_INTRUDER and KEY_NUMBER_INTRUDER. Toggling the flag sends the
 * ACTION_CHANGE_SETTING_INTRUDER_DETECTION local broadcast and closes the screen. The count is
 * changed through a dialog whose four buttons mark one choice at a time. The value is written only
 * when Submit is pressed.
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

import com.app.lock.databinding.ActivityIntruderDetectionSettingBinding;
import com.app.lock.databinding.DialogIntruderBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

public class IntruderDetectionSettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivityIntruderDetectionSettingBinding binding;
    /**
     * Passed to the broadcast call in onClick; it is the same object as this.
     */
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntruderDetectionSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A stored 0 means no count has been saved yet, so 3 is written as the default and
        // tvNumber keeps its layout text; any other value is shown as is.
        if (SharedUtils.getInstance(this).getInt("KEY_NUMBER_INTRUDER", 0) == 0)
            SharedUtils.getInstance(this).putInt("KEY_NUMBER_INTRUDER", 3);
        else
            binding.tvNumber.setText(SharedUtils.getInstance(this).getInt("KEY_NUMBER_INTRUDER", 3) + "");

        // When detection is already on, the button is relabelled so it reads as the action that
        // turns it off.
        if (SharedUtils.getInstance(this).getBoolean("KEY_IS_ACTIVE_INTRUDER", false))
            binding.btnActivate.setText(getString(R.string.inactive));

        binding.btnActivate.setOnClickListener(this);
        binding.btnSettingNumber.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSettingNumber:
                showDialogLockNumber();
                break;
            case R.id.btnActivate:
                // Flips the saved flag, notifies listeners of the change, then closes the screen;
                // with the flag at false, one tap stores true.
                SharedUtils.getInstance(this).putBoolean("KEY_IS_ACTIVE_INTRUDER", !SharedUtils.getInstance(this).getBoolean("KEY_IS_ACTIVE_INTRUDER", false));
                ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CHANGE_SETTING_INTRUDER_DETECTION);
                finish();
                break;
            case R.id.btnBack:
                onBackPressed();
                break;
        }
    }

    private void showDialogLockNumber() {
        // One-element array so the button lambdas can change the choice while the captured
        // variable stays effectively final; it starts at the stored count, default 3.
        int[] numberIntruder = new int[]{SharedUtils.getInstance(this).getInt("KEY_NUMBER_INTRUDER", 3)};
        final Dialog dialog = new Dialog(this);

        DialogIntruderBinding bindingDialog = DialogIntruderBinding.inflate(getLayoutInflater(), null, false);
        // Submit is the only path that saves: it shows and stores whatever choice the buttons last
        // set, or the starting count if no button was tapped.
        bindingDialog.btnSubmit.setOnClickListener(view -> {
            binding.tvNumber.setText(String.valueOf(numberIntruder[0]));
            SharedUtils.getInstance(IntruderDetectionSettingActivity.this).putInt("KEY_NUMBER_INTRUDER", numberIntruder[0]);
            dialog.dismiss();
        });
        // Highlights the stored count before any tap, so the dialog opens showing the current
        // choice.
        setSelect(bindingDialog);
        bindingDialog.btn1.setOnClickListener(view -> {
            updateViewSelect(bindingDialog, (TextView) view);
            numberIntruder[0] =1;
        });

        bindingDialog.btn2.setOnClickListener(view -> {
            updateViewSelect(bindingDialog, (TextView) view);
            numberIntruder[0] =2;
        });

        bindingDialog.btn3.setOnClickListener(view -> {
            updateViewSelect(bindingDialog, (TextView) view);
            numberIntruder[0] =3;
        });

        bindingDialog.btn4.setOnClickListener(view -> {
            updateViewSelect(bindingDialog, (TextView) view);
            numberIntruder[0] =4;
        });

        int widthScreen = getResources().getDisplayMetrics().widthPixels;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bindingDialog.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // The dialog takes 90% of the screen width, so a 1080 px screen gives 972 px, and its
        // height fits its content.
        layoutParams.width = (int) (widthScreen * 0.9f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Back presses and taps outside cannot dismiss the dialog, so Submit is the only way out.
        dialog.setCancelable(false);
        dialog.show();
        // The width and height set above are applied to the window after show().
        dialog.getWindow().setAttributes(layoutParams);
    }

    private void setSelect(DialogIntruderBinding bindingDialog){
        int number = SharedUtils.getInstance(IntruderDetectionSettingActivity.this).getInt("KEY_NUMBER_INTRUDER", 3);
        // Only counts 1 to 4 map to a button, so any other stored value leaves all four
        // unhighlighted.
        switch (number){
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
     * Resets all four buttons to the unselected look and then highlights the tapped one, so
     * exactly one stays marked; a null view leaves all four unmarked.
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
