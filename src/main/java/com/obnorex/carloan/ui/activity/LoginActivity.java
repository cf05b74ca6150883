/*
 * Login screen with two modes, account plus password or phone plus a verification code, that sends
 * the chosen request through a presenter and gets the outcome back through the BaseView callbacks.
 * Clicking one of the two tabs swaps which input row is visible and sets flag, and the login
 * button reads flag to pick the request. Replies arrive in onRequestSuccess, which tells a code
 * request from a login by the result's class. A successful code request starts a countdown on the
 * send-code view. A successful login saves the user's details to shared preferences and opens
 * MainActivity.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.model.CodeBean;
import com.obnorex.carloan.model.LoginBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.CountDownTimerUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements BaseView{

    /**
     * Only the bt_login branch reads this; any value other than "1" is treated as code login.
     */
    private String flag="1";//1为密码登录，2为验证码登录

    @BindView(R.id.view_pwd)
    View mViewPwd;
    @BindView(R.id.ll_pwd_login)
    LinearLayout mLlPwdLogin;
    @BindView(R.id.tv_pwd_login)
    TextView mTvPwdLogin;
    @BindView(R.id.view_code)
    View mViewCode;
    @BindView(R.id.ll_code_login)
    LinearLayout mLlCodeLogin;
    @BindView(R.id.tv_code_login)
    TextView mTvCodeLogin;
    @BindView(R.id.iv_account)
    ImageView mIvAccount;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.iv_pwd)
    ImageView mIvPwd;
    @BindView(R.id.tv_wjmm)
    TextView mTvWjmm;
    @BindView(R.id.ll_pwd)
    LinearLayout mLlPwd;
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
    @BindView(R.id.ll_code)
    LinearLayout mLlCode;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;

    /**
     * One instance serves the code request and both login requests, with this activity passed as
     * the callback view.
     */
    private BasePresenter mBasePresenter;
    /**
     * A new instance is created on every successful code request rather than reused.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        // sendCode and onLogin call this field without a null check, so it must be set before any
        // click is handled.
        mBasePresenter=new BaseSpecificPresenterImpl();

    }

    @Override
    protected void getIntentData() {

    }

    @Override
    @OnClick({R.id.ll_pwd_login, R.id.ll_code_login, R.id.tv_wjmm, R.id.tv_code,R.id.bt_login})
    public void onMyClick(View view){
        // Ids come from the @OnClick list; any other id matches no case and is ignored.
        switch (view.getId()) {
            case R.id.tv_code:
                // The phone text is trimmed first, so surrounding spaces are neither validated nor
                // sent.
                sendCode(mEtPhone.getText().toString().trim());
                break;
            case R.id.ll_pwd_login:
                // Switching tabs only toggles visibility and colours; text already typed in the
                // hidden fields is kept and ignored at login.
                flag="1";
                mLlPwd.setVisibility(View.VISIBLE);
                mViewPwd.setVisibility(View.VISIBLE);
                mTvPwdLogin.setTextColor(getResources().getColor(R.color.green26C489));
                mLlCode.setVisibility(View.GONE);
                mViewCode.setVisibility(View.GONE);
                mTvCodeLogin.setTextColor(getResources().getColor(R.color.gray999999));
                break;
            case R.id.ll_code_login:
                flag="2";
                mLlPwd.setVisibility(View.GONE);
                mViewPwd.setVisibility(View.GONE);
                mTvPwdLogin.setTextColor(getResources().getColor(R.color.gray999999));
                mLlCode.setVisibility(View.VISIBLE);
                mViewCode.setVisibility(View.VISIBLE);
                mTvCodeLogin.setTextColor(getResources().getColor(R.color.green26C489));
                break;
            case R.id.tv_wjmm:
                Intent intentForgetPwd=new Intent(this,ForgetPwdActivity.class);
                startActivity(intentForgetPwd);
                break;
            case R.id.bt_login:
                // Each mode passes blanks for the other mode's two fields, so onLogin only ever
                // gets one filled pair.
                if(flag.equals("1")){
                    onLogin("1",mEtAccount.getText().toString().trim(),mEtPwd.getText().toString().trim(),"","");
                }else{
                    onLogin("2","","",mEtPhone.getText().toString().trim(),mEtCode.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void sendCode(String phone) {
        // Checks run in order, empty and then format, and only a number that passes both reaches
        // the presenter; no progress dialog is shown for this request.
        if(StringUtils.isEmpty(phone)){
            ToastUtils.showShortCenterMsg(this,"请输入手机号");
        }else{
            if(!StringUtils.checkPhoneNum(phone)){
                ToastUtils.showShortCenterMsg(this,"请输入正确的手机号");
            }else{
                Map<String, String> map = new HashMap<>();
                map.put("mobile",phone );
                map.put("type", "1");
                // Passing CodeBean.class lets onRequestSuccess recognise the reply as a code
                // response.
                mBasePresenter.getData("http://203.0.113.10/app/sys/getYZCode.do", map, CodeBean.class, this);
            }
        }

    }

    /**
     * 登录
     */
    private void onLogin(String flag, String name, String pwd, String phone, String code) {
        // The map is filled only when validation passes; on any failure a toast names the first
        // missing or bad field and nothing is sent.
        Map<String, String> map = new HashMap<>();
        if(flag.equals("1")){
            if(StringUtils.isEmpty(name)){
                ToastUtils.showShortCenterMsg(this,"请输入帐号");
            }else if(StringUtils.isEmpty(pwd)){
                ToastUtils.showShortCenterMsg(this,"请输入密码");
            }else{
                // The dialog is shown only after validation passes, and the success, error and
                // cancel callbacks hide it.
                showProgressDialog();
                map.put("loginid", name);
                map.put("password", pwd);
                mBasePresenter.getData("http://203.0.113.10/app/sys/adminLogin.do", map, LoginBean.class, this);
            }
        }else{
            if(StringUtils.isEmpty(phone)){
                ToastUtils.showShortCenterMsg(this,"请输入手机号");
            }else if(!StringUtils.checkPhoneNum(phone)){
                ToastUtils.showShortCenterMsg(this,"请输入正确的手机号");
            }else if(StringUtils.isEmpty(code)){
                ToastUtils.showShortCenterMsg(this,"请输入验证码");
            }else{
                showProgressDialog();
                map.put("mobile", phone);
                map.put("yzCode", code);
                mBasePresenter.getData("http://203.0.113.10/app/sys/yzCodeLogin.do", map, LoginBean.class, this);
            }
        }
    }

    @Override
    public void onRequestError() {
        // Also runs when sendCode's request fails, even though sendCode never showed a dialog.
        hideProgressDialog();
        ToastUtils.showShortCenterMsg(this,"请求失败，请稍后重试");
    }

    @Override
    public void onRequestCancelled() {
        hideProgressDialog();
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public <T> void onRequestSuccess(T result) {
        // Dismissed first for both kinds of reply.
        hideProgressDialog();
        // Both request kinds share this callback, so the reply type is told apart by class;
        // results of any other type are ignored.
        if (result instanceof CodeBean) {
            CodeBean codeBean=(CodeBean) result;
            if(codeBean.isSuccess()){
              ToastUtils.showShortCenterMsg(this,codeBean.getMessage());
                // 60000 ms in total with a 1000 ms step gives 60 ticks on mTvCode.
                mCountDownTimerUtils = new CountDownTimerUtils(this, mTvCode, 60000, 1000);
                mCountDownTimerUtils.start();
            }else{
                ToastUtils.showShortCenterMsg(this,codeBean.getMessage());
            }
        }else if (result instanceof LoginBean) {
            LoginBean loginBean=(LoginBean) result;
            if(loginBean.isSuccess()){
                ToastUtils.showShortCenterMsg(this,loginBean.getMessage());

                // A successful reply is expected to carry a data object, since getData() is read
                // five times here to fill the stored keys.
                SharedPreUtils.putString("loginin",loginBean.getData().getLoginid(),this);
                SharedPreUtils.putString("phone",loginBean.getData().getPhone(),this);
                SharedPreUtils.putString("mobile",loginBean.getData().getMobile(),this);
                SharedPreUtils.putString("orgId",loginBean.getData().getOrgId(),this);
                SharedPreUtils.putString("orgname",loginBean.getData().getOrgName(),this);

                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                // finish removes the login screen, so Back from MainActivity does not return to
                // it.
                finish();
            }else{
                ToastUtils.showShortCenterMsg(this,loginBean.getMessage());
            }
        }
    }
}
