package com.britevan.util.crash;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;

import com.britevan.base.activty.BaseApplication;

/**
 * Crash handling settings. Builder.apply() installs an uncaught-exception handler that restarts
 * the app on restartActivity after a crash. The handler reads enabled, backgroundMode,
 * minTimeBetweenCrashesMs and restartActivity; the other settings are kept as given.
 */
public class CaocConfig {

    /** Background mode: a crash while the app is not in the foreground ends it without a restart. */
    public static final int BACKGROUND_MODE_SILENT = 0;

    private static final String PREFS = "caoc_config";
    private static final String KEY_LAST_CRASH = "last_crash_timestamp";

    private int backgroundMode = BACKGROUND_MODE_SILENT;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;
    private Integer errorDrawable;
    private Class<? extends Activity> restartActivity;

    public static class Builder {

        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivity) {
            config.restartActivity = restartActivity;
            return this;
        }

        /**
         * Installs the handler when enabled. Needs BaseApplication's instance to exist.
         */
        public void apply() {
            if (config.enabled) {
                Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(config,
                        Thread.getDefaultUncaughtExceptionHandler()));
            }
        }
    }

    private static class CrashHandler implements Thread.UncaughtExceptionHandler {

        private final CaocConfig config;
        private final Thread.UncaughtExceptionHandler previous;

        CrashHandler(CaocConfig config, Thread.UncaughtExceptionHandler previous) {
            this.config = config;
            this.previous = previous;
        }

        /**
         * A second crash within minTimeBetweenCrashesMs of the last one, or a crash with no
         * restartActivity, goes to the previous handler (the system's crash handling), so a crash
         * at start-up does not restart the app in a loop.
         */
        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            Context context = BaseApplication.getInstance();
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            long now = System.currentTimeMillis();
            long lastCrash = prefs.getLong(KEY_LAST_CRASH, 0);
            prefs.edit().putLong(KEY_LAST_CRASH, now).commit();
            if (config.restartActivity == null || now - lastCrash < config.minTimeBetweenCrashesMs) {
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
                return;
            }
            if (config.backgroundMode != BACKGROUND_MODE_SILENT || isInForeground()) {
                Intent intent = new Intent(context, config.restartActivity);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
            Process.killProcess(Process.myPid());
            System.exit(10);
        }

        private static boolean isInForeground() {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        }
    }
}
