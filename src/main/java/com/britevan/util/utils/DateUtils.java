package com.britevan.util.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations as the screens show them.
 */
public class DateUtils {

    /** The time in milliseconds in the given pattern (a duration shows as a time of day since 00:00 UTC+8). */
    public static String longtoString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** The month, 1 to 12, of the time in milliseconds. */
    public static int getMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.MONTH) + 1;
    }
}
