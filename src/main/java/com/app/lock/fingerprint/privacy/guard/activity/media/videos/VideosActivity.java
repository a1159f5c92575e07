/*
 * Shows the videos stored in the vault folder Common.PATH_VIDEOS and lets the user unlock them,
 * add more, or open one for playback. listVideo is shared with VideoAdapter and filled by
 * FileHelper.getAllVideosVault. The floating button starts AddVideosActivity for a result, and the
 * list reloads only when that screen returns RESULT_OK. Edit mode, switched by setEdit, decides
 * two things: whether a tap opens VideoDetailActivity, and which of the unlock button and the add
 * button is shown. Back logs the item count and the number of taps before clearing the list.
 */
package com.app.lock.fingerprint.privacy.guard.activity.media.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lock.databinding.ActivityVideosBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.media.VideoAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.app.lock.fingerprint.privacy.guard.helper.FileHelper;
import com.app.lock.fingerprint.privacy.guard.helper.MediaVaultHelper;
import com.app.lock.fingerprint.privacy.guard.model.MyVideo;
import com.app.lock.fingerprint.privacy.guard.utils.Common;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideosActivity extends BaseActivity implements View.OnClickListener, ActivityEvent.VideosActivity {

    private ActivityVideosBinding binding;
    private Context context =this;
    private List<MyVideo> listVideo;
    private VideoAdapter adapter;
    private boolean isEdit;
    /**
     * Request code that links onActivityResult to the AddVideosActivity launch.
     */
    private static final int CODE = 22;
    /**
     * Counts every item tap, in edit mode or not; it is only reported in onBackPressed.
     */
    private int totalClickItem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        listVideo = new ArrayList<>();
        adapter = new VideoAdapter(listVideo,this);
        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new LinearLayoutManager(this));
        FileHelper.getAllVideosVault(Common.PATH_VIDEOS,listVideo,adapter);
        binding.floatingActionButton.setOnClickListener(this);
        binding.btnUnLock.setOnClickListener(this);
        binding.btnEdit.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnEdit:
                setEdit();
                break;
            case R.id.floatingActionButton:
                startActivityForResult(new Intent(this,AddVideosActivity.class),CODE);
                break;
            case R.id.btnUnLock:
                // Paths the adapter marked for unlocking while edit mode is on.
                List<String> pathListUn = adapter.getPathListUn();
                for (String s : pathListUn){
                    MediaVaultHelper.unLock(this,s);
                    // A MyVideo is built from the path so that listVideo.indexOf can find the
                    // displayed entry through MyVideo's equality.
                    MyVideo video = new MyVideo(new File(s));
                    int indexOf = listVideo.indexOf(video);
                    listVideo.remove(indexOf);
                    // Each removal is notified right away, and the next lookup runs on the already
                    // shortened list, so later indexes stay correct.
                    adapter.notifyItemRemoved(indexOf);
                }
                // Unlocking always ends edit mode and restores the normal buttons.
                setEdit();
                break;
            case R.id.btnBack:
                onBackPressed();
                break;
            default:break;
        }

    }
    /**
     * Flips edit mode. In edit mode the close icon and the unlock button are shown and the add
     * button is hidden; outside it, the edit icon and the add button are shown. The adapter is
     * told the mode so taps and selection behave to match.
     */
    private void setEdit() {
        isEdit = !isEdit;
        binding.btnEdit.setImageDrawable(ContextCompat.getDrawable(context,isEdit?R.drawable.ic_close:R.drawable.ic_edit_list_image));
        binding.floatingActionButton.setVisibility(isEdit?View.INVISIBLE:View.VISIBLE);
        binding.btnUnLock.setVisibility(isEdit?View.VISIBLE:View.INVISIBLE);
        adapter.setEdit(isEdit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE && resultCode == RESULT_OK){
            // Reloads only after a successful add, because AddVideosActivity returns RESULT_OK
            // only when at least one video was locked.
            FileHelper.getAllVideosVault(Common.PATH_VIDEOS,listVideo,adapter);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The item count is read from the adapter before the list is cleared below.
        EventChecking.getInstance(this).logEvent("Media Vault","Videos Lock",  adapter.getItemCount(),totalClickItem);
        listVideo.clear();
        listVideo = null;
    }

    @Override
    public void clickItem(boolean isEdit, String path) {
        totalClickItem++;
        if (!isEdit){
            Intent intent = new Intent(this,VideoDetailActivity.class);
            intent.putExtra("KEY_PUT_PATH_DETAIL",path);
            startActivity(intent);
        }
    }
}
