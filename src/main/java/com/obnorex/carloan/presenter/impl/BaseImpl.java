/*
 * Posts a form map to a URL through the Xutils singleton and reports the outcome to a BaseView. A
 * non-null reply string is parsed by GsonUtils into the caller's class and handed to
 * onRequestSuccess. Errors go to onRequestError, cancellation to onRequestCancelled, and every
 * finish to onRequestFinished.
 */
package com.obnorex.carloan.presenter.impl;

import com.obnorex.carloan.utils.GsonUtils;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.Xutils;
import com.obnorex.carloan.view.BaseView;

import java.util.Map;

import org.xutils.common.Callback;

public class BaseImpl {


    protected <T> void postRequestData(String url, Map<String, String> map, final Class<T> t, final BaseView baseView) {

        Xutils.getInstance().post(url, map, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                LogUtils.v("TAG", "json返回:" + result);
                // A null body is only logged, so the view gets neither a success nor an error call
                // for that request.
                if (result != null) {
                    T t1 = GsonUtils.GsonToBean(result, t);
                    baseView.onRequestSuccess(t1);
                } else {
                    LogUtils.e(getClass().getSimpleName(), "请求成功，但返回的数据为空");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                baseView.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                baseView.onRequestCancelled();
            }

            @Override
            public void onFinished() {
                baseView.onRequestFinished();
            }
        });

    }

}
