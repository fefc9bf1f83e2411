/*
 * Shows short toasts on the application context, so no activity is needed.
 */
package com.britevan.base.base;

import android.text.TextUtils;
import android.widget.Toast;

import com.britevan.base.activty.BaseApplication;

/**
 * Short toasts on the application context; an empty message shows nothing.
 */
public class ToastUtil {

    public static void show(String msg) {
        // Catches both null and "" so neither reaches makeText.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(BaseApplication.getInstance().getString(resId));
    }

    public static void showToast(String msg) {
        show(msg);
    }
}
