/*
 * Each touch starts at ACTION_DOWN, which records the finger's screen position and the view's
 * position. Moves past the touch slop switch it into a drag. From then on, every move places the
 * view at its start position plus the finger's offset, clamped inside the parent. Every event is
 * still passed to the superclass, so clicks fire even after a drag.
 */
package com.britevan.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView the user can drag inside its parent. Clicks still reach the click listener, which
 * can ask isDrag() whether the touch that ended moved the view.
 */
public class DragImageView extends AppCompatImageView {

    /**
     * System distance in pixels a finger may wander before the touch counts as a drag.
     */
    private final int touchSlop;
    /**
     * Raw screen coordinates, which stay stable while the view itself moves under the finger.
     */
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean isDrag;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Whether the last touch moved the view further than the touch slop.
     */
    public boolean isDrag() {
        return isDrag;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset on each new touch, so isDrag reflects only the touch that ended last.
                isDrag = false;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once the slop is crossed, the touch stays a drag even if the finger returns near
                // its start.
                if (!isDrag && Math.hypot(dx, dy) > touchSlop) {
                    isDrag = true;
                }
                if (isDrag) {
                    moveTo(startX + dx, startY + dy);
                }
                break;
            default:
                break;
        }
        // Lets the superclass handle press and click; returning true keeps the MOVE and UP events
        // coming.
        super.onTouchEvent(event);
        return true;
    }

    private void moveTo(float x, float y) {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // For example, with a parent 1080 wide and the view 200 wide, x is kept within 0..880,
            // so 950 becomes 880 and -30 becomes 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
