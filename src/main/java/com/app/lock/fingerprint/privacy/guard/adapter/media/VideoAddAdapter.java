/*
 * Shows video files with their last-modified time, full file name and a Glide thumbnail, and lets
 * every tap pick or unpick a row. Picks are kept by path in listChoose. Each bind reads that list
 * to color the row, and each tap updates it before sending the new count to event.updateButtonAdd.
 * The caller reads the picks with getListChoose. There is no edit mode, so picking is always on.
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
import com.app.lock.fingerprint.privacy.guard.model.MyVideo;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class VideoAddAdapter extends RecyclerView.Adapter<VideoAddAdapter.ViewHolder> {

    private List<MyVideo> list;
    private Context context;

    private ActivityEvent.AddVideosActivity event;
    private SimpleDateFormat dateFormat;
    /**
     * Shared by all rows and holding only the latest membership test, so bind and tap each compute
     * it first.
     */
    private boolean contain;
    /**
     * Paths in tap order, each at most once, since tapping a picked path removes it.
     */
    private List<String> listChoose;

    public VideoAddAdapter(List<MyVideo> list, ActivityEvent.AddVideosActivity event) {
        this.list = list;
        this.event = event;
        // HH is the 24-hour field, so 14:05 shows as 14:05.
        this.dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        listChoose = new ArrayList<>();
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

        holder.binding.tvDate.setText(dateFormat.format(myVideo.getFile().lastModified()));
        holder.binding.tvName.setText(myVideo.getFile().getName());
        Glide.with(context).load(myVideo.getFile()).into(holder.binding.img);

        // The path, not the position, keys the pick, so a row shows the right state when recycled
        // or scrolled back into view.
        String path = myVideo.getFile().getPath();
        contain = listChoose.contains(path);
        holder.itemView.setBackgroundColor(contain ? ContextCompat.getColor(context, R.color.white) : Color.TRANSPARENT);
        holder.binding.tvName.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));
        holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));

        holder.itemView.setOnClickListener(view -> {

            // Read again on tap because a later bind of another row may have overwritten the
            // shared field. The colors use !contain, the new state, so a first tap adds the path
            // and turns the row white with black text.
            contain = listChoose.contains(path);
            if (contain) {
                listChoose.remove(path);
            } else {
                listChoose.add(path);
            }
            holder.itemView.setBackgroundColor(!contain ? ContextCompat.getColor(context, R.color.white) : Color.TRANSPARENT);
            holder.binding.tvName.setTextColor(ContextCompat.getColor(context, !contain ? R.color.black : R.color.white));
            holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, !contain ? R.color.black : R.color.white));

            // Sent after the toggle, so picking two rows and then unpicking one reports 1, 2, then
            // 1.
            event.updateButtonAdd(listChoose.size());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<String> getListChoose() {
        return listChoose;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemVideoAddBinding binding;

        public ViewHolder(@NonNull ItemVideoAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
