/*
 * Opens the system settings page for the overlay permission, focused on this app's package.
 */
package com.britevan.base.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page where the user allows the app's floating window.
 */
public class SuspensionFramePermission {

    private static SuspensionFramePermission instance;

    public static synchronized SuspensionFramePermission getInstance() {
        if (instance == null) {
            instance = new SuspensionFramePermission();
        }
        return instance;
    }

    public void onpenPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        // Without this flag, starting an activity from a non-Activity context such as the
        // application context throws an exception.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
