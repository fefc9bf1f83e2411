package com.britevan.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for text with ClickableSpans. A movement method makes a TextView take every touch;
 * with a LinkTouchMovementMethod set, this view only takes the touches that go down on a span and
 * leaves the others to its parent.
 */
public class MySpannableTextView extends AppCompatTextView {

    private LinkTouchMovementMethod linkTouchMovementMethod;

    public MySpannableTextView(Context context) {
        super(context);
    }

    public MySpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The same object must also be passed to setMovementMethod, which is what handles the taps.
     */
    public void setLinkTouchMovementMethod(LinkTouchMovementMethod linkTouchMovementMethod) {
        this.linkTouchMovementMethod = linkTouchMovementMethod;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (linkTouchMovementMethod != null) {
            return linkTouchMovementMethod.isPressedSpan();
        }
        return handled;
    }
}
