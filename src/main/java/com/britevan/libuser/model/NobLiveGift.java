package com.britevan.libuser.model;

/**
 * 直播间礼物
 */
public class NobLiveGift {

    //礼物图标
    public String gifticon;
    //礼物名称
    public String giftname;
    //活动标签
    public String label;
}
