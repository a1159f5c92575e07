/*
 * A compact row that previews the apps whose package names are stored under Common.KEY_LIST_APP.
 * It shows up to three app icons, and a last slot holds either a plus drawable or a dots drawable.
 * init inflates the layout into this view, copies the stored list once and calls settingView.
 * Because the view keeps its own copy, restart must be called after the stored list changes.
 * getIcon turns each package name into that app's icon through PackageManager.
 */
package com.app.lock.fingerprint.privacy.guard.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.app.lock.databinding.ViewListAppBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

import java.util.ArrayList;
import java.util.List;

public class ListAppView extends ConstraintLayout {
    private ViewListAppBinding binding;
    /**
     * This is a local copy of the stored package names that only restart refreshes, and only its
     * first three entries are ever shown.
     */
    private List<String> listPackageName = new ArrayList<>();
    private SharedUtils sharedUtils;

    public ListAppView(@NonNull Context context) {
        super(context);
        init(context);

    }

    public ListAppView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ListAppView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ListAppView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Passing true attaches the inflated layout as a child of this ConstraintLayout.
        binding = ViewListAppBinding.inflate(LayoutInflater.from(context), this, true);
        sharedUtils = SharedUtils.getInstance(getContext());
        listPackageName = new ArrayList<>();
        listPackageName.addAll(sharedUtils.getListString(Common.KEY_LIST_APP));
        settingView();
    }

    private void settingView() {
        // All four slots are made visible first, because an earlier call with a shorter list may
        // have hidden some of them and restart reuses the same views.
        binding.img1.setVisibility(View.VISIBLE);
        binding.img2.setVisibility(View.VISIBLE);
        binding.img.setVisibility(View.VISIBLE);
        binding.img3.setVisibility(View.VISIBLE);
        // The slots fill in the order img, img1, img2. For example, two apps show img and img1,
        // hide img2, and img3 shows the plus.
        switch (listPackageName.size()) {
            case 0:
                binding.img1.setVisibility(View.GONE);
                binding.img2.setVisibility(View.GONE);
                binding.img.setVisibility(View.GONE);
                binding.img3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_plus));
                break;
            case 1:
                binding.img.setImageDrawable(getIcon(listPackageName.get(0)));
                binding.img3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_plus));
                binding.img2.setVisibility(View.GONE);
                binding.img1.setVisibility(View.GONE);
                break;
            case 2:
                binding.img.setImageDrawable(getIcon(listPackageName.get(0)));
                binding.img1.setImageDrawable(getIcon(listPackageName.get(1)));
                binding.img3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_plus));
                binding.img2.setVisibility(View.GONE);
                break;
            case 3:
                binding.img.setImageDrawable(getIcon(listPackageName.get(0)));
                binding.img1.setImageDrawable(getIcon(listPackageName.get(1)));
                binding.img2.setImageDrawable(getIcon(listPackageName.get(2)));
                binding.img3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_plus));
                break;
            // Four or more apps show the first three icons and replace the plus with dots, so a
            // list of 5 shows only entries 0 to 2.
            default:
                binding.img.setImageDrawable(getIcon(listPackageName.get(0)));
                binding.img1.setImageDrawable(getIcon(listPackageName.get(1)));
                binding.img2.setImageDrawable(getIcon(listPackageName.get(2)));
                binding.img3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_dots));
        }
    }

    /**
     * Returns the installed app's icon, or null when no package has that name. A null leaves that
     * slot with no image instead of throwing.
     */
    private Drawable getIcon(String packageName) {
        try {
            return getContext().getPackageManager().getApplicationInfo(packageName, 0).loadIcon(getContext().getPackageManager());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.e("ListAppView", "getIcon: ", e);
        }
        return null;
    }

    /**
     * The same list object is cleared and refilled, and settingView then redraws from the fresh
     * stored values.
     */
    public void restart() {
        listPackageName.clear();
        listPackageName.addAll(sharedUtils.getListString(Common.KEY_LIST_APP));
        settingView();
    }
}
