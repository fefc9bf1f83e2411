package com.britevan.libuser.model;

/**
 * Gift pack row of the first-recharge list.
 */
public class AdminGiftPack {
    //名称
    public String name;
    //图片地址
    public String action;
}
