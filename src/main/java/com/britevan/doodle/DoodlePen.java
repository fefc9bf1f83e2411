package com.britevan.doodle;

import com.britevan.doodle.core.IDoodlePen;

/**
 * The doodle's pens: the brush draws, the eraser clears strokes.
 */
public enum DoodlePen implements IDoodlePen {
    BRUSH,
    ERASER
}
