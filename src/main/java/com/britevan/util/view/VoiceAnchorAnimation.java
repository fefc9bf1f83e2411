package com.britevan.util.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * Speaking rings around an avatar: while running, two rings grow from the avatar's edge to the
 * view's edge and fade out, in a colour chosen by sex (1 man, 2 woman, other default).
 * start/stop, startWave/stopWave and startSpread/stopSpread are the names other callers use for
 * startAnim/stopAnim.
 */
public class VoiceAnchorAnimation extends View {

    private static final int COLOR_MAN = 0xFF4FC3F7;
    private static final int COLOR_WOMAN = 0xFFFF6FAE;
    private static final int COLOR_DEFAULT = 0xFFE065F0;
    /**
     * The rings start at this share of the half size, which is where the avatar is taken to end.
     */
    private static final float INNER_RATIO = 0.7f;

    public int sex;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public VoiceAnchorAnimation(Context context) {
        this(context, null);
    }

    public VoiceAnchorAnimation(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceAnchorAnimation(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setSex(int sex) {
        this.sex = sex;
        invalidate();
    }

    public void startAnim() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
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

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    public void start() {
        startAnim();
    }

    public void stop() {
        stopAnim();
    }

    public void startWave() {
        startAnim();
    }

    public void stopWave() {
        stopAnim();
    }

    public void startSpread() {
        startAnim();
    }

    public void stopSpread() {
        stopAnim();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        float minRadius = maxRadius * INNER_RATIO;
        int color = sex == 1 ? COLOR_MAN : sex == 2 ? COLOR_WOMAN : COLOR_DEFAULT;
        // The second ring runs half a cycle behind the first.
        for (float p : new float[]{progress, (progress + 0.5f) % 1f}) {
            paint.setColor(color);
            paint.setAlpha((int) (255 * (1f - p)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, minRadius + (maxRadius - minRadius) * p, paint);
        }
    }
}
