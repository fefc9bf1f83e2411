package com.evdadex.bean.live;

/**
 * Keys of live-room events posted through EventCenter.
 */
public class LiveEventKeys {

    public static final String ROOM_JOIN = "ROOM_JOIN";//进入房间
    public static final String NOTICE = "NOTICE";//公告
    public static final String ROOM_NOTICE = "ROOM_NOTICE";//房间公告
    public static final String SHOW_USER_INFO = "SHOW_USER_INFO";//显示用户信息
    public static final String ASSISTANT_DOWN_MIC = "ASSISTANT_DOWN_MIC";//下麦
    public static final String VOICE_BG_SELECTED = "VOICE_BG_SELECTED";//选择了背景
}
