/*
 * Screen for entering or editing a used-car evaluation: name, ID number, VIN, transaction price
 * and a shooting plan picked on a separate screen. getIntentData reads the mode extras, and
 * setDataToView chooses one of three modes. A new entry shows the toolbar save button. An update
 * in the pending-submission state loads the details and stays editable. Any other update loads the
 * details read-only. The save paths validate the form and post it, and saveFlag records which
 * button started the save, so onRequestSuccess either closes the screen or opens the shoot screen.
 * Both requests share one presenter and callback, and their results are told apart by bean type.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseIntoActivity;
import com.obnorex.carloan.model.UsedCarEvaluationBean;
import com.obnorex.carloan.model.UsedCarEvaluationSaveBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.EditTextUtils;
import com.obnorex.carloan.utils.LimitInputTextWatcher;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.RegularExpressionUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

import java.util.HashMap;
import java.util.Map;

public class UsedCarEvaluationActivity extends BaseIntoActivity implements BaseView {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_sfz)
    EditText mEtSfz;
    @BindView(R.id.et_vin)
    EditText mEtVin;
    @BindView(R.id.et_cjjg)
    EditText mEtCjjg;
    @BindView(R.id.tv_paishe)
    TextView mTvPaishe;
    @BindView(R.id.tv_psfa)
    TextView mTvPsfa;
    @BindView(R.id.rl_psfa)
    RelativeLayout mRlPsfa;
    @BindView(R.id.bt_next)
    Button mBtNext;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;

    /**
     * Created in setDataToView, so it must exist before any load or save request is made.
     */
    private BasePresenter mBasePresenter;
    private Intent mIntent;
    private String startFlagDetails = "";//update代表修改申请
    /**
     * Holds the id extra; after a successful next-step save it is replaced by the id the server
     * returns.
     */
    private String id = "";
    private String appId = "";
    /**
     * Compared with the pending-submission value to decide whether an update can still be edited
     * and saved.
     */
    private String state = "";
    private String saveFlag = "";//right代表保存  next代表下一步


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_used_car_evaluation;
    }

    @Override
    protected void onInitView() {
    }

    /**
     * Sets up the presenter and the VIN watcher first, then picks the mode; both update branches
     * load the same details and differ only in hiding the save button and locking the four inputs.
     */
    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.xjrw));
        mBasePresenter = new BaseSpecificPresenterImpl();
        mEtVin.addTextChangedListener(new LimitInputTextWatcher(mEtVin, RegularExpressionUtils.RegularThree));
        if (startFlagDetails.equals("update")) {
            //如果是待提交状态 那么详情页可以编辑 需要显示保存按钮
            if (state.equals("待提交")) {
                // In the pending state the toolbar button's visibility is not set here, so it
                // keeps whatever the layout gives it.
                getValuationRejectionCarListDetailsData();
            } else {
                mToolbarRight.setVisibility(View.GONE);
                //设置详情页不可编辑
                EditTextUtils.setEditState(mEtName, false);
                EditTextUtils.setEditState(mEtSfz, false);
                EditTextUtils.setEditState(mEtVin, false);
                EditTextUtils.setEditState(mEtCjjg, false);
                getValuationRejectionCarListDetailsData();
            }
        } else {
            mToolbarRight.setVisibility(View.VISIBLE);
        }

        // Applied in every mode, including after fields were locked, so the price text always goes
        // through the money formatting.
        EditTextUtils.formatMoney(mEtCjjg);
    }

    @Override
    protected void getIntentData() {
        // The four extras overwrite the empty defaults and are then used both in mode checks and
        // in the save map.
        mIntent = getIntent();
        startFlagDetails = mIntent.getStringExtra("startFlagDetails");

        id = mIntent.getStringExtra("id");
        appId = mIntent.getStringExtra("appId");
        state = mIntent.getStringExtra("state");

    }

    @Override
    @OnClick({R.id.rl_psfa, R.id.bt_next, R.id.toolbar_right})
    public void onMyClick(View view) {

        switch (view.getId()) {

            // The plan picker opens only for a new entry or a pending update; in any other update
            // state the click does nothing. The choice comes back under request code 300 in
            // onActivityResult.
            case R.id.rl_psfa:

                if (startFlagDetails.equals("update")) {
                    //如果是待提交状态 那么详情页可以编辑 需要显示保存按钮
                    if (state.equals("待提交")) {
                        //进入拍摄方案选择界面
                        Intent intent = new Intent(this, UsedCarEvaluationScreeningActivity.class);
                        startActivityForResult(intent, 300);
                    }
                } else {
                    //进入拍摄方案选择界面
                    Intent intent = new Intent(this, UsedCarEvaluationScreeningActivity.class);
                    startActivityForResult(intent, 300);
                }


                break;

            // A new entry or a pending update validates and saves before going on. Any other
            // update skips the save and goes straight to the shoot screen, forwarding the current
            // ids and closing this screen.
            case R.id.bt_next:

                if (startFlagDetails.equals("update")) {
                    //如果是待提交状态 那么详情页可以编辑 需要显示保存按钮
                    if (state.equals("待提交")) {
                        //下一步做判断
                        if (StringUtils.isEmpty(mEtName.getText().toString().trim())) {
                            ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入姓名");
                        } else if (StringUtils.isEmpty(mEtSfz.getText().toString().trim())) {
                            ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入身份证");
                        } else if (!StringUtils.isRealIDCard(mEtSfz.getText().toString().trim())) {
                            ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入正确的身份证");
                        } else if (mEtSfz.getText().toString().trim().length() != 18) {
                            ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入18位的身份证号");
                        } else if (StringUtils.isEmpty(mEtVin.getText().toString().trim())) {
                            ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入vin码");
                        } else if (mEtVin.getText().toString().trim().length() != 17) {
                            ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入17位vin码");
                        } else if (StringUtils.isEmpty(mEtCjjg.getText().toString().trim())) {
                            ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入成交价格");
                        } else if (StringUtils.isEmpty(mTvPsfa.getText().toString().trim())) {
                            ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请选择拍摄方案");
                        } else {
                            // Set before the request because the success handler reads it to
                            // choose where to go.
                            saveFlag = "next";
                            //验证通过  进行保存操作
                            updateValuationRejectionCarListDetailsData();
                        }
                    } else {
                        //进入下一页面需要带入ID
                        Intent intent = new Intent(this, UsedCarEvaluationShootActivity2.class);
                        intent.putExtra("startFlagDetails", startFlagDetails);
                        intent.putExtra("id", id);
                        intent.putExtra("appId", appId);
                        intent.putExtra("state", state);
                        startActivity(intent);
                        finish();
                    }

                } else {

                    //下一步做判断
                    if (StringUtils.isEmpty(mEtName.getText().toString().trim())) {
                        ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入姓名");
                    } else if (StringUtils.isEmpty(mEtSfz.getText().toString().trim())) {
                        ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入身份证");
                    } else if (!StringUtils.isRealIDCard(mEtSfz.getText().toString().trim())) {
                        ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入正确的身份证");
                    } else if (mEtSfz.getText().toString().trim().length() != 18) {
                        ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入18位的身份证号");
                    } else if (StringUtils.isEmpty(mEtVin.getText().toString().trim())) {
                        ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入vin码");
                    } else if (mEtVin.getText().toString().trim().length() != 17) {
                        ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入17位vin码");
                    } else if (StringUtils.isEmpty(mEtCjjg.getText().toString().trim())) {
                        ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入成交价格");
                    } else if (StringUtils.isEmpty(mTvPsfa.getText().toString().trim())) {
                        ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请选择拍摄方案");
                    } else {
                        saveFlag = "next";
                        //验证通过  进行保存操作
                        updateValuationRejectionCarListDetailsData();


                    }
                }

                break;

            // Runs the same checks with no mode test, and marks the save so that success just
            // closes the screen.
            case R.id.toolbar_right:

                //下一步做判断
                if (StringUtils.isEmpty(mEtName.getText().toString().trim())) {
                    ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入姓名");
                } else if (StringUtils.isEmpty(mEtSfz.getText().toString().trim())) {
                    ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入身份证");
                } else if (!StringUtils.isRealIDCard(mEtSfz.getText().toString().trim())) {
                    ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入正确的身份证");
                } else if (mEtSfz.getText().toString().trim().length() != 18) {
                    ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入18位的身份证号");
                } else if (StringUtils.isEmpty(mEtVin.getText().toString().trim())) {
                    ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入vin码");
                } else if (mEtVin.getText().toString().trim().length() != 17) {
                    ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入17位vin码");
                } else if (StringUtils.isEmpty(mEtCjjg.getText().toString().trim())) {
                    ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请输入成交价格");
                } else if (StringUtils.isEmpty(mTvPsfa.getText().toString().trim())) {
                    ToastUtils.showLongCenter(UsedCarEvaluationActivity.this, "请选择拍摄方案");
                } else {
                    //验证通过  进行保存操作
                    saveFlag = "right";
                    updateValuationRejectionCarListDetailsData();
                }

                break;

        }
    }

    /**
     * 获取二手车评估驳回车辆详情
     */
    public void getValuationRejectionCarListDetailsData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        mBasePresenter.getData("http://203.0.113.10/app/carassessment/update.do", map, UsedCarEvaluationBean.class, this);

    }

    /**
     * 二手车评估保存下一步
     */
    public void updateValuationRejectionCarListDetailsData() {
        showProgressDialog();
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));//登陆Id
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));//组织机构id
        mapData.put("id", id);//申请id
        mapData.put("appId", appId);//appId
        mapData.put("state", state);//状态
        mapData.put("idNo", mEtSfz.getText().toString().trim());//身份证号
        mapData.put("shootingPlan", mTvPsfa.getText().toString().trim());//拍摄方案
        mapData.put("vin", mEtVin.getText().toString().trim());//vin码
        mapData.put("name", mEtName.getText().toString().trim());//姓名
        mapData.put("transactionPrice", mEtCjjg.getText().toString().trim());//成交价格

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carassessment/updateSave.do", map, UsedCarEvaluationSaveBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T t) {
        hideProgressDialog();
        if (t instanceof UsedCarEvaluationBean) {
            UsedCarEvaluationBean usedCarEvaluationBean = (UsedCarEvaluationBean) t;
            if (usedCarEvaluationBean.isSuccess()) {
                mEtName.setText(usedCarEvaluationBean.getData().getName());//姓名
                mEtSfz.setText(usedCarEvaluationBean.getData().getIdNo());//身份证号
                mEtVin.setText(usedCarEvaluationBean.getData().getVin());//vin码
                // Appending "" turns the price into a string before the money formatting, whatever
                // type the getter returns.
                mEtCjjg.setText(StringUtils.getMoneyFormat(usedCarEvaluationBean.getData().getTransactionPrice()+""));//成交价格
                mTvPsfa.setText(usedCarEvaluationBean.getData().getShootingPlan());//拍摄方案
            } else {
                ToastUtils.showLongCenter(this, usedCarEvaluationBean.getMessage());
            }
        } else if (t instanceof UsedCarEvaluationSaveBean) {
            UsedCarEvaluationSaveBean usedCarEvaluationSaveBean = (UsedCarEvaluationSaveBean) t;
            if (usedCarEvaluationSaveBean.isSuccess()) {
                //进行跳转 保存或者下一步  跳转页面不一样
                if (saveFlag.equals("right")) {
                    //返回上一页面
                    finish();
                } else {
                    //下一步
                    id = usedCarEvaluationSaveBean.getData().getId() + "";
                    //进入下一页面需要带入ID
                    Intent intent = new Intent(this, UsedCarEvaluationShootActivity2.class);
                    intent.putExtra("startFlagDetails", startFlagDetails);
                    intent.putExtra("id", usedCarEvaluationSaveBean.getData().getId() + "");
                    // appId comes from the save response, not from the intent extra this screen
                    // was given.
                    intent.putExtra("appId", usedCarEvaluationSaveBean.getData().getAppId());
                    intent.putExtra("state", state);
                    startActivity(intent);
                }

            } else {
                ToastUtils.showLongCenter(this, usedCarEvaluationSaveBean.getMessage());
            }
        }


    }

    @Override
    public void onRequestError() {
        hideProgressDialog();
        ToastUtils.showLongCenter(this, "请求失败，请稍后重试");
    }

    /**
     * Does nothing, so a cancelled request does not hide the progress dialog here.
     */
    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    /**
     * Only request code 300 is handled. An empty or missing selection keeps the plan shown before.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            case 300:
                if (data != null && !StringUtils.isEmpty(data.getExtras().getString("selectPsfa"))) {
                    mTvPsfa.setText(data.getExtras().getString("selectPsfa"));
                }
                break;

        }


    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    /**
     * The home arrow closes the screen, and every item is reported as handled.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // This listener reads the item id but does nothing with it, and it reports every toolbar
        // menu click as handled.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                item.getItemId();

                return true;
            }
        });

        return true;
    }
}
