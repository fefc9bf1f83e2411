package com.evdadex.bean;

/**
 * 一对一挂断后的通话汇总
 */
public class OOOLiveHangUpBean {
    //通话时长，交给TimeFormat.formatDuration显示
    public long callTime;
    //金币总数
    public int totalCoin;
}
