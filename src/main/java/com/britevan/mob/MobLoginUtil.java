package com.britevan.mob;

/**
 * The app's wrapper of WeChat / QQ sign-in. The sign-in SDK is absent from this build, so no
 * platform can be reached: every sign-in reports onError (not available) and then onFinish, and
 * nobody is signed in.
 */
public class MobLoginUtil {

    /** type: "wx" or "qq". */
    public void execute(String type, MobCallback callback) {
        if (callback != null) {
            callback.onError();
            callback.onFinish();
        }
    }

    public void release() {
    }
}
