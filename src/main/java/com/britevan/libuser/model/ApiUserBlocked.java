/*
 * Holds a block notice as two strings, a type code and a prompt text, and moves it between Android
 * components as a Parcelable. writeToParcel writes type and then msg, the Parcel constructor reads
 * them back in that same order, and CREATOR rebuilds single instances and arrays from a parcel.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户封禁消息
 */
public class ApiUserBlocked implements Parcelable {
    //封禁类型 "8"禁麦
    public String type;
    //提示语
    public String msg;

    /**
     * Leaves both strings null; writeString and readString carry a null through the parcel
     * unchanged.
     */
    public ApiUserBlocked() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: type, then msg.
     */
    protected ApiUserBlocked(Parcel in) {
        type = in.readString();
        msg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(msg);
    }

    public static final Creator<ApiUserBlocked> CREATOR = new Creator<ApiUserBlocked>() {
        @Override
        public ApiUserBlocked createFromParcel(Parcel source) {
            return new ApiUserBlocked(source);
        }

        @Override
        public ApiUserBlocked[] newArray(int size) {
            return new ApiUserBlocked[size];
        }
    };
}
