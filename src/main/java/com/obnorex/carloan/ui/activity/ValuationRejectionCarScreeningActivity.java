/*
 * Shows a grid of state entries loaded from the server and returns the keys the user marks, joined
 * with commas. getIntentData reads the "startState" and "state" extras. setDataToView creates the
 * presenter and starts the request, and onRequestSuccess marks each entry whose key appears in
 * "state" and installs the tap rules. The reset button restores the marks from "startState". The
 * finish button returns the marked keys as the "selectContent" result with RESULT_OK. The click
 * handlers and the adapter share one entry list, so marks are changed in place and followed by
 * notifyDataSetChanged.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.model.ValuationRejectionCarListScreeningBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.ui.adapter.ValuationRejectionCarScreeningGridviewAdapter;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;
import com.obnorex.carloan.widget.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//估值拒绝车辆筛选
public class ValuationRejectionCarScreeningActivity extends BaseActivity implements BaseView {

    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.bt_chongzhi)
    Button mBtChongzhi;
    @BindView(R.id.bt_wancheng)
    Button mBtWancheng;
    @BindView(R.id.pop_layout)
    LinearLayout mPopLayout;
    @BindView(R.id.gv_state)
    MyGridView mGvState;
    /**
     * Comma-separated keys that the reset button marks again; getIntentData overwrites it with the
     * "startState" extra.
     */
    private String intentStartState = "";
    /**
     * Comma-separated keys marked when the list first arrives, taken from the "state" extra.
     */
    private String intentState = "";//全部已经选定状态

    private Intent mIntent;
    private BasePresenter mBasePresenter;
    private ValuationRejectionCarScreeningGridviewAdapter adapter;
    /**
     * Replaced by the server's list in onRequestSuccess; until then reset and finish loop over an
     * empty list.
     */
    private List<ValuationRejectionCarListScreeningBean.DataEntity> list = new ArrayList<>();
    /**
     * Collects each marked key followed by a comma; it is a field, so it keeps what earlier finish
     * presses added.
     */
    private String selectContent = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_valuation_rejection_car_screening;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        // The presenter must exist before the request, because
        // getValuationRejectionCarListScreeningData uses it.
        mBasePresenter = new BaseSpecificPresenterImpl();
        getValuationRejectionCarListScreeningData();
    }

    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        intentStartState = mIntent.getStringExtra("startState");
        intentState = mIntent.getStringExtra("state");
    }

    @OnClick({R.id.ll_left, R.id.bt_chongzhi, R.id.bt_wancheng})
    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.bt_chongzhi:
                // Clears every mark, then marks the keys listed in intentStartState. For example,
                // startState "A,C" over keys A, B, C leaves A and C marked and B cleared.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setFlag(false);
                    for (int j = 0; j < intentStartState.split(",").length; j++) {
                        if (list.get(i).getKey().equals(intentStartState.split(",")[j])) {
                            list.get(i).setFlag(true);
                        }
                    }
                }
                // adapter is null until the list has loaded, so reset before then only touches the
                // empty list.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.bt_wancheng:
                // Keys are appended in list order. For example, with A and C marked, selectContent
                // becomes "A,C,".
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isFlag()) {
                        selectContent = selectContent + list.get(i).getKey() + ",";
                    }
                }
                // 去掉末尾的逗号，未选择任何项时返回空串
                String result = selectContent.length() > 0 ? selectContent.substring(0, selectContent.length() - 1) : "";
                Intent intent = new Intent();
                intent.putExtra("selectContent", result);
                // The caller reads the joined keys from the "selectContent" extra.
                setResult(RESULT_OK, intent);
                finish();
                // finish only schedules the close, so this log still runs.
                LogUtils.v("TAG", "返回执行：" + result);
                break;
        }
    }

    public void getValuationRejectionCarListScreeningData() {
        Map<String, String> map = new HashMap<>();
        // Sends an empty parameter map. The presenter reports back through this activity's
        // BaseView callbacks, and a successful reply arrives in onRequestSuccess.
        mBasePresenter.getData("http://203.0.113.10/app/carassessment/select.do", map, ValuationRejectionCarListScreeningBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T t) {
        hideProgressDialog();
        // Results of any other type are ignored, and the progress dialog is already hidden.
        if (t instanceof ValuationRejectionCarListScreeningBean) {
            ValuationRejectionCarListScreeningBean valuationRejectionCarListScreeningBean = (ValuationRejectionCarListScreeningBean) t;
            if (valuationRejectionCarListScreeningBean.isSuccess()) {
                list = valuationRejectionCarListScreeningBean.getData();

                // Same marking as the reset button, but driven by intentState.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setFlag(false);
                    for (int j = 0; j < intentState.split(",").length; j++) {
                        if (list.get(i).getKey().equals(intentState.split(",")[j])) {
                            list.get(i).setFlag(true);
                        }
                    }
                }
                adapter = new ValuationRejectionCarScreeningGridviewAdapter(ValuationRejectionCarScreeningActivity.this, list);
                mGvState.setAdapter(adapter);
                mGvState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only the tapped index is acted on. A marked entry is unmarked. An
                        // unmarked "全部" becomes the only marked entry. Any other unmarked entry
                        // clears entry 0 and is marked, unless it is itself at index 0. For
                        // example, with keys [全部, A, B] and 全部 marked, tapping A clears 全部 and
                        // marks A.
                        for (int i = 0; i < list.size(); i++) {
                            if (position == i) {
                                if (list.get(i).isFlag()) {
                                    list.get(i).setFlag(false);
                                } else if (list.get(i).getKey().equals("全部")) {
                                    for (int j = 0; j < list.size(); j++) {
                                        if (j == i) {
                                            list.get(j).setFlag(true);
                                        } else {
                                            list.get(j).setFlag(false);
                                        }
                                    }
                                } else {
                                    if (list.get(0).isFlag()) {
                                        list.get(0).setFlag(false);
                                    }
                                    if (i != 0) {
                                        list.get(i).setFlag(true);
                                    }
                                }
                            }
                        }
                        // Redraws the grid so the changed flags show.
                        adapter.notifyDataSetChanged();
                    }
                });

            } else {
                // On an unsuccessful reply the server's message is shown and the grid stays
                // without an adapter.
                ToastUtils.showLongCenter(ValuationRejectionCarScreeningActivity.this, valuationRejectionCarListScreeningBean.getMessage());
            }
        }
    }

    /**
     * No handling here: after a failed request the grid stays empty and the finish button returns
     * an empty result.
     */
    @Override
    public void onRequestError() {

    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }
}
