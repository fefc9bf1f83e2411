package im.zego.zegoexpress.constants;

/**
 * Stand-in for Zego Express's ZegoUpdateType (Zego Express is not served, and its engine is native and
 * remote): whether users or streams were added to or removed from a room.
 */
public enum ZegoUpdateType {
    ADD,
    DELETE
}
