/*
 * Shows the fake lock choices in a two-column grid under a switch that is on only while
 * FakeLockSetting holds an index of 0 or more, plus a native ad and a back interstitial. The
 * switch can only turn the fake lock off: doing so stores -1, passes the previous index to the
 * adapter and broadcasts ACTION_CHANGE_FAKE_LOCK. Turning it on happens elsewhere. When a
 * CODE_FAKE_LOCK request returns RESULT_OK, onActivityResult rereads the setting, refreshes the
 * grid and sends the same broadcast. Back shows the interstitial loaded in loadAds and finishes
 * once that ad closes or fails to show.
 */
package com.app.lock.fingerprint.privacy.guard.activity.fake_lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.lock.databinding.ActivityFakeLockBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.fake_lock.ImageFakeAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.settings.FakeLockSetting;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.google.ads.pro.base.NativeAds;
import com.google.ads.pro.callback.LoadAdsCallback;
import com.google.ads.pro.callback.ShowAdsCallback;
import com.brinedor.ads.AdsUtils;

public class FakeLockActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFakeLockBinding binding;
    private NativeAds nativeAds;
    private Context context = this;

    private ImageFakeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFakeLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadAds();
        // A stored index of 0 or more means a fake lock is chosen; -1 is what the switch writes to
        // mean none.
        binding.switchFakeLock.setChecked(FakeLockSetting.getViewFake(context) >= 0);
        adapter = new ImageFakeAdapter();

        binding.btnBack.setOnClickListener(this);
        binding.switchFakeLock.setOnClickListener(this);

        binding.rcv.setAdapter(adapter);
        binding.rcv.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad that loadAds kept in the field.
        if (nativeAds != null) {
            nativeAds.destroyAds();
        }
        super.onDestroy();
    }

    private void loadAds() {
        nativeAds = AdsUtils.loadNativeAds(this, binding.frameLayout, "id_native_fake_lock", new LoadAdsCallback(){
                    @Override
                    public void onLoadFailed(String messageError) {
                        super.onLoadFailed(messageError);
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                    @Override
                    public void onLoadSuccess() {
                        super.onLoadSuccess();
                        // The field is set only when loadNativeAds returns, so a success callback
                        // that runs before then finds it null and shows nothing.
                        if(nativeAds != null){
                            binding.frameLayout.setVisibility(View.VISIBLE);
                            nativeAds.showAds(binding.frameLayout);
                        }
                    }
                }
        );
        // Preloads the interstitial under the same id that onBackPressed later shows.
        AdsUtils.loadInterstitialAds(this, "id_inter_back_fake_lock", new LoadAdsCallback(){
            @Override
            public void onLoadFailed(String messageError) {
                super.onLoadFailed(messageError);
                Log.d("dev_debug", "id_inter_back_fake_lock onLoadFailed: " + messageError);
            }
            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                Log.d("dev_debug", "id_inter_back_fake_lock onLoadSuccess: ");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another screen may have stored a new index (FakeLockDemoActivity stores its pos and
        // returns RESULT_OK), so the switch, the grid and any broadcast listeners are brought up
        // to date here.
        if (requestCode == Common.CODE_FAKE_LOCK && resultCode == Activity.RESULT_OK) {
            binding.switchFakeLock.setChecked(FakeLockSetting.getViewFake(context) >= 0);
            adapter.notifyDataSetChanged();
            ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CHANGE_FAKE_LOCK);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBack) {
            onBackPressed();
        } else if (id == R.id.switchFakeLock) {
            // By the time the click arrives the switch has already toggled, so isChecked gives the
            // new state.
            Switch currentSwitch = (Switch) v;
            boolean checked = currentSwitch.isChecked();
            if (!checked) {
                // With no stored choice the adapter is told position 0; with a stored 2 it is told
                // 2. This read must come before the setting becomes -1.
                int prePos = 0;
                int viewFake = FakeLockSetting.getViewFake(context);
                if (viewFake >= 0) prePos = viewFake;
                FakeLockSetting.setViewFake(context, -1);
                adapter.updatePosition(prePos);
                ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CHANGE_FAKE_LOCK);
            } else {
                // Turning the switch on directly is refused: the user is told to pick a fake lock
                // and the switch is flipped back off.
                Toast.makeText(context, context.getString(R.string.selected_fake_lock), Toast.LENGTH_SHORT).show();
                currentSwitch.setChecked(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Either callback finishes the activity, so back leaves the screen whether or not the ad
        // appears.
        AdsUtils.showInterstitialAds(this, "id_inter_back_fake_lock", new ShowAdsCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.d("dev_debug", "id_inter_back_fake_lock onAdClosed: ");
                goToScreen();
            }
            @Override
            public void onShowFailed(String messageError) {
                super.onShowFailed(messageError);
                Log.d("dev_debug", "id_inter_back_fake_lock onShowFailed: " + messageError);
                goToScreen();
            }
            private void goToScreen() {
                FakeLockActivity.this.finish();
            }
        });
    }
}
