package com.britevan.base.base;

/**
 * The app's version and the phone's maker, model and system version, under the names the login
 * requests give them.
 */
public class AppDeviceInfo {

    public static String getVersionName() {
        return AppUtil.getVersionName();
    }

    public static int getVersionCode() {
        return AppUtil.getVersionCode();
    }

    public static String getPhoneFirm() {
        return AppUtil.getDeviceBrand();
    }

    public static String getPhoneModel() {
        return AppUtil.getSystemModel();
    }

    public static String getPhoneSystem() {
        return AppUtil.getSystemVersion();
    }
}
