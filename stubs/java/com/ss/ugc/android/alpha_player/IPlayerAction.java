package com.ss.ugc.android.alpha_player;

import com.ss.ugc.android.alpha_player.model.ScaleType;

/**
 * Stand-in for AlphaPlayer's IPlayerAction (not served; it plays video through MediaPlayer and GL):
 * told when a video's size is known and when playing starts and ends.
 */
public interface IPlayerAction {

    void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType);

    void startAction();

    void endAction();
}
