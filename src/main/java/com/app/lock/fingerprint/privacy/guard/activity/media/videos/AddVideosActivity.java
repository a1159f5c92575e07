/*
 * Lets the user pick videos from device storage and move them into the vault.
 * FileHelper.getVideosPath fills the list that this screen shares with VideoAddAdapter, and the
 * adapter reports the selection count back through updateButtonAdd. Add passes each chosen path to
 * MediaVaultHelper.lockFile as a video. It returns RESULT_OK only if something was chosen, so the
 * caller knows whether to reload. When the screen was started with an intent action, both Add and
 * Cancel open VideosActivity before finishing.
 */
package com.app.lock.fingerprint.privacy.guard.activity.media.videos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lock.databinding.ActivityAddVideosBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.media.VideoAddAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.helper.FileHelper;
import com.app.lock.fingerprint.privacy.guard.helper.MediaVaultHelper;
import com.app.lock.fingerprint.privacy.guard.model.MyVideo;

import java.util.ArrayList;
import java.util.List;

public class AddVideosActivity extends BaseActivity implements ActivityEvent.AddVideosActivity , View.OnClickListener {

    private ActivityAddVideosBinding binding;
    private List<MyVideo> videos;
    private VideoAddAdapter adapter;
    /**
     * Null when VideosActivity starts this screen, since it sets no action; when non-null, closing
     * this screen opens VideosActivity itself.
     */
    private String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddVideosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        action = getIntent().getAction();
        videos = new ArrayList<>();
        // The adapter holds this same list instance, so entries added to `videos` appear in the
        // RecyclerView once the adapter is notified.
        adapter = new VideoAddAdapter(videos, this);
        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new LinearLayoutManager(this));

        // get video
       FileHelper.getVideosPath(this, adapter , videos);
        binding.btnAdd.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);

    }
    @Override
    public void onBackPressed() {
        // System back runs the same branch as btnBack, so the result code and the follow-up
        // navigation match the on-screen back button.
        onClick(binding.btnBack);
    }

    @Override
    public void updateButtonAdd(int size) {
        binding.btnAdd.setText("Add " + size + " Files");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnAdd:
                List<String> listChoose = adapter.getListChoose();
                for (String s : listChoose){
                    // Each selected path is locked one at a time, in the order the adapter returns
                    // them.
                    MediaVaultHelper.lockFile(this,s, MediaVaultHelper.Type.TYPE_VIDEOS);
                }
                // An empty selection reports RESULT_CANCELED, so VideosActivity skips its reload.
                if (listChoose.size() > 0){
                    setResult(RESULT_OK,new Intent());
                }else {
                    setResult(RESULT_CANCELED);
                }
                if (action != null) {
                    startActivity(new Intent(this, VideosActivity.class));
                }
                finish();
                break;
            case R.id.btnCancel:
            case R.id.btnBack:
                if (videos != null) {
                    videos.clear();
                }
                // The reference is dropped after clearing, so any later use of `videos` in this
                // instance would see null.
                this.videos = null;
                setResult(RESULT_CANCELED);
                if (action != null) {
                    startActivity(new Intent(this, VideosActivity.class));
                }
                finish();
                break;
            default:break;
        }
    }
}
