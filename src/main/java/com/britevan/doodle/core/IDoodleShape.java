package com.britevan.doodle.core;

/**
 * Shape a stroke takes (free hand...).
 */
public interface IDoodleShape {
}
