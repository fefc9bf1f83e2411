package im.zego.zegoexpress.constants;

/**
 * Stand-in for Zego Express's ZegoMediaPlayerNetworkEvent (Zego Express is not served, and its
 * engine is native and remote): a media player's network buffering starting or ending.
 */
public enum ZegoMediaPlayerNetworkEvent {
    BUFFER_BEGIN(0),
    BUFFER_ENDED(1);

    private final int value;

    ZegoMediaPlayerNetworkEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
