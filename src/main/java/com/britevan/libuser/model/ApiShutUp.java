package com.britevan.libuser.model;

/**
 * 禁言列表项
 */
public class ApiShutUp {
    public long uid;
    public String username;
    public String signature;
    //性别 2女
    public int sex;
    //用户等级图标
    public String userLevel;
    //主播等级图标
    public String anchorLevel;
}
