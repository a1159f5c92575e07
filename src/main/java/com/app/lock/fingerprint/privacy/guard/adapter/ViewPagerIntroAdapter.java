/*
 * Pager adapter that builds a fresh IntroFragment for a position when the pager asks for one. As a
 * state adapter, it may destroy pages far from the current one and keep only their saved state.
 */
package com.app.lock.fingerprint.privacy.guard.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.lock.fingerprint.privacy.guard.fragment.IntroFragment;

/**
 * The four intro pages; IntroFragment draws page 0 to 3 by its position.
 */
public class ViewPagerIntroAdapter extends FragmentStatePagerAdapter {
    private static final int PAGE_COUNT = 4;

    public ViewPagerIntroAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A new instance on each call, since the pager owns and caches the fragments.
        return new IntroFragment(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
