/*
 * Second step of a brand-then-model choice. It receives the brand chosen earlier and a "CPLXN"
 * type code as intent extras, then requests the matching vehicles. Tapping a vehicle returns the
 * brand and vehicle codes and names as a result, then finishes. The back row finishes without a
 * result.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.model.BrandModelsSelectOneBean;
import com.obnorex.carloan.model.BrandModelsSelectTwoBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.ui.adapter.BrandModelsSelectTwoListviewAdapter;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandModelsSelectTwoActivity extends BaseActivity implements BaseView {

    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.lv_brand_models_select_two)
    ListView mLvBrandModelsSelectTwo;
    @BindView(R.id.pop_layout)
    LinearLayout mPopLayout;
    private Intent mIntent;
    private BasePresenter mBasePresenter;
    private BrandModelsSelectTwoListviewAdapter adapter;

    /**
     * Both must be filled from the intent before showData runs. A missing
     * "brandModelsSelectOneBean" extra would leave bean null when its code is read for the
     * request.
     */
    private String cPLXN = "";
    private List<BrandModelsSelectTwoBean.DataEntity> list = new ArrayList<>();
    private BrandModelsSelectOneBean.DataEntity bean;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_brand_models_select_two;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        // The presenter is created here because getIntentData has already supplied cPLXN and bean
        // for the request.
        mBasePresenter = new BaseSpecificPresenterImpl();
        showData();
    }

    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        bean = (BrandModelsSelectOneBean.DataEntity) mIntent.getSerializableExtra("brandModelsSelectOneBean");
        cPLXN = mIntent.getStringExtra("CPLXN");
    }

    @Override
    @OnClick(R.id.ll_left)
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @Override
    public void onRequestError() {

    }


    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    public void showData() {
        Map<String, String> params = new HashMap<String, String>();
        // The request combines the project type, the chosen brand code, and the orgId held in
        // shared preferences.
        params.put("projecttype", cPLXN);
        params.put("brand", bean.getCodeN());
        params.put("orgId", SharedPreUtils.getString("orgId", this));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/getVehicles.do", params, BrandModelsSelectTwoBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T data) {
        hideProgressDialog();
        if (data instanceof BrandModelsSelectTwoBean) {
            BrandModelsSelectTwoBean bean = (BrandModelsSelectTwoBean) data;
            if (bean.isSuccess()) {
                // The returned list is shared with the adapter and read again by position when an
                // item is tapped.
                list = bean.getData();
                adapter = new BrandModelsSelectTwoListviewAdapter(this, list);
                mLvBrandModelsSelectTwo.setAdapter(adapter);
                // The click listener is set only after a successful reply, so the list cannot be
                // tapped before it has data.
                mLvBrandModelsSelectTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        // BrandModelsSelectTwoActivity.this is needed because the local variable
                        // bean in this method hides the brand field.
                        intent.putExtra("selectBrand", BrandModelsSelectTwoActivity.this.bean.getCodeN());
                        intent.putExtra("selectBrandName", BrandModelsSelectTwoActivity.this.bean.getName());
                        // position indexes the same list the adapter shows, so the returned
                        // vehicle matches the tapped row.
                        intent.putExtra("selectVehicle", list.get(position).getCodeN());
                        intent.putExtra("selectVehicleName", list.get(position).getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }
    }
}
