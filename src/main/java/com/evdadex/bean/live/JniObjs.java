package com.evdadex.bean.live;

/**
 * One speaker's audio volume report. Volume maps are keyed by String.valueOf(uid or mUid).
 */
public class JniObjs {
    public int msgType;
    public long uid;
    public int volume;

    public int mJniType;
    public long mUid;
    public int mAudioLevel;

    /**
     * Read as the volume level by the VOLUME_CHANGE and AUDIO_VOLUME listeners of
     * VoiceLiveInfoComponent and VoiceLiveMikeComponent.
     */
    public int g;
}
