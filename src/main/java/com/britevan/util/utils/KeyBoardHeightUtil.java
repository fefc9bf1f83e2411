package com.britevan.util.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

/**
 * Watches a screen's content view for the soft keyboard: after start(), each layout pass that
 * changes how much of the view the keyboard covers is reported to the listener (the height
 * covered, 0 when the keyboard is down).
 */
public class KeyBoardHeightUtil implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardHeightChangeListener {
        void onKeyBoardHeightChanged(int visible, int height);

        boolean isSoftInputShowed();
    }

    private final View mRootView;
    private final KeyBoardHeightChangeListener mListener;
    private final Rect mRect = new Rect();
    private int mLastHeight;

    public KeyBoardHeightUtil(Context context, View rootView, KeyBoardHeightChangeListener listener) {
        mRootView = rootView;
        mListener = listener;
    }

    public void start() {
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /** Stops the reports that start() began. */
    public void stop() {
        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public boolean isSoftInputShowed() {
        return mLastHeight > 0;
    }

    @Override
    public void onGlobalLayout() {
        mRootView.getWindowVisibleDisplayFrame(mRect);
        int height = Math.max(0, mRootView.getRootView().getHeight() - mRect.bottom - getNavigationBarHeight());
        if (height != mLastHeight) {
            mLastHeight = height;
            mListener.onKeyBoardHeightChanged(mRect.bottom, height);
        }
    }

    private int getNavigationBarHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowInsets insets = mRootView.getRootWindowInsets();
            if (insets != null) {
                return insets.getStableInsetBottom();
            }
        }
        return 0;
    }
}
