package im.zego.zegoexpress.constants;

/**
 * Stand-in for Zego Express's ZegoRoomState (Zego Express is not served, and its engine is native and
 * remote): the state of the connection to a room.
 */
public enum ZegoRoomState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
