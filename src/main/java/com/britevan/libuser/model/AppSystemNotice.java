package com.britevan.libuser.model;

/**
 * 通知类型: one category of system notices, with the user's unread count in it.
 */
public class AppSystemNotice {
    public int id;
    public String title;
    public int type;
    public int noReadNum;
}
