// Stand-in for OkGo 2.x: entry point OkGo.post(url).
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public class OkGo {

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
