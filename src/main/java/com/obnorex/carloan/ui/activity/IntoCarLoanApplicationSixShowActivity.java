/*
 * Shows one step of a car loan application: it fetches the saved data for an application id, fills
 * the bound fields from the reply, and lets the user go on to the next show screen or leave.
 * getIntentData reads appIdNew and state. setDataToView loads a bundled province/city/area list
 * into three parallel option lists and then calls showData, whose reply arrives in
 * onRequestSuccess through the BaseView callback. Load and save requests share that callback and
 * are told apart by the reply bean's class. Region values from the reply or the picker are held in
 * the Select* fields, which submitData reads when it builds its save request.
 */
package com.obnorex.carloan.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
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
import com.obnorex.carloan.widget.datapicket.DatePickerDialog;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Every view field below is filled by the generated binder and nulled again when it unbinds.
 */
public class IntoCarLoanApplicationSixShowActivity extends BaseIntoActivity implements BaseView {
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
    EditText mEtSfz;
    @BindView(R.id.rl_sfz)
    RelativeLayout mRlSfz;
    @BindView(R.id.tv_rq)
    TextView mTvRq;
    @BindView(R.id.tv_zjjzrq)
    TextView mTvZjjzrq;
    @BindView(R.id.rl_zjjzrq)
    RelativeLayout mRlZjjzrq;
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
    @BindView(R.id.tv_cs)
    TextView mTvCs;
    @BindView(R.id.tv_csrq)
    TextView mTvCsrq;
    @BindView(R.id.rl_csrq)
    RelativeLayout mRlCsrq;
    /**
     * Created in setDataToView; showData and submitData both call it, so neither may run before
     * that.
     */
    private BasePresenter mBasePresenter;
    private Intent mIntent;
    /**
     * The empty defaults are replaced in getIntentData by the intent extras.
     */
    private String appIdNew = "";
    private String state = "";
    /**
     * Read only when a save succeeds: "XYB" opens the next step, and any other value just
     * finishes.
     */
    private String tJFlag = "";
    /**
     * Today's date as yyyy-MM-dd, computed in setDataToView.
     */
    private String date;
    /**
     * Holds whichever date dialog was shown last; each show replaces it.
     */
    private Dialog dateDialog;
    /**
     * Three parallel levels for the region picker. Index i of options2Items and options3Items
     * belongs to province i of options1Items, and options3Items[i][c] belongs to city c of that
     * province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * showPickerView takes a parameter with the same name, which shadows this field inside that
     * method.
     */
    private String selectSsqFlag = "Sf";//区别身份证所选择的是省份或者是现居住的省份
    /******************************身份证身份证所在的地的省份城市区*******************************************/
    private String SelectprovinceName;
    private String SelectcityName;
    private String SelectcountyName;

    /**
     * Set either from the server reply in onRequestSuccess or from the picker in showPickerView,
     * whichever ran last, and sent unchanged by submitData.
     */
    private String SelectprovinceId;
    private String SelectcityId;
    private String SelectcountId;
    /**********************************************************************************/

    /******************************现居住地的省份城市区*******************************************/

    private String SelectprovinceXjName;
    private String SelectcityXjName;
    private String SelectcountyXjName;

    /**
     * Same rules as the group above, for the Xj address shown in mTvXjzdz.
     */
    private String SelectprovinceXjId;
    private String SelectcityXjId;
    private String SelectcountXjId;
    /**********************************************************************************/
    private List<String> list2 = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_six_show;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.gtsqrjbxx));
        mBasePresenter = new BaseSpecificPresenterImpl();
        // Uses the device's default locale, so the digits follow that locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//获取当前系统的日期：年月日
        date = sdf.format(new Date());
        //获取三级联动省市区的数据
        initJsonData();
        showData();
        // The eight EditTexts that the reply fills all get setEditState(false). The TextViews that
        // the pickers write to are not included.
        EditTextUtils.setEditState(mEtKhxm, false);
        EditTextUtils.setEditState(mEtSfz, false);
        EditTextUtils.setEditState(mEtNianling, false);
        EditTextUtils.setEditState(mEtXingbie, false);
        EditTextUtils.setEditState(mEtSfzszd, false);
        EditTextUtils.setEditState(mEtXjzdz, false);
        EditTextUtils.setEditState(mEtSjhm1, false);
        EditTextUtils.setEditState(mEtSjhm2, false);
    }


    @Override
    protected void getIntentData() {
        // getStringExtra returns null for a missing extra, so appIdNew and state can be null here
        // despite their empty defaults.
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");
        state = mIntent.getStringExtra("state");

    }

    @OnClick({R.id.rl_zjjzrq, R.id.rl_csrq, R.id.rl_sfzszd, R.id.rl_xjzdz, R.id.bt_syb, R.id.bt_xyb})
    @Override
    public void onMyClick(View v) {
        // All six clickable views share this handler and are separated by view id.
        switch (v.getId()) {
            case R.id.bt_syb://上一步
                // Sends the "into_finish" broadcast before finishing, so receivers registered for
                // that action elsewhere can respond too.
                Intent intent = new Intent();
                intent.setAction("into_finish");
                sendBroadcast(intent);
                finish();
                LogUtils.v("TAG", "执行了sixShow。。。。");
                break;
            case R.id.bt_xyb://下一步
                // Passes appIdNew and state on to the next show screen and finishes this one, so
                // going back does not return here.
                Intent intentXYB = new Intent(IntoCarLoanApplicationSixShowActivity.this, IntoCarLoanApplicationSevenShowActivity.class);
                intentXYB.putExtra("appIdNew", appIdNew);
                intentXYB.putExtra("state", state);
                startActivity(intentXYB);
                finish();
                break;
        }
    }

    //上传数据
    public void submitData() {
        // Builds the same identity keys as showData plus every displayed value, with text fields
        // trimmed. The whole map is sent as one JSON string under the key jsonData, and the reply
        // returns to onRequestSuccess as IntoCarLoanApplicationSixNewSubmitBean.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);
        // Both showData and submitData send pageNo "7", so they address the same page number.
        mapData.put("pageNo", "7");
        mapData.put("commonName", mEtKhxm.getText().toString().trim());//申请人名字
        mapData.put("commonIdNo", mEtSfz.getText().toString().trim());//申请人身份证
        mapData.put("commonCertificateDeadline", mTvZjjzrq.getText().toString().trim());//有效截止日期
        mapData.put("commonage", mEtNianling.getText().toString().trim());//年龄
        mapData.put("commonSex", mEtXingbie.getText().toString().trim());//性别
        mapData.put("commonBirthDate", mTvCsrq.getText().toString().trim());//出生日期
        // Region values come from the Select* fields, not from the TextViews. They are null until
        // a reply or a picker choice sets them.
        mapData.put("commonIdProvince", SelectprovinceId);//身份证的省
        mapData.put("commonIdCity", SelectcityId);//身份证的市
        mapData.put("commonIdCounty", SelectcountId);//身份证的区
        mapData.put("commonIdAddress", mEtSfzszd.getText().toString().trim());//身份证的地址
        mapData.put("commonAddProvince", SelectprovinceXjId);//现居住地址的省
        mapData.put("commonAddCity", SelectcityXjId);//现居住地址的市
        mapData.put("commonAddCounty", SelectcountXjId);//现居住地址的区
        mapData.put("commonAddress", mEtXjzdz.getText().toString().trim());//现居住地址
        mapData.put("commonMobile", mEtSjhm1.getText().toString().trim());//联系电话
        mapData.put("commonMobile2", mEtSjhm2.getText().toString().trim());//其他电话
        Map<String, String> map = new HashMap<>();
        // The server receives a single form entry whose value is the JSON of mapData; the log line
        // serialises the same map again.
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "six保存：" + ChangeToJsonUtils.formatToJson(mapData));
        // The result class passed here decides which branch of onRequestSuccess handles the reply.
        mBasePresenter.getData("http://203.0.113.10/app/carapp/pageSave.do", map, IntoCarLoanApplicationSixNewSubmitBean.class, this);
    }

    //展示全部数据
    public void showData() {
        // Sends only the login id and org id from shared preferences, the application id and the
        // page number. The reply fills the screen in onRequestSuccess.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);
        mapData.put("pageNo", "7");
        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "six展示：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/carApp.do", map, IntoCarLoanApplicationSixShowBean.class, this);
    }


    @Override
    public <T> void onRequestSuccess(T t) {
        // The progress dialog is hidden for any reply before the class check. A reply of any other
        // class is ignored after that.
        hideProgressDialog();
        if (t instanceof IntoCarLoanApplicationSixShowBean) {
            IntoCarLoanApplicationSixShowBean intoCarLoanApplicationSixShowBean = (IntoCarLoanApplicationSixShowBean) t;
            if (intoCarLoanApplicationSixShowBean.isSuccess()) {
                //身份证的所在地址
                SelectprovinceId = intoCarLoanApplicationSixShowBean.getData().getCommonIdProvinceName();
                SelectcityId = intoCarLoanApplicationSixShowBean.getData().getCommonIdCity();
                SelectcountId = intoCarLoanApplicationSixShowBean.getData().getCommonIdCounty();

                //现居住地址
                SelectprovinceXjId = intoCarLoanApplicationSixShowBean.getData().getCommonAddProvinceName();
                SelectcityXjId = intoCarLoanApplicationSixShowBean.getData().getCommonAddCity();
                SelectcountXjId = intoCarLoanApplicationSixShowBean.getData().getCommonAddCounty();


                // TextView.setText treats null as empty text, so a missing field shows blank.
                mEtKhxm.setText(intoCarLoanApplicationSixShowBean.getData().getCommonName());
                mEtSfz.setText(intoCarLoanApplicationSixShowBean.getData().getCommonIdNo());
                mTvZjjzrq.setText(intoCarLoanApplicationSixShowBean.getData().getCommonCertificateDeadline());
                mEtNianling.setText(intoCarLoanApplicationSixShowBean.getData().getCommonage());
                mEtXingbie.setText(intoCarLoanApplicationSixShowBean.getData().getCommonSex());
                mTvCsrq.setText(intoCarLoanApplicationSixShowBean.getData().getCommonBirthDate());

                //获取身份证的所在地址
                if (!StringUtils.isEmpty(intoCarLoanApplicationSixShowBean.getData().getCommonIdProvinceName())) {
                    mTvSfzszd.setText(intoCarLoanApplicationSixShowBean.getData().getCommonIdProvinceName() + " " + intoCarLoanApplicationSixShowBean.getData().getCommonIdCityName() + " " + intoCarLoanApplicationSixShowBean.getData().getCommonIdCountyName());
                }
                mEtSfzszd.setText(intoCarLoanApplicationSixShowBean.getData().getCommonIdAddress());

                //获取现居住地址
                if (!StringUtils.isEmpty(intoCarLoanApplicationSixShowBean.getData().getCommonAddProvinceName())) {
                    mTvXjzdz.setText(intoCarLoanApplicationSixShowBean.getData().getCommonAddProvinceName() + " " + intoCarLoanApplicationSixShowBean.getData().getCommonAddCityName() + " " + intoCarLoanApplicationSixShowBean.getData().getCommonAddCountyName());
                }
                mEtXjzdz.setText(intoCarLoanApplicationSixShowBean.getData().getCommonAddress());
                mEtSjhm1.setText(intoCarLoanApplicationSixShowBean.getData().getCommonMobile());
                mEtSjhm2.setText(intoCarLoanApplicationSixShowBean.getData().getCommonMobile2());

            } else {
                // On failure the server message is shown and no field changes.
                ToastUtils.showLongCenter(this, intoCarLoanApplicationSixShowBean.getMessage());
            }
        } else if (t instanceof IntoCarLoanApplicationSixNewSubmitBean) {
            IntoCarLoanApplicationSixNewSubmitBean intoCarLoanApplicationSixNewSubmitBean = (IntoCarLoanApplicationSixNewSubmitBean) t;
            if (intoCarLoanApplicationSixNewSubmitBean.isSuccess()) {
                // A successful save with "XYB" starts IntoCarLoanApplicationSevenActivity with
                // appIdNew only, without state. This differs from bt_xyb, which opens the show
                // variant.
                if (tJFlag.equals("XYB")) {//点击下一步
                    Intent intentXYB = new Intent(IntoCarLoanApplicationSixShowActivity.this, IntoCarLoanApplicationSevenActivity.class);
                    intentXYB.putExtra("appIdNew", appIdNew);
                    startActivity(intentXYB);
                    finish();
                } else {//点击上一步
                    finish();
                }
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationSixNewSubmitBean.getMessage());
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
     * Opens a date picker preset from date, which must hold year, month and day at indexes 0 to 2.
     * The chosen date is written to mTvZjjzrq.
     */
    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, 2.0f);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                // Month and day are zero-padded below 10. For example, {2030, 3, 7} gives
                // "2030-03-07", while a month of 11 stays "11".
                mTvZjjzrq.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : ("0" + dates[1])) + "-" + ((dates[2] > 9) ? dates[2] : ("0" + dates[2])));
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        // Storing the dialog replaces the reference to any earlier date dialog.
        dateDialog = builder.create();
        dateDialog.show();
    }

    //出生日期
    private void showDateDialogCsrq(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, 2.0f);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                mTvCsrq.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : ("0" + dates[1])) + "-" + ((dates[2] > 9) ? dates[2] : ("0" + dates[2])));
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * The selection callback indexes all three lists with the positions the picker reports. This
     * works only because initJsonData keeps the lists aligned.
     */
    private void showPickerView(final String selectSsqFlag) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2)
                        + " " + options3Items.get(options1).get(options2).get(options3);
                // The parameter, not the field, picks the target: "Sf" fills the plain Select*
                // fields and mTvSfzszd, and any other value fills the Xj fields and mTvXjzdz.
                if (selectSsqFlag.equals("Sf")) {
                    SelectprovinceId = options1Items.get(options1).getPickerViewText();
                    SelectcityId = options2Items.get(options1).get(options2);
                    SelectcountId = options3Items.get(options1).get(options2).get(options3);
                    mTvSfzszd.setText(tx);

                } else {
                    SelectprovinceXjId = options1Items.get(options1).getPickerViewText();
                    SelectcityXjId = options2Items.get(options1).get(options2);
                    SelectcountXjId = options3Items.get(options1).get(options2).get(options3);
                    mTvXjzdz.setText(tx);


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

        // The lists are passed as they stand at show time, so they must already be filled by
        // initJsonData.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void initJsonData() {
        // If the asset text cannot be parsed, parseData returns an empty list and all three picker
        // lists stay empty.
        String JsonData = JsonFileReader.getJson(this, "province_data.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province, builds one city list and one per-city area list and appends both in
        // province order. That keeps index i the same across all three lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no areas still gets exactly one third-level entry, so
                    // options3Items[i][c] is never empty.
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
     * Turns each element of the JSON array into a JsonBean with Gson. Any exception stops parsing
     * and returns the beans read so far, which may be none. A non-object element makes
     * optJSONObject return null, and the NullPointerException that follows is caught the same way.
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
