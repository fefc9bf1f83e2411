package com.britevan.mob;

/**
 * Stand-in for MobShareUtil, the app's wrapper of the share SDK (not served here, and it needs the
 * app's platform keys and the platforms' own apps): no platform can be reached, so nothing is
 * shared; the last share asked for is kept.
 */
public class MobShareUtil {

    private static MobShareUtil instance;

    /** The platform of the last share asked for ("wx", "wchat", "qq", "qzone"), or null. */
    public String lastPlatform;

    public static synchronized MobShareUtil getInstance() {
        if (instance == null) {
            instance = new MobShareUtil();
        }
        return instance;
    }

    public void shareLive(int type, int shareType, String platform) {
        lastPlatform = platform;
    }
}
