/*
 * Shows the stored notifications of one app, each row with its title, content and time, and every
 * row using the single icon given to the constructor. Tapping a row fires that notification's
 * IntentSender through the context captured in onCreateViewHolder. Any failure while firing is
 * printed and dropped, so a tap that cannot launch does nothing visible.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.lock_notification;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemNotificationDetailBinding;
import com.app.lock.fingerprint.privacy.guard.model.notification_lock.NotificationLock;

import java.text.SimpleDateFormat;
import java.util.List;

public class NotificationDetailAdapter extends RecyclerView.Adapter<NotificationDetailAdapter.ViewHolder> {
    private Context context;
    private List<NotificationLock> list;
    private Drawable icon;

    private SimpleDateFormat format;

    public NotificationDetailAdapter(List<NotificationLock> list, Drawable icon) {
        this.list = list;
        this.icon = icon;
        // HH is a 24-hour clock, so 14:05 shows as 14:05.
        format = new SimpleDateFormat("HH:mm");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(
                ItemNotificationDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationLock item = list.get(position);
        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.tvContent.setText(item.getContent());
        // SimpleDateFormat formats in the device's default time zone and locale.
        holder.binding.tvTime.setText(format.format(item.getTime()));
        holder.itemView.setOnClickListener(view -> {
            try {
                // A null fill-in intent and zero flag mask, values and extra flags send the
                // IntentSender without changing its intent.
                context.startIntentSender(item.getIntentSender(), null, 0, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNotificationDetailBinding binding;

        public ViewHolder(ItemNotificationDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The icon is the same for every row, so it is set once when the holder is made
            // instead of on each bind.
            this.binding.img.setImageDrawable(icon);
        }
    }
}
