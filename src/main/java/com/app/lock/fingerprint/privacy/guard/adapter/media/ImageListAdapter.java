/*
 * Shows one row per date group: a date heading above a nested four-column grid whose adapter comes
 * from that group's ListImageDate.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.media;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemImagesListDateBinding;
import com.app.lock.fingerprint.privacy.guard.model.ListImageDate;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {

    private List<ListImageDate> list;

    public ImageListAdapter(List<ListImageDate> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemImagesListDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListImageDate listImageDate = list.get(position);

        holder.binding.tvDate.setText(listImageDate.getDate());
        // A recycled row gets the adapter of the group now bound, so its inner grid shows that
        // group's items and not the previous group's.
        holder.binding.rcv.setAdapter(listImageDate.getAdapter());
        // A fresh grid manager is made on each bind, four cells per line, so a group of 10 items
        // fills three lines of 4, 4 and 2.
        holder.binding.rcv.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemImagesListDateBinding binding;

        public ViewHolder(@NonNull ItemImagesListDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
