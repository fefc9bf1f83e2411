/*
 * Holds three strings, action, masterUid and roomId, and implements Parcelable so an instance can
 * be written to and rebuilt from an Android Parcel.
 */
package com.britevan.event;

import android.os.Parcel;
import android.os.Parcelable;

public class JsEvent implements Parcelable {
    public String action;

    public String masterUid;

    public String roomId;

    public JsEvent() {
    }

    public JsEvent(String action, String masterUid, String roomId) {
        this.action = action;
        this.masterUid = masterUid;
        this.roomId = roomId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings in a fixed order, action then masterUid then roomId; the Parcel
     * constructor must read them in the same order or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeString(this.masterUid);
        dest.writeString(this.roomId);
    }

    /**
     * Called by CREATOR to rebuild an instance, reading the strings in the order writeToParcel
     * wrote them.
     */
    protected JsEvent(Parcel in) {
        this.action = in.readString();
        this.masterUid = in.readString();
        this.roomId = in.readString();
    }

    public static final Parcelable.Creator<JsEvent> CREATOR = new Parcelable.Creator<JsEvent>() {
        @Override
        public JsEvent createFromParcel(Parcel source) {
            return new JsEvent(source);
        }

        @Override
        public JsEvent[] newArray(int size) {
            return new JsEvent[size];
        }
    };
}
