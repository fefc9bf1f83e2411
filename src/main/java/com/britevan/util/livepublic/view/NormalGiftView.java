package com.britevan.util.livepublic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view of one normal-gift banner in the live-room message area. Its users only hold it in
 * an array.
 */
public class NormalGiftView extends FrameLayout {

    public NormalGiftView(Context context) {
        super(context);
    }

    public NormalGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
