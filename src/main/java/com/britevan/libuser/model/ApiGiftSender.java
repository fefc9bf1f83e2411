/*
 * Plain data for one gift-send event. The icon, swf and video-URL fields for the main gift are
 * paired with a matching set for the son gift.
 */
package com.britevan.libuser.model;

/**
 * 送礼消息
 */
public class ApiGiftSender {
    public long roomId;
    //送礼用户id
    public long userId;
    //收礼用户id
    public long anchorId;
    public long giftId;
    //2 礼物盒子
    public int type;
    public int sourceType;
    public String gifticon;
    public String giftswf;
    public String videoUrl;
    //子礼物
    public long sonGiftId;
    public String sonGiftIcon;
    public String sonGiftswf;
    public String sonVideoUrl;
    public double votes;
    public String userName;
    public String gameName;
}
