/*
 * Screen that turns notification lock on or off and shows the app list adapter held by the
 * ListAppLockNotification singleton. The switch writes "KEY_IS_LOCK_NOTIFICATION" to SharedUtils
 * on every change. NotificationService is started with "ACTION_HIDE_NOTIFICATION" both when the
 * screen opens and when it is destroyed; on destroy, the singleton's status is updated first.
 * Leaving with 21 or more stored notifications first asks whether to clear them.
 */
package com.app.lock.fingerprint.privacy.guard.activity.messenger;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lock.databinding.ActivityLockNotificationBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.model.notification_lock.ListAppLockNotification;
import com.app.lock.fingerprint.privacy.guard.service.NotificationService;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

public class LockNotificationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLockNotificationBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLockNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The switch shows the saved value; false is used when nothing has been saved.
        binding.switchLock.setChecked(SharedUtils.getInstance(this).getBoolean("KEY_IS_LOCK_NOTIFICATION",false));
        binding.switchLock.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedUtils.getInstance(LockNotificationActivity.this).putBoolean("KEY_IS_LOCK_NOTIFICATION",isChecked);
        });
        // Posting to the main looper attaches the singleton's adapter after onCreate returns,
        // still on the UI thread.
        new Handler(getMainLooper()).post(()->{
            binding.rcv.setAdapter(ListAppLockNotification.getInstance().getAdapter());
            binding.rcv.setLayoutManager(new LinearLayoutManager(this));
        });
        binding.btnBack.setOnClickListener(this);
        binding.btnSetting.setOnClickListener(this);
        startService(new Intent(this,NotificationService.class).setAction("ACTION_HIDE_NOTIFICATION"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ListAppLockNotification.getInstance().updateStatusNotification();
        // updateStatusNotification runs first, so the service acts on the refreshed state.
        startService(new Intent(this, NotificationService.class).setAction("ACTION_HIDE_NOTIFICATION"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnBack:onBackPressed();break;
            case R.id.btnSetting:
                // Opens the app chooser without finishing this screen, so back returns here.
                startActivity(new Intent(this,IntroNotificationLockActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // For example, 20 stored notifications close the screen directly, while 21 show the clear
        // dialog first.
        if (ListAppLockNotification.getInstance().getNumberNotification() >= 21){
            dialogClearNotification();
        }else {
            super.onBackPressed();
        }
    }
    /**
     * Builds a non-cancellable dialog. Both buttons close the screen, and OK also clears the
     * stored notifications first.
     */
    private void dialogClearNotification(){
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        Dialog dialog = new Dialog(this);
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_clear_notification, null, false);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        Button btnOk = dialogView.findViewById(R.id.btnOk);
        btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            // super.onBackPressed calls BaseActivity's version, which skips the count check and so
            // does not reopen the dialog.
            super.onBackPressed();
        });
        btnOk.setOnClickListener(view -> {
            ListAppLockNotification.getInstance().clear();
            dialog.dismiss();
            super.onBackPressed();

        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        // The dialog is 90% of the screen width; for example, 1080 px gives 972 px.
        params.width = (int) (width*0.9f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not cancellable, so only the two buttons can close the dialog.
        dialog.setCancelable(false);
        dialog.show();
        // The width and height are applied after show(), once the dialog's window exists.
        dialog.getWindow().setAttributes(params);
    }



}
