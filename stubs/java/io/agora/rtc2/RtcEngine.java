package io.agora.rtc2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Agora's RtcEngine (the Agora engine is native and can't run on the JVM): no audio is
 * captured, sent or played, so no volume reports or mixing events come. It keeps what the app sets
 * (channel joined, profile, client role, mute states, speaker and in-ear settings, audio mixing,
 * effects played; audio profile, volume-report and log settings are accepted and dropped) and, like
 * an engine, tells its handler when a channel is joined and left. Calls return 0, the engine's
 * success value; handler calls run on the calling thread.
 */
public class RtcEngine {

    private static RtcEngine current;

    private final String appId;
    private final IRtcEngineEventHandler handler;
    private boolean destroyed;

    private String channelId;
    private int uid;
    private int channelProfile;
    private int clientRole;
    private boolean localAudioMuted;
    private boolean allRemoteAudioMuted;
    private boolean speakerphoneEnabled;
    private boolean inEarMonitoringEnabled;
    private int inEarMonitoringVolume;

    private String audioMixingFile;
    private boolean audioMixingPaused;
    private int audioMixingVolume;

    private final List<String> playedEffects = new ArrayList<>();
    private final IAudioEffectManager audioEffectManager = new IAudioEffectManager() {
        @Override
        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
            playedEffects.add(filePath);
            return 0;
        }
    };

    private RtcEngine(String appId, IRtcEngineEventHandler handler) {
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        current = new RtcEngine(appId, handler);
        return current;
    }

    public static synchronized void destroy() {
        if (current != null) {
            current.destroyed = true;
            current = null;
        }
    }

    public int joinChannel(String token, String channelId, String optionalInfo, int uid) {
        this.channelId = channelId;
        this.uid = uid;
        handler.onJoinChannelSuccess(channelId, uid, 0);
        return 0;
    }

    public int leaveChannel() {
        if (channelId != null) {
            channelId = null;
            handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        }
        return 0;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphoneEnabled = enabled;
        return 0;
    }

    public int enableInEarMonitoring(boolean enabled) {
        inEarMonitoringEnabled = enabled;
        return 0;
    }

    public int setInEarMonitoringVolume(int volume) {
        inEarMonitoringVolume = volume;
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int setLogFilter(int filter) {
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        audioMixingFile = filePath;
        audioMixingPaused = false;
        return 0;
    }

    public int stopAudioMixing() {
        audioMixingFile = null;
        audioMixingPaused = false;
        return 0;
    }

    public int pauseAudioMixing() {
        audioMixingPaused = true;
        return 0;
    }

    public int resumeAudioMixing() {
        audioMixingPaused = false;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        audioMixingVolume = volume;
        return 0;
    }

    /** 0: no audio file is decoded here, so its length is not known. */
    public int getAudioMixingDuration() {
        return 0;
    }

    /** 0: nothing is played here, so playing never moves on. */
    public int getAudioMixingCurrentPosition() {
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** The channel joined and not yet left, or null. */
    public String getChannelId() {
        return channelId;
    }

    public int getUid() {
        return uid;
    }

    public int getChannelProfile() {
        return channelProfile;
    }

    public int getClientRole() {
        return clientRole;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isAllRemoteAudioMuted() {
        return allRemoteAudioMuted;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphoneEnabled;
    }

    public boolean isInEarMonitoringEnabled() {
        return inEarMonitoringEnabled;
    }

    public int getInEarMonitoringVolume() {
        return inEarMonitoringVolume;
    }

    /** The file being mixed (playing or paused), or null. */
    public String getAudioMixingFile() {
        return audioMixingFile;
    }

    public boolean isAudioMixingPaused() {
        return audioMixingPaused;
    }

    public int getAudioMixingVolume() {
        return audioMixingVolume;
    }

    /** The file paths of the effects played, in order. */
    public List<String> getPlayedEffects() {
        return playedEffects;
    }
}
