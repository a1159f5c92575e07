/*
 * A full-screen lock screen hosting a LockView, unlocked either through the view's own input or,
 * when enabled in settings, by fingerprint. Both paths end in mCallback.onUnLockSuccess, which
 * tells the camera to stop, may open HomeActivity, and finishes. onCreate broadcasts
 * ACTION_START_CAMERA, hides the task from recents, wires the callback, loads a native ad into the
 * view's frame and starts fingerprint listening. onDestroy releases the ad, the fingerprint
 * listening and the view's receivers.
 */
package com.app.lock.fingerprint.privacy.guard.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.app.lock.databinding.ActivityLockUnInstallAppBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.helper.FingerPrintHelper;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.app.lock.fingerprint.privacy.guard.view.lock.LockView;
import com.google.ads.pro.base.NativeAds;
import com.google.ads.pro.callback.LoadAdsCallback;
import com.brinedor.ads.AdsUtils;

import java.util.List;

public class LockActivity extends BaseActivity {

    private ActivityLockUnInstallAppBinding binding;
    /**
     * Read once from the intent extra; SplashActivity sets it to true, which makes a successful
     * unlock go on to HomeActivity instead of just closing.
     */
    private boolean isLockUninstall;
    private NativeAds nativeAds;
    /**
     * Created when the activity is constructed, so it exists before onCreate hands it to LockView
     * and before startFingerService can call it.
     */
    private LockView.LockViewCallback mCallback = new LockView.LockViewCallback() {
        @Override
        public void onUnLockSuccess() {
            ReceiverLocalHelper.sendBroadcast(LockActivity.this,
                    ReceiverLocalHelper.ReceiverType.ACTION_STOP_CAMERA);
            if (isLockUninstall) {
                startActivity(new Intent(LockActivity.this, HomeActivity.class));
            }
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLockUnInstallAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isLockUninstall = getIntent().getBooleanExtra("isLockUninstall", false);
        // Paired with ACTION_STOP_CAMERA in mCallback; in this class only a successful unlock
        // sends that stop.
        ReceiverLocalHelper.sendBroadcast(LockActivity.this,
                ReceiverLocalHelper.ReceiverType.ACTION_START_CAMERA);
        // Forces the window to fill the screen whatever window size the theme sets.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ActivityManager systemService = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (systemService != null) {
            List<ActivityManager.AppTask> appTasks = systemService.getAppTasks();
            // Marks only the first app task and skips a null or empty list, keeping the lock
            // screen out of the recents list.
            if (appTasks != null && appTasks.size() > 0) {
                appTasks.get(0).setExcludeFromRecents(true);
            }
        }

        binding.lockView.setCallback(mCallback);
        loadAds();
        startFingerService();
    }

    @Override
    protected void onDestroy() {
        if (nativeAds != null) {
            nativeAds.destroyAds();
        }
        binding.lockView.stopReceiveFingerprint();
        binding.lockView.unregisterReceivers();
        super.onDestroy();
    }

    private void loadAds() {
        // The ad container is looked up by the id frameLayout inside LockView's pattern view each
        // time it is needed; the placement key is id_native_unlock.
        nativeAds = AdsUtils.loadNativeAds(LockActivity.this, binding.lockView.binding.patternView.findViewById(R.id.frameLayout), "id_native_unlock", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String message) {
                super.onLoadFailed(message);
                // On failure the container is set to GONE, so it takes no layout space.
                binding.lockView.binding.patternView.findViewById(R.id.frameLayout).setVisibility(View.GONE);
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                // If success is reported before loadNativeAds has returned and assigned nativeAds,
                // this check skips showing the ad.
                if (nativeAds != null) {
                    binding.lockView.binding.patternView.findViewById(R.id.frameLayout).setVisibility(View.VISIBLE);
                    nativeAds.showAds(binding.lockView.binding.patternView.findViewById(R.id.frameLayout));
                }
            }
        });
    }

    private void startFingerService() {
        boolean isSettingFingerprint = SharedUtils.getInstance(this).getBoolean("KEY_SETTING_FINGERPRINT", false);
        // Fingerprint unlock is opt-in: nothing starts unless KEY_SETTING_FINGERPRINT is true, and
        // nothing starts below API 23 either.
        if (!isSettingFingerprint) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager.AuthenticationCallback callback = new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    // Only error code -69 is shown in LockView; every other error is ignored.
                    if (errorCode == -69){
                        binding.lockView.showMessageText(errString.toString());
                    }
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    super.onAuthenticationHelp(helpCode, helpString);

                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    // Routes a fingerprint match through the same success path as an unlock made
                    // in LockView.
                    mCallback.onUnLockSuccess();
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    // Each failed match asks LockView to take a photo and then shows a retry
                    // message.
                    binding.lockView.takePhoto();
                    binding.lockView.showMessageText("Try again");
                }
            };
            FingerPrintHelper.getInstance().start(callback);
        }
    }
}
