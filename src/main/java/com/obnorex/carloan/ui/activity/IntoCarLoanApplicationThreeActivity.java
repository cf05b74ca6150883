/*
 * Runs the work-information screen of a car loan application: it loads any saved employer details
 * for the application id it was started with, lets the user edit them, and saves them back.
 * setDataToView creates the presenter, builds the province, city and county wheel data from a
 * bundled JSON asset, and requests the saved page. Every request goes through mBasePresenter, and
 * all replies come back to onRequestSuccess, which tells them apart by bean type. Picking a
 * company type is done in two steps: the dictionary request opens a popup, and only the confirm
 * tap commits the choice. Saving either moves on to IntoCarLoanApplicationFourActivity or
 * broadcasts into_finish and closes, depending on which button started the save.
 */
package com.obnorex.carloan.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseIntoActivity;
import com.obnorex.carloan.model.IntoCarLoanApplicationThreeDwlxBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationThreeNewSubmitBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationThreeShowBean;
import com.obnorex.carloan.model.PickerSelectBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.EditTextUtils;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.Ssq.JsonBean;
import com.obnorex.carloan.utils.Ssq.JsonFileReader;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;
import com.obnorex.carloan.widget.PickerScrollView;
import com.obnorex.carloan.widget.datapicket.DatePickerDialog;
import com.obnorex.carloan.widget.datapicket.DateUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/*
 * 主要信息———————>工作信息(IntoCarLoanApplicationThreeActivity)
 * */
public class IntoCarLoanApplicationThreeActivity extends BaseIntoActivity implements BaseView {
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_dwmc)
    TextView mTvDwmc;
    @BindView(R.id.et_dwmc)
    EditText mEtDwmc;
    @BindView(R.id.rl_dwmc)
    RelativeLayout mRlDwmc;
    @BindView(R.id.tv_bumen)
    TextView mTvBumen;
    @BindView(R.id.et_bumen)
    EditText mEtBumen;
    @BindView(R.id.rl_bumen)
    RelativeLayout mRlBumen;
    @BindView(R.id.tv_zhiwu)
    TextView mTvZhiwu;
    @BindView(R.id.et_zhiwu)
    EditText mEtZhiwu;
    @BindView(R.id.rl_zhiwu)
    RelativeLayout mRlZhiwu;
    @BindView(R.id.tv_dw)
    TextView mTvDw;
    @BindView(R.id.tv_dwdz)
    TextView mTvDwdz;
    @BindView(R.id.rl_dwdz)
    RelativeLayout mRlDwdz;
    @BindView(R.id.et_dwdz)
    EditText mEtDwdz;
    @BindView(R.id.tv_gsdh)
    TextView mTvGsdh;
    @BindView(R.id.et_gsdh)
    EditText mEtGsdh;
    @BindView(R.id.rl_gsdh)
    RelativeLayout mRlGsdh;
    @BindView(R.id.tv_fjh)
    TextView mTvFjh;
    @BindView(R.id.et_fjh)
    EditText mEtFjh;
    @BindView(R.id.rl_fjh)
    RelativeLayout mRlFjh;
    @BindView(R.id.tv_sj)
    TextView mTvSj;
    @BindView(R.id.tv_rzsj)
    TextView mTvRzsj;
    @BindView(R.id.rl_rzsj)
    RelativeLayout mRlRzsj;

    @BindView(R.id.tv_pjyzc)
    TextView mTvPjyzc;
    @BindView(R.id.et_pjyzc)
    EditText mEtPjyzc;
    @BindView(R.id.rl_pjyzc)
    RelativeLayout mRlPjyzc;
    @BindView(R.id.tv_ygzsr)
    TextView mTvYgzsr;
    @BindView(R.id.et_ygzsr)
    EditText mEtYgzsr;
    @BindView(R.id.rl_ygzsr)
    RelativeLayout mRlYgzsr;
    @BindView(R.id.tv_qtysr)
    TextView mTvQtysr;
    @BindView(R.id.et_qtysr)
    EditText mEtQtysr;
    @BindView(R.id.rl_qtysr)
    RelativeLayout mRlQtysr;
    @BindView(R.id.tv_mqgyrs)
    TextView mTvMqgyrs;
    @BindView(R.id.et_mqgyrsr)
    EditText mEtMqgyrsr;
    @BindView(R.id.rl_mqgyrs)
    RelativeLayout mRlMqgyrs;
    @BindView(R.id.bt_syb)
    Button mBtSyb;
    @BindView(R.id.bt_xyb)
    Button mBtXyb;
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    @BindView(R.id.tv_lx)
    TextView mTvLx;
    @BindView(R.id.tv_dwlx)
    TextView mTvDwlx;
    @BindView(R.id.rl_dwlx)
    RelativeLayout mRlDwlx;
    /**
     * Created in setDataToView before showData runs, because every request method in this class
     * calls getData on it.
     */
    private BasePresenter mBasePresenter;
    /**
     * Today's date as a yyyy-MM-dd string, set once in setDataToView; the entry-date dialog uses
     * it for its starting selection.
     */
    private String date;
    private Dialog dateDialog;
    /*传过来的申请书编号*/
    private String appIdNew = "";
    /**
     * Taken from the launching intent and passed on unchanged to
     * IntoCarLoanApplicationFourActivity after a successful save.
     */
    private String state = "";
    private Intent mIntent;
    /**
     * Set to SYB or XYB just before submitData; onRequestSuccess reads it after the save reply to
     * decide whether to open the next screen or finish.
     */
    private String tJFlag = "";/*记录点击的是哪个提交按钮*/
    /*刷选的flag用来区别显示的内容*/
    private String selectFlag = "DWLX";
    private List<PickerSelectBean> listDwlx;/*单位类型*/
    private PopupWindow window;
    private PickerScrollView pcv_select;
    private TextView tv_qx, tv_wc;
    private String selectDwlx = "";/*选择的单位类型名称*/
    private String selectDwlxN = "";/*选择的单位类型编号*/
    /**
     * Holds the company type id from the wheel until confirmation; the tv_wc case copies it into
     * selectDwlxN, so a cancelled popup leaves the committed id unchanged.
     */
    private String selectDwlxNTemp = "";
    /**
     * Filled either from the saved data in onRequestSuccess or from the address picker, and sent
     * as-is by submitData; they stay null until one of those runs.
     */
    private String SelectprovinceId, SelectcityId, SelectcountId;/*选择的省市县*/
    private String SelectprovinceName, SelectcityName, SelectcountyName;/*选择的省市县字符串*/
    //省市县三级联动的数据
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items: entry i holds the city names of province i, and options3Items
     * entry i, c holds the county names of that city. The picker indexes all three with the same
     * positions.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /*下拉选择的监听*/
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

        @Override
        public void onSelect(PickerSelectBean pickers) {
            // Only updates the temporary name and id while the wheel scrolls; nothing is shown or
            // saved until the confirm tap.
            selectDwlx = pickers.getShowConetnt();
            selectDwlxNTemp = pickers.getShowId();
        }
    };
    /*接收广播*/
    private BroadcastReceiver receiver;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_three;
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void setDataToView() {
        // Creates the presenter before showData so the first request has something to call. It
        // then loads the address data and fetches the saved page, and turns on money formatting
        // for the three amount fields.
        getToolbarTitle().setText(getResources().getString(R.string.zyxx));
        mBasePresenter = new BaseSpecificPresenterImpl();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Formatted in the same yyyy-MM-dd pattern the entry-date field shows, so
        // DateUtil.getDateForString can split it into parts for the dialog.
        date = sdf.format(new Date());
        //获取省市县数据
        initJsonData();
        //展示
        showData();
        //千分号格式化
        EditTextUtils.formatMoney(mEtPjyzc);
        EditTextUtils.formatMoney(mEtYgzsr);
        EditTextUtils.formatMoney(mEtQtysr);
    }

    @Override
    protected void getIntentData() {
        // getStringExtra returns null when an extra is absent, so appIdNew and state replace their
        // empty-string defaults with null if the caller did not supply them.
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");
        state = mIntent.getStringExtra("state");
    }


    @OnClick({R.id.rl_dwlx, R.id.rl_dwdz, R.id.rl_rzsj, R.id.bt_syb, R.id.bt_xyb})
    @Override
    public void onMyClick(View v) {
        // Handles both the views bound by @OnClick and the popup's tv_qx and tv_wc buttons, which
        // showPopwindow registers with the activity as click listener.
        switch (v.getId()) {
            // Closing the popup this way fires its dismiss listener, which restores full window
            // opacity; the temporary type choice is dropped.
            case R.id.tv_qx:
                window.dismiss();
                break;
            case R.id.bt_syb:
                // Saves without any field checks, so a partly filled page can be stored before
                // leaving.
                tJFlag = "SYB";
                submitData();
                break;
            case R.id.bt_xyb:
                tJFlag = "XYB";
                // Checks the required fields in screen order and stops at the first empty one with
                // a toast, so only one message shows per tap. The extension number field is not
                // checked and may be left blank.
                if (StringUtils.isEmpty(mEtDwmc.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请选择单位名称");
                    return;
                }
                if (StringUtils.isEmpty(mTvDwlx.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请选择单位类型");
                    return;
                }
                if (StringUtils.isEmpty(mEtBumen.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入部门");
                    return;
                }

                if (StringUtils.isEmpty(mEtZhiwu.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入职务");
                    return;
                }
                if (StringUtils.isEmpty(mTvDwdz.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请选择单位地址");
                    return;
                }
                if (StringUtils.isEmpty(mEtDwdz.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请输入具体地址");
                    return;
                }
                if (StringUtils.isEmpty(mEtGsdh.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入公司电话");
                    return;
                }
                if (StringUtils.isEmpty(mTvRzsj.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请选择入职时间");
                    return;
                }
                if (StringUtils.isEmpty(mEtPjyzc.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请输入平均月支出");
                    return;
                }
                if (StringUtils.isEmpty(mEtYgzsr.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请输入月工作收入");
                    return;
                }
                if (StringUtils.isEmpty(mEtQtysr.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请输入其他月收入");
                    return;
                }
                if (StringUtils.isEmpty(mEtMqgyrsr.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请输入目前供养人数");
                    return;
                }
                // Reached only when every check above has passed; the save reply then opens the
                // next screen because tJFlag is XYB.
                submitData();
                break;
            case R.id.rl_dwlx:/*选择单位类型*/
                // Fetches the dictionary list again on every tap; the popup opens only when the
                // reply arrives in onRequestSuccess.
                selectFlag = "DWLX";
                getIntoCarLoanApplicationThreeDwlxData();
                break;
            case R.id.rl_dwdz:/*选择单位地址*/
                showPickerView();
                break;
            case R.id.rl_rzsj:/*入职时间*/
                // The dialog always starts at today's date, not at a date already in the field.
                showDateDialog(DateUtil.getDateForString(date));
                break;
            case R.id.tv_wc:
                LogUtils.v("TAG", "selectFlag:" + selectFlag);
                // Commits the wheel choice: the pending id becomes the id that submitData sends,
                // and the name is shown in the type field.
                if (selectFlag.equals("DWLX")) {
                    selectDwlxN = selectDwlxNTemp;
                    mTvDwlx.setText(selectDwlx);
                }
                window.dismiss();
                break;
            default:
                break;
        }
    }
    /*主要信息----------->工作信息（保存）*/

    public void submitData() {
        // Builds the save payload from the current screen: text fields are trimmed, the type and
        // address fields send the stored ids rather than their display text, and the entry date is
        // sent as the text shown. The whole map is turned into one JSON string under the jsonData
        // key.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        // Uses the same application id and page number as showData, so the save writes the same
        // record the page was loaded from.
        mapData.put("appId", appIdNew);
        mapData.put("pageNo", "4");  /*当前所在哪个页面*/
        mapData.put("comName", mEtDwmc.getText().toString().trim());/*单位名称*/
        mapData.put("comType", selectDwlxN);/*单位类型*/
        mapData.put("comDepartment", mEtBumen.getText().toString().trim());/*部门*/
        mapData.put("comDuty", mEtZhiwu.getText().toString().trim());/*职务*/
        // These ids come from the saved data or the address picker; if neither has run they are
        // null in the map.
        mapData.put("comProvince", SelectprovinceId);/*单位地址省*/
        mapData.put("comCity", SelectcityId);/*单位城市*/
        mapData.put("comCounty", SelectcountId);/*单位区域*/
        mapData.put("comAddress", mEtDwdz.getText().toString().trim());/*单位地址*/
        mapData.put("comPhone", mEtGsdh.getText().toString().trim());/*公司电话*/
        mapData.put("compPhoneExt", mEtFjh.getText().toString().trim());/*分机号*/
        mapData.put("comAddDate", mTvRzsj.getText().toString().trim());/*入职日期*/
        mapData.put("monthlyDefray", mEtPjyzc.getText().toString().trim());/*平均月支出*/
        mapData.put("monthlyIncome", mEtYgzsr.getText().toString().trim());/*月工作收入*/
        mapData.put("monthlyIncomeOther", mEtQtysr.getText().toString().trim());/*其他月收入*/
        mapData.put("providerNum", mEtMqgyrsr.getText().toString().trim());/*目前供养人数*/
        Map<String, String> map = new HashMap<>();
        // The JSON is built twice, once for the request and once for the log line; both calls get
        // the same map.
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "three保存：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/pageSave.do", map, IntoCarLoanApplicationThreeNewSubmitBean.class, this);
    }

    /*主要信息---------->工作信息（展示）*/
    public void showData() {
        // Sends only the identity fields and page number; the reply is an
        // IntoCarLoanApplicationThreeShowBean, which onRequestSuccess uses to fill the form.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);
        mapData.put("pageNo", "4");/*当前所在哪个页面*/
        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "three展示：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/carApp.do", map, IntoCarLoanApplicationThreeShowBean.class, this);
    }

    /*单位类型列表*/
    public void getIntoCarLoanApplicationThreeDwlxData() {
        // The spinner shown here is hidden in onRequestSuccess or onRequestError, whichever reply
        // arrives.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "companytype");
        // An empty parent key is sent together with the companytype key; the reply is parsed into
        // IntoCarLoanApplicationThreeDwlxBean.
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, IntoCarLoanApplicationThreeDwlxBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T t) {
        // Hides the spinner first, for every reply type, because any of the three requests may end
        // here.
        hideProgressDialog();
        // Saved page data. When the request succeeds the form is filled, except when
        // IntoActivity.flag is newJJ, which leaves every field as it is. Otherwise the server
        // message is shown.
        if (t instanceof IntoCarLoanApplicationThreeShowBean) {
            IntoCarLoanApplicationThreeShowBean intoCarLoanApplicationThreeShowBean = (IntoCarLoanApplicationThreeShowBean) t;
            if (intoCarLoanApplicationThreeShowBean.isSuccess()) {
                // An empty IntoActivity.flag goes to the outer else branch, which fills the form
                // the same way the non-newJJ branch does.
                if (!StringUtils.isEmpty(IntoActivity.flag)) {
                    if (IntoActivity.flag.equals("newJJ")) {
                    } else {
                        // The stored ids are restored along with the visible text, so a later save
                        // without touching the pickers sends the same type and address ids back.
                        selectDwlxN = intoCarLoanApplicationThreeShowBean.getData().getComType() + "";/*单位类型编号*/
                        SelectprovinceId = intoCarLoanApplicationThreeShowBean.getData().getComProvince() + "";
                        SelectcityId = intoCarLoanApplicationThreeShowBean.getData().getComCity() + "";
                        SelectcountId = intoCarLoanApplicationThreeShowBean.getData().getComCounty() + "";
                        mEtDwmc.setText(intoCarLoanApplicationThreeShowBean.getData().getComName() + "");
                        mTvDwlx.setText(intoCarLoanApplicationThreeShowBean.getData().getComTypeName() + "");
                        mEtBumen.setText(intoCarLoanApplicationThreeShowBean.getData().getComDepartment() + "");
                        mEtZhiwu.setText(intoCarLoanApplicationThreeShowBean.getData().getComDuty() + "");
                        // The address is shown as province, city and county names joined by single
                        // spaces, the same layout the address picker writes.
                        mTvDwdz.setText(intoCarLoanApplicationThreeShowBean.getData().getComProvinceName()
                                + " " + intoCarLoanApplicationThreeShowBean.getData().getComCityName() + " " + intoCarLoanApplicationThreeShowBean.getData().getComCountyName());
                        mEtDwdz.setText(intoCarLoanApplicationThreeShowBean.getData().getComAddress() + "");
                        mEtGsdh.setText(intoCarLoanApplicationThreeShowBean.getData().getComPhone() + "");
                        mEtFjh.setText(intoCarLoanApplicationThreeShowBean.getData().getCompPhoneExt() + "");
                        mTvRzsj.setText(intoCarLoanApplicationThreeShowBean.getData().getComAddDate() + "");
                        // The amount fields are filled only when the server value is not empty,
                        // and they pass through StringUtils.getMoneyFormat so they match the
                        // formatting applied while typing.
                        if (!StringUtils.isEmpty(intoCarLoanApplicationThreeShowBean.getData().getMonthlyDefray())) {
                            mEtPjyzc.setText(StringUtils.getMoneyFormat(intoCarLoanApplicationThreeShowBean.getData().getMonthlyDefray() + ""));
                        }
                        if (!StringUtils.isEmpty(intoCarLoanApplicationThreeShowBean.getData().getMonthlyIncome())) {
                            mEtYgzsr.setText(StringUtils.getMoneyFormat(intoCarLoanApplicationThreeShowBean.getData().getMonthlyIncome() + ""));
                        }
                        if (!StringUtils.isEmpty(intoCarLoanApplicationThreeShowBean.getData().getMonthlyIncomeOther())) {
                            mEtQtysr.setText(StringUtils.getMoneyFormat(intoCarLoanApplicationThreeShowBean.getData().getMonthlyIncomeOther() + ""));
                        }
                        mEtMqgyrsr.setText(intoCarLoanApplicationThreeShowBean.getData().getProviderNum() + "");
                    }
                } else {
                    // Same filling as the non-newJJ branch, used when IntoActivity.flag is empty.
                    selectDwlxN = intoCarLoanApplicationThreeShowBean.getData().getComType() + "";/*单位类型*/
                    SelectprovinceId = intoCarLoanApplicationThreeShowBean.getData().getComProvince() + "";
                    SelectcityId = intoCarLoanApplicationThreeShowBean.getData().getComCity() + "";
                    SelectcountId = intoCarLoanApplicationThreeShowBean.getData().getComCounty() + "";
                    mEtDwmc.setText(intoCarLoanApplicationThreeShowBean.getData().getComName() + "");/*单位名称*/
                    mTvDwlx.setText(intoCarLoanApplicationThreeShowBean.getData().getComTypeName() + "");/*单位类型*/
                    mEtBumen.setText(intoCarLoanApplicationThreeShowBean.getData().getComDepartment() + "");/*部门*/
                    mEtZhiwu.setText(intoCarLoanApplicationThreeShowBean.getData().getComDuty() + "");/*职务*/
                    mTvDwdz.setText(intoCarLoanApplicationThreeShowBean.getData().getComProvinceName()
                            + " " + intoCarLoanApplicationThreeShowBean.getData().getComCityName() + " " + intoCarLoanApplicationThreeShowBean.getData().getComCountyName());
                    mEtDwdz.setText(intoCarLoanApplicationThreeShowBean.getData().getComAddress() + "");/*单位地址*/
                    mEtGsdh.setText(intoCarLoanApplicationThreeShowBean.getData().getComPhone() + "");/*公司电话*/
                    mEtFjh.setText(intoCarLoanApplicationThreeShowBean.getData().getCompPhoneExt() + "");/*分机号*/
                    mTvRzsj.setText(intoCarLoanApplicationThreeShowBean.getData().getComAddDate() + "");/*入职日期*/
                    if (!StringUtils.isEmpty(intoCarLoanApplicationThreeShowBean.getData().getMonthlyDefray())) {
                        mEtPjyzc.setText(StringUtils.getMoneyFormat(intoCarLoanApplicationThreeShowBean.getData().getMonthlyDefray() + ""));/*平均月支出*/
                    }
                    if (!StringUtils.isEmpty(intoCarLoanApplicationThreeShowBean.getData().getMonthlyIncome())) {
                        mEtYgzsr.setText(StringUtils.getMoneyFormat(intoCarLoanApplicationThreeShowBean.getData().getMonthlyIncome() + ""));/*月工作收入*/
                    }
                    if (!StringUtils.isEmpty(intoCarLoanApplicationThreeShowBean.getData().getMonthlyIncomeOther())) {
                        mEtQtysr.setText(StringUtils.getMoneyFormat(intoCarLoanApplicationThreeShowBean.getData().getMonthlyIncomeOther() + ""));
                    }
                    mEtMqgyrsr.setText(intoCarLoanApplicationThreeShowBean.getData().getProviderNum() + "");
                }
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationThreeShowBean.getMessage());
            }
        } else if (t instanceof IntoCarLoanApplicationThreeDwlxBean) {
            // Company type dictionary. Each entry becomes a PickerSelectBean whose shown text is
            // the name and whose id is the code.
            IntoCarLoanApplicationThreeDwlxBean intoCarLoanApplicationThreeDwlxBean = (IntoCarLoanApplicationThreeDwlxBean) t;
            if (intoCarLoanApplicationThreeDwlxBean.isSuccess()) {
                // A new list is built on each reply, so earlier popups do not add duplicate
                // entries.
                listDwlx = new ArrayList<>();
                for (int i = 0; i < intoCarLoanApplicationThreeDwlxBean.getData().size(); i++) {
                    listDwlx.add(new PickerSelectBean(intoCarLoanApplicationThreeDwlxBean.getData().get(i).getName(), intoCarLoanApplicationThreeDwlxBean.getData().get(i).getCodeN()));
                }
                // The wheel starts at position 0 in setSelectData, so the pending choice is set to
                // the first entry. Confirming without scrolling therefore picks that entry.
                selectDwlx = listDwlx.get(0).getShowConetnt();/*选择的单位类型内容*/
                selectDwlxNTemp = listDwlx.get(0).getShowId();/*选择的单位类型编号*/
                // Opens a new popup with the new list; the window field now refers to this popup.
                showPopwindow(listDwlx);
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationThreeDwlxBean.getMessage());
            }
        } else if (t instanceof IntoCarLoanApplicationThreeNewSubmitBean) {
            IntoCarLoanApplicationThreeNewSubmitBean intoCarLoanApplicationThreeNewSubmitBean = (IntoCarLoanApplicationThreeNewSubmitBean) t;
            if (intoCarLoanApplicationThreeNewSubmitBean.isSuccess()) {
                // XYB opens the next screen and keeps this one in the back stack. Any other flag
                // sends the into_finish broadcast and closes this screen.
                if (tJFlag.equals("XYB")) {
                    // Passes the same application id and state, so the next page works on the same
                    // application.
                    Intent intentXYB = new Intent(this, IntoCarLoanApplicationFourActivity.class);
                    intentXYB.putExtra("appIdNew", appIdNew);/*申请书id*/
                    intentXYB.putExtra("state", state);
                    startActivity(intentXYB);
                } else {
                    // Sends a broadcast with action into_finish before closing this screen.
                    Intent intent = new Intent();
                    intent.setAction("into_finish");
                    sendBroadcast(intent);
                    finish();
                    LogUtils.v("TAG", "执行了THREE。。。。");
                }
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationThreeNewSubmitBean.getMessage());
            }

        }
    }

    @Override
    public void onRequestError() {
        // Only hides the spinner; no message is shown and no field changes.
        hideProgressDialog();
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    private void showPopwindow(List<PickerSelectBean> list) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The popup layout is inflated again each time, so the picker and button fields always
        // point at the newest popup.
        View view = inflater.inflate(R.layout.pop_select, null);
        pcv_select = (PickerScrollView) view.findViewById(R.id.pcv_select);
        tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        // Both buttons route to the activity, so their taps come to the tv_qx and tv_wc cases in
        // onMyClick.
        tv_qx.setOnClickListener(this);
        tv_wc.setOnClickListener(this);
        setSelectData(list);
        // Full screen width, height sized to the picker content.
        window = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);//设置pop窗体可以点击//这个属性设为true时，当此popupWindow显示时，touch事件仅传递到此popupWindow上，popupWindow会消耗掉touch事件，此popupWindow的outside也不会接收到touch
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Placed at the bottom of the window; bt_syb is used only as a view to take the window
        // token from.
        window.showAtLocation(findViewById(R.id.bt_syb), Gravity.BOTTOM, 0, 0);
        //设置窗口隐藏的时候显示成本来的样子
        backgroundAlpha(0.5f);
        // Dims the screen while the popup is open and returns it to full opacity on dismiss,
        // whether by cancel, confirm or a tap outside.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of the popup. The dim flag is added
        // again on each call, both when dimming and when restoring.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 设置选择器的数据
     */
    private void setSelectData(List<PickerSelectBean> list) {
        pcv_select.setData(list);
        // Must agree with onRequestSuccess, which sets the pending choice to entry 0 before this
        // popup is shown.
        pcv_select.setSelected(0);
        pcv_select.setOnSelectListener(pickerListener);
    }

    private void showDateDialog(List<Integer> date) {
        // A new builder and dialog are made on each tap; dateDialog always refers to the last one
        // created.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, 2);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                // Pads the month and day to two digits so the text stays in yyyy-MM-dd form. For
                // example, month 3 is written as 03, while 11 is kept as 11.
                mTvRzsj.setText(date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-" + (date[2] > 9 ? date[2] : "0" + date[2]));
            }

            @Override
            public void onCancel() {
            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }

    //弹出省市县滚动选择
    private void showPickerView() {// 弹出选择器
        // Builds a new three-level picker on each tap from the lists filled by initJsonData.
        // Tapping outside does not close it.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2)
                        + " " + options3Items.get(options1).get(options2).get(options3);

                // The ids are read from the parsed JsonBean tree, while the display text comes
                // from the name lists. This works because initJsonData builds both from the same
                // tree in the same order, so equal positions refer to the same place.
                SelectprovinceId = options1Items.get(options1).getId();
                SelectcityId = options1Items.get(options1).getCityList().get(options2).getId();
                SelectcountId = options1Items.get(options1).getCityList().get(options2).getAreaId().get(options3);
                mTvDwdz.setText(tx);
            }
        })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY) //设置选中项的颜色
                .setSubmitColor(0xFF26C489)/*确定按钮颜色*/
                .setCancelColor(0xFF26C489)/*取消按钮的颜色*/
                .setContentTextSize(16) /* 设置滚轮文字大小 */
                .setOutSideCancelable(false)/*点击屏幕外是否消失对话框显示*/
                .build();
        // All three lists must stay the same shape; a city entry without county names would leave
        // the third wheel with nothing to show.
        pvOptions.setPicker(options1Items, options2Items, options3Items); // 此处为三级联动的数据
        pvOptions.show();
    }

    /**
     * Reads the province asset and fills options1Items directly with the parsed beans. It then
     * builds the city and county name lists in the same order, so index i, c, d in the name lists
     * matches the same place in the beans.
     */
    private void initJsonData() {//解析数据
        //获取assets目录下的json文件数据
        String JsonData = JsonFileReader.getJson(this, "province_data.json");
        //用Gson 转成实体
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        //关键需要依照JsonBean对象的参数层级对应关系进行
        options1Items = jsonBean;

        // Each pass adds exactly one entry to both options2Items and options3Items, keeping the
        // three lists the same length.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // Each city adds one name to CityList and one county list to Province_AreaList,
            // keeping those two aligned.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city whose county list is null or empty gets one empty name, so the third
                    // wheel still has an item at position 0.
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                // Added once per city, in the same order as CityList.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses the asset text as a JSON array and converts each element to a JsonBean with Gson,
     * keeping the array order.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Text that is not a JSON array throws here, and the catch below returns an empty
            // list, leaving all three wheels empty.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object; the call on it
                // then throws, and the loop stops at that point.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            // The exception is only printed. Entries parsed before the failure stay in the list.
            e.printStackTrace();
        }
        // Never returns null, so initJsonData can loop over the result without a check.
        return detail;
    }

}
