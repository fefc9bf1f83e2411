package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播间用户基本信息
 */
public class ApiUserBasicInfo implements Parcelable {
    //用户id
    public long uid;
    //用户昵称
    public String username;
    //头像
    public String avatar;
    //头像框
    public String headFrame;
    //财富等级图标
    public String wealthGradeImg;

    public ApiUserBasicInfo() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: uid, username, avatar, headFrame,
     * wealthGradeImg.
     */
    protected ApiUserBasicInfo(Parcel in) {
        uid = in.readLong();
        username = in.readString();
        avatar = in.readString();
        headFrame = in.readString();
        wealthGradeImg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeString(headFrame);
        dest.writeString(wealthGradeImg);
    }

    public static final Creator<ApiUserBasicInfo> CREATOR = new Creator<ApiUserBasicInfo>() {
        @Override
        public ApiUserBasicInfo createFromParcel(Parcel source) {
            return new ApiUserBasicInfo(source);
        }

        @Override
        public ApiUserBasicInfo[] newArray(int size) {
            return new ApiUserBasicInfo[size];
        }
    };

    /**
     * Copies every field of src into tar; both must be non-null. Strings are shared references.
     */
    public static void cloneObj(ApiUserBasicInfo src, ApiUserBasicInfo tar) {
        tar.uid = src.uid;
        tar.username = src.username;
        tar.avatar = src.avatar;
        tar.headFrame = src.headFrame;
        tar.wealthGradeImg = src.wealthGradeImg;
    }
}
