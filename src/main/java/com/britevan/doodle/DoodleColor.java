/*
 * Wraps one ARGB colour, fixed at construction, which getColor returns unchanged to whatever draws
 * strokes with it.
 */
package com.britevan.doodle;

import com.britevan.doodle.core.IDoodleColor;

/**
 * A plain colour of the strokes.
 */
public class DoodleColor implements IDoodleColor {

    private final int mColor;

    public DoodleColor(int color) {
        mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }
}
