package im.zego.zegoexpress.entity;

/**
 * Stand-in for Zego Express's ZegoRoomConfig (Zego Express is not served, and its engine is native
 * and remote): room login settings; isUserStatusNotify asks for user join and leave reports.
 */
public class ZegoRoomConfig {

    public boolean isUserStatusNotify;
}
