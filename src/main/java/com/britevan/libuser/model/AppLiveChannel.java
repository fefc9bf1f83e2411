/*
 * Holds one live channel, its id, title and selection flag, and parcels those three fields. The
 * Parcel constructor reads them in the order writeToParcel writes them, and CREATOR rebuilds
 * instances and arrays from a parcel.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播频道
 */
public class AppLiveChannel implements Parcelable {
    //频道id
    public long id;
    //频道名称
    public String title;
    //是否选中 1选中
    public int isChecked;

    /**
     * Leaves isChecked 0, which is not the selected value 1, and title null.
     */
    public AppLiveChannel() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: id, title, isChecked.
     */
    protected AppLiveChannel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        isChecked = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written as a long and must be read with readLong, or title and isChecked shift.
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeInt(isChecked);
    }

    public static final Creator<AppLiveChannel> CREATOR = new Creator<AppLiveChannel>() {
        @Override
        public AppLiveChannel createFromParcel(Parcel source) {
            return new AppLiveChannel(source);
        }

        @Override
        public AppLiveChannel[] newArray(int size) {
            return new AppLiveChannel[size];
        }
    };
}
