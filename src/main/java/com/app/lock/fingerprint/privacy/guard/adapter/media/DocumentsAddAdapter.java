/*
 * Shows a list of document file paths, each row with the file's name, last-modified time and an
 * icon picked from its name, and lets the user tap rows to pick or unpick them. Picks live in
 * listChoose. Every bind reads that list to color the row, and every tap updates it before passing
 * the new count to event.updateButtonAdd. The caller reads the picks back through getListChoose.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.media;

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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DocumentsAddAdapter extends RecyclerView.Adapter<DocumentsAddAdapter.ViewHolder> {

    private List<String> listPath;
    private Context context;

    private ActivityEvent.AddVideosActivity event;
    private SimpleDateFormat dateFormat;
    /**
     * Shared by all rows and holding only the latest membership test, so each use computes it
     * first.
     */
    private boolean contain;
    /**
     * Paths of picked rows in tap order, each at most once, since tapping a picked path removes
     * it.
     */
    private List<String> listChoose;

    public DocumentsAddAdapter(List<String> listPath, ActivityEvent.AddVideosActivity event) {
        this.listPath = listPath;
        this.event = event;
        // HH is the 24-hour field, so a 14:05 timestamp shows its time as 14:05.
        this.dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        listChoose = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for drawable and color lookups in onBindViewHolder, which RecyclerView calls only
        // on holders it has created.
        this.context = parent.getContext();
        return new ViewHolder(ItemDocumentAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = listPath.get(position);
        File file = new File(path);

        holder.binding.tvDate.setText(dateFormat.format(file.lastModified()));
        holder.binding.tvName.setText(file.getName());

        String name = file.getName();
        // The tests check substrings in order, not endings. "report.xlsx" contains ".xls" and gets
        // the xls icon. "a.pdf.txt" gets the pdf icon because ".pdf" is tested before ".txt".
        // "notes.doc" matches none and gets the fallback icon.
        holder.binding.img.setImageDrawable(ContextCompat.getDrawable(context, name.contains(".docx") ? R.drawable.ic_docx :
                name.contains(".xls") ? R.drawable.ic_xls : name.contains(".ppt")
                        ? R.drawable.ic_ppt : name.contains(".pdf")
                        ? R.drawable.ic_pdf : name.contains(".txt")
                        ? R.drawable.ic_txt : R.drawable.ic_file_spam));

        // Redrawn on every bind so a recycled row never keeps the previous file's colors.
        contain = listChoose.contains(path);
        holder.itemView.setBackgroundColor(contain ? ContextCompat.getColor(context, R.color.white) : Color.TRANSPARENT);
        holder.binding.tvName.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));
        holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, contain ? R.color.black : R.color.white));

        holder.itemView.setOnClickListener(view -> {

            // Read again on tap because a later bind may have overwritten the shared field. The
            // colors below use !contain, the state after the toggle, so an unpicked path becomes
            // picked and turns white with black text.
            contain = listChoose.contains(path);
            if (contain) {
                listChoose.remove(path);
            } else {
                listChoose.add(path);
            }
            holder.itemView.setBackgroundColor(!contain ? ContextCompat.getColor(context, R.color.white) : Color.TRANSPARENT);
            holder.binding.tvName.setTextColor(ContextCompat.getColor(context, !contain ? R.color.black : R.color.white));
            holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, !contain ? R.color.black : R.color.white));

            event.updateButtonAdd(listChoose.size());
        });
    }

    @Override
    public int getItemCount() {
        return listPath.size();
    }

    /**
     * Returns the live list, so changes by the caller show on the next bind.
     */
    public List<String> getListChoose() {
        return listChoose;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemDocumentAddBinding binding;

        public ViewHolder(@NonNull ItemDocumentAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
