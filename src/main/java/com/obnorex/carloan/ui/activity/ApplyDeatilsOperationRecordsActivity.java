/*
 * Shows a status-change history for one application in a vertical list. The appId comes from the
 * intent extra; setDataToView calls request, which posts loginid and appId through
 * BaseSpecificPresenterImpl, and the presenter answers through the BaseView callbacks.
 * onRequestSuccess swaps in a new adapter on success or shows the server message. Subclasses
 * override setDataToView and onRequestSuccess, reusing request, mRvRecords and appId.
 */
package com.obnorex.carloan.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.constants.UrlConstant;
import com.obnorex.carloan.model.ApplyDeatilsOperationRecordsBean;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.ui.adapter.ApplyDetailsOperationRecordsRecyclerViewAdapter;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请的操作记录（状态变更历史）
 */
public class ApplyDeatilsOperationRecordsActivity extends BaseActivity implements BaseView {

    /**
     * Protected so subclasses can set their own adapter on the same list.
     */
    protected RecyclerView mRvRecords;
    /**
     * Read by request at call time, so getIntentData must have run before request or a null appId
     * is sent.
     */
    protected String appId;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_operation_records;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void onInitView() {
        mRvRecords = (RecyclerView) findViewById(R.id.rv_records);
        // Without a layout manager the RecyclerView lays out no rows, so this must be set before
        // an adapter arrives.
        mRvRecords.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.czjl));
        request(UrlConstant.APPLYACTIVITYLIDETAILSHISTORY, ApplyDeatilsOperationRecordsBean.class);
    }

    /**
     * Takes the URL and the bean class that the presenter should parse into. That class must match
     * the instanceof check in onRequestSuccess, or the reply is ignored after the dialog closes.
     */
    protected void request(String url, Class<?> bean) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // The login id is read from SharedPreUtils under the key "loginin", exactly as spelled.
        map.put("loginid", SharedPreUtils.getString("loginin", this));
        map.put("appId", appId);
        // A new presenter is created per call, and its result comes back asynchronously through
        // onRequestSuccess or onRequestError.
        new BaseSpecificPresenterImpl().getData(url, map, bean, this);
    }

    @Override
    protected void getIntentData() {
        appId = getIntent().getStringExtra("appId");
    }

    @Override
    public void onMyClick(View v) {
    }

    /**
     * Each success builds a fresh adapter instead of updating the old one, so a second response
     * fully replaces the list.
     */
    @Override
    public <T> void onRequestSuccess(T t) {
        hideProgressDialog();
        if (t instanceof ApplyDeatilsOperationRecordsBean) {
            ApplyDeatilsOperationRecordsBean bean = (ApplyDeatilsOperationRecordsBean) t;
            if (bean.isSuccess()) {
                mRvRecords.setAdapter(new ApplyDetailsOperationRecordsRecyclerViewAdapter(this, bean.getData(), R.layout.item_operation_records));
            } else {
                ToastUtils.showShortCenterMsg(this, bean.getMessage());
            }
        }
    }

    /**
     * Only closes the dialog; the user sees no message and the list keeps whatever it showed
     * before.
     */
    @Override
    public void onRequestError() {
        hideProgressDialog();
    }

    /**
     * Does nothing, so the progress dialog shown by request stays open unless another callback
     * hides it.
     */
    @Override
    public void onRequestCancelled() {
    }

    @Override
    public void onRequestFinished() {
    }

    /**
     * The toolbar up arrow just closes this page.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
