/*
 * Snapshot of a room PK that Android can pass through a Parcel or that can be deep-copied with
 * cloneObj. It holds the two vote counts, the title, the timing values and the two team rosters.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, with the
 * two typed lists in the middle. A field that is added or moved therefore has to change on both
 * sides at the same position.
 */
package com.britevan.busvoicelive.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.libuser.model.ApiUsersVoiceAssistan;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间pk信息
 */
public class ApiRoomPk implements Parcelable {
    public long roomId ;// 房间ID
    public long anchorId ;// 主播id
    public int votes1 ;// 1队
    public int votes2 ;// 2队
    public String pkTitle ;
    public int pkTime ;// 开始到结束的时间
    public long pkEndTime ;// 结束的倒计时
    public List<ApiUsersVoiceAssistan> teamList1 ;//成员A
    public List<ApiUsersVoiceAssistan> teamList2 ;//成员B
    public int waitStartTime ;// 结束到开始的时间
    public long waitEndTime ;// 结束到开始的时间

    public ApiRoomPk() {
    }

    public ApiRoomPk(Parcel in) {
        roomId = in.readLong();
        anchorId = in.readLong();
        votes1 = in.readInt();
        votes2 = in.readInt();
        pkTitle = in.readString();
        pkTime = in.readInt();
        pkEndTime = in.readLong();
        // No field has an initializer, so this check always finds null and creates the list that
        // readTypedList then fills. Because readTypedList is handed an existing list and cannot
        // replace the field, an unparcelled object always has non-null team lists, even if a list
        // was null when it was written.
        if (teamList1 == null) {
            teamList1 = new ArrayList<>();
        }
        in.readTypedList(teamList1, ApiUsersVoiceAssistan.CREATOR);
        if (teamList2 == null) {
            teamList2 = new ArrayList<>();
        }
        in.readTypedList(teamList2, ApiUsersVoiceAssistan.CREATOR);
        waitStartTime = in.readInt();
        waitEndTime = in.readLong();
    }

    public static final Creator<ApiRoomPk> CREATOR = new Creator<ApiRoomPk>() {
        @Override
        public ApiRoomPk createFromParcel(Parcel in) {
            return new ApiRoomPk(in);
        }

        @Override
        public ApiRoomPk[] newArray(int size) {
            return new ApiRoomPk[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(roomId);
        dest.writeLong(anchorId);
        dest.writeInt(votes1);
        dest.writeInt(votes2);
        dest.writeString(pkTitle);
        dest.writeInt(pkTime);
        dest.writeLong(pkEndTime);
        dest.writeTypedList(teamList1);
        dest.writeTypedList(teamList2);
        dest.writeInt(waitStartTime);
        dest.writeLong(waitEndTime);
    }

    /**
     * Deep-copies src into an existing tar. Primitives and the title reference are assigned, while
     * each team list is rebuilt as a new ArrayList of new ApiUsersVoiceAssistan objects filled by
     * that class's cloneObj; a null list stays null. For example, if src has three members in
     * teamList1, tar gets its own list of three new objects, so adding or removing members on tar
     * does not touch src.
     */
    public static void cloneObj(ApiRoomPk src, ApiRoomPk tar){
        tar.roomId = src.roomId;
        tar.anchorId = src.anchorId;
        tar.votes1 = src.votes1;
        tar.votes2 = src.votes2;
        tar.pkTitle = src.pkTitle;
        tar.pkTime = src.pkTime;
        tar.pkEndTime = src.pkEndTime;
        if(src.teamList1 == null){
            tar.teamList1 = null;
        }else{
            tar.teamList1 = new ArrayList<>();
            for(int i = 0; i < src.teamList1.size(); i++){
                ApiUsersVoiceAssistan item = new ApiUsersVoiceAssistan();
                ApiUsersVoiceAssistan.cloneObj(src.teamList1.get(i), item);
                tar.teamList1.add(item);
            }
        }
        if(src.teamList2 == null){
            tar.teamList2 = null;
        }else{
            tar.teamList2 = new ArrayList<>();
            for(int i = 0; i < src.teamList2.size(); i++){
                ApiUsersVoiceAssistan item = new ApiUsersVoiceAssistan();
                ApiUsersVoiceAssistan.cloneObj(src.teamList2.get(i), item);
                tar.teamList2.add(item);
            }
        }
        tar.waitStartTime = src.waitStartTime;
        tar.waitEndTime = src.waitEndTime;
    }
}
