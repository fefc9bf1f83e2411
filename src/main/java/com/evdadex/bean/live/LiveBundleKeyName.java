/*
 * Names the string keys for voice-room data: join, room info, notice, message content, live
 * information and background.
 */
package com.evdadex.bean.live;

public class LiveBundleKeyName {

    /**
     * Each value equals its own field name; the fields are not final, so any code can reassign
     * them.
     */
    public static String JoinVoiceRoom = "JoinVoiceRoom";//进入语音房间
    public static String VoiceRoomInfo = "VoiceRoomInfo";//房间信息
    public static String VoiceNotice = "VoiceNotice";//通知类型
    public static String Voice_MsgContent = "Voice_MsgContent";//消息内容
    public static String Voice_Information = "Voice_Information";//实时信息
    public static String VoiceBG = "VoiceBG";//背景图
}
