/*
 * Converts the three dp spaces to pixels once, in the constructor, and gives every item the same
 * rectangle, with no space on top.
 */
package com.britevan.util.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item of a RecyclerView the same left, right and bottom space, given in dp.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int right;
    private final int bottom;

    public ItemDecoration(Context context, int leftDp, int rightDp, int bottomDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Math.round gives the nearest pixel: 5 dp at density 2.75 is 13.75, stored as 14.
        left = Math.round(leftDp * density);
        right = Math.round(rightDp * density);
        bottom = Math.round(bottomDp * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(left, 0, right, bottom);
    }
}
