package com.britevan.util.utils;

import com.google.gson.Gson;

/**
 * JSON with Gson.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Throws Gson's JsonSyntaxException when json does not fit the type.
     */
    public static <T> T parseJsonWithGson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
