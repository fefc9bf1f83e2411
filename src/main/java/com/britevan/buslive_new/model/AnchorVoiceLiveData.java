/*
 * Carries a voice room's live figures for the anchor: a timestamp plus new fans, audience, gifts
 * received and gifting users, parcelled in a fixed order. The four counts are kept as strings that
 * default to "0", not as numbers.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FileName：  AnchorVoiceLiveData
 * Description: 语音房维护数据 同步主播实时数据返回对象
 */
public class AnchorVoiceLiveData implements Parcelable {
    //当前时间戳
    public long sysTime = 0;
    //新增粉丝
    public String newFans = "0";
    //新增观众
    public String totalAudience = "0";
    //获得礼物数量
    public String totalJerky = "0";
    //送礼物用户数量
    public String totalRewardUser = "0";

    public AnchorVoiceLiveData() {
    }

    /**
     * Reads one long, then four strings. A null written for any count comes back null, replacing
     * the "0" default.
     */
    protected AnchorVoiceLiveData(Parcel in) {
        sysTime = in.readLong();
        newFans = in.readString();
        totalAudience = in.readString();
        totalJerky = in.readString();
        totalRewardUser = in.readString();
    }

    public static final Creator<AnchorVoiceLiveData> CREATOR = new Creator<AnchorVoiceLiveData>() {
        @Override
        public AnchorVoiceLiveData createFromParcel(Parcel in) {
            return new AnchorVoiceLiveData(in);
        }

        @Override
        public AnchorVoiceLiveData[] newArray(int size) {
            return new AnchorVoiceLiveData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sysTime first as a long, matching the first read in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(sysTime);
        dest.writeString(newFans);
        dest.writeString(totalAudience);
        dest.writeString(totalJerky);
        dest.writeString(totalRewardUser);
    }
}
