package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 语音房大厅房间; parcelled inside ApiUserVoice. No caller reads its fields.
 */
public class VoiceBean implements Parcelable {

    public VoiceBean() {
    }

    protected VoiceBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<VoiceBean> CREATOR = new Creator<VoiceBean>() {
        @Override
        public VoiceBean createFromParcel(Parcel in) {
            return new VoiceBean(in);
        }

        @Override
        public VoiceBean[] newArray(int size) {
            return new VoiceBean[size];
        }
    };

    /**
     * Copies src into tar; with no fields there is nothing to copy.
     */
    public static void cloneObj(VoiceBean src, VoiceBean tar) {
    }
}
