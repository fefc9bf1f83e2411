package com.reyun.tracking.sdk;

import android.app.Application;

/**
 * Stand-in for Reyun's Tracking (a vendor SDK that reports to a remote service; not served): keeps
 * what the app reports in memory. No device id is given out, as none is issued here.
 */
public class Tracking {

    private static String appKey;
    private static String channelId;
    private static boolean debugMode;
    private static String registeredAccountId;
    private static String loggedInAccountId;

    public static void initWithKeyAndChannelId(Application application, String appKey, String channelId) {
        Tracking.appKey = appKey;
        Tracking.channelId = channelId;
    }

    public static void setDebugMode(boolean debugMode) {
        Tracking.debugMode = debugMode;
    }

    public static String getDeviceId() {
        return null;
    }

    public static void setRegisterWithAccountID(String accountId) {
        registeredAccountId = accountId;
    }

    public static void setLoginSuccessBusiness(String accountId) {
        loggedInAccountId = accountId;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static String getRegisteredAccountId() {
        return registeredAccountId;
    }

    public static String getLoggedInAccountId() {
        return loggedInAccountId;
    }
}
