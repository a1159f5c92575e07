/*
 * Lists audio file paths with name, modified date and a type icon, and in edit mode lets taps mark
 * rows into pathListUn, shown as white rows with black text. Every tap first reports to the
 * ActivityEvent.AudiosActivity listener with the current edit flag and file, then toggles the mark
 * only while editing. setEdit switches the mode, drops all marks and rebinds every row, and
 * getPathListUn hands out the live selection for the caller to act on.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemAudioAddBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.helper.MediaVaultHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.ViewHolder> {

    private List<String> list;
    private ActivityEvent.AudiosActivity event;
    /**
     * Changed only through setEdit; while false, taps still reach the listener but leave
     * pathListUn alone.
     */
    private boolean isEdit;
    private SimpleDateFormat dateFormat;
    private Context context;
    /**
     * Paths marked in edit mode; the contains check before each add keeps each path in it at most
     * once.
     */
    private List<String> pathListUn;
    /**
     * Scratch value shared by all rows, recomputed from pathListUn on each bind and tap, so it
     * carries nothing from one row to another.
     */
    private boolean contain;

    public AudioAdapter(List<String> list, ActivityEvent.AudiosActivity event) {
        this.list = list;
        this.event = event;

        // 24-hour hours, so a file changed at 14:05 shows 14:05.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        pathListUn = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(
                ItemAudioAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String path = list.get(position);
        File file = new File(path);
        contain = pathListUn.contains(path);
        // File.lastModified returns 0 for a missing file, so such a row shows the epoch time.
        holder.binding.tvDate.setText(dateFormat.format(file.lastModified()));
        String name = MediaVaultHelper.getFileName(file.getName());
        holder.binding.tvName.setText(name);

        int drawable;
        // Matches ".mp3" anywhere in the raw file name, so "song.mp3.bak" also gets the MP3 icon.
        if (file.getName().contains(".mp3")) {
            drawable = R.drawable.ic_mp3_file;
        } else {
            drawable = R.drawable.ic_file_spam;
        }
        holder.binding.img.setImageDrawable(ContextCompat.getDrawable(context, drawable));

        // Every bind draws the row from pathListUn, because a recycled holder may still carry
        // another row's highlight.
        holder.itemView.setBackgroundColor(contain ? ContextCompat.getColor(context, R.color.white) : Color.TRANSPARENT);
        holder.binding.tvName.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));
        holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));

        holder.itemView.setOnClickListener(view -> {
            // Called before the toggle, so during this call pathListUn does not yet reflect this
            // tap.
            event.clickItem(isEdit, file);
            if (isEdit) {
                if (pathListUn.contains(path)) {
                    pathListUn.remove(path);
                    contain = false;
                } else {
                    pathListUn.add(path);
                    contain = true;
                }
                // Repaints only this holder instead of notifying the adapter, so the colours
                // change at once without a rebind.
                holder.itemView.setBackgroundColor(contain ? ContextCompat.getColor(context, R.color.white) : Color.TRANSPARENT);
                holder.binding.tvName.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));
                holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clearing the marks here means each switch of mode, on or off, starts with an empty
     * selection, and notifyDataSetChanged redraws every row unmarked.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        pathListUn.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so later taps change what the caller holds and a caller's edits show
     * on the next bind.
     */
    public List<String> getPathListUn() {
        return pathListUn;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAudioAddBinding binding;

        public ViewHolder(ItemAudioAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
