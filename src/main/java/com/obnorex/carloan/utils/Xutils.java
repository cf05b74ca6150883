/*
 * Lazily created singleton that sends form POST requests through xUtils3. Each map entry becomes a
 * body parameter, a null map sends none, and the callback receives the response as a String.
 */
package com.obnorex.carloan.utils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.Map;

/**
 * xUtils3 表单POST请求
 */
public class Xutils {

    private static Xutils instance;

    /**
     * synchronized so two first calls cannot create two instances.
     */
    public static synchronized Xutils getInstance() {
        if (instance == null) {
            instance = new Xutils();
        }
        return instance;
    }

    public void post(String url, Map<String, String> map, Callback.CommonCallback<String> callback) {
        RequestParams params = new RequestParams(url);
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                params.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        x.http().post(params, callback);
    }
}
