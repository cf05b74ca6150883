package com.obnorex.carloan.presenter;

import com.obnorex.carloan.view.BaseView;

import java.util.Map;

/**
 * 作用：仲裁类，负责UI和Modle之间的仲裁
 */

public interface BasePresenter {

    <T> void getData(String url, Map<String, String> map, Class<T> t, BaseView baseView);
}
