/*
 * Holds one conversation row as plain mutable fields, with no checks or defaults beyond Java's:
 * the strings start as null, and lastSendTime and unReadCount start at 0. Callers fill it through
 * the setters and read it through the getters. toString prints every field, null ones as "null",
 * and prints userInfo through its own toString.
 */
package com.britevan.util.utils.rong_im.model;

/**
 * One private conversation row: the peer's uid and profile, the last message and the unread
 * count. The conversation list fragments also subscribe to it as an EventBus event.
 */
public class RongImUserMsgEvent {
    /**
     * Kept as text; the class does no number checks on it.
     */
    private String uid;
    //融云的会话用户信息(io.rong.imlib.model.UserInfo)
    private Object userInfo;
    private String avatar;
    private String nickName;
    private String headFrame;
    private String lastMessageContent;
    /**
     * Shown text, kept apart from lastSendTime; neither is derived from the other, so a caller
     * must set both.
     */
    private String lastTime;
    private long lastSendTime;
    /**
     * Taken as given; the class does not bound it or check that it is not negative.
     */
    private int unReadCount;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public String getLastTime() {
        return lastTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUserInfo(Object userInfo) {
        this.userInfo = userInfo;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setLastSendTime(long lastSendTime) {
        this.lastSendTime = lastSendTime;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    @Override
    public String toString() {
        return "RongImUserMsgEvent{" +
                "uid='" + uid + '\'' +
                ", userInfo=" + userInfo +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headFrame='" + headFrame + '\'' +
                ", lastMessageContent='" + lastMessageContent + '\'' +
                ", lastTime='" + lastTime + '\'' +
                ", lastSendTime=" + lastSendTime +
                ", unReadCount=" + unReadCount +
                '}';
    }
}
