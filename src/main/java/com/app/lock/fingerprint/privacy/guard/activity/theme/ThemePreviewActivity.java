/*
 * Shows a full preview of one lock-screen theme, chosen by its 1-based position, and lets the user
 * either back out or apply it. Applying saves the position in shared preferences and returns
 * RESULT_OK to the activity that started this screen.
 */
package com.app.lock.fingerprint.privacy.guard.activity.theme;

import android.os.Bundle;
import android.view.View;

import com.app.lock.databinding.ActivityThemePreviewBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

public class ThemePreviewActivity extends BaseActivity implements View.OnClickListener {
    private ActivityThemePreviewBinding binding;
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThemePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Falls back to theme 1 when the caller supplies no position extra. The same value is what
        // gets saved on apply.
        pos = getIntent().getIntExtra("KEY_PUT_POS_DEMO", 1);
        binding.img.setPosTheme(pos);
        binding.imgBGAnim.setPosTheme(pos);
        binding.imgIconAnim.setPosTheme(pos);
        binding.viewLock.setPosTheme(pos);

        binding.btnBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnBack) {
            setResult(RESULT_CANCELED);
        } else if (id == R.id.btnSave) {
            EventChecking.getInstance(this).logEvent("theme", "Click_Apply");
            SharedUtils.getInstance(this).putInt("KEY_POSITION_THEME", pos);
            setResult(RESULT_OK);
        }
        // Finishing after either branch means the caller gets RESULT_CANCELED for back. It gets
        // RESULT_OK only after the position has been stored.
        finish();
    }
}
