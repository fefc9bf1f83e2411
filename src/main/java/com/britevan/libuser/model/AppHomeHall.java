package com.britevan.libuser.model;

/**
 * 首页房间
 */
public class AppHomeHall {
    //房主id
    public long userId;
    public long roomId;
    //房间类型 4、5可进入
    public int sourceType;
}
