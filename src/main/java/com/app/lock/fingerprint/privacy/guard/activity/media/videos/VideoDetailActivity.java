/*
 * Plays the single video file whose path arrives under "KEY_PUT_PATH_DETAIL", using an ExoPlayer
 * bound to the layout's player view. The player is created in onCreate and stopped and released in
 * onDestroy.
 */
package com.app.lock.fingerprint.privacy.guard.activity.media.videos;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.app.lock.databinding.ActivityVideoDetailBinding;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;

public class VideoDetailActivity extends BaseActivity {
    private ActivityVideoDetailBinding binding;
    private Context context =this;

    private String path;
    private SimpleExoPlayer player;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must be a non-null file path, because `new File(path)` below throws NullPointerException
        // on null.
        path = getIntent().getStringExtra("KEY_PUT_PATH_DETAIL");
        player = new SimpleExoPlayer.Builder(context).build();
        binding.playerView.setPlayer(player);
        binding.playerView.setControllerHideDuringAds(true);
        // Create a MediaItem with the video file on your device
        MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(new File(path)));
        player.setMediaItem(mediaItem);

        // Playback starts as soon as the screen opens. The player is stopped and released in
        // onDestroy.
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping before release ends playback first; after release() the player cannot be used
        // again.
        player.stop();
        player.release();
    }
}
