/*
 * Screen for choosing filter options. On setup it requests the option groups from the server and
 * marks the options whose code is listed in the "state" extra. The reset button re-marks only the
 * codes from the "startState" extra. The done button gathers the marked codes per group into
 * comma-joined strings. When started with startFlag "ApplyActivity" it returns them as result
 * extras; otherwise it posts them as an EventBus event. Either way the screen then finishes.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.eventbusmessage.ApplyScreeningBean_EventBus;
import com.obnorex.carloan.eventbusmessage.ApplyScreeningData;
import com.obnorex.carloan.model.ApplyScreeningBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.ui.adapter.ApplyScreeningListviewAdapter;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.view.BaseView;
import com.obnorex.carloan.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApplyScreeningActivity extends BaseActivity implements BaseView {
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.lv_shuaixuan)
    MyListView mLvShuaixuan;
    @BindView(R.id.bt_chongzhi)
    Button mBtChongzhi;
    @BindView(R.id.bt_wancheng)
    Button mBtWancheng;

    private Intent mIntent;
    private BasePresenter mBasePresenter;
    /**
     * The list shares its item objects with the adapter, so flag changes made here appear after
     * notifyDataSetChanged.
     */
    private List<ApplyScreeningBean.DataEntity> list = new ArrayList<>();
    private ApplyScreeningListviewAdapter adapter;
    /**
     * These accumulate the checked codes with a trailing comma. For example, checking "01" and
     * "03" gives "01,03,".
     */
    private String selectLeixing = "";
    private String selectState = "";
    private String selectOther = "";
    private String startFlag = "";

    /**
     * Comma-separated codes from the intent. intentState seeds the first selection, and
     * intentStartState is what reset restores.
     */
    private String intentStartState = "";
    private String intentState = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_apply_screening;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        // The presenter must exist before getApplyScreeningData runs, because that call uses it
        // directly.
        mBasePresenter = new BaseSpecificPresenterImpl();
        getApplyScreeningData();
    }

    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        startFlag = mIntent.getStringExtra("startFlag");
        intentStartState = mIntent.getStringExtra("startState");
        intentState = mIntent.getStringExtra("state");
        LogUtils.v("TAG","状态3："+mIntent.getStringExtra("state"));
    }

    @Override
    @OnClick({R.id.ll_left, R.id.bt_chongzhi, R.id.bt_wancheng})
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.bt_chongzhi:
                // Each option is first unflagged and then flagged again if its code matches any
                // entry. With intentStartState "A,B", only options whose code is A or B stay
                // checked.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getItemNameArr().size(); j++) {
                        list.get(i).getItemNameArr().get(j).setFlag(false);
                        for(int k=0;k<intentStartState.split(",").length;k++){
                            LogUtils.v("TAG",intentStartState.split(",")[k]);
                            if(list.get(i).getItemNameArr().get(j).getCodeN().equals(intentStartState.split(",")[k])){
                                list.get(i).getItemNameArr().get(j).setFlag(true);
                            }
                        }
                    }
                }
                // Before the server reply arrives, the adapter is null and the list is empty, so
                // reset changes nothing.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.bt_wancheng:
                // Groups are told apart by position only. Group 0 feeds selectLeixing, group 1
                // feeds selectState, and every later group goes into selectOther.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getItemNameArr().size(); j++) {
                        if (i == 0) {
                            if (list.get(i).getItemNameArr().get(j).isFlag() == true) {
                                selectLeixing = selectLeixing + list.get(i).getItemNameArr().get(j).getCodeN() + ",";
                            }
                        } else if (i == 1) {
                            if (list.get(i).getItemNameArr().get(j).isFlag() == true) {
                                selectState = selectState + list.get(i).getItemNameArr().get(j).getCodeN() + ",";
                            }
                        } else {
                            if (list.get(i).getItemNameArr().get(j).isFlag() == true) {
                                selectOther = selectOther + list.get(i).getItemNameArr().get(j).getCodeN() + ",";
                            }
                        }
                    }
                }
                // startFlag picks the return path. A plain setResult reply goes to the caller that
                // started this screen for a result; any other value broadcasts the choice through
                // EventBus.
                if (startFlag.equals("ApplyActivity")) {
                    Intent intent = new Intent();
                    if (!StringUtils.isEmpty(selectLeixing)) {
                        // substring drops the trailing comma, so "01,03," becomes "01,03". A group
                        // with nothing checked is sent as an empty string.
                        intent.putExtra("selectLeixing", selectLeixing.substring(0, selectLeixing.length() - 1));
                    } else {
                        intent.putExtra("selectLeixing", "");
                    }
                    if (!StringUtils.isEmpty(selectState)) {
                        intent.putExtra("selectState", selectState.substring(0, selectState.length() - 1));
                    } else {
                        intent.putExtra("selectState", "");
                    }
                    if (!StringUtils.isEmpty(selectOther)) {
                        intent.putExtra("selectOther", selectOther.substring(0, selectOther.length() - 1));
                    } else {
                        intent.putExtra("selectOther", "");
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ApplyScreeningBean_EventBus bean_eventBus = new ApplyScreeningBean_EventBus();
                    if (!StringUtils.isEmpty(selectLeixing)) {
                        bean_eventBus.setSelectLeixing(selectLeixing.substring(0, selectLeixing.length() - 1));
                    } else {
                        bean_eventBus.setSelectLeixing("");
                    }
                    if (!StringUtils.isEmpty(selectState)) {
                        bean_eventBus.setSelectState(selectState.substring(0, selectState.length() - 1));
                    } else {
                        bean_eventBus.setSelectState("");
                    }
                    if (!StringUtils.isEmpty(selectOther)) {
                        bean_eventBus.setSelectOther(selectOther.substring(0, selectOther.length() - 1));
                    } else {
                        bean_eventBus.setSelectOther("");
                    }
                    // The selection is wrapped in ApplyScreeningData and posted on the default bus
                    // before finish, so subscribers get it even though no result is set.
                    EventBus.getDefault().post(new ApplyScreeningData(bean_eventBus));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onRequestError() {
        // Only the progress dialog is dismissed on error, so the list stays empty and reset and
        // done then have no options to work on.
        hideProgressDialog();

    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    public void getApplyScreeningData() {
        showProgressDialog();
        Map<String, String> params = new HashMap<String, String>();
        // The request carries no parameters, and the reply is parsed as ApplyScreeningBean and
        // delivered to onRequestSuccess.
        mBasePresenter.getData("http://203.0.113.10/app/carapp/screenCondition.do", params, ApplyScreeningBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T data) {
        hideProgressDialog();
        if (data instanceof ApplyScreeningBean) {
            ApplyScreeningBean bean = (ApplyScreeningBean) data;
            if (bean.isSuccess()) {
                // The server list replaces the initial empty list. The adapter is created only
                // after this, so both share the same items.
                list = bean.getData();
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getItemNameArr().size(); j++) {
                        list.get(i).getItemNameArr().get(j).setFlag(false);
                        // Splitting an empty intentState gives one empty entry, so in that case
                        // only options with an empty code would start out checked.
                        for(int k=0;k<intentState.split(",").length;k++){
                            LogUtils.v("TAG",intentState.split(",")[k]);
                            if(list.get(i).getItemNameArr().get(j).getCodeN().equals(intentState.split(",")[k])){
                                list.get(i).getItemNameArr().get(j).setFlag(true);
                            }
                        }
                    }
                }
                // A new adapter is built for each successful reply and bound to the list view, so
                // later resets notify this instance.
                adapter = new ApplyScreeningListviewAdapter(this, list);
                mLvShuaixuan.setAdapter(adapter);
            }
        }
    }
}
