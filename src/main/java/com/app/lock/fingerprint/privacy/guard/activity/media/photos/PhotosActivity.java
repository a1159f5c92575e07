/*
 * Displays images locked in the vault in a four-column grid and lets the user open, unlock or add
 * them. listPath comes from MediaVaultHelper.getAllFileVault and is the list PhotosAdapter shows,
 * so reloads clear and refill it in place. Taps arrive through clickItem: outside edit mode they
 * open PhotoDetailActivity for a result, and in edit mode the adapter collects the paths that the
 * unlock button releases. Returning from AddPhotosActivity always reloads, while the detail screen
 * causes a reload only on RESULT_OK.
 */
package com.app.lock.fingerprint.privacy.guard.activity.media.photos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.lock.databinding.ActivityPhotosBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.media.PhotosAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.app.lock.fingerprint.privacy.guard.helper.MediaVaultHelper;

import java.util.ArrayList;
import java.util.List;

public class PhotosActivity extends BaseActivity implements View.OnClickListener, ActivityEvent.PhotosActivity {

    private ActivityPhotosBinding binding;
    /**
     * The two request codes are distinct, so onActivityResult can tell the add screen from the
     * detail screen.
     */
    private static final int CODE_ADD_IMAGE = 22;
    private static final int CODE_DETAIL = 33;
    private PhotosAdapter adapter;
    /**
     * The list is shared with the adapter, so it is cleared and refilled rather than reassigned.
     */
    private ArrayList<String> listPath;
    private Context context = this;

    private boolean isEdit = false;

    private int totalClickItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        listPath = MediaVaultHelper.getAllFileVault(MediaVaultHelper.Type.TYPE_IMAGES);
        adapter = new PhotosAdapter(listPath, this);
        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.btnBack.setOnClickListener(this);
        binding.floatingActionButton.setOnClickListener(this);
        binding.btnEdit.setOnClickListener(this);
        binding.btnUnLock.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnEdit:
                setEdit();
                break;
            case R.id.floatingActionButton:
                Intent intent = new Intent(context, AddPhotosActivity.class);
                startActivityForResult(intent, CODE_ADD_IMAGE);
                break;
            case R.id.btnUnLock:
                List<String> pathListUn = adapter.getPathListUn();
                for (String s : pathListUn) {
                    MediaVaultHelper.unLock(this, s);
                    // The position is taken before removal so notifyItemRemoved reports the slot
                    // the path occupied.
                    int index = listPath.indexOf(s);
                    listPath.remove(s);
                    adapter.notifyItemRemoved(index);
                }
                // Unlock is only reachable in edit mode, so this toggle returns to normal mode.
                setEdit();
                break;
        }
    }

    private void setEdit() {
        isEdit = !isEdit;
        binding.btnEdit.setImageDrawable(ContextCompat.getDrawable(context, isEdit ? R.drawable.ic_close : R.drawable.ic_edit_list_image));
        binding.floatingActionButton.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        binding.btnUnLock.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
        adapter.setEdit(isEdit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_ADD_IMAGE) {
            // This reloads on any result code because AddPhotosActivity never sets one.
            listPath.clear();
            listPath.addAll(MediaVaultHelper.getAllFileVault(MediaVaultHelper.Type.TYPE_IMAGES));
            adapter.notifyDataSetChanged();
        } else if (requestCode == CODE_DETAIL) {
            // Only an unlock in the detail screen sets RESULT_OK; plain back leaves the grid as it
            // is.
            if (resultCode == RESULT_OK) {
                listPath.clear();
                listPath.addAll(MediaVaultHelper.getAllFileVault(MediaVaultHelper.Type.TYPE_IMAGES));
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onDestroy also runs when the activity is recreated, so the event can be logged more than
        // once per visit.
        EventChecking.getInstance(this).logEvent("Media Vault", "Photos Lock", adapter.getItemCount(), totalClickItem);
    }

    @Override
    public void clickItem(boolean isEdit, String path) {
        totalClickItem++;
        if (!isEdit) {
            Intent intent = new Intent(this, PhotoDetailActivity.class);
            intent.putExtra("KEY_PUT_PATH_DETAIL", path);
            startActivityForResult(intent, CODE_DETAIL);
        }
    }
}
