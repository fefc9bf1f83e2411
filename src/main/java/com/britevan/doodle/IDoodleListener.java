package com.britevan.doodle;

import android.graphics.Bitmap;

import com.britevan.doodle.core.IDoodle;

/**
 * Told by DoodleView when it is ready to draw on and when a drawing has been saved.
 */
public interface IDoodleListener {

    void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback);

    void onReady(IDoodle doodle);
}
