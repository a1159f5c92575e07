/*
 * A startup screen that applies the saved language, hides its task from recents, shows a splash ad
 * and then routes the user. Whether the ad closes or fails to show, nextToMain starts
 * ForegroundService when the overlay and usage-access permissions are granted. It then opens
 * first-time setup if no pattern is saved, or LockActivity otherwise, and finishes.
 */
package com.app.lock.fingerprint.privacy.guard.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.app.lock.databinding.ActivitySplashBinding;
import com.app.lock.fingerprint.privacy.guard.activity.login.FirtsProtectedApplicationsActivity;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.helper.PermissionHelper;
import com.app.lock.fingerprint.privacy.guard.service.ForegroundService;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.google.ads.pro.callback.ShowAdsCallback;
import com.brinedor.ads.AdsUtils;

import java.util.List;
import java.util.Locale;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The language code stored under SETTING_LANGUAGE becomes both the process default locale
        // and this activity's resource locale, so strings resolved after this point use it.
        Locale local = new Locale(SharedUtils.getInstance(this).getString(Common.SETTING_LANGUAGE));
        Locale.setDefault(local);
        Configuration config = new Configuration();
        config.locale = local;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        ActivityManager systemService = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (systemService != null) {
            List<ActivityManager.AppTask> appTasks = systemService.getAppTasks();
            if (appTasks != null && appTasks.size() > 0) {
                appTasks.get(0).setExcludeFromRecents(true);
            }
        }
        loadAds();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop means that leaving the splash for any reason ends it, so the user
        // never comes back to it through back or recents.
        finish();
    }

    private void loadAds() {
        AdsUtils.showSplashAds(SplashActivity.this, new ShowAdsCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                nextToMain();
            }

            @Override
            public void onShowFailed(String message) {
                super.onShowFailed(message);
                nextToMain();
            }

            private void nextToMain() {
                // The service starts only on API 23 and above and only when both overlay and
                // usage-access permissions are already granted; otherwise navigation goes on
                // without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PermissionHelper.canDrawOverlays(SplashActivity.this) && PermissionHelper.checkUsagePermission(SplashActivity.this)) {
                    startService();
                }
                // An empty saved PASS_PATTERN sends the user to first-time setup; otherwise
                // LockActivity opens with isLockUninstall true, so a successful unlock leads on to
                // HomeActivity.
                if (SharedUtils.getInstance(SplashActivity.this).getString("PASS_PATTERN").length() == 0) {
                    startActivity(new Intent(SplashActivity.this, FirtsProtectedApplicationsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                } else {
                    startActivity(new Intent(SplashActivity.this, LockActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION).putExtra("isLockUninstall", true));
                }
                finish();
            }
        });
    }

    private void startService() {
        // Skips the start when an instance is already listed as running, which avoids a second
        // startForegroundService request.
        if (!isMyServiceRunning(ForegroundService.class)) {
            Intent serviceIntent = new Intent(this, ForegroundService.class);
            ContextCompat.startForegroundService(this, serviceIntent);
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name. From Android 8.0, getRunningServices returns only
        // the caller's own services, which covers this check since ForegroundService belongs to
        // this app.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
