/*
 * Holds one fan-club task (name, description, icon, intimacy reward, finish flag, task type and
 * button text) and round-trips it through an Android Parcel. The Parcel constructor and
 * writeToParcel list the same eight fields in the same order, so the two must be edited together.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FanSignTaskInfo implements Parcelable {
    public long id;
    /**
     * 任务名称
     */
    public String name;
    /**
     * 任务描述
     */
    public String detail;
    /**
     * 任务图标
     */
    public String photo;
    /**
     * 可获亲密度
     */
    public int intimacy;
    /**
     * 是否完成（0，未完成，1，完成）
     */
    public int isFinish;
    /**
     * 任务类型（1，关注，2，签到，3，分享）
     */
    public int type;
    /**
     * 按钮文案
     */
    public String buttonDesc;

    public FanSignTaskInfo() {
    }


    /**
     * Mirrors writeToParcel field by field; a string that was null when written comes back null,
     * so callers should not assume the text is present.
     */
    protected FanSignTaskInfo(Parcel in) {
        id = in.readLong();
        name = in.readString();
        detail = in.readString();
        photo = in.readString();
        intimacy = in.readInt();
        isFinish = in.readInt();
        type = in.readInt();
        buttonDesc = in.readString();
    }

    public static final Creator<FanSignTaskInfo> CREATOR = new Creator<FanSignTaskInfo>() {
        @Override
        public FanSignTaskInfo createFromParcel(Parcel in) {
            return new FanSignTaskInfo(in);
        }

        @Override
        public FanSignTaskInfo[] newArray(int size) {
            return new FanSignTaskInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(detail);
        dest.writeString(photo);
        dest.writeInt(intimacy);
        // isFinish stays an int on the wire rather than a byte flag, so values other than 0 and 1
        // survive the round trip unchanged.
        dest.writeInt(isFinish);
        dest.writeInt(type);
        dest.writeString(buttonDesc);
    }
}
