/*
 * The first step of a two-step picker. It loads brands for the projecttype passed in as CPLXN and
 * the stored orgId and lists them by name. A tap opens BrandModelsSelectTwoActivity for that brand
 * with startActivityForResult. When step two returns RESULT_OK, the same result intent is passed
 * unchanged to this page's caller and this page closes, so the caller gets both choices in one
 * result.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.constants.UrlConstant;
import com.obnorex.carloan.model.BrandModelsSelectOneBean;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.ui.adapter.TextListAdapter;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌车型选择第一步：选品牌，第二步选车型后把结果交回调用方
 */
public class BrandModelsSelectOneActivity extends BaseActivity implements BaseView {

    /**
     * Identifies the step-two result in onActivityResult; any other request code is ignored there.
     */
    private static final int REQUEST_VEHICLE = 100;
    private ListView mLvBrand;
    /**
     * Replaced by getIntentData with the CPLXN extra, and getStringExtra yields null when that
     * extra is missing.
     */
    private String cPLXN = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_brand_models_select_one;
    }

    @Override
    protected void onInitView() {
        mLvBrand = (ListView) findViewById(R.id.lv_brand_models_select_one);
        findViewById(R.id.ll_left).setOnClickListener(this);
    }

    @Override
    protected void setDataToView() {
        showProgressDialog();
        Map<String, String> params = new HashMap<String, String>();
        // Sent as projecttype; the same value is forwarded to step two so both steps query with
        // it.
        params.put("projecttype", cPLXN);
        params.put("orgId", SharedPreUtils.getString("orgId", this));
        // The response arrives through onRequestSuccess, which builds the list and its click
        // handling only on success.
        new BaseSpecificPresenterImpl().getData(UrlConstant.SELCETPPCX, params, BrandModelsSelectOneBean.class, this);
    }

    @Override
    protected void getIntentData() {
        cPLXN = getIntent().getStringExtra("CPLXN");
    }

    @Override
    public void onMyClick(View v) {
        if (v.getId() == R.id.ll_left) {
            // The custom left toolbar button closes the picker without setting a result, so the
            // caller sees RESULT_CANCELED.
            finish();
        }
    }

    @Override
    public <T> void onRequestSuccess(T data) {
        // Hidden before the type check, so the dialog closes even when the reply is of another
        // bean type.
        hideProgressDialog();
        if (data instanceof BrandModelsSelectOneBean) {
            BrandModelsSelectOneBean bean = (BrandModelsSelectOneBean) data;
            if (bean.isSuccess()) {
                // Kept final so the click listener can read it; position from the click indexes
                // this same list that backs the adapter.
                final List<BrandModelsSelectOneBean.DataEntity> list = bean.getData();
                mLvBrand.setAdapter(new TextListAdapter<BrandModelsSelectOneBean.DataEntity>(this, list) {
                    @Override
                    protected String getText(BrandModelsSelectOneBean.DataEntity item) {
                        return item.getName();
                    }
                });
                mLvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(BrandModelsSelectOneActivity.this, BrandModelsSelectTwoActivity.class);
                        // putExtra with an object compiles only for a Serializable or Parcelable
                        // type, so BrandModelsSelectOneBean.DataEntity has to remain one. For
                        // example, tapping the third row sends list.get(2).
                        intent.putExtra("brandModelsSelectOneBean", list.get(position));
                        intent.putExtra("CPLXN", cPLXN);
                        startActivityForResult(intent, REQUEST_VEHICLE);
                    }
                });
            } else {
                // On failure no adapter or listener is set, so the list stays empty and the server
                // message is shown.
                ToastUtils.showShortCenterMsg(this, bean.getMessage());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called first so base-class result handling still runs before this page may finish.
        super.onActivityResult(requestCode, resultCode, data);
        // 选好车型后把品牌、车型交回调用方
        if (requestCode == REQUEST_VEHICLE && resultCode == RESULT_OK) {
            // If step two is backed out of, its result is not RESULT_OK, so this page stays open
            // for another brand. On RESULT_OK the step-two intent is reused as is, so whatever
            // extras it holds reach the caller.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onRequestError() {
        // The dialog is closed without any message, and the list stays empty.
        hideProgressDialog();
    }

    @Override
    public void onRequestCancelled() {
    }

    @Override
    public void onRequestFinished() {
    }
}
