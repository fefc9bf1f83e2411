/*
 * Holds one fan-club rights entry (level, intimacy threshold, on/off flag, image, name, lock type
 * and club name) and copies it across an Android Parcel. writeToParcel emits the eight fields in a
 * fixed order, and the Parcel constructor reads them back in that same order, so any field that is
 * added or moved must change in both places together.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FanSignRightsInfo implements Parcelable {
    public long id;
    /**
     * 等级
     */
    public int level;
    /**
     * 亲密度
     */
    public int intimacy;
    /**
     * 是否开启 1.开启、0.关闭
     */
    public int isActive;
    /**
     * 权益图片
     */
    public String rightsPhoto;
    /**
     * 权益名称
     */
    public String rightsName;
    /**
     * Parcelled as a plain int between rightsName and fansHomeName; no values for it are defined
     * here.
     */
    public int lockType;
    /**
     * 粉丝团名字
     */
    public String fansHomeName;

    public FanSignRightsInfo() {
    }


    /**
     * Reads the fields strictly in the order writeToParcel wrote them; a single mismatch shifts
     * every later read onto the wrong bytes.
     */
    protected FanSignRightsInfo(Parcel in) {
        id = in.readLong();
        level = in.readInt();
        intimacy = in.readInt();
        isActive = in.readInt();
        rightsPhoto = in.readString();
        rightsName = in.readString();
        lockType = in.readInt();
        fansHomeName = in.readString();
    }

    public static final Creator<FanSignRightsInfo> CREATOR = new Creator<FanSignRightsInfo>() {
        @Override
        public FanSignRightsInfo createFromParcel(Parcel in) {
            return new FanSignRightsInfo(in);
        }

        @Override
        public FanSignRightsInfo[] newArray(int size) {
            return new FanSignRightsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(level);
        dest.writeInt(intimacy);
        dest.writeInt(isActive);
        dest.writeString(rightsPhoto);
        dest.writeString(rightsName);
        dest.writeInt(lockType);
        dest.writeString(fansHomeName);
    }
}
