package com.britevan.commonview.music;

import android.media.MediaPlayer;

/**
 * The room's music player (the music panel plays through it).
 */
public class LiveMusicPlayer1 {

    private final MediaPlayer mPlayer = new MediaPlayer();

    /** The volume of each channel, 0 to 1. */
    public void setVoice(float left, float right) {
        mPlayer.setVolume(left, right);
    }
}
