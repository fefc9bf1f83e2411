/*
 * Plain holder for one wish-list gift: name, icon, received count and wished count.
 */
package com.britevan.libuser.model;

/**
 * 心愿单礼物
 */
public class ApiUsersLiveWish {
    public String giftname;
    public String gifticon;
    //已收到数量
    public int sendNum;
    //心愿数量
    public int num;
}
