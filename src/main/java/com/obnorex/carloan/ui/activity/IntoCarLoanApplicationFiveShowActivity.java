/*
 * Shows one car-loan application's bank account category, account number and remark, and saves
 * them before moving the user on. setDataToView posts a load request, and onRequestSuccess writes
 * its result into the views. The next button posts a save for the same page number, and the save
 * reply decides which later screen opens. Every request goes through one presenter, and each reply
 * comes back to onRequestSuccess, which tells them apart by bean type. A bottom picker popup,
 * filled by a bank-category dictionary request, sets selectYhlb and selectYhlbN, the shown name
 * and the code of the chosen category.
 */
package com.obnorex.carloan.ui.activity;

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
import com.obnorex.carloan.utils.EditTextUtils;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;
import com.obnorex.carloan.widget.PickerScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntoCarLoanApplicationFiveShowActivity extends BaseIntoActivity implements BaseView {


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
    @BindView(R.id.et_yhzh)
    EditText mEtYhzh;
    @BindView(R.id.tv_khyhlb)
    TextView mTvKhyhlb;
    @BindView(R.id.rl_khyhlb)
    RelativeLayout mRlKhyhlb;
    @BindView(R.id.et_synopsis)
    EditText mEtSynopsis;
    @BindView(R.id.bt_syb)
    Button mBtSyb;
    @BindView(R.id.bt_xyb)
    Button mBtXyb;


    ///////////////////////选择弹框/////////////////////////
    private PickerScrollView pcv_select;
    /**
     * Created anew by each showPopwindow call; the cancel and done cases dismiss whichever
     * instance was made last.
     */
    private PopupWindow window;
    private TextView tv_qx;
    private TextView tv_wc;
    private Intent mIntent;
    /**
     * Application id from the launching intent; it is sent as appId in the load and save requests
     * and passed on to the next screen.
     */
    private String appIdNew = "";
    private String state = "";
    private BasePresenter mBasePresenter;
    /**
     * Set to XYB only by the next button, so a successful save opens a following screen; any other
     * value makes the save reply just close this screen.
     */
    private String tJFlag = "";
    /**
     * Never reassigned here, so the done case always copies the picked name into the category
     * view.
     */
    private String selectFlag = "KHYHLB";
    /**
     * Display name and code of the bank category; the code is what submitData sends as accType,
     * taken first from the loaded data and later from the picker.
     */
    private String selectYhlb = "", selectYhlbN = "";


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_five_show;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        // The presenter is created before showData uses it; showData also reads appIdNew, so it
        // relies on getIntentData having filled it first.
        getToolbarTitle().setText(getResources().getString(R.string.qtsq));
        mBasePresenter = new BaseSpecificPresenterImpl();
        showData();
        EditTextUtils.setEditState(mEtYhzh, false);
        EditTextUtils.setEditState(mEtSynopsis, false);
    }

    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");
        state = mIntent.getStringExtra("state");
    }


    @Override
    @OnClick({R.id.rl_khyhlb, R.id.bt_syb, R.id.bt_xyb})
    public void onMyClick(View v) {
        switch (v.getId()) {
            // Popup cancel closes the popup; any values the picker listener has already stored
            // stay in place.
            case R.id.tv_qx:
                window.dismiss();
                break;
            // Broadcasts the into_finish action before closing this screen, so receivers for that
            // action can react; nothing is saved on this path.
            case R.id.bt_syb:
                Intent intent = new Intent();
                intent.setAction("into_finish");
                sendBroadcast(intent);
                finish();
                LogUtils.v("TAG", "执行了fiveShow。。。。");
                break;
            case R.id.bt_xyb:
                // Marks the save as coming from the next button, so the save reply navigates
                // onward instead of only finishing.
                tJFlag = "XYB";
                submitData();
                break;
            case R.id.tv_wc:
                LogUtils.v("TAG", "selectFlag:" + selectFlag);
                // Only the shown name is written here; the matching code was already stored by the
                // picker listener.
                if (selectFlag.equals("KHYHLB"))
                    mTvKhyhlb.setText(selectYhlb);
                window.dismiss();
                break;
        }
    }

    /**
     * 保存提交，isCommon为1进入6号页面，否则进入8号页面
     */
    public void submitData() {
        // The fields are wrapped as one JSON string under jsonData; pageNo 6 matches showData, so
        // save and load address the same page data.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);
        mapData.put("pageNo", "6");
        mapData.put("accType", selectYhlbN);
        mapData.put("account", mEtYhzh.getText().toString().trim());
        mapData.put("remark", mEtSynopsis.getText().toString().trim());
        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "five保存：" + appIdNew);
        mBasePresenter.getData("http://203.0.113.10/app/carapp/pageSave.do"
                , map, IntoCarLoanApplicationFiveNewSubmitBean.class, this);
    }

    /**
     * five展示开户银行类别、账号和备注
     */
    public void showData() {
        // Uses the same login and organization values from shared preferences as the save; the
        // reply arrives as IntoCarLoanApplicationFiveShowBean.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);
        mapData.put("pageNo", "6");
        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "five展示：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/carApp.do"
                , map, IntoCarLoanApplicationFiveShowBean.class, this);
    }

    /**
     * five获取开户银行类别字典数据
     */
    public void getIntoCarLoanApplicationFiveYhlbData() {
        // Shows a progress dialog that onRequestSuccess or onRequestError hides, then asks the
        // dictionary for the bankcode key with an empty parent.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "bankcode");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do"
                , map, IntoCarLoanApplicationFiveYhlbBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T t) {
        // Hides the dialog for every reply type, including load and save replies that showed none.
        hideProgressDialog();
        if (t instanceof IntoCarLoanApplicationFiveShowBean) {
            IntoCarLoanApplicationFiveShowBean intoCarLoanApplicationFiveShowBean = (IntoCarLoanApplicationFiveShowBean) t;
            if (intoCarLoanApplicationFiveShowBean.isSuccess()) {
                // Appending an empty string turns each value into a String, so a null field
                // becomes the text null. The code is kept in selectYhlbN, so saving without
                // touching the picker resends the loaded category.
                selectYhlbN = intoCarLoanApplicationFiveShowBean.getData().getAccType() + "";
                mTvKhyhlb.setText(intoCarLoanApplicationFiveShowBean.getData().getAccTypeName() + "");
                mEtYhzh.setText(intoCarLoanApplicationFiveShowBean.getData().getAccount() + "");
                mEtSynopsis.setText(intoCarLoanApplicationFiveShowBean.getData().getRemark() + "");
            } else
                ToastUtils.showLongCenter(this, intoCarLoanApplicationFiveShowBean.getMessage());
        } else if (t instanceof IntoCarLoanApplicationFiveNewSubmitBean) {
            IntoCarLoanApplicationFiveNewSubmitBean intoCarLoanApplicationFiveNewSubmitBean = (IntoCarLoanApplicationFiveNewSubmitBean) t;
            if (intoCarLoanApplicationFiveNewSubmitBean.isSuccess()) {
                if (tJFlag.equals("XYB")) {
                    //isCommon为1，进6号页面
                    if (intoCarLoanApplicationFiveNewSubmitBean.getData().getIsCommon().equals("1")) {
                        Intent intentXYB = new Intent(this, IntoCarLoanApplicationSixShowActivity.class);
                        intentXYB.putExtra("appIdNew", appIdNew);
                        startActivity(intentXYB);
                        finish();
                    } else {//否则进8号页面
                        Intent intentXYB = new Intent(this, IntoCarLoanApplicationEightShowActivity.class);
                        intentXYB.putExtra("appIdNew", appIdNew);
                        startActivity(intentXYB);
                        finish();
                    }
                } else {
                    finish();
                }
            } else
                ToastUtils.showLongCenter(this, intoCarLoanApplicationFiveNewSubmitBean.getMessage());
        } else if (t instanceof IntoCarLoanApplicationFiveYhlbBean) {
            IntoCarLoanApplicationFiveYhlbBean intoCarLoanApplicationFiveYhlbBean = (IntoCarLoanApplicationFiveYhlbBean) t;
            if (intoCarLoanApplicationFiveYhlbBean.isSuccess()) {
                // Builds one picker entry per dictionary item from its name and code. The first
                // entry becomes the default choice, matching setSelected(0) in setSelectData, so
                // the list must hold at least one item.
                listYhlb = new ArrayList<>();
                for (int i = 0; i < intoCarLoanApplicationFiveYhlbBean.getData().size(); i++) {
                    listYhlb.add(new PickerSelectBean(intoCarLoanApplicationFiveYhlbBean.getData().get(i).getName(), intoCarLoanApplicationFiveYhlbBean.getData().get(i).getCodeN()));
                }
                selectYhlb = listYhlb.get(0).getShowConetnt();
                selectYhlbN = listYhlb.get(0).getShowId();
                showPopwindow(listYhlb);
            } else
                ToastUtils.showLongCenter(this, intoCarLoanApplicationFiveYhlbBean.getMessage());
        }
    }

    @Override
    public void onRequestError() {
        // Only hides the dialog; no message is shown and the views keep their values.
        hideProgressDialog();
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }


    //显示弹框
    private void showPopwindow(List<PickerSelectBean> list) {
        // Builds a fresh popup from pop_select on each call. Its cancel and done views take this
        // activity as click listener, which is how the tv_qx and tv_wc cases of onMyClick are
        // reached.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_select, null);
        pcv_select = view.findViewById(R.id.pcv_select);
        tv_qx = view.findViewById(R.id.tv_qx);
        tv_wc = view.findViewById(R.id.tv_wc);
        tv_qx.setOnClickListener(this);
        tv_wc.setOnClickListener(this);
        setSelectData(list);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可以获取焦点
        window.setFocusable(true);
        // 设置弹窗背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        // 设置弹窗的动画
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 设置弹窗位于屏幕底部
        window.showAtLocation(findViewById(R.id.bt_syb),
                Gravity.BOTTOM, 0, 0);
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // below restores full opacity however the popup closes.
        backgroundAlpha((float) 0.5);
        //弹窗关闭后恢复背景透明度
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((float) 1);
            }
        });
    }

    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the window's own alpha. FLAG_DIM_BEHIND is added on each call and never cleared
        // here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

    }

    /**
     * Updates both name and code on every picker selection, before done is pressed. Cancel does
     * not restore the earlier values, but only done writes the name into the category view.
     */
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

        @Override
        public void onSelect(PickerSelectBean pickers) {
            selectYhlb = pickers.getShowConetnt();
            selectYhlbN = pickers.getShowId();
        }
    };

    private List<PickerSelectBean> listYhlb;


    /**
     * Starts the picker at index 0, so its position agrees with the defaults taken from listYhlb.
     */
    private void setSelectData(List<PickerSelectBean> mList) {
        pcv_select.setData(mList);
        pcv_select.setSelected(0);
        pcv_select.setOnSelectListener(pickerListener);
    }


    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen, and returning true reports every item as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The toolbar listener consumes each menu click without acting on it.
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
