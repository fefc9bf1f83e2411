package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 语音房频道分类; parcelled inside ApiUserVoice.
 */
public class AppVoiceClass implements Parcelable {

    //频道id
    public long id;
    //频道名称
    public String name;

    public AppVoiceClass() {
    }

    /**
     * Reads in the order writeToParcel writes: id, then name.
     */
    protected AppVoiceClass(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
    }

    public static final Creator<AppVoiceClass> CREATOR = new Creator<AppVoiceClass>() {
        @Override
        public AppVoiceClass createFromParcel(Parcel in) {
            return new AppVoiceClass(in);
        }

        @Override
        public AppVoiceClass[] newArray(int size) {
            return new AppVoiceClass[size];
        }
    };

    /**
     * Copies src into tar field by field; name is the same String reference.
     */
    public static void cloneObj(AppVoiceClass src, AppVoiceClass tar) {
        tar.id = src.id;
        tar.name = src.name;
    }
}
