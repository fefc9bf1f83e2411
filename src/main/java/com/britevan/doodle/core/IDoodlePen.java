package com.britevan.doodle.core;

/**
 * Kind of pen the strokes are drawn with (brush, eraser...).
 */
public interface IDoodlePen {
}
