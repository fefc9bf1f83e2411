package com.britevan.libuser.model;

/**
 * 官方消息: one official announcement, its body HTML, and whether the user has viewed it (1).
 */
public class AppOfficialNewsDTO {
    public long id;
    public String title;
    public String content;
    public String addTime;
    public int isViewed;
}
