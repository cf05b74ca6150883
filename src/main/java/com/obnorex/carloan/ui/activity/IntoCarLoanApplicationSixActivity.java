/*
 * Drives one page of a multi-page car loan application: it loads the saved co-applicant details
 * for page "7" from the server, lets the user edit name, ID number, ID expiry, both addresses and
 * phone numbers, and saves the page back. setDataToView creates the presenter, builds the
 * three-level province/city/county lists from a bundled JSON asset and requests the saved page.
 * Both the load and save replies arrive in onRequestSuccess, which tells them apart by bean class.
 * tJFlag records which action started the latest save, and onRequestSuccess reads it to choose
 * between opening the next page, reloading this page, or closing it. The region picker and the
 * loaded data both write the region IDs into shared fields that submitData sends.
 */
package com.obnorex.carloan.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseIntoActivity;
import com.obnorex.carloan.model.IntoCarLoanApplicationSixNewSubmitBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationSixShowBean;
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
import com.obnorex.carloan.widget.MyEditText;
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

/** 进件模块--车贷--进件申请 界面及功能实现
 */
public class IntoCarLoanApplicationSixActivity extends BaseIntoActivity implements BaseView{

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_khxm)
    TextView mTvKhxm;
    @BindView(R.id.et_khxm)
    EditText mEtKhxm;
    @BindView(R.id.rl_khxm)
    RelativeLayout mRlKhxm;
    @BindView(R.id.tv_sfz)
    TextView mTvSfz;
    @BindView(R.id.et_sfz)
    MyEditText mEtSfz;
    @BindView(R.id.rl_sfz)
    RelativeLayout mRlSfz;
    @BindView(R.id.tv_rq)
    TextView mTvRq;
    @BindView(R.id.tv_nianling)
    TextView mTvNianling;
    @BindView(R.id.et_nianling)
    EditText mEtNianling;
    @BindView(R.id.rl_nianling)
    RelativeLayout mRlNianling;
    @BindView(R.id.tv_xingbie)
    TextView mTvXingbie;
    @BindView(R.id.et_xingbie)
    EditText mEtXingbie;
    @BindView(R.id.rl_xingbie)
    RelativeLayout mRlXingbie;
    @BindView(R.id.tv_sfzs)
    TextView mTvSfzs;
    @BindView(R.id.tv_sfzszd)
    TextView mTvSfzszd;
    @BindView(R.id.rl_sfzszd)
    RelativeLayout mRlSfzszd;
    @BindView(R.id.et_sfzszd)
    EditText mEtSfzszd;
    @BindView(R.id.tv_xjz)
    TextView mTvXjz;
    @BindView(R.id.tv_xjzdz)
    TextView mTvXjzdz;
    @BindView(R.id.rl_xjzdz)
    RelativeLayout mRlXjzdz;
    @BindView(R.id.et_xjzdz)
    EditText mEtXjzdz;
    @BindView(R.id.tv_sjhm1)
    TextView mTvSjhm1;
    @BindView(R.id.et_sjhm1)
    EditText mEtSjhm1;
    @BindView(R.id.rl_sjhm1)
    RelativeLayout mRlSjhm1;
    @BindView(R.id.tv_sjhm2)
    TextView mTvSjhm2;
    @BindView(R.id.et_sjhm2)
    EditText mEtSjhm2;
    @BindView(R.id.rl_sjhm2)
    RelativeLayout mRlSjhm2;
    @BindView(R.id.bt_syb)
    Button mBtSyb;
    @BindView(R.id.bt_xyb)
    Button mBtXyb;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    @BindView(R.id.rl_zjjzrq)
    RelativeLayout mRlZjjzrq;
    @BindView(R.id.tv_zjjzrq)
    TextView mTvZjjzrq;
    @BindView(R.id.tv_cs)
    TextView mTvCs;
    @BindView(R.id.tv_csrq)
    TextView mTvCsrq;
    @BindView(R.id.rl_csrq)
    RelativeLayout mRlCsrq;

    /**
     * Mvp的P层
     */
    private BasePresenter mBasePresenter;

    /**
     * Initial selection for the ID expiry dialog; set to today in setDataToView, in the same
     * yyyy-MM-dd form as currentDate.
     */
    private String date;//日期
    /**
     * Today as zero-padded yyyy-MM-dd; onDateSelected splits it on "-" and compares its year,
     * month and day with the picked date.
     */
    private String currentDate;//当前日期
    private Dialog dateDialog;//日期

    /** 上一个界面传递过来的数据*/
    private Intent mIntent;
    /**
     * Starts as "" but getIntentData replaces it with the "appIdNew" extra, which is null when the
     * extra is absent; sent as "appId" by both requests and passed on to the next page.
     */
    private String appIdNew="";
    private String state="";

    /**
     * Holds "SYB", "XYB" or "SFZ" once a save starts; it starts as "", which matches none of the
     * checks in onRequestSuccess.
     */
    private String tJFlag = "";//提交来源：上一步、下一步或身份证输入

    //身份证所在地的省市县
    private String SelectprovinceId;
    private String SelectprovinceName;
    private String SelectcityId;
    private String SelectcityName;
    private String SelectcountId;
    private String SelectcountyName;

    //现居住地的省市县
    private String SelectprovinceXjId;
    private String SelectprovinceXjName;
    private String SelectcityXjId;
    private String SelectcityXjName;
    private String SelectcountXjId;
    private String SelectcountyXjName;

    private List<String> list2 = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_six;
    }

    @Override
    protected void onInitView() {}

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.gtsqrjbxx));
        // The presenter must exist before showData below, which sends the load request through it.
        mBasePresenter = new BaseSpecificPresenterImpl();
        //车贷获取日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Both fields get today's date; the format pads month and day, so month 7 becomes "07".
        date = sdf.format(new Date());
        currentDate = sdf.format(new Date());

        // Builds the picker lists before any region picker can be opened.
        initJsonData();

        showData();

        // Age and sex are read-only here; they are filled by the server reply that follows an ID
        // number save.
        EditTextUtils.setEditState(mEtNianling,false);
        EditTextUtils.setEditState(mEtXingbie,false);

        // The watcher is attached only while the ID field has focus and removed when focus leaves,
        // so text set into the field while it is unfocused does not start a save.
        mEtSfz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mEtSfz.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {}

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {}

                        @Override
                        public void afterTextChanged(Editable s) {
                            // An 18-character ID saves the page at once with flag "SFZ"; the
                            // success reply reloads the page, which fills age, sex and birth date.
                            // Any other length clears those three fields so they never show values
                            // from a different ID.
                            if(s.toString().length() == 18){
                                tJFlag = "SFZ";
                                submitData();
                            }else {
                                mEtNianling.setText("");
                                mEtXingbie.setText("");
                                mTvCsrq.setText("");
                            }
                        }
                    });
                }else {
                    mEtSfz.clearTextChangedListeners();
                }
            }
        });
    }

    @Override
    protected void getIntentData() {
        // Runs before the requests in setDataToView read appIdNew and state.
        mIntent  = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");
        state = mIntent.getStringExtra("state");
    }

    @OnClick({R.id.rl_zjjzrq,R.id.rl_xjzdz,R.id.rl_sfzszd,R.id.bt_xyb,R.id.bt_syb,R.id.rl_csrq})
    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.rl_sfzszd:
                // The picker's callback reads this flag to decide which of the two region groups
                // and labels it fills.
                selectSsqFlag = "Sf";
                showPickerView(selectSsqFlag);
                break;
            case R.id.bt_syb:
                // Going back saves without any validation; on success, the else branch of
                // onRequestSuccess broadcasts "into_finish" and closes this screen.
                tJFlag = "SYB";
                submitData();
                break;
            case R.id.bt_xyb:
                tJFlag = "XYB";

                // Checks run in order and stop at the first failure, so only one message appears
                // and submitData runs only when every check passes. The ID must be non-empty, pass
                // isRealIDCard and have 18 characters; the second phone is optional, but when
                // filled it must pass checkPhoneNum and differ from the first.
                if(StringUtils.isEmpty(mEtKhxm.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请输入客户姓名");
                } else if(StringUtils.isEmpty(mEtSfz.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请输入身份证");
                } else if(!StringUtils.isRealIDCard(mEtSfz.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请输入正确的身份证号");
                } else if(mEtSfz.getText().toString().trim().length()!=18){
                    ToastUtils.showLongCenter(this,"请输入18位的身份证号");
                } else if(StringUtils.isEmpty(mTvZjjzrq.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请选择证件截止时间");
                } else if(StringUtils.isEmpty(mEtNianling.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请输入年龄");
                } else if(StringUtils.isEmpty(mEtXingbie.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请输入性别");
                } else if(StringUtils.isEmpty(mEtSfz.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请输入身份证");
                } else if(StringUtils.isEmpty(mTvCsrq.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请选择出生日期");
                } else if(StringUtils.isEmpty(mTvSfzszd.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请选择身份证所在地");
                } else if(StringUtils.isEmpty(mEtSfzszd.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请输入具体地址");
                } else if(StringUtils.isEmpty(mEtSjhm1.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请输入手机号1");
                } else if(!StringUtils.checkPhoneNum(mEtSjhm1.getText().toString().trim())){
                    ToastUtils.showShortCenterMsg(this,"请输入正确的手机号1");
                } else if(!StringUtils.isEmpty(mEtSjhm2.getText().toString().trim())&&!StringUtils.checkPhoneNum(mEtSjhm2.getText().toString().trim())){
                    ToastUtils.showShortCenterMsg(this,"请输入正确的手机号2");
                } else if(!StringUtils.isEmpty(mEtSjhm2.getText().toString().trim())&&mEtSjhm1.getText().toString().trim().equals(mEtSjhm2.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"手机号1和手机号2不能相同");
                } else {
                    submitData();
                }
                break;
            case R.id.rl_zjjzrq:
                // Opens the expiry picker preset to today; the chosen date is accepted only if it
                // is after today.
                mEtKhxm.setCursorVisible(true);
                //显示日期对话框
                showDateDialog(DateUtil.getDateForString(date));
                break;
            case R.id.rl_xjzdz:
                // Selects the residence group; the picker fills SelectprovinceXjId, SelectcityXjId
                // and SelectcountXjId and the residence label.
                selectSsqFlag = "Xj";
                showPickerView(selectSsqFlag);
                break;
        }
    }

    /**
     * Sends every field of the page plus the user's loginid and orgId from shared preferences. It
     * uses the same appId and pageNo "7" as showData, so a save followed by a load reads back the
     * same record.
     */
    public void submitData(){
        Map<String,String> mapData = new HashMap<>();
        mapData.put("loginid",SharedPreUtils.getString("loginin",this));
        mapData.put("orgId",SharedPreUtils.getString("orgId",this));
        mapData.put("appId",appIdNew);
        mapData.put("pageNo","7");
        mapData.put("commonName",mEtKhxm.getText().toString().trim());
        mapData.put("commonIdNo",mEtSfz.getText().toString().trim());
        mapData.put("commonCertificateDeadline",mTvZjjzrq.getText().toString().trim());
        mapData.put("commonage",mEtNianling.getText().toString().trim());
        mapData.put("commonSex",mEtXingbie.getText().toString().trim());
        mapData.put("commonBirthDate",mTvCsrq.getText().toString().trim());
        // Region IDs come from fields, not views: they hold whatever the last load or picker
        // choice set.
        mapData.put("commonIdProvince",SelectprovinceId);
        mapData.put("commonIdCity",SelectcityId);
        mapData.put("commonIdCounty",SelectcountId);
        mapData.put("commonIdAddress",mEtSfzszd.getText().toString().trim());
        mapData.put("commonAddProvince",SelectprovinceXjId);
        mapData.put("commonAddCity",SelectcityXjId);
        mapData.put("commonAddCounty",SelectcountXjId);
        mapData.put("commonAddress",mEtXjzdz.getText().toString().trim());
        mapData.put("commonMobile",mEtSjhm1.getText().toString().trim());
        mapData.put("commonMobile2",mEtSjhm2.getText().toString().trim());
        // All values are folded into one JSON string sent under the single "jsonData" parameter.
        Map<String,String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG","six保存："+appIdNew);
        // The reply class IntoCarLoanApplicationSixNewSubmitBean steers the result into the save
        // branch of onRequestSuccess.
        mBasePresenter.getData("http://203.0.113.10/app/carapp/pageSave.do",map,IntoCarLoanApplicationSixNewSubmitBean.class,this);
    }

    /**
     * Requests the saved data for this page with the same identity keys as submitData but no form
     * fields; the reply is parsed as IntoCarLoanApplicationSixShowBean.
     */
    public void showData(){
        Map<String,String> mapData = new HashMap<>();
        mapData.put("loginid",SharedPreUtils.getString("loginin",this));
        mapData.put("orgId",SharedPreUtils.getString("orgId",this));
        mapData.put("appId",appIdNew);
        mapData.put("pageNo","7");
        Map<String,String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG","six展示："+ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/carApp.do",map,IntoCarLoanApplicationSixShowBean.class,this);
    }


    /**
     * Handles both request types; the bean class of t decides which branch runs, and an
     * unsuccessful reply shows the server's message.
     */
    @Override
    public <T> void onRequestSuccess(T t) {
        hideProgressDialog();

        if(t instanceof  IntoCarLoanApplicationSixShowBean){
            IntoCarLoanApplicationSixShowBean intoCarLoanApplicationSixShowBean =(IntoCarLoanApplicationSixShowBean)t;
            if(intoCarLoanApplicationSixShowBean.isSuccess()){
                // The form is filled when this is not a new application (flag empty or not
                // "newJJ") or when the reload follows an ID save. For a new application the first
                // load, with tJFlag "", leaves the form empty; after an 18-digit ID, tJFlag is
                // "SFZ" and the reply fills age, sex and birth date.
                if(StringUtils.isEmpty(IntoActivity.flag)||(!IntoActivity.flag.equals("newJJ"))||tJFlag.equals("SFZ")){//判断是否是新建进件（身份证号保存后要回显年龄、性别、出生日期）
                    // Restoring the IDs lets a later save resend the regions even if the user
                    // never opens the picker.
                    SelectprovinceId = intoCarLoanApplicationSixShowBean.getData().getCommonIdProvince();
                    SelectcityId = intoCarLoanApplicationSixShowBean.getData().getCommonIdCity();
                    SelectcountId = intoCarLoanApplicationSixShowBean.getData().getCommonIdCounty();
                    SelectprovinceXjId = intoCarLoanApplicationSixShowBean.getData().getCommonAddProvince();
                    SelectcityXjId = intoCarLoanApplicationSixShowBean.getData().getCommonAddCity();
                    SelectcountXjId = intoCarLoanApplicationSixShowBean.getData().getCommonAddCounty();

                    mEtKhxm.setText(intoCarLoanApplicationSixShowBean.getData().getCommonName());
                    mEtSfz.setText(intoCarLoanApplicationSixShowBean.getData().getCommonIdNo());
                    mTvZjjzrq.setText(intoCarLoanApplicationSixShowBean.getData().getCommonCertificateDeadline());
                    mEtNianling.setText(intoCarLoanApplicationSixShowBean.getData().getCommonage());
                    mEtXingbie.setText(intoCarLoanApplicationSixShowBean.getData().getCommonSex());
                    mTvCsrq.setText(intoCarLoanApplicationSixShowBean.getData().getCommonBirthDate());
                    // The region label is written only when a province name is present; otherwise
                    // the label keeps its current text.
                    if(!StringUtils.isEmpty(intoCarLoanApplicationSixShowBean.getData().getCommonIdProvinceName())){
                        mTvSfzszd.setText(intoCarLoanApplicationSixShowBean.getData().getCommonIdProvinceName()+" "+intoCarLoanApplicationSixShowBean.getData().getCommonIdCityName()+" "+intoCarLoanApplicationSixShowBean.getData().getCommonIdCountyName());
                    }
                    mEtSfzszd.setText(intoCarLoanApplicationSixShowBean.getData().getCommonIdAddress());
                    if(!StringUtils.isEmpty(intoCarLoanApplicationSixShowBean.getData().getCommonAddProvinceName())){
                        mTvXjzdz.setText(intoCarLoanApplicationSixShowBean.getData().getCommonAddProvinceName()+" "+intoCarLoanApplicationSixShowBean.getData().getCommonAddCityName()+" "+intoCarLoanApplicationSixShowBean.getData().getCommonAddCountyName());
                    }
                    mEtXjzdz.setText(intoCarLoanApplicationSixShowBean.getData().getCommonAddress());
                    mEtSjhm1.setText(intoCarLoanApplicationSixShowBean.getData().getCommonMobile());
                    mEtSjhm2.setText(intoCarLoanApplicationSixShowBean.getData().getCommonMobile2());
                }

                // After an ID-driven reload, focus moves to the name field; the ID field loses
                // focus, which removes its text watcher.
                if(tJFlag.equals("SFZ")){
                    mEtKhxm.setFocusable(true);
                    mEtKhxm.setFocusableInTouchMode(true);
                    mEtKhxm.requestFocus();
                    mEtKhxm.setCursorVisible(false);
                }
            }else{
                ToastUtils.showLongCenter(this,intoCarLoanApplicationSixShowBean.getMessage());
            }
        }else if(t instanceof IntoCarLoanApplicationSixNewSubmitBean){
            IntoCarLoanApplicationSixNewSubmitBean intoCarLoanApplicationSixNewSubmitBean =(IntoCarLoanApplicationSixNewSubmitBean)t;
            if(intoCarLoanApplicationSixNewSubmitBean.isSuccess()){
                // The next page receives appIdNew and state; this screen is not finished, so
                // returning to it is possible.
                if(tJFlag.equals("XYB")){
                    Intent intentXYB = new Intent(this,IntoCarLoanApplicationSevenActivity.class);
                    intentXYB.putExtra("appIdNew",appIdNew);
                    intentXYB.putExtra("state",state);
                    startActivity(intentXYB);
                }else if(tJFlag.equals("SFZ")){
                    // A successful ID save is followed by a reload, which brings back the values
                    // the server derived from the ID.
                    showData();
                }else {
                    // Any other successful save (the previous-step button) broadcasts
                    // "into_finish" and closes this screen.
                    Intent intent = new Intent();
                    intent.setAction("into_finish");
                    sendBroadcast(intent);
                    finish();
                    LogUtils.v("TAG","执行了SIX。。。。");
                }
            }else{
                ToastUtils.showLongCenter(this,intoCarLoanApplicationSixNewSubmitBean.getMessage());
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

    /**
     * 显示日期对话框
     *
     * @param date
     */
    private void showDateDialog(List<Integer> date) {
        // Builds a date picker whose handler accepts only dates strictly after currentDate and
        // writes them into the expiry label.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, 2.0f);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                String currenTimes [] = currentDate.split("-");
                // The picked date is formatted with zero-padded month and day and split on "-";
                // parseInt drops the padding, so "07" compares as 7.
                String selectTimes [] = (dates[0]+"-"+((dates[1]>9)?dates[1]:("0"+dates[1]))+"-"+((dates[2]>9)?dates[2]:"0"+dates[2])).split("-");
                // Compares year, then month, then day. With the same year and month, the same day
                // is rejected and a day one greater is accepted; a later year or month is accepted
                // whatever the lower parts are.
                if(Integer.parseInt(selectTimes[0])<Integer.parseInt(currenTimes[0])){
                    ToastUtils.showShortCenterMsg(IntoCarLoanApplicationSixActivity.this,"身份证截止日期要大于当前时间");
                }else if(Integer.parseInt(selectTimes[0])==Integer.parseInt(currenTimes[0])){
                    if(Integer.parseInt(selectTimes[1])<Integer.parseInt(currenTimes[1])){
                        ToastUtils.showShortCenterMsg(IntoCarLoanApplicationSixActivity.this,"身份证截止日期要大于当前时间");
                    }else if(Integer.parseInt(selectTimes[1])==Integer.parseInt(currenTimes[1])){
                        if(Integer.parseInt(selectTimes[2])<Integer.parseInt(currenTimes[2])){
                            ToastUtils.showShortCenterMsg(IntoCarLoanApplicationSixActivity.this,"身份证截止日期要大于当前时间");
                        }else if(Integer.parseInt(selectTimes[2])==Integer.parseInt(currenTimes[2])){
                            ToastUtils.showShortCenterMsg(IntoCarLoanApplicationSixActivity.this,"身份证截止日期要大于当前时间");
                        }else{
                            // The label text uses the same yyyy-MM-dd padding as currentDate, so a
                            // day of 5 is written as "05".
                            mTvZjjzrq.setText(dates[0]+"-"+((dates[1]>9)?dates[1]:("0"+dates[1]))+"-"+((dates[2]>9)?dates[2]:("0"+dates[2])));
                        }
                    }else {
                        mTvZjjzrq.setText(dates[0]+"-"+((dates[1]>9)?dates[1]:("0"+dates[1]))+"-"+((dates[2]>9)?dates[2]:("0"+dates[2])));
                    }
                }else {
                    mTvZjjzrq.setText(dates[0]+"-"+((dates[1]>9)?dates[1]:("0"+dates[1]))+"-"+((dates[2]>9)?dates[2]:("0"+dates[2])));
                }
            }
            @Override
            public void onCancel() {
            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * 显示日期对话框 出生日期
     *
     * @param date
     */
    private void showDateDialogCsrq(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, 2.0f);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                mTvCsrq.setText(dates[0]+"-"+((dates[1]>9)?dates[1]:("0"+dates[1]))+"-"+((dates[2]>9)?dates[2]:("0"+dates[2])));
            }
            @Override
            public void onCancel() {
            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }

    //-------------------------------------------------------省市区-------------------------------------------------------
    private void showPickerView(String selectSsqFlag) {// 弹出选择器
        // Builds a three-level picker over options1Items, options2Items and options3Items; the
        // selection writes either the ID location or the residence, depending on selectSsqFlag.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String text = options1Items.get(options1).getPickerViewText()+ " " + options2Items.get(options1).get(options2) + " " + options3Items.get(options1).get(options2).get(options3);
                if(selectSsqFlag.equals("Sf")){//身份证所在地的省市县
                    SelectprovinceId = options1Items.get(options1).getId();
                    SelectcityId = options1Items.get(options1).getCityList().get(options2).getId();
                    // The county ID is read from getAreaId at the same index options3 that picked
                    // the county name from options3Items.
                    SelectcountId = options1Items.get(options1).getCityList().get(options2).getAreaId().get(options3);
                    mTvSfzszd.setText(text);
                }else {//现居住地的省市县
                    SelectprovinceXjId = options1Items.get(options1).getId();
                    SelectcityXjId = options1Items.get(options1).getCityList().get(options2).getId();
                    SelectcountXjId = options1Items.get(options1).getCityList().get(options2).getAreaId().get(options3);
                    mTvXjzdz.setText(text);
                }
            }
        })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY)
                .setSubmitColor(0xFF26C489)
                .setCancelColor(0xFF26C489)
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .build();

        // The three lists are parallel: options2Items.get(p) holds the cities of province p, and
        // options3Items.get(p).get(c) holds the counties of city c in province p.
        pvOptions.setPicker(options1Items, options2Items,options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Provinces as parsed beans; the region IDs are read from these beans, while the picker shows
     * their names.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Starts as "Sf"; onMyClick sets it before each picker opens.
     */
    private String selectSsqFlag = "Sf";
    /**
     * Fills options1Items with the parsed provinces and appends each province's city and county
     * name lists to options2Items and options3Items in province order. Because it appends, it
     * relies on running once, as setDataToView does.
     */
    private void initJsonData() {//解析数据
        //  获取json数据
        String JsonData = JsonFileReader.getJson(this, "province_data.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的县（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，添加空字符串，保持三级选项长度一致
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with null or empty areas gets one "" entry, so the picker still has a
                    // third-level item at index 0 for that city.
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {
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
     * Parses a JSON array and converts each element to a JsonBean with Gson, in array order. Any
     * exception is printed and the beans parsed so far are returned, so bad input gives a shorter
     * or empty list and empty pickers rather than a crash.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                //遍历data中的对象
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

}
