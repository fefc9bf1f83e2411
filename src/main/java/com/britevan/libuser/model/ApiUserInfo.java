/*
 * Carries one user's profile, counters and relation to a live room, and passes it between Android
 * components as a Parcelable. writeToParcel writes a fixed sequence of longs, strings, ints and
 * doubles, ending with three nested Parcelables. The Parcel constructor reads that same sequence,
 * and CREATOR hands each parcel to that constructor. The two sequences are the only contract
 * between sender and receiver, so a field added, removed or retyped on one side must change on the
 * other at the same position.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.busvoicelive.model.AppUsersVoice;

/**
 * 用户信息(登录、个人中心、资料卡、钱包)
 */
public class ApiUserInfo implements Parcelable {
    //用户id
    public long userId;
    //登录token
    public String user_token;
    //昵称
    public String username;
    //头像
    public String avatar;
    //性别 1男 2女
    public int sex;
    //年龄
    public int age;
    //星座
    public String constellation;
    //城市
    public String city;
    //个性签名
    public String signature;
    //生日 yyyy-MM-dd
    public String birthday;
    //标签，以逗号分隔
    public String tags;
    //个人照片,逗号分隔
    public String portrait;
    //靓号
    public String goodnum;
    //头像框
    public String headFrame;
    //财富等级图标
    public String wealthGradeImg;
    //主播等级图标
    public String anchorGradeImg;
    //贵族等级图标
    public String nobleGradeImg;
    //贵族剩余天数, 小于等于0非贵族
    public int nobleExpireDay;
    //角色 0用户 1主播
    public int role;
    //主播认证状态
    public int anchorAuditStatus;
    //是否公会主播
    public int isGuildAnchor;
    //是否首次登录 1是
    public int isFirstLogin;
    public int isPid;
    //青少年模式
    public int isYouthModel;
    //勿扰模式 0关闭
    public int isNotDisturb;
    public int isVipSee;
    //关注数
    public int followNum;
    //粉丝数
    public int fansNum;
    //点赞数
    public int likeNum;
    //看过我的人数
    public int readMeUsersNumber;
    //关注状态 0未关注 1已关注
    public int followStatus;
    //在线状态 大于1在线
    public int showStatus;
    //点击者与直播间的关系 1主播 2管理 3观众
    public int relation;
    //对方与直播间的关系 1主播 2管理 3观众
    public int toRelation;
    public long roomId;
    //是否禁言 1是
    public int isShutUp;
    //是否禁麦 1是
    public int noTalking;
    //是否在麦上 1是
    public int isAssistan;
    //直播封面
    public String liveThumb;
    public double coin;
    public double votes;
    public double charqui;
    //对方的房间
    public AppUsersVoice usersVoice;
    //对方所在房间
    public AppUsersVoice localRoom;
    //拉黑状态
    public ApiUsersVideoBlackInfo black;

    /**
     * Leaves every reference field null and every number 0, so sex 0 matches neither 1 nor 2 and
     * role 0 reads as a plain user until the fields are filled.
     */
    public ApiUserInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * value.
     */
    protected ApiUserInfo(Parcel in) {
        // Each read must use the same type as the matching write: reading userId with readInt, for
        // example, would consume only four of its eight bytes and misalign every later field.
        userId = in.readLong();
        user_token = in.readString();
        username = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        age = in.readInt();
        constellation = in.readString();
        city = in.readString();
        signature = in.readString();
        birthday = in.readString();
        tags = in.readString();
        portrait = in.readString();
        goodnum = in.readString();
        headFrame = in.readString();
        wealthGradeImg = in.readString();
        anchorGradeImg = in.readString();
        nobleGradeImg = in.readString();
        nobleExpireDay = in.readInt();
        role = in.readInt();
        anchorAuditStatus = in.readInt();
        isGuildAnchor = in.readInt();
        isFirstLogin = in.readInt();
        isPid = in.readInt();
        isYouthModel = in.readInt();
        isNotDisturb = in.readInt();
        isVipSee = in.readInt();
        followNum = in.readInt();
        fansNum = in.readInt();
        likeNum = in.readInt();
        readMeUsersNumber = in.readInt();
        followStatus = in.readInt();
        showStatus = in.readInt();
        relation = in.readInt();
        toRelation = in.readInt();
        // roomId is the only long besides userId, so it is read with readLong while its neighbours
        // toRelation and isShutUp use readInt.
        roomId = in.readLong();
        isShutUp = in.readInt();
        noTalking = in.readInt();
        isAssistan = in.readInt();
        liveThumb = in.readString();
        // coin, votes and charqui are doubles, so fractional amounts such as 12.5 survive the
        // round trip without rounding.
        coin = in.readDouble();
        votes = in.readDouble();
        charqui = in.readDouble();
        // readParcelable reads the class name written by writeParcelable and loads it with this
        // class loader; a field written as null comes back null.
        usersVoice = in.readParcelable(AppUsersVoice.class.getClassLoader());
        localRoom = in.readParcelable(AppUsersVoice.class.getClassLoader());
        black = in.readParcelable(ApiUsersVideoBlackInfo.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        // The login token is written with every other field, so any receiver of this parcel also
        // receives user_token.
        dest.writeString(user_token);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeString(constellation);
        dest.writeString(city);
        dest.writeString(signature);
        dest.writeString(birthday);
        dest.writeString(tags);
        dest.writeString(portrait);
        dest.writeString(goodnum);
        dest.writeString(headFrame);
        dest.writeString(wealthGradeImg);
        dest.writeString(anchorGradeImg);
        dest.writeString(nobleGradeImg);
        dest.writeInt(nobleExpireDay);
        dest.writeInt(role);
        dest.writeInt(anchorAuditStatus);
        dest.writeInt(isGuildAnchor);
        dest.writeInt(isFirstLogin);
        dest.writeInt(isPid);
        dest.writeInt(isYouthModel);
        dest.writeInt(isNotDisturb);
        dest.writeInt(isVipSee);
        dest.writeInt(followNum);
        dest.writeInt(fansNum);
        dest.writeInt(likeNum);
        dest.writeInt(readMeUsersNumber);
        dest.writeInt(followStatus);
        dest.writeInt(showStatus);
        dest.writeInt(relation);
        dest.writeInt(toRelation);
        dest.writeLong(roomId);
        dest.writeInt(isShutUp);
        dest.writeInt(noTalking);
        dest.writeInt(isAssistan);
        dest.writeString(liveThumb);
        dest.writeDouble(coin);
        dest.writeDouble(votes);
        dest.writeDouble(charqui);
        // The three nested objects stay last and in this order, matching the three readParcelable
        // calls at the end of the Parcel constructor.
        dest.writeParcelable(usersVoice, flags);
        dest.writeParcelable(localRoom, flags);
        dest.writeParcelable(black, flags);
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<ApiUserInfo> CREATOR = new Creator<ApiUserInfo>() {
        @Override
        public ApiUserInfo createFromParcel(Parcel source) {
            return new ApiUserInfo(source);
        }

        @Override
        public ApiUserInfo[] newArray(int size) {
            return new ApiUserInfo[size];
        }
    };
}
