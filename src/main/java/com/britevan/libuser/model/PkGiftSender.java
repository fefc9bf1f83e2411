package com.britevan.libuser.model;

/**
 * PK 送礼用户
 */
public class PkGiftSender {

    //头像
    public String avatar;
}
