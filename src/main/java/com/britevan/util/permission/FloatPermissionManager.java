package com.britevan.util.permission;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the app may show its floating window (the minimised room) over other screens.
 */
public class FloatPermissionManager {

    private static FloatPermissionManager instance;

    public static synchronized FloatPermissionManager getInstance() {
        if (instance == null) {
            instance = new FloatPermissionManager();
        }
        return instance;
    }

    /** True when the floating window is allowed. */
    public boolean applyFloatWindow(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
