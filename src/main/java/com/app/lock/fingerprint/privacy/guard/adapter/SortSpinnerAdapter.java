/*
 * Spinner adapter with two entries held as string resource ids. getView draws the closed spinner
 * from the item_spinner layout, and getDropDownView draws each row of the open list from
 * item_spinner_drop.
 */
package com.app.lock.fingerprint.privacy.guard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.app.lock.databinding.ItemSpinnerBinding;
import com.app.lock.databinding.ItemSpinnerDropBinding;
import com.app.lock.fingerprint.privacy.guard.R;

/**
 * Sort choices of the intruder gallery. The position is what FileHelper.getAllPictureIntruder
 * takes: 0 newest first (the first load), 1 oldest first.
 */
public class SortSpinnerAdapter extends BaseAdapter {
    private static final int[] ITEMS = {R.string.sort_newest, R.string.sort_oldest};

    @Override
    public int getCount() {
        return ITEMS.length;
    }

    @Override
    public Integer getItem(int position) {
        // Returns the string resource id rather than the text, so a caller needs getString to get
        // the label.
        return ITEMS[position];
    }

    @Override
    public long getItemId(int position) {
        // The list is fixed, so the position serves as a stable id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its binding, so it is reused and the row is not inflated
        // again.
        ItemSpinnerBinding binding = convertView == null
                ? ItemSpinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.tvItem.setText(ITEMS[position]);
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ItemSpinnerDropBinding binding = convertView == null
                ? ItemSpinnerDropBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.tvItem.setText(ITEMS[position]);
        return binding.getRoot();
    }
}
