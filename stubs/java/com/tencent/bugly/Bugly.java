package com.tencent.bugly;

import android.content.Context;

/**
 * Stand-in for Bugly (its native crash reporter and remote upgrade service can't run on the JVM):
 * keeps what the app set it up with; nothing is reported anywhere.
 */
public class Bugly {

    private static String appId;
    private static boolean debug;
    private static BuglyStrategy strategy;

    public static void init(Context context, String appId, boolean isDebug, BuglyStrategy strategy) {
        Bugly.appId = appId;
        debug = isDebug;
        Bugly.strategy = strategy;
    }

    public static String getAppId() {
        return appId;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static BuglyStrategy getStrategy() {
        return strategy;
    }
}
