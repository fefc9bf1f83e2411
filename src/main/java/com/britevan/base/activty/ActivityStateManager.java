package com.britevan.base.activty;

import com.britevan.base.listener.ActionListener;

/**
 * Tells its listeners when the app comes to the foreground or goes to the background (as
 * ActivityLife sees it).
 */
public class ActivityStateManager {

    private static ActivityStateManager instance;

    public static synchronized ActivityStateManager getInstance() {
        if (instance == null) {
            instance = new ActivityStateManager();
        }
        return instance;
    }

    public void addOnForegroundListener(ActionListener listener) {
        ActivityLife.getInstance().addForegroundListener(listener::onAction);
    }

    public void addOnBackgroundListener(ActionListener listener) {
        ActivityLife.getInstance().addBackgroundListener(listener::onAction);
    }
}
