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
    //房间标题、封面
    public String title;
    public String thumb;
    //房主昵称、头像
    public String username;
    public String avatar;
}
