/*
 * Shows video files with their last-modified time, a name from MediaVaultHelper.getFileName and a
 * Glide thumbnail, and supports an edit mode in which taps pick rows. Picks are stored by path in
 * pathListUn and drawn as a white row with black text, while unpicked rows are transparent with
 * white text. setEdit is the only way to change the mode, and it always empties the picks and
 * redraws. Each tap reports the mode and path to event.clickItem, then toggles the pick only in
 * edit mode.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.media;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemVideoAddBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.helper.MediaVaultHelper;
import com.app.lock.fingerprint.privacy.guard.model.MyVideo;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private ActivityEvent.VideosActivity event;
    private Context context;
    private List<MyVideo> list;
    private SimpleDateFormat dateFormat;
    /**
     * Shared by all rows and rewritten by every bind and tap, so each reader computes it just
     * before use.
     */
    private boolean contain;
    /**
     * Starts false, so a fresh adapter ignores picks until setEdit(true).
     */
    private boolean isEdit;
    private List<String> pathListUn;

    public VideoAdapter(List<MyVideo> list, ActivityEvent.VideosActivity event) {
        this.list = list;
        this.event = event;
        // HH is the 24-hour field, so 14:05 shows as 14:05.
        this.dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        this.pathListUn = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new ViewHolder(ItemVideoAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyVideo myVideo = list.get(position);
        // The full path keys the pick, while the shown name is derived from the file name.
        String path = myVideo.getFile().getPath();

        holder.binding.tvDate.setText(dateFormat.format(myVideo.getFile().lastModified()));
        holder.binding.tvName.setText(MediaVaultHelper.getFileName(myVideo.getFile().getName()));
        Glide.with(context).load(myVideo.getFile()).into(holder.binding.img);

        // Every bind draws the row from pathListUn. setEdit clears the picks.
        contain = pathListUn.contains(path);
        holder.itemView.setBackgroundColor(contain ? ContextCompat.getColor(context, R.color.white) : Color.TRANSPARENT);
        holder.binding.tvName.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));
        holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));

        holder.itemView.setOnClickListener(view -> {
            // Called before the toggle, so in edit mode the callback sees the pick list as it was
            // before this tap.
            event.clickItem(isEdit, path);

            if (isEdit) {
                // Read again at tap time. If it is true, the path is removed and the row goes
                // transparent with white text. Otherwise the path is added and the row turns white
                // with black text.
                contain = pathListUn.contains(path);
                if (contain) {
                    pathListUn.remove(path);
                } else {
                    pathListUn.add(path);
                }

                holder.itemView.setBackgroundColor(contain ? Color.TRANSPARENT : ContextCompat.getColor(context, R.color.white));
                holder.binding.tvName.setTextColor(ContextCompat.getColor(context, !contain ? R.color.black : R.color.white));
                holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, !contain ? R.color.black : R.color.white));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Outside edit mode taps add nothing, so after setEdit(false) every row draws unpicked.
        pathListUn.clear();
        notifyDataSetChanged();
    }

    /**
     * The live list, not a copy, so changes made through it show on the next bind.
     */
    public List<String> getPathListUn() {
        return pathListUn;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemVideoAddBinding binding;

        public ViewHolder(@NonNull ItemVideoAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
