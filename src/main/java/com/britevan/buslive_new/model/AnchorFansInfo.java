/*
 * Describes one fan of an anchor: names and avatars, a badge name, intimacy with its level, colour
 * and image, wealth grade, a lit flag, and room and user ids. It travels between components as a
 * Parcelable whose sixteen values are written and read in one shared order.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FileName：  AnchorFansInfo
 * Description: 主播粉丝信息
 */
public class AnchorFansInfo implements Parcelable {
    //头像
    public String avatar;
    //粉丝头像
    public String fansAvatar;
    //粉丝标签
    public String fansHomeName;
    //粉丝ID
    public long fansId;
    //粉丝昵称
    public String fansName;
    //头像框
    public String headFrame;
    //亲密度
    public long intimacy;
    //是否点亮 1点亮
    public int isActive;
    //亲密度等级
    public int level;
    //亲密度等级对应颜色
    public String levelColor;
    //亲密度等级图片
    public String levelPhoto;
    //房间ID
    public long roomId;
    //用户ID
    public long userId;
    //用户昵称
    public String userName;
    //财富等级
    public int wealthGrade;
    //财富等级图片
    public String wealthGradePhoto;

    public AnchorFansInfo() {
    }

    /**
     * Reads strings, longs and ints interleaved exactly as writeToParcel writes them. fansId,
     * intimacy, roomId and userId are longs, while isActive, level and wealthGrade are ints;
     * mixing them up would misalign every field after.
     */
    protected AnchorFansInfo(Parcel in) {
        avatar = in.readString();
        fansAvatar = in.readString();
        fansHomeName = in.readString();
        fansId = in.readLong();
        fansName = in.readString();
        headFrame = in.readString();
        intimacy = in.readLong();
        isActive = in.readInt();
        level = in.readInt();
        levelColor = in.readString();
        levelPhoto = in.readString();
        roomId = in.readLong();
        userId = in.readLong();
        userName = in.readString();
        wealthGrade = in.readInt();
        wealthGradePhoto = in.readString();
    }

    /**
     * Android looks this up by the name CREATOR to rebuild single objects and arrays; newArray
     * only allocates null slots.
     */
    public static final Creator<AnchorFansInfo> CREATOR = new Creator<AnchorFansInfo>() {
        @Override
        public AnchorFansInfo createFromParcel(Parcel in) {
            return new AnchorFansInfo(in);
        }

        @Override
        public AnchorFansInfo[] newArray(int size) {
            return new AnchorFansInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the class must be appended here and at the same position in the parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(fansAvatar);
        dest.writeString(fansHomeName);
        dest.writeLong(fansId);
        dest.writeString(fansName);
        dest.writeString(headFrame);
        dest.writeLong(intimacy);
        dest.writeInt(isActive);
        dest.writeInt(level);
        dest.writeString(levelColor);
        dest.writeString(levelPhoto);
        dest.writeLong(roomId);
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeInt(wealthGrade);
        dest.writeString(wealthGradePhoto);
    }
}
