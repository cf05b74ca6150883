/*
 * Shows a list of options fetched from a server, lets the user keep at most one flagged by
 * tapping, and returns the flagged keys to the caller as one comma-joined extra. setDataToView
 * creates the presenter and starts the request, and the result arrives through the BaseView
 * callbacks. onRequestSuccess replaces the list, flags the first item and installs the adapter and
 * the item-click handler. Reset and done in onMyClick act on that same list, and done ends the
 * activity with RESULT_OK.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.model.UserCarEvaluationScreeningBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.ui.adapter.UserCarEvaluationScreeningListViewAdapter;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UsedCarEvaluationScreeningActivity extends BaseActivity implements BaseView{

    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.lv_fa)
    ListView mLvFa;
    @BindView(R.id.bt_chongzhi)
    Button mBtChongzhi;
    @BindView(R.id.bt_wancheng)
    Button mBtWancheng;

    @BindView(R.id.pop_layout)
    LinearLayout mPopLayout;
    private BasePresenter mBasePresenter;
    /**
     * Starts empty, so reset and done do nothing to it before a successful response swaps in the
     * server's list.
     */
    private List<UserCarEvaluationScreeningBean.DataEntity> list = new ArrayList<UserCarEvaluationScreeningBean.DataEntity>();
    private UserCarEvaluationScreeningListViewAdapter adapter;
    /**
     * Built as key plus comma for each flagged item; a flagged key "A" gives "A,", which is sent
     * as "A".
     */
    private String selectPsfa = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_used_car_evaluation_screening;
    }
    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        // The presenter must exist before the request below, which calls it.
        mBasePresenter = new BaseSpecificPresenterImpl();
        getValuationRejectionCarListData();
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    @OnClick({R.id.ll_left,R.id.bt_chongzhi,R.id.bt_wancheng})
    public void onMyClick(View view) {
        switch (view.getId()){
            case R.id.ll_left:
                finish();
                break;
            case R.id.bt_chongzhi:
                // Reset restores the state right after loading: only the first item flagged.
                for (int i=0 ; i<list.size(); i++){
                    if (i==0){
                        list.get(i).setFlag(true);
                    }else {
                        list.get(i).setFlag(false);
                    }
                }
                // adapter is null until the first successful response, so an early reset only
                // touches the empty list.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.bt_wancheng:
                for (int i=0 ; i<list.size(); i++){
                    if (list.get(i).isFlag()){
                        selectPsfa = selectPsfa + list.get(i).getKey() + ",";
                    }
                }
                Intent intent = new Intent();
                // With nothing flagged the extra is still set, to an empty string, so the caller
                // always finds the key.
                if (!StringUtils.isEmpty(selectPsfa)){
                    // drop the trailing comma
                    intent.putExtra("selectPsfa",selectPsfa.substring(0,selectPsfa.length()-1));
                }else {
                    intent.putExtra("selectPsfa","");
                }
                // The result must be set before finish so the caller receives it.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
    public void getValuationRejectionCarListData() {
        // The dialog is hidden again in onRequestSuccess or onRequestError.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // The empty map means the request carries no parameters.
        mBasePresenter.getData("http://203.0.113.10/app/carassessment/getShotplan.do",map, UserCarEvaluationScreeningBean.class, this);
    }
    @Override
    public <T> void onRequestSuccess(T data) {
        hideProgressDialog();
        // Responses of any other type are ignored, though the dialog is already hidden.
        if (data instanceof UserCarEvaluationScreeningBean){
            UserCarEvaluationScreeningBean userCarEvaluationScreeningBean = (UserCarEvaluationScreeningBean) data;
            if (userCarEvaluationScreeningBean.isSuccess()){
                list = userCarEvaluationScreeningBean.getData();
                for (int i=0 ; i<list.size(); i++){
                    if (i==0){
                        list.get(i).setFlag(true);
                    }else {
                        list.get(i).setFlag(false);
                    }
                }
                // The listener reads the list field, so it always works on the most recently
                // loaded list.
                adapter = new UserCarEvaluationScreeningListViewAdapter(UsedCarEvaluationScreeningActivity.this,list);
                mLvFa.setAdapter(adapter);
                mLvFa.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // toggle the clicked item, clear all others
                        for (int i=0; i<list.size(); i++){
                            // Tapping a flagged item clears it and leaves nothing selected;
                            // tapping unflagged item 2 flags it and clears item 0.
                            if (position == i){
                                if (list.get(i).isFlag()){
                                    list.get(i).setFlag(false) ;
                                }else {
                                    list.get(i).setFlag(true) ;
                                }
                            }else {
                                list.get(i).setFlag(false) ;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }else {
                // On failure the list and adapter stay as they were, and the server's message is
                // shown.
                ToastUtils.showLongCenter(UsedCarEvaluationScreeningActivity.this, userCarEvaluationScreeningBean.getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
        // Errors only hide the dialog; no message is shown and the list stays empty.
        hideProgressDialog();
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }
}
