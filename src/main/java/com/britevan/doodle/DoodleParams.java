package com.britevan.doodle;

/**
 * The settings a doodle is opened with: where the drawing is saved, the first brush's size
 * (in units of the view, or else in pixels) and colour, and how the view draws and zooms.
 */
public class DoodleParams {

    public boolean mIsFullScreen;
    public String mSavePath;
    public boolean mSavePathIsDir;
    public float mPaintUnitSize;
    public float mPaintPixelSize = -1;
    public int mPaintColor;
    public boolean mSupportScaleItem;
    public boolean mOptimizeDrawing = true;
    public boolean mIsDrawableOutside;
}
