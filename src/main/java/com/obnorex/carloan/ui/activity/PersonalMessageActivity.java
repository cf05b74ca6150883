/*
 * Shows the signed-in user's personal details read-only and offers a logout button. The details
 * arrive as a serialized DataEntity under the intent extra "personalMessage". getIntentData stores
 * it, and setDataToView copies its fields into the bound views and then disables focus on the edit
 * texts. The confirm button blanks the saved login values, calls AppManager.finishAllActivity and
 * opens LoginActivity. As a BaseView it can also receive a PersonalMessageBean through
 * onRequestSuccess, which replaces the stored entity or shows the server's message.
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
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.model.PersonalMessageBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.AppManager;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

public class PersonalMessageActivity extends BaseActivity implements BaseView {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_xb)
    TextView mTvXb;
    @BindView(R.id.tv_xingbie)
    TextView mTvXingbie;
    @BindView(R.id.tv_jg)
    TextView mTvJg;
    @BindView(R.id.tv_jigou)
    TextView mTvJigou;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_dianhua)
    EditText mEtDianhua;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.bt_queding)
    Button mBtQueding;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.rl_xingbie)
    RelativeLayout mRlXingbie;
    @BindView(R.id.rl_jigou)
    RelativeLayout mRlJigou;

    private Intent mIntent;

    private BasePresenter mBasePresenter;

    /**
     * Filled from the intent extra; stays null if that extra is missing.
     */
    private PersonalMessageBean.DataEntity personalMessageBeanW;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_personal_message;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.grxx));//标题
        mBasePresenter = new BaseSpecificPresenterImpl();

        // Requires getIntentData to have set personalMessageBeanW already; a null entity throws a
        // NullPointerException on this first access.
        mEtName.setText(personalMessageBeanW.getName());
        mTvXingbie.setText(personalMessageBeanW.getGenderName());
        mTvJigou.setText(personalMessageBeanW.getOrgName());
        mEtPhone.setText(personalMessageBeanW.getMobile());
        mEtDianhua.setText(personalMessageBeanW.getPhone());
        mEtEmail.setText(personalMessageBeanW.getEmail());

        // Turning off both focus flags leaves each EditText display-only: it cannot take focus by
        // touch or keyboard, so its text cannot be edited.
        mEtName.setFocusable(false);
        mEtName.setFocusableInTouchMode(false);
        mEtPhone.setFocusable(false);
        mEtPhone.setFocusableInTouchMode(false);
        mEtDianhua.setFocusable(false);
        mEtDianhua.setFocusableInTouchMode(false);
        mEtEmail.setFocusable(false);
        mEtEmail.setFocusableInTouchMode(false);
    }

    @Override
    protected void getIntentData() {
        mIntent = getIntent();

        // The cast assumes the sender stored a PersonalMessageBean.DataEntity: another
        // Serializable type throws ClassCastException, and a missing extra yields null.
        personalMessageBeanW = (PersonalMessageBean.DataEntity)mIntent.getSerializableExtra("personalMessage");
    }

    @Override
    @OnClick({R.id.rl_xingbie, R.id.rl_jigou, R.id.bt_queding})
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.bt_queding://退出登录，清除保存的登录信息并回到登录页

                // Each key is overwritten with an empty string, not removed. SplashActivity checks
                // loginin with StringUtils.isEmpty to choose LoginActivity over MainActivity.
                SharedPreUtils.putString("loginin", "", this);
                SharedPreUtils.putString("phone", "", this);
                SharedPreUtils.putString("mobile", "", this);
                SharedPreUtils.putString("orgId", "", this);
                SharedPreUtils.putString("orgname", "", this);
                // The tracked activities are finished first and LoginActivity is started
                // afterwards, so the new login screen is not among those finished.
                AppManager.getInstance().finishAllActivity();

                Intent intent = new Intent(PersonalMessageActivity.this, LoginActivity.class);
                startActivity(intent);

                break;
            default:
                break;
        }
    }


    @Override
    public <T> void onRequestSuccess(T t) {
        // Hidden before the type check, so the dialog also closes for responses that are not a
        // PersonalMessageBean.
        hideProgressDialog();
        if (t instanceof PersonalMessageBean) {
            PersonalMessageBean personalMessageBean = (PersonalMessageBean) t;

            if (personalMessageBean.isSuccess()) {
                // Only the field is replaced; the views keep the values that setDataToView wrote
                // until it runs again.
                personalMessageBeanW = personalMessageBean.getData();
            } else {

                // On a failed response the server's message is shown as a centered short toast and
                // the stored entity is left as it was.
                ToastUtils.showShortCenterMsg(this, personalMessageBean.getMessage());
            }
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: //  left menu back
                finish();
                break;
        }
        // Returns true for every item, so any menu item, not just home, is reported as handled.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Right-hand toolbar items are consumed with no action: the listener reads the id and
        // returns true.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() { // right menu
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                return true;
            }
        });
        // Returning true makes the inflated menu visible.
        return true;
    }

}
