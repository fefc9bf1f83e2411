package com.britevan.util.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * LinkMovementMethod that remembers whether the current touch went down on a ClickableSpan, so
 * that MySpannableTextView can leave touches beside the links to its parent.
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {

    private boolean pressedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pressedSpan = hasSpanAt(widget, buffer, event);
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    /**
     * Whether the last ACTION_DOWN hit a ClickableSpan; it holds until the next ACTION_DOWN.
     */
    public boolean isPressedSpan() {
        return pressedSpan;
    }

    private boolean hasSpanAt(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        return buffer.getSpans(offset, offset, ClickableSpan.class).length > 0;
    }
}
