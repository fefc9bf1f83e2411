package com.britevan.commonview.music;

/**
 * Keeps the one music player of the rooms, so that a song goes on while its panel is closed and
 * is stopped when the room is left.
 */
public class MusicPlayerManager {

    private static MusicPlayerManager instance;

    private final LiveMusicPlayer1 player = new LiveMusicPlayer1();

    public static synchronized MusicPlayerManager getInstance() {
        if (instance == null) {
            instance = new MusicPlayerManager();
        }
        return instance;
    }

    public LiveMusicPlayer1 getPlayer() {
        return player;
    }

    public void stop() {
        player.stop();
    }
}
