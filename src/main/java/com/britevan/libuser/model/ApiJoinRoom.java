/*
 * Bundles a large flat set of room, anchor, viewer, seat, vote, share and token values into one
 * object that can cross Android component boundaries as a Parcelable. An instance is built either
 * empty through the public no-arg constructor or from a Parcel through CREATOR, which calls the
 * protected Parcel constructor. writeToParcel flattens the fields in one fixed sequence and the
 * Parcel constructor must read them back in exactly that sequence, because a Parcel stores no
 * field names. Nested data rides on its own Parcelable code: voicePkVO and share as single
 * objects, userList and assistanList as typed lists. toString renders the fields as name=value
 * pairs.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 加入直播间
 */
public class ApiJoinRoom implements Parcelable {

    //提示语
    public String msg;
    //名称
    public String carName;
    /**
     * Nested Parcelable; it may be null, because writeParcelable and readParcelable carry a null
     * marker through the parcel.
     */
    public VoicePkVO voicePkVO;
    /**
     * Plain int fields like this one are parcelled with writeInt and readInt, and stay 0 when the
     * no-arg constructor is used and nothing assigns them.
     */
    public int currVotesPk;
    public int userRecom;
    //观看人数
    public int watchNumber;
    //等级
    public String wealthLevel;
    public int type;
    /**
     * One of the four long fields, with anchorId, seatsUserId and channelId, that use writeLong
     * and readLong; changing its type means changing both parcel methods together.
     */
    public long roomId;
    //直播间标题
    public String title;
    //贡献榜
    public List<ApiUserBasicInfo> userList;
    public int liveStatus;
    /**
     * 直播间类型
     */
    public int roomType;

    public int ismic;
    public String typeVal;
    //直播间公告
    public String noticeMsg;
    public int liveFunction;

    public int isFans;

    public int fromVotesPk;

    public long anchorId;

    public int isSh;

    public String push;

    //判断连麦 开麦闭麦状态
    public int onOffState;
    public String seatsColor;
    //当前麦位用户id
    public long seatsUserId = 0;
    //当前麦位用户昵称
    public String seatsUsername;
    //主播等级图标
    public String anchorGradeImg;
    public String voicethumb;
    public int sourceType;
    //等级图标
    public String levelUrl;

    public int guardNumber;//守护人数

    public int gzdmPrivilege;
    //pk用户总时长
    public int pkTime;

    /**
     * Separate from the code field of the ApiJoinRoom_Ret wrapper; only this one is written into
     * the parcel.
     */
    public int code;

    /**
     * Starts at -1 rather than 0 under the no-arg constructor; the Parcel constructor overwrites
     * it with the written value, so -1 comes back only if it was still -1 when written.
     */
    public int role = -1;//用户角色

    public String userAvatar;//用户头像

    public String carThumb;//座驾略缩图

    public String liveThumb;

    public String anchorName;//主播名称

    public String content;

    public String shopLiveBanner;

    /**
     * Parcelled as a typed list: a null list goes through as a marker and comes back null, while
     * an empty list comes back as an empty ArrayList.
     */
    public List<ApiUsersVoiceAssistan> assistanList; //语音房助理列表

    /**
     * Nested Parcelable read back with AppShareConfig's class loader; a null value survives the
     * round trip.
     */
    public AppShareConfig share; //分享信息

    //连麦id
    public long channelId;

    /**
     * Declared here, but both parcel methods handle it just after isVip, so its place in the
     * parcel does not follow declaration order.
     */
    public String levelImg; //直播间用户等级

    //公告
    public String notice;

    //是否接受连麦语音
    public int isJoinSeats;

    public int sex;

    public String avatar;

    public String userName;

    public String nobleLevel;

    public int isVip;

    public String nobleLogo;

    public int isFollow;

    public String pull;

    public String showid;
    //座驾链接
    public String carSwf;

    //总钻石
    public double votes;
    //用户贡献钻石
    public double userVotes;
    /**
     * One of five double fields, with votes, userVotes, roomNowVotes and fireGap, moved with
     * writeDouble and readDouble.
     */
    public double roomVotes;
    //排名
    public int currentRanking;
    //当前直播间总钻石
    public double roomNowVotes;
    //差值
    public double fireGap;
    //声网token
    public String agoraToken;
    //声网RTM聊天token
    public String agoraRtmToken;

    public String goodnum;

    public String carSwftime; //座驾显示时长

    public int pkType;

    /**
     * Starts at 1, the on state, under the no-arg constructor, so a source that never sets it
     * leaves the switch on; 0 is neither documented state.
     */
    public int loveValueSwitch = 1; //1开启 2关闭

    public int voiceType;

    public String voiceVideoThumb;

    /**
     * Last value in both parcel methods; a new field is easiest to add by appending it after this
     * one in writeToParcel and in the Parcel constructor together.
     */
    public String anchorHeadFrame;//主播头像框
    /**
     * Returns 0, the Parcelable value for contents that hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves each field at its initializer or Java default: role is -1, loveValueSwitch is 1,
     * seatsUserId and other numbers are 0, and references are null.
     */
    public ApiJoinRoom() {
    }

    /**
     * Builds one line with each field as name=value, quoting strings; lists and nested objects
     * print through their own toString, and nulls print as null.
     */
    @Override
    public String toString() {
        return "ApiJoinRoom{" +
                "msg='" + msg + '\'' +
                ", carName='" + carName + '\'' +
                ", voicePkVO=" + voicePkVO +
                ", currVotesPk=" + currVotesPk +
                ", userRecom=" + userRecom +
                ", watchNumber=" + watchNumber +
                ", wealthLevel='" + wealthLevel + '\'' +
                ", type=" + type +
                ", roomId=" + roomId +
                ", title='" + title + '\'' +
                ", userList=" + userList +
                ", liveStatus=" + liveStatus +
                ", roomType=" + roomType +
                ", ismic=" + ismic +
                ", typeVal='" + typeVal + '\'' +
                ", noticeMsg='" + noticeMsg + '\'' +
                ", liveFunction=" + liveFunction +
                ", isFans=" + isFans +
                ", fromVotesPk=" + fromVotesPk +
                ", anchorId=" + anchorId +
                ", isSh=" + isSh +
                ", push='" + push + '\'' +
                ", onOffState=" + onOffState +
                ", seatsColor='" + seatsColor + '\'' +
                ", seatsUserId=" + seatsUserId +
                ", seatsUsername='" + seatsUsername + '\'' +
                ", anchorGradeImg='" + anchorGradeImg + '\'' +
                ", voicethumb='" + voicethumb + '\'' +
                ", sourceType=" + sourceType +
                ", levelUrl='" + levelUrl + '\'' +
                ", guardNumber=" + guardNumber +
                ", gzdmPrivilege=" + gzdmPrivilege +
                ", pkTime=" + pkTime +
                ", code=" + code +
                ", role=" + role +
                ", userAvatar='" + userAvatar + '\'' +
                ", carThumb='" + carThumb + '\'' +
                ", liveThumb='" + liveThumb + '\'' +
                ", anchorName='" + anchorName + '\'' +
                ", content='" + content + '\'' +
                ", shopLiveBanner='" + shopLiveBanner + '\'' +
                ", assistanList=" + assistanList +
                ", share=" + share +
                ", channelId=" + channelId +
                ", notice='" + notice + '\'' +
                ", isJoinSeats=" + isJoinSeats +
                ", sex=" + sex +
                ", avatar='" + avatar + '\'' +
                ", userName='" + userName + '\'' +
                ", nobleLevel='" + nobleLevel + '\'' +
                ", isVip=" + isVip +
                ", levelImg='" + levelImg + '\'' +
                ", nobleLogo='" + nobleLogo + '\'' +
                ", isFollow=" + isFollow +
                ", pull='" + pull + '\'' +
                ", showid='" + showid + '\'' +
                ", carSwf='" + carSwf + '\'' +
                ", votes=" + votes +
                ", userVotes=" + userVotes +
                ", roomVotes=" + roomVotes +
                ", currentRanking=" + currentRanking +
                ", roomNowVotes=" + roomNowVotes +
                ", fireGap=" + fireGap +
                ", agoraToken='" + agoraToken + '\'' +
                ", agoraRtmToken='" + agoraRtmToken + '\'' +
                ", goodnum='" + goodnum + '\'' +
                ", carSwftime='" + carSwftime + '\'' +
                ", pkType=" + pkType +
                ", loveValueSwitch=" + loveValueSwitch +
                ", voiceType=" + voiceType +
                ", voiceVideoThumb='" + voiceVideoThumb + '\'' +
                ", anchorHeadFrame='" + anchorHeadFrame + '\'' +
                '}';
    }

    /**
     * Writes the fields in a fixed sequence that the Parcel constructor must mirror exactly.
     * Adding, dropping, reordering or retyping a field on one side only shifts every later read.
     * For example, inserting a writeInt just before roomId would make readLong for roomId consume
     * that int's bytes instead.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeString(this.carName);
        // Passes flags down so the nested object is written under the same write flags.
        dest.writeParcelable(this.voicePkVO, flags);
        dest.writeInt(this.currVotesPk);
        dest.writeInt(this.userRecom);
        dest.writeInt(this.watchNumber);
        dest.writeString(this.wealthLevel);
        dest.writeInt(this.type);
        dest.writeLong(this.roomId);
        dest.writeString(this.title);
        // Each element is flattened by its own writeToParcel and rebuilt on read through
        // ApiUserBasicInfo.CREATOR.
        dest.writeTypedList(this.userList);
        dest.writeInt(this.liveStatus);
        dest.writeInt(this.roomType);
        dest.writeInt(this.ismic);
        dest.writeString(this.typeVal);
        dest.writeString(this.noticeMsg);
        dest.writeInt(this.liveFunction);
        dest.writeInt(this.isFans);
        dest.writeInt(this.fromVotesPk);
        dest.writeLong(this.anchorId);
        dest.writeInt(this.isSh);
        dest.writeString(this.push);
        dest.writeInt(this.onOffState);
        dest.writeString(this.seatsColor);
        dest.writeLong(this.seatsUserId);
        dest.writeString(this.seatsUsername);
        dest.writeString(this.anchorGradeImg);
        dest.writeString(this.voicethumb);
        dest.writeInt(this.sourceType);
        dest.writeString(this.levelUrl);
        dest.writeInt(this.guardNumber);
        dest.writeInt(this.gzdmPrivilege);
        dest.writeInt(this.pkTime);
        dest.writeInt(this.code);
        dest.writeInt(this.role);
        dest.writeString(this.userAvatar);
        dest.writeString(this.carThumb);
        dest.writeString(this.liveThumb);
        dest.writeString(this.anchorName);
        dest.writeString(this.content);
        dest.writeString(this.shopLiveBanner);
        dest.writeTypedList(this.assistanList);
        dest.writeParcelable(this.share, flags);
        dest.writeLong(this.channelId);
        dest.writeString(this.notice);
        dest.writeInt(this.isJoinSeats);
        dest.writeInt(this.sex);
        dest.writeString(this.avatar);
        dest.writeString(this.userName);
        dest.writeString(this.nobleLevel);
        dest.writeInt(this.isVip);
        dest.writeString(this.levelImg);
        dest.writeString(this.nobleLogo);
        dest.writeInt(this.isFollow);
        dest.writeString(this.pull);
        dest.writeString(this.showid);
        dest.writeString(this.carSwf);
        dest.writeDouble(this.votes);
        dest.writeDouble(this.userVotes);
        dest.writeDouble(this.roomVotes);
        dest.writeInt(this.currentRanking);
        dest.writeDouble(this.roomNowVotes);
        dest.writeDouble(this.fireGap);
        dest.writeString(this.agoraToken);
        dest.writeString(this.agoraRtmToken);
        dest.writeString(this.goodnum);
        dest.writeString(this.carSwftime);
        dest.writeInt(this.pkType);
        dest.writeInt(this.loveValueSwitch);
        dest.writeInt(this.voiceType);
        dest.writeString(this.voiceVideoThumb);
        dest.writeString(this.anchorHeadFrame);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, so each readX must match the writeX
     * at the same position or every later field takes shifted values. CREATOR calls this
     * constructor.
     */
    protected ApiJoinRoom(Parcel in) {
        this.msg = in.readString();
        this.carName = in.readString();
        // Uses VoicePkVO's class loader so the nested class can be resolved while reading.
        this.voicePkVO = in.readParcelable(VoicePkVO.class.getClassLoader());
        this.currVotesPk = in.readInt();
        this.userRecom = in.readInt();
        this.watchNumber = in.readInt();
        this.wealthLevel = in.readString();
        this.type = in.readInt();
        this.roomId = in.readLong();
        this.title = in.readString();
        // Needs the element CREATOR to match the writeTypedList call in writeToParcel.
        this.userList = in.createTypedArrayList(ApiUserBasicInfo.CREATOR);
        this.liveStatus = in.readInt();
        this.roomType = in.readInt();
        this.ismic = in.readInt();
        this.typeVal = in.readString();
        this.noticeMsg = in.readString();
        this.liveFunction = in.readInt();
        this.isFans = in.readInt();
        this.fromVotesPk = in.readInt();
        this.anchorId = in.readLong();
        this.isSh = in.readInt();
        this.push = in.readString();
        this.onOffState = in.readInt();
        this.seatsColor = in.readString();
        this.seatsUserId = in.readLong();
        this.seatsUsername = in.readString();
        this.anchorGradeImg = in.readString();
        this.voicethumb = in.readString();
        this.sourceType = in.readInt();
        this.levelUrl = in.readString();
        this.guardNumber = in.readInt();
        this.gzdmPrivilege = in.readInt();
        this.pkTime = in.readInt();
        this.code = in.readInt();
        // Replaces the -1 initializer with the parcelled role.
        this.role = in.readInt();
        this.userAvatar = in.readString();
        this.carThumb = in.readString();
        this.liveThumb = in.readString();
        this.anchorName = in.readString();
        this.content = in.readString();
        this.shopLiveBanner = in.readString();
        this.assistanList = in.createTypedArrayList(ApiUsersVoiceAssistan.CREATOR);
        this.share = in.readParcelable(AppShareConfig.class.getClassLoader());
        this.channelId = in.readLong();
        this.notice = in.readString();
        this.isJoinSeats = in.readInt();
        this.sex = in.readInt();
        this.avatar = in.readString();
        this.userName = in.readString();
        this.nobleLevel = in.readString();
        this.isVip = in.readInt();
        this.levelImg = in.readString();
        this.nobleLogo = in.readString();
        this.isFollow = in.readInt();
        this.pull = in.readString();
        this.showid = in.readString();
        this.carSwf = in.readString();
        this.votes = in.readDouble();
        this.userVotes = in.readDouble();
        this.roomVotes = in.readDouble();
        this.currentRanking = in.readInt();
        this.roomNowVotes = in.readDouble();
        this.fireGap = in.readDouble();
        this.agoraToken = in.readString();
        this.agoraRtmToken = in.readString();
        this.goodnum = in.readString();
        this.carSwftime = in.readString();
        this.pkType = in.readInt();
        // Replaces the initializer of 1 with whatever switch value was parcelled.
        this.loveValueSwitch = in.readInt();
        this.voiceType = in.readInt();
        this.voiceVideoThumb = in.readString();
        this.anchorHeadFrame = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds an ApiJoinRoom from a Parcel,
     * so it must stay public, static and named exactly this.
     */
    public static final Creator<ApiJoinRoom> CREATOR = new Creator<ApiJoinRoom>() {
        @Override
        public ApiJoinRoom createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which restores the fields in the
            // written sequence.
            return new ApiJoinRoom(source);
        }

        @Override
        public ApiJoinRoom[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ApiJoinRoom[size];
        }
    };


}
