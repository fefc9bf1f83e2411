package com.britevan.base.activty;

import com.britevan.base.listener.ActivityListener;

/**
 * Holds one listener for the app coming to the foreground and one for it going to the background
 * (as ActivityLife sees it); setting a listener replaces the previous one.
 */
public class ActivityStack {

    private static ActivityStack instance;

    private ActivityListener foregroundListener;
    private ActivityListener backgroundListener;

    private ActivityStack() {
        ActivityLife.getInstance().addForegroundListener(() -> {
            if (foregroundListener != null) {
                foregroundListener.onCall();
            }
        });
        ActivityLife.getInstance().addBackgroundListener(() -> {
            if (backgroundListener != null) {
                backgroundListener.onCall();
            }
        });
    }

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void setForegroundListener(ActivityListener listener) {
        foregroundListener = listener;
    }

    public void setBackgroundListener(ActivityListener listener) {
        backgroundListener = listener;
    }
}
