package com.britevan.doodle.core;

import android.view.MotionEvent;

/**
 * Receives the touch events of a doodle view.
 */
public interface IDoodleTouchDetector {

    boolean onTouchEvent(MotionEvent event);
}
