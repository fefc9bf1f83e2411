/*
 * Data carrier for a closed PK between two rooms that Android can pass through a Parcel and that
 * can be copied field by field. writeToParcel and the Parcel constructor handle the same five long
 * fields in the same order, and that order is the parcel format: reordering only one side shifts
 * every value read back.
 */
package com.britevan.busvoicelive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiClosePK implements Parcelable {
    /**
     * An ordinary instance field rather than a static constant, so it is parcelled and cloned like
     * the ids.
     */
    public long serialVersionUID ;
    public long roomId ;// pk阵营房间id
    public long userId ;// 我的id
    public long toUserId ;//对抗阵营的帐号id
    public long toRoomId ;//对抗阵营的帐号，房间号

    public ApiClosePK() {
    }

    public ApiClosePK(Parcel in) {
        serialVersionUID = in.readLong();
        roomId = in.readLong();
        userId = in.readLong();
        toUserId = in.readLong();
        toRoomId = in.readLong();
    }

    public static final Creator<ApiClosePK> CREATOR = new Creator<ApiClosePK>() {
        @Override
        public ApiClosePK createFromParcel(Parcel in) {
            return new ApiClosePK(in);
        }

        @Override
        public ApiClosePK[] newArray(int size) {
            return new ApiClosePK[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(serialVersionUID);
        dest.writeLong(roomId);
        dest.writeLong(userId);
        dest.writeLong(toUserId);
        dest.writeLong(toRoomId);
    }

    /**
     * Copies all five primitive fields onto an existing target, which gives a full copy; tar must
     * not be null.
     */
    public static void cloneObj(ApiClosePK src, ApiClosePK tar){
        tar.serialVersionUID = src.serialVersionUID;
        tar.roomId = src.roomId;
        tar.userId = src.userId;
        tar.toUserId = src.toUserId;
        tar.toRoomId = src.toRoomId;
    }
}
