/*
 * One player's row in the egg-smashing ranking: avatar, user id and name, and the gifts won as a
 * list of GiftListDTO. Both classes parcel their fields in their own fixed order. The outer class
 * puts the list last and delegates each element to GiftListDTO.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BeatEggsRankingInfo implements Parcelable {
    public String avatar;
    public List<GiftListDTO> giftList;
    public int userId;
    public String userName;

    public BeatEggsRankingInfo() {
    }

    /**
     * Reads avatar, userId, userName and then the list, which differs from the declared field
     * order. createTypedArrayList returns null for a list that was written as null.
     */
    protected BeatEggsRankingInfo(Parcel in) {
        avatar = in.readString();
        userId = in.readInt();
        userName = in.readString();
        giftList = in.createTypedArrayList(GiftListDTO.CREATOR);
    }

    public static final Creator<BeatEggsRankingInfo> CREATOR = new Creator<BeatEggsRankingInfo>() {
        @Override
        public BeatEggsRankingInfo createFromParcel(Parcel in) {
            return new BeatEggsRankingInfo(in);
        }

        @Override
        public BeatEggsRankingInfo[] newArray(int size) {
            return new BeatEggsRankingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeInt(userId);
        dest.writeString(userName);
        // Written last so the constructor can read it after the three scalar fields.
        dest.writeTypedList(giftList);
    }

    /**
     * A single gift tally within the ranking. giftId is a string here, unlike the int giftId in
     * BeatEggsAward.
     */
    public static class GiftListDTO implements Parcelable {
        public String giftIcon;
        public String giftId;
        public String giftName;
        /**
         * 砸到礼物的数量
         */
        public int giftNumber;

        public GiftListDTO() {
        }

        /**
         * Reads three strings and then the count as an int, matching writeToParcel.
         */
        protected GiftListDTO(Parcel in) {
            giftIcon = in.readString();
            giftId = in.readString();
            giftName = in.readString();
            giftNumber = in.readInt();
        }

        public static final Creator<GiftListDTO> CREATOR = new Creator<GiftListDTO>() {
            @Override
            public GiftListDTO createFromParcel(Parcel in) {
                return new GiftListDTO(in);
            }

            @Override
            public GiftListDTO[] newArray(int size) {
                return new GiftListDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(giftIcon);
            dest.writeString(giftId);
            dest.writeString(giftName);
            dest.writeInt(giftNumber);
        }
    }
}
