/*
 * Converts objects to and from JSON text through one shared Gson instance that every call reuses.
 */
package com.Tortevan.utils;

import com.google.gson.Gson;

/** JSON 转换 (Gson). */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
