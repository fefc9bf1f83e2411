/*
 * Carries a short video's id and comment count as a Parcelable so it can travel in Intents or
 * Bundles. writeToParcel writes a long and then an int, and CREATOR rebuilds the object through
 * the Parcel constructor.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 短视频
 */
public class ApiShortVideoDto implements Parcelable {
    //短视频id
    public long id;
    //评论数
    public int comments;

    public ApiShortVideoDto() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: id, then comments.
     */
    protected ApiShortVideoDto(Parcel in) {
        id = in.readLong();
        comments = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write type must match its read: writeLong pairs with readLong and writeInt with
        // readInt. If one type changes on only one side, every later read is shifted.
        dest.writeLong(id);
        dest.writeInt(comments);
    }

    public static final Creator<ApiShortVideoDto> CREATOR = new Creator<ApiShortVideoDto>() {
        @Override
        public ApiShortVideoDto createFromParcel(Parcel source) {
            return new ApiShortVideoDto(source);
        }

        @Override
        public ApiShortVideoDto[] newArray(int size) {
            return new ApiShortVideoDto[size];
        }
    };
}
