/*
 * Parcelable holder for one music track, so it can be passed between Android components.
 * writeToParcel and the Parcel constructor use the same field order: musicId, musicName,
 * musicAuthorName, musicPath, duration, mapPath. isPlay is not written, so every copy rebuilt from
 * a Parcel starts with isPlay false.
 */
package com.dranotra.ou.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicBean implements Parcelable {
    public String musicId;
    public String musicName;
    public String musicAuthorName;
    public String musicPath;
    public Boolean isPlay;
    public String duration;
    public int mapPath;

    /**
     * Android finds this field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MusicBean> CREATOR = new Creator<MusicBean>() {
        @Override
        public MusicBean createFromParcel(Parcel in) {
            return new MusicBean(in);
        }

        @Override
        public MusicBean[] newArray(int size) {
            return new MusicBean[size];
        }
    };

    public MusicBean(){}
    /**
     * Reads must stay in the same order as the writes in writeToParcel, or fields receive each
     * other's values.
     */
    public MusicBean(Parcel in) {
        musicId=in.readString();
        musicName=in.readString();
        musicAuthorName=in.readString();
        musicPath=in.readString();
        isPlay=false;
        duration=in.readString();
        mapPath=in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(musicId);
        dest.writeString(musicName);
        dest.writeString(musicAuthorName);
        dest.writeString(musicPath);
        dest.writeString(duration);
        dest.writeInt(mapPath);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

}
