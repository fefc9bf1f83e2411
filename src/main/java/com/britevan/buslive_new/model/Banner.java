/*
 * Holds one carousel banner (link, image, title and type, all strings). It parcels the four
 * strings in the same order both ways and has a toString that quotes each value.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable {
    //跳转URL
    public String jumpUrl;
    //图片
    public String photo;
    //标题
    public String title;
    //类型
    public String type;

    /**
     * All four fields start null.
     */
    public Banner() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them; a null that was written comes
     * back null.
     */
    protected Banner(Parcel in) {
        jumpUrl = in.readString();
        photo = in.readString();
        title = in.readString();
        type = in.readString();
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jumpUrl);
        dest.writeString(photo);
        dest.writeString(title);
        dest.writeString(type);
    }

    /**
     * Example: title "A" with the other fields null prints Banner{jumpUrl='null', photo='null',
     * title='A', type='null'}.
     */
    @Override
    public String toString() {
        return "Banner{" +
                "jumpUrl='" + jumpUrl + '\'' +
                ", photo='" + photo + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
