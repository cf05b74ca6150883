// Stand-in for the face-liveness SDK's StringUtils: null-safe string equality.
package com.garrador.utils;

public class StringUtils {

    public static boolean isStrEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
