/*
 * Draws a circular progress ring with a bitmap centred inside it. The constructor reads stroke
 * widths, colours, an optional two-colour gradient, the starting progress and an image resource
 * from styled attributes. onMeasure fits a square arc bounds inside the padded area and, if
 * gradient colours exist, installs a LinearGradient shader. onDraw paints the full background
 * circle, then the progress arc from 275°, then decodes and centres the image. Setters change a
 * paint or value and invalidate; the timed setProgress animates with a ValueAnimator and cancels
 * any earlier one.
 */
package com.britevan.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cyvolia.base.R;

public class CircularProgressView extends View {

    private Paint mBackPaint;       //背景圆弧画笔
    private Paint mProgPaint;       //进度圆弧画笔
    private RectF mRectF;           //圆弧
    /**
     * Percentage where 100 is a full ring; the sweep uses integer maths, e.g. 37 gives 37 * 360 /
     * 100 = 133 degrees.
     */
    private int mProgress;          //当前进度

    private int viewWide;
    private int viewHigh;
    /**
     * Null means the progress arc uses its solid colour; otherwise these colours feed the gradient
     * shader.
     */
    private int[] mColorArray;
    private int viewImageId;
    private Bitmap normalFrameBitmap;
    private ValueAnimator mProgressAnim;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedAttr = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setDither(true);
        mBackPaint.setStrokeWidth(typedAttr.getDimension(R.styleable.CircularProgressView_backWidth, 5));
        mBackPaint.setColor(typedAttr.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY));

        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setAntiAlias(true);
        mProgPaint.setDither(true);
        mProgPaint.setStrokeWidth(typedAttr.getDimension(R.styleable.CircularProgressView_progWidth, 10));
        mProgPaint.setColor(typedAttr.getColor(R.styleable.CircularProgressView_progColor, Color.BLUE));
        // -1 marks a missing attribute, so both colours must be given for a gradient; opaque white
        // is also -1 as an int and therefore counts as missing.
        int startColor = typedAttr.getColor(R.styleable.CircularProgressView_progStartColor, -1);
        int firstColor = typedAttr.getColor(R.styleable.CircularProgressView_progFirstColor, -1);
        if (startColor == -1 || firstColor==-1) {
            mColorArray = null;
        } else {
            mColorArray = new int[]{startColor, firstColor};
        }

        mProgress = typedAttr.getInteger(R.styleable.CircularProgressView_progress, 0);
        // 0 means no image was configured, and the default play icon is used instead.
        viewImageId = typedAttr.getInteger(R.styleable.CircularProgressView_viewImageId, 0);
        if (viewImageId == 0) {
            viewImageId = R.mipmap.ic_my_music_library_play_icon;
        }
        typedAttr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWide = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        viewHigh = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Diameter is the shorter padded side minus the thicker stroke. Strokes straddle the path,
        // so half of that width stays free on each side. Example: a 200×150 area with strokes 5
        // and 10 gives 150 − 10 = 140, so left = paddingLeft + 30 and top = paddingTop + 5.
        int cirHeight = (int) ((viewWide > viewHigh ? viewHigh : viewWide) -
                (mBackPaint.getStrokeWidth() > mProgPaint.getStrokeWidth() ? mBackPaint.getStrokeWidth() : mProgPaint.getStrokeWidth()));
        int cirWidth = cirHeight;
        //左右上下
        int cirLeft = getPaddingLeft() + ((viewWide - cirWidth) / 2);
        int cirTop = getPaddingTop() + ((viewHigh - cirHeight) / 2);
        mRectF = new RectF(cirLeft, cirTop, cirLeft + cirWidth, cirTop + cirHeight);
        //设置圆形渐变模式
        if (mColorArray != null && mColorArray.length > 1) {
            // The gradient runs vertically from y = 0 to y = measured width and mirrors beyond
            // that. It is rebuilt on every measure, so sizes used by the setters are replaced
            // here.
            mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);
        // Angles run clockwise from three o'clock, so 275° starts the arc just past twelve
        // o'clock.
        canvas.drawArc(mRectF, 275, mProgress * 360 / 100, false, mProgPaint);
        // The image is decoded from viewImageId on each draw, so setPlayVieo takes effect on the
        // next frame.
        normalFrameBitmap = BitmapFactory.decodeResource(getResources(), viewImageId);
        int dis_wide = normalFrameBitmap.getWidth(); //获取播放图片的宽
        int dis_high = normalFrameBitmap.getHeight();//获取播放图片的高
        //图片居中 viewWide / 2 - dis_wide / 2 表示x轴居中   y轴居中
        canvas.drawBitmap(normalFrameBitmap, getPaddingLeft() + viewWide / 2 - dis_wide / 2, getPaddingTop() + viewHigh / 2 - dis_high / 2, null);
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * 设置当前进度
     * @param progress
     */
    public void setProgress(int progress) {
        // A running animation would otherwise overwrite this value on its next update.
        if (mProgressAnim != null) {
            mProgressAnim.cancel();
        }
        this.mProgress = progress;
        invalidate();
    }


    public void setProgress(final int progress, long duration) {
        // A zero or negative duration falls back to an immediate jump.
        if (duration <= 0) {
            setProgress(progress);
        } else {
            if (mProgressAnim != null) {
                mProgressAnim.cancel();
            }
            // The animation starts from the current progress. OvershootInterpolator pushes values
            // past the target before settling, so a target of 100 briefly draws a sweep beyond
            // 360°.
            ValueAnimator progressAnim = ValueAnimator.ofInt(mProgress, progress);
            mProgressAnim = progressAnim;
            progressAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    CircularProgressView.this.mProgress = (Integer) animation.getAnimatedValue();
                    invalidate();
                }
            });
            progressAnim.setInterpolator(new OvershootInterpolator());
            progressAnim.setDuration(duration);
            progressAnim.start();
        }
    }

    /**
     * 设置背景圆环宽度
     * @param backWidth
     */
    public void setBackWidth(int backWidth) {
        // mRectF keeps its inset from the last measure until the view is measured again.
        this.mBackPaint.setStrokeWidth(backWidth);
        invalidate();
    }

    /**
     * 设置背景圆环颜色
     * @param backColor
     */
    public void setBackColor(@ColorRes int backColor) {
        this.mBackPaint.setColor(ContextCompat.getColor(getContext(), backColor));
        invalidate();
    }

    /**
     * 设置进度宽度
     * @param progWidth
     */
    public void setProgWidth(int progWidth) {
        this.mProgPaint.setStrokeWidth(progWidth);
        invalidate();
    }

    /**
     * 设置进度颜色
     * @param progColor
     */
    public void setProgColor(@ColorRes int progColor) {
        this.mProgPaint.setColor(ContextCompat.getColor(getContext(), progColor));
        // Clears the gradient so the solid colour shows. mColorArray is kept, so a later onMeasure
        // reinstalls the gradient if it is non-null.
        mProgPaint.setShader(null);
        invalidate();
    }

    /**
     * 设置进度颜色
     * 设置渐变圆形进度条颜色，如要设置多段颜色，请使用 {@link #setProgColor(int[])}
     *
     * @param startProgColor
     * @param endProgColor
     */
    public void setProgColor(@ColorRes int startProgColor, @ColorRes int endProgColor) {
        mColorArray = new int[]{ContextCompat.getColor(getContext(), startProgColor), ContextCompat.getColor(getContext(), endProgColor)};
        // Before the first measure the width is 0; onMeasure rebuilds this shader from mColorArray
        // once the size is known.
        this.mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    /**
     * 设置多段颜色渐变圆形进度条
     *
     * @param colorIds
     */
    public void setProgColor(@ColorRes int[] colorIds) {
        // A null array or fewer than two colours is ignored, leaving the current shader unchanged.
        if (colorIds != null && colorIds.length >= 2) {
            mColorArray = new int[colorIds.length];
            for (int i = 0; i < colorIds.length; i++) {
                mColorArray[i] = ContextCompat.getColor(getContext(), colorIds[i]);
            }
            this.mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
            invalidate();
        }
    }

    /**
     * 设置播放背景
     * @param viewImageId
     */
    public void setPlayVieo(int viewImageId) {
        // The id must name a bitmap that BitmapFactory can decode, because onDraw reads its width
        // and height directly.
        this.viewImageId = viewImageId;
        invalidate();
    }
}
