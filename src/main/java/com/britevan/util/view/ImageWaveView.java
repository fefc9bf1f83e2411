/*
 * Draws a white ring over the image that grows and fades for as long as the view is attached.
 * onAttachedToWindow builds and starts a fresh repeating animator. Its update listener stores the
 * 0 to 1 value in progress and invalidates, and onDraw turns progress into the ring's radius and
 * opacity. onDetachedFromWindow cancels and drops the animator, so each attach starts a new cycle.
 */
package com.britevan.util.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that draws a ring growing from its centre to its edge and fading out, over and
 * over, while it is attached to a window.
 */
public class ImageWaveView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public ImageWaveView(Context context) {
        this(context, null);
    }

    public ImageWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is one density unit wide, for example 3 px at density 3, and onDraw also
        // takes it off the radius.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Keeps the ring inside the smaller side: a 100x80 view at density 2 gives 40 - 2 = 38,
        // and at progress 0.5 the ring has radius 19 and alpha 127.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        if (maxRadius <= 0) {
            return;
        }
        // setColor also resets alpha to opaque, so it must come before setAlpha.
        paint.setColor(0xFFFFFFFF);
        paint.setAlpha((int) (255 * (1f - progress)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
    }
}
