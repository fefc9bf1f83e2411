/*
 * Carries a PK outcome code and the on-mic users across Android component boundaries as a
 * Parcelable. writeToParcel writes isWin and then the assistans list. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so any new field must be added at
 * the same position in both.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * PK result; passed to the win dialog as a Parcelable.
 */
public class ApiPkResultRoom implements Parcelable {

    //1 赢 0 平 2 输
    public int isWin;
    //麦上用户
    public List<ApiUsersVoiceAssistan> assistans;

    public ApiPkResultRoom() {
    }

    /**
     * If assistans is null, writeTypedList writes a -1 length and createTypedArrayList returns
     * null here.
     */
    protected ApiPkResultRoom(Parcel in) {
        isWin = in.readInt();
        assistans = in.createTypedArrayList(ApiUsersVoiceAssistan.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isWin);
        dest.writeTypedList(assistans);
    }

    public static final Creator<ApiPkResultRoom> CREATOR = new Creator<ApiPkResultRoom>() {
        @Override
        public ApiPkResultRoom createFromParcel(Parcel in) {
            return new ApiPkResultRoom(in);
        }

        @Override
        public ApiPkResultRoom[] newArray(int size) {
            return new ApiPkResultRoom[size];
        }
    };
}
