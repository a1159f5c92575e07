/*
 * Offers a fixed list of four languages and hands the tapped language's code to an
 * AdapterEventHelper. Two parallel lists pair each code with its display name by index.
 */
package com.app.lock.fingerprint.privacy.guard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemLanguageBinding;
import com.app.lock.fingerprint.privacy.guard.helper.AdapterEventHelper;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    private AdapterEventHelper eventHelper;
    /**
     * listCode and listCountry must keep the same length and order. getItemCount uses listCode, so
     * a missing name would throw when its row is bound.
     */
    private List<String> listCode, listCountry;

    public LanguageAdapter(AdapterEventHelper eventHelper) {
        this.eventHelper = eventHelper;
        listCode  = new ArrayList<>();
        listCountry  = new ArrayList<>();
        // The first entry pairs the empty code with English. The remaining codes line up with the
        // names added below, in the same order.
        listCode.add("");
        listCode.add("sw");
        listCode.add("zu");
        listCode.add("hi");
        listCountry.add("English");
        listCountry.add("Swahili");
        listCountry.add("Zulu");
        listCountry.add("Hindi");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvName.setText(listCountry.get(position));
        // Only the name text is clickable. The code is looked up by the bound position, so
        // position 3 sends "hi" and position 0 sends the empty code.
        holder.binding.tvName.setOnClickListener(v -> eventHelper.onClick(listCode.get(position)));
    }

    @Override
    public int getItemCount(){
        return listCode.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLanguageBinding binding;

        public ViewHolder(@NonNull ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
