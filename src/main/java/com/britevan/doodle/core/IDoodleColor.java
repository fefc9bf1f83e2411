package com.britevan.doodle.core;

/**
 * Colour of the strokes.
 */
public interface IDoodleColor {

    /**
     * The colour as an ARGB int.
     */
    int getColor();
}
