package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

import java.io.File;

/**
 * Stand-in for Zego Express's ZegoMediaPlayer (Zego Express is not served, and its engine is native
 * and remote): nothing is decoded or heard. A resource loads when its file exists; the player then
 * moves between playing, paused and stopped as asked and tells its event handler of each change.
 * It never reaches the end by itself. Handler calls run on the calling thread.
 */
public class ZegoMediaPlayer {

    /** Non-zero: the resource file was not found. */
    private static final int LOAD_ERROR_FILE_NOT_FOUND = -1;

    private IZegoMediaPlayerEventHandler eventHandler;
    private boolean localMuted;
    private boolean auxEnabled;
    private int volume = 60;
    private String resource;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        eventHandler = handler;
    }

    public void muteLocal(boolean mute) {
        localMuted = mute;
    }

    public void enableAux(boolean enable) {
        auxEnabled = enable;
    }

    /** The player's volume, 0 to 200. */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        setState(ZegoMediaPlayerState.NO_PLAY);
        if (path != null && new File(path).exists()) {
            resource = path;
            callback.onLoadResourceCallback(0);
        } else {
            resource = null;
            callback.onLoadResourceCallback(LOAD_ERROR_FILE_NOT_FOUND);
        }
    }

    /** Plays the loaded resource; with none loaded nothing happens. */
    public void start() {
        if (resource != null) {
            setState(ZegoMediaPlayerState.PLAYING);
        }
    }

    public void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) {
            setState(ZegoMediaPlayerState.PAUSING);
        }
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) {
            setState(ZegoMediaPlayerState.PLAYING);
        }
    }

    public void stop() {
        setState(ZegoMediaPlayerState.NO_PLAY);
    }

    private void setState(ZegoMediaPlayerState newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (eventHandler != null) {
            eventHandler.onMediaPlayerStateUpdate(this, newState, 0);
        }
    }

    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    /** The loaded resource's path, or null. */
    public String getResource() {
        return resource;
    }

    public boolean isLocalMuted() {
        return localMuted;
    }

    public int getVolume() {
        return volume;
    }

    public boolean isAuxEnabled() {
        return auxEnabled;
    }
}
