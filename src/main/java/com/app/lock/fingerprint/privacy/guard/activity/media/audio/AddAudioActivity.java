/*
 * Lists device audio files for the user to select, and moves each chosen file into the vault as an
 * audio item. pathAudios is the list the adapter displays; FileHelper.getAudiosPath fills it, and
 * the adapter reports the selection size back through updateButtonAdd. The result is RESULT_OK
 * only when at least one file was chosen. When the screen was started with an action, as
 * MediaVaultActivity does for an empty folder, leaving it also opens AudiosActivity. Started from
 * AudiosActivity, there is no action, so it just returns its result.
 */
package com.app.lock.fingerprint.privacy.guard.activity.media.audio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lock.databinding.ActivityAddAudiosBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.media.AudiosAddAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.helper.FileHelper;
import com.app.lock.fingerprint.privacy.guard.helper.MediaVaultHelper;

import java.util.ArrayList;
import java.util.List;

public class AddAudioActivity extends BaseActivity implements ActivityEvent.AddVideosActivity, View.OnClickListener {
    private ActivityAddAudiosBinding binding;
    private AudiosAddAdapter adapter;
    private List<String> pathAudios;
    /**
     * Null when launched from AudiosActivity; "ACTION_ADD_FILE" when launched from
     * MediaVaultActivity.
     */
    private String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAudiosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        action = getIntent().getAction();
        pathAudios = new ArrayList<>();
        adapter = new AudiosAddAdapter(pathAudios, this);
        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new LinearLayoutManager(this));
        // Filled after the adapter is attached, passing the adapter's own backing list so the
        // loader can notify it.
        FileHelper.getAudiosPath(this, adapter, pathAudios);
        binding.btnAdd.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
    }

    @Override
    public void updateButtonAdd(int size) {
        // The label is the add string, the count, then the files string, e.g. size = 3 gives "<add> 3
        // <files>".
        binding.btnAdd.setText(getString(R.string.add) + " " + size + " " + getString(R.string.files));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                List<String> listChoose = adapter.getListChoose();
                for (String s : listChoose) {
                    MediaVaultHelper.lockFile(this, s, MediaVaultHelper.Type.TYPE_AUDIOS);
                }
                // AudiosActivity reloads its list only on RESULT_OK. An empty selection therefore
                // yields RESULT_CANCELED and no reload.
                if (listChoose.size() > 0) setResult(RESULT_OK, new Intent());
                else setResult(RESULT_CANCELED);
                if (action != null)
                    startActivity(new Intent(this, AudiosActivity.class));
                finish();
                break;
            case R.id.btnBack:
            case R.id.btnCancel:
                setResult(RESULT_CANCELED);
                // Even on cancel, a launch from the hub opens the list screen instead of dropping
                // back to the hub.
                if (action != null)
                    startActivity(new Intent(this, AudiosActivity.class));
                finish();
                break;
        }
    }
}
