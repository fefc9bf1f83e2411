package com.britevan.mob.bean;

/**
 * User returned by a third-party login: platform ("qq", "wx"), open id, nickname and avatar.
 */
public class ThirdPartyUserInfo {
    public String platform;
    public String openId;
    public String nickname;
    public String avatar;

    public String getPlatform() {
        return platform;
    }

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
