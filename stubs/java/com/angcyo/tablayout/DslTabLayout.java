package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for DslTabLayout (not served): a horizontal row of tab views. Clicking a tab selects it;
 * the selected tab is the one whose isSelected() is true. The first tab added to an empty layout is
 * selected without telling the listener. setCurrentItem with notify tells the
 * OnTabSelectListener (how a ViewPager is kept in step with the tabs).
 */
public class DslTabLayout extends LinearLayout {

    private int currentIndex = -1;
    private OnTabSelectListener onTabSelectListener;

    public DslTabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public int getCurrentItemIndex() {
        return currentIndex;
    }

    /**
     * Selects the tab at index (an index outside the tabs is ignored). With notify, the listener
     * is told even when that tab was already selected.
     */
    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int fromIndex = currentIndex;
        currentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (notify && onTabSelectListener != null) {
            onTabSelectListener.onTabSelect(fromIndex, index, fromUser);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
        if (currentIndex < 0) {
            currentIndex = 0;
        }
        child.setSelected(indexOfChild(child) == currentIndex);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        currentIndex = -1;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * Told when a tab is selected: fromIndex is the tab selected before (-1 for none), fromUser is
     * true for a click.
     */
    public interface OnTabSelectListener {

        void onTabSelect(int fromIndex, int toIndex, boolean fromUser);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
