package com.britevan.commonview.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * The floating panel of the music playing in a room, kept over the app's screens; the rooms hide
 * it when they are minimised and close it when they are left.
 */
public class LiveMusicView {

    private static LiveMusicView instance;

    private View mView;

    public static synchronized LiveMusicView getInstance() {
        if (instance == null) {
            instance = new LiveMusicView();
        }
        return instance;
    }

    public void close() {
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
    }

    public void setGone() {
        if (mView != null) {
            mView.setVisibility(View.GONE);
        }
    }
}
