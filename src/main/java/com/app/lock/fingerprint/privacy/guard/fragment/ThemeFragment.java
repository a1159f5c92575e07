/*
 * Shows themes from ThemeAdapter in a two-column grid, with a native ad in frameLayout. The ad is
 * loaded each time the view is created and destroyed in onDestroyView. The host calls
 * updateAdapter to redraw the grid. That call then broadcasts ACTION_UPDATE_VIEW_LOCK through
 * ReceiverLocalHelper, so receivers of that action can update.
 */
package com.app.lock.fingerprint.privacy.guard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.lock.databinding.FragmentThemeBinding;
import com.app.lock.fingerprint.privacy.guard.adapter.ThemeAdapter;
import com.app.lock.fingerprint.privacy.guard.helper.ReceiverLocalHelper;
import com.google.ads.pro.base.NativeAds;
import com.google.ads.pro.callback.LoadAdsCallback;
import com.brinedor.ads.AdsUtils;

public class ThemeFragment extends Fragment {
    private FragmentThemeBinding binding;
    private ThemeAdapter adapter;
    /**
     * Kept so the load callback can show the ad and onDestroyView can release it.
     */
    private NativeAds nativeAds;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentThemeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadAds();
        // The adapter takes no arguments, so the grid's data comes from ThemeAdapter itself.
        adapter = new ThemeAdapter();
        binding.rcv.setAdapter(adapter);
        // A span count of 2 puts two themes on each row.
        binding.rcv.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    @Override
    public void onDestroyView() {
        if (nativeAds != null) {
            nativeAds.destroyAds();
        }
        super.onDestroyView();
    }

    private void loadAds() {

        // A failed load hides the container with GONE. On success, the ad is shown only once
        // loadNativeAds has returned and nativeAds is assigned.
        nativeAds = AdsUtils.loadNativeAds(requireActivity(), binding.frameLayout, "id_native_theme", new LoadAdsCallback() {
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
    }

    /**
     * Call only after onViewCreated, which assigns adapter. It redraws every item and then
     * broadcasts the update.
     */
    public void updateAdapter() {
        adapter.notifyDataSetChanged();
        ReceiverLocalHelper.sendBroadcast(getActivity(), ReceiverLocalHelper.ReceiverType.ACTION_UPDATE_VIEW_LOCK);
    }
}
