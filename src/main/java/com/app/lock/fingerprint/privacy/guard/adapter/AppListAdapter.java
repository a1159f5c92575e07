/*
 * Lists installed apps, each with a toggle that adds or removes its package name from a
 * locked-apps list kept in shared preferences under Common.KEY_LIST_APP. Every bind reloads the
 * list from preferences. The row's click handlers edit it in place, write it back, and broadcast
 * Common.ACTION_RECEIVER_CHANGE_LIST_APP_LOCK so other components can react. getNumberAppEnable
 * reports the size of the most recently loaded list.
 */
package com.app.lock.fingerprint.privacy.guard.adapter;

import android.content.Context;
import android.content.Intent;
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

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    private List<MyApp> list;
    private Context context;
    /**
     * Holds the list loaded by the latest bind. It stays null until the first row is bound, which
     * is why getNumberAppEnable checks for null.
     */
    private List<String> appLock;

    public AppListAdapter(List<MyApp> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(AdapterAppListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyApp myApp = list.get(position);
        // The field is replaced on each bind, and the click handlers read the field rather than a
        // local copy. A click on any row therefore edits whichever list was loaded last.
        appLock = SharedUtils.getInstance(context).getListString(Common.KEY_LIST_APP);
        holder.binding.tvName.setText(myApp.getLabel());
        holder.binding.img.setImageDrawable(myApp.getIcon());
        String pkgName = myApp.getPackageName();
        holder.binding.toggleButton.setChecked(appLock.contains(pkgName));
        // Membership is flipped: a package already in the list is removed and one not in it is
        // added. The whole list is then saved and the change is broadcast.
        holder.binding.toggleButton.setOnClickListener(v -> {
            if (!appLock.contains(pkgName)) {
                appLock.add(pkgName);
            } else {
                appLock.remove(pkgName);
            }
            // putListString takes an ArrayList, so this cast requires getListString to have
            // returned one.
            SharedUtils.getInstance(context).putListString(Common.KEY_LIST_APP, (ArrayList<String>) appLock);
            Intent in = new Intent(Common.ACTION_RECEIVER_CHANGE_LIST_APP_LOCK);
            context.sendBroadcast(in);
        });
        // Tapping the row body flips the toggle's checked state by hand. It then applies the same
        // list update, save and broadcast as the toggle's own handler.
        holder.binding.constrain.setOnClickListener(v -> {
            holder.binding.toggleButton.setChecked(!holder.binding.toggleButton.isChecked());
            if (!appLock.contains(pkgName)) {
                appLock.add(pkgName);
            } else {
                appLock.remove(pkgName);
            }
            SharedUtils.getInstance(context).putListString(Common.KEY_LIST_APP, (ArrayList<String>) appLock);
            Intent in = new Intent(Common.ACTION_RECEIVER_CHANGE_LIST_APP_LOCK);
            context.sendBroadcast(in);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns 0 before any row is bound. Afterwards it counts every locked package in the stored
     * list, including packages this adapter does not show.
     */
    public int getNumberAppEnable() {
        if (appLock == null) return 0;
        return appLock.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterAppListBinding binding;

        public ViewHolder(@NonNull AdapterAppListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each row hides switch1, so toggleButton is the only visible lock control.
            binding.switch1.setVisibility(View.GONE);
        }
    }
}
