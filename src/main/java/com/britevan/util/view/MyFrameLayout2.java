package com.britevan.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the item_live_gift layout (one cell of the gift panel).
 */
public class MyFrameLayout2 extends FrameLayout {

    public MyFrameLayout2(Context context) {
        super(context);
    }

    public MyFrameLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
