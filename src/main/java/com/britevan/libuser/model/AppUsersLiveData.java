package com.britevan.libuser.model;

/**
 * TA的直播 item
 */
public class AppUsersLiveData {

    //封面
    public String thumb;
    //直播状态 1:直播中
    public int status;
    //观看人数
    public int audienceNumber;
    //标题
    public String title;
}
