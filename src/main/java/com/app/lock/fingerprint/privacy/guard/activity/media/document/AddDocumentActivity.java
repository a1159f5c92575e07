/*
 * Lets the user pick documents from device storage and move them into the vault. onCreate builds
 * an empty path list shared with DocumentsAddAdapter and hands both to FileHelper.getDocumentPath
 * to fill, while the adapter calls updateButtonAdd to relabel the add button with the selection
 * count. On add, each chosen path goes to MediaVaultHelper.lockFile as a document, and the result
 * is OK only when at least one path was chosen. When the screen was started with an intent action,
 * it opens DocumetntsActivity before finishing.
 */
package com.app.lock.fingerprint.privacy.guard.activity.media.document;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lock.databinding.ActivityAddDocumentBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.media.DocumentsAddAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.helper.FileHelper;
import com.app.lock.fingerprint.privacy.guard.helper.MediaVaultHelper;

import java.util.ArrayList;
import java.util.List;

public class AddDocumentActivity extends BaseActivity implements ActivityEvent.AddVideosActivity, View.OnClickListener {

    private ActivityAddDocumentBinding binding;
    private DocumentsAddAdapter adapter;
    /**
     * The same list instance is held by the adapter and filled by FileHelper, so it must be kept
     * rather than replaced.
     */
    private List<String> pathDocuments;
    /**
     * Null when the launching intent carries no action, as with the explicit intent
     * DocumetntsActivity uses; a non-null action makes both buttons open the documents list on
     * exit.
     */
    private String action;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddDocumentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        action = getIntent().getAction();
        pathDocuments = new ArrayList<>();
        adapter = new DocumentsAddAdapter(pathDocuments, this);
        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new LinearLayoutManager(this));

        FileHelper.getDocumentPath(this,adapter,pathDocuments);

        binding.btnAdd.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateButtonAdd(int size) {
        // The label is the add text, the count and the files text, joined by single spaces, so a
        // count of 3 gives the add string, "3", then the files string.
        binding.btnAdd.setText(getString(R.string.add) + " " + size + " "+getString(R.string.files));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnAdd:
                List<String> listChoose = adapter.getListChoose();
                listChoose.forEach(s -> {
                    MediaVaultHelper.lockFile(this, s, MediaVaultHelper.Type.TYPE_DOCUMENTS);
                });
                // An empty selection locks nothing and reports RESULT_CANCELED, so the caller does
                // not reload.
                if(listChoose.size() > 0){
                    setResult(RESULT_OK, new Intent());
                }else {
                    setResult(RESULT_CANCELED);
                }
                if(action != null){
                    Intent intent = new Intent(this, DocumetntsActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            // Cancel and back share one path: no files are locked and the result is always
            // canceled.
            case R.id.btnCancel:
            case R.id.btnBack:
                setResult(RESULT_CANCELED);
                if(action != null){
                    Intent intent = new Intent(this, DocumetntsActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
        }
    }

}
