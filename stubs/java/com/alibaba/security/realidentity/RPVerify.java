package com.alibaba.security.realidentity;

import android.content.Context;
import android.taobao.windvane.config.GlobalConfig;

/**
 * Stand-in for Alibaba's RPVerify (a native, remote identity-check SDK; not served): notes that it
 * was set up and, as the SDK does, sets up WindVane's GlobalConfig context with the application
 * context. No identity check can be run here.
 */
public class RPVerify {

    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
        GlobalConfig.context = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
