package com.britevan.libuser.model;

/**
 * 直播间简单消息
 */
public class ApiSimpleMsgRoom {
    //消息类型 1进场 9守护 14弹幕
    public int type;
    public long roomId;
    //发送者
    public long uid;
    public String content;
    //座驾进房提示
    public String carTip;
    //座驾动画地址(.mp4/.svga)
    public String carAnimation;
    //座驾动画位置 2半屏
    public int carPosition;
}
