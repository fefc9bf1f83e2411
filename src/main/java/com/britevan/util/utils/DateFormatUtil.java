package com.britevan.util.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the message lists show them.
 */
public class DateFormatUtil {

    /** The time in milliseconds as month-day hour:minute, e.g. 03-08 14:05. */
    public static String timeToMsStr1(long time) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
