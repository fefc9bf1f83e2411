package com.britevan.base.activty;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base of the app: keeps the running instance and the live activities, sets up
 * ARouter, and holds the channel and the flags the screens share.
 */
public abstract class BaseApplication extends MultiDexApplication {

    private static BaseApplication instance;
    private static final List<Activity> activities = new ArrayList<>();

    /** Whether the tracking SDK has been initialised (after the user agreed to the terms). */
    public static boolean isInitTracking;
    private static boolean loginPageShown;
    private static boolean newOpen;

    /** The distribution channel (from the package's channel info, set by the subclass). */
    public String channelName = "";
    /** The current tab set (MainFragmentConfig): the new home tabs when set. */
    public boolean isNew = true;
    private String oaid;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
        registerActivityLifecycleCallbacks(ActivityLife.getInstance());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /** The activities created and not yet destroyed. */
    public static List<Activity> getListActivitys() {
        return activities;
    }

    public static boolean containsActivity(String simpleName) {
        for (Activity activity : activities) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    public static void setLoginPageShown(boolean shown) {
        loginPageShown = shown;
    }

    public static void setNewOpen(boolean open) {
        newOpen = open;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /** The Mine screen's bottom entries when the app overrides MineConfig's; this app doesn't. */
    public String[] getCenterConfigBottomNames() {
        return null;
    }

    public TypedArray getCenterConfigBottomIds() {
        return null;
    }
}
