/*
 * Holds the state of one PK or linked-mic round between the current side and another side (ids,
 * names, avatars, status and type codes, timing values and a player list for each side) and moves
 * it between Android components as a Parcelable. writeToParcel emits the fields in one fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so a field added to one must be added at the same position in the other. cloneObj copies every
 * field of one instance into another and rebuilds both player lists item by item.
 */
package com.britevan.busvoicelive.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.libuser.model.ApiUserBasicInfo;

import java.util.ArrayList;
import java.util.List;

public class ApiVoiceLineTimmer implements Parcelable {
    public long userId;                        //主播的id
    public long roomId;                        //话题id
    public int status;                         //状态 1未开始 2 PK语音交友报名 3 PK语音交友倒计时 4 进入PK 5 PK结束 6 公布排名倒计时 7 61 约玩切蛋糕 8 审核通过 10 退出排麦
    public String userName;              //自己的昵称
    public String userNameAvatar;      //自己的头像
    public long toUserId;                   //他人的id
    public long toRoomId;                   //他人话题id
    public String toUserName;            //他人昵称
    public String toUserNameAvatar;    //他人头像
    public long startTime;                    //开始的时间
    public int type;                           //1单人排麦，3多人连麦申请，6多人连麦审核通过， 4多人连麦排麦（邀请玩家），5多人排麦清空
    public int pkType;                         //pk的类型 默认1  1,一对一, 2,小队随机, 3,校草校花，6,小队邀请，7.约玩切蛋糕(游戏)消息
    public long endTime;                      //多人排麦结束时间
    /**
     * The Parcel constructor always leaves this as a list object, possibly empty; the no-arg
     * constructor, and cloneObj from a null source, leave it null.
     */
    public List<ApiUserBasicInfo> userIdList;  //自己或自己房间的玩家
    public List<ApiUserBasicInfo> toUserIdList;//他人或他人房间的玩家
    public String pkTitle;              //pk话题标题
    public int pkTime;                         //pk持续时间（单位分钟）
    public long pkEndTime;                     //pk结束时间
    public int sex;                         //1女 2男 当前房间的性别
    public int toSex;                         //1女 2男 其他房间的性别
    public int waitStartTime;                         //等待多久开始pk,秒为单位
    public long waitEndTime;                         //pk等待结束时间

    /**
     * Fields are public and set directly; a fresh instance has zero numbers and null strings and
     * lists.
     */
    public ApiVoiceLineTimmer() {}

    /**
     * Reads each field with the type and at the position writeToParcel used; reading one out of
     * order or with the wrong width, such as readInt for a long, shifts every later read and
     * yields wrong values.
     */
    public ApiVoiceLineTimmer(Parcel in) {
        this.userId = in.readLong();
        this.roomId = in.readLong();
        this.status = in.readInt();
        this.userName = in.readString();
        this.userNameAvatar = in.readString();
        this.toUserId = in.readLong();
        this.toRoomId = in.readLong();
        this.toUserName = in.readString();
        this.toUserNameAvatar = in.readString();
        this.startTime = in.readLong();
        this.type = in.readInt();
        this.pkType = in.readInt();
        this.endTime = in.readLong();

        // readTypedList fills a list the caller supplies instead of returning one, so a list must
        // exist before the call.
        if (userIdList == null) {
            userIdList = new ArrayList<>();
        }
        // Items are rebuilt through ApiUserBasicInfo.CREATOR; userIdList was written first, so it
        // has to be read first.
        in.readTypedList(userIdList, ApiUserBasicInfo.CREATOR);

        if (toUserIdList == null) {
            toUserIdList = new ArrayList<>();
        }
        in.readTypedList(toUserIdList, ApiUserBasicInfo.CREATOR);
        this.pkTitle = in.readString();
        this.pkTime = in.readInt();
        this.pkEndTime = in.readLong();
        this.sex = in.readInt();
        this.toSex = in.readInt();
        this.waitStartTime = in.readInt();
        this.waitEndTime = in.readLong();
    }

    /**
     * Android looks up this static field, which Parcelable requires to be named CREATOR, to
     * rebuild instances from a Parcel.
     */
    public static final Creator<ApiVoiceLineTimmer> CREATOR = new Creator<ApiVoiceLineTimmer>() {
        @Override
        public ApiVoiceLineTimmer createFromParcel(Parcel in) { return new ApiVoiceLineTimmer(in); }

        @Override
        public ApiVoiceLineTimmer[] newArray(int size) {
            // Gives an array of the requested length holding nulls, for Parcel code that reads
            // typed arrays.
            return new ApiVoiceLineTimmer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format and must match the Parcel constructor one to one; flags is
        // not consulted.
        dest.writeLong(this.userId);
        dest.writeLong(this.roomId);
        dest.writeInt(this.status);
        dest.writeString(this.userName);
        dest.writeString(this.userNameAvatar);
        dest.writeLong(this.toUserId);
        dest.writeLong(this.toRoomId);
        dest.writeString(this.toUserName);
        dest.writeString(this.toUserNameAvatar);
        dest.writeLong(this.startTime);
        dest.writeInt(this.type);
        dest.writeInt(this.pkType);
        dest.writeLong(this.endTime);

        // Each list goes out as an item count followed by its items, userIdList before
        // toUserIdList, matching the read side.
        dest.writeTypedList(userIdList);
        dest.writeTypedList(toUserIdList);
        dest.writeString(this.pkTitle);
        dest.writeInt(this.pkTime);
        dest.writeLong(this.pkEndTime);
        dest.writeInt(this.sex);
        dest.writeInt(this.toSex);
        dest.writeInt(this.waitStartTime);
        dest.writeLong(this.waitEndTime);
    }

    /**
     * Overwrites every field of an existing tarRet with srcRet's values, so both must be non-null.
     * Strings are shared references. Each player list becomes a new ArrayList of new
     * ApiUserBasicInfo items filled by ApiUserBasicInfo.cloneObj, so adding or removing entries in
     * tarRet's lists leaves srcRet's lists alone.
     */
    public static void cloneObj(ApiVoiceLineTimmer srcRet, ApiVoiceLineTimmer tarRet) {
        tarRet.userId = srcRet.userId;
        tarRet.roomId = srcRet.roomId;
        tarRet.status = srcRet.status;
        tarRet.userName = srcRet.userName;
        tarRet.userNameAvatar = srcRet.userNameAvatar;
        tarRet.toUserId = srcRet.toUserId;
        tarRet.toRoomId = srcRet.toRoomId;
        tarRet.toUserName = srcRet.toUserName;
        tarRet.toUserNameAvatar = srcRet.toUserNameAvatar;
        tarRet.startTime = srcRet.startTime;
        tarRet.type = srcRet.type;
        tarRet.pkType = srcRet.pkType;
        tarRet.endTime = srcRet.endTime;
        // A null source list stays null in the target rather than becoming empty, unlike an
        // instance read from a Parcel.
        if (srcRet.userIdList == null) {
            tarRet.userIdList = null;
        } else {
            tarRet.userIdList = new ArrayList<>();
            for (int i = 0, l = srcRet.userIdList.size(); i < l; i++) {
                ApiUserBasicInfo item = new ApiUserBasicInfo();
                ApiUserBasicInfo.cloneObj(srcRet.userIdList.get(i), item);
                tarRet.userIdList.add(item);
            }
        }
        if (srcRet.toUserIdList == null) {
            tarRet.toUserIdList = null;
        } else {
            tarRet.toUserIdList = new ArrayList<>();
            for (int i = 0, l = srcRet.toUserIdList.size(); i < l; i++) {
                ApiUserBasicInfo item = new ApiUserBasicInfo();
                ApiUserBasicInfo.cloneObj(srcRet.toUserIdList.get(i), item);
                tarRet.toUserIdList.add(item);
            }
        }
        tarRet.pkTitle = srcRet.pkTitle;
        tarRet.pkTime = srcRet.pkTime;
        tarRet.pkEndTime = srcRet.pkEndTime;
        tarRet.sex = srcRet.sex;
        tarRet.toSex = srcRet.toSex;
        tarRet.waitStartTime = srcRet.waitStartTime;
        tarRet.waitEndTime = srcRet.waitEndTime;
    }
}
