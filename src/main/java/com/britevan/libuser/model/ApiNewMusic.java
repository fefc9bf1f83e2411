/*
 * Holds a music track entry with text, progress, paths and selection and playing flags, and moves
 * it across Android Parcels or copies it into another instance. The Parcel constructor reads
 * fields in the same order writeToParcel writes them, which differs from the declaration order.
 * Any change to one list must be mirrored in the other.
 */
package com.britevan.libuser.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

public class ApiNewMusic implements Parcelable {

    public String name;
    public int progress;
    public String path;
    public String id;
    public String duration;
    public Boolean isChecked;
    public Boolean isShowChecked;
    public Boolean isPlay;//当前播放状态
    public String lyrics; //文本内容
    public String authors;//作者
    public String playUrl;//播放路劲 网络聚
    public int mapPath;//播放路劲，本地

    public ApiNewMusic() {

    }

    /**
     * Needs API level Q because Parcel.readBoolean and writeBoolean exist only from that level.
     * After unparceling, the three Boolean flags are never null, even if they were null when
     * written.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public ApiNewMusic(Parcel in) {
        name = in.readString();
        progress = in.readInt();
        path = in.readString();
        id = in.readString();
        lyrics= in.readString();
        authors= in.readString();
        playUrl= in.readString();
        mapPath=in.readInt();
        isPlay=in.readBoolean();
        duration = in.readString();
        isChecked = in.readBoolean();
        isShowChecked = in.readBoolean();
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(progress);
        dest.writeString(path);
        dest.writeString(id);
        dest.writeString(lyrics);
        dest.writeString(authors);
        dest.writeString(playUrl);
        dest.writeInt(mapPath);
        // unset flags are written as false
        dest.writeBoolean(isPlay != null && isPlay);
        dest.writeString(duration);
        dest.writeBoolean(isChecked != null && isChecked);
        dest.writeBoolean(isShowChecked != null && isShowChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApiNewMusic> CREATOR = new Creator<ApiNewMusic>() {
        // Marked for API Q as well, because it calls the constructor that requires that level.
        @RequiresApi(api = Build.VERSION_CODES.Q)
        @Override
        public ApiNewMusic createFromParcel(Parcel in) {
            return new ApiNewMusic(in);
        }

        @Override
        public ApiNewMusic[] newArray(int size) {
            return new ApiNewMusic[size];
        }
    };


    /**
     * Copies each field by reference, which is sound because strings and Booleans are immutable.
     * Source and target must both be non-null.
     */
    public static void cloneObj(ApiNewMusic source, ApiNewMusic target) {
        target.name = source.name;
        target.progress = source.progress;
        target.id = source.id;
        target.lyrics = source.lyrics;
        target.authors = source.authors;
        target.playUrl = source.playUrl;
        target.path = source.path;
        target.mapPath = source.mapPath;
        target.isPlay = source.isPlay;
        target.duration = source.duration;
        target.isChecked = source.isChecked;
        target.isShowChecked = source.isShowChecked;
    }
}
