/*
 * Plays one chosen song at a time through the room engine that LiveConstants.LiveType names at
 * each call, and mirrors its state into LiveConstants.playingMusicInfo and isPalyMusic for other
 * room code to read. play always stops the previous song first; stop does nothing while no song is
 * set, whereas pause and resume call the engine whether or not a song was played.
 */
package com.britevan.commonview.music;

import com.britevan.agora.RtmHelpers;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiNewMusic;
import com.britevan.zego.ZegoConfigKt;

import im.zego.zegoexpress.ZegoMediaPlayer;

/**
 * The room's music player (the music panel plays through it): a local song file mixed into the
 * room's audio by the room's engine, Agora in a party room (LiveType 3), Zego in a voice live room.
 */
public class LiveMusicPlayer1 {

    private ApiNewMusic music;
    private boolean playing;

    public void play(ApiNewMusic music) {
        // Stops the previous song through whichever engine LiveType names now, before the new one
        // starts.
        stop();
        this.music = music;
        if (LiveConstants.LiveType == 3) {
            RtmHelpers.getInstance().playMusic(music.path, 50, new RtmHelpers.AudioMixingStateChanged() {
                @Override
                public void onAudioMixingStateChanged(int stateCode, int code) {
                }

                @Override
                public void onAudioMixingFinished() {
                    // Only the Agora path reports a song's end; it clears the local flag that
                    // isPlaying returns, while music and the LiveConstants fields stay set.
                    playing = false;
                }
            });
        } else {
            ZegoConfigKt.initMusic(music.path);
            ZegoConfigKt.startMusic();
        }
        playing = true;
        LiveConstants.playingMusicInfo = music;
        LiveConstants.isPalyMusic = true;
    }

    public void pause() {
        if (LiveConstants.LiveType == 3) {
            RtmHelpers.getInstance().pauseMusic();
        } else {
            ZegoConfigKt.pauseMusic();
        }
        playing = false;
        LiveConstants.isPalyMusic = false;
    }

    public void resume() {
        if (LiveConstants.LiveType == 3) {
            RtmHelpers.getInstance().resumeMusic();
        } else {
            ZegoConfigKt.resumeMusic();
        }
        playing = true;
        LiveConstants.isPalyMusic = true;
    }

    public void stop() {
        if (music == null) {
            return;
        }
        if (LiveConstants.LiveType == 3) {
            RtmHelpers.getInstance().stopMusic();
        } else {
            ZegoConfigKt.stopMusic();
        }
        music = null;
        playing = false;
        LiveConstants.playingMusicInfo = null;
        LiveConstants.isPalyMusic = false;
    }

    public ApiNewMusic getMusic() {
        return music;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The volume of each channel, 0 to 1. */
    public void setVoice(float left, float right) {
        // Averages the two channels and scales to 0–100, truncating the fraction: left 1 and right
        // 0.5 give (1.5 / 2) * 100 = 75.
        int volume = (int) ((left + right) / 2 * 100);
        if (LiveConstants.LiveType == 3) {
            RtmHelpers.getInstance().setMixingVolume(volume);
        } else {
            ZegoMediaPlayer player = ZegoConfigKt.getMediaplayer();
            // The Zego media player may not exist yet, in which case the volume change is dropped.
            if (player != null) {
                player.setVolume(volume);
            }
        }
    }
}
