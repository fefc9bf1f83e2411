/*
 * Holds one user post or video with its publisher's display details, counters and a list of
 * comments, and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor use the same field sequence, ending with the comment list, which is written item by
 * item and rebuilt through ApiUsersVideoComments.CREATOR.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 用户动态/视频
 */
public class ApiUserVideo implements Parcelable {
    //动态id
    public long id;
    //发布者id
    public long uid;
    public String userName;
    public String avatar;
    //性别 2女
    public int sex;
    //等级图标
    public String gradeImg;
    //财富等级图标
    public String wealthGradeImg;
    //贵族等级图标
    public String nobleGradeImg;
    public String title;
    //类型 1视频
    public int type;
    //封面
    public String thumb;
    //图片地址,逗号分隔
    public String images;
    //视频时长(毫秒)
    public String videoTime;
    //发布时间 yyyy-MM-dd HH:mm:ss
    public String addtimeStr;
    //点赞数
    public int likes;
    //是否已点赞 1是
    public int isLike;
    //评论数
    public int comments;
    //评论列表
    public List<ApiUsersVideoComments> commentList;

    /**
     * Leaves commentList null rather than empty until it is filled.
     */
    public ApiUserVideo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * value.
     */
    protected ApiUserVideo(Parcel in) {
        id = in.readLong();
        uid = in.readLong();
        userName = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        gradeImg = in.readString();
        wealthGradeImg = in.readString();
        nobleGradeImg = in.readString();
        title = in.readString();
        type = in.readInt();
        thumb = in.readString();
        images = in.readString();
        // videoTime holds milliseconds as a String, so it is parcelled with readString and
        // writeString, not as a number.
        videoTime = in.readString();
        addtimeStr = in.readString();
        likes = in.readInt();
        isLike = in.readInt();
        comments = in.readInt();
        // createTypedArrayList calls ApiUsersVideoComments.CREATOR for each item; a list written
        // as null comes back null, and an empty list comes back empty.
        commentList = in.createTypedArrayList(ApiUsersVideoComments.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(uid);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeString(gradeImg);
        dest.writeString(wealthGradeImg);
        dest.writeString(nobleGradeImg);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(thumb);
        dest.writeString(images);
        dest.writeString(videoTime);
        dest.writeString(addtimeStr);
        dest.writeInt(likes);
        dest.writeInt(isLike);
        dest.writeInt(comments);
        // writeTypedList writes each comment's fields without its class name, which is why the
        // matching read must name the element CREATOR explicitly.
        dest.writeTypedList(commentList);
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor; newArray only allocates an
     * array of null slots.
     */
    public static final Creator<ApiUserVideo> CREATOR = new Creator<ApiUserVideo>() {
        @Override
        public ApiUserVideo createFromParcel(Parcel source) {
            return new ApiUserVideo(source);
        }

        @Override
        public ApiUserVideo[] newArray(int size) {
            return new ApiUserVideo[size];
        }
    };
}
