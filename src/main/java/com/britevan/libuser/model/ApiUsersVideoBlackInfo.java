/*
 * Holds the videoBlack, userBlack, voiceBlack and textBlack values between userId and toUId, plus
 * the other user's avatar and name, and travels between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must use the same field order, and cloneObj copies every
 * field from one instance into another.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiUsersVideoBlackInfo implements Parcelable {

    public int videoBlack;
    /**
     * 头像
     */
    public String avatar;
    /**
     * 用户别名
     */
    public String username;

    public long toUId;

    public int userBlack;

    public int voiceBlack;
    /**
     * 拉黑文字聊天
     */
    public int textBlack;

    public  long userId;



    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value, such as an int being read where a long was written.
     */
    public ApiUsersVideoBlackInfo(Parcel in) {
        this.videoBlack = in.readInt();
        this.avatar = in.readString();
        this.username = in.readString();
        this.toUId = in.readLong();
        this.userBlack = in.readInt();
        this.voiceBlack = in.readInt();
        this.textBlack = in.readInt();
        this.userId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.videoBlack);
        dest.writeString(this.avatar);
        dest.writeString(this.username);
        dest.writeLong(this.toUId);
        dest.writeInt(this.userBlack);
        dest.writeInt(this.voiceBlack);
        dest.writeInt(this.textBlack);
        dest.writeLong(this.userId);
    }

    /**
     * Leaves every number at 0 and both strings null until they are set directly or through
     * cloneObj.
     */
    public ApiUsersVideoBlackInfo() {
    }

    /**
     * Field-by-field copy in which dest shares the avatar and username String references with src;
     * both arguments must be non-null.
     */
    public static void cloneObj(ApiUsersVideoBlackInfo src, ApiUsersVideoBlackInfo dest){
        dest.videoBlack = src.videoBlack;
        dest.avatar = src.avatar;
        dest.username = src.username;
        dest.toUId = src.toUId;
        dest.userBlack = src.userBlack;
        dest.voiceBlack = src.voiceBlack;
        dest.textBlack = src.textBlack;
        dest.userId = src.userId;
    }



    /**
     * Parcel uses this to rebuild single instances and to allocate arrays; newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Creator<ApiUsersVideoBlackInfo> CREATOR = new Creator<ApiUsersVideoBlackInfo>() {
        @Override
        public ApiUsersVideoBlackInfo createFromParcel(Parcel source) {
            return new ApiUsersVideoBlackInfo(source);
        }

        @Override
        public ApiUsersVideoBlackInfo[] newArray(int size) {
            return new ApiUsersVideoBlackInfo[size];
        }
    };
}
