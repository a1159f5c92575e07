/*
 * PIN unlock screen. Entered digits are compared with the stored KEY_PIN, and a match calls the
 * LockView callback. onPinChange unlocks as soon as the digits typed so far equal the stored PIN.
 * onComplete either unlocks or, on a mismatch, clears the entry and counts the miss through the
 * inherited takePhoto. initView inflates the layout, then configPinView sets the hint, the
 * listener and two icon animations, once for each instance.
 */
package com.app.lock.fingerprint.privacy.guard.view.lock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.andrognito.pinlockview.PinLockListener;
import com.app.lock.databinding.ViewPinLockBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.blankj.utilcode.util.StringUtils;

@SuppressLint("ClickableViewAccessibility")
public class GroupPinLockView extends GroupLockView {
    private ViewPinLockBinding binding;

    public GroupPinLockView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GroupPinLockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupPinLockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public GroupPinLockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        context = getContext();
        binding = ViewPinLockBinding.inflate(
                LayoutInflater.from(context), this, true
        );
        configPinView();
    }

    private void configPinView() {
        // When fingerprint unlock is on, the hint gets an extra line offering it.
        if (SharedUtils.getInstance(context).getBoolean(Common.KEY_SETTING_FINGERPRINT, false)) {
            String text = StringUtils.getString(R.string.enter_pin_code) + "\n" + "Or use fingerprint";
            binding.tvAlert.setText(text);
        } else {
            String text = StringUtils.getString(R.string.enter_pin_code);
            binding.tvAlert.setText(text);
        }
        // Linking the dots makes the indicator follow each digit entered or deleted.
        binding.pinLock.attachIndicatorDots(binding.indicatorDots);
        binding.pinLock.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String passCheck) {
                // A full entry that does not match is the only case counted as a miss.
                if (passCheck.equals(SharedUtils.getInstance(context).getString(Common.KEY_PIN))) {
                    unlockSuccess();
                } else {
                    // Clears the entry first so the user can retry at once.
                    binding.pinLock.resetPinLockView();
                    takePhoto();
                }
            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                // Partial entries that match unlock without waiting for onComplete; partial
                // entries that do not match are never counted as misses.
                if (intermediatePin.equals(SharedUtils.getInstance(context).getString(Common.KEY_PIN))) {
                    unlockSuccess();
                }
            }
        });
        Animation zoomIcon = AnimationUtils.loadAnimation(context, R.anim.anim_zoom_icon);

        // A linear interpolator keeps the animation speed constant.
        zoomIcon.setInterpolator(new LinearInterpolator());
        binding.imgIcon2.startAnimation(zoomIcon);

        Animation zoomIconAni = AnimationUtils.loadAnimation(context, R.anim.anim_zoom_icon_ani);
        zoomIconAni.setInterpolator(new LinearInterpolator());
        binding.imgAni2.startAnimation(zoomIconAni);
    }

    /**
     * The callback comes from setCallback with no null check, so it must be set before a correct
     * PIN can be entered.
     */
    private void unlockSuccess() {
        callback.onUnLockSuccess();
    }

    public void resetView() {
        // Resets the miss count so the intruder threshold is counted again from zero.
        numberPassError = 0;
        binding.pinLock.resetPinLockView();
    }


    public void setCallback(LockView.LockViewCallback callback) {
        this.callback = callback;
    }
}
