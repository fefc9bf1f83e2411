package com.britevan.libuser.model;

/**
 * 广告
 */
public class AppAds {
    //图片地址
    public String thumb;
    //跳转地址
    public String url;
}
