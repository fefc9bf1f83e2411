package com.britevan.util.adapter;

import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;

/**
 * Keeps a ViewPager and a DslTabLayout in step: selecting a tab shows its page, and a page that
 * becomes current selects its tab. Takes the tab layout's OnTabSelectListener.
 */
public class ViewPager1Delegate {

    public ViewPager1Delegate(final ViewPager viewPager, final DslTabLayout tabLayout) {
        tabLayout.setOnTabSelectListener(new DslTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int fromIndex, int toIndex, boolean fromUser) {
                if (viewPager.getCurrentItem() != toIndex) {
                    viewPager.setCurrentItem(toIndex);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentItem(position, false, false);
            }
        });
    }
}
