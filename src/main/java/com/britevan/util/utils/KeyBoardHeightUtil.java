package com.britevan.util.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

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

    public boolean isSoftInputShowed() {
        return mLastHeight > 0;
    }

    @Override
    public void onGlobalLayout() {
        mRootView.getWindowVisibleDisplayFrame(mRect);
        int height = Math.max(0, mRootView.getRootView().getHeight() - mRect.bottom);
        if (height != mLastHeight) {
            mLastHeight = height;
            mListener.onKeyBoardHeightChanged(mRect.bottom, height);
        }
    }
}
