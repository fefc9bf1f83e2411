/*
 * Holds a PK record of room and anchor ids, a count, a type, and wait and end times, and moves it
 * across Android Parcels or copies it into an existing instance. The Parcel constructor and
 * writeToParcel handle the nine fields in the same order and with the same widths, long or int,
 * and must stay matched.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiPKEntity implements Parcelable {
    public long roomId;
    public long anchorId;
    public long fromRoomId;
    public long fromAnchorId;

    public int count;

    public int waitStartTime;

    public long endTime;

    public int type;
    public long waitEndTime;

    public ApiPKEntity() {

    }

    /**
     * A mismatch in order or width with writeToParcel, such as reading waitStartTime as a long,
     * would shift every later field.
     */
    public ApiPKEntity(Parcel in) {
        roomId = in.readLong();
        anchorId = in.readLong();
        fromRoomId = in.readLong();
        fromAnchorId = in.readLong();
        count = in.readInt();
        waitStartTime = in.readInt();
        endTime = in.readLong();
        type = in.readInt();
        waitEndTime = in.readLong();
    }

    public static final Creator<ApiPKEntity> CREATOR = new Creator<ApiPKEntity>() {
        @Override
        public ApiPKEntity createFromParcel(Parcel in) {
            return new ApiPKEntity(in);
        }

        @Override
        public ApiPKEntity[] newArray(int size) {
            return new ApiPKEntity[size];
        }
    };


    /**
     * Copies all nine primitive fields, and both arguments must be non-null.
     */
    public static void cloneObj(ApiPKEntity source, ApiPKEntity target) {
        target.roomId = source.roomId;
        target.anchorId = source.anchorId;
        target.fromRoomId = source.fromRoomId;
        target.fromAnchorId = source.fromAnchorId;
        target.count = source.count;
        target.waitStartTime = source.waitStartTime;
        target.endTime = source.endTime;
        target.type = source.type;
        target.waitEndTime = source.waitEndTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(roomId);
        dest.writeLong(anchorId);
        dest.writeLong(fromRoomId);
        dest.writeLong(fromAnchorId);
        dest.writeInt(count);
        dest.writeInt(waitStartTime);
        dest.writeLong(endTime);
        dest.writeInt(type);
        dest.writeLong(waitEndTime);
    }
}
