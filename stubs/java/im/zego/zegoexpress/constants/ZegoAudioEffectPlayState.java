package im.zego.zegoexpress.constants;

/**
 * Stand-in for Zego Express's ZegoAudioEffectPlayState (Zego Express is not served, and its engine is native and
 * remote): the state of an audio effect player.
 */
public enum ZegoAudioEffectPlayState {
    NO_PLAY,
    PLAYING,
    PAUSING,
    PLAY_ENDED
}
