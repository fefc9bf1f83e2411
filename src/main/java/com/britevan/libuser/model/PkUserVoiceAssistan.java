/*
 * Pairs a voice-room assistant with the gift votes gained in a PK, so each side's assistant list
 * in a VoicePkVO can show per-assistant scores. The pair is flattened to a Parcel and rebuilt from
 * it.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PK 麦位助理; parcelled inside VoicePkVO.
 */
public class PkUserVoiceAssistan implements Parcelable {

    //麦位助理信息
    public ApiUsersVoiceAssistan usersVoiceAssistan;
    //PK 礼物票数
    public int giftVotes;

    public PkUserVoiceAssistan() {
    }

    /**
     * Reads in the order writeToParcel writes: usersVoiceAssistan, then giftVotes.
     */
    protected PkUserVoiceAssistan(Parcel in) {
        // The class loader lets readParcelable find ApiUsersVoiceAssistan's CREATOR; an assistant
        // written as null comes back null.
        this.usersVoiceAssistan = in.readParcelable(ApiUsersVoiceAssistan.class.getClassLoader());
        this.giftVotes = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.usersVoiceAssistan, flags);
        dest.writeInt(this.giftVotes);
    }

    /**
     * Required by Parcelable; VoicePkVO hands it to createTypedArrayList to rebuild both of its
     * assistant lists.
     */
    public static final Creator<PkUserVoiceAssistan> CREATOR = new Creator<PkUserVoiceAssistan>() {
        @Override
        public PkUserVoiceAssistan createFromParcel(Parcel in) {
            return new PkUserVoiceAssistan(in);
        }

        @Override
        public PkUserVoiceAssistan[] newArray(int size) {
            return new PkUserVoiceAssistan[size];
        }
    };
}
