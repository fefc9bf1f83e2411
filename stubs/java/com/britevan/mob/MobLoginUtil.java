package com.britevan.mob;

/**
 * Stand-in for MobLoginUtil, the app's wrapper of the WeChat / QQ sign-in SDK (not served here, and
 * it needs the app's platform keys and the platforms' own apps): no platform can be reached, so every
 * sign-in reports onError (not available) and then onFinish, and nobody is signed in.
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
