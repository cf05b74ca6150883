/*
 * Strings are kept in the private preferences file named config. getString yields "" for missing
 * keys, and putString writes asynchronously through apply().
 */
package com.obnorex.carloan.utils;

import android.content.Context;

/**
 * 登录信息等的本地保存
 */
public class SharedPreUtils {

    private static final String NAME = "config";

    public static String getString(String key, Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(String key, String value, Context context) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
