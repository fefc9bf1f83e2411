/*
 * Logging facade whose methods all have empty bodies, so calls return without output, although
 * callers still build the argument strings.
 */
package com.britevan.base.utlis;

/**
 * 日志（已关闭输出）
 */
public class Logger {

    private static final boolean LOG_ENABLE = false;

    public static void i(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void v(String tag, String msg) {
    }

    public static void w(String tag, String msg) {
    }

}
