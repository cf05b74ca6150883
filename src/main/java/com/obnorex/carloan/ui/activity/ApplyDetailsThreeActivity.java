/*
 * Shows the details of one application, identified by the appId and state passed in the launching
 * Intent. getIntentData reads both extras, and setDataToView relies on them: it picks the
 * visibility of btKhfq from state, creates the presenter and starts the request.
 * getApplyDetailsData sends the request through the presenter, and the result comes back through
 * the BaseView callbacks, where a successful response fills the text views. Three clickable views
 * open other screens and carry appId, and state too for one of them.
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
import com.obnorex.carloan.model.ApplyDetailsThreeBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请贷款详情第3页
 */

public class ApplyDetailsThreeActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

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
    @BindView(R.id.bt_khfq)
    Button btKhfq;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    /**
     * Created in setDataToView; getApplyDetailsData uses it, so it must not run before
     * setDataToView.
     */
    private BasePresenter mBasePresenter;
    private Intent intent;
    private String appId;
    private String state;
    /**
     * Holds the last response whose isSuccess was true; failed responses leave it unchanged.
     */
    private ApplyDetailsThreeBean applyDetailsThreeBeanW;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_apply_details_three;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.gaiyao));

        mBasePresenter = new BaseSpecificPresenterImpl();

        // Matching is exact and case-sensitive: if state equals any of the six listed strings,
        // btKhfq is hidden. Any other text, even one differing by a single character, leaves the
        // button visible.
        if (state.equals("申请放弃中") || state.equals("客户放弃") || state.equals("合同已生成") || state.equals("合同复核中") || state.equals("合同复核通过") || state.equals("已起租")){
            btKhfq.setVisibility(View.GONE);
        }else {
            btKhfq.setVisibility(View.VISIBLE);
        }

        // Issued only after the presenter above exists, since the request goes through it.
        getApplyDetailsData();
    }

    @Override
    protected void getIntentData() {
        // appId is sent with the detail request and forwarded to every screen opened from here;
        // state drives the button visibility and is forwarded only to IntoShowActivity.
        intent = getIntent();
        appId = intent.getStringExtra("appId");
        state = intent.getStringExtra("state");
    }

    @Override
    @OnClick({R.id.rl_tjsj, R.id.rl_lsczjl, R.id.bt_khfq})
    public void onMyClick(View view) {
        // Dispatches on the clicked view's id; the three cases match the ids wired to this method
        // by the binder.
        switch (view.getId()) {
            case R.id.rl_tjsj:
                Intent intentJJXQ = new Intent(this, IntoShowActivity.class);
                intentJJXQ.putExtra("appId", appId);
                intentJJXQ.putExtra("state", state);
                startActivity(intentJJXQ);
                // Only this branch finishes the activity, so the back button from IntoShowActivity
                // skips this screen, while the other two screens return here.
                finish();

                break;
            case R.id.rl_lsczjl:
                Intent intentLSCZJL = new Intent(this, ApplyDeatilsOperationRecordsActivity.class);
                intentLSCZJL.putExtra("appId", appId);
                startActivity(intentLSCZJL);
                break;
            case R.id.bt_khfq:
                Intent intentKHFQ = new Intent(this, ApplyDetailsSynopsisActivity.class);
                intentKHFQ.putExtra("appId", appId);
                startActivity(intentKHFQ);
                break;
        }
    }


    public void getApplyDetailsData() {
        // The dialog stays up until onRequestSuccess or onRequestError hides it.
        showProgressDialog();
        // Request parameters: the stored login value read under key "loginin" is sent as
        // "loginid", together with appId.
        Map<String, String> map = new HashMap<>();
        map.put("loginid", SharedPreUtils.getString("loginin", this));
        map.put("appId", appId);
        // The response is parsed into ApplyDetailsThreeBean and handed back to this activity as
        // the BaseView callback target.
        mBasePresenter.getData("http://203.0.113.10/app/carapp/update.do", map, ApplyDetailsThreeBean.class, this);
    }


    @Override
    public <T> void onRequestSuccess(T info) {
        hideProgressDialog();
        // Results of any other type are ignored, though the dialog has already been hidden.
        if (info instanceof ApplyDetailsThreeBean) {
            ApplyDetailsThreeBean applyDetailsThreeBean = (ApplyDetailsThreeBean) info;
            if (applyDetailsThreeBean.isSuccess()) {
                applyDetailsThreeBeanW = applyDetailsThreeBean;
                // Prefixing "" turns every value into text, so a number like 50000 shows as
                // "50000" and a null field shows as "null".
                tvKehu.setText("" + applyDetailsThreeBean.getData().getName());
                tvDkcp.setText("" + applyDetailsThreeBean.getData().getProduct());
                tvJdje.setText("" + applyDetailsThreeBean.getData().getAmount());
                tvSqqx.setText("" + applyDetailsThreeBean.getData().getPeriod());
                tvSqbh.setText("" + applyDetailsThreeBean.getData().getAppId());
                tvTjsj.setText("" + applyDetailsThreeBean.getData().getInputTime());
                tvSygzt.setText("" + applyDetailsThreeBean.getData().getBeforeState());
                tvDqzt.setText("" + applyDetailsThreeBean.getData().getState());
                tvBeizhu.setText("" + applyDetailsThreeBean.getData().getRemark());

                tvPdje.setText("" + applyDetailsThreeBean.getData().getDecisionAmount());
                tvPdqx.setText("" + applyDetailsThreeBean.getData().getDecisionPeriod());


            } else {
                // A response with isSuccess false shows the server's message, and all fields keep
                // their previous text.
                ToastUtils.showShortCenterMsg(this, applyDetailsThreeBean.getMessage());
            }
        }

    }

    @Override
    public void onRequestError() {
        hideProgressDialog();
        // A failed request shows a fixed message after closing the dialog, and no fields change.
        ToastUtils.showShortCenterMsg(this, "请求失败，请稍后重试");
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }
}
