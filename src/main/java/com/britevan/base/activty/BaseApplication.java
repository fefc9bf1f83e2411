package com.britevan.base.activty;

import androidx.multidex.MultiDexApplication;

/**
 * Application base of the app: keeps the running instance for the helpers that need a Context.
 */
public abstract class BaseApplication extends MultiDexApplication {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
