/*
 * Carries one live-room type between components as a Parcelable: writeToParcel flattens the six
 * fields, and the Parcel constructor, reached through CREATOR, rebuilds them in the same order.
 */
package com.evdadex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播间类型（房间模式）
 */
public class LiveRoomTypeBean implements Parcelable {
    //类型id
    public int id;
    //类型名称
    public String name;
    //类型的值
    public String mContent;
    //是否选中
    public boolean isChecked;
    public int type;
    public int LiveType;

    public LiveRoomTypeBean() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected LiveRoomTypeBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        mContent = in.readString();
        // isChecked travels as one byte, and any nonzero byte reads back as true.
        isChecked = in.readByte() != 0;
        type = in.readInt();
        LiveType = in.readInt();
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels the bean.
     */
    public static final Creator<LiveRoomTypeBean> CREATOR = new Creator<LiveRoomTypeBean>() {
        @Override
        public LiveRoomTypeBean createFromParcel(Parcel in) {
            return new LiveRoomTypeBean(in);
        }

        @Override
        public LiveRoomTypeBean[] newArray(int size) {
            return new LiveRoomTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here must be read at the same place in the Parcel constructor, or every
        // later field shifts.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(mContent);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(type);
        dest.writeInt(LiveType);
    }
}
