package com.britevan.mob;

/**
 * WeChat / QQ sign-in. The sign-in SDK is absent from this build, so no platform can be reached:
 * every sign-in reports onError (not available) and then onFinish, and nobody is signed in.
 */
public class ThirdPartyLoginHelper {

    /** type: "wx" or "qq". */
    public void login(String type, ThirdPartyLoginCallback callback) {
        if (callback != null) {
            callback.onError();
            callback.onFinish();
        }
    }

    public void release() {
    }
}
