/*
 * Lists apps with a switch each, showing an app as notification-locked when its package name is in
 * the shared appLock list. Both the switch and the whole row toggle that package in appLock in
 * place and then save the full list through SharedUtils under Common.KEY_NOTIFICATION_LOCK, so the
 * caller's list and storage match after every tap. The list passed as appLock must be an
 * ArrayList, since each save casts it to one.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.lock_notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.AdapterAppListBinding;
import com.app.lock.fingerprint.privacy.guard.model.MyApp;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationAppListAdapter extends RecyclerView.Adapter<NotificationAppListAdapter.ViewHolder> {

    private List<MyApp> list;
    /**
     * Package names currently locked; the contains check before each add keeps the list free of
     * duplicates.
     */
    private List<String> appLock;
    private Context context;

    public NotificationAppListAdapter(List<MyApp> list, List<String> appLock) {
        this.list = list;
        this.appLock = appLock;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(
                AdapterAppListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyApp item = list.get(position);
        holder.binding.tvName.setText(item.getLabel());
        holder.binding.img.setImageDrawable(item.getIcon());
        String pk = item.getPackageName();
        holder.binding.switch1.setChecked(appLock.contains(pk));

        // The switch has already flipped itself on click, so only the list and storage need
        // updating here.
        holder.binding.switch1.setOnClickListener(view -> {
            if (!appLock.contains(pk)) {
                appLock.add(pk);
            } else {
                appLock.remove(pk);
            }

            SharedUtils.getInstance(context).putListString(Common.KEY_NOTIFICATION_LOCK, (ArrayList<String>) this.appLock);
        });

        holder.binding.constrain.setOnClickListener(view -> {
            // A row tap outside the switch flips the switch by hand, then applies the same toggle
            // as a switch tap.
            holder.binding.switch1.setChecked(!holder.binding.switch1.isChecked());
            if (!appLock.contains(pk)) {
                appLock.add(pk);
            } else {
                appLock.remove(pk);
            }

            SharedUtils.getInstance(context).putListString(Common.KEY_NOTIFICATION_LOCK, (ArrayList<String>) this.appLock);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Counts every saved package, including any whose app is not in list.
     */
    public int getNumberAppEnable() {
        return appLock.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterAppListBinding binding;

        public ViewHolder(AdapterAppListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Hidden once when the holder is made, since rows here use only the switch.
            binding.toggleButton.setVisibility(View.GONE);
        }
    }
}
