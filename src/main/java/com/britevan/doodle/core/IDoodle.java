package com.britevan.doodle.core;

/**
 * A drawing surface: pen, shape, colour and size of the next strokes, undo/redo and save.
 */
public interface IDoodle {

    /**
     * Pixels per size unit.
     */
    float getUnitSize();

    float getSize();

    /**
     * Stroke width of the next strokes, in pixels of the image.
     */
    void setSize(float paintSize);

    IDoodlePen getPen();

    void setPen(IDoodlePen pen);

    IDoodleShape getShape();

    void setShape(IDoodleShape shape);

    IDoodleColor getColor();

    void setColor(IDoodleColor color);

    void setIsDrawableOutside(boolean isDrawableOutside);

    /**
     * Takes back the last item; false when there is none.
     */
    boolean undo();

    /**
     * Puts back up to step undone items; false when there is none.
     */
    boolean redo(int step);

    /**
     * Renders the image with its items and hands it to the listener.
     */
    void save();
}
