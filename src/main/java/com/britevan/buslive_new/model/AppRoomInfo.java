/*
 * Holds the room data shared by rooms of any kind: ids, owner nickname, channel, title, images,
 * tag, popularity and three type codes. type and sourceType are separate codes and both default to
 * 0, a value the type comment gives no meaning for. Instances cross component boundaries as
 * Parcelables, and toString prints every field.
 */
package com.britevan.buslive_new.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FileName：  AppRoomInfo
 * Description: 公共房间信息
 */
public class AppRoomInfo implements Parcelable {
    //房间id
    public long roomId = 0;
    //用户id
    public long uid = 0;
    //昵称
    public String userNickname;
    //频道名字
    public String channelName;
    //直播标题
    public String title;
    //头像
    public String avatarThumb;
    //直播间背景图
    public String thumb;
    //房间标签
    public String typeVal;
    //房间人气
    public int hostVotes = 0;
    //房间类型，声音
    public int voiceType = 0;
    //房间类型 1直播房间 2语音房间 3电商房间
    public int type = 0;
    //直播类型：0视频1语音 直播 2语音房间 3电商房间
    public int sourceType = 0;

    /**
     * Gives zero ids, counts and type codes, and null strings.
     */
    public AppRoomInfo() {
    }

    /**
     * Reads two longs, then six strings, then four ints, matching writeToParcel one for one. The
     * two ids are longs and must not be read as ints.
     */
    protected AppRoomInfo(Parcel in) {
        roomId = in.readLong();
        uid = in.readLong();
        userNickname = in.readString();
        channelName = in.readString();
        title = in.readString();
        avatarThumb = in.readString();
        thumb = in.readString();
        typeVal = in.readString();
        hostVotes = in.readInt();
        voiceType = in.readInt();
        type = in.readInt();
        sourceType = in.readInt();
    }

    /**
     * Android looks this up by name to rebuild objects and arrays from a parcel.
     */
    public static final Creator<AppRoomInfo> CREATOR = new Creator<AppRoomInfo>() {
        @Override
        public AppRoomInfo createFromParcel(Parcel in) {
            return new AppRoomInfo(in);
        }

        @Override
        public AppRoomInfo[] newArray(int size) {
            return new AppRoomInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be written at the same position it is read in the parcel constructor, or
     * every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(roomId);
        dest.writeLong(uid);
        dest.writeString(userNickname);
        dest.writeString(channelName);
        dest.writeString(title);
        dest.writeString(avatarThumb);
        dest.writeString(thumb);
        dest.writeString(typeVal);
        dest.writeInt(hostVotes);
        dest.writeInt(voiceType);
        dest.writeInt(type);
        dest.writeInt(sourceType);
    }

    /**
     * Quotes the string fields, so a null prints as 'null' and an empty one as ''; numbers print
     * bare. For example, roomId 12 and title "A" give AppRoomInfo{roomId=12, ..., title='A', ...}.
     */
    @Override
    public String toString() {
        return "AppRoomInfo{" +
                "roomId=" + roomId +
                ", uid=" + uid +
                ", userNickname='" + userNickname + '\'' +
                ", channelName='" + channelName + '\'' +
                ", title='" + title + '\'' +
                ", avatarThumb='" + avatarThumb + '\'' +
                ", thumb='" + thumb + '\'' +
                ", typeVal='" + typeVal + '\'' +
                ", hostVotes=" + hostVotes +
                ", voiceType=" + voiceType +
                ", type=" + type +
                ", sourceType=" + sourceType +
                '}';
    }
}
