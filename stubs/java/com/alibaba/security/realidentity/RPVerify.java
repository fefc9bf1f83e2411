package com.alibaba.security.realidentity;

import android.content.Context;

/**
 * Stand-in for Alibaba's RPVerify (a native, remote identity-check SDK; not served): only notes that
 * it was set up. No identity check can be run here.
 */
public class RPVerify {

    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
