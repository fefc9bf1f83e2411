package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (not served): an empty footer view.
 */
public class ClassicsFooter extends RelativeLayout {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The colour of the footer's text and arrow (not drawn here). */
    public ClassicsFooter setAccentColor(int color) {
        return this;
    }
}
