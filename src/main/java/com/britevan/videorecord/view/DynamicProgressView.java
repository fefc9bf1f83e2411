/*
 * Text view that draws a circular progress ring behind its text: a full white circle with a purple
 * arc on top. The arc starts at the top and sweeps clockwise in proportion to progress, from 0 to
 * 100. onMeasure takes the measured width as the diameter and uses width/2 as the center for both
 * axes, so the ring is centered at (width/2, width/2) whatever the height. setProgress clamps its
 * value and invalidates, which triggers onDraw.
 */
package com.britevan.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.britevan.base.utlis.DpUtil;

public class DynamicProgressView extends AppCompatTextView {

    private Paint bgPaint, progressPaint;
    /**
     * Both are 0 until the first measure pass, and they are recomputed on every measure.
     */
    private int diameter, center;
    private int progress;

    public DynamicProgressView(Context context) {
        this(context, null);
    }

    public DynamicProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(Color.parseColor("#ffffff"));
        bgPaint.setStrokeWidth(DpUtil.dp2px(4));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.parseColor("#9B58FE"));
        progressPaint.setStrokeWidth(DpUtil.dp2px(4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Radius is half the width minus DpUtil.dp2px(4), keeping the stroke inside the bounds;
        // width 200 with dp(4) = 8 gives radius 92.
        canvas.drawCircle(center, center, diameter / 2 - DpUtil.dp2px(4), bgPaint);

        float startX = center - (diameter / 2 - DpUtil.dp2px(4));
        float startY = center - (diameter / 2 - DpUtil.dp2px(4));
        float endX = center + (diameter / 2 - DpUtil.dp2px(4));
        float endY = center + (diameter / 2 - DpUtil.dp2px(4));
        RectF rectF = new RectF(startX, startY, endX, endY);

        // Angle 270 is the top in Android's clockwise-from-3-o'clock convention; the integer sweep
        // for progress 33 is 33*360/100 = 118 degrees.
        canvas.drawArc(rectF, 270, progress * 360 / 100, false, progressPaint);
        // Drawing the text last keeps it above the ring.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        diameter = getMeasuredWidth();
        getMeasuredHeight();
        center = diameter / 2;
    }

    /**
     * 设置进度
     * @param progress 进度值（0-100）
     */
    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 draws a full ring and -5 draws none.
        if (progress > 100) {
            progress = 100;
        }
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        invalidate();
    }
}
