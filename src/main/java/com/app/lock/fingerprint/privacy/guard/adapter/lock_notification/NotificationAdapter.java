/*
 * Shows up to two sections, one for new and one for old locked-app notifications, each hosting a
 * nested list driven by one of the two NotificationAppAdapter instances passed in. The section
 * count and each section's type are worked out on every call from whether those child adapters are
 * empty, so no field of its own tracks them. Each section's clear button empties its part of the
 * ListAppLockNotification singleton and then reports its row as removed.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.lock_notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemNotificationBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.model.notification_lock.ListAppLockNotification;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * The two values only need to differ; they tag which child adapter a row binds.
     */
    private static final int TYPE_NEW = 11;
    private static final int TYPE_OLD = 22;
    private NotificationAppAdapter adapterNew, adapterOld;
    private Context context;

    public NotificationAdapter(NotificationAppAdapter adapterNew, NotificationAppAdapter adapterOld) {

        this.adapterNew = adapterNew;
        this.adapterOld = adapterOld;
    }

    @Override
    public int getItemViewType(int position) {
        // With both sections shown, new comes first; with one, it is the new section unless the
        // new adapter is empty. Example: new empty and old holding 3 items gives a count of 1 and
        // TYPE_OLD at position 0.
        if (getItemCount() == 2) {
            return position == 0 ? TYPE_NEW : TYPE_OLD;
        } else if (getItemCount() == 1) {
            return adapterNew.getItemCount() != 0 ? TYPE_NEW : TYPE_OLD;
        } else {
            return TYPE_OLD;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured here for the getString calls in onBindViewHolder, which RecyclerView runs only
        // after a holder exists.
        context = parent.getContext();
        return new ViewHolder(
                ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String title;
        if (getItemViewType(position) == TYPE_NEW) {
            title = context.getString(R.string.title_new_notification);
            // The view type decides which child adapter this nested list gets, so a recycled
            // holder may switch from one to the other.
            holder.binding.rcv.setAdapter(adapterNew);
            holder.binding.btnClear.setOnClickListener(view -> {
                // Clears the stored new notifications, then removes this section's row where it
                // stands now.
                ListAppLockNotification.getInstance().clearNew();
                // RecyclerView expects getItemCount to be one lower after this call, which follows
                // only if the new adapter's count is already zero once clearNew returns.
                notifyItemRemoved(holder.getBindingAdapterPosition());
            });
        } else {
            title = context.getString(R.string.title_old_notification);
            holder.binding.rcv.setAdapter(adapterOld);
            holder.binding.btnClear.setOnClickListener(view -> {
                ListAppLockNotification.getInstance().clearOld();
                notifyItemRemoved(holder.getBindingAdapterPosition());
            });
        }
        holder.binding.tvTitle.setText(title);
        // A fresh vertical LinearLayoutManager is attached on every bind, replacing any left on a
        // recycled holder.
        holder.binding.rcv.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public int getItemCount() {
        // Counts the non-empty child adapters, so the result is 0, 1 or 2.
        int i = 0;
        if (adapterNew.getItemCount() != 0) i++;
        if (adapterOld.getItemCount() != 0) i++;
        return i;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNotificationBinding binding;

        public ViewHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
