/*
 * Gives the voice-room callback kinds distinct int codes, 0 through 6, so one handler can switch
 * on the code to tell them apart.
 */
package com.evdadex.bean.live;

public class LocalConstans {

    /**
     * Code 0 is the error case, so a zero that has not been set reads as an error.
     */
    public static final int CALL_BACK_ON_ERROR = 0; // 回调，返回错误
    public static final int CALL_BACK_ON_USER_JOIN = 1; // 回调，用户加入房间
    public static final int CALL_BACK_ON_USER_OFFLINE = 2; // 回调，用户离开房间
    public static final int CALL_BACK_ON_ENTER_ROOM = 3; // 回调，加入房间
    public static final int CALL_BACK_ON_USER_KICK = 4; // 回调，当前用户被踢
    public static final int CALL_BACK_ON_AUDIO_VOLUME_INDICATION = 5; // 回调，说话的回调
    public static final int CALL_BACK_ON_CONNECTLOST = 6; // 回调，网络断开连接

}
