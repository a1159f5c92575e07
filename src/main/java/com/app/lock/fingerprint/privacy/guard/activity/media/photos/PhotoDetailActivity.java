/*
 * Shows one vault image full screen, given its path in the extra "KEY_PUT_PATH_DETAIL", and lets
 * the user unlock it. Without a path the screen leaves at once. Unlocking sets RESULT_OK before
 * going back, which makes PhotosActivity reload its grid.
 */
package com.app.lock.fingerprint.privacy.guard.activity.media.photos;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.app.lock.databinding.ActivityPhotoDetailBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.helper.MediaVaultHelper;

import java.io.File;

public class PhotoDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPhotoDetailBinding binding;
    private String path;
    private File fileDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        path = getIntent().getStringExtra("KEY_PUT_PATH_DETAIL");
        if(path == null){
            onBackPressed();
            // Returning here stops setup, which would otherwise build a File from a null path.
            return;
        }

        fileDetail = new File(path);
        // The image is set in a posted runnable, and the progress bar is hidden once it has been
        // set.
        binding.getRoot().post(() -> {
            binding.photoView.setImageURI(Uri.fromFile(fileDetail));
            binding.progressBar.setVisibility(View.GONE);
        });

        binding.btnBack.setOnClickListener(this);
        binding.btnUnlock.setOnClickListener(this);
        binding.tvTitle.setText(MediaVaultHelper.getFileName(fileDetail.getName()));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnUnlock:
                // Uses the original path string, the same value PhotosActivity passes in and keeps
                // in its list.
                MediaVaultHelper.unLock(this, path);
                setResult(RESULT_OK);
                onBackPressed();
                break;
        }
    }
}
