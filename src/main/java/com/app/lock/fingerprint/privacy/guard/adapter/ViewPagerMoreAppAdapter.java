/*
 * Pages through more-app entries, building a fresh MoreAppFragment for each list element. The
 * state-saving pager base may destroy off-screen pages and call getItem again for them.
 */
package com.app.lock.fingerprint.privacy.guard.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.lock.fingerprint.privacy.guard.fragment.MoreAppFragment;
import com.app.lock.fingerprint.privacy.guard.model.ConfigMoreApp;

import java.util.List;

public class ViewPagerMoreAppAdapter extends FragmentStatePagerAdapter {
    private List<ConfigMoreApp.ListApp> list;

    public ViewPagerMoreAppAdapter(FragmentManager fm, List<ConfigMoreApp.ListApp> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return new MoreAppFragment(list.get(position));
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so the pager must be notified whenever the list
        // changes.
        return list.size();
    }
}
