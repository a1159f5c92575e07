/*
 * Lets the user choose device images, shown grouped by the day they were modified, and lock the
 * chosen ones into the vault. The selection is a list of paths kept in SharedUtils under
 * "KEY_LIST_FILE_IMAGE". It is read in onCreate and rewritten on every imageClick, so it survives
 * between launches until add clears it. A background thread loads the image paths, sorts them with
 * FileHelper.sortFile and builds ListImageDate groups keyed by a "dd/MM/yyyy" date. Every change
 * to listImageDates and its adapters is posted to the main thread. Cancel and back leave the
 * stored selection untouched.
 */
package com.app.lock.fingerprint.privacy.guard.activity.media.photos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lock.databinding.ActivityAddPhotosBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.media.ImageListAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.helper.FileHelper;
import com.app.lock.fingerprint.privacy.guard.helper.MediaVaultHelper;
import com.app.lock.fingerprint.privacy.guard.model.ListImageDate;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.blankj.utilcode.util.BarUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AddPhotosActivity extends BaseActivity implements ActivityEvent.AddPhotosActivity, View.OnClickListener {

    private ActivityAddPhotosBinding binding;

    private List<ListImageDate> listImageDates;
    private ImageListAdapter adapter;
    /**
     * Paths currently selected; the same list is saved back to SharedUtils after each change.
     */
    private ArrayList<String> listFile;
    private Activity context = this;
    private String action;
    private SimpleDateFormat formatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddPhotosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        action = getIntent().getAction();
        listFile = SharedUtils.getInstance(context).getListString("KEY_LIST_FILE_IMAGE");
        // Uses the stored selection's size, so paths left over from an earlier visit are counted
        // at once.
        binding.btnAdd.setText(getString(R.string.add) + " " + listFile.size() + " "+getString(R.string.files));
        listImageDates = new ArrayList<>();
        adapter = new ImageListAdapter(listImageDates);
        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new LinearLayoutManager(this));
        BarUtils.setStatusBarColor(getWindow(), ContextCompat.getColor(this, R.color.tran));
        // Group device images by their modification date
        new Thread(() -> {
            ArrayList<String> imagesPath = FileHelper.getImagesPath(context);
            int size = imagesPath.size();
            File[] files = new File[size];
            for (int i = 0; i < imagesPath.size(); i++) {
                files[i] = new File(imagesPath.get(i));
            }
            formatter = new SimpleDateFormat("dd/MM/yyyy");
            // Files join their date group in this sorted order, because each group's files are
            // appended as the loop reaches them.
            FileHelper.sortFile(files);
            // The groups made so far, as this thread sees them; listImageDates follows on the main
            // thread.
            List<ListImageDate> groups = new ArrayList<>();
            for (File file : files) {
                String date = formatter.format(file.lastModified());
                // Finds an existing group by comparing against a probe entry with the same date
                // and no listener; -1 means this date is new.
                int index = groups.indexOf(new ListImageDate(date, null));
                if(index >= 0){
                    // The index found in groups is valid in listImageDates because each group is
                    // appended there through an earlier main-thread post, in the same order.
                    binding.rcv.post(() -> {
                        listImageDates.get(index).getFileList().add(file);
                        listImageDates.get(index).getAdapter().notifyItemInserted(listImageDates.get(index).getAdapter().getItemCount() - 1);
                    });
                }else {
                    // A new group is filled before it is added to the list, on the main looper, where
                    // the outer adapter is then notified.
                    ListImageDate listImageDate = new ListImageDate(date, this);
                    listImageDate.getFileList().add(file);
                    listImageDate.getAdapter().notifyItemChanged(listImageDate.getAdapter().getItemCount());
                    groups.add(listImageDate);
                    new Handler(getMainLooper()).post(() -> {
                        listImageDates.add(listImageDate);
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    });
                }
            }
        }).start();

        binding.btnAdd.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void imageClick(File file) {
        // A second tap on a selected image removes it, so each tap toggles membership.
        if (listFile.contains(file.getPath())) {
            listFile.remove(file.getPath());
        } else {
            listFile.add(file.getPath());
        }
        binding.btnAdd.setText(getString(R.string.add) + " " + listFile.size() + " "+getString(R.string.files));
        // The selection is saved on every tap, which lets it outlive this screen.
        SharedUtils.getInstance(context).putListString("KEY_LIST_FILE_IMAGE", listFile);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnAdd:
                for (int i = 0; i < listFile.size(); i++) {
                    MediaVaultHelper.lockFile(this, listFile.get(i), MediaVaultHelper.Type.TYPE_IMAGES);
                }
                // Clears the saved selection after locking, so the next visit starts with none
                // chosen.
                SharedUtils.getInstance(context).putListString("KEY_LIST_FILE_IMAGE", new ArrayList<>());
                // falls through to close the screen
            case R.id.btnCancel:
            case R.id.btnBack:
                // No result is set on any path, and PhotosActivity reloads whenever this screen
                // returns, whatever the result code.
                onBackPressed();
                if (action != null) {
                    Intent intent = new Intent(this, PhotosActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
        }
    }
}
