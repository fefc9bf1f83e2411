/*
 * Holds one voice room's record as public fields (cover, title, live state, stream addresses, host
 * nickname and avatar, popularity and category values) and passes it between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor, reached through CREATOR, move the fields
 * in one shared order that starts with orderno and puts id eighth, so the two must be edited
 * together. cloneObj copies every field into an existing instance.
 */
package com.britevan.busvoicelive.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class AppUsersVoice implements Parcelable {
    public long id;                //话题id
    public int orderno;                //排序, 排序
    public String thumb;              //封面 封面, 话题封面
    /**
     * The one field that is neither a primitive nor a String; it crosses a Parcel as epoch
     * milliseconds.
     */
    public Date starttime;            //开播时间 开播时间, 开播时间,最后一次
    public String title;              //标题 标题
    public int type;                   //语音类别, -1删除 -2审核未通过, 1随机闲聊
    public long uid;                   //创建 创建时间, 创建者
    public long voicethumbid;          //多媒体库id
    public String tabStyle;       //话题标签
    public String addr;           //地址
    public long channelId;             //频道号
    public String notice;         //公告，公聊,由动态发布修改
    public String typeVal;        //，,用于搜索,分割
    public int islive;                 //开播状态, 1开播，0下播
    public String tabName;        //标签名称
    public int isrecom;                //推荐标识, 1推荐 其他不推荐
    public int userRecom;
    public String userNickname;   //昵称 昵称
    public String push;              //推流地址 推流地址
    public int hotvotes;               //投票数 投票数, 人气值
    public String avatarThumb;    //用户头像contribution
    public long hotSortId;             //人气值id
    public String pull;          //拉流地址 拉流地址
    public String showid;        //自定义视频id 自定义视频id
    public int sourceType;             //视频源类型  0七牛内置推流   1外部推流   2 OBS推流
    public long voiceclassid;          //频道Id, 频道Id
    public int upStatus;               // 1官方派单, 0非官方派单
    public int voiceType;              //麦序类型,默认1 1,一对一, 2,小队随机, 3,校草校花

    /**
     * Leaves numbers at zero and strings and starttime null.
     */
    public AppUsersVoice() {}

    /**
     * Follows writeToParcel's order, not the declaration order: id is read after voicethumbid.
     * Moving any read shifts every later value.
     */
    public AppUsersVoice(Parcel in) {
        this.orderno = in.readInt();
        this.thumb = in.readString();
        // A new Date is always built here, so an instance written with a null starttime, sent as
        // 0, comes back holding a Date at epoch time 0 instead of null.
        this.starttime = new Date(in.readLong());
        this.title = in.readString();
        this.type = in.readInt();
        this.uid = in.readLong();
        this.voicethumbid = in.readLong();
        this.id = in.readLong();
        this.tabStyle = in.readString();
        this.addr = in.readString();
        this.channelId = in.readLong();
        this.notice = in.readString();
        this.typeVal = in.readString();
        this.islive = in.readInt();
        this.tabName = in.readString();
        this.isrecom = in.readInt();
        this.userRecom = in.readInt();
        this.userNickname = in.readString();
        this.push = in.readString();
        this.hotvotes = in.readInt();
        this.avatarThumb = in.readString();
        this.hotSortId = in.readLong();
        this.pull = in.readString();
        this.showid = in.readString();
        this.sourceType = in.readInt();
        this.voiceclassid = in.readLong();
        this.upStatus = in.readInt();
        this.voiceType = in.readInt();
    }

    /**
     * Android uses this static field, which Parcelable requires to be named CREATOR, to rebuild
     * instances from a Parcel.
     */
    public static final Creator<AppUsersVoice> CREATOR = new Creator<AppUsersVoice>() {
        @Override
        public AppUsersVoice createFromParcel(Parcel in) { return new AppUsersVoice(in); }

        @Override
        public AppUsersVoice[] newArray(int size) {
            // Returns an array of nulls of the given length.
            return new AppUsersVoice[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderno);
        dest.writeString(this.thumb);
        // Date has no Parcel writer of its own, so its millisecond value is written, with 0
        // standing in for null.
        dest.writeLong(this.starttime == null ? 0 : this.starttime.getTime());
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeLong(this.uid);
        dest.writeLong(this.voicethumbid);
        // Written eighth because the constructor reads id eighth.
        dest.writeLong(this.id);
        dest.writeString(this.tabStyle);
        dest.writeString(this.addr);
        dest.writeLong(this.channelId);
        dest.writeString(this.notice);
        dest.writeString(this.typeVal);
        dest.writeInt(this.islive);
        dest.writeString(this.tabName);
        dest.writeInt(this.isrecom);
        dest.writeInt(this.userRecom);
        dest.writeString(this.userNickname);
        dest.writeString(this.push);
        dest.writeInt(this.hotvotes);
        dest.writeString(this.avatarThumb);
        dest.writeLong(this.hotSortId);
        dest.writeString(this.pull);
        dest.writeString(this.showid);
        dest.writeInt(this.sourceType);
        dest.writeLong(this.voiceclassid);
        dest.writeInt(this.upStatus);
        dest.writeInt(this.voiceType);
    }

    /**
     * Overwrites every field of an existing tarRet by plain assignment, so both must be non-null.
     * The starttime Date is shared rather than copied, so calling setTime on it through one
     * instance changes the other too.
     */
    public static void cloneObj(AppUsersVoice srcRet, AppUsersVoice tarRet) {
        tarRet.orderno = srcRet.orderno;
        tarRet.thumb = srcRet.thumb;
        tarRet.starttime = srcRet.starttime;
        tarRet.title = srcRet.title;
        tarRet.type = srcRet.type;
        tarRet.uid = srcRet.uid;
        tarRet.voicethumbid = srcRet.voicethumbid;
        tarRet.id = srcRet.id;
        tarRet.tabStyle = srcRet.tabStyle;
        tarRet.addr = srcRet.addr;
        tarRet.channelId = srcRet.channelId;
        tarRet.notice = srcRet.notice;
        tarRet.typeVal = srcRet.typeVal;
        tarRet.islive = srcRet.islive;
        tarRet.tabName = srcRet.tabName;
        tarRet.isrecom = srcRet.isrecom;
        tarRet.userRecom = srcRet.userRecom;
        tarRet.userNickname = srcRet.userNickname;
        tarRet.push = srcRet.push;
        tarRet.hotvotes = srcRet.hotvotes;
        tarRet.avatarThumb = srcRet.avatarThumb;
        tarRet.hotSortId = srcRet.hotSortId;
        tarRet.pull = srcRet.pull;
        tarRet.showid = srcRet.showid;
        tarRet.sourceType = srcRet.sourceType;
        tarRet.voiceclassid = srcRet.voiceclassid;
        tarRet.upStatus = srcRet.upStatus;
        tarRet.voiceType = srcRet.voiceType;
    }
}
