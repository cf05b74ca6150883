// Stand-in for the face-liveness SDK's LogUtil: info log.
package com.garrador.utils;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
