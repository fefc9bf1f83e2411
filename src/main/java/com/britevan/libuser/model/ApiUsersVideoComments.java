/*
 * Holds one comment on a video and parcels it so it can travel inside ApiUserVideo.commentList.
 * The Parcel constructor reads the five fields back in the order writeToParcel writes them, and
 * CREATOR is what createTypedArrayList uses to rebuild each item of that list.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频评论
 */
public class ApiUsersVideoComments implements Parcelable {
    //评论id
    public long commentid;
    //评论者昵称
    public String userName;
    //评论时间
    public String addtimeStr;
    //评论者头像、评论内容
    public String avatar;
    public String content;

    public ApiUsersVideoComments() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: commentid, userName, addtimeStr,
     * avatar, content.
     */
    protected ApiUsersVideoComments(Parcel in) {
        // commentid is a long, so reading it with readInt would shift every string that follows
        // it.
        commentid = in.readLong();
        userName = in.readString();
        addtimeStr = in.readString();
        avatar = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(commentid);
        dest.writeString(userName);
        dest.writeString(addtimeStr);
        dest.writeString(avatar);
        dest.writeString(content);
    }

    /**
     * newArray only allocates; each slot stays null until a parcel fills it.
     */
    public static final Creator<ApiUsersVideoComments> CREATOR = new Creator<ApiUsersVideoComments>() {
        @Override
        public ApiUsersVideoComments createFromParcel(Parcel source) {
            return new ApiUsersVideoComments(source);
        }

        @Override
        public ApiUsersVideoComments[] newArray(int size) {
            return new ApiUsersVideoComments[size];
        }
    };
}
