package com.britevan.libuser.model;

/**
 * 搜索结果 item
 */
public class LiveBean {

    //头像
    public String avatar;
    //昵称
    public String nickname;
    //个性签名
    public String signature;
    //用户等级图标
    public String userLevel;
    //主播等级图标
    public String anchorLevel;
}
