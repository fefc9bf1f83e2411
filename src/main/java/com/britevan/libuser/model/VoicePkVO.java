/*
 * Describes one voice-room PK between this room and the opposing one: the PK type, phase and its
 * countdown, the title, each side's anchor identity, votes, voice state, sticker and assistants,
 * and the final result. writeToParcel flattens the fields in one fixed sequence and the Parcel
 * constructor, reached through CREATOR, reads them back, nesting two PkUserVoiceAssistan lists and
 * an ApiPkResultRoom.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 语音房 PK 信息. Fields prefixed this/other belong to this room's side and the opposing side.
 */
public class VoicePkVO implements Parcelable {

    //PK类型, 1:随机PK
    public int pkType;
    //PK阶段 2:准备 3:进行中 4:惩罚
    public int pkProcess;
    //当前阶段倒计时(秒)
    public long processEndTime;
    //PK标题
    public String rdTitle;

    //我方主播
    public long thisUid;
    public String thisUsername;
    public String thisAvatar;
    public int thisSex;
    public String thisShowId;
    public long thisRoomID;
    //我方总票数
    public int totalVotes;
    //我方主播票数
    public int anchorVotes;
    //我方主播声音状态, 1 hides the voice-state overlay
    public int hostVolumn;
    //我方表情
    public String strickerURL;
    //我方麦位助理
    public List<PkUserVoiceAssistan> thisAssistans;

    //对方主播
    public long otherUid;
    public String otherUsername;
    public String otherAvatar;
    public int otherSex;
    public String otherShowId;
    public long otherRoomID;
    //对方总票数
    public int otherTotalVotes;
    //对方主播票数
    public int otherAnchorVotes;
    //对方主播声音状态, 1 hides the voice-state overlay
    public int otherHostVolumn;
    //对方表情
    public String otherStrickerURL;
    //对方麦位助理
    public List<PkUserVoiceAssistan> otherAssistans;

    //PK结果
    public ApiPkResultRoom pkResultRoom;

    public VoicePkVO() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Change both methods together, or every
     * later field is read from the wrong bytes.
     */
    protected VoicePkVO(Parcel in) {
        // Ints, longs and Strings each need their own read call; a readInt where writeLong wrote
        // processEndTime or a uid would shift all later values.
        this.pkType = in.readInt();
        this.pkProcess = in.readInt();
        this.processEndTime = in.readLong();
        this.rdTitle = in.readString();
        this.thisUid = in.readLong();
        this.thisUsername = in.readString();
        this.thisAvatar = in.readString();
        this.thisSex = in.readInt();
        this.thisShowId = in.readString();
        this.thisRoomID = in.readLong();
        this.totalVotes = in.readInt();
        this.anchorVotes = in.readInt();
        this.hostVolumn = in.readInt();
        this.strickerURL = in.readString();
        // createTypedArrayList gives null when null was written and an empty list for an empty
        // one, so users of thisAssistans must handle both.
        this.thisAssistans = in.createTypedArrayList(PkUserVoiceAssistan.CREATOR);
        this.otherUid = in.readLong();
        this.otherUsername = in.readString();
        this.otherAvatar = in.readString();
        this.otherSex = in.readInt();
        this.otherShowId = in.readString();
        this.otherRoomID = in.readLong();
        this.otherTotalVotes = in.readInt();
        this.otherAnchorVotes = in.readInt();
        this.otherHostVolumn = in.readInt();
        this.otherStrickerURL = in.readString();
        this.otherAssistans = in.createTypedArrayList(PkUserVoiceAssistan.CREATOR);
        // ApiPkResultRoom's class loader lets readParcelable find its CREATOR; a result written as
        // null comes back null.
        this.pkResultRoom = in.readParcelable(ApiPkResultRoom.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pkType);
        dest.writeInt(this.pkProcess);
        dest.writeLong(this.processEndTime);
        dest.writeString(this.rdTitle);
        dest.writeLong(this.thisUid);
        dest.writeString(this.thisUsername);
        dest.writeString(this.thisAvatar);
        dest.writeInt(this.thisSex);
        dest.writeString(this.thisShowId);
        dest.writeLong(this.thisRoomID);
        dest.writeInt(this.totalVotes);
        dest.writeInt(this.anchorVotes);
        dest.writeInt(this.hostVolumn);
        dest.writeString(this.strickerURL);
        // writeTypedList stores the element count and then each assistant's own writeToParcel
        // output, which the constructor rebuilds via PkUserVoiceAssistan.CREATOR.
        dest.writeTypedList(this.thisAssistans);
        dest.writeLong(this.otherUid);
        dest.writeString(this.otherUsername);
        dest.writeString(this.otherAvatar);
        dest.writeInt(this.otherSex);
        dest.writeString(this.otherShowId);
        dest.writeLong(this.otherRoomID);
        dest.writeInt(this.otherTotalVotes);
        dest.writeInt(this.otherAnchorVotes);
        dest.writeInt(this.otherHostVolumn);
        dest.writeString(this.otherStrickerURL);
        dest.writeTypedList(this.otherAssistans);
        // flags is forwarded so the nested result is written with the same parcelling flags as its
        // parent.
        dest.writeParcelable(this.pkResultRoom, flags);
    }

    /**
     * Android uses this to rebuild a VoicePkVO from a Parcel, for instance from an Intent extra or
     * a saved Bundle; newArray sizes typed arrays.
     */
    public static final Creator<VoicePkVO> CREATOR = new Creator<VoicePkVO>() {
        @Override
        public VoicePkVO createFromParcel(Parcel in) {
            return new VoicePkVO(in);
        }

        @Override
        public VoicePkVO[] newArray(int size) {
            return new VoicePkVO[size];
        }
    };
}
