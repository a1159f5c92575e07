/*
 * Shows the saved intruder pictures in a two-column grid, reloads them when the sort spinner picks
 * a new order, and hosts a native ad slot above the grid. The picture paths live in one list that
 * this activity creates and shares with IntruderPictureAdapter. FileHelper fills that list and the
 * delete handler shrinks it, so both must keep working on that same instance. A long press in the
 * adapter calls itemLongClick to enter delete mode, and the close button leaves it.
 */
package com.app.lock.fingerprint.privacy.guard.activity.intruder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.lock.databinding.ActivityIntruderDetectionBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.IntruderPictureAdapter;
import com.app.lock.fingerprint.privacy.guard.adapter.SortSpinnerAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.helper.FileHelper;
import com.google.ads.pro.base.NativeAds;
import com.google.ads.pro.callback.LoadAdsCallback;
import com.brinedor.ads.AdsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IntruderDetectionActivity extends BaseActivity implements View.OnClickListener, ActivityEvent.IntruderDetectionActivity {

    private ActivityIntruderDetectionBinding binding;
    private IntruderPictureAdapter adapter;
    private List<String> listPathPicture;
    /**
     * Current sort position, 0 until the spinner changes it; the first load uses it and the
     * spinner listener compares against it.
     */
    int posSort;
    private NativeAds nativeAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntruderDetectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadAds();

        listPathPicture = new ArrayList<>();

        adapter = new IntruderPictureAdapter(listPathPicture, this);
        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new GridLayoutManager(this, 2));

        FileHelper.getAllPictureIntruder(listPathPicture, adapter, posSort);


        binding.spinner.setAdapter(new SortSpinnerAdapter());
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reloads only on a real change, so a callback that reports the position already
                // in use, such as 0 when the spinner first shows, does no second load.
                if (position != posSort) {
                    FileHelper.getAllPictureIntruder(listPathPicture, adapter, position);
                    posSort = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        binding.btnBack.setOnClickListener(this);
        binding.btnSetting.setOnClickListener(this);
        binding.btnCloseDelete.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad before the activity goes away; the field is null if loadAds never
        // assigned it.
        if (nativeAds != null)
            nativeAds.destroyAds();
        super.onDestroy();
    }

    private void loadAds() {
        // The returned ad object is kept in nativeAds so the success callback can show it and
        // onDestroy can release it; on failure the container is hidden so no empty space remains.
        nativeAds = AdsUtils.loadNativeAds(this, binding.frameLayout, "id_native_intruder_delection", new  LoadAdsCallback() {
            @Override
            public void onLoadFailed(String error) {
                super.onLoadFailed(error);
                binding.frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                // Checks the field because it is assigned only once loadNativeAds returns.
                if (nativeAds != null) {
                    binding.frameLayout.setVisibility(View.VISIBLE);
                    nativeAds.showAds(binding.frameLayout);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSetting:
                startActivity(new Intent(this, SettingIntruderActivity.class));
                break;
            case R.id.btnBack:
                onBackPressed();
                break;
            // Leaves delete mode: the adapter stops selecting and the header goes back to the back
            // and settings buttons; INVISIBLE keeps the hidden views' layout space.
            case R.id.btnCloseDelete:
                adapter.setDelete(false);
                binding.btnCloseDelete.setVisibility(View.INVISIBLE);
                binding.tvDelete.setVisibility(View.INVISIBLE);
                binding.btnDelete.setVisibility(View.INVISIBLE);
                binding.btnBack.setVisibility(View.VISIBLE);
                binding.btnSetting.setVisibility(View.VISIBLE);
                break;
            case R.id.btnDelete:
            case R.id.tvDelete:

                // Each marked path is looked up again in the live list because earlier removals
                // shift positions: with [a, b, c] and a and c marked, a is removed at index 0,
                // then c is found at index 1, not 2. A file that fails to delete stays in the list
                // and on screen.
                for (int i = 0; i < adapter.getListDelete().size(); i++) {
                    String pathPicture = adapter.getListDelete().get(i);
                    int index = listPathPicture.indexOf(pathPicture);
                    File file = new File(pathPicture);
                    if (file.delete()) {
                        listPathPicture.remove(index);
                        adapter.notifyItemRemoved(index);
                        Log.d("appdebug", "IntruderDetectionActivity.onClick: " + index);
                    } else
                        Log.d("appdebug", "IntruderDetectionActivity.onClick: error delete");
                }
                break;
        }
    }

    @Override
    public void itemLongClick() {
        // Called by the adapter through ActivityEvent on a long press; swaps the header to the
        // delete controls, the reverse of the btnCloseDelete case.
        binding.btnCloseDelete.setVisibility(View.VISIBLE);
        binding.tvDelete.setVisibility(View.VISIBLE);
        binding.btnDelete.setVisibility(View.VISIBLE);
        binding.btnBack.setVisibility(View.INVISIBLE);
        binding.btnSetting.setVisibility(View.INVISIBLE);
    }
}
