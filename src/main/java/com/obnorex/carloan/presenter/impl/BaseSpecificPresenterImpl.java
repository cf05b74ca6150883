/*
 * Meets the BasePresenter contract by passing each getData call unchanged to the inherited POST
 * helper, so every request goes out as a POST.
 */
package com.obnorex.carloan.presenter.impl;

import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.view.BaseView;

import java.util.Map;

public class BaseSpecificPresenterImpl extends BaseImpl implements BasePresenter {


    @Override
    public <T> void getData(final String url, final Map<String, String> map, final Class<T> t, final BaseView baseView) {
        postRequestData(url, map, t, baseView);
    }

}
