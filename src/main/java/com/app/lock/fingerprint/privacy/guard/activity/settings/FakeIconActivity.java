/*
 * Shows a two-column grid of alternative launcher icons from IconFakeAdapter, with a native ad
 * above or beside it in frameLayout. The adapter reaches back through the
 * ActivityEvent.FakeIconActivity interface into showDialogChanger, passing the list of component
 * class names and the chosen icon. Confirming the dialog runs changeIcon, which disables each
 * listed component and then, 1.5 seconds later, enables the chosen one. The NativeAds handle is
 * kept in a field so that onDestroy can release it.
 */
package com.app.lock.fingerprint.privacy.guard.activity.settings;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.lock.databinding.ActivityFakeIconBinding;
import com.app.lock.databinding.DialogFakeIconBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.setting.IconFakeAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.google.ads.pro.base.NativeAds;
import com.google.ads.pro.callback.LoadAdsCallback;
import com.ntduc.kprogresshud.KProgressHUD;
import com.brinedor.ads.AdsUtils;

import java.util.List;

public class FakeIconActivity extends BaseActivity implements ActivityEvent.FakeIconActivity {
    private ActivityFakeIconBinding binding;
    /**
     * Holds the value returned by AdsUtils.loadNativeAds and is null until that call returns; both
     * onLoadSuccess and onDestroy check it.
     */
    private NativeAds nativeAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFakeIconBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadAds();

        // The activity is passed for both constructor arguments.
        IconFakeAdapter iconFakeAdapter = new IconFakeAdapter(this, this);
        binding.rcv.setAdapter(iconFakeAdapter);
        binding.rcv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    @Override
    protected void onDestroy() {
        if (nativeAds != null) {
            nativeAds.destroyAds();
        }
        super.onDestroy();
    }

    private void loadAds() {
        // A failed load hides the ad container, and a successful load shows it and renders the ad
        // into it.
        nativeAds = AdsUtils.loadNativeAds(this, binding.frameLayout, "id_native_fake_icon", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String errorMessage) {
                super.onLoadFailed(errorMessage);
                binding.frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                // If the success callback runs before loadNativeAds has returned and the field has
                // been assigned, nativeAds is still null and nothing is shown.
                if (nativeAds == null) {
                    return;
                }
                binding.frameLayout.setVisibility(View.VISIBLE);
                nativeAds.showAds(binding.frameLayout);
            }
        });
    }

    @Override
    public void showDialogChanger(List<String> listCom, IconFakeAdapter.IconApp iconApp) {

        Dialog dialog = new Dialog(this);
        // The dialog takes 90% of the screen width; for example, 1080 px gives a width of 972 px.
        int widthDialog = this.getResources().getDisplayMetrics().widthPixels;
        // This local binding shadows the activity's binding field and holds only the dialog's
        // views.
        DialogFakeIconBinding binding = DialogFakeIconBinding.inflate(getLayoutInflater(), null, false);

        binding.tvName.setText(iconApp.getName() + " ");
        binding.btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        binding.btnSubmit.setOnClickListener(view -> {
            dialog.dismiss();
            // The dialog is dismissed before the icon switch starts, so only the progress HUD from
            // changeIcon remains on screen.
            changeIcon(listCom, iconApp);
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) (widthDialog * 0.9f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Back presses and outside taps cannot close this dialog; only Cancel and Submit dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        // The 90% width and wrap-content height are applied to the window after show().
        dialog.getWindow().setAttributes(lp);
    }

    private void changeIcon(List<String> listCom, IconFakeAdapter.IconApp iconApp) {
        EventChecking.getInstance(this).logEvent("Fake icon","Click_Apply");
        // The loading HUD cannot be cancelled and is dismissed only by the delayed task below.
        KProgressHUD dialogLoading = KProgressHUD.Companion.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

        // Disable every launcher component, then enable the chosen one after a short delay
        for (String ic : listCom) {
            // DONT_KILL_APP keeps the app's process running while its components change state. If
            // listCom also contains the chosen component, it is disabled here for the length of
            // the delay.
            getPackageManager().setComponentEnabledSetting(new ComponentName(this, ic), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        // A Handler created with no arguments uses the looper of the current thread, which is the
        // UI thread here because this runs from a click.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // getPkgName() is passed as the class name of a component in this package, the same
            // form as the entries of listCom.
            getPackageManager().setComponentEnabledSetting(new ComponentName(this, iconApp.getPkgName()), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            dialogLoading.dismiss();
        }, 1500);
    }
}
