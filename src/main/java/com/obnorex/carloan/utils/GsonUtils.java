/*
 * Parses JSON into the given class using one shared Gson instance.
 */
package com.obnorex.carloan.utils;

import com.google.gson.Gson;

public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
