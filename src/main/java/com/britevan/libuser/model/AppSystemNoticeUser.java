package com.britevan.libuser.model;

import java.util.Date;

/**
 * 系统通知消息
 */
public class AppSystemNoticeUser {
    public long id;
    //消息类型 0无需操作 1待处理 2已同意 3已拒绝
    public int type;
    public String title;
    public String content;
    public Date addtime;
}
