/*
 * Describes an egg-smashing game: id, name, starting hammers, hammer price, a no-notice flag, a
 * remark, the list of gifts and the allowed play counts. Both the outer class and the nested
 * GiftResListDTO implement Parcelable. The outer writer appends the gift list with writeTypedList,
 * which hands each element to GiftResListDTO.writeToParcel, and then the play counts with
 * writeList.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BeatEggsInfo implements Parcelable {
    /**
     * 游戏id
     */
    public int gameId;
    /**
     * 游戏名字
     */
    public String gameName;
    /**
     * 初始锤子数量
     */
    public int hammerNum;
    /**
     * 购买锤子价格
     */
    public int hammerCoin;
    /**
     * 是否不对外发送通知
     */
    public int isUnsendMsg;
    /**
     * 锤子介绍
     */
    public String gameRemark;
    /**
     * 礼物列表
     */
    public List<GiftResListDTO> giftResList;
    /**
     * 可选游戏次数
     */
    public List<Integer> gameSize;

    /**
     * Both lists stay null until filled.
     */
    public BeatEggsInfo() {
    }

    /**
     * Scalars are read first, then the gift list and the game counts last, matching writeToParcel.
     * The gift list is rebuilt through GiftResListDTO.CREATOR, so its element layout follows that
     * class's parcel order.
     */
    protected BeatEggsInfo(Parcel in) {
        gameId = in.readInt();
        gameName = in.readString();
        hammerNum = in.readInt();
        hammerCoin = in.readInt();
        isUnsendMsg = in.readInt();
        gameRemark = in.readString();
        giftResList = in.createTypedArrayList(GiftResListDTO.CREATOR);
        // readArrayList yields a raw ArrayList, which is assigned to List<Integer> without any
        // per-element type check.
        gameSize = in.readArrayList(Integer.class.getClassLoader());
    }

    public static final Creator<BeatEggsInfo> CREATOR = new Creator<BeatEggsInfo>() {
        @Override
        public BeatEggsInfo createFromParcel(Parcel in) {
            return new BeatEggsInfo(in);
        }

        @Override
        public BeatEggsInfo[] newArray(int size) {
            return new BeatEggsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameId);
        dest.writeString(gameName);
        dest.writeInt(hammerNum);
        dest.writeInt(hammerCoin);
        dest.writeInt(isUnsendMsg);
        dest.writeString(gameRemark);
        // writeTypedList writes the size and then each element, or a -1 count for a null list,
        // which createTypedArrayList turns back into null.
        dest.writeTypedList(giftResList);
        // writeList also writes a -1 count for null, so a null gameSize reads back as null.
        dest.writeList(gameSize);
    }

    /**
     * One gift in the game's list. Its parcel order differs from its field order: gifticon,
     * giftname, swftype, swf, swftime, then needcoin.
     */
    public static class GiftResListDTO implements Parcelable {
        public String gifticon;
        public String giftname;
        public double needcoin;
        public String swf;
        public String swftime;
        public int swftype;

        public GiftResListDTO() {
        }

        /**
         * Reads in parcel order, not declaration order; needcoin comes last as a double.
         */
        protected GiftResListDTO(Parcel in) {
            gifticon = in.readString();
            giftname = in.readString();
            swftype = in.readInt();
            swf = in.readString();
            swftime = in.readString();
            needcoin = in.readDouble();
        }

        public static final Creator<GiftResListDTO> CREATOR = new Creator<GiftResListDTO>() {
            @Override
            public GiftResListDTO createFromParcel(Parcel in) {
                return new GiftResListDTO(in);
            }

            @Override
            public GiftResListDTO[] newArray(int size) {
                return new GiftResListDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the parcel constructor, so both must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(gifticon);
            dest.writeString(giftname);
            dest.writeInt(swftype);
            dest.writeString(swf);
            dest.writeString(swftime);
            dest.writeDouble(needcoin);
        }
    }
}
