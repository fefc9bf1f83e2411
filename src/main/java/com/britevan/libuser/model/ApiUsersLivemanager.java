/*
 * Plain holder for one room manager's profile: id, name, avatar, signature, sex and three level
 * icons.
 */
package com.britevan.libuser.model;

/**
 * 直播间管理员
 */
public class ApiUsersLivemanager {
    public long uid;
    public String username;
    public String avatar;
    public String signature;
    //性别 2女
    public int sex;
    //用户等级图标
    public String userLevel;
    //主播等级图标
    public String anchorLevel;
    //财富等级图标
    public String wealthLevel;
}
