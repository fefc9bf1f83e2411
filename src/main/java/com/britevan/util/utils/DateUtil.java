package com.britevan.util.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A time given as text in one pattern, shown in another. Text that does not match the pattern is
 * shown as it came.
 */
public class DateUtil {

    private final String text;
    private Date date;

    public DateUtil(String text, String pattern) {
        this.text = text;
        try {
            date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            date = null;
        }
    }

    public String format(String pattern) {
        return date == null ? text : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
