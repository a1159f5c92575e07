package com.app.lock.fingerprint.privacy.guard.model;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.fingerprint.privacy.guard.adapter.media.ItemListAdapter;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The images of one day with the grid adapter over them. Two groups are equal when they have the
 * same date, so a list can be searched with ListImageDate(date, null).
 */
public class ListImageDate {
    private final String date;
    private final List<File> fileList = new ArrayList<>();
    private final ItemListAdapter adapter;

    public ListImageDate(String date, ActivityEvent.AddPhotosActivity event) {
        this.date = date;
        this.adapter = new ItemListAdapter(fileList, event);
    }

    public String getDate() {
        return date;
    }

    public List<File> getFileList() {
        return fileList;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListImageDate)) return false;
        return Objects.equals(date, ((ListImageDate) o).date);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(date);
    }
}
