/*
 * Describes one gift recipient as a Parcelable, so a list of them can travel in a bundle to the
 * gift dialog. writeToParcel writes the ten fields, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.evdadex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 送礼对象，以列表形式放进送礼弹窗的参数（"SendList"）
 */
public class SendGiftPeopleBean implements Parcelable {
    //用户id
    public long uid;
    //昵称
    public String name;
    //头像
    public String headimage;
    public String showid;
    //房间id
    public long roomID;
    //直播类型
    public int liveType;
    //主播id
    public long anchorID;
    //麦位号
    public int mikeNo;
    //短视频id，非短视频送礼为-1
    public long shortVideoId;
    //来源，如"bottomButton"、"UserCard"
    public String fromWhere;

    /**
     * Used when a caller fills the public fields directly.
     */
    public SendGiftPeopleBean() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected SendGiftPeopleBean(Parcel in) {
        uid = in.readLong();
        name = in.readString();
        // A string written as null by writeString comes back as null.
        headimage = in.readString();
        showid = in.readString();
        roomID = in.readLong();
        liveType = in.readInt();
        anchorID = in.readLong();
        mikeNo = in.readInt();
        shortVideoId = in.readLong();
        fromWhere = in.readString();
    }

    public static final Creator<SendGiftPeopleBean> CREATOR = new Creator<SendGiftPeopleBean>() {
        @Override
        public SendGiftPeopleBean createFromParcel(Parcel in) {
            return new SendGiftPeopleBean(in);
        }

        @Override
        public SendGiftPeopleBean[] newArray(int size) {
            return new SendGiftPeopleBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and types here must stay paired with the Parcel constructor: a long read as an
        // int, or a skipped field, shifts everything after it.
        dest.writeLong(uid);
        dest.writeString(name);
        dest.writeString(headimage);
        dest.writeString(showid);
        dest.writeLong(roomID);
        dest.writeInt(liveType);
        dest.writeLong(anchorID);
        dest.writeInt(mikeNo);
        dest.writeLong(shortVideoId);
        dest.writeString(fromWhere);
    }
}
