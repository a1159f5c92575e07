/*
 * Shows image files with Glide thumbnails and a selection marker on each. Whether the marker
 * starts visible comes from the path list stored under Common.KEY_LIST_FILE_IMAGE, read fresh on
 * every bind. A tap reports the file to event.imageClick and flips the marker on that row only.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemListImageBinding;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ViewHolder> {

    private List<File> fileList;
    private ActivityEvent.AddPhotosActivity event;
    private Context context;

    public ItemListAdapter(List<File> fileList, ActivityEvent.AddPhotosActivity event) {
        this.fileList = fileList;
        this.event = event;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for Glide and the stored-list lookup in onBindViewHolder.
        this.context = parent.getContext();
        return new ViewHolder(ItemListImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Glide.with(context).load(fileList.get(position)).into(holder.binding.img);

        String path = fileList.get(position).getPath();
        // Fetched on each bind so the marker follows the stored list as it is now. This adapter
        // never writes to that list.
        List<String> pathList = SharedUtils.getInstance(context).getListString(Common.KEY_LIST_FILE_IMAGE);
        if (pathList.contains(path)) {
            holder.binding.imgSelected.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgSelected.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(view -> {
            event.imageClick(fileList.get(position));

            // The flip follows what the view currently shows, not the stored list. A later rebind
            // draws the marker from the stored list again.
            if (holder.binding.imgSelected.getVisibility() == View.VISIBLE) {
                holder.binding.imgSelected.setVisibility(View.GONE);
            } else {
                holder.binding.imgSelected.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemListImageBinding binding;

        public ViewHolder(@NonNull ItemListImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
