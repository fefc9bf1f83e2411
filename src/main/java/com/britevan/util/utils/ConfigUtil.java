package com.britevan.util.utils;

import com.britevan.base.activty.BaseApplication;

/**
 * Build-time switches kept as bool resources (R.bool.*).
 */
public class ConfigUtil {

    public static boolean getBoolValue(int resId) {
        return BaseApplication.getInstance().getResources().getBoolean(resId);
    }
}
