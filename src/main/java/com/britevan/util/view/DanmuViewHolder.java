package com.britevan.util.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.britevan.libuser.model.ApiSimpleMsgRoom;

/**
 * One danmu line: a text view added to the given parent that crosses it from the right edge to
 * the left at a constant speed, in lane {@code line} (lanes are LINE_HEIGHT_DP apart from the
 * top). The listener hears onCanNext(line) once the whole text has entered, so the lane can take
 * the next message, and onAnimEnd when the text has left. Without a listener the holder removes
 * its view when done.
 */
public class DanmuViewHolder {

    private static final int LINE_HEIGHT_DP = 30;
    private static final int SPEED_DP_PER_SECOND = 80;

    private final ViewGroup parent;
    private final TextView textView;
    private final float density;
    private ValueAnimator animator;
    private ActionListener actionListener;
    private boolean idle;

    public DanmuViewHolder(Context context, ViewGroup parent) {
        this.parent = parent;
        density = context.getResources().getDisplayMetrics().density;
        textView = new TextView(context);
        textView.setSingleLine();
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setShadowLayer(2, 1, 1, 0x80000000);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * True once the last message has left the screen, until the holder is shown again.
     */
    public boolean isIdle() {
        return idle;
    }

    public void setIdle(boolean idle) {
        this.idle = idle;
    }

    /**
     * Shows the message's content.
     */
    public void show(ApiSimpleMsgRoom data, int line) {
        start(data.content, line);
    }

    /**
     * Shows the car entry tip (carTip) of a join-room message.
     */
    public void showJoinRoom(ApiSimpleMsgRoom data, int line) {
        start(data.carTip, line);
    }

    private void start(String text, final int line) {
        idle = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        textView.setText(text);
        if (textView.getParent() == null) {
            parent.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int textWidth = textView.getMeasuredWidth();
        final int parentWidth = parent.getWidth();
        textView.setTranslationY(line * LINE_HEIGHT_DP * density);
        textView.setTranslationX(parentWidth);

        final boolean[] lineFreed = {false};
        animator = ValueAnimator.ofFloat(parentWidth, -textWidth);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration((long) ((parentWidth + textWidth) * 1000 / (SPEED_DP_PER_SECOND * density)));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float x = (float) animation.getAnimatedValue();
                textView.setTranslationX(x);
                if (!lineFreed[0] && x + textWidth < parentWidth) {
                    lineFreed[0] = true;
                    if (actionListener != null) {
                        actionListener.onCanNext(line);
                    }
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                idle = true;
                if (actionListener == null) {
                    release();
                    return;
                }
                if (!lineFreed[0]) {
                    lineFreed[0] = true;
                    actionListener.onCanNext(line);
                }
                actionListener.onAnimEnd(DanmuViewHolder.this);
            }
        });
        animator.start();
    }

    /**
     * Stops the animation without telling the listener and removes the view from its parent.
     */
    public void release() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        parent.removeView(textView);
    }

    public interface ActionListener {

        /**
         * The text shown in this lane has fully entered; the lane is free for the next message.
         */
        void onCanNext(int line);

        void onAnimEnd(DanmuViewHolder holder);
    }
}
