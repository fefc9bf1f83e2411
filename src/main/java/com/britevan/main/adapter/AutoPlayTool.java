package com.britevan.main.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Picks the list item that would play when the list comes to rest: the first one shown at least
 * visiblePercent per cent; while the list scrolls, none is picked. (The hall's items hold no
 * player, so the pick starts nothing.)
 */
public class AutoPlayTool {

    private final int visiblePercent;
    private int playingPosition = RecyclerView.NO_POSITION;

    public AutoPlayTool(int visiblePercent, int maxPlaying) {
        this.visiblePercent = visiblePercent;
    }

    public void onScrollStop(RecyclerView recyclerView) {
        playingPosition = RecyclerView.NO_POSITION;
        Rect rect = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getHeight() > 0 && child.getLocalVisibleRect(rect)
                    && rect.height() * 100 >= child.getHeight() * visiblePercent) {
                playingPosition = recyclerView.getChildAdapterPosition(child);
                return;
            }
        }
    }

    public void onScrolling() {
        playingPosition = RecyclerView.NO_POSITION;
    }
}
