package com.britevan.doodle.core;

/**
 * An item that can be selected on the doodle.
 */
public interface IDoodleSelectableItem extends IDoodleItem {
}
