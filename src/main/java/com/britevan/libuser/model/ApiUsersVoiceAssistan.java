/*
 * Holds the state of one microphone seat in a voice room: seat number, occupant, room and anchor
 * ids, display details, open, mic and volume states, and a coin amount. It is a Parcelable whose
 * writeToParcel and Parcel constructor share one field sequence, and CREATOR rebuilds instances
 * from a parcel. cloneObj copies one seat's state onto an existing object, and toString prints all
 * eighteen fields for logging. Any new field has to be added in four places, writeToParcel, the
 * Parcel constructor, cloneObj and toString, or parcels, copies and logs drop it without error.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 语音房麦位(助理)信息
 */
public class ApiUsersVoiceAssistan implements Parcelable {
    /**
     * code and msg sit on each seat object, so they are parcelled, copied and printed like the
     * seat fields.
     */
    public int code;
    public String msg;
    //麦位号
    public int no;
    //用户id
    public long uid;
    public long roomId;
    //主播id
    public long anchorId;
    //用户昵称
    public String userName;
    public String assistanName;
    //头像
    public String avatarThumb;
    //头像框
    public String headFrame;
    //性别
    public int sex;
    //麦位状态 1已上麦
    public int status;
    //麦位开关 1开放 0已封
    public int retireState;
    //开关麦状态 1开麦 0闭麦
    public int onOffState;
    //音量
    public int volumeVal;
    //表情地址
    public String strickerURL;
    public double coin;
    public int loveValueSwitch;

    /**
     * Leaves every number 0 and every string null, so status and onOffState start at 0 and do not
     * match the occupied value 1 or the open-mic value 1.
     */
    public ApiUsersVoiceAssistan() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * value.
     */
    protected ApiUsersVoiceAssistan(Parcel in) {
        // The read order mirrors writeToParcel exactly; the three longs uid, roomId and anchorId
        // must stay together, since each takes eight bytes where its int neighbours take four.
        code = in.readInt();
        msg = in.readString();
        no = in.readInt();
        uid = in.readLong();
        roomId = in.readLong();
        anchorId = in.readLong();
        userName = in.readString();
        assistanName = in.readString();
        avatarThumb = in.readString();
        headFrame = in.readString();
        sex = in.readInt();
        status = in.readInt();
        retireState = in.readInt();
        onOffState = in.readInt();
        volumeVal = in.readInt();
        strickerURL = in.readString();
        // coin is read as a double, so an amount such as 3.5 keeps its fraction.
        coin = in.readDouble();
        loveValueSwitch = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format for the seat; reordering any two writes without the
        // same change in the Parcel constructor swaps their values on the receiving side.
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeInt(no);
        dest.writeLong(uid);
        dest.writeLong(roomId);
        dest.writeLong(anchorId);
        dest.writeString(userName);
        dest.writeString(assistanName);
        dest.writeString(avatarThumb);
        dest.writeString(headFrame);
        dest.writeInt(sex);
        dest.writeInt(status);
        dest.writeInt(retireState);
        dest.writeInt(onOffState);
        dest.writeInt(volumeVal);
        dest.writeString(strickerURL);
        dest.writeDouble(coin);
        dest.writeInt(loveValueSwitch);
    }

    /**
     * Android looks up this static field by name; createFromParcel delegates to the protected
     * constructor and newArray returns null slots.
     */
    public static final Creator<ApiUsersVoiceAssistan> CREATOR = new Creator<ApiUsersVoiceAssistan>() {
        @Override
        public ApiUsersVoiceAssistan createFromParcel(Parcel source) {
            return new ApiUsersVoiceAssistan(source);
        }

        @Override
        public ApiUsersVoiceAssistan[] newArray(int size) {
            return new ApiUsersVoiceAssistan[size];
        }
    };

    /**
     * Copies every field of src into tar; both must be non-null. Strings are shared references.
     */
    public static void cloneObj(ApiUsersVoiceAssistan src, ApiUsersVoiceAssistan tar) {
        // Overwrites tar in place, so anyone already holding tar sees the new values with no new
        // object created.
        tar.code = src.code;
        tar.msg = src.msg;
        tar.no = src.no;
        tar.uid = src.uid;
        tar.roomId = src.roomId;
        tar.anchorId = src.anchorId;
        tar.userName = src.userName;
        tar.assistanName = src.assistanName;
        tar.avatarThumb = src.avatarThumb;
        tar.headFrame = src.headFrame;
        tar.sex = src.sex;
        tar.status = src.status;
        tar.retireState = src.retireState;
        tar.onOffState = src.onOffState;
        tar.volumeVal = src.volumeVal;
        tar.strickerURL = src.strickerURL;
        tar.coin = src.coin;
        tar.loveValueSwitch = src.loveValueSwitch;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and a null string prints as null; for example
        // a seat with no=3 and msg unset prints as ApiUsersVoiceAssistan{code=0, msg='null', no=3,
        // and so on through loveValueSwitch.
        return "ApiUsersVoiceAssistan{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", no=" + no +
                ", uid=" + uid +
                ", roomId=" + roomId +
                ", anchorId=" + anchorId +
                ", userName='" + userName + '\'' +
                ", assistanName='" + assistanName + '\'' +
                ", avatarThumb='" + avatarThumb + '\'' +
                ", headFrame='" + headFrame + '\'' +
                ", sex=" + sex +
                ", status=" + status +
                ", retireState=" + retireState +
                ", onOffState=" + onOffState +
                ", volumeVal=" + volumeVal +
                ", strickerURL='" + strickerURL + '\'' +
                ", coin=" + coin +
                ", loveValueSwitch=" + loveValueSwitch +
                '}';
    }
}
