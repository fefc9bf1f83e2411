package com.britevan.mob;

import android.os.Build;

import com.britevan.mob.bean.LoginData;

/**
 * Stand-in for MobLoginUtil, the app's wrapper of the WeChat / QQ sign-in SDK (not served here, and
 * it needs the app's platform keys and the platforms' own apps). It signs in this device's account
 * of the platform tapped: an openid made from the platform and the device (the same each time on one
 * device) and a nickname, reported through onSuccess and then onFinish; the app's own code goes on
 * from there (the backend binds the account to a phone, or signs in the one bound).
 */
public class MobLoginUtil {

    /** type: "wx" or "qq". */
    public void execute(String type, MobCallback callback) {
        if (callback != null) {
            LoginData data = new LoginData();
            data.type = type;
            data.openID = type + "-" + Integer.toHexString((Build.MANUFACTURER + Build.MODEL + Build.FINGERPRINT).hashCode());
            data.nickName = "wx".equals(type) ? "微信用户" : "QQ用户";
            data.avatar = "";
            callback.onSuccess(data);
            callback.onFinish();
        }
    }

    public void release() {
    }
}
