/*
 * Drives the home screen: it shows how many apps are in the saved protected list, reflects through
 * a data-binding flag whether overlay and usage access are both granted, animates two icons and
 * hosts a native ad. Each feature button follows the same path through onClick: check that
 * feature's permission, request it if missing, and otherwise show a preloaded interstitial. Once
 * the ad closes or fails to show, it logs an analytics event and opens the feature screen.
 * Interstitial ids loaded in loadAds must match the ones shown in onClick. onDestroyView releases
 * the native ad and the receiver registered in onViewCreated.
 */
package com.app.lock.fingerprint.privacy.guard.fragment;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.lock.databinding.DialogAlertRequestPermissionBinding;
import com.app.lock.databinding.FragmentHomeBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.fake_lock.FakeLockActivity;
import com.app.lock.fingerprint.privacy.guard.activity.intruder.IntruderDetectionActivity;
import com.app.lock.fingerprint.privacy.guard.activity.intruder.IntruderDetectionSettingActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.MediaVaultActivity;
import com.app.lock.fingerprint.privacy.guard.activity.messenger.IntroNotificationLockActivity;
import com.app.lock.fingerprint.privacy.guard.activity.messenger.LockNotificationActivity;
import com.app.lock.fingerprint.privacy.guard.activity.settings.ProtectedApplicationsActivity;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.app.lock.fingerprint.privacy.guard.helper.FileHelper;
import com.app.lock.fingerprint.privacy.guard.helper.PermissionHelper;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.service.NotificationListenerService;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.google.ads.pro.base.NativeAds;
import com.google.ads.pro.callback.LoadAdsCallback;
import com.google.ads.pro.callback.ShowAdsCallback;
import com.brinedor.ads.AdsUtils;

public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by every later callback, including the receiver and the ad
     * callbacks.
     */
    private FragmentHomeBinding binding;
    /**
     * Handle returned by loadNativeAds; onLoadSuccess shows the ad only when it is non-null, and
     * onDestroyView destroys it.
     */
    private NativeAds nativeAds;
    /**
     * Read from the actual permissions each time the view is created, then kept up to date by the
     * receiver below.
     */
    private boolean grandPermission = true;
    /**
     * Kept so onDestroyView can refer to the same instance that onViewCreated registered.
     */
    private BroadcastReceiver receiverClosePermission;

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ad loading starts before the click listeners are attached, and onClick shows each
        // interstitial again under the same id string.
        loadAds();
        // Checks overlay and usage access for each new view, as the receiver below does.
        grandPermission = PermissionHelper.canDrawOverlays(requireContext()) && PermissionHelper.checkUsagePermission(requireContext());
        binding.setGrandPermission(grandPermission);
        // Fills the protected-app counter for this view; onResume refreshes it again.
        setNumberApp();

        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_zoom_icon);
        // setInterpolator replaces the interpolator loaded from the animation resource, so the
        // zoom runs at a constant rate.
        animation.setInterpolator(new LinearInterpolator());
        binding.imgIcon.startAnimation(animation);

        Animation animationAni = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_zoom_icon_ani);
        animationAni.setInterpolator(new LinearInterpolator());
        binding.imgAni.startAnimation(animationAni);

        // All five views share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.constraintLayout.setOnClickListener(this);
        binding.btnFakeLock.setOnClickListener(this);
        binding.btnIntruder.setOnClickListener(this);
        binding.btnMessage.setOnClickListener(this);
        binding.btnMedia.setOnClickListener(this);


        // Re-checks access each time the permission dialog closes. Both overlay and usage access
        // must be granted for the flag to be true. It is unregistered with the view.
        ReceiverLocalHelper.registerReceiver(requireContext(), receiverClosePermission = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Recomputes the same two-permission condition as onViewCreated, using the
                // receiver's context.
                boolean check = PermissionHelper.canDrawOverlays(context) && PermissionHelper.checkUsagePermission(context);
                // Compares with the bound value so nothing is posted when the state is unchanged;
                // e.g. bound false with both permissions now granted posts an update to true.
                if (binding.getGrandPermission() != check){
                    // The update runs on the main thread 2000 ms later and changes the layout flag
                    // and the field together.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(() -> {
                                binding.setGrandPermission(check);
                                grandPermission = check;
                            }, 2000);
                }
            }
        }, ReceiverLocalHelper.ReceiverType.ACTION_CLOSE_DIALOG_PERMISSION);
    }

    @Override
    public void onDestroyView() {
        // Guarded because the field may hold null; only an existing ad is destroyed.
        if (nativeAds != null){
            nativeAds.destroyAds();
        }
        requireContext().unregisterReceiver(receiverClosePermission);
        super.onDestroyView();
    }

    private void loadAds(){
        // Requests the native ad into frameLayout; on failure the frame is hidden so no empty slot
        // remains, and on success it is made visible and filled.
        nativeAds = AdsUtils.loadNativeAds(requireActivity(), binding.frameLayout, "id_native_home", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String message) {
                super.onLoadFailed(message);
                binding.frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                if (nativeAds != null){
                    binding.frameLayout.setVisibility(View.VISIBLE);
                    nativeAds.showAds(binding.frameLayout);
                }
            }
        });
        // Load results for each interstitial are only logged; onClick later shows the ad under the
        // same id, and its callbacks navigate whether or not the ad appears.
        AdsUtils.loadInterstitialAds(requireActivity(), "id_inter_home_click_list_protected", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String message) {
                super.onLoadFailed(message);
                Log.d("app_debug", "id_inter_home_click_list_protected onLoadFailed: ");
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                Log.d("app_debug", "id_inter_home_click_list_protected onLoadSuccess: ");
            }
        });

        AdsUtils.loadInterstitialAds(requireActivity(), "id_inter_home_click_media_vault", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String message) {
                super.onLoadFailed(message);
                Log.d("app_debug", "id_inter_home_click_media_vault onLoadFailed: ");
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                Log.d("app_debug", "id_inter_home_click_media_vault onLoadSuccess: ");
            }
        });

        AdsUtils.loadInterstitialAds(requireActivity(), "id_inter_home_click_intruder_delection", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String message) {
                super.onLoadFailed(message);
                Log.d("app_debug", "id_inter_home_click_intruder_delection onLoadFailed: ");
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                Log.d("app_debug", "id_inter_home_click_intruder_delection onLoadSuccess: ");
            }
        });

        AdsUtils.loadInterstitialAds(requireActivity(), "id_inter_home_click_message_security", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String message) {
                super.onLoadFailed(message);
                Log.d("app_debug", "id_inter_home_click_message_security onLoadFailed: ");
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                Log.d("app_debug", "id_inter_home_click_message_security onLoadSuccess: ");
            }
        });

        AdsUtils.loadInterstitialAds(requireActivity(), "id_inter_home_click_fake_lock", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String message) {
                super.onLoadFailed(message);
                Log.d("app_debug", "id_inter_home_click_fake_lock onLoadFailed: ");
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                Log.d("app_debug", "id_inter_home_click_fake_lock onLoadSuccess: ");
            }
        });
    }

    private void setNumberApp() {
        // Shows the size of the saved Common.KEY_LIST_APP string list; e.g. three stored entries
        // display "3".
        binding.tvNumberApp.setText(String.valueOf(SharedUtils.getInstance(requireContext()).getListString(Common.KEY_LIST_APP).size()));
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.recyclerView.restart();
        // Counting again here picks up changes made to the saved list in other screens before the
        // user returns.
        setNumberApp();
    }

    @Override
    public void onClick(View view) {
        // Every branch that shows an interstitial routes both onAdClosed and onShowFailed to its
        // goToScreen, so the feature screen opens whether or not the ad is shown.
        switch (view.getId()){
            case R.id.btnMessage:
                // Only a running NotificationListenerService counts as granted; otherwise the
                // explanation dialog opens and no ad is tried.
                if (!checkPermissionNotification()){
                    requestPermissionNotification();
                }else {
                    AdsUtils.showInterstitialAds(requireActivity(), "id_inter_home_click_message_security", new ShowAdsCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.d("app_debug", "id_inter_home_click_message_security onAdClosed: ");
                            goToScreen();
                        }

                        @Override
                        public void onShowFailed(String message) {
                            super.onShowFailed(message);
                            Log.d("app_debug", "id_inter_home_click_message_security onShowFailed: " + message);
                            goToScreen();
                        }

                        // Logs the click, then picks a screen: the lock list needs at least one
                        // saved app and the lock flag on.
                        private void goToScreen(){
                            EventChecking.getInstance(requireContext()).logEvent("Home", "Lock Notification");
                            int totalApp = SharedUtils.getInstance(requireContext()).getListString(Common.KEY_NOTIFICATION_LOCK).size();
                            boolean isLock = SharedUtils.getInstance(requireContext()).getBoolean(Common.KEY_IS_LOCK_NOTIFICATION, false);
                            // e.g. two saved apps with KEY_IS_LOCK_NOTIFICATION false give the
                            // intro screen, as do zero apps with the flag true.
                            if (totalApp != 0 && isLock){
                                requireContext().startActivity(new Intent(requireContext(), LockNotificationActivity.class));
                            }else {
                                requireContext().startActivity(new Intent(requireContext(), IntroNotificationLockActivity.class));
                            }
                        }
                    });
                }
                break;
            case R.id.btnMedia:
                // Media vault needs storage access as checkPermission defines it; without it,
                // requestPermission runs instead of the ad.
                if (!checkPermission()){
                    requestPermission();
                }else {
                    AdsUtils.showInterstitialAds(requireActivity(), "id_inter_home_click_media_vault", new ShowAdsCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.d("app_debug", "id_inter_home_click_media_vault onAdClosed: ");
                            goToScreen();
                        }

                        @Override
                        public void onShowFailed(String message) {
                            super.onShowFailed(message);
                            Log.d("app_debug", "id_inter_home_click_media_vault onShowFailed: " + message);
                            goToScreen();
                        }

                        private void goToScreen(){
                            EventChecking.getInstance(requireContext()).logEvent("Home", "Media Vault");
                            requireContext().startActivity(new Intent(requireContext(), MediaVaultActivity.class));
                        }
                    });
                }
                break;

            case R.id.btnIntruder:
                // Camera plus the version-specific storage or image permission gates this branch.
                if (!checkPermissionIntruder()){
                    requestPermissionIntruder();
                }else {
                    AdsUtils.showInterstitialAds(requireActivity(), "id_inter_home_click_intruder_delection", new ShowAdsCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.d("app_debug", "id_inter_home_click_intruder_delection onAdClosed: ");
                            goToScreen();
                        }

                        @Override
                        public void onShowFailed(String message) {
                            super.onShowFailed(message);
                            Log.d("app_debug", "id_inter_home_click_intruder_delection onShowFailed: " + message);
                            goToScreen();
                        }

                        private void goToScreen(){
                            EventChecking.getInstance(requireContext()).logEvent("Home", "Intruder Delection");
                            // With no files in the intruder picture folder, the settings screen
                            // opens; any stored file opens IntruderDetectionActivity.
                            if (FileHelper.getNumberFile(Common.PATH_PICTURE_INTRUDER) == 0){
                                requireContext().startActivity(new Intent(requireContext(), IntruderDetectionSettingActivity.class));
                            }else {
                                requireContext().startActivity(new Intent(requireContext(), IntruderDetectionActivity.class));
                            }
                        }
                    });
                }
                break;

            case R.id.btnFakeLock:
                // Fake lock needs no permission, so the interstitial is shown at once.
                AdsUtils.showInterstitialAds(requireActivity(), "id_inter_home_click_fake_lock", new ShowAdsCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Log.d("app_debug", "id_inter_home_click_fake_lock onAdClosed: ");
                        goToScreen();
                    }

                    @Override
                    public void onShowFailed(String message) {
                        super.onShowFailed(message);
                        Log.d("app_debug", "id_inter_home_click_fake_lock onShowFailed: " + message);
                        goToScreen();
                    }

                    private void goToScreen(){
                        EventChecking.getInstance(requireContext()).logEvent("Home", "Fake Lock");
                        requireContext().startActivity(new Intent(requireContext(), FakeLockActivity.class));
                    }
                });
                break;

            case R.id.constraintLayout:
                // Runs the same two checks as the grandPermission flag, read live; if either is
                // missing, the click is logged and ACTION_SHOW_DIALOG_PERMISSION is sent through
                // ReceiverLocalHelper instead of navigating.
                if ((!PermissionHelper.canDrawOverlays(requireContext())) || (!PermissionHelper.checkUsagePermission(requireContext()))){
                    EventChecking.getInstance(requireContext()).logEvent("Home", "Click Request Permission");
                    ReceiverLocalHelper.sendBroadcast(requireContext(), ReceiverLocalHelper.ReceiverType.ACTION_SHOW_DIALOG_PERMISSION);
                }else {
                    AdsUtils.showInterstitialAds(requireActivity(), "id_inter_home_click_list_protected", new ShowAdsCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.d("app_debug", "id_inter_home_click_list_protected onAdClosed: ");
                            goToScreen();
                        }

                        @Override
                        public void onShowFailed(String message) {
                            super.onShowFailed(message);
                            Log.d("app_debug", "id_inter_home_click_list_protected onShowFailed: " + message);
                            goToScreen();
                        }

                        // Unlike the other branches, this path logs no analytics event before
                        // opening the protected-apps list.
                        private void goToScreen(){
                            requireContext().startActivity(new Intent(requireContext(), ProtectedApplicationsActivity.class));
                        }
                    });
                }
                break;
        }
    }

    /**
     * Shows an explanation dialog; Submit marks IS_REQUEST_PERMISSION, opens the
     * notification-listener settings and dismisses the dialog, while Cancel only dismisses it.
     */
    private void requestPermissionNotification() {
        Dialog dialog = new Dialog(requireContext());
        int width = getResources().getDisplayMetrics().widthPixels;
        DialogAlertRequestPermissionBinding dialogBinding = DialogAlertRequestPermissionBinding.inflate(getLayoutInflater(), null, false);
        dialogBinding.btnSubmit.setOnClickListener(v->{
            SharedUtils.getInstance(requireContext()).putBoolean(Common.IS_REQUEST_PERMISSION, true);
            try {
                // Tries the settings screen with this package's URI first, and if starting it
                // throws, the catch retries with the plain action. Because the activity starts it,
                // the result goes to the activity's onActivityResult under
                // CODE_REQUEST_PERMISSION_NOTIFICATION.
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                        Uri.parse("package:" + requireContext().getPackageName()));
                getActivity().startActivityForResult(intent, Common.CODE_REQUEST_PERMISSION_NOTIFICATION);
            } catch (Exception e) {
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                getActivity().startActivityForResult(intent, Common.CODE_REQUEST_PERMISSION_NOTIFICATION);
            }
            dialog.dismiss();
        });
        dialogBinding.btnCancel.setOnClickListener(v->{
            dialog.dismiss();
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // The dialog width is 90% of the screen width, truncated; e.g. 1080 px wide gives 972 px.
        lp.width = (int) (width * 0.9f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Back presses and outside taps are ignored, so only the two buttons close the dialog.
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    private boolean checkPermissionNotification() {
        ActivityManager manager = (ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, so the check passes only while the
        // listener service is actually running, even if access is enabled in settings.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (NotificationListenerService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void requestPermissionIntruder() {
        // The flag is set before the prompt opens, as in the other two request methods.
        SharedUtils.getInstance(requireContext()).putBoolean(Common.IS_REQUEST_PERMISSION, true);
        // API 33 and later ask for CAMERA and READ_MEDIA_IMAGES; older versions ask for CAMERA and
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            PermissionHelper.requestPermission(getActivity(), new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES}, Common.CODE_REQUEST_INTRUDER);
        }else {
            PermissionHelper.requestPermission(getActivity(), new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, Common.CODE_REQUEST_INTRUDER);
        }
    }

    private boolean checkPermissionIntruder() {
        // Checks the same pair that requestPermissionIntruder asks for, so a grant from that
        // prompt lets the next click through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            return PermissionHelper.checkPermission(requireContext(), android.Manifest.permission.CAMERA)
                    && PermissionHelper.checkPermission(requireContext(), android.Manifest.permission.READ_MEDIA_IMAGES);
        }else {
            return PermissionHelper.checkPermission(requireContext(), android.Manifest.permission.CAMERA)
                    && PermissionHelper.checkPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void requestPermission(){
        SharedUtils.getInstance(requireContext()).putBoolean(Common.IS_REQUEST_PERMISSION, true);
        // From Android 11 (R), all-files access is granted in Settings, and the result returns to
        // HomeActivity with code 99. Older versions use the runtime WRITE_EXTERNAL_STORAGE prompt
        // with code 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try{
                // If the per-package all-files screen cannot be started, the catch opens the
                // general all-files access list instead.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName()));
                requireActivity().startActivityForResult(intent, Common.CODE_REQUEST_PERMISSION_MEDIA);
            }catch (Exception e){
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                requireActivity().startActivityForResult(intent, Common.CODE_REQUEST_PERMISSION_MEDIA);
            }
        }else {
            PermissionHelper.requestPermission(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, Common.CODE_REQUEST_WRITE_STORAGE);
        }
    }

    private boolean checkPermission(){
        // Mirrors requestPermission: API 30 and later ask Environment.isExternalStorageManager,
        // and older versions check the runtime WRITE_EXTERNAL_STORAGE grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }else {
            return PermissionHelper.checkPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
