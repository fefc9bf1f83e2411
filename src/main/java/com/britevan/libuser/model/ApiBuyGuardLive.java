/*
 * A Parcelable record that carries the room, the user, the anchor, a content string, and a code
 * and message. It can be written into a Parcel and rebuilt from one, or copied field by field into
 * another instance with cloneObj.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiBuyGuardLive implements Parcelable {
    public long roomId;
    public long uid;
    public String userName;
    public long anchorId;//主播id
    public String content;
    public int code;
    public String msg;

    public ApiBuyGuardLive() {

    }

    /**
     * Reads three longs and one int with the matching typed calls, in the same order writeToParcel
     * uses. A mismatch such as reading a long as an int would shift every later field.
     */
    public ApiBuyGuardLive(Parcel source) {
        roomId = source.readLong();
        uid = source.readLong();
        userName = source.readString();
        anchorId = source.readLong();
        content = source.readString();
        code = source.readInt();
        msg = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(roomId);
        dest.writeLong(uid);
        dest.writeString(userName);
        dest.writeLong(anchorId);
        dest.writeString(content);
        dest.writeInt(code);
        dest.writeString(msg);
    }

    /**
     * Shallow copy from obj into newObj: the String fields share references, and the primitives
     * are copied. Passing null for either argument throws NullPointerException.
     */
    public static void cloneObj(ApiBuyGuardLive obj, ApiBuyGuardLive newObj) {
        newObj.roomId = obj.roomId;
        newObj.uid = obj.uid;
        newObj.userName = obj.userName;
        newObj.anchorId = obj.anchorId;
        newObj.content = obj.content;
        newObj.code = obj.code;
        newObj.msg = obj.msg;
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApiBuyGuardLive> CREATOR = new Creator<ApiBuyGuardLive>() {
        @Override
        public ApiBuyGuardLive createFromParcel(Parcel source) {
            return new ApiBuyGuardLive(source);
        }

        @Override
        public ApiBuyGuardLive[] newArray(int size) {
            return new ApiBuyGuardLive[size];
        }
    };


}
