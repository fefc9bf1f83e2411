package com.britevan.mob.bean;

/**
 * Result of a third-party login: platform type ("qq", "wx"), open id, nickname and avatar.
 */
public class LoginData {
    public String type;
    public String openID;
    public String nickName;
    public String avatar;

    public String getType() {
        return type;
    }

    public String getOpenID() {
        return openID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
