/*
 * Adds nothing to ViewPagerIndicator: each of its three constructors passes its arguments straight
 * to the matching parent constructor, so titles, pager link and underline all behave as they do
 * there.
 */
package com.britevan.util.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ViewPagerIndicator of the fragment_fristlove_main layout.
 */
public class ViewPagerIndicator2 extends ViewPagerIndicator {

    public ViewPagerIndicator2(Context context) {
        super(context);
    }

    public ViewPagerIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerIndicator2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
