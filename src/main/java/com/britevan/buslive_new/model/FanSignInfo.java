/*
 * Holds a fan badge: its colour, id, room, intimacy and the gap to the next level, level and
 * image, name and wear level. It parcels those nine values in one fixed order.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FileName：  FanSignInfo
 * Description: 粉丝勋章对象
 */
public class FanSignInfo implements Parcelable {
    //勋章颜色代码
    public String color;
    //勋章ID主键
    public long id;
    //房间ID
    public long roomId;
    //亲密度
    public int intimacy;
    //距离下一等级亲密度
    public int intimacyGap;
    //勋章等级
    public int level;
    //勋章等级图片
    public String levelPhoto;
    //名字
    public String name;
    //佩戴达到等级：佩戴 1 2 3 达到的等级
    public int wearType;

    /**
     * Strings start null and numbers start at zero.
     */
    public FanSignInfo() {
    }

    /**
     * Reads a string, two longs, three ints, two strings and an int. id and roomId are longs,
     * while intimacy and intimacyGap are ints.
     */
    protected FanSignInfo(Parcel in) {
        color = in.readString();
        id = in.readLong();
        roomId = in.readLong();
        intimacy = in.readInt();
        intimacyGap = in.readInt();
        level = in.readInt();
        levelPhoto = in.readString();
        name = in.readString();
        wearType = in.readInt();
    }

    public static final Creator<FanSignInfo> CREATOR = new Creator<FanSignInfo>() {
        @Override
        public FanSignInfo createFromParcel(Parcel in) {
            return new FanSignInfo(in);
        }

        @Override
        public FanSignInfo[] newArray(int size) {
            return new FanSignInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in the same order as the parcel constructor, or values land in the wrong fields on
     * reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeLong(id);
        dest.writeLong(roomId);
        dest.writeInt(intimacy);
        dest.writeInt(intimacyGap);
        dest.writeInt(level);
        dest.writeString(levelPhoto);
        dest.writeString(name);
        dest.writeInt(wearType);
    }
}
