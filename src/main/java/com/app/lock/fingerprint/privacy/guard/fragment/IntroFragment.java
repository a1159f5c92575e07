/*
 * Shows one page of a four-page intro sequence. The page position picks a drawable and a
 * description string. Glide loads the drawable into the image view, and the string fills the
 * description view. The position is kept both in a field and in the arguments bundle, so a
 * fragment that the system rebuilds through the no-argument constructor still shows its own page.
 */
package com.app.lock.fingerprint.privacy.guard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.lock.databinding.FragmentIntroBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.bumptech.glide.Glide;

public class IntroFragment extends Fragment {
    private FragmentIntroBinding binding;
    private int position;
    private int img, des;

    /**
     * Also writes the position into the arguments bundle, which the fragment manager keeps across
     * recreation; the field alone would reset to 0 there.
     */
    public IntroFragment(int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    /**
     * The system uses this constructor when it recreates the fragment; position then comes back
     * from the arguments in onCreateView.
     */
    public IntroFragment() {
        this.position = 0;
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIntroBinding.inflate(inflater, container, false);
        // Arguments take priority over the field, so a recreated fragment, whose field was reset
        // to 0, still shows its own page.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        // Positions 0 to 3 each select a matching image and description; for example, position 2
        // gives intro3 and description_intro_3.
        switch (position) {
            case 0:
                img = R.drawable.intro1;
                des = R.string.description_intro_1;
                break;
            case 1:
                img = R.drawable.intro2;
                des = R.string.description_intro_2;
                break;
            case 2:
                img = R.drawable.intro3;
                des = R.string.description_intro_3;
                break;
            case 3:
                img = R.drawable.intro4;
                des = R.string.description_intro_4;
                // Only position 3, the last page mapped here, hides the swipe hint.
                binding.tvSwipe.setVisibility(View.INVISIBLE);
                break;
        }

        // Glide.with(view) ties the request to the lifecycle of the view's host; the drawable is
        // resolved through the application context.
        Glide.with(binding.img)
                .load(ContextCompat.getDrawable(getContext().getApplicationContext(), img))
                .into(binding.img);
        binding.tvDes.setText(getString(des));
        return binding.getRoot();
    }
}
