/*
 * Hosts the app's main screen, where a bottom navigation bar swaps a home, theme or settings
 * fragment into one frame. A non-cancelable dialog asks for overlay and usage-access permissions,
 * and also for an auto-start screen when isXiaomi is true. Each permission button opens a system
 * settings screen for a result, starts a background poller that closes that screen once the grant
 * appears, and opens a tutorial activity after a short delay. onActivityResult then reads the
 * grants again, updates the dialog switches and, once everything is granted, broadcasts a close
 * event, dismisses the dialog and starts ForegroundService. The dialog fields are reassigned on
 * every dialogCheckPermission call, so the handlers always act on the most recently built dialog.
 */
package com.app.lock.fingerprint.privacy.guard.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.lock.databinding.ActivityHomeBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.intruder.IntruderDetectionActivity;
import com.app.lock.fingerprint.privacy.guard.activity.intruder.IntruderDetectionSettingActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.MediaVaultActivity;
import com.app.lock.fingerprint.privacy.guard.activity.messenger.IntroNotificationLockActivity;
import com.app.lock.fingerprint.privacy.guard.activity.messenger.LockNotificationActivity;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.app.lock.fingerprint.privacy.guard.fragment.HomeFragment;
import com.app.lock.fingerprint.privacy.guard.fragment.SettingFragment;
import com.app.lock.fingerprint.privacy.guard.fragment.ThemeFragment;
import com.app.lock.fingerprint.privacy.guard.helper.FileHelper;
import com.app.lock.fingerprint.privacy.guard.helper.PermissionHelper;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.app.lock.fingerprint.privacy.guard.service.ForegroundService;
import com.app.lock.fingerprint.privacy.guard.service.NotificationListenerService;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.app.lock.fingerprint.privacy.guard.view.RateDialog;
import com.google.ads.pro.callback.LoadAdsCallback;
import com.google.ads.pro.callback.ShowAdsCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ntduc.kprogresshud.KProgressHUD;
import com.brinedor.ads.AdsUtils;
import com.brinedor.update.UpdateUtils;

public class HomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Request codes that tie each settings screen opened from the permission dialog to its branch
     * in onActivityResult. TaskCheckUsage and TaskCheckOverlay also pass the usage and overlay
     * codes to finishActivity to close those screens.
     */
    private static final int CODE_REQUEST_PERMISSION_OVERLAY = 102;
    private static final int CODE_REQUEST_PERMISSION_USAGE = 66;
    private static final int REQUEST_CODE_AUTO_START = 201;
    /**
     * Used only for the runtime POST_NOTIFICATIONS request made in requestPermissionsIfNeed.
     */
    private static final int REQUEST_CODE_PERMISSION_NOTIFICATION = 2204;

    /**
     * Stays null when both permissions were already granted at init. If the dialog is later
     * reopened by broadcast, the settings intents in onClick then carry a null data URI.
     */
    private Uri packageUri;
    /**
     * Initialised to the activity itself, so every use of context below is this activity; the cast
     * to Activity in dialogCheckPermission relies on that.
     */
    private Context context = this;
    private Dialog alertDialog;
    /**
     * Set in onCreate from Build.MANUFACTURER. When true, the dialog shows the auto-start row and
     * the result handlers close the dialog only after switchAutoStart is checked.
     */
    private boolean isXiaomi;
    /**
     * Time of the last back press, seeded at creation. onBackPressed exits only if the next press
     * comes within 1000 ms of this value.
     */
    private long timeBack;

    private ActivityHomeBinding binding;
    /**
     * Views of the current permission dialog, replaced each time dialogCheckPermission inflates a
     * new layout. onClick and onActivityResult read and update these.
     */
    private Switch switchOverlay, switchUsage, switchAutoStart;
    private TextView btnOverlay, btnUsage;

    /**
     * Holds the last ThemeFragment created by the theme tab. The CODE_CHOOSE_THEME result casts it
     * to refresh its adapter.
     */
    private Fragment fragmentNav;
    private HomeFragment homeFragment;
    /**
     * Latest pollers started from onClick. onActivityResult cancels them when the user returns
     * from the matching settings screen.
     */
    private TaskCheckUsage taskCheckUsage;
    private TaskCheckOverlay taskCheckOverlay;
    private BroadcastReceiver receiverShowDialogPermission;
    private SettingFragment settingFragment;

    /**
     * Remote config value that stays null until fetchAndActivate succeeds. It reaches the settings
     * fragment either when the fragment is created or when the fetch completes after the fragment
     * exists.
     */
    private String jsonMoreApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadAds();
        requestPermissionsIfNeed();

        isXiaomi = Build.MANUFACTURER.equalsIgnoreCase("xiaomi");

        timeBack = System.currentTimeMillis();

        // Rate prompt: on the first run nothing is shown and KEY_IS_RUN_APP is stored as false. On
        // every later run the dialog appears unless KEY_IS_RATE_APP has been set true.
        if (!SharedUtils.getInstance(context).getBoolean("KEY_IS_RUN_APP", true) && !SharedUtils.getInstance(HomeActivity.this).getBoolean("KEY_IS_RATE_APP", false)) {
            if (!HomeActivity.this.isFinishing()) {
                new RateDialog(this).show();
            }
        } else {
            SharedUtils.getInstance(HomeActivity.this).putBoolean("KEY_IS_RUN_APP", false);
        }

        init();

        // The home fragment is added rather than replaced because the frame is empty at this
        // point; later tab switches use replace.
        getSupportFragmentManager().beginTransaction().add(binding.frameLayout.getId(), homeFragment).commit();

        // Lets other components reopen the permission dialog by sending
        // ACTION_SHOW_DIALOG_PERMISSION. Each broadcast builds a fresh dialog and reassigns the
        // dialog fields.
        ReceiverLocalHelper.registerReceiver(context, receiverShowDialogPermission = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dialogCheckPermission();
            }
        }, ReceiverLocalHelper.ReceiverType.ACTION_SHOW_DIALOG_PERMISSION);

        getContentMoreApp();

        UpdateUtils.show(this, 331, R.mipmap.icon_app_launcher, getString(R.string.app_name), false, null);
    }

    /**
     * The runtime notification permission exists only from API 33 (TIRAMISU), so older devices
     * request nothing here.
     */
    private void requestPermissionsIfNeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_PERMISSION_NOTIFICATION);
        }
    }

    /**
     * Preloads the interstitial under the key id_inter_home_click_theme so it is ready when the
     * theme tab is selected; both callbacks only log.
     */
    private void loadAds() {
        AdsUtils.loadInterstitialAds(this, "id_inter_home_click_theme", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String error) {
                super.onLoadFailed(error);
                Log.d("dev_debug", "id_inter_home_click_theme onLoadFailed: ");
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                Log.d("dev_debug", "id_inter_home_click_theme onLoadSuccess: ");
            }
        });
    }

    /**
     * Fetches and activates remote config with a minimum fetch interval of 3600 * 12 = 43200
     * seconds, so within that window cached values are activated instead of being fetched again. A
     * failed task returns without touching jsonMoreApp.
     */
    private void getContentMoreApp() {

        Log.d("dev_log", "SettingFragment.getContentMoreApp: 2222");

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600 * 12)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                return;
            }

            jsonMoreApp = mFirebaseRemoteConfig.getString("config_more_app");

            // If the settings tab has not been opened yet, the value waits in jsonMoreApp and is
            // handed over when the fragment is created.
            if (settingFragment != null) {
                settingFragment.setMoreAppData(jsonMoreApp);
            }

        });
    }

    /**
     * Makes sure homeFragment exists before onCreate adds it, wires the tab listener, and opens
     * the permission dialog only when overlay or usage access is missing.
     */
    private void init() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }

        binding.bottomNav.setOnNavigationItemSelectedListener(this);

        // packageUri is only assigned on this path. It points the settings intents in onClick at this
        // app's own entry.
        if (!PermissionHelper.canDrawOverlays(HomeActivity.this) || !PermissionHelper.checkUsagePermission(context)) {
            packageUri = Uri.parse("package:" + this.getPackageName());
            dialogCheckPermission();
        }
    }

    /**
     * Builds a new dialog from dialog_check_permission on each call, and every button and switch
     * in it routes to onClick. The overlay and usage switches start out matching the current
     * grants. The dialog can't be cancelled by back or an outside touch, so only onClick or
     * onActivityResult can close it.
     */
    private void dialogCheckPermission() {
        int widthDisplay = this.getResources().getDisplayMetrics().widthPixels;

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_check_permission, null, false);

        View groupAutoStart = dialogLayout.findViewById(R.id.groupAutoStart);

        groupAutoStart.setVisibility(isXiaomi ? View.VISIBLE : View.GONE);

        switchAutoStart = dialogLayout.findViewById(R.id.switchAutoStart);

        View btnAutoStart = dialogLayout.findViewById(R.id.btnAutoStart);

        View btnMayBeLater = dialogLayout.findViewById(R.id.btnMaybeLater);

        switchUsage = dialogLayout.findViewById(R.id.switchUsage);

        switchOverlay = dialogLayout.findViewById(R.id.switchOverlay);

        btnUsage = dialogLayout.findViewById(R.id.btnUsage);

        btnOverlay = dialogLayout.findViewById(R.id.btnOverlay);

        switchUsage.setOnClickListener(this);
        switchOverlay.setOnClickListener(this);
        btnUsage.setOnClickListener(this);
        btnOverlay.setOnClickListener(this);
        switchAutoStart.setOnClickListener(this);
        btnMayBeLater.setOnClickListener(this);
        btnAutoStart.setOnClickListener(this);

        switchOverlay.setChecked(PermissionHelper.canDrawOverlays(HomeActivity.this));
        switchUsage.setChecked(PermissionHelper.checkUsagePermission(context));
        alertDialog = new Dialog(HomeActivity.this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(dialogLayout);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        // Width is 90% of the screen; for example, a 1080 px wide display gives 972 px. Height
        // wraps the content.
        lp.width = (int) (widthDisplay * 0.9f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Skips show() while the activity is finishing, because its window can no longer host a
        // dialog.
        if (!((Activity) context).isFinishing()) {
            alertDialog.show();
        }
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Swaps the frame content for the chosen tab and always returns true, so the bar marks that
     * item as selected. The theme tab waits for the interstitial, and a new ThemeFragment replaces
     * the frame only after the ad closes or fails to show.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_nav_design:
                EventChecking.getInstance(HomeActivity.this).logEvent("Home", "Theme");

                AdsUtils.showInterstitialAds(HomeActivity.this, "id_inter_home_click_theme", new ShowAdsCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Log.d("dev_debug", "id_inter_home_click_theme onAdClosed: ");
                        goToScreen();
                    }

                    @Override
                    public void onShowFailed(String error) {
                        super.onShowFailed(error);
                        Log.d("dev_debug", "id_inter_home_click_theme onShowFailed: " + error);
                        goToScreen();
                    }

                    // Runs from an ad callback that can arrive after the activity state was saved,
                    // hence commitAllowingStateLoss. A new ThemeFragment is created each time and
                    // stored in fragmentNav.
                    private void goToScreen() {
                        getSupportFragmentManager().beginTransaction().replace(binding.frameLayout.getId(), fragmentNav = new ThemeFragment()).commitAllowingStateLoss();
                    }
                });
                break;
            case R.id.item_nav_home:
                // The home and settings fragments are created once and then reused across tab
                // switches, so they keep their instance state.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                getSupportFragmentManager().beginTransaction().replace(binding.frameLayout.getId(), homeFragment).commitAllowingStateLoss();
                break;
            case R.id.item_nav_setting:
                if (settingFragment == null) {
                    settingFragment = new SettingFragment();

                    // The fetch result may already be here. If not, the remote config callback
                    // delivers it later through setMoreAppData.
                    if (jsonMoreApp != null) {
                        settingFragment.setJsonMoreApp(jsonMoreApp);
                    }
                }
                getSupportFragmentManager().beginTransaction().replace(binding.frameLayout.getId(), settingFragment).commitAllowingStateLoss();
                break;
        }
        return true;
    }

    /**
     * Continues the flow that asked for permissions. A storage grant opens the media vault. An
     * intruder grant opens the setup screen when no intruder pictures exist yet, and
     * IntruderDetectionActivity otherwise.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Common.CODE_REQUEST_WRITE_STORAGE) {
            // Only the first result is checked, so the first permission in the request decides.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(context, MediaVaultActivity.class));
            }
        } else if (requestCode == Common.CODE_REQUEST_INTRUDER) {
            if (checkPermissionIntruder()) {
                // A count of 0 in PATH_PICTURE_INTRUDER sends the user to
                // IntruderDetectionSettingActivity; any positive count, such as 4, opens
                // IntruderDetectionActivity.
                if (FileHelper.getNumberFile(Common.PATH_PICTURE_INTRUDER) == 0) {
                    startActivity(new Intent(HomeActivity.this, IntruderDetectionSettingActivity.class));
                } else {
                    startActivity(new Intent(HomeActivity.this, IntruderDetectionActivity.class));
                }
            }
        }

        // IS_REQUEST_PERMISSION is reset to false one second after any result, whatever the
        // request code; onRestart does the same.
        new Handler(getMainLooper()).postDelayed(() -> SharedUtils.getInstance(HomeActivity.this).putBoolean("IS_REQUEST_PERMISSION", false), 1000);

    }

    /**
     * Camera is always required. The second permission depends on the API level: READ_MEDIA_IMAGES
     * from API 33, WRITE_EXTERNAL_STORAGE below it.
     */
    private boolean checkPermissionIntruder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionHelper.checkPermission(this, Manifest.permission.CAMERA) && PermissionHelper.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            return PermissionHelper.checkPermission(this, Manifest.permission.CAMERA) && PermissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * The usage and overlay entries each open a system settings page, start a poller that closes
     * that page once access is granted, and open OverlayPermissionTutorialActivity on top after a
     * delay: 100 ms for usage, 1000 ms for overlay.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switchUsage:
            case R.id.btnUsage:
                try {
                    // First tries the settings page with this app's package URI. If starting it
                    // throws, the page is opened again without data.
                    startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, packageUri), CODE_REQUEST_PERMISSION_USAGE);
                } catch (Exception e) {
                    startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, null), CODE_REQUEST_PERMISSION_USAGE);
                }

                (taskCheckUsage = new TaskCheckUsage()).execute();
                startActivityTutorial(OverlayPermissionTutorialActivity.class, 100);
                break;
            case R.id.switchOverlay:
            case R.id.btnOverlay:
                try {
                    // The overlay retry uses the plain action. If that also throws, only the stack
                    // trace is printed, and the tutorial and poller still start.
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri), CODE_REQUEST_PERMISSION_OVERLAY);
                } catch (Exception e) {
                    try {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), CODE_REQUEST_PERMISSION_OVERLAY);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                startActivityTutorial(OverlayPermissionTutorialActivity.class, 1000);
                (taskCheckOverlay = new TaskCheckOverlay()).execute();
                break;
            case R.id.btnMaybeLater:
                // Maybe later only dismisses the dialog; nothing about permissions or the service
                // changes, so the dialog comes back the next time dialogCheckPermission runs.
                EventChecking.getInstance(this).logEvent("Home", "Maybe Later");
                ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CLOSE_DIALOG_PERMISSION);
                alertDialog.dismiss();
                break;
            case R.id.btnAutoStart:
            case R.id.switchAutoStart:
                // The auto-start screen is opened only when isXiaomi is true, but the tutorial
                // below launches on any device.
                if (isXiaomi) {
                    Log.d("dev_log", "HomeActivity.onClick: 1111");
                    // Targets the screen by explicit component name. If that activity can't be
                    // started, the catch branch checks the switch anyway, so the step counts as
                    // done.
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                    try {
                        startActivityForResult(intent, REQUEST_CODE_AUTO_START);
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            switchAutoStart.setChecked(true);
                            // The dialog closes and the service starts only once all three
                            // switches are checked.
                            if (switchAutoStart.isChecked() && switchOverlay.isChecked() && switchUsage.isChecked()) {
                                //click button start service last step
                                ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CLOSE_DIALOG_PERMISSION);
                                alertDialog.dismiss();
                                startService();
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                startActivityTutorial(OverlayPermissionTutorialActivity.class, 100);
                break;
        }
    }

    /**
     * Opens activityClass after waiting timeSleep ms on a separate thread.
     */
    private void startActivityTutorial(Class activityClass, long timeSleep) {
        // startActivity runs on the worker thread after the sleep. If the sleep is interrupted,
        // the activity still opens at once.
        new Thread(() -> {
            try {
                Thread.sleep(timeSleep);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
            startActivity(new Intent(HomeActivity.this, activityClass));
        }).start();
    }

    /**
     * Each permission branch reads the actual grants again instead of trusting resultCode. It then
     * updates the switches and disables the switch and button for a granted permission. When
     * overlay and usage are both granted, it closes the dialog (on isXiaomi devices only if
     * auto-start is already checked) and calls startService.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AUTO_START) {
            //click auto start
            try {
                // Returning from the auto-start screen marks that step done, whatever resultCode
                // is.
                switchAutoStart.setChecked(true);
                if (switchAutoStart.isChecked() && switchOverlay.isChecked() && switchUsage.isChecked()) {
                    //click button start service last step
                    ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CLOSE_DIALOG_PERMISSION);
                    alertDialog.dismiss();

                    startService();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == CODE_REQUEST_PERMISSION_USAGE) {
            //click usage
            if (taskCheckUsage != null) taskCheckUsage.cancel(false);
            try {
                boolean isOverlayOpened = PermissionHelper.canDrawOverlays(HomeActivity.this);
                boolean isUsageOpened = PermissionHelper.checkUsagePermission(context);
                if (isUsageOpened) {
                    EventChecking.getInstance(HomeActivity.this).logEvent("Home", "Permission App Usage Successful");
                    switchUsage.setEnabled(false);
                    btnUsage.setEnabled(false);
                }
                switchOverlay.setChecked(isOverlayOpened);
                switchUsage.setChecked(isUsageOpened);

                // Example: overlay and usage both granted, isXiaomi true and auto-start unchecked.
                // The dialog stays open, but startService still runs.
                if (isOverlayOpened && isUsageOpened) {
                    if (isXiaomi) {
                        if (switchAutoStart.isChecked()) {
                            //click button start service last step
                            ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CLOSE_DIALOG_PERMISSION);
                            alertDialog.dismiss();
                        }
                    } else {
                        //click button start service last step
                        ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CLOSE_DIALOG_PERMISSION);
                        alertDialog.dismiss();
                    }
                    startService();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == CODE_REQUEST_PERMISSION_OVERLAY) {
            //click overlay
            if (taskCheckOverlay != null) taskCheckOverlay.cancel(false);
            // On release strings 8.1.0 or 8.1, the overlay grant is polled each second for up to
            // 15 s behind a non-cancellable spinner instead of being read once.
            if (Build.VERSION.RELEASE.equals("8.1.0") || Build.VERSION.RELEASE.equals("8.1")) {
                KProgressHUD dialogLoading = KProgressHUD.Companion.create(context)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(getString(R.string.please_wait))
                        .setDetailsLabel("On android 8.1, it takes about 10-15s to process this task")
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
                // 15000 ms with 1000 ms ticks gives up to about 15 checks. The first tick that
                // sees the grant cancels the timer, so onFinish does not run; otherwise onFinish
                // makes one final check, which unchecks the overlay switch if access is still
                // missing.
                new CountDownTimer(15000, 1000) {
                    @Override
                    public void onTick(long l) {
                        if (PermissionHelper.canDrawOverlays(context)) {
                            cancel();
                            dialogLoading.dismiss();

                            try {
                                boolean isOverlayOpened = PermissionHelper.canDrawOverlays(HomeActivity.this);
                                boolean isUsageOpened = PermissionHelper.checkUsagePermission(context);
                                if (isOverlayOpened) {
                                    EventChecking.getInstance(context).logEvent("Home", "Permission Overlay Successful");
                                    switchOverlay.setEnabled(false);
                                    btnOverlay.setEnabled(false);
                                }
                                switchOverlay.setChecked(isOverlayOpened);
                                switchUsage.setChecked(isUsageOpened);

                                if (isOverlayOpened && isUsageOpened) {
                                    if (isXiaomi) {
                                        if (switchAutoStart.isChecked()) {
                                            //click button start service last step
                                            ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CLOSE_DIALOG_PERMISSION);
                                            alertDialog.dismiss();
                                        }
                                    } else {
                                        //click button start service last step
                                        ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CLOSE_DIALOG_PERMISSION);
                                        alertDialog.dismiss();
                                    }
                                    startService();
                                }

                            } catch (Exception x) {
                                x.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The spinner is dismissed only if it is still showing and the activity is
                        // not finishing.
                        if (dialogLoading != null && dialogLoading.isShowing()) if (!HomeActivity.this.isFinishing())
                            dialogLoading.dismiss();

                        try {
                            boolean isOverlayOpened = PermissionHelper.canDrawOverlays(HomeActivity.this);
                            boolean isUsageOpened = PermissionHelper.checkUsagePermission(context);
                            if (isOverlayOpened) {
                                EventChecking.getInstance(context).logEvent("Home", "Permission Overlay Successful");
                                switchOverlay.setEnabled(false);
                                btnOverlay.setEnabled(false);
                            }
                            switchOverlay.setChecked(isOverlayOpened);
                            switchUsage.setChecked(isUsageOpened);

                            if (isOverlayOpened && isUsageOpened) {
                                if (isXiaomi) {
                                    if (switchAutoStart.isChecked()) {
                                        //click button start service last step
                                        ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CLOSE_DIALOG_PERMISSION);
                                        alertDialog.dismiss();
                                    }
                                } else {
                                    //click button start service last step
                                    ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CLOSE_DIALOG_PERMISSION);
                                    alertDialog.dismiss();
                                }

                                startService();
                            }

                        } catch (Exception x) {
                            x.printStackTrace();
                        }
                    }
                }.start();
            } else {
                try {
                    boolean isOverlayOpened = PermissionHelper.canDrawOverlays(HomeActivity.this);
                    boolean isUsageOpened = PermissionHelper.checkUsagePermission(context);
                    if (isOverlayOpened) {
                        EventChecking.getInstance(HomeActivity.this).logEvent("Home", "Permission Overlay Successful");
                        switchOverlay.setEnabled(false);
                        btnOverlay.setEnabled(false);
                    }
                    switchOverlay.setChecked(isOverlayOpened);
                    switchUsage.setChecked(isUsageOpened);

                    if (isOverlayOpened && isUsageOpened) {
                        if (isXiaomi) {
                            if (switchAutoStart.isChecked()) {
                                //click button start service last step
                                ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CLOSE_DIALOG_PERMISSION);
                                alertDialog.dismiss();
                            }
                        } else {
                            //click button start service last step
                            ReceiverLocalHelper.sendBroadcast(context, ReceiverLocalHelper.ReceiverType.ACTION_CLOSE_DIALOG_PERMISSION);
                            alertDialog.dismiss();
                        }
                        startService();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == Common.CODE_CHOOSE_THEME) {
            // fragmentNav is only ever assigned a ThemeFragment. Any failure of the cast or the
            // call is caught and printed.
            if (resultCode == RESULT_OK) {
                try {
                    ((ThemeFragment) fragmentNav).updateAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == Common.CODE_REQUEST_PERMISSION_MEDIA) {
            if (checkPermissionMedia()) {
                EventChecking.getInstance(HomeActivity.this).logEvent("Home", "Media Vault");
                startActivity(new Intent(HomeActivity.this, MediaVaultActivity.class));
            }
        } else if (requestCode == Common.CODE_REQUEST_PERMISSION_NOTIFICATION) {
            if (checkPermissionNotification()) {
                EventChecking.getInstance(HomeActivity.this).logEvent("Home", "Lock Notification");
                // The intro screen opens when no apps are stored under KEY_NOTIFICATION_LOCK or
                // when locking is off. For example, 3 apps with KEY_IS_LOCK_NOTIFICATION true
                // opens LockNotificationActivity.
                int countApp = SharedUtils.getInstance(HomeActivity.this).getListString("KEY_NOTIFICATION_LOCK").size();
                boolean isLockApp = SharedUtils.getInstance(HomeActivity.this).getBoolean("KEY_IS_LOCK_NOTIFICATION", false);
                if (countApp == 0 || !isLockApp) {
                    startActivity(new Intent(HomeActivity.this, IntroNotificationLockActivity.class));
                } else {
                    startActivity(new Intent(HomeActivity.this, LockNotificationActivity.class));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiverShowDialogPermission);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Same one-second delayed reset of IS_REQUEST_PERMISSION as after a permission result, run
        // each time the activity returns from being stopped.
        new Handler(getMainLooper()).postDelayed(() -> SharedUtils.getInstance(HomeActivity.this).putBoolean("IS_REQUEST_PERMISSION", false), 1000);

    }

    /**
     * Background poller started from onClick on the AsyncTask executor. It ends either on seeing
     * the grant or when onActivityResult cancels it.
     */
    class TaskCheckUsage extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Polls with no delay until usage access is granted, then closes the settings screen
            // started with CODE_REQUEST_PERMISSION_USAGE; the user coming back cancels it.
            while (!isCancelled()) {
                if (PermissionHelper.checkUsagePermission(context)) {
                    break;
                }
            }
            // Closes the settings screen started with this request code. This also runs after a
            // cancellation, when that screen has already returned a result.
            finishActivity(CODE_REQUEST_PERMISSION_USAGE);
            return null;
        }
    }

    /**
     * Same polling pattern for the overlay permission. finishActivity is wrapped in a try, so an
     * exception there is printed instead of propagating out of doInBackground.
     */
    class TaskCheckOverlay extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            while (!isCancelled()) {
                if (PermissionHelper.canDrawOverlays(context)) {
                    break;
                }
            }
            try {
                finishActivity(CODE_REQUEST_PERMISSION_OVERLAY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Treats notification access as granted when NotificationListenerService is among the running
     * services, matched by class name, rather than by reading a permission flag.
     */
    private boolean checkPermissionNotification() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (NotificationListenerService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private boolean checkPermissionMedia() {
        // From API 30 (R), media access means all-files access through isExternalStorageManager;
        // below that, WRITE_EXTERNAL_STORAGE decides.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager() : PermissionHelper.checkPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Sends the start intent only when ForegroundService is not already running, so repeated calls
     * from the result branches don't start it again.
     */
    private void startService() {
        if (!isMyServiceRunning(ForegroundService.class)) {
            Intent serviceIntent = new Intent(HomeActivity.this, ForegroundService.class);
            ContextCompat.startForegroundService(context, serviceIntent);
        }
    }

    /**
     * Scans running services for a class-name match. Integer.MAX_VALUE keeps the list from being
     * truncated. From API 26 the list holds only the caller's own services, which covers both
     * services checked here.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Double press to exit: a press within 1000 ms of the previous one exits, and any other press
     * records the time and shows a toast. For example, presses at 0 and 700 ms exit, while presses
     * at 0 and 1500 ms only toast again. Before exiting, a user who hasn't rated sees RateDialog,
     * and the activity finishes when that dialog is dismissed.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - timeBack <= 1000) {
            if (!SharedUtils.getInstance(HomeActivity.this).getBoolean("KEY_IS_RATE_APP", false)) {
                RateDialog dialog = new RateDialog(context);
                dialog.setOnDismissListener(dialog1 -> super.onBackPressed());
                dialog.show();
            } else {
                super.onBackPressed();
            }
        } else {
            timeBack = System.currentTimeMillis();
            Toast.makeText(context, getString(R.string.press_again_to_exit_the_app), Toast.LENGTH_SHORT).show();
        }
    }
}
