/*
 * Shows a fixed list of three fake-lock screens, each row loading a bundled PNG asset and a
 * caption chosen by its position, and marks with a check icon the row whose position equals the
 * value FakeLockSetting.getViewFake returns. Tapping a row opens FakeLockDemoActivity for a
 * result, with that position as an extra. A caller can redraw one row through updatePosition once
 * the stored value changes. The context is captured in onCreateViewHolder and reused by the bind
 * and click code, so it must come from an Activity.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.fake_lock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemImageFakeBinding;
import com.app.lock.fingerprint.privacy.guard.activity.fake_lock.FakeLockDemoActivity;
import com.app.lock.fingerprint.privacy.guard.helper.ImagesHelper;
import com.app.lock.fingerprint.privacy.guard.settings.FakeLockSetting;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.bumptech.glide.Glide;

public class ImageFakeAdapter extends RecyclerView.Adapter<ImageFakeAdapter.ViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView runs before any bind that uses
     * it.
     */
    private Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(
                ItemImageFakeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String assetPath = "";
        String title = "";
        // Positions run from 0 to 2 because getItemCount is 3, so each one hits a case; position
        // 1, for instance, loads fake_lock/fake_lock_1.png with the caption "Calling screen".
        switch (position) {
            case 0:
                assetPath = "fake_lock/fake_lock_" + position + ".png";
                title = "no internet";
                break;
            case 1:
                assetPath = "fake_lock/fake_lock_" + position + ".png";
                title = "Calling screen";
                break;
            case 2:
                assetPath = "fake_lock/fake_lock_" + position + ".png";
                title = "Force stop";
                break;
        }

        // Redrawn on every bind, so a recycled holder never keeps another row's check mark.
        holder.binding.imgCheck.setVisibility(position == FakeLockSetting.getViewFake(context) ? View.VISIBLE : View.INVISIBLE);

        Bitmap bitmap = ImagesHelper.getBitmapFromAsset(context, assetPath);

        holder.binding.textView7.setText(title);

        Glide.with(context)
                .load(bitmap)
                .into(holder.binding.img);

        // The cast needs the RecyclerView's context to be an Activity; any other context throws
        // ClassCastException on tap. The result comes back to that Activity under
        // Common.CODE_FAKE_LOCK.
        holder.itemView.setOnClickListener(view ->
                ((Activity) context).startActivityForResult(
                        new Intent(context, FakeLockDemoActivity.class)
                                .putExtra(Common.KEY_PUT_POS_DEMO, position)
                        , Common.CODE_FAKE_LOCK)
        );
    }

    /**
     * Rebinds one row, which rereads FakeLockSetting and shows or hides its check mark to match
     * the stored value.
     */
    public void updatePosition(int pos) {
        notifyItemChanged(pos);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemImageFakeBinding binding;

        public ViewHolder(ItemImageFakeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
