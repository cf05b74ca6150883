/*
 * Runs the password reset screen. The user enters a phone number, requests a verification code,
 * then submits the code and the new password twice. sendCode and forgetPwd check the input in a
 * fixed order, show a toast for the first failed check and send nothing in that case. Otherwise
 * they pass a parameter map to the presenter with this activity as the callback. onRequestSuccess
 * tells the two replies apart by type: a code reply starts a countdown on the code text, and a
 * successful reset closes the screen.
 */
package com.obnorex.carloan.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.model.CodeBean;
import com.obnorex.carloan.model.ForgetPwdBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.CountDownTimerUtils;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.iv_pwd_new)
    ImageView mIvPwdNew;
    @BindView(R.id.et_pwd_new)
    EditText mEtPwdNew;
    @BindView(R.id.iv_pwd_again)
    ImageView mIvPwdAgain;
    @BindView(R.id.et_pwd_again)
    EditText mEtPwdAgain;
    @BindView(R.id.bt_quxiao)
    Button mBtQuxiao;
    @BindView(R.id.bt_queding)
    Button mBtQueding;
    /**
     * Created in setDataToView; it stays null until then, and both request methods use it.
     */
    private BasePresenter mBasePresenter;
    //倒计时类
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.mmcz));
        // One presenter instance serves both the code request and the reset request.
        mBasePresenter = new BaseSpecificPresenterImpl();
    }

    @Override
    protected void getIntentData() {

    }

    /**
     * These ids must match the ones given click listeners in the binder, or the click never
     * reaches this method.
     */
    @OnClick({R.id.tv_code, R.id.bt_quxiao, R.id.bt_queding})
    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.bt_queding:
                // All four inputs are trimmed before checking, so input made only of spaces counts
                // as empty.
                forgetPwd(mEtPhone.getText().toString().trim(), mEtCode.getText().toString().trim(),
                        mEtPwdNew.getText().toString().trim(), mEtPwdAgain.getText().toString().trim()
                );
                break;
            case R.id.tv_code:
                sendCode(mEtPhone.getText().toString().trim());
                break;
            case R.id.bt_quxiao:
                // Cancel closes the screen without sending anything.
                finish();
                break;
        }
    }

    /**
     * 获取验证码
     */

    public void sendCode(String phone) {
        // The emptiness check runs before the format check, so an empty field gets the prompt to
        // enter a number rather than the format error.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShortCenterMsg(this, "请输入手机号");
        } else if (!StringUtils.checkPhoneNum(phone)) {
            ToastUtils.showShortCenterMsg(this, "请输入正确的手机号");
        } else {
            // The request carries the phone number and a fixed type value of "2".
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("type", "2");
            // The class argument tells the presenter which type to parse the reply into;
            // onRequestSuccess relies on that type to pick a branch.
            mBasePresenter.getData("http://203.0.113.10/app/sys/getYZCode.do", map, CodeBean.class, this);
        }
    }

    /**
     * 忘记密码
     */

    public void forgetPwd(String phone, String code, String pwdNew, String pwd) {
        // Checks run top to bottom and stop at the first failure. For example, a valid phone with
        // an empty code shows the code prompt, and the password fields are not checked.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShortCenterMsg(this, "请输入手机号");
        } else if (!StringUtils.checkPhoneNum(phone)) {
            ToastUtils.showShortCenterMsg(this, "请输入正确的手机号");
        } else if (StringUtils.isEmpty(code)) {
            ToastUtils.showShortCenterMsg(this, "请输入验证码");
        } else if (StringUtils.isEmpty(pwdNew)) {
            ToastUtils.showShortCenterMsg(this, "请输入新密码");
        } else if (StringUtils.isEmpty(pwd)) {
            ToastUtils.showShortCenterMsg(this, "请确认新密码");
        } else if (!pwdNew.equals(pwd)) {
            ToastUtils.showShortCenterMsg(this, "请保持两次密码一致");
        } else {
            // The progress dialog is shown only for the reset request, not for the code request,
            // but both reply callbacks hide it.
            showProgressDialog();
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("yzCode", code);
            map.put("newPwd", pwdNew);
            // Both password fields are sent, even though they were already checked as equal.
            map.put("newPwd2", pwd);
            mBasePresenter.getData("http://203.0.113.10/app/sys/updatePassword.do", map, ForgetPwdBean.class, this);
        }

    }

    @Override
    public <T> void onRequestSuccess(T t) {
        // The dialog is hidden for every reply, including a code reply for which it was never
        // shown.
        hideProgressDialog();
        // One callback serves both requests, so the reply's runtime type decides which branch
        // runs; a reply of any other type is ignored.
        if (t instanceof CodeBean) {
            CodeBean codeBean = (CodeBean) t;
            if (codeBean.isSuccess()) {
                ToastUtils.showShortCenterMsg(ForgetPwdActivity.this, codeBean.getMessage());
                //初始化CountDownTimerUtils
                mCountDownTimerUtils = new CountDownTimerUtils(ForgetPwdActivity.this, mTvCode, 60 * 1000, 1000);
                mCountDownTimerUtils.start();
            } else {
                ToastUtils.showShortCenterMsg(ForgetPwdActivity.this, codeBean.getMessage());
            }
        } else if (t instanceof ForgetPwdBean) {
            ForgetPwdBean forgetPwdBean = (ForgetPwdBean) t;
            if (forgetPwdBean.isSuccess()) {
                ToastUtils.showShortCenterMsg(ForgetPwdActivity.this, forgetPwdBean.getMessage());
                // Only a successful reset closes the screen; on failure the user stays with their
                // inputs intact.
                finish();
            } else {
                ToastUtils.showShortCenterMsg(ForgetPwdActivity.this, forgetPwdBean.getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
        hideProgressDialog();
        ToastUtils.showShortCenterMsg(ForgetPwdActivity.this, "网络异常，请稍后重试");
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, and every item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        /**
         * 设置menu的点击监听事件
         */
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                //通过item的id来判断点击
                switch (item.getItemId()) {

                }
                return true;
            }
        });
        return true;
    }
}
