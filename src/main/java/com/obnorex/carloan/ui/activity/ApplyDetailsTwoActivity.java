/*
 * Shows the details of one application, identified by the appId and state from the launching
 * Intent, and lets the user open its operation history, reopen it in IntoActivity, or delete it.
 * It relies on getIntentData running before setDataToView, because setDataToView creates the
 * presenter and immediately requests the details with appId. The details request and the delete
 * request both report back through the same BaseView callbacks, and onRequestSuccess tells them
 * apart by bean type. A progress dialog is shown before each request and hidden in
 * onRequestSuccess or onRequestError.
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
import com.obnorex.carloan.model.ApplyDetailsDeleteBean;
import com.obnorex.carloan.model.ApplyDetailsTwoBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

import java.util.HashMap;
import java.util.Map;

public class ApplyDetailsTwoActivity extends BaseActivity implements BaseView {
    /**
     * appId and state come from the launch Intent and are passed unchanged to every request and
     * follow-up screen; each is null if its extra was absent.
     */
    private Intent intent;
    private String appId;
    private String state;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created in setDataToView and null before that, so getApplyDetailsData and deleteData cannot
     * run earlier.
     */
    private BasePresenter mBasePresenter;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.ll_kehu)
    LinearLayout llKehu;
    @BindView(R.id.tv_dkcp)
    TextView tvDkcp;
    @BindView(R.id.ll_dkcp)
    LinearLayout llDkcp;
    @BindView(R.id.tv_jdje)
    TextView tvJdje;
    @BindView(R.id.ll_jdje)
    LinearLayout llJdje;
    @BindView(R.id.tv_sqqx)
    TextView tvSqqx;
    @BindView(R.id.ll_sqqx)
    LinearLayout llSqqx;
    @BindView(R.id.tv_sqbh)
    TextView tvSqbh;
    @BindView(R.id.ll_sqbh)
    LinearLayout llSqbh;
    @BindView(R.id.tv_ts)
    TextView tvTs;
    @BindView(R.id.tv_tjsj)
    TextView tvTjsj;
    @BindView(R.id.bt_tjsj)
    Button btTjsj;
    @BindView(R.id.rl_tjsj)
    RelativeLayout rlTjsj;
    @BindView(R.id.tv_sygzt)
    TextView tvSygzt;
    @BindView(R.id.ll_sygzt)
    LinearLayout llSygzt;
    @BindView(R.id.tv_dqzt)
    TextView tvDqzt;
    @BindView(R.id.ll_dqzt)
    LinearLayout llDqzt;
    @BindView(R.id.tv_pdje)
    TextView tvPdje;
    @BindView(R.id.ll_pdje)
    LinearLayout llPdje;
    @BindView(R.id.tv_pdqx)
    TextView tvPdqx;
    @BindView(R.id.ll_pdqx)
    LinearLayout llPdqx;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.ll_beizhu)
    LinearLayout llBeizhu;
    @BindView(R.id.rl_lsczjl)
    RelativeLayout rlLsczjl;
    @BindView(R.id.bt_shanchu)
    Button btShanchu;
    @BindView(R.id.bt_buczl)
    Button btBuczl;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    /**
     * Assigned only from a details response whose isSuccess is true; a failed reply leaves the
     * previous value in place.
     */
    private ApplyDetailsTwoBean applyDetailsTwoBeanW;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_apply_details_two;
    }

    /**
     * Nothing is set up here: the views are bound through the annotations and filled in when the
     * details response arrives.
     */
    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.gaiyao));
        // The presenter must exist before getApplyDetailsData, which uses it right away.
        mBasePresenter = new BaseSpecificPresenterImpl();
        getApplyDetailsData();
    }

    @Override
    protected void getIntentData() {
        intent = getIntent();
        appId = intent.getStringExtra("appId");
        state = intent.getStringExtra("state");
    }

    @Override
    @OnClick({R.id.rl_tjsj, R.id.rl_lsczjl, R.id.bt_shanchu, R.id.bt_buczl})
    public void onMyClick(View v) {
        Intent intentLSCZJL;
        Intent intentJJXQ;
        switch (v.getId()) {
            // Opens IntoActivity with the same appId and state. finish() keeps this screen off the
            // back stack beneath it.
            case R.id.bt_buczl:
                intentJJXQ = new Intent(this, IntoActivity.class);
                intentJJXQ.putExtra("appId", appId);
                intentJJXQ.putExtra("state", state);

                startActivity(intentJJXQ);
                finish();
                break;
            // The screen closes only after the delete response reports success; see
            // onRequestSuccess.
            case R.id.bt_shanchu:
                deleteData();
                break;
            // Opens the history screen without finishing, so Back returns here.
            case R.id.rl_lsczjl:
                intentLSCZJL = new Intent(this, ApplyDeatilsOperationRecordsActivity.class);
                intentLSCZJL.putExtra("appId", appId);
                startActivity(intentLSCZJL);
                break;
            // Same navigation as the bt_buczl branch.
            case R.id.rl_tjsj:
                intentJJXQ = new Intent(this, IntoActivity.class);
                intentJJXQ.putExtra("appId", appId);
                intentJJXQ.putExtra("state", state);

                startActivity(intentJJXQ);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the login id stored under the "loginin" key together with appId. The reply arrives in
     * onRequestSuccess as an ApplyDetailsTwoBean, or in onRequestError.
     */
    public void getApplyDetailsData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("loginid", SharedPreUtils.getString("loginin", this));
        map.put("appId", appId);
        mBasePresenter.getData("http://203.0.113.10/app/carapp/update.do", map, ApplyDetailsTwoBean.class, this);
    }

    /**
     * Also sends orgId from shared preferences. Passing ApplyDetailsDeleteBean.class is what lets
     * onRequestSuccess recognise the reply as a delete result.
     */
    public void deleteData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("loginid", SharedPreUtils.getString("loginin", this));
        map.put("orgId", SharedPreUtils.getString("orgId", this));
        map.put("appId", appId);
        mBasePresenter.getData("http://203.0.113.10/app/sys/appDel.do", map, ApplyDetailsDeleteBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T bean) {
        hideProgressDialog();
        if (bean instanceof ApplyDetailsTwoBean) {
            ApplyDetailsTwoBean applyDetailsTwoBean = (ApplyDetailsTwoBean) bean;
            if (applyDetailsTwoBean.isSuccess()) {
                applyDetailsTwoBeanW = applyDetailsTwoBean;
                // The "" + prefix turns each value into text: a null field shows as "null", and a
                // numeric amount of 50000 shows as "50000". getData() is dereferenced with no
                // check once isSuccess is true.
                tvKehu.setText("" + applyDetailsTwoBean.getData().getName());
                tvDkcp.setText("" + applyDetailsTwoBean.getData().getProduct());
                tvJdje.setText("" + applyDetailsTwoBean.getData().getAmount());
                tvSqqx.setText("" + applyDetailsTwoBean.getData().getPeriod());
                tvSqbh.setText("" + applyDetailsTwoBean.getData().getAppId());
                tvTjsj.setText("" + applyDetailsTwoBean.getData().getInputTime());
                tvSygzt.setText("" + applyDetailsTwoBean.getData().getBeforeState());
                tvDqzt.setText("" + applyDetailsTwoBean.getData().getState());
                tvBeizhu.setText("" + applyDetailsTwoBean.getData().getRemark());
                tvPdje.setText("" + applyDetailsTwoBean.getData().getDecisionAmount());
                tvPdqx.setText("" + applyDetailsTwoBean.getData().getDecisionPeriod());
            } else {
                // On a failed reply the server's message is shown and the fields keep whatever
                // they already held.
                ToastUtils.showShortCenterMsg(ApplyDetailsTwoActivity.this, applyDetailsTwoBean.getMessage());
            }
        } else if (bean instanceof ApplyDetailsDeleteBean) {
            ApplyDetailsDeleteBean applyDetailsDeleteBean = (ApplyDetailsDeleteBean) bean;
            if (applyDetailsDeleteBean.isSuccess()) {
                // A successful delete closes this screen and returns to whatever started it.
                finish();
            } else {
                ToastUtils.showShortCenterMsg(ApplyDetailsTwoActivity.this, applyDetailsDeleteBean.getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
        hideProgressDialog();
        ToastUtils.showShortCenterMsg(ApplyDetailsTwoActivity.this, "请求失败，请稍后重试");
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }
}
