package com.britevan.util.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a ViewPager over a list of fragments. Only the shown page is resumed, so a LazyFragment
 * page loads its data when it is first shown.
 */
public class OuMyPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> mFragments;

    public OuMyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Each fragment has its own id, so when a caller rebuilds its list and sets a new adapter, a
     * new fragment at a position is not taken for the old one the FragmentManager still holds.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }
}
