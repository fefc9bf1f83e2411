package com.evdadex.bean.live;

/**
 * Own state in the voice room, kept in static fields.
 */
public class VoiceLiveOwnStateBean {

    public static int OwnIdentity;//身份：1主播/房主，2嘉宾，3管理员
    public static boolean IsMike;//是否在麦上
    public static int MICID;//麦位号
    public static int MikeState;//开关麦状态
    public static boolean IsMute;//是否静音
}
