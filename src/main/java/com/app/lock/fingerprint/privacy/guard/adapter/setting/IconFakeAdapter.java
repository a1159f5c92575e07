package com.app.lock.fingerprint.privacy.guard.adapter.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemFakeIconBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.event.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher icons the app can show itself as. Each is an activity-alias of the launcher screen
 * declared in the manifest; a tap hands the chosen one and all alias names to the screen, which
 * disables every alias and enables the chosen one.
 */
public class IconFakeAdapter extends RecyclerView.Adapter<IconFakeAdapter.ViewHolder> {
    private static final String ALIAS = "com.app.lock.fingerprint.privacy.guard.";

    private final ActivityEvent.FakeIconActivity event;
    private final List<IconApp> list = new ArrayList<>();
    private final List<String> listCom = new ArrayList<>();

    public IconFakeAdapter(Context context, ActivityEvent.FakeIconActivity event) {
        this.event = event;
        // The first entry is the app's own icon, the alias enabled by default.
        list.add(new IconApp(context.getString(R.string.app_name), ALIAS + "IconDefault", R.drawable.ic_fake_icon_default));
        list.add(new IconApp(context.getString(R.string.fake_icon_calculator), ALIAS + "IconCalculator", R.drawable.ic_fake_icon_calculator));
        list.add(new IconApp(context.getString(R.string.fake_icon_clock), ALIAS + "IconClock", R.drawable.ic_fake_icon_clock));
        list.add(new IconApp(context.getString(R.string.fake_icon_weather), ALIAS + "IconWeather", R.drawable.ic_fake_icon_weather));
        list.add(new IconApp(context.getString(R.string.fake_icon_calendar), ALIAS + "IconCalendar", R.drawable.ic_fake_icon_calendar));
        for (IconApp iconApp : list) {
            listCom.add(iconApp.pkgName);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                ItemFakeIconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IconApp item = list.get(position);
        holder.binding.tvName.setText(item.name);
        holder.binding.img.setImageResource(item.icon);
        holder.itemView.setOnClickListener(view -> event.showDialogChanger(listCom, item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFakeIconBinding binding;

        public ViewHolder(ItemFakeIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * One launcher icon: its label and the full class name of the activity-alias that shows it.
     */
    public static class IconApp {
        private final String name;
        private final String pkgName;
        private final int icon;

        IconApp(String name, String pkgName, int icon) {
            this.name = name;
            this.pkgName = pkgName;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public String getPkgName() {
            return pkgName;
        }
    }
}
