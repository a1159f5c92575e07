/*
 * Lets the user set a new unlock pattern by drawing it twice. The first acceptable drawing is held
 * in passNew. A later drawing that matches it is saved under "PASS_PATTERN" and the screen closes.
 * Drawings whose encoded string from PatternLockUtils is shorter than four characters are
 * rejected. A mismatch on the second drawing keeps passNew, so the user can try the confirmation
 * again without starting over.
 */
package com.app.lock.fingerprint.privacy.guard.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.app.lock.databinding.ActivityChangePatternBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

import java.util.List;

public class ChangePatternActivity extends BaseActivity implements View.OnClickListener {
    private ActivityChangePatternBinding binding;
    /**
     * The first accepted drawing, null until one arrives. Once it is set, every later completed
     * drawing is compared against it and never replaces it.
     */
    private String passNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePatternBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        configPatternView();
        binding.btnBack.setOnClickListener(this);
    }

    private void configPatternView() {
        binding.patternLockView.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {

            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                // The pattern is turned into a string so that the length check, the comparison and
                // the stored value all work on the same encoding.
                String passPattern = PatternLockUtils.patternToString(binding.patternLockView, pattern);
                if (passPattern.length() < 4) {
                    binding.tvTitle.setText(R.string.err_pattern);
                    Toast.makeText(ChangePatternActivity.this, getString(R.string.err_pattern), Toast.LENGTH_SHORT).show();
                    // Returning here skips clearPattern, so the rejected drawing stays visible
                    // together with the error title.
                    return;
                } else if (passNew == null || passNew.length() == 0) {
                    passNew = passPattern;
                    binding.tvTitle.setText(getString(R.string.draw_an_unlock_pattern_again_to_confirm));
                } else {
                    // The comparison is plain string equality on the encoded patterns, so the same
                    // dots must be drawn in the same order.
                    if (passNew.equals(passPattern)) {
                        SharedUtils.getInstance(ChangePatternActivity.this).putString("PASS_PATTERN", passPattern);
                        Toast.makeText(ChangePatternActivity.this, getString(R.string.success), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(ChangePatternActivity.this, getString(R.string.password_incorrect), Toast.LENGTH_SHORT).show();
                    }
                }
                // Reached after the first drawing is stored or after a mismatch, so the grid is
                // empty for the next attempt.
                binding.patternLockView.clearPattern();
            }

            @Override
            public void onCleared() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            onBackPressed();
        }

    }
}
