/*
 * Carries four values (room id, user id, user name and content) as a Parcelable, so Android can
 * pass instances between components. The Parcel constructor and writeToParcel must read and write
 * the fields in the same order, and cloneObj copies every field from one instance into another.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiTimerExitRoom implements Parcelable {

    /**房间号*/
    public long roomId;

    /**用户id*/
    public long userId;

    /**用户名*/
    public String userName;

    /**内容*/
    public String content;


    /**
     * The no-argument constructor leaves both ids at 0 and both strings null until they are set.
     */
    public ApiTimerExitRoom(){}

    /**
     * Reads the fields in the exact order writeToParcel writes them, two longs and then two
     * strings; reordering or adding a field on only one side garbles every value read after it.
     */
    public ApiTimerExitRoom(Parcel in) {
        roomId = in.readLong();
        userId = in.readLong();
        userName = in.readString();
        content = in.readString();
    }

    /**
     * Parcelable requires this CREATOR so Android can rebuild instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<ApiTimerExitRoom> CREATOR = new Creator<ApiTimerExitRoom>() {
        @Override
        public ApiTimerExitRoom createFromParcel(Parcel in) {
            return new ApiTimerExitRoom(in);
        }

        @Override
        public ApiTimerExitRoom[] newArray(int size) {
            return new ApiTimerExitRoom[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeLong(this.roomId);
        out.writeLong(this.userId);
        out.writeString(this.userName);
        out.writeString(this.content);
    }

    /**克隆*/
    public static void cloneObj(ApiTimerExitRoom model, ApiTimerExitRoom cloneModel) {
        // Overwrites the fields of an existing target, which must be non-null, as must the source;
        // the strings are assigned by reference, not copied.
        cloneModel.roomId = model.roomId;
        cloneModel.userId = model.userId;
        cloneModel.userName = model.userName;
        cloneModel.content = model.content;
    }
}
