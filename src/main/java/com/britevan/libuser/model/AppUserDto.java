package com.britevan.libuser.model;

/**
 * 关注用户 (连线列表)
 */
public class AppUserDto {

    //用户ID
    public long userid;
    //用户名
    public String username;
    //头像
    public String avatar;
    //性别
    public int sex;
    //主播等级图标
    public String anchorGradeImg;
}
