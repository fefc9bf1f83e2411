/*
 * Feeds a ViewPager2 from a list of fragments supplied by the caller; both the page count and each
 * page come from that list.
 */
package com.britevan.util.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2 over a list of fragments.
 */
public class FragmentPagerAdapter2 extends FragmentStateAdapter {

    /**
     * Holds the caller's list itself rather than a copy, so the caller's later edits show up in
     * getItemCount and createFragment.
     */
    private final List<Fragment> mFragments;

    public FragmentPagerAdapter2(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the same instance each time for a position; a position past the list's end
        // throws IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
