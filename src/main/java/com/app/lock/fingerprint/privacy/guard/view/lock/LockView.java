/*
 * Hosts the lock screen. It inflates a layout holding a pattern view, a PIN view and a fake lock
 * view, chooses their visibility from stored settings, and passes the unlock callback to both
 * input views. Three local broadcasts drive it after construction: change-fake-lock refreshes the
 * decoy, update-view-lock reapplies the pattern theme, and reset-view-lock runs configView again
 * and clears both input views and their miss counts. takePhoto, showMessageText and
 * stopReceiveFingerprint are all passed on to the pattern view. The owner calls
 * unregisterReceivers once it is done with the view.
 */
package com.app.lock.fingerprint.privacy.guard.view.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.lock.databinding.ViewLockBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.settings.FakeLockSetting;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

public class LockView extends ConstraintLayout {
    public ViewLockBinding binding;
    private LockViewCallback callback;
    private Context context;
    private BroadcastReceiver fakeLockReceiver;
    private BroadcastReceiver updateReceiver;
    private BroadcastReceiver resetReceiver;

    /**
     * Only this constructor takes the callback; a view built from XML must get it through
     * setCallback before anyone can unlock.
     */
    public LockView(@NonNull Context context, LockViewCallback callback) {
        super(context);
        this.callback = callback;
        initView();
    }

    public LockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        context = getContext();
        binding = ViewLockBinding.inflate(
                LayoutInflater.from(context), this, true
        );
        // The callback is null for the XML constructors, so it is passed on only when given.
        if (callback != null) {
            binding.patternView.setCallback(callback);
            binding.pinView.setCallback(callback);
        }

        // Three receivers are registered for each instance, each capturing this view's binding;
        // the owner releases them with unregisterReceivers when it is done with the view.
        ReceiverLocalHelper.registerReceiver(context, fakeLockReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                binding.fakeLockView.update();
            }
        }, ReceiverLocalHelper.ReceiverType.ACTION_CHANGE_FAKE_LOCK);

        ReceiverLocalHelper.registerReceiver(context, updateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                binding.patternView.update();
            }
        }, ReceiverLocalHelper.ReceiverType.ACTION_UPDATE_VIEW_LOCK);

        ReceiverLocalHelper.registerReceiver(context, resetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                resetView();
            }
        }, ReceiverLocalHelper.ReceiverType.ACTION_RESET_VIEW_LOCK);
        // Runs after the receivers are registered, so a broadcast sent during setup can already
        // reach this view.
        configView();
    }

    /**
     * configView runs first so the visibility and hint text are fresh before the inputs and miss
     * counts are cleared.
     */
    private void resetView() {
        configView();
        binding.patternView.resetView();
        binding.pinView.resetView();

    }

    private void configView() {
        // show or hide fake view
        binding.fakeLockView.setVisibility(FakeLockSetting.getViewFake(context) >= 0 ? VISIBLE : INVISIBLE);

        // Pattern mode is the default. Only the pattern view is toggled here, so PIN mode depends
        // on the PIN view being uncovered when the pattern view is hidden.
        boolean isPattern = SharedUtils.getInstance(context).getBoolean(Common.KEY_SETTING_IS_PATTERN, true);
        binding.patternView.setVisibility(isPattern ? VISIBLE : INVISIBLE);

        // With fingerprint off, the pattern view keeps the hint it set itself.
        if (!SharedUtils.getInstance(context).getBoolean(Common.KEY_SETTING_FINGERPRINT, false)) {
            return;
        }
        String txt = context.getString(R.string.draw_an_unlock_pattern) + "\n" + "Or use fingerprint";
        showMessageText(txt);
    }


    public void setCallback(LockViewCallback callback) {
        binding.patternView.setCallback(callback);
        binding.pinView.setCallback(callback);
    }

    public void showMessageText(String message) {
        // The pattern view keeps a reference to this TextView through
        // GroupLockView.showMessageText.
        binding.patternView.showMessageText(binding.patternView.findViewById(R.id.tvAlert), message);
    }

    public void takePhoto() {
        binding.patternView.takePhoto();
    }

    public void stopReceiveFingerprint() {
        binding.patternView.stopReceiveFingerPrint();
    }

    public void unregisterReceivers() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this should run only once.
        context.unregisterReceiver(fakeLockReceiver);
        context.unregisterReceiver(updateReceiver);
        context.unregisterReceiver(resetReceiver);
    }

    /**
     * Implemented by the owner and shared by both input views; its single method is called on a
     * correct pattern or PIN.
     */
    public static abstract class LockViewCallback {
        public abstract void onUnLockSuccess();
    }
}
