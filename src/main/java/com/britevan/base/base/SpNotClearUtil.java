/*
 * Keeps key-value settings in a private preferences file of its own, apart from SpUtil's, through
 * one lazily made instance. Writes pick the typed setter from the value's runtime class; reads
 * pick the typed getter from the class of the default passed in.
 */
package com.britevan.base.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.britevan.base.activty.BaseApplication;

/**
 * Preferences kept apart from SpUtil's, for what must outlive a logout (e.g. that the user agreed to
 * the agreements). Values are read back with the type of the default value given.
 */
public class SpNotClearUtil {

    /**
     * A separate file name is what keeps these values out of SpUtil's file and its clearLoginInfo
     * removals.
     */
    private static final String FILE_NAME = "sp_not_clear";

    private static SpNotClearUtil instance;

    private SpNotClearUtil() {
    }

    /** The running application's preferences file. */
    private SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SpNotClearUtil getInstance() {
        if (instance == null) {
            instance = new SpNotClearUtil();
        }
        return instance;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Checked in order Integer, Long, Boolean, Float; null removes the key, and anything else,
        // a String or a Double alike, is stored as its toString text.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public Object getSharedPreference(String key, Object defaultValue) {
        // The default's class picks the getter, so after put(key, true) a read with default false
        // returns Boolean.TRUE, while a String default makes SharedPreferences throw
        // ClassCastException.
        if (defaultValue instanceof Integer) {
            return sp().getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp().getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp().getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp().getFloat(key, (Float) defaultValue);
        }
        return sp().getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
