/*
 * Gathers the settings for opening a voice live room in public fields, with no checks. These cover
 * the background, title and thumbnail, location, province and city, the room type, the channel,
 * and the host's avatar and nickname.
 */
package com.evdadex.bean;

public class VoiceOpenLiveBean {
    public long voiceBgId;
    public int type;
    public String typeVal;//title值
    public String voiceBgUrl;
    public String title;
    public String thumb;
    public double lat;//纬度
    public double lng;//经度
    public String province;
    public String city;

    public String roomTypeName;//直播间类型名称
    /**
     * The capitalised field name is kept as it is, because any code that serialises fields by name
     * depends on it.
     */
    public String ChannelName;//声网频道名称
    public int channelId;//声网频道ID
    public String avatar;//主播头像
    public String avatarThumb;//主播头像小图
    public String nickname;//用户名称
    
}
