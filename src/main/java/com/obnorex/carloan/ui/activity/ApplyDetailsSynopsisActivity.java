/*
 * Collects a free-text remark about a customer giving up an application and submits it with the
 * appId from the launching Intent. getIntentData reads appId, and setDataToView creates the
 * presenter. The submit button checks that the remark is not blank before
 * getApplyDetailsSynopsisData sends it. A successful response moves on to
 * ApplyDetailsSubmitSuccessActivity and closes this screen. A failed one leaves the user here with
 * a toast, so they can retry.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.model.ApplyDetailsSynopsisBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * ApplyDetailsSynopsisActivity 客户放弃摘要
 */
public class ApplyDetailsSynopsisActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_synopsis)
    EditText mEtSynopsis;
    @BindView(R.id.bt_tijiao)
    Button mBtTijiao;
    private String appId;
    private Intent intent;
    private BasePresenter mBasePresenter;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_synopsis;
    }

    @Override
    protected void onInitView() {
    }

    /**
     * The presenter must exist before the first submit, because getApplyDetailsSynopsisData calls
     * it without a check.
     */
    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.gaiyao));
        mBasePresenter = new BaseSpecificPresenterImpl();
    }

    @Override
    protected void getIntentData() {
        intent = getIntent();
        appId = intent.getStringExtra("appId");
    }

    @Override
    @OnClick(R.id.bt_tijiao)
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.bt_tijiao:
                // Trimming first means a remark of only spaces counts as empty and is rejected
                // without sending any request.
                if (StringUtils.isEmpty(mEtSynopsis.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请填写客户放弃备注");
                } else {
                    getApplyDetailsSynopsisData();
                }
                break;
        }
    }

    public void getApplyDetailsSynopsisData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // Besides the login id and appId, this request also sends the stored orgId. The remark is
        // trimmed again, so the sent value matches what passed the check in onMyClick.
        map.put("loginid", SharedPreUtils.getString("loginin", this));
        map.put("orgId", SharedPreUtils.getString("orgId", this));
        map.put("appId", appId);
        map.put("remark", mEtSynopsis.getText().toString().trim());
        // Writes the four parameters, joined by commas, to the verbose log.
        LogUtils.v("TAG",SharedPreUtils.getString("loginin", this)+","+
                SharedPreUtils.getString("orgId", this)+","+
                appId+","+
                mEtSynopsis.getText().toString().trim());
        mBasePresenter.getData("http://203.0.113.10/app/carapp/waive.do", map, ApplyDetailsSynopsisBean.class, this);
    }


    /**
     * Only a successful response leaves this screen. finish after startActivity means Back from
     * the success page does not return to the remark form.
     */
    @Override
    public <T> void onRequestSuccess(T data) {
        hideProgressDialog();
        if (data instanceof ApplyDetailsSynopsisBean) {
            ApplyDetailsSynopsisBean applyDetailsSynopsisBean = (ApplyDetailsSynopsisBean) data;
            if (applyDetailsSynopsisBean.isSuccess()) {
                Intent intent = new Intent(this,ApplyDetailsSubmitSuccessActivity.class);
                startActivity(intent);
                finish();
            } else {
                // When the server reports failure, its message is shown and the entered text stays
                // in place for another try.
                ToastUtils.showShortCenterMsg(this, applyDetailsSynopsisBean.getMessage());
            }
        }
    }

    /**
     * Also hides the dialog so the user can submit again.
     */
    @Override
    public void onRequestError() {
        hideProgressDialog();
        ToastUtils.showShortCenterMsg(this, "提交失败，请检查网络后重试");
    }

    @Override
    public void onRequestCancelled() {
    }

    @Override
    public void onRequestFinished() {
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    /**
     * Home finishes the screen without submitting. The method returns true in every case, so every
     * item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Inflates menu_main and returns true so the menu is displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                }
                return true;
            }
        });
        return true;
    }
}
