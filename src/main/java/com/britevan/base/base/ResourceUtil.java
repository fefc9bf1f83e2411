package com.britevan.base.base;

import com.britevan.base.activty.BaseApplication;

/**
 * Strings of the app's resources, for code that has no Context at hand.
 */
public class ResourceUtil {

    public static String getString(int resId) {
        return BaseApplication.getInstance().getString(resId);
    }
}
