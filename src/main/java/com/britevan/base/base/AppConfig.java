package com.britevan.base.base;

/**
 * The app's stored settings and session under another name: reads and writes go to SpUtil's
 * preferences, so both see the same values. Objects other than strings, numbers and booleans are
 * kept as JSON and read back with getObject.
 */
public class AppConfig {

    private static AppConfig instance;

    private AppConfig() {
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /** The stored value, with the type of the default value given. */
    public Object get(String key, Object defaultValue) {
        return SpUtil.getInstance().getSharedPreference(key, defaultValue);
    }

    public void put(String key, Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            SpUtil.getInstance().put(key, value);
        } else {
            SpUtil.getInstance().putModel(key, value);
        }
    }

    public void putObject(String key, Object value) {
        SpUtil.getInstance().putModel(key, value);
    }

    /** The object stored as JSON under key, or null when there is none. */
    public <T> T getObject(String key, Class<T> clazz) {
        return SpUtil.getInstance().getModel(key, clazz);
    }
}
