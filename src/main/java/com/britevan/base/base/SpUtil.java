/*
 * Holds the login session and screen settings in the private preferences file sp_data, through one
 * lazily made instance. Plain values are written and read by runtime type as in SpNotClearUtil,
 * models are stored as fastjson text under a key, and clearLoginInfo drops only the session keys.
 */
package com.britevan.base.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.britevan.base.activty.BaseApplication;

/**
 * The app's preferences: the login session (uid, token, UserInfo) and the settings the screens keep.
 * Values are read back with the type of the default value given.
 */
public class SpUtil {

    private static final String FILE_NAME = "sp_data";

    private static SpUtil instance;

    private SpUtil() {
    }

    /** The running application's preferences file. */
    private SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SpUtil getInstance() {
        if (instance == null) {
            instance = new SpUtil();
        }
        return instance;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Same dispatch as SpNotClearUtil: null removes the key, and any unlisted type, such as
        // Double, is stored as its toString text.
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
        // apply() updates the in-memory copy at once and writes the file in the background, so a
        // read right after put sees the new value.
        editor.apply();
    }

    public Object getSharedPreference(String key, Object defaultValue) {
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

    public Object get(String key, Object defaultValue) {
        return getSharedPreference(key, defaultValue);
    }

    public void putModel(String key, Object model) {
        // The model is serialized with fastjson and stored as a plain string under the key.
        put(key, JSON.toJSONString(model));
    }

    public <T> T getModel(String key, Class<T> clazz) {
        // The raw string is read with a null default, so an absent key gives null instead of
        // parsing an empty text.
        String json = sp().getString(key, null);
        return json == null ? null : JSON.parseObject(json, clazz);
    }

    /**
     * The coin unit name the server's configuration gives ("vcUnit").
     */
    public String getCoinUnit() {
        // The empty-string default makes this a string read; it returns "" until the configuration
        // has stored vcUnit.
        return (String) getSharedPreference("vcUnit", "");
    }

    public void clearLoginInfo() {
        // The three removals share one edit, so they are applied together; every other key in
        // sp_data stays.
        sp().edit().remove("uid").remove("token").remove("UserInfo").apply();
    }
}
