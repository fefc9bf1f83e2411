/*
 * Plain holder for one contribution ranking entry: user, avatar, frame, level icon, rank and
 * total.
 */
package com.britevan.libuser.model;

/**
 * 贡献榜记录
 */
public class ApiUsersVoterecord {
    public long uid;
    public String username;
    public String avatar;
    //头像框
    public String headFrame;
    //主播等级图标
    public String anchorGradeImg;
    //排名
    public int number;
    //总贡献
    public double totalvotes;
}
