/*
 * Shows intruder photos, given as file paths, with the date and time each file was last modified,
 * and supports a multi-select delete mode. A long press on a photo enters delete mode with that
 * photo preselected and notifies the host through itemLongClick. In delete mode, taps toggle paths
 * in listDelete, which the host reads through getListDelete. setDelete switches the mode and
 * redraws every row, so the detail labels and the selection marks swap visibility.
 */
package com.app.lock.fingerprint.privacy.guard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemIntruderPictureBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class IntruderPictureAdapter extends RecyclerView.Adapter<IntruderPictureAdapter.ViewHolder> {
    private List<String> list;
    private boolean isDelete;
    /**
     * Paths picked for deletion. Entries remain when delete mode is turned off and are only reset
     * by the next long press that enters the mode.
     */
    private List<String> listDelete;
    private Context context;
    private ActivityEvent.IntruderDetectionActivity event;
    private SimpleDateFormat dateFormat, timeFormat;

    public IntruderPictureAdapter(List<String> list, ActivityEvent.IntruderDetectionActivity event) {
        this.list = list;
        this.event = event;
        // dd/MM/yyyy gives a zero-padded, day-first date. hh:mm a gives a 12-hour clock with an
        // AM/PM marker in the default locale.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        timeFormat = new SimpleDateFormat("hh:mm a");
        listDelete = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(ItemIntruderPictureBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = list.get(position);
        File file = new File(path);
        // Posting defers the Glide request to the row view's message queue instead of starting it
        // during binding.
        holder.itemView.post(() -> Glide.with(context).load(file).into(holder.binding.img));
        // File.lastModified returns 0 for a missing file, so a path that no longer exists shows
        // the epoch date instead of failing.
        holder.binding.tvDate.setText(dateFormat.format(file.lastModified()));
        holder.binding.tvTime.setText(timeFormat.format(file.lastModified()));
        holder.binding.containerDetail.setVisibility(isDelete ? View.INVISIBLE : View.VISIBLE);
        holder.binding.imgChoose.setVisibility(isDelete ? View.VISIBLE : View.INVISIBLE);
        // Selected paths get the color_1 tint and unselected ones white. The mark itself is only
        // visible in delete mode.
        holder.binding.imgChoose.setBackgroundTintList(ContextCompat.getColorStateList(context, listDelete.contains(path) ? R.color.color_1 : R.color.white));
        // Returning false while already in delete mode leaves the long press unconsumed, and the
        // current selection is kept.
        holder.itemView.setOnLongClickListener(v -> {
            if (!isDelete) {
                listDelete.clear();
                listDelete.add(path);
                setDelete(true);
                event.itemLongClick();
                return true;
            }
            return false;
        });
        holder.itemView.setOnClickListener(v -> {
            if (isDelete) {
                if (listDelete.contains(path)) {
                    listDelete.remove(path);
                } else {
                    listDelete.add(path);
                }
                // Only this row is redrawn, because a tap changes one path's selection without
                // changing the mode.
                notifyItemChanged(position);
            }
        });
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }

    public List<String> getListDelete() {
        return listDelete;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemIntruderPictureBinding binding;

        public ViewHolder(@NonNull ItemIntruderPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
