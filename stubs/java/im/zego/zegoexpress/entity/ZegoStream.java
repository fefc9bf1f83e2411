package im.zego.zegoexpress.entity;

/**
 * Stand-in for Zego Express's ZegoStream (Zego Express is not served, and its engine is native and
 * remote): a stream in a room, as reported to IZegoEventHandler.onRoomStreamUpdate.
 */
public class ZegoStream {
}
