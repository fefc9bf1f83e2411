package com.britevan.util.utils;

import java.util.regex.Pattern;

/**
 * Numbers, durations and phone numbers as the screens check and show them.
 */
public class StringUtil {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /** The count as text, e.g. 0 shows as "0". */
    public static String showDefalutNum0(long num) {
        return String.valueOf(num);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** A duration in milliseconds in Chinese units, e.g. 3723000 gives "1小时2分3秒". */
    public static String getDurationChineseText(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (hours > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        sb.append(secs).append("秒");
        return sb.toString();
    }
}
