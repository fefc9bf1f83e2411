package com.britevan.doodle;

import com.britevan.doodle.core.IDoodleShape;

/**
 * The shapes of the strokes: free hand.
 */
public enum DoodleShape implements IDoodleShape {
    HAND_WRITE
}
