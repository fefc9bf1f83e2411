/*
 * Holds an anchor's fan badge: an active flag, a name, and the room and user ids, both ints here.
 * It parcels these as int, string, int, int in both directions.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FileName：  AnchorFanSignInfo
 * Description: 主播粉丝勋章信息
 */
public class AnchorFanSignInfo implements Parcelable {
    //是否激活
    public int isActive;
    //名称
    public String name = "";
    //直播间号
    public int roomId;
    //用户ID
    public int userId;

    /**
     * The name starts as an empty string rather than null; the other fields start at zero.
     */
    public AnchorFanSignInfo() {
    }

    /**
     * A parcel written with a null name gives back null here, replacing the empty-string default.
     */
    protected AnchorFanSignInfo(Parcel in) {
        isActive = in.readInt();
        name = in.readString();
        roomId = in.readInt();
        userId = in.readInt();
    }

    public static final Creator<AnchorFanSignInfo> CREATOR = new Creator<AnchorFanSignInfo>() {
        @Override
        public AnchorFanSignInfo createFromParcel(Parcel in) {
            return new AnchorFanSignInfo(in);
        }

        @Override
        public AnchorFanSignInfo[] newArray(int size) {
            return new AnchorFanSignInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the one the parcel constructor reads back, so keep the two in step.
        dest.writeInt(isActive);
        dest.writeString(name);
        dest.writeInt(roomId);
        dest.writeInt(userId);
    }
}
