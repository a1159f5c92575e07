/*
 * Shows one promoted app from a config entry. It loads the entry's image through Glide, joins its
 * description lines, sets its title, and wires an install button that opens the app's Play Store
 * page. The entry is held only in a field, so the view is filled only when the fragment was built
 * with the one-argument constructor. With the empty constructor, the layout is inflated but left
 * at its defaults.
 */
package com.app.lock.fingerprint.privacy.guard.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.lock.databinding.FragmentMoreAppBinding;
import com.app.lock.fingerprint.privacy.guard.model.ConfigMoreApp;
import com.bumptech.glide.Glide;

public class MoreAppFragment extends Fragment {
    private FragmentMoreAppBinding binding;
    /**
     * Set only by the one-argument constructor and never saved to arguments; it stays null after
     * the empty constructor.
     */
    private ConfigMoreApp.ListApp configMoreApp;

    public MoreAppFragment(ConfigMoreApp.ListApp item) {
        this.configMoreApp = item;
    }

    public MoreAppFragment() {
    }


    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMoreAppBinding.inflate(inflater, container, false);

        // With no entry, every view keeps its layout defaults and the install button gets no
        // listener.
        if (configMoreApp != null) {
            Glide.with(getActivity())
                    .load(configMoreApp.getImageLink())
                    .into(binding.img);

            // Joins description contents with one newline between them. For example, "A" and "B"
            // become "A\nB"; no description leaves the text empty.
            StringBuilder stringBuilder = null;
            for (ConfigMoreApp.ListApp.Description description : configMoreApp.getDescription()) {
                String content = description.getContent();
                if (stringBuilder == null) {
                    stringBuilder = new StringBuilder(content);
                } else {
                    stringBuilder.append("\n");
                    stringBuilder.append(content);
                }
            }

            binding.tvDes.setText(stringBuilder != null ? stringBuilder.toString() : "");

            binding.tvTitle.setText(configMoreApp.getTitle());

            binding.btnInstall.setOnClickListener(v -> {
                final String packageName = configMoreApp.getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            });
        }
        return binding.getRoot();
    }
}
