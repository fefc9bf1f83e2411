package com.britevan.libuser.model;

/**
 * 礼物墙：用户收到的一种礼物及其数量
 */
public class ApiGiftWall {
    //礼物图标
    public String gifticon;
    //礼物名称
    public String giftname;
    //收到的数量
    public int number;
}
