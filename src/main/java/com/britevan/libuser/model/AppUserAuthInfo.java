/*
 * Holds an anchor verification result, its status, real name and ID number, and parcels those
 * three fields in a fixed order. CREATOR rebuilds an instance from a parcel through the protected
 * constructor.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 主播认证信息; passed to the verify result page as a Parcelable.
 */
public class AppUserAuthInfo implements Parcelable {

    //认证状态
    public int status;
    //真实姓名
    public String realName;
    //证件号
    public String cerNo;

    /**
     * Leaves status 0 and both strings null.
     */
    public AppUserAuthInfo() {
    }

    /**
     * Reads in the order writeToParcel writes: status, realName, cerNo.
     */
    protected AppUserAuthInfo(Parcel in) {
        this.status = in.readInt();
        this.realName = in.readString();
        this.cerNo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // realName and cerNo go into the parcel as plain strings, so any receiver reads the ID
        // number as written.
        dest.writeInt(this.status);
        dest.writeString(this.realName);
        dest.writeString(this.cerNo);
    }

    /**
     * newArray only allocates; each slot stays null until a parcel fills it.
     */
    public static final Creator<AppUserAuthInfo> CREATOR = new Creator<AppUserAuthInfo>() {
        @Override
        public AppUserAuthInfo createFromParcel(Parcel in) {
            return new AppUserAuthInfo(in);
        }

        @Override
        public AppUserAuthInfo[] newArray(int size) {
            return new AppUserAuthInfo[size];
        }
    };
}
