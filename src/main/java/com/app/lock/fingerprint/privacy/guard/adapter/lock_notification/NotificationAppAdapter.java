/*
 * Outer list of the notification screen, one row per app. Each bind gives the row's nested
 * RecyclerView a new layout manager and that item's own adapter, so a recycled row shows the new
 * app's notifications and none of the previous one's.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.lock_notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemNotificationAppBinding;
import com.app.lock.fingerprint.privacy.guard.model.notification_lock.AppLockNotification;

import java.util.List;

/**
 * One row per app with held notifications: its icon, its name and, nested, the app's own
 * notification list (AppLockNotification.getAdapter()).
 */
public class NotificationAppAdapter extends RecyclerView.Adapter<NotificationAppAdapter.ViewHolder> {
    private List<AppLockNotification> list;
    private Context context;

    /**
     * The list is kept by reference, so a caller that changes it must notify this adapter.
     */
    public NotificationAppAdapter(List<AppLockNotification> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent here and used in onBindViewHolder, which
        // RecyclerView only calls for a holder it has already created.
        context = parent.getContext();
        return new ViewHolder(
                ItemNotificationAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppLockNotification item = list.get(position);
        holder.binding.imgApp.setImageDrawable(item.getIcon());
        holder.binding.tvName.setText(item.getAppName());
        // A fresh layout manager on each bind starts the nested list at its top for the newly
        // bound app.
        holder.binding.rcv.setLayoutManager(new LinearLayoutManager(context));
        // The nested adapter belongs to the item, so it is reused across binds and is not rebuilt
        // here.
        holder.binding.rcv.setAdapter(item.getAdapter());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNotificationAppBinding binding;

        public ViewHolder(ItemNotificationAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
