/*
 * Shows audio file paths as a pick list where every tap toggles the path in listChoose, paints the
 * row white with black text when chosen, and reports the new count to the
 * ActivityEvent.AddVideosActivity listener through updateButtonAdd. There is no edit flag, so
 * selection is always on and lasts as long as the adapter. The caller reads the chosen paths
 * through getListChoose.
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AudiosAddAdapter extends RecyclerView.Adapter<AudiosAddAdapter.ViewHolder> {

    private List<String> listPath;
    private ActivityEvent.AddVideosActivity event;
    /**
     * Chosen paths in tap order; the contains check before each add keeps each path in it at most
     * once.
     */
    private List<String> listChoose;
    private SimpleDateFormat dateFormat;
    private Context context;
    /**
     * Scratch value shared by all rows, recomputed from listChoose on each bind and tap.
     */
    private boolean contain;

    public AudiosAddAdapter(List<String> listPath, ActivityEvent.AddVideosActivity event) {
        this.listPath = listPath;
        this.event = event;

        // 24-hour hours, so 14:05 shows as 14:05.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        this.listChoose = new ArrayList<>();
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
        String path = listPath.get(position);
        File file = new File(path);
        // File.lastModified returns 0 for a missing file, so such a row shows the epoch time.
        holder.binding.tvDate.setText(dateFormat.format(file.lastModified()));
        // The raw file name is shown, extension included.
        holder.binding.tvName.setText(file.getName());

        int drawable;
        // Matches ".mp3" anywhere in the name, so "clip.mp3.old" also gets the MP3 icon.
        if (file.getName().contains(".mp3")) {
            drawable = R.drawable.ic_mp3_file;
        } else {
            drawable = R.drawable.ic_file_spam;
        }
        holder.binding.img.setImageDrawable(ContextCompat.getDrawable(context, drawable));

        // Drawn from listChoose on each bind, so a recycled holder never keeps another row's
        // highlight.
        contain = listChoose.contains(path);
        holder.itemView.setBackgroundColor(contain ? ContextCompat.getColor(context, R.color.white) : Color.TRANSPARENT);
        holder.binding.tvName.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));
        holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));

        holder.itemView.setOnClickListener(view -> {

            if (listChoose.contains(path)) {
                listChoose.remove(path);
                contain = false;
            } else {
                listChoose.add(path);
                contain = true;
            }

            // Repaints only this holder instead of notifying the adapter, so the colours change
            // without a rebind.
            holder.itemView.setBackgroundColor(contain ? ContextCompat.getColor(context, R.color.white) : Color.TRANSPARENT);

            holder.binding.tvName.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));
            holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));

            // Sent after the change, so tapping two rows and then the first again sends 1, 2, then
            // 1.
            event.updateButtonAdd(listChoose.size());
        });
    }

    @Override
    public int getItemCount() {
        return listPath.size();
    }

    /**
     * Returns the live list, so taps after this call still change what the caller holds.
     */
    public List<String> getListChoose() {
        return listChoose;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemAudioAddBinding binding;

        public ViewHolder(ItemAudioAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
