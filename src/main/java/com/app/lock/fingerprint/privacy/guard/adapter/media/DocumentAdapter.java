/*
 * Lists document file paths with name, modified date and a type icon, and in edit mode lets taps
 * mark rows into pathListUn, shown as white rows with black text. Each tap first calls the
 * ActivityEvent.DocumentsActivity listener's clickItem with no arguments, then toggles the mark
 * only while editing. setEdit changes the mode, clears the marks and rebinds all rows, and
 * getPathListUn gives the caller the live selection.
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

import com.app.lock.databinding.ItemDocumentAddBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;
import com.app.lock.fingerprint.privacy.guard.helper.MediaVaultHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {

    private List<String> list;
    private ActivityEvent.DocumentsActivity event;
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

    public DocumentAdapter(List<String> list, ActivityEvent.DocumentsActivity event) {

        this.list = list;
        this.event = event;

        // 24-hour hours, so 14:05 shows as 14:05.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        pathListUn = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(
                ItemDocumentAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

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
        // The checks run in order on the name from MediaVaultHelper, not the raw file name, and
        // match anywhere in it: "plan.xlsx" gets the XLS icon, "deck.pptx" the PPT one, and
        // "memo.doc" falls through to the generic icon because only ".docx" is tested.
        if (name.contains(".docx")) {
            drawable = R.drawable.ic_docx;
        } else if (name.contains(".xls")) {
            drawable = R.drawable.ic_xls;
        } else if (name.contains(".ppt")) {
            drawable = R.drawable.ic_ppt;
        } else if (name.contains(".pdf")) {
            drawable = R.drawable.ic_pdf;
        } else if (name.contains(".txt")) {
            drawable = R.drawable.ic_txt;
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
            // Runs on every tap in either mode and before the selection changes, so the listener
            // cannot tell from this call which row was tapped.
            event.clickItem();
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
        private ItemDocumentAddBinding binding;

        public ViewHolder(ItemDocumentAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
