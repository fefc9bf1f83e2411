package com.britevan.libuser.model;

/**
 * 通话对象基本信息
 */
public class UserBasicInfo {

    //用户ID
    public long userId;
    //用户名
    public String username;
    //头像
    public String avatar;
}
