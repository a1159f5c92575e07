/*
 * Shows every stored PasswordSafe record in a list, plus a native ad in a frame when one loads.
 * The add button and a tap on an item both open AddPasswordSafeActivity with request code
 * CODE_ADD_PASSWORD; a tap also passes the chosen record for editing. When that screen returns
 * RESULT_OK, the whole list is reloaded from the database and the adapter is refreshed.
 */
package com.app.lock.fingerprint.privacy.guard.activity.settings.password_safe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lock.databinding.ActivityPasswordSafeBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.PasswordSafeAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.db.AppDatabase;
import com.app.lock.fingerprint.privacy.guard.db.PasswordSafe;
import com.app.lock.fingerprint.privacy.guard.event.AdapterEvent;
import com.google.ads.pro.base.NativeAds;
import com.google.ads.pro.callback.LoadAdsCallback;
import com.brinedor.ads.AdsUtils;

import java.util.ArrayList;
import java.util.List;

public class PasswordSafeActivity extends BaseActivity
    implements View.OnClickListener, AdapterEvent.PasswordSafeAdapter {

  private ActivityPasswordSafeBinding binding;
  /**
   * Shared by the add and edit launches, so one result branch handles both.
   */
  private static final int CODE_ADD_PASSWORD = 22;
  private PasswordSafeAdapter adapter;
  /**
   * Given to the adapter once and afterwards only cleared and refilled, so notifyDataSetChanged
   * reflects the new contents.
   */
  private List<PasswordSafe> list;
  private AppDatabase database;
  private NativeAds nativeAds;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityPasswordSafeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    loadAds();

    database = AppDatabase.getInstance(this);
    list = new ArrayList<>();
    list.addAll(database.passwordDao()
        .getAll());
    adapter = new PasswordSafeAdapter(list, this);
    binding.rcv.setAdapter(adapter);
    binding.rcv.setLayoutManager(new LinearLayoutManager(this));

    binding.btnAdd.setOnClickListener(this);
    binding.btnBack.setOnClickListener(this);
  }

  private void loadAds() {
    nativeAds =
        AdsUtils.loadNativeAds(this, binding.frameLayout, "id_native_password_safe", new LoadAdsCallback() {
          @Override
          public void onLoadFailed(String error) {
            super.onLoadFailed(error);
            // Hides the frame on failure so no empty ad space stays on screen.
            binding.frameLayout.setVisibility(View.GONE);
          }

          @Override
          public void onLoadSuccess() {
            super.onLoadSuccess();
            // nativeAds is assigned only after loadNativeAds returns, so if this callback runs
            // before then, the ad is not shown.
            if (nativeAds != null) {
              binding.frameLayout.setVisibility(View.VISIBLE);
              nativeAds.showAds(binding.frameLayout);
            }
          }
        });
  }

  @Override
  protected void onDestroy() {
    // Releases the ad before the activity's own teardown in super.onDestroy.
    if (nativeAds != null) {
      nativeAds.destroyAds();
    }
    super.onDestroy();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btnAdd:
        startActivityForResult(new Intent(this, AddPasswordSafeActivity.class), CODE_ADD_PASSWORD);
        break;
      case R.id.btnBack:
        onBackPressed();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == CODE_ADD_PASSWORD && resultCode == RESULT_OK) {
      // Reloads everything rather than patching one row, so inserts and edits both appear.
      list.clear();
      list.addAll(database.passwordDao()
          .getAll());
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onItemClick(PasswordSafe passwordSafe) {
    // The record goes over as a Serializable extra, and the edit screen saves its changes through
    // the database, not through this object.
    startActivityForResult(
        new Intent(this, AddPasswordSafeActivity.class).putExtra("KEY_PUT_PASSWORD_SAFE", passwordSafe), CODE_ADD_PASSWORD);
  }
}
