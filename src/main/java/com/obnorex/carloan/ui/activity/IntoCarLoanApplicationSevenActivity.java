/*
 * Drives one step of a multi-page car loan application: the applicant's employer, job, work
 * address, entry date, monthly income and expenses, and number of dependants. On setup it loads
 * the province, city and area tree from a bundled JSON file and asks the server for this
 * application's saved page-8 data, which fills the form. Company type comes from a dictionary
 * request shown in a bottom popup picker; the address comes from a three-level options picker; the
 * entry date comes from a date dialog. Both buttons save through pageSave.do, and the response
 * handler then either opens the next step or broadcasts "into_finish" and closes, depending on
 * which button set tJFlag.
 */
package com.obnorex.carloan.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseIntoActivity;
import com.obnorex.carloan.model.IntoCarLoanApplicationSevenNewSubmitBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationSevenShowBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationThreeDwlxBean;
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

/**
 * Acts as the BaseView callback for every presenter request it sends, so all three response types
 * arrive in the one onRequestSuccess.
 */
public class IntoCarLoanApplicationSevenActivity extends BaseIntoActivity implements BaseView {


    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    private BasePresenter mBasePresenter;
    /**
     * Application id from the launching intent; it is sent with every load and save and passed on
     * to the next step.
     */
    private String appIdNew = "";
    private String state = "";
    private Intent mIntent;
    /**
     * Today's date as yyyy-MM-dd, set in setDataToView and used only as the initial selection of
     * the entry-date dialog.
     */
    private String date;//当前时间
    private Dialog dateDialog;
    /**
     * The three address ids are filled either from the loaded record or from the options picker,
     * and submitData sends them in place of the displayed names.
     */
    private String SelectprovinceId;//选择地址省id
    private String SelectcityId;//选择地址市id
    private String SelectcountId;//选择地址县id
    private String SelectprovinceName;//选择地址省名字
    private String SelectcityName;//选择地址名字
    private String SelectcountyName;//选择地址名字
    /**
     * Records which button started the save ("SYB" or "XYB"), because the save response handler
     * must choose between moving forward and closing the flow.
     */
    private String tJFlag = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_seven;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        // The presenter must exist before showData runs, and initJsonData must fill the address
        // lists before the address picker can be opened.
        getToolbarTitle().setText(getResources().getString(R.string.gtsqrzyxx));
        mBasePresenter = new BaseSpecificPresenterImpl();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date = sdf.format(new Date());

        initJsonData();
        showData();
        // Formatting is attached before the asynchronous load response arrives, so values written
        // by onRequestSuccess also pass through it.
        EditTextUtils.formatMoney(mEtPjyzc);
        EditTextUtils.formatMoney(mEtYgzsr);
        EditTextUtils.formatMoney(mEtQtysr);
    }

    @Override
    protected void getIntentData() {
        // Runs before setDataToView uses appIdNew in showData; a missing extra leaves the field
        // null rather than its default of "".
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");
        state = mIntent.getStringExtra("state");
    }

    @Override
    @OnClick({R.id.rl_dwlx, R.id.rl_dwdz, R.id.rl_rzsj, R.id.bt_syb, R.id.bt_xyb})
    public void onMyClick(View v) {
        // Handles the form's clickable rows and buttons, and also the popup's tv_qx and tv_wc
        // labels, which showPopwindow registers with this activity as their click listener.
        switch (v.getId()) {
            case R.id.bt_syb:
                // Saves without any validation, so a partly filled page can be stored before
                // leaving.
                tJFlag = "SYB";
                submitData();
                break;
            case R.id.bt_xyb:
                tJFlag = "XYB";
                // Checks required fields in screen order and shows a toast only for the first
                // empty one; extension number (et_fjh) and income source (et_laiyuan) are not
                // checked, so they may be sent empty.
                if (StringUtils.isEmpty(mEtDwmc.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请选择单位名称");
                } else if (StringUtils.isEmpty(mTvDwlx.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请选择单位类型");
                } else if (StringUtils.isEmpty(mEtBumen.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入部门");
                } else if (StringUtils.isEmpty(mEtZhiwu.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入职务");
                } else if (StringUtils.isEmpty(mTvDwdz.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请选择单位地址");
                } else if (StringUtils.isEmpty(mEtDwdz.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请输入具体地址");
                } else if (StringUtils.isEmpty(mEtGsdh.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入公司电话");
                } else if (StringUtils.isEmpty(mTvRzsj.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请选择入职时间");
                } else if (StringUtils.isEmpty(mEtPjyzc.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请输入平均月支出");
                } else if (StringUtils.isEmpty(mEtYgzsr.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请输入月工作收入");
                } else if (StringUtils.isEmpty(mEtQtysr.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请输入其他月收入");
                } else if (StringUtils.isEmpty(mEtMqgyrsr.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请输入目前供养人数");
                } else {
                    submitData();
                }
                break;
            case R.id.rl_dwlx://选择单位类型
                // Marks the popup as the company-type picker; the picker itself opens only after
                // the dictionary response arrives.
                selectFlag = "DWLX";
                getIntoCarLoanApplicationThreeDwlxData();
                break;
            case R.id.rl_rzsj://入职时间
                showDateDialog(DateUtil.getDateForString(date));
                break;
            case R.id.rl_dwdz://地址选择
                showPickerView();
                break;
            // Cancel closes the popup without copying selectDwlxNTemp, so the previously chosen
            // company-type code is kept.
            case R.id.tv_qx:
                window.dismiss();
                break;
            case R.id.tv_wc:
                LogUtils.v("TAG", "selectFlag:" + selectFlag);
                // Done commits the scrolled choice: the temporary code becomes the one submitted
                // and its label is shown in mTvDwlx.
                if (selectFlag.equals("DWLX")) {
                    selectDwlxN = selectDwlxNTemp;
                    mTvDwlx.setText(selectDwlx);
                }
                window.dismiss();
                break;
        }
    }

    @BindView(R.id.tv_lx)
    TextView mTvLx;
    @BindView(R.id.tv_dwlx)
    TextView mTvDwlx;
    @BindView(R.id.rl_dwlx)
    RelativeLayout mRlDwlx;
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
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
    @BindView(R.id.tv_laiyuan)
    TextView mTvLaiyuan;
    @BindView(R.id.et_laiyuan)
    EditText mEtLaiyuan;
    @BindView(R.id.rl_laiyuan)
    RelativeLayout mRlLaiyuan;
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

    /**
     * Builds the page-8 save request: the login and organisation ids from shared preferences, the
     * application id, and each form value trimmed. The whole map is serialized to one JSON string
     * under the key "jsonData"; the reply arrives as IntoCarLoanApplicationSevenNewSubmitBean.
     */
    public void submitData() {
        final Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));//登陆人id
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);//申请id
        // Uses the same page number as showData, so the page that is saved and the page that is
        // loaded match.
        mapData.put("pageNo", "8");//页码
        //保存数据格式
        mapData.put("commonComName", mEtDwmc.getText().toString().trim());//单位名称
        // Sends the committed company-type code, not the label in mTvDwlx; until a record is
        // loaded or a type is chosen this is the empty default.
        mapData.put("commonComType", selectDwlxN);//  单位类型
        mapData.put("commonComDepartment", mEtBumen.getText().toString().trim());//	部门
        mapData.put("commonComDuty", mEtZhiwu.getText().toString().trim());//	职务
        mapData.put("commonComProvince", SelectprovinceId);//	省
        mapData.put("commonComCity", SelectcityId);
        mapData.put("commonComCounty", SelectcountId);
        mapData.put("commonComAddress", mEtDwdz.getText().toString().trim());//	单位地址
        mapData.put("commonComPhone", mEtGsdh.getText().toString().trim());//	公司电话
        mapData.put("commonCompPhoneExt", mEtFjh.getText().toString().trim());//	分机号
        // The entry date is sent as the text shown, in the zero-padded form written by the date
        // dialog or as loaded from the server.
        mapData.put("commonComAddDate", mTvRzsj.getText().toString().trim());//入职时间
        mapData.put("commonMonthlyDefray", mEtPjyzc.getText().toString().trim());//平均月支出
        mapData.put("commonMonthlyIncome", mEtYgzsr.getText().toString().trim());//月工作收入
        mapData.put("commonMonthlyIncomeOther", mEtQtysr.getText().toString().trim());//其他月收入
        mapData.put("commonSources", mEtLaiyuan.getText().toString().trim());//其他收入来源
        mapData.put("commonProviderNum", mEtMqgyrsr.getText().toString().trim());//目前供养人数
        final Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "seven保存：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/pageSave.do", map, IntoCarLoanApplicationSevenNewSubmitBean.class, this);
    }

    /**
     * Asks for this application's stored page-8 record with the same identity fields as a save but
     * no form data; the reply fills the form in onRequestSuccess.
     */
    public void showData() {
        final Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));//登陆人id
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);//申请id
        mapData.put("pageNo", "8");//页码
        final Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "seven展示：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/carApp.do", map, IntoCarLoanApplicationSevenShowBean.class, this);
    }

    /**
     * Requests dictionary entries under "companytype" with an empty parent key, and shows a
     * progress dialog that onRequestSuccess or onRequestError hides.
     */
    public void getIntoCarLoanApplicationThreeDwlxData() {
        showProgressDialog();
        final Map<String, String> map = new HashMap<>();
        map.put("keyName", "companytype");//大类名称
        map.put("parentKeyProp", "");//父级key
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, IntoCarLoanApplicationThreeDwlxBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T t) {
        // Branches on the runtime type of the response bean, since load, dictionary and save
        // replies all come back through this one method.
        hideProgressDialog();
        if (t instanceof IntoCarLoanApplicationSevenShowBean) {
            IntoCarLoanApplicationSevenShowBean intoCarLoanApplicationSevenShowBean = (IntoCarLoanApplicationSevenShowBean) t;
            if (intoCarLoanApplicationSevenShowBean.isSuccess()) {
                // Fills the form only when IntoActivity.flag is empty or is anything other than
                // "newJJ"; with "newJJ" the loaded data is ignored and the form stays blank.
                if(StringUtils.isEmpty(IntoActivity.flag)||!IntoActivity.flag.equals("newJJ")){
                    // Codes and ids go into fields for resubmission, while the matching names go
                    // into the visible views.
                    selectDwlxN = intoCarLoanApplicationSevenShowBean.getData().getCommonComType();
                    SelectprovinceId = intoCarLoanApplicationSevenShowBean.getData().getCommonComProvince();
                    SelectcityId = intoCarLoanApplicationSevenShowBean.getData().getCommonComCity();
                    SelectcountId = intoCarLoanApplicationSevenShowBean.getData().getCommonComCounty();
                    mEtDwmc.setText("" + intoCarLoanApplicationSevenShowBean.getData().getCommonComName());
                    mTvDwlx.setText("" + intoCarLoanApplicationSevenShowBean.getData().getCommonComTypeName());
                    mEtBumen.setText("" + intoCarLoanApplicationSevenShowBean.getData().getCommonComDepartment());
                    mEtZhiwu.setText("" + intoCarLoanApplicationSevenShowBean.getData().getCommonComDuty());
                    // The address line is shown only when a province name exists, as province,
                    // city and county names joined by single spaces.
                    if (!StringUtils.isEmpty(intoCarLoanApplicationSevenShowBean.getData().getCommonComProvinceName())) {
                        mTvDwdz.setText(intoCarLoanApplicationSevenShowBean.getData().getCommonComProvinceName() + " " + intoCarLoanApplicationSevenShowBean.getData().getCommonComCityName() + " " + intoCarLoanApplicationSevenShowBean.getData().getCommonComCountyName());
                    }
                    mEtDwdz.setText("" + intoCarLoanApplicationSevenShowBean.getData().getCommonComAddress());
                    mEtGsdh.setText("" + intoCarLoanApplicationSevenShowBean.getData().getCommonComPhone());
                    mEtFjh.setText("" + intoCarLoanApplicationSevenShowBean.getData().getCommonCompPhoneExt());
                    mTvRzsj.setText("" + intoCarLoanApplicationSevenShowBean.getData().getCommonComAddDate());
                    // Each money value is written only when present and is passed through
                    // StringUtils.getMoneyFormat, so empty values leave the field blank.
                    if (!StringUtils.isEmpty(intoCarLoanApplicationSevenShowBean.getData().getCommonMonthlyDefray())) {
                        mEtPjyzc.setText(StringUtils.getMoneyFormat("" + intoCarLoanApplicationSevenShowBean.getData().getCommonMonthlyDefray()));
                    }
                    if (!StringUtils.isEmpty(intoCarLoanApplicationSevenShowBean.getData().getCommonMonthlyIncome())) {
                        mEtYgzsr.setText(StringUtils.getMoneyFormat(("" + intoCarLoanApplicationSevenShowBean.getData().getCommonMonthlyIncome())));
                    }
                    if (!StringUtils.isEmpty(intoCarLoanApplicationSevenShowBean.getData().getCommonMonthlyIncomeOther())) {
                        mEtQtysr.setText(StringUtils.getMoneyFormat(("" + intoCarLoanApplicationSevenShowBean.getData().getCommonMonthlyIncomeOther())));
                    }
                    mEtLaiyuan.setText("" + intoCarLoanApplicationSevenShowBean.getData().getCommonSources());
                    mEtMqgyrsr.setText("" + intoCarLoanApplicationSevenShowBean.getData().getCommonProviderNum());
                }
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationSevenShowBean.getMessage());
            }
        } else if (t instanceof IntoCarLoanApplicationThreeDwlxBean) {
            IntoCarLoanApplicationThreeDwlxBean intoCarLoanApplicationThreeDwlxBean = (IntoCarLoanApplicationThreeDwlxBean) t;
            if (intoCarLoanApplicationThreeDwlxBean.isSuccess()) {
                // Converts each dictionary entry into a name and code pair for the picker, in
                // server order.
                listDwlx = new ArrayList<PickerSelectBean>();
                for (int i = 0; i < intoCarLoanApplicationThreeDwlxBean.getData().size(); i++) {
                    listDwlx.add(new PickerSelectBean(intoCarLoanApplicationThreeDwlxBean.getData().get(i).getName(), intoCarLoanApplicationThreeDwlxBean.getData().get(i).getCodeN()));
                }
                // Preselects the first entry so that pressing done without scrolling still commits
                // a type, matching setSelectData, which selects index 0.
                selectDwlx = listDwlx.get(0).getShowConetnt();
                selectDwlxNTemp = listDwlx.get(0).getShowId();
                showPopwindow(listDwlx);
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationThreeDwlxBean.getMessage());
            }
        } else if (t instanceof IntoCarLoanApplicationSevenNewSubmitBean) {
            IntoCarLoanApplicationSevenNewSubmitBean intoCarLoanApplicationSevenNewSubmitBean = (IntoCarLoanApplicationSevenNewSubmitBean) t;
            if (intoCarLoanApplicationSevenNewSubmitBean.isSuccess()) {
                // After a save, "XYB" opens the eighth step with the same application id and
                // state, and this screen stays on the back stack.
                if (tJFlag.equals("XYB")) {
                    Intent intentXYB = new Intent(this, IntoCarLoanApplicationEightActivity.class);//8
                    intentXYB.putExtra("appIdNew", appIdNew);
                    intentXYB.putExtra("state", state);
                    startActivity(intentXYB);
                } else {
                    // After a save from the other button, broadcasts "into_finish" so receivers
                    // registered for that action can close, then finishes this screen.
                    Intent intent = new Intent();
                    intent.setAction("into_finish");
                    sendBroadcast(intent);//发送广播
                    finish();
                    LogUtils.v("TAG", "执行了SEVEN。。。。");
                }
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationSevenNewSubmitBean.getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
        // Hides the progress dialog even when the failed request was a load or save that did not
        // show one.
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
     * 弹框
     */
    private PopupWindow window;
    private PickerScrollView pcv_select;
    /**
     * Fires as the wheel scrolls and only updates the temporary selection; nothing reaches the
     * submitted fields until done is pressed.
     */
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {
        @Override
        public void onSelect(PickerSelectBean pickerSelectBean) {
            selectDwlx = pickerSelectBean.getShowConetnt();
            selectDwlxNTemp = pickerSelectBean.getShowId();
        }
    };
    private TextView tv_qx;
    private TextView tv_wc;
    /**
     * Checked by the done handler, so the done label commits company type only while this holds
     * "DWLX".
     */
    private String selectFlag = "DWLX";
    private String selectDwlx = "";
    /**
     * The committed company-type code that submitData sends; selectDwlxNTemp holds the uncommitted
     * choice while the popup is open.
     */
    private String selectDwlxN = "";
    private String selectDwlxNTemp = "";

    /**
     * Inflates the picker popup, fills it with the list, and shows it full width at the bottom of
     * the window while dimming the activity behind it.
     */
    private void showPopwindow(final List<PickerSelectBean> list) {
        // 利用layoutInflater获得View
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.pop_select, null);
        pcv_select = (PickerScrollView) view.findViewById(R.id.pcv_select);
        tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        // Both labels route to this activity's click handling, where tv_qx cancels and tv_wc
        // commits.
        tv_qx.setOnClickListener(this);
        tv_wc.setOnClickListener(this);
        setSelectData(list);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take touches and the back key so it can be dismissed.
        window.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The dismiss listener restores full opacity, so the dimming set just above is undone
        // however the popup closes.
        window.showAtLocation(findViewById(R.id.bt_syb), Gravity.BOTTOM, 0, 0);
        // 设置背景颜色变暗
        backgroundAlpha(0.5f);
        // 设置消失监听
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window: 0.5 while the popup is open and 1 after it
     * is dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void setSelectData(final List<PickerSelectBean> list) {
        pcv_select.setData(list);
        // Starts the wheel at index 0 to match the first-entry preselection made in
        // onRequestSuccess.
        pcv_select.setSelected(0);
        pcv_select.setOnSelectListener(pickerListener);
    }

    /**
     * 日期选择
     */
    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, 2.0F);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                // Zero-pads month and day to two digits, so month 3 and day 12 are written as
                // "-03-12", while 10 and above are written unchanged.
                mTvRzsj.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : ("0" + dates[1])) + "-" + (dates[2] > 9 ? dates[2] : ("0" + dates[2])));
            }

            @Override
            public void onCancel() {
            }
        });

        // Each part of today's date, as split by DateUtil.getDateForString, is reduced by one
        // before it sets the initial wheel position.
        builder.setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }

    //地址选择开始
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private List<String> list2 = new ArrayList<String>();
    private List<PickerSelectBean> listDwlx;

    /**
     * Opens a three-column province, city and area picker over the lists built by initJsonData,
     * and the cancel action is the only way to close it without a choice.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2)
                        + " " + options3Items.get(options1).get(options2).get(options3);

                // The three picked indexes address the same province entry in parallel: options1
                // picks the province, options2 a city in its city list, and options3 an entry in
                // that city's area-id list.
                SelectprovinceId = options1Items.get(options1).getId();
                SelectcityId = options1Items.get(options1).getCityList().get(options2).getId();
                SelectcountId = options1Items.get(options1).getCityList().get(options2).getAreaId().get(options3);

                mTvDwdz.setText(tx);
            }
        })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                .setSubmitColor(0xFF26C489)
                .setCancelColor(0xFF26C489)
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .build();

        // The three lists are passed together and must stay index-aligned: one options2 list per
        // province and one options3 list per city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Builds the picker data from the bundled province_data.json: the parsed provinces become the
     * first level, with one list of city names per province and one list of area names per city.
     */
    private void initJsonData() {//解析数据

        String JsonData = JsonFileReader.getJson(this, "province_data.json");//读取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // City order here must match getCityList order, because the picker callback uses the
            // same index to read city ids.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no areas gets one empty name so that the third column still has
                    // an entry to select.
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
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
     * Parses a JSON array by handing each object to Gson as a JsonBean. Any exception stops
     * parsing and returns what was parsed so far, so a missing or malformed file gives an empty or
     * shortened list instead of a crash.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
