/*
 * Runs the settings screen. Its buttons open the general settings screen, the fake-icon screen,
 * the password-safe screen, a rate dialog and a feedback dialog. The fake-icon and password-safe
 * buttons show an interstitial ad before opening their screen. When the view is created, it loads
 * a native ad into frameLayout and preloads both interstitials under the same ids the click
 * handlers later show. A more-apps carousel is built from a JSON string. The host passes it either
 * through setJsonMoreApp before the view exists, so onViewCreated builds it, or through
 * setMoreAppData, which builds it at once. The carousel advances every 2000 ms through a
 * self-reposting runnable on a main-thread handler; touching it pauses the advance, and
 * onDestroyView stops it.
 */
package com.app.lock.fingerprint.privacy.guard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.lock.databinding.FragmentSettingBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.settings.FakeIconActivity;
import com.app.lock.fingerprint.privacy.guard.activity.settings.GeneralSettingActivity;
import com.app.lock.fingerprint.privacy.guard.activity.settings.password_safe.PasswordSafeActivity;
import com.app.lock.fingerprint.privacy.guard.adapter.ViewPagerMoreAppAdapter;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.app.lock.fingerprint.privacy.guard.model.ConfigMoreApp;
import com.app.lock.fingerprint.privacy.guard.view.FeedbackDialog;
import com.app.lock.fingerprint.privacy.guard.view.RateDialog;
import com.google.ads.pro.base.NativeAds;
import com.google.ads.pro.callback.LoadAdsCallback;
import com.google.ads.pro.callback.ShowAdsCallback;
import com.google.gson.Gson;
import com.brinedor.ads.AdsUtils;

public class SettingFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "dev_debug";

    private FragmentSettingBinding binding;
    /**
     * Posts to the main looper because the carousel runnable changes views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Raw ConfigMoreApp JSON; null means no carousel has been requested yet.
     */
    private String jsonMoreApp;
    /**
     * Kept so onLoadSuccess can show the ad and onDestroyView can release it.
     */
    private NativeAds nativeAds;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ads load on every view creation, because onDestroyView destroys the native ad.
        loadAds();

        // Builds the carousel here only when the JSON arrived before the view; otherwise
        // setMoreAppData builds it later.
        if (jsonMoreApp != null) {
            loadMoreApp();
        }

        // All six buttons share onClick, which branches on the view id.
        binding.btnGeneralSetting.setOnClickListener(this);
        binding.btnFakeIcon.setOnClickListener(this);
        binding.btnPasswordSafe.setOnClickListener(this);
        binding.btnRatting.setOnClickListener(this);
        binding.btnFeedback.setOnClickListener(this);
        binding.btnAbout.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        if (nativeAds != null) {
            nativeAds.destroyAds();
        }
        // The pager's auto-scroll stops with its view; onViewCreated starts it again.
        handler.removeCallbacks(runnableMoreApp);
        super.onDestroyView();
    }

    private void loadAds() {

        // A failed load hides the container with GONE so it takes no space. On success, the null
        // check covers a callback that runs before loadNativeAds has returned and assigned
        // nativeAds.
        nativeAds = AdsUtils.loadNativeAds(requireActivity(), binding.frameLayout, "id_native_tool", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String error) {
                super.onLoadFailed(error);
                binding.frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                if (nativeAds != null) {
                    binding.frameLayout.setVisibility(View.VISIBLE);
                    nativeAds.showAds(binding.frameLayout);
                }
            }
        });

        // Preloads the interstitial that the fake-icon button shows; load results are only logged,
        // and the show callbacks in onClick handle a missing ad.
        AdsUtils.loadInterstitialAds(requireActivity(), "id_inter_setting_click_fake_icon", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String error) {
                super.onLoadFailed(error);
                Log.d(TAG, "id_inter_setting_click_fake_icon onLoadFailed: ");
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                Log.d(TAG, "id_inter_setting_click_fake_icon onLoadSuccess: ");
            }
        });

        // Preloads the password-safe interstitial the same way.
        AdsUtils.loadInterstitialAds(requireActivity(), "id_inter_setting_click_password_safe", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String error) {
                super.onLoadFailed(error);
                Log.d(TAG, "id_inter_setting_click_password_safe onLoadFailed: ");
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                Log.d(TAG, "id_inter_setting_click_password_safe onLoadSuccess: ");
            }
        });
    }

    private void loadMoreApp() {
        // requireActivity throws when the fragment is detached, so the method returns first; it
        // also builds nothing while the activity is finishing.
        if (!isAdded()) {
            return;
        }
        final FragmentActivity activity = requireActivity();
        if (activity.isFinishing()) {
            return;
        }
        // Gson maps the JSON onto ConfigMoreApp, and its app list feeds the pager adapter.
        ConfigMoreApp configMoreApp = new Gson().fromJson(jsonMoreApp, ConfigMoreApp.class);
        ViewPagerMoreAppAdapter adapter = new ViewPagerMoreAppAdapter(activity.getSupportFragmentManager(), configMoreApp.getListApp());
        binding.viewPagerMoreApp.setAdapter(adapter);
        binding.dotsIndicator.setViewPager(binding.viewPagerMoreApp);
        // Schedules the first automatic advance 2000 ms after the carousel is built.
        loopMoreApp();
        // Pause auto-scrolling while the user touches the pager, resume when released
        binding.viewPagerMoreApp.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    loopMoreApp();
                    break;
                default:
                    handler.removeCallbacks(runnableMoreApp);
                    break;
            }
            // Returning false leaves the touch to the pager, so manual swiping keeps working.
            return false;
        });
    }

    /**
     * Each call replaces any pending advance with one 2000 ms from now. The runnable re-posts
     * itself, so it keeps cycling until it is removed.
     */
    private void loopMoreApp() {
        handler.removeCallbacks(runnableMoreApp);
        handler.postDelayed(runnableMoreApp, 2000);
    }

    private Runnable runnableMoreApp = () -> {
        // The runnable is first posted only after loadMoreApp sets the adapter, so getAdapter is
        // non-null here. It wraps after the last page: with 3 pages it goes 0, 1, 2, 0.
        int currentItem = binding.viewPagerMoreApp.getCurrentItem();
        int totalItem = binding.viewPagerMoreApp.getAdapter().getCount();
        if (currentItem < totalItem - 1) {
            currentItem++;
        } else {
            currentItem = 0;
        }
        binding.viewPagerMoreApp.setCurrentItem(currentItem, true);
        loopMoreApp();
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnGeneralSetting:
                requireContext().startActivity(new Intent(requireContext(), GeneralSettingActivity.class));
                break;
            case R.id.btnFakeIcon:
                // The target screen opens either after the ad is closed or right away when the ad
                // cannot be shown, because both callbacks call goToScreen.
                AdsUtils.showInterstitialAds(requireActivity(), "id_inter_setting_click_fake_icon", new ShowAdsCallback() {

                    @Override
                    public void onShowFailed(String error) {
                        super.onShowFailed(error);
                        Log.d(TAG, "id_inter_setting_click_fake_icon onShowFailed: " + error);
                        goToScreen();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Log.d(TAG, "id_inter_setting_click_fake_icon onAdClosed: ");
                        goToScreen();
                    }

                    private void goToScreen() {
                        // Posting to the main looper runs the event log and startActivity on the
                        // main thread, whichever thread the ad callback uses.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            EventChecking.getInstance(requireContext()).logEvent("Home", "Fake icon");
                            requireContext().startActivity(new Intent(requireContext(), FakeIconActivity.class));
                        });
                    }
                });

                break;
            case R.id.btnPasswordSafe:
                // Same flow as the fake-icon button, with the password-safe ad id, event name and
                // screen.
                AdsUtils.showInterstitialAds(requireActivity(), "id_inter_setting_click_password_safe", new ShowAdsCallback() {

                    @Override
                    public void onShowFailed(String error) {
                        super.onShowFailed(error);
                        Log.d(TAG, "id_inter_setting_click_password_safe onShowFailed: " + error);
                        goToScreen();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Log.d(TAG, "id_inter_setting_click_password_safe onAdClosed: ");
                        goToScreen();
                    }

                    private void goToScreen() {
                        new Handler(requireContext().getMainLooper()).post(() -> {
                            EventChecking.getInstance(requireContext()).logEvent("Home", "Password Safe");
                            requireContext().startActivity(new Intent(requireContext(), PasswordSafeActivity.class));
                        });
                    }
                });

                break;
            case R.id.btnRatting:
                new RateDialog(requireContext()).show();
                break;
            case R.id.btnFeedback:
                new FeedbackDialog(requireContext()).show();
                break;
            case R.id.btnAbout:
                // The About button only shows a toast.
                Toast.makeText(requireContext(), "Coming soon!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * For use once the view exists: it stores the JSON and builds the carousel at once, and
     * loadMoreApp reads binding.
     */
    public void setMoreAppData(String jsonMoreApp) {
        this.jsonMoreApp = jsonMoreApp;
        loadMoreApp();
    }

    /**
     * Stores the JSON only; meant for use before the view is created, so that onViewCreated builds
     * the carousel.
     */
    public void setJsonMoreApp(String jsonMoreApp) {
        this.jsonMoreApp = jsonMoreApp;
    }
}
