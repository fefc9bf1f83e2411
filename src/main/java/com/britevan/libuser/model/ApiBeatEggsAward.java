/*
 * A Parcelable award record that holds gift, game, user and room details, so it can be passed
 * between Android components. The Parcel constructor and writeToParcel must handle the ten fields
 * in exactly the same order and with the same read/write types. CREATOR is the entry point the
 * platform uses to rebuild instances from a Parcel.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiBeatEggsAward implements Parcelable {
    public String gifticon;
    public String giftname;
    public int giftId;
    public int number;
    public int giftType;
    public String gameName;
    public String userName;
    public int userId;
    public int roomId;
    public String tips;

    /**
     * Reads the fields back in the order writeToParcel wrote them. If either sequence is reordered
     * or changes a type (String versus int), later fields are read from the wrong positions.
     */
    protected ApiBeatEggsAward(Parcel in) {
        gifticon = in.readString();
        giftname = in.readString();
        giftId = in.readInt();
        number = in.readInt();
        giftType = in.readInt();
        gameName = in.readString();
        userName = in.readString();
        userId = in.readInt();
        roomId = in.readInt();
        tips = in.readString();
    }

    /**
     * Rebuilds an award through the Parcel constructor; newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Creator<ApiBeatEggsAward> CREATOR = new Creator<ApiBeatEggsAward>() {
        @Override
        public ApiBeatEggsAward createFromParcel(Parcel in) {
            return new ApiBeatEggsAward(in);
        }

        @Override
        public ApiBeatEggsAward[] newArray(int size) {
            return new ApiBeatEggsAward[size];
        }
    };

    public ApiBeatEggsAward() {

    }
    /**
     * Zero means the parcel contains no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * The write order here is the contract the Parcel constructor depends on: four strings and six
     * ints, interleaved exactly as listed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gifticon);
        dest.writeString(giftname);
        dest.writeInt(giftId);
        dest.writeInt(number);
        dest.writeInt(giftType);
        dest.writeString(gameName);
        dest.writeString(userName);
        dest.writeInt(userId);
        dest.writeInt(roomId);
        dest.writeString(tips);
    }

    /**
     * Lists userName before gameName, which differs from the parcel order; only this debug text is
     * affected.
     */
    @Override
    public String toString() {
        return "ApiBeatEggsAward{" +
                "gifticon='" + gifticon + '\'' +
                ", giftname='" + giftname + '\'' +
                ", giftId=" + giftId +
                ", number=" + number +
                ", giftType=" + giftType +
                ", userName='" + userName + '\'' +
                ", gameName='" + gameName + '\'' +
                ", userId=" + userId +
                ", roomId=" + roomId +
                ", tips='" + tips + '\'' +
                '}';
    }


}
