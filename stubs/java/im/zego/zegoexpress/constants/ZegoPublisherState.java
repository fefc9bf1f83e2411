package im.zego.zegoexpress.constants;

/**
 * Stand-in for Zego Express's ZegoPublisherState (Zego Express is not served, and its engine is native and
 * remote): the state of publishing a stream.
 */
public enum ZegoPublisherState {
    NO_PUBLISH,
    PUBLISH_REQUESTING,
    PUBLISHING
}
