/*
 * Shows the documents already in the vault and lets the user unlock them or add more.
 * FileHelper.getAllDocumentsVault fills pathDocuments from Common.PATH_DOCUMENTS and uses the
 * adapter that was built on that same list. The edit button runs setEdit, which swaps the floating
 * add button for the unlock button and tells the adapter to allow selection. Unlocking removes
 * each selected path from the list and then leaves edit mode. Adding goes through
 * AddDocumentActivity for a result under CODE, and only an OK result reloads the vault.
 */
package com.app.lock.fingerprint.privacy.guard.activity.media.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lock.databinding.ActivityDocumetntsBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.media.DocumentAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.app.lock.fingerprint.privacy.guard.helper.FileHelper;
import com.app.lock.fingerprint.privacy.guard.helper.MediaVaultHelper;
import com.app.lock.fingerprint.privacy.guard.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class DocumetntsActivity extends BaseActivity implements View.OnClickListener, ActivityEvent.DocumentsActivity {

    private ActivityDocumetntsBinding binding;
    /**
     * Request code for AddDocumentActivity, checked again in onActivityResult.
     */
    private static final int CODE = 22;
    private boolean isEdit;
    private DocumentAdapter adapter;
    private Context context = this;
    private List<String> pathDocuments;
    /**
     * Counts item taps reported by the adapter through clickItem; it is logged when the screen is
     * left by back.
     */
    private int totalClickItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDocumetntsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pathDocuments = new ArrayList<>();
        adapter = new DocumentAdapter(pathDocuments, this);
        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new LinearLayoutManager(this));
        FileHelper.getAllDocumentsVault(Common.PATH_DOCUMENTS,pathDocuments,adapter);
        binding.floatingActionButton.setOnClickListener(this);
        binding.btnUnLock.setOnClickListener(this);
        binding.btnEdit.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnBack:
                // Routes through onBackPressed so the back button also logs the analytics event.
                onBackPressed();
                break;
            case R.id.btnEdit:
                setEdit();
                break;
            case R.id.floatingActionButton:
                Intent intent = new Intent(this, AddDocumentActivity.class);
                startActivityForResult(intent,CODE);
                break;
            case R.id.btnUnLock:
                List<String> pathListUn = adapter.getPathListUn();
                for (String s : pathListUn){
                    MediaVaultHelper.unLock(this, s);
                    // The position is looked up before removal because notifyItemRemoved needs the
                    // index the item had.
                    int index = pathDocuments.indexOf(s);
                    pathDocuments.remove(index);
                    adapter.notifyItemRemoved(index);
                }
                // The unlock button is only visible in edit mode, so this toggle always returns to
                // normal mode.
                setEdit();
                break;
        }
    }

    private void setEdit(){
        // Every view that depends on the mode is updated from the single flipped flag, which keeps
        // the icon, the buttons and the adapter in step.
        isEdit = !isEdit;
        binding.btnEdit.setImageDrawable(ContextCompat.getDrawable(context, isEdit ? R.drawable.ic_close : R.drawable.ic_edit_list_image));
        binding.floatingActionButton.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        binding.btnUnLock.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
        adapter.setEdit(isEdit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == CODE){
            if(resultCode == RESULT_OK){
                // The same list and adapter are passed again, so the reload shows up in the
                // existing RecyclerView.
                FileHelper.getAllDocumentsVault(Common.PATH_DOCUMENTS,pathDocuments,adapter);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logs the adapter's item count as it is when leaving, together with the tap total.
        EventChecking.getInstance(this).logEvent("Media Vault","Documents Lock",adapter.getItemCount(),totalClickItem);
    }

    @Override
    public void clickItem() {
        totalClickItem++;
    }
}
