/*
 * Shows photo paths with Glide thumbnails and, in edit mode, a pick marker on each row. Picks are
 * kept in pathListUn. setEdit switches the mode, empties the picks and redraws every row, and
 * getPathListUn hands the live list to the caller. Every tap goes to event.clickItem with the
 * current mode, and only in edit mode does it also toggle the pick.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemPhotoBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.ViewHolder> {

    private List<String> pathList;
    private ActivityEvent.PhotosActivity event;
    private Context context;
    /**
     * Public, but assigning it directly skips the clearing and redraw that setEdit does, so only
     * rows bound afterwards see the new mode.
     */
    public boolean isEdit = false;

    /**
     * Picked paths in tap order, each at most once, since a tap removes a path that is already
     * present.
     */
    private ArrayList<String> pathListUn;

    public PhotosAdapter(List<String> pathList, ActivityEvent.PhotosActivity event) {
        this.pathList = pathList;
        this.event = event;
        pathListUn = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new ViewHolder(ItemPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(new File(pathList.get(position))).into(holder.binding.img);

        // INVISIBLE keeps the marker's space, so the layout does not shift when edit mode changes.
        // Every bind draws the marker from pathListUn.
        boolean selected = pathListUn.contains(pathList.get(position));
        holder.binding.imgEdit.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
        holder.binding.imgEdit.setBackground(ContextCompat.getDrawable(context, selected ? R.drawable.ic_selected : R.drawable.ic_unselect));
        holder.binding.imgEdit.setImageDrawable(selected ? ContextCompat.getDrawable(context, R.drawable.ic_check_selected) : null);
        holder.itemView.setOnClickListener(view -> {
            // Fires before the toggle, in both modes.
            event.clickItem(isEdit, pathList.get(position));
            if (isEdit) {
                // contain is the state before the tap. A picked path is removed and shows the
                // unselect background with no check. An unpicked path is added and gets the
                // selected background and the check.
                boolean contain = pathListUn.contains(pathList.get(position));
                if (contain) {
                    pathListUn.remove(pathList.get(position));
                } else {
                    pathListUn.add(pathList.get(position));
                }
                holder.binding.imgEdit.setBackground(ContextCompat.getDrawable(context, contain ? R.drawable.ic_unselect : R.drawable.ic_selected));
                holder.binding.imgEdit.setImageDrawable(contain ? null : ContextCompat.getDrawable(context, R.drawable.ic_check_selected));
            }
        });
    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Clearing here means picks never carry over from one edit session to the next.
        pathListUn.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemPhotoBinding binding;

        public ViewHolder(@NonNull ItemPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ArrayList<String> getPathListUn() {
        return pathListUn;
    }
}
