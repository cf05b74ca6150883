/*
 * Shows the summary of one loan application, identified by the appId and state passed in the
 * launching Intent, and routes to follow-up screens. getIntentData reads the extras. setDataToView
 * then sets the title, creates the presenter, labels the bottom button from state and fires the
 * detail request. The result arrives in onRequestSuccess or onRequestError, and onRequestSuccess
 * fills the text views. Clicks go through onMyClick, which picks the next activity by view id and,
 * in some cases, by state.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.model.ApplyDetailsOneBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * ApplyDetailsOneActivity 进件详情
 */
public class ApplyDetailsOneActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_kehu)
    TextView mTvKehu;
    @BindView(R.id.ll_kehu)
    LinearLayout mLlKehu;
    @BindView(R.id.tv_dkcp)
    TextView mTvDkcp;
    @BindView(R.id.ll_dkcp)
    LinearLayout mLlDkcp;
    @BindView(R.id.tv_jdje)
    TextView mTvJdje;
    @BindView(R.id.ll_jdje)
    LinearLayout mLlJdje;
    @BindView(R.id.tv_sqqx)
    TextView mTvSqqx;
    @BindView(R.id.ll_sqqx)
    LinearLayout mLlSqqx;
    @BindView(R.id.tv_sqbh)
    TextView mTvSqbh;
    @BindView(R.id.ll_sqbh)
    LinearLayout mLlSqbh;
    @BindView(R.id.tv_ts)
    TextView mTvTs;
    @BindView(R.id.tv_tjsj)
    TextView mTvTjsj;
    @BindView(R.id.bt_tjsj)
    Button mBtTjsj;
    @BindView(R.id.rl_tjsj)
    RelativeLayout mRlTjsj;
    @BindView(R.id.tv_sygzt)
    TextView mTvSygzt;
    @BindView(R.id.ll_sygzt)
    LinearLayout mLlSygzt;
    @BindView(R.id.tv_dqzt)
    TextView mTvDqzt;
    @BindView(R.id.ll_dqzt)
    LinearLayout mLlDqzt;
    @BindView(R.id.tv_pdje)
    TextView mTvPdje;
    @BindView(R.id.ll_pdje)
    LinearLayout mLlPdje;
    @BindView(R.id.tv_pdqx)
    TextView mTvPdqx;
    @BindView(R.id.ll_pdqx)
    LinearLayout mLlPdqx;
    @BindView(R.id.tv_beizhu)
    TextView mTvBeizhu;
    @BindView(R.id.ll_beizhu)
    LinearLayout mLlBeizhu;
    @BindView(R.id.rl_lsczjl)
    RelativeLayout mRlLsczjl;
    @BindView(R.id.bt_khfq)
    Button mBtKhfq;
    @BindView(R.id.bt_buczl)
    Button mBtBuczl;
    @BindView(R.id.ll_button)
    LinearLayout mLlButton;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    /**
     * appId and state come only from the launching Intent. state is dereferenced with equals in
     * setDataToView and onMyClick, so the caller must always supply the state extra.
     */
    private String appId;
    private String state;
    private Intent intent;
    /**
     * Created in setDataToView, which must happen before getApplyDetailsData uses it.
     */
    private BasePresenter mBasePresenter;
    /**
     * Holds the last response whose isSuccess was true. Failed responses and responses of another
     * type leave it unchanged.
     */
    private ApplyDetailsOneBean applyDetailsOneBeanW;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_apply_details_one;
    }

    @Override
    protected void onInitView() {

    }

    /**
     * Depends on getIntentData having already set state and appId. The button label here and the
     * bt_buczl branch in onMyClick test the same two state strings, so the two must be changed
     * together.
     */
    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.gaiyao));
        mBasePresenter = new BaseSpecificPresenterImpl();
        if (state.equals("终审待实地征信") || state.equals("实地征信中")) {
            mBtBuczl.setText("实地征信");
        } else {
            mBtBuczl.setText("补充资料");
        }
        // The request is asynchronous. The progress dialog it shows is hidden only in
        // onRequestSuccess or onRequestError.
        getApplyDetailsData();
    }

    @Override
    protected void getIntentData() {
        intent = getIntent();
        appId = intent.getStringExtra("appId");
        state = intent.getStringExtra("state");
    }

    /**
     * Each case starts a new activity and passes appId. The details case and the bt_buczl case
     * also close this screen. The history and customer-waive cases keep it on the back stack, so
     * Back returns here.
     */
    @Override
    @OnClick({R.id.rl_tjsj, R.id.rl_lsczjl, R.id.bt_khfq, R.id.bt_buczl})
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.rl_lsczjl:
                //历史操作记录
                Intent intentLSCZJL = new Intent(ApplyDetailsOneActivity.this, ApplyDeatilsOperationRecordsActivity.class);
                intentLSCZJL.putExtra("appId", appId);
                startActivity(intentLSCZJL);
                break;
            // Opens IntoActivity for the two states listed and IntoShowActivity for every other
            // state. Both receive appId and state.
            case R.id.rl_tjsj:
                //进件详情
                if (state.equals("终审退回待补充资料") || state.equals("补充资料")) {
                    Intent intentJJXQ = new Intent(ApplyDetailsOneActivity.this, IntoActivity.class);
                    intentJJXQ.putExtra("appId", appId);
                    intentJJXQ.putExtra("state", state);
                    startActivity(intentJJXQ);
                } else {
                    Intent intentJJXQ = new Intent(ApplyDetailsOneActivity.this, IntoShowActivity.class);
                    intentJJXQ.putExtra("appId", appId);
                    intentJJXQ.putExtra("state", state);
                    startActivity(intentJJXQ);
                }
                // Runs after both branches, so returning from either details screen skips this
                // summary.
                finish();
                break;
            case R.id.bt_khfq:
                //客户放弃
                Intent intentKHFQ = new Intent(ApplyDetailsOneActivity.this, ApplyDetailsSynopsisActivity.class);
                intentKHFQ.putExtra("appId", appId);
                startActivity(intentKHFQ);
                break;
            case R.id.bt_buczl:
                // Same test as the one that set the label in setDataToView, so the button opens
                // what its text says. For example, state "实地征信中" shows "实地征信" and opens
                // ApplyDetailsAdditionalInformationActivity. Any other state opens IntoActivity
                // with state attached.
                if (state.equals("终审待实地征信") || state.equals("实地征信中")) {
                    //实地征信
                    Intent intentBCZL = new Intent(ApplyDetailsOneActivity.this, ApplyDetailsAdditionalInformationActivity.class);
                    intentBCZL.putExtra("appId", appId);
                    startActivity(intentBCZL);
                    finish();
                } else {
                    //补充资料
                    Intent intentJJXQ = new Intent(ApplyDetailsOneActivity.this, IntoActivity.class);
                    intentJJXQ.putExtra("appId", appId);
                    intentJJXQ.putExtra("state", state);
                    startActivity(intentJJXQ);
                    finish();
                }
                break;
        }
    }

    public void getApplyDetailsData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // Sends the stored login id and appId as request parameters. The response is parsed into
        // ApplyDetailsOneBean and delivered back to this activity as the BaseView.
        map.put("loginid", SharedPreUtils.getString("loginin", this));
        map.put("appId", appId);
        mBasePresenter.getData("http://203.0.113.10/app/carapp/update.do", map, ApplyDetailsOneBean.class, this);
    }


    @Override
    public <T> void onRequestSuccess(T data) {
        hideProgressDialog();
        // A response of any other type is ignored once the dialog is hidden, and the fields keep
        // their current text.
        if (data instanceof ApplyDetailsOneBean) {
            ApplyDetailsOneBean applyDetailsOneBean = (ApplyDetailsOneBean) data;
            if (applyDetailsOneBean.isSuccess()) {
                applyDetailsOneBeanW = applyDetailsOneBean;
                mTvKehu.setText(applyDetailsOneBean.getData().getName());
                mTvDkcp.setText(applyDetailsOneBean.getData().getProduct());
                // Concatenating with "" turns numeric or other non-string values into text, so a
                // null value shows as the word null. Name and product, by contrast, are passed
                // straight to setText.
                mTvJdje.setText("" + applyDetailsOneBean.getData().getAmount());
                mTvSqqx.setText("" + applyDetailsOneBean.getData().getPeriod());
                mTvSqbh.setText("" + applyDetailsOneBean.getData().getAppId());
                mTvTjsj.setText("" + applyDetailsOneBean.getData().getInputTime());
                mTvSygzt.setText("" + applyDetailsOneBean.getData().getBeforeState());
                mTvDqzt.setText("" + applyDetailsOneBean.getData().getState());
                mTvPdje.setText("" + applyDetailsOneBean.getData().getDecisionAmount());
                mTvPdqx.setText("" + applyDetailsOneBean.getData().getDecisionPeriod());
                mTvBeizhu.setText("" + applyDetailsOneBean.getData().getRemark());
            } else {
                // When the server reports failure, its own message is shown. A transport failure
                // goes to onRequestError instead, which shows a fixed text.
                ToastUtils.showShortCenterMsg(this, applyDetailsOneBean.getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
        hideProgressDialog();
        ToastUtils.showShortCenterMsg(this, "网络请求失败");
    }

    @Override
    public void onRequestCancelled() {
    }

    @Override
    public void onRequestFinished() {
    }
}
