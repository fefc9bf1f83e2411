/*
 * Wraps a platform GestureDetector built around the given listener; every event passed to
 * onTouchEvent goes straight to it, and its answer (whether it used the event) is returned as is.
 */
package com.britevan.doodle;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.britevan.doodle.core.IDoodleTouchDetector;

/**
 * Hands a doodle view's touch events to its gesture listener.
 */
public class DoodleTouchDetector implements IDoodleTouchDetector {

    private final GestureDetector mGestureDetector;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        mGestureDetector = new GestureDetector(context, listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
