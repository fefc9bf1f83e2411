/*
 * Pairs a voice type with an action code as two ints and copies them through an Android Parcel,
 * writing voiceType before action and reading them back in that same order.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomNoticeActionAndType implements Parcelable {
    public int voiceType;
    public int action;

    public RoomNoticeActionAndType() {
    }

    /**
     * Builds the pair in one call; the no-argument constructor leaves both values at 0.
     */
    public RoomNoticeActionAndType(int voiceType, int action) {
        this.voiceType = voiceType;
        this.action = action;
    }


    protected RoomNoticeActionAndType(Parcel in) {
        voiceType = in.readInt();
        action = in.readInt();
    }

    public static final Creator<RoomNoticeActionAndType> CREATOR = new Creator<RoomNoticeActionAndType>() {
        @Override
        public RoomNoticeActionAndType createFromParcel(Parcel in) {
            return new RoomNoticeActionAndType(in);
        }

        @Override
        public RoomNoticeActionAndType[] newArray(int size) {
            return new RoomNoticeActionAndType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(voiceType);
        dest.writeInt(action);
    }
}
