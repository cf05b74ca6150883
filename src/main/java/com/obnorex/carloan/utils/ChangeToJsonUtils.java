/*
 * Serialises a string map to a JSON object with Gson; for example, curPage=1 becomes
 * {"curPage":"1"}.
 */
package com.obnorex.carloan.utils;

import com.google.gson.Gson;

import java.util.Map;

/**
 * 把参数表转成jsonData字符串（值为null的项不输出）
 */
public class ChangeToJsonUtils {

    public static String formatToJson(Map<String, String> map) {
        return new Gson().toJson(map);
    }
}
