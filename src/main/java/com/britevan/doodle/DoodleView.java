package com.britevan.doodle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import com.britevan.doodle.core.IDoodle;
import com.britevan.doodle.core.IDoodleColor;
import com.britevan.doodle.core.IDoodleItem;
import com.britevan.doodle.core.IDoodlePen;
import com.britevan.doodle.core.IDoodleShape;
import com.britevan.doodle.core.IDoodleTouchDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws finger strokes over a bitmap. The bitmap is scaled to fill the view; strokes are kept in
 * the bitmap's coordinates as items and drawn into a transparent layer of the bitmap's size, so
 * the eraser pen (DoodlePen.ERASER) clears strokes without touching the bitmap. Each stroke uses
 * the pen, colour and size set when it starts.
 */
public class DoodleView extends View implements IDoodle {

    /**
     * The items drawn, oldest first. Static, so they stay for the next view until a caller clears
     * them.
     */
    public static final List<IDoodleItem> mItemStack = new ArrayList<>();
    /**
     * The undone items, the latest undone last.
     */
    public static final List<IDoodleItem> mRedoItemStack = new ArrayList<>();

    private final Bitmap mBitmap;
    private final Bitmap mLayer;
    private final Canvas mLayerCanvas;
    private final IDoodleListener mListener;
    private final float mUnitSize;
    private IDoodlePen mPen;
    private IDoodleShape mShape;
    private IDoodleColor mColor;
    private float mSize;
    private IDoodleTouchDetector mTouchDetector;
    private StrokeItem mCurrentItem;
    private boolean mReady;

    /**
     * optimizeDrawing is not used: this view always redraws its layer from the items.
     */
    public DoodleView(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
        super(context);
        mBitmap = bitmap;
        mListener = listener;
        mUnitSize = getResources().getDisplayMetrics().density;
        mSize = 5 * mUnitSize;
        mLayer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        mLayerCanvas = new Canvas(mLayer);
        refreshLayer();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mReady && w > 0 && h > 0) {
            mReady = true;
            mListener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.scale((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        canvas.drawBitmap(mBitmap, 0, 0, null);
        canvas.drawBitmap(mLayer, 0, 0, null);
        canvas.restore();
    }

    /**
     * Draws the stroke; the touch detector, if set, is handed every event as well.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchDetector != null) {
            mTouchDetector.onTouchEvent(event);
        }
        float x = event.getX() * mBitmap.getWidth() / getWidth();
        float y = event.getY() * mBitmap.getHeight() / getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrentItem = new StrokeItem(createPaint());
                mCurrentItem.path.moveTo(x, y);
                // A zero-length line, so that a tap leaves a dot.
                mCurrentItem.path.lineTo(x, y);
                addItem(mCurrentItem);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentItem != null) {
                    mCurrentItem.path.lineTo(x, y);
                    refreshLayer();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentItem = null;
                break;
            default:
                break;
        }
        return true;
    }

    private Paint createPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(mSize);
        if (mPen == DoodlePen.ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setColor(mColor != null ? mColor.getColor() : Color.BLACK);
        }
        return paint;
    }

    private void refreshLayer() {
        mLayer.eraseColor(Color.TRANSPARENT);
        for (IDoodleItem item : mItemStack) {
            item.draw(mLayerCanvas);
        }
        invalidate();
    }

    public void setDefaultTouchDetector(IDoodleTouchDetector touchDetector) {
        mTouchDetector = touchDetector;
    }

    /**
     * Adds an item on top; the undone items can no longer be redone.
     */
    public void addItem(IDoodleItem item) {
        mItemStack.add(item);
        mRedoItemStack.clear();
        refreshLayer();
    }

    /**
     * Removes every item, undone ones included.
     */
    public void clear() {
        mItemStack.clear();
        mRedoItemStack.clear();
        refreshLayer();
    }

    /**
     * Draws the items of the stacks again, e.g. the ones left from an earlier view.
     */
    public void reset() {
        refreshLayer();
    }

    /**
     * This view has no zoomer, so there is nothing to enable.
     */
    public void enableZoomer(boolean enable) {
    }

    /**
     * This view has no edit mode; every touch draws.
     */
    public void setEditMode(boolean editMode) {
    }

    @Override
    public float getUnitSize() {
        return mUnitSize;
    }

    @Override
    public float getSize() {
        return mSize;
    }

    @Override
    public void setSize(float paintSize) {
        mSize = paintSize;
    }

    @Override
    public IDoodlePen getPen() {
        return mPen;
    }

    @Override
    public void setPen(IDoodlePen pen) {
        mPen = pen;
    }

    @Override
    public IDoodleShape getShape() {
        return mShape;
    }

    /**
     * Every stroke is drawn free hand, whatever the shape.
     */
    @Override
    public void setShape(IDoodleShape shape) {
        mShape = shape;
    }

    @Override
    public IDoodleColor getColor() {
        return mColor;
    }

    @Override
    public void setColor(IDoodleColor color) {
        mColor = color;
    }

    /**
     * Strokes are drawn into a layer of the bitmap's size, so they never show outside it either
     * way.
     */
    @Override
    public void setIsDrawableOutside(boolean isDrawableOutside) {
    }

    @Override
    public boolean undo() {
        if (mItemStack.isEmpty()) {
            return false;
        }
        mRedoItemStack.add(mItemStack.remove(mItemStack.size() - 1));
        refreshLayer();
        return true;
    }

    @Override
    public boolean redo(int step) {
        int count = 0;
        while (count < step && !mRedoItemStack.isEmpty()) {
            mItemStack.add(mRedoItemStack.remove(mRedoItemStack.size() - 1));
            count++;
        }
        if (count > 0) {
            refreshLayer();
        }
        return count > 0;
    }

    /**
     * Hands the listener a copy of the bitmap with the items drawn on it; the runnable recycles
     * that copy, so the listener calls it when it is done with the bitmap.
     */
    @Override
    public void save() {
        final Bitmap result = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(mLayer, 0, 0, null);
        mListener.onSaved(this, result, new Runnable() {
            @Override
            public void run() {
                result.recycle();
            }
        });
    }

    /**
     * One stroke: a path in the bitmap's coordinates and the paint it was started with.
     */
    private static class StrokeItem implements IDoodleItem {

        final Path path = new Path();
        final Paint paint;

        StrokeItem(Paint paint) {
            this.paint = paint;
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
