package com.britevan.libuser.model;

/**
 * 贡献榜
 */
public class RanksDto {

    //用户ID
    public long userId;
    //用户名
    public String username;
    //头像
    public String avatar;
    //头像框
    public String headFrame;
    //等级图标
    public String icon;
    //性别
    public int sex;
    //排名
    public int sort;
    //贡献值
    public String delta;
}
