/*
 * Shows Common.TOTAL_THEME theme thumbnails loaded from assets and marks the theme saved in
 * preferences. Tapping a thumbnail opens ThemePreviewActivity for a result, passing that theme's
 * 1-based position. Applying the theme on that screen is what changes the saved position.
 */
package com.app.lock.fingerprint.privacy.guard.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemThemeBinding;
import com.app.lock.fingerprint.privacy.guard.activity.theme.ThemePreviewActivity;
import com.app.lock.fingerprint.privacy.guard.helper.ImagesHelper;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.bumptech.glide.Glide;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and later cast to Activity, so this RecyclerView
     * must sit in an Activity context.
     */
    private Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(ItemThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * The checkmark compares the stored position minus one with the row. A stored 3 marks position
     * 2, while the default of -2 gives -3, so no row is marked when nothing is saved.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Thumbnail files are numbered from 1, so position 0 loads the asset prefix followed by
        // 1.png.
        String path = Common.PATH_ASSETS_THEME_THUMB + (position + 1) + ".png";
        Glide.with(context).load(ImagesHelper.getBitmapFromAsset(context, path)).into(holder.binding.img);
        // The preview's result comes back to the hosting activity's onActivityResult under request
        // code Common.CODE_CHOOSE_THEME, not to this adapter.
        holder.itemView.setOnClickListener(v -> {
            ((Activity)context).startActivityForResult(new Intent(context, ThemePreviewActivity.class).putExtra(Common.KEY_PUT_POS_DEMO, position + 1), Common.CODE_CHOOSE_THEME);
        });
        // Stored theme positions are 1-based
        holder.binding.imgChoose.setVisibility(SharedUtils.getInstance(context).getInt(Common.KEY_POSITION_THEME, -2) - 1 == position ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // Each position up to TOTAL_THEME - 1 loads thumbnail number position + 1, so this count
        // must not exceed the number of thumbnail assets.
        return Common.TOTAL_THEME;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemThemeBinding binding;

        public ViewHolder(@NonNull ItemThemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
