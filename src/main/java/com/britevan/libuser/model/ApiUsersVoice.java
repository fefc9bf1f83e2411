package com.britevan.libuser.model;

import com.britevan.busvoicelive.model.AppUsersVoice;

import java.util.List;

/**
 * 语音房开播页信息
 */
public class ApiUsersVoice {
    //语音房信息(背景图id、分类id)
    public AppUsersVoice voice;
    //分类列表
    public List<AppVoiceClass> classList;
}
