/*
 * Wraps android.util.Log. v prints only while DEBUG is true, e always prints, and String.valueOf
 * turns a null message into "null".
 */
package com.obnorex.carloan.utils;

import android.util.Log;

public class LogUtils {

    private static final boolean DEBUG = true;

    public static void v(String tag, String msg) {
        if (DEBUG) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
