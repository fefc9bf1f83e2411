/*
 * Declares the Parcelable contract with no state: writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so CREATOR always returns a fresh empty object.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享信息, carried by ApiJoinRoom.share; no caller reads its fields, so nothing is parcelled.
 */
public class AppShareConfig implements Parcelable {

    public AppShareConfig() {
    }

    protected AppShareConfig(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added to this class has to be written here and read in the same order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<AppShareConfig> CREATOR = new Creator<AppShareConfig>() {
        @Override
        public AppShareConfig createFromParcel(Parcel source) {
            return new AppShareConfig(source);
        }

        @Override
        public AppShareConfig[] newArray(int size) {
            return new AppShareConfig[size];
        }
    };
}
