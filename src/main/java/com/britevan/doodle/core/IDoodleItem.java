package com.britevan.doodle.core;

import android.graphics.Canvas;

/**
 * Something drawn on a doodle, such as one stroke.
 */
public interface IDoodleItem {

    /**
     * Draws the item on a canvas in the image's coordinates.
     */
    void draw(Canvas canvas);
}
