/*
 * Holds the anchor-center figures for a video live room (avatar, fan and gift totals, user, room
 * and channel data) and moves them between Android components as a Parcelable. The parcel
 * constructor and writeToParcel must list the twelve values in the same order and with the same
 * types, because a Parcel stores values without names.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FileName：  AnchorCenterAnchorInfo
 * Description: 视频直播间主播中心信息
 */
public class AnchorCenterAnchorInfo implements Parcelable {
    //头像
    public String avatar;
    //头像缩略图
    public String avatarThumb;
    //系统时间
    public long sysTime;
    //新增粉丝数
    public int totalFans = 0;
    //礼物数
    public int totalJerky = 0;
    //用户ID
    public long userId;
    //用户昵称
    public String username;
    //房间ID
    public long roomId;
    //直播间标题
    public String title;
    //直播间背景图
    public String thumb;
    //频道ID
    public long channelId;
    //频道名字
    public String channelName;

    /**
     * Leaves the string fields null and the numbers at zero; callers fill the public fields
     * directly.
     */
    public AnchorCenterAnchorInfo() {
    }

    /**
     * Reads in write order: two strings, a long, two ints, a long, a string, a long, two strings,
     * a long, a string. Reading any id as an int would shift every later value.
     */
    protected AnchorCenterAnchorInfo(Parcel in) {
        avatar = in.readString();
        avatarThumb = in.readString();
        sysTime = in.readLong();
        totalFans = in.readInt();
        totalJerky = in.readInt();
        userId = in.readLong();
        username = in.readString();
        roomId = in.readLong();
        title = in.readString();
        thumb = in.readString();
        channelId = in.readLong();
        channelName = in.readString();
    }

    /**
     * Android finds this by the name CREATOR to rebuild objects and arrays from a parcel, so it
     * must stay public static final.
     */
    public static final Creator<AnchorCenterAnchorInfo> CREATOR = new Creator<AnchorCenterAnchorInfo>() {
        @Override
        public AnchorCenterAnchorInfo createFromParcel(Parcel in) {
            return new AnchorCenterAnchorInfo(in);
        }

        @Override
        public AnchorCenterAnchorInfo[] newArray(int size) {
            return new AnchorCenterAnchorInfo[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(avatarThumb);
        dest.writeLong(sysTime);
        dest.writeInt(totalFans);
        dest.writeInt(totalJerky);
        dest.writeLong(userId);
        dest.writeString(username);
        dest.writeLong(roomId);
        dest.writeString(title);
        dest.writeString(thumb);
        dest.writeLong(channelId);
        dest.writeString(channelName);
    }
}
