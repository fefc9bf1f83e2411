package com.britevan.doodle;

import android.view.GestureDetector;

import com.britevan.doodle.core.IDoodle;
import com.britevan.doodle.core.IDoodleSelectableItem;

/**
 * The gestures on a doodle view beyond its strokes (DoodleView draws those itself): the view and
 * whoever hears of the items selected on it. The doodle of this app holds strokes only, none of
 * them selectable, so no item is ever selected or created.
 */
public class DoodleOnTouchGestureListener extends GestureDetector.SimpleOnGestureListener {

    public interface ISelectionListener {
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }

    private final DoodleView mDoodle;
    private final ISelectionListener mSelectionListener;
    private boolean mSupportScaleItem = true;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener listener) {
        mDoodle = doodle;
        mSelectionListener = listener;
    }

    public void setSupportScaleItem(boolean supportScaleItem) {
        mSupportScaleItem = supportScaleItem;
    }
}
