package com.britevan.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The bottom tab bar: a row of TabButton children, a tab's position being its child index.
 * Tab 0 starts checked. A click on another tab checks it and tells the tab listener; a click on
 * the checked tab tells the repeat listener.
 */
public class TabButtonGroup extends LinearLayout implements View.OnClickListener {

    private int curPosition = -1;
    private TabButtonClickListener tabButtonClickListener;
    private TabButtonClickListener repeatClickListener;

    public TabButtonGroup(Context context) {
        super(context);
    }

    public TabButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TabButton) {
                child.setOnClickListener(this);
            }
        }
        changeChecked(0);
    }

    @Override
    public void onClick(View v) {
        int position = indexOfChild(v);
        if (position == curPosition) {
            if (repeatClickListener != null) {
                repeatClickListener.onTabButtonClick(position);
            }
            return;
        }
        changeChecked(position);
        if (tabButtonClickListener != null) {
            tabButtonClickListener.onTabButtonClick(position);
        }
    }

    /**
     * Checks the tab at position and unchecks the others, without telling any listener.
     */
    public void changeChecked(int position) {
        curPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TabButton) {
                ((TabButton) child).setChecked(i == position);
            }
        }
    }

    public void setTabButtonClickListener(TabButtonClickListener listener) {
        tabButtonClickListener = listener;
    }

    public void setRepeatClickListener(TabButtonClickListener listener) {
        repeatClickListener = listener;
    }

    public interface TabButtonClickListener {

        void onTabButtonClick(int position);
    }
}
