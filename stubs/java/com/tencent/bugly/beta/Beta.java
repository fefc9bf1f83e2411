package com.tencent.bugly.beta;

/**
 * Stand-in for Bugly's Beta (its hot-fix runtime, Tinker, is not included and can't patch a JVM
 * process): only notes that installTinker was called.
 */
public class Beta {

    private static boolean tinkerInstalled;

    public static void installTinker() {
        tinkerInstalled = true;
    }

    public static boolean isTinkerInstalled() {
        return tinkerInstalled;
    }
}
