package im.zego.zegoexpress;

import android.app.Application;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for Zego Express's ZegoExpressEngine (Zego Express is not served, and its engine is
 * native and remote): no audio is sent or received. It keeps the room logged into, the stream
 * published, the streams played and the players made, and tells its event handler of room state
 * changes on login and logout, as an engine does. Handler calls run on the calling thread.
 */
public class ZegoExpressEngine {

    private static ZegoExpressEngine engine;

    private final long appID;
    private final IZegoEventHandler eventHandler;

    private String roomID;
    private ZegoUser user;
    private ZegoRoomConfig roomConfig;
    private ZegoRoomState roomState = ZegoRoomState.DISCONNECTED;
    private String publishingStreamID;
    private final List<String> playingStreamIDs = new ArrayList<>();
    private final List<ZegoMediaPlayer> mediaPlayers = new ArrayList<>();
    private final List<ZegoAudioEffectPlayer> audioEffectPlayers = new ArrayList<>();

    private ZegoExpressEngine(long appID, IZegoEventHandler eventHandler) {
        this.appID = appID;
        this.eventHandler = eventHandler;
    }

    /**
     * Makes the engine, or returns the one already made.
     */
    public static synchronized ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv,
                                                              ZegoScenario scenario, Application application,
                                                              IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(appID, eventHandler);
        }
        return engine;
    }

    /** The engine, or null before createEngine and after destroyEngine. */
    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    public static synchronized void destroyEngine(IZegoDestroyCompletionCallback callback) {
        engine = null;
        if (callback != null) {
            callback.onDestroyCompletion();
        }
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.roomID = roomID;
        this.user = user;
        this.roomConfig = config;
        setRoomState(ZegoRoomState.CONNECTING);
        setRoomState(ZegoRoomState.CONNECTED);
    }

    /**
     * Leaving the room also stops publishing and playing in it.
     */
    public void logoutRoom(String roomID) {
        if (this.roomID == null || !this.roomID.equals(roomID)) {
            return;
        }
        publishingStreamID = null;
        playingStreamIDs.clear();
        setRoomState(ZegoRoomState.DISCONNECTED);
        this.roomID = null;
        this.user = null;
        this.roomConfig = null;
    }

    private void setRoomState(ZegoRoomState state) {
        roomState = state;
        if (eventHandler != null) {
            eventHandler.onRoomStateUpdate(roomID, state, 0, new JSONObject());
        }
    }

    public void startPublishingStream(String streamID) {
        publishingStreamID = streamID;
    }

    public void stopPublishingStream() {
        publishingStreamID = null;
    }

    public void startPlayingStream(String streamID) {
        if (!playingStreamIDs.contains(streamID)) {
            playingStreamIDs.add(streamID);
        }
    }

    public void stopPlayingStream(String streamID) {
        playingStreamIDs.remove(streamID);
    }

    public ZegoMediaPlayer createMediaPlayer() {
        ZegoMediaPlayer mediaPlayer = new ZegoMediaPlayer();
        mediaPlayers.add(mediaPlayer);
        return mediaPlayer;
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        mediaPlayers.remove(mediaPlayer);
    }

    public ZegoAudioEffectPlayer createAudioEffectPlayer() {
        ZegoAudioEffectPlayer audioEffectPlayer = new ZegoAudioEffectPlayer();
        audioEffectPlayers.add(audioEffectPlayer);
        return audioEffectPlayer;
    }

    public void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        audioEffectPlayers.remove(audioEffectPlayer);
    }

    public long getAppID() {
        return appID;
    }

    /** The room logged into, or null. */
    public String getRoomID() {
        return roomID;
    }

    public ZegoUser getUser() {
        return user;
    }

    public ZegoRoomConfig getRoomConfig() {
        return roomConfig;
    }

    public ZegoRoomState getRoomState() {
        return roomState;
    }

    /** The stream being published, or null. */
    public String getPublishingStreamID() {
        return publishingStreamID;
    }

    public List<String> getPlayingStreamIDs() {
        return playingStreamIDs;
    }

    /** The media players made and not yet destroyed. */
    public List<ZegoMediaPlayer> getMediaPlayers() {
        return mediaPlayers;
    }

    /** The audio effect players made and not yet destroyed. */
    public List<ZegoAudioEffectPlayer> getAudioEffectPlayers() {
        return audioEffectPlayers;
    }
}
