package com.britevan.libuser.model;

/**
 * 语音房背景
 */
public class AppVoiceThumb {

    //背景id
    public long id;
    //背景图片地址
    public String thumb;
}
