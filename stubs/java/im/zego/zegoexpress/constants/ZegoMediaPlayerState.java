package im.zego.zegoexpress.constants;

/**
 * Stand-in for Zego Express's ZegoMediaPlayerState (Zego Express is not served, and its engine is
 * native and remote): the state of a media player.
 */
public enum ZegoMediaPlayerState {
    NO_PLAY(0),
    PLAYING(1),
    PAUSING(2),
    PLAY_ENDED(3);

    private final int value;

    ZegoMediaPlayerState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
