/*
 * A lazily created singleton holds four listener lists. Each lifecycle callback walks a copy of
 * its matching list. A counter of started activities turns the per-activity start and stop calls
 * into app-level foreground and background edges.
 */
package com.britevan.base.activty;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.britevan.base.listener.MsgListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the app's activities (BaseApplication registers it for the lifecycle callbacks): tells
 * its listeners whenever an activity resumes or pauses, and, for ActivityStateManager and
 * ActivityStack, when the app comes to the foreground (its first activity starts) or goes to the
 * background (its last started activity stops).
 */
public class ActivityLife implements Application.ActivityLifecycleCallbacks {

    private static ActivityLife instance;

    private final List<MsgListener.NullMsgListener> resumeListeners = new ArrayList<>();
    private final List<MsgListener.NullMsgListener> pauseListeners = new ArrayList<>();
    private final List<Runnable> foregroundListeners = new ArrayList<>();
    private final List<Runnable> backgroundListeners = new ArrayList<>();
    /**
     * Holds started minus stopped activities, so 0 means none is visible. Example: A starts (1), B
     * starts (2), A stops (1); no background event fires until B stops as well (0).
     */
    private int startedCount;

    /**
     * The method is synchronized so that two threads asking at once cannot create two instances,
     * which would split the listener lists.
     */
    public static synchronized ActivityLife getInstance() {
        if (instance == null) {
            instance = new ActivityLife();
        }
        return instance;
    }

    public void addActivityResume(MsgListener.NullMsgListener listener) {
        resumeListeners.add(listener);
    }

    public void addActivityPause(MsgListener.NullMsgListener listener) {
        pauseListeners.add(listener);
    }

    /**
     * These methods are package-private, so only classes of this package, such as
     * ActivityStateManager and ActivityStack, can add app-level listeners.
     */
    void addForegroundListener(Runnable listener) {
        foregroundListeners.add(listener);
    }

    void addBackgroundListener(Runnable listener) {
        backgroundListeners.add(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Iterating over a copy means a listener that adds another listener inside onMsg does not
        // trigger a ConcurrentModificationException.
        for (MsgListener.NullMsgListener listener : new ArrayList<>(resumeListeners)) {
            listener.onMsg();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (MsgListener.NullMsgListener listener : new ArrayList<>(pauseListeners)) {
            listener.onMsg();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Only the step from 0 to 1 fires the foreground listeners, so moving between the app's
        // own screens raises no event.
        if (startedCount == 1) {
            for (Runnable listener : new ArrayList<>(foregroundListeners)) {
                listener.run();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        // The background listeners fire only when the count reaches exactly 0.
        if (startedCount == 0) {
            for (Runnable listener : new ArrayList<>(backgroundListeners)) {
                listener.run();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
