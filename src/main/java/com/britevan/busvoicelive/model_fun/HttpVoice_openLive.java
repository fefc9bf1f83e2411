/*
 * Carries the values openLive posts, each under its own field name. A field added here is sent
 * only once openLive adds a matching parameter too.
 */
package com.britevan.busvoicelive.model_fun;

/**
 * Request fields of the open-live call (RxMainHttp.postOpenLive, HttpApiHttpVoice.openLive).
 */
public class HttpVoice_openLive {
    public String addr;
    public String avatar;
    public String avatarThumb;
    public int channelId;
    public String city;
    public String lat;
    public int liveclassid;
    public String lng;
    public String nickname;
    public String province;
    public String pull;
    public String thumb;
    public String title;
    //房间类型
    public int type;
    //房间类型的值
    public String typeVal;
    public int upStatus;
}
