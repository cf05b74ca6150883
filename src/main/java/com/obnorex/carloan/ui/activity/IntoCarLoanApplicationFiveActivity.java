/*
 * An application form page that loads its saved values, lets the user pick a category from a
 * server-supplied list, and saves the page. setDataToView creates the presenter and requests the
 * saved data. The popup picker is filled from a dictionary request, and the two buttons submit the
 * form. All three requests go through the same presenter and return to onRequestSuccess, which
 * branches on the response bean class. The picker writes to pending fields, and only the confirm
 * click copies them into the shown text and the code that submitData sends.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseIntoActivity;
import com.obnorex.carloan.model.IntoCarLoanApplicationFiveNewSubmitBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationFiveShowBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationFiveYhlbBean;
import com.obnorex.carloan.model.PickerSelectBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;
import com.obnorex.carloan.widget.PickerScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntoCarLoanApplicationFiveActivity extends BaseIntoActivity implements BaseView {

    @BindView(R.id.et_yhzh)
    EditText mEtYhzh;
    @BindView(R.id.et_synopsis)
    EditText mEtSynopsis;
    @BindView(R.id.bt_syb)
    Button mBtSyb;
    @BindView(R.id.bt_xyb)
    Button mBtXyb;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    @BindView(R.id.tv_lb)
    TextView mTvLb;
    @BindView(R.id.tv_khyhlb)
    TextView mTvKhyhlb;
    @BindView(R.id.rl_khyhlb)
    RelativeLayout mRlKhyhlb;
    private Intent mIntent;
    /**
     * Taken from the launching intent. It is sent as appId in both page requests and passed on to
     * the next screen.
     */
    private String appIdNew = "";
    private String state = "";
    private BasePresenter mBasePresenter;
    private PickerScrollView pcv_select;
    private TextView tv_qx;
    private TextView tv_wc;
    private PopupWindow window;
    /**
     * Set by the button that triggered submitData. onRequestSuccess reads it after a successful
     * save to choose between moving forward and finishing.
     */
    private String tJFlag = "";
    /**
     * The only value ever assigned is "KHYHLB", which the confirm case checks before committing
     * the picker choice.
     */
    private String selectFlag = "KHYHLB";
    private List<PickerSelectBean> listYhlb;
    /**
     * selectYhlb and pickYhlbN hold the name and code currently highlighted in the picker.
     * Cancelling leaves them uncommitted, so the previous choice stays on screen.
     */
    private String selectYhlb = "";
    /**
     * The committed code sent as accType. It is filled from the loaded data or from a confirmed
     * pick, and stays "" if neither happened.
     */
    private String selectYhlbN = "";
    private String pickYhlbN = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_five;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.qtsq));
        // Must exist before showData on the next line, which calls it.
        mBasePresenter = new BaseSpecificPresenterImpl();
        showData();
    }

    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        // showData sends the value read here as appId.
        appIdNew = mIntent.getStringExtra("appIdNew");
        state = mIntent.getStringExtra("state");
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @OnClick({R.id.rl_khyhlb, R.id.bt_syb, R.id.bt_xyb})
    @Override
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.rl_khyhlb:
                selectFlag = "KHYHLB";
                // The list is fetched again on every tap, and the popup only opens once that
                // request succeeds.
                getIntoCarLoanApplicationFiveYhlbData();
                break;
            case R.id.tv_qx:
                window.dismiss();
                break;
            // Confirm copies the pending picker values into the label and the submitted code, then
            // closes the popup.
            case R.id.tv_wc:
                LogUtils.v("TAG", "selectFlag:" + selectFlag);
                if (selectFlag.equals("KHYHLB")) {
                    mTvKhyhlb.setText(selectYhlb);
                    selectYhlbN = pickYhlbN;
                }
                window.dismiss();
                break;
            case R.id.bt_syb:
                // This path submits without checking any field.
                tJFlag = "SYB";
                submitData();
                break;
            case R.id.bt_xyb:
                tJFlag = "XYB";
                // The category label is checked before the account field, so an empty category is
                // the message shown when both are empty.
                if (StringUtils.isEmpty(mTvKhyhlb.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入开户银行类别");
                    return;
                }
                if (StringUtils.isEmpty(mEtYhzh.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入银行账号");
                    return;
                }
                submitData();
                break;
        }
    }

    /**
     * The fields go into one map, which is serialised and sent as the single jsonData parameter.
     * pageNo "6" matches showData, so saving writes the same page that showData loads.
     */
    public void submitData() {
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("loginid", SharedPreUtils.getString("loginin", this));
        dataMap.put("orgId", SharedPreUtils.getString("orgId", this));
        dataMap.put("appId", appIdNew);
        dataMap.put("pageNo", "6");
        dataMap.put("accType", selectYhlbN);
        dataMap.put("account", mEtYhzh.getText().toString().trim());
        dataMap.put("remark", mEtSynopsis.getText().toString().trim());
        Map<String, String> map = new HashMap<String, String>();
        String json = ChangeToJsonUtils.formatToJson(dataMap);
        map.put("jsonData", json);
        LogUtils.v("TAG", "five保存：" + appIdNew);
        mBasePresenter.getData("http://203.0.113.10/app/carapp/pageSave.do", map, IntoCarLoanApplicationFiveNewSubmitBean.class, this);
    }

    /**
     * Uses the same login, org and appId keys as submitData but no form fields, to read back this
     * page's saved values.
     */
    public void showData() {
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("loginid", SharedPreUtils.getString("loginin", this));
        dataMap.put("orgId", SharedPreUtils.getString("orgId", this));
        dataMap.put("appId", appIdNew);
        dataMap.put("pageNo", "6");
        Map<String, String> map = new HashMap<String, String>();
        String json = ChangeToJsonUtils.formatToJson(dataMap);
        map.put("jsonData", json);
        LogUtils.v("TAG", "five展示：" + ChangeToJsonUtils.formatToJson(dataMap));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/carApp.do", map, IntoCarLoanApplicationFiveShowBean.class, this);
    }

    public void getIntoCarLoanApplicationFiveYhlbData() {
        // The progress dialog shown here is hidden in onRequestSuccess or onRequestError.
        showProgressDialog();
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("keyName", "bankcode");
        dataMap.put("parentKeyProp", "");
        // Unlike the two page requests, this map is sent as-is rather than wrapped in jsonData.
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", dataMap, IntoCarLoanApplicationFiveYhlbBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T data) {
        // Runs for every response type, including the page load and save, which never showed the
        // dialog.
        hideProgressDialog();
        if (data instanceof IntoCarLoanApplicationFiveShowBean) {
            if (((IntoCarLoanApplicationFiveShowBean) data).isSuccess()) {
                // Saved values are applied only when IntoActivity.flag is empty or differs from
                // "newJJ". Otherwise the fields keep whatever they already hold.
                if (StringUtils.isEmpty(IntoActivity.flag) || !IntoActivity.flag.equals("newJJ")) {
                    // Loading the code as well as the label means a later save resends it even if
                    // the user never opens the picker.
                    selectYhlbN = "" + ((IntoCarLoanApplicationFiveShowBean) data).getData().getAccType();
                    mTvKhyhlb.setText("" + ((IntoCarLoanApplicationFiveShowBean) data).getData().getAccTypeName());
                    mEtYhzh.setText("" + ((IntoCarLoanApplicationFiveShowBean) data).getData().getAccount());
                    mEtSynopsis.setText("" + ((IntoCarLoanApplicationFiveShowBean) data).getData().getRemark());
                }
            } else {
                ToastUtils.showLongCenter(this, ((IntoCarLoanApplicationFiveShowBean) data).getMessage());
            }
        } else if (data instanceof IntoCarLoanApplicationFiveNewSubmitBean) {
            if (((IntoCarLoanApplicationFiveNewSubmitBean) data).isSuccess()) {
                if (tJFlag.equals("XYB")) {
                    // isCommon "1" goes to the Six screen, and any other value goes to the Eight
                    // screen. Both carry appIdNew and state forward.
                    if (((IntoCarLoanApplicationFiveNewSubmitBean) data).getData().getIsCommon().equals("1")) {
                        Intent goSix = new Intent(this, IntoCarLoanApplicationSixActivity.class);
                        goSix.putExtra("appIdNew", appIdNew);
                        goSix.putExtra("state", state);
                        startActivity(goSix);
                    } else {
                        Intent goEight = new Intent(this, IntoCarLoanApplicationEightActivity.class);
                        goEight.putExtra("appIdNew", appIdNew);
                        goEight.putExtra("state", state);
                        startActivity(goEight);
                    }
                } else {
                    // On a successful save from the other button, the "into_finish" broadcast is
                    // sent before this screen closes itself.
                    Intent intent = new Intent();
                    intent.setAction("into_finish");
                    sendBroadcast(intent);
                    finish();
                    LogUtils.v("TAG", "执行了FIVE。。。。");
                }
            } else {
                ToastUtils.showLongCenter(this, ((IntoCarLoanApplicationFiveNewSubmitBean) data).getMessage());
            }
        } else if (data instanceof IntoCarLoanApplicationFiveYhlbBean) {
            if (((IntoCarLoanApplicationFiveYhlbBean) data).isSuccess()) {
                // The list is rebuilt from the response on each fetch, pairing each entry's name
                // with its code.
                listYhlb = new ArrayList<>();
                for (int i = 0; i < ((IntoCarLoanApplicationFiveYhlbBean) data).getData().size(); i++) {
                    listYhlb.add(new PickerSelectBean(((IntoCarLoanApplicationFiveYhlbBean) data).getData().get(i).getName(), ((IntoCarLoanApplicationFiveYhlbBean) data).getData().get(i).getCodeN()));
                }
                // Presetting the pending values to the first entry matches setSelected(0), so
                // confirming without scrolling commits that first entry.
                selectYhlb = listYhlb.get(0).getShowConetnt();
                pickYhlbN = listYhlb.get(0).getShowId();
                showPopwindow(listYhlb);
            } else {
                ToastUtils.showLongCenter(this, ((IntoCarLoanApplicationFiveYhlbBean) data).getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
        // Clears the dialog even for requests that never showed one, then shows a fixed message.
        hideProgressDialog();
        ToastUtils.showLongCenter(this, "请求失败，请重试");
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    /**
     * Only updates the pending name and code. Nothing reaches the screen or the save until
     * confirm.
     */
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

        @Override
        public void onSelect(PickerSelectBean pickers) {
            selectYhlb = pickers.getShowConetnt();
            pickYhlbN = pickers.getShowId();
        }
    };

    /**
     * A new popup and picker are built on every call. The activity is registered as the click
     * listener for the popup's cancel and confirm views, whose ids are handled in onMyClick.
     */
    private void showPopwindow(List<PickerSelectBean> list) {
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_select, null);
        pcv_select = (PickerScrollView) contentView.findViewById(R.id.pcv_select);
        tv_qx = (TextView) contentView.findViewById(R.id.tv_qx);
        tv_wc = (TextView) contentView.findViewById(R.id.tv_wc);
        tv_qx.setOnClickListener(this);
        tv_wc.setOnClickListener(this);
        setSelectData(list);
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Shown across the bottom of the window that holds the bt_syb button, with zero offset.
        window.showAtLocation(this.findViewById(R.id.bt_syb), Gravity.BOTTOM, 0, 0);
        // The page is dimmed to half alpha while the popup is open. The dismiss listener restores
        // it to 1 whether the popup closed by cancel, confirm or otherwise.
        backgroundAlpha(0.5f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window through its layout params. The change only
     * takes effect when setAttributes is called.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = bgAlpha;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(params);
    }

    private void setSelectData(List<PickerSelectBean> list) {
        pcv_select.setData(list);
        // Selects index 0 to agree with the pending values preset in onRequestSuccess.
        pcv_select.setSelected(0);
        pcv_select.setOnSelectListener(pickerListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                item.getItemId();
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar back arrow closes the screen. Every item returns true as handled.
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

}
