/*
 * Bundles the request data of a third-party login together with the phone number and verification
 * code needed to bind it, and flattens all fourteen fields to a Parcel and back. The account data
 * (nickname, openid, picture), app version, device details, source and channel travel as Strings.
 */
package com.britevan.libuser.model_fun;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request fields of the third-party login, passed on to BindPhoneActivity as the "chartLogin"
 * extra.
 */
public class AppLogin_ChartLogin implements Parcelable {
    public String nickname;
    public String appVersionCode;
    public String appVersion;
    public String openid;
    public String pic;
    public String phoneFirm;
    public String phoneSystem;
    public String phoneModel;
    public String phoneUuid;
    public String source;
    public String channel;
    //1 qq，2 微信
    public int type;
    //绑定手机号
    public String phone;
    //验证码
    public String varCode;

    public AppLogin_ChartLogin() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected AppLogin_ChartLogin(Parcel in) {
        // readString returns null for a String written as null, so fields left unset before
        // parcelling stay null after.
        nickname = in.readString();
        appVersionCode = in.readString();
        appVersion = in.readString();
        openid = in.readString();
        pic = in.readString();
        phoneFirm = in.readString();
        phoneSystem = in.readString();
        phoneModel = in.readString();
        phoneUuid = in.readString();
        source = in.readString();
        channel = in.readString();
        // type sits between channel and phone in both methods and is the one readInt, so moving it
        // on one side only would misread it and every later String.
        type = in.readInt();
        phone = in.readString();
        varCode = in.readString();
    }

    public static final Creator<AppLogin_ChartLogin> CREATOR = new Creator<AppLogin_ChartLogin>() {
        @Override
        public AppLogin_ChartLogin createFromParcel(Parcel in) {
            return new AppLogin_ChartLogin(in);
        }

        @Override
        public AppLogin_ChartLogin[] newArray(int size) {
            return new AppLogin_ChartLogin[size];
        }
    };

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(appVersionCode);
        dest.writeString(appVersion);
        dest.writeString(openid);
        dest.writeString(pic);
        dest.writeString(phoneFirm);
        dest.writeString(phoneSystem);
        dest.writeString(phoneModel);
        dest.writeString(phoneUuid);
        dest.writeString(source);
        dest.writeString(channel);
        dest.writeInt(type);
        dest.writeString(phone);
        dest.writeString(varCode);
    }
}
