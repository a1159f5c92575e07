package com.app.lock.fingerprint.privacy.guard.activity;

import android.os.Bundle;

import com.app.lock.databinding.ActivityOverlayPermissionTutorialBinding;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;

/**
 * Hint shown over the system settings page that HomeActivity has just opened for a permission.
 * Close and "got it" both leave it, back on that settings page.
 */
public class OverlayPermissionTutorialActivity extends BaseActivity {
    private ActivityOverlayPermissionTutorialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOverlayPermissionTutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnClose.setOnClickListener(v -> finish());
        binding.btnGotIt.setOnClickListener(v -> finish());
    }
}
