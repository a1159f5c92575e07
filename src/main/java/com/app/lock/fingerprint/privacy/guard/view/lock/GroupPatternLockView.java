/*
 * Pattern unlock screen. A completed pattern is turned into a string and compared with the stored
 * KEY_PASS_PATTERN. A match calls the LockView callback; a mismatch clears the pattern, vibrates
 * for 150 ms and counts the miss through the inherited takePhoto. onComplete calls the callback
 * without a null check, so setCallback must run before the first pattern is finished. update
 * applies the stored theme position to the themed child views. resetView clears both the drawn
 * pattern and the miss count.
 */
package com.app.lock.fingerprint.privacy.guard.view.lock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.app.lock.databinding.LockPaternViewBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public class GroupPatternLockView extends GroupLockView {
    private LockPaternViewBinding binding;
    private Vibrator vibrator;



    public GroupPatternLockView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GroupPatternLockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupPatternLockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public GroupPatternLockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }



    private void initView() {
        context = getContext();
        binding = LockPaternViewBinding.inflate(
                LayoutInflater.from(context), this, true
        );
        // Used only to vibrate on a wrong pattern.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        configPatternView();
        update();
    }


    private void configPatternView() {
        // The fingerprint hint is added once at construction; LockView.configView can overwrite
        // this text later through showMessageText.
        if (SharedUtils.getInstance(context).getBoolean(Common.KEY_SETTING_FINGERPRINT, false)) {
            String text = context.getString(R.string.draw_an_unlock_pattern) + "\n" + "Or use fingerprint";
            binding.tvAlert.setText(text);
        } else {
            String text = context.getString(R.string.draw_an_unlock_pattern);
            binding.tvAlert.setText(text);
        }
        binding.button2.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {
            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                // The library turns the drawn dot sequence into a string, and that string is
                // compared with the one stored for the pattern.
                String passCheck = PatternLockUtils.patternToString(binding.button2, pattern);
                if (passCheck.equals(SharedUtils.getInstance(context).getString(Common.KEY_PASS_PATTERN))) {
                    callback.onUnLockSuccess();
                } else {
                    // Clears the wrong pattern at once so the user can redraw without clearing it
                    // by hand.
                    binding.button2.clearPattern();
                    // The VibrationEffect API exists from Android O on; older versions use the
                    // plain duration overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(150);
                    }
                    // Counts the miss and sends the intruder photo broadcast once the stored
                    // threshold is reached.
                    takePhoto();
                }
            }

            @Override
            public void onCleared() {

            }
        });
        binding.btnForgotPattern.setOnClickListener(view->{
            forgotPattern();
        });
    }

    private void forgotPattern() {
        String pin = SharedUtils.getInstance(context).getString(Common.KEY_PIN);
        // Hiding the pattern view is allowed only when a PIN is stored; with an empty stored PIN
        // the pattern view stays and a toast is shown.
        if (pin.length() != 0) {
            setVisibility(INVISIBLE);
        } else {
            Toast.makeText(context, "Pin empty", Toast.LENGTH_SHORT).show();
        }
    }

    public void update() {
        // Defaults to theme 0 when nothing is stored; the same position goes to the pattern and to
        // each image so they match.
        int style = SharedUtils.getInstance(context).getInt(Common.KEY_POSITION_THEME, 0);
        Log.d("hblong", "GroupPatternLockView.update: " + style);
        binding.button2.setPosTheme(style);
        binding.imageview.setPosTheme(style);
        binding.imageview1.setPosTheme(style);
        binding.imgBg.setPosTheme(style);
    }

    public void resetView() {
        // Resetting the count means the intruder threshold is counted again from zero after each
        // reset.
        numberPassError = 0;
        binding.button2.clearPattern();
    }


    public void setCallback(LockView.LockViewCallback callback) {
        this.callback = callback;
    }
}
