package com.britevan.libuser.model;

/**
 * 守护用户
 */
public class GuardUserDto {

    //用户ID
    public long userId;
    //用户头像
    public String userHeadImg;
    //主播头像
    public String anchorIdImg;
}
