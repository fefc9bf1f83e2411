/*
 * Holds a selectable room category (id, title, type, position and checked flag) and round-trips it
 * through an Android Parcel.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomTypeInfo implements Parcelable {
    public int id;
    public String title;
    public int type;
    public boolean isChecked;

    /**
     * 位置
     */
    public int position;

    public RoomTypeInfo() {
    }

    /**
     * The wire order is id, title, type, position, isChecked, which differs from the order the
     * fields are declared in. Both this constructor and writeToParcel follow the wire order, and
     * reordering either one alone corrupts every field after the change.
     */
    protected RoomTypeInfo(Parcel in) {
        id = in.readInt();
        title = in.readString();
        type = in.readInt();
        position = in.readInt();
        isChecked = in.readByte() != 0;
    }

    public static final Creator<RoomTypeInfo> CREATOR = new Creator<RoomTypeInfo>() {
        @Override
        public RoomTypeInfo createFromParcel(Parcel in) {
            return new RoomTypeInfo(in);
        }

        @Override
        public RoomTypeInfo[] newArray(int size) {
            return new RoomTypeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(position);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }
}
