/*
 * Reads a text asset as UTF-8 and returns it as one string.
 */
package com.obnorex.carloan.utils.Ssq;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取 assets 目录下的 json 文件
 */
public class JsonFileReader {

    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined without separators, so line breaks are dropped from the result.
                sb.append(line);
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A failure to open or read returns an empty string, the same result as an empty file.
            return "";
        }
        return sb.toString();
    }
}
