package com.britevan.util.utils;

/**
 * Guard against a second tap that comes right after the first.
 */
public class FastClickUtils {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * True when the last accepted call was less than 500 ms ago; otherwise records this call and
     * returns false. One clock is shared by all callers.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
