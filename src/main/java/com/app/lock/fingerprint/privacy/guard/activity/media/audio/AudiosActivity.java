/*
 * Shows the audio files stored in the vault folder and plays a tapped file in an ExoPlayer panel.
 * An edit mode lets the user pick files and unlock them. pathAudios is shared by reference with
 * AudioAdapter and filled by FileHelper.getAllAudiosVault, which runs again when AddAudioActivity
 * returns RESULT_OK under request code CODE. The adapter calls clickItem for each tap; outside
 * edit mode, that loads the file into the player. The single player is built in onCreate and
 * paused in onPause. onDestroy logs a usage event with the list size and the tap count, then stops
 * and releases the player.
 */
package com.app.lock.fingerprint.privacy.guard.activity.media.audio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lock.databinding.ActivityAudiosBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.media.AudioAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.app.lock.fingerprint.privacy.guard.helper.FileHelper;
import com.app.lock.fingerprint.privacy.guard.helper.MediaVaultHelper;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudiosActivity extends BaseActivity implements View.OnClickListener, ActivityEvent.AudiosActivity {
    /**
     * Request code pairing startActivityForResult with onActivityResult.
     */
    private static final int CODE=22;
    private ActivityAudiosBinding binding;
    private AudioAdapter adapter;
    private List<String> pathAudios;
    private Context context = this;
    private boolean isEdit;
    private SimpleExoPlayer player;
    /**
     * Counts every item tap, in edit mode or not, and is reported only in onDestroy.
     */
    private int totalClickItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudiosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        player = new SimpleExoPlayer.Builder(context).build();

        binding.playerView.setPlayer(player);
        binding.playerView.addVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                // Whenever the controller reports itself hidden, it is forced visible again, so
                // the playback controls stay on screen while the panel is open.
                if (visibility != View.VISIBLE)
                    binding.playerView.setVisibility(View.VISIBLE);
            }
        });
        pathAudios = new ArrayList<>();
        adapter=new AudioAdapter(pathAudios,this);
        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new LinearLayoutManager(this));
        FileHelper.getAllAudiosVault(Common.PATH_MUSIC, pathAudios, adapter);
        binding.floatingActionButton.setOnClickListener(this);
        binding.btnUnLock.setOnClickListener(this);
        binding.btnEdit.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.floatingActionButton:
                startActivityForResult(new Intent(AudiosActivity.this, AddAudioActivity.class), CODE);
                break;
            case R.id.btnUnLock:
                // Each unlocked path is removed by its index and the adapter is notified per row,
                // so the list and adapter stay in step. The unlock button is visible only in edit
                // mode, so the setEdit call afterwards returns to normal mode.
                List<String> pathList = adapter.getPathListUn();
                for (String s : pathList) {
                    MediaVaultHelper.unLock(this, s);
                    int index=pathAudios.indexOf(s);
                    pathAudios.remove(index);
                    adapter.notifyItemRemoved(index);
                }
                setEdit();
                break;
            case R.id.btnEdit:
                setEdit();
                // Entering or leaving edit mode also closes the player, so playback does not run
                // while files are being selected.
                closeAudio();
                break;
            case R.id.btnClose:
                binding.floatingActionButton.setVisibility(View.VISIBLE);
                closeAudio();
                break;
            case R.id.btnBack:
                onBackPressed();
                break;
        }
    }
    private void closeAudio(){
        binding.containerPlay.setVisibility(View.GONE);
        if (player.isPlaying()) {
            // stop(true) resets the player and clears its media item, so the next playAudio starts
            // from a clean state.
            player.stop(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is only paused; nothing resumes it when the screen returns, so the user must
        // press play.
        if (player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * Flips the mode. In edit mode, the button shows a close icon, the add button hides, the
     * unlock button appears, and the adapter is told the new mode.
     */
    private void setEdit() {
        isEdit = !isEdit;
        binding.btnEdit.setImageDrawable(ContextCompat.getDrawable(context, isEdit ? R.drawable.ic_close : R.drawable.ic_edit_list_image));
        binding.floatingActionButton.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        binding.btnUnLock.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
        adapter.setEdit(isEdit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE && resultCode == RESULT_OK) {
            // Reloads from the vault folder after files were added.
            FileHelper.getAllAudiosVault(Common.PATH_MUSIC, pathAudios, adapter);
        }
    }

    @Override
    public void clickItem(boolean isEdit, File file) {
        totalClickItem++;
        if (!isEdit) {
            playAudio(file);
        }
    }

    private void playAudio(File file) {
        binding.floatingActionButton.setVisibility(View.GONE);
        binding.containerPlay.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(MediaVaultHelper.getFileName(file.getName()));
        // Setting a new item replaces whatever was playing, so tapping a second file switches
        // tracks. The floating add button stays hidden until btnClose brings it back.
        MediaItem item = MediaItem.fromUri(Uri.fromFile(file));
        player.setMediaItem(item);
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged after super.onDestroy. The item count is what remains after any unlocks in this
        // session.
        EventChecking.getInstance(this).logEvent(
                "Media Vault",
                "Audios Lock",
                adapter.getItemCount(),
                totalClickItem
        );
        if (player.isPlaying()) {
            player.stop(true);
        }
        player.release();
    }
}
