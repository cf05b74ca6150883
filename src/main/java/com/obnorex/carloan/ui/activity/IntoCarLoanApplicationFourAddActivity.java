/*
 * Lets the user add or edit one contact on a car-loan application and save or delete it on the
 * server. Intent extras pick the mode: in update mode the serialized contact fills the form and
 * the delete button shows. The relationship comes from a dictionary request shown in a popup
 * wheel, and the home and work regions come from a three-level picker built from a bundled JSON
 * asset. Submit checks the fields, waits one second, then posts a JSON payload. Every server reply
 * comes back to onRequestSuccess, which handles it by its response type.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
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
import com.obnorex.carloan.model.IntoCarLoanApplicationFourGxBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationFourNewDeleteBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationFourNewSubmitBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationFourShowBean;
import com.obnorex.carloan.model.PickerSelectBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.Ssq.JsonBean;
import com.obnorex.carloan.utils.Ssq.JsonFileReader;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;
import com.obnorex.carloan.widget.PickerScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 进件-联系人更新和新增
 */
public class IntoCarLoanApplicationFourAddActivity extends BaseIntoActivity implements BaseView {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_xingming)
    TextView mTvXingming;
    @BindView(R.id.et_xingming)
    EditText mEtXingming;
    @BindView(R.id.rl_xingming)
    RelativeLayout mRlXingming;
    @BindView(R.id.tv_gx)
    TextView mTvGx;
    @BindView(R.id.tv_guanxi)
    TextView mTvGuanxi;
    @BindView(R.id.rl_guanxi)
    RelativeLayout mRlGuanxi;
    @BindView(R.id.tv_shouji)
    TextView mTvShouji;
    @BindView(R.id.et_shouji)
    EditText mEtShouji;
    @BindView(R.id.rl_shouji)
    RelativeLayout mRlShouji;
    @BindView(R.id.tv_zuoji)
    TextView mTvZuoji;
    @BindView(R.id.et_zuoji)
    EditText mEtZuoji;
    @BindView(R.id.rl_zuoji)
    RelativeLayout mRlZuoji;
    @BindView(R.id.tv_jt)
    TextView mTvJt;
    @BindView(R.id.tv_jtdz)
    TextView mTvJtdz;
    @BindView(R.id.rl_jtdz)
    RelativeLayout mRlJtdz;
    @BindView(R.id.et_jtdz)
    EditText mEtJtdz;
    @BindView(R.id.tv_dwmc)
    TextView mTvDwmc;
    @BindView(R.id.et_dwmc)
    EditText mEtDwmc;
    @BindView(R.id.rl_dwmc)
    RelativeLayout mRlDwmc;
    @BindView(R.id.tv_dw)
    TextView mTvDw;
    @BindView(R.id.tv_dwdz)
    TextView mTvDwdz;
    @BindView(R.id.rl_dwdz)
    RelativeLayout mRlDwdz;
    @BindView(R.id.et_dwdz)
    EditText mEtDwdz;
    @BindView(R.id.bt_queding)
    Button mBtQueding;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @BindView(R.id.bt_delete)
    Button btDelete;
    /**
     * Created in setDataToView; every request method here (save, delete, dictionary) goes through
     * this presenter and reports back to this activity as the BaseView.
     */
    private BasePresenter mBasePresenter;
    private Intent mIntent;
    /**
     * Filled from intent extras in getIntentData; appIdNew becomes the appId of the saved payload.
     */
    private String appIdNew = "";
    private String state = "";
    /**
     * Only the exact value "update" turns on edit mode, both in setDataToView and in submitData.
     */
    private String update = "";
    /**
     * Set only in update mode, from the contact bean; deleteData sends it as the key of the
     * contact to remove.
     */
    private String contactId = "";
    /**
     * Only "GX" is ever assigned, so wheel selections and the confirm button always apply to the
     * relationship field.
     */
    private String selectFlag = "GX";
    /**
     * Display name and code follow the wheel as it scrolls, while selectGxN holds the committed
     * code that is submitted; the temp code is copied into it only when the user taps confirm, so
     * cancelling keeps the earlier choice.
     */
    private String selectGx = "";
    private String selectGxN = "";
    private String selectGxNTemp = "";
    /**
     * Rebuilt from each dictionary response as (name, code) pairs for the popup wheel.
     */
    private List<PickerSelectBean> listGx;
    private PopupWindow window;
    private TextView tv_qx;
    private TextView tv_wc;
    private PickerScrollView pcv_select;
    /**
     * Region codes for the home address, set by the picker or pre-filled in update mode and sent
     * as contactProvince, contactCity and contactCounty.
     */
    private  String SelectprovinceId;
    private  String SelectcityId;
    private  String SelectcountId;
    /**
     * Region codes for the work address, filled the same way and sent as the contactCom* fields;
     * they stay unset unless picked or pre-filled.
     */
    private  String SelectprovinceDwId;
    private  String SelectcityDwId;
    private  String SelectcountDwId;
    private  String SelectprovinceName;
    private  String SelectcityName;
    private  String SelectcountyName;
    private  String SelectprovinceDwName;
    private  String SelectcityDwName;
    private  String SelectcountyDwName;
    /**
     * Contact passed in through the intent; it is read only in update mode.
     */
    private IntoCarLoanApplicationFourShowBean.DataEntity.CarContactsEntity bean;

    /**
     * Parallel picker data indexed as [province], [province][city] and [province][city][area]; all
     * three must keep the same shape or the picker's indexes go out of range.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * "Jt" means the home address and "Dw" the work address.
     */
    private String selectSsqFlag="Jt";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_four_add;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        // initJsonData must run before either region row is tapped, because showPickerView reads
        // the lists it fills.
        getToolbarTitle().setText(getResources().getString(R.string.tjlxr));
        initJsonData();
         mBasePresenter = new BaseSpecificPresenterImpl();
        // Edit mode: copy the stored codes into the selection fields first, so a save without
        // touching the pickers sends the same codes again.
        if (!StringUtils.isEmpty(update) && update.equals("update")) {
            btDelete.setVisibility(View.VISIBLE);

            selectGxN = bean.getContactRelation();
            SelectprovinceId = bean.getContactProvince();
            SelectcityId = bean.getContactCity();
            SelectcountId = bean.getContactCounty();
            SelectprovinceDwId = bean.getContactComProvince();
            // Concatenating with "" turns the bean values into strings for the request map.
            SelectcityDwId = bean.getContactComCity()+"";
            SelectcountDwId = bean.getContactComCounty();
            contactId=bean.getContactId()+"";

            mEtXingming.setText(bean.getContactName());
            mTvGuanxi.setText(bean.getContactRelationName());
            mEtShouji.setText(bean.getContactMobile());
            mEtZuoji.setText(bean.getContactPhone());
            // Region text uses the same space-separated "province city county" form that the
            // picker writes.
            mTvJtdz.setText(bean.getContactProvinceName()+" "+bean.getContactCityName()+" "+bean.getContactCountyName());
            mEtJtdz.setText(bean.getContactAddress());
            mEtDwmc.setText(bean.getContactComName());
            mTvDwdz.setText(bean.getContactComProvinceName()+" "+bean.getContactComCityName()+" "+bean.getContactComCountyName());
            mEtDwdz.setText(bean.getContactComAddress());

        }else{
            btDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");
        state = mIntent.getStringExtra("state");
        update = mIntent.getStringExtra("update");
        // The contact arrives as a Serializable extra; it can be absent in add mode, where it is
        // never read.
        bean = (IntoCarLoanApplicationFourShowBean.DataEntity.CarContactsEntity) mIntent.getSerializableExtra("IntoCarLoanApplicationFourShowBean");

    }

    /**
     * tv_qx and tv_wc are not bound here; they reach this method because showPopwindow sets the
     * activity as their click listener.
     */
    @OnClick({R.id.rl_guanxi, R.id.rl_jtdz, R.id.rl_dwdz, R.id.bt_delete, R.id.bt_queding})
    @Override
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.bt_queding:
                // Checks run in order and stop at the first failure with a toast: name,
                // relationship text, mobile present, mobile format, home region, home street
                // address. Landline and all work fields are optional.
                if (StringUtils.isEmpty(mEtXingming.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入姓名");
                    return;
                } else if (StringUtils.isEmpty(mTvGuanxi.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请选择关系");
                    return;
                } else if (StringUtils.isEmpty(mEtShouji.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入手机号");
                    return;
                } else if (!StringUtils.checkPhoneNum(mEtShouji.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(this, "请输入正确的手机号");
                    return;
                }  else if (StringUtils.isEmpty(mTvJtdz.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请选择家庭地址");
                    return;
                } else if (StringUtils.isEmpty(mEtJtdz.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入具体地址");
                    return;
                }
                // Disabling the button blocks a second submit while this one is in flight; only a
                // failed save reply enables it again.
                mBtQueding.setEnabled(false);
                showProgressDialog();
                // The save starts after a 1000 ms delay, with the progress dialog already showing;
                // submitData shows the dialog again before it sends.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        submitData();
                    }
                }, 1000);
                break;
            // Cancel closes the popup without touching selectGxN.
            case R.id.tv_qx:
                window.dismiss();
                break;
            case R.id.rl_guanxi:
                selectFlag = "GX";
                getIntoCarLoanApplicationOneGtjkrData();
                break;
            case R.id.bt_delete:
                deleteData();
                break;
            case R.id.rl_jtdz:
                selectSsqFlag="Jt";
                showPickerView(selectSsqFlag);
                break;
            case R.id.rl_dwdz:
                selectSsqFlag="Dw";
                showPickerView(selectSsqFlag);

                break;
            // Confirm commits the wheel's current name and code; the popup's dismiss listener then
            // restores the background.
            case R.id.tv_wc:
                LogUtils.v("TAG","selectFlag:"+selectFlag);
                if (selectFlag.equals("GX")) {
                    mTvGuanxi.setText(selectGx);
                    selectGxN = selectGxNTemp;
                }
                window.dismiss();
                break;
        }
    }

    //删除功能
    public void deleteData() {
        // Sent with whatever contactId holds; the delete button is visible only in update mode,
        // where contactId was set from the bean.
        Map<String, String> map = new HashMap<>();
        map.put("contactId", contactId);
        LogUtils.v("TAG","four删除："+contactId);
        mBasePresenter.getData(
                "http://203.0.113.10/app/carapp/delContact.do",    //网址
                map,                                               //数据
                IntoCarLoanApplicationFourNewDeleteBean.class,     //返回实体类
                this);
    }

    //提交保存
    public void submitData() {
        // Builds the save payload; an empty contactId marks a new contact, and the bean's id marks
        // an edit of an existing one.
        showProgressDialog();
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);
        // Fixed page number sent with every save from this screen.
        mapData.put("pageNo", "5");//分类传参
        if (!StringUtils.isEmpty(update)&&update.equals("update")){
            mapData.put("contactId", bean.getContactId()+"");//详情字段
        }else{
            mapData.put("contactId", "");//详情字段

        }
        mapData.put("contactName", mEtXingming.getText().toString().trim());//姓名
        // Sends the committed relationship code, not the displayed text; the validation above
        // checks only the displayed text.
        mapData.put("contactRelation", selectGxN);//关系
        mapData.put("contactMobile", mEtShouji.getText().toString().trim());//手机
        mapData.put("contactPhone", mEtZuoji.getText().toString().trim());//座机
        mapData.put("contactProvince", SelectprovinceId);//家里省
        mapData.put("contactCity", SelectcityId);//家里市
        mapData.put("contactCounty", SelectcountId);//家里区
        mapData.put("contactAddress", mEtJtdz.getText().toString().trim());//家里具体地址
        mapData.put("contactComName", mEtDwmc.getText().toString().trim());//单位名称
        mapData.put("contactComProvince", SelectprovinceDwId);//单位省
        mapData.put("contactComCity", SelectcityDwId);//单位市
        mapData.put("contactComCounty", SelectcountDwId);//单位区
        mapData.put("contactComAddress", mEtDwdz.getText().toString().trim());//单位具体地址

        // The whole payload goes as one JSON string under the single key jsonData.
        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG","four保存："+ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData(
                "http://203.0.113.10/app/carapp/saveContact.do",        //网址
                map,                                                    //数据
                IntoCarLoanApplicationFourNewSubmitBean.class,          //返回实体类
                this);
    }

    /**
     * Requests the "relation" dictionary; onRequestSuccess opens the selection popup when the
     * reply succeeds.
     */
    public void getIntoCarLoanApplicationOneGtjkrData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "relation");
        map.put("parentKeyProp", "");
        mBasePresenter.getData(
                "http://203.0.113.10/app/sys/data/dictionary.do",      //网址
                map,                                    //数据
                IntoCarLoanApplicationFourGxBean.class, //返回实体类
                this);
    }


    ///获取数据
    @Override
    public <T> void onRequestSuccess(T data) {
        // The dialog is hidden for every reply type before the reply is handled.
        hideProgressDialog();
        if (data instanceof IntoCarLoanApplicationFourGxBean) {
            IntoCarLoanApplicationFourGxBean intoCarLoanApplicationFourGxBean = (IntoCarLoanApplicationFourGxBean) data;
            if (intoCarLoanApplicationFourGxBean.isSuccess()) {
                listGx = new ArrayList<>();
                // Each dictionary entry becomes a PickerSelectBean of display name and code.
                for (int i = 0; i < intoCarLoanApplicationFourGxBean.getData().size(); i++) {
                    listGx.add(new PickerSelectBean("" + intoCarLoanApplicationFourGxBean.getData().get
                            (i).getName(),""+intoCarLoanApplicationFourGxBean.getData().get(i).getCodeN()));
                }
                // Takes the first entry as the default so that confirming without scrolling picks
                // it; this matches setSelected(0) in setSelectData.
                selectGx = listGx.get(0).getShowConetnt();
                selectGxNTemp = listGx.get(0).getShowId();
                showPopwindow(listGx);
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationFourGxBean.getMessage());
            }
        }else if (data instanceof IntoCarLoanApplicationFourNewSubmitBean) {
            IntoCarLoanApplicationFourNewSubmitBean intoCarLoanApplicationFourNewSubmitBean = (IntoCarLoanApplicationFourNewSubmitBean) data;
            if (intoCarLoanApplicationFourNewSubmitBean.isSuccess()) {
                // Success closes the screen; the server message is still shown as a toast.
                finish();
                ToastUtils.showLongCenter(this, intoCarLoanApplicationFourNewSubmitBean.getMessage());//提示 保存成功
            } else {
                // A failed save leaves the form open and the button enabled again so the user can
                // retry.
                mBtQueding.setEnabled(true);
                ToastUtils.showLongCenter(this, intoCarLoanApplicationFourNewSubmitBean.getMessage());
            }
        }else if (data instanceof IntoCarLoanApplicationFourNewDeleteBean) {
            IntoCarLoanApplicationFourNewDeleteBean intoCarLoanApplicationFourNewDeleteBean = (IntoCarLoanApplicationFourNewDeleteBean) data;
            // Success closes the screen; a failed delete only shows the server message.
            if (intoCarLoanApplicationFourNewDeleteBean.isSuccess()) {
                finish();
                ToastUtils.showLongCenter(this, intoCarLoanApplicationFourNewDeleteBean.getMessage());//提示 删除成功
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationFourNewDeleteBean.getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
        // Only the progress dialog is cleared here; the submit button keeps whatever state it had.
        hideProgressDialog();
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    /**
     * A new popup and wheel are built for each dictionary reply, and tv_qx, tv_wc and pcv_select
     * are replaced each time.
     */
    private void showPopwindow(List<PickerSelectBean> list) {
        //设置contentView
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_select, null);
        pcv_select = (PickerScrollView) contentView.findViewById(R.id.pcv_select);
        tv_qx = (TextView) contentView.findViewById(R.id.tv_qx);
        tv_wc = (TextView) contentView.findViewById(R.id.tv_wc);
        tv_qx.setOnClickListener(this);
        tv_wc.setOnClickListener(this);
        setSelectData(list);
        window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background drawable, the popup can be closed by the back key or a touch
        // outside it, and the dismiss listener then restores the dim.
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The confirm button serves only as the anchor that provides a window token; the popup
        // sits at the bottom of the screen.
        window.showAtLocation(findViewById(R.id.bt_queding), Gravity
                .BOTTOM, 0, 0);
        // Dims the activity to half while the popup is open; the dismiss listener below brings it
        // back to 1 on every close path.
        backgroundAlpha(0.5f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    // 设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's own window attributes; the dim flag is added on
        // every call, including when restoring to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Wheel data, the initial selection at index 0 and the listener are set together, so the
     * wheel's first row and the preselected default agree.
     */
    private void setSelectData(List<PickerSelectBean> list) {
        pcv_select.setData(list);
        pcv_select.setSelected(0);
        pcv_select.setOnSelectListener(pickerListener);
    }

    /**
     * Scrolling only updates the temporary name and code; nothing is committed until tv_wc is
     * tapped.
     */
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

        @Override
        public void onSelect(PickerSelectBean pickerSelectBean) {
            if (selectFlag.equals("GX")) {
                selectGx = pickerSelectBean.getShowConetnt();
                selectGxNTemp = pickerSelectBean.getShowId();
            }
        }
    };

    //          level级别  省级  ：  市级   ：    区级
    //住址选择
    private void showPickerView(String selectSsq) {//弹出选择器
        // The callback receives three indexes. The text comes from the string lists, while the
        // codes come from the same JsonBean tree at the same indexes. For example, (2, 0, 5) means
        // the third province, its first city and that city's sixth area.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " "
                        + options2Items.get(options1).get(option2)
                        + " "
                        + options3Items.get(options1).get(option2).get(options3);
                // The selectSsq argument, not the field, decides which address the result fills,
                // because the callback captures the value passed when the picker was built.
                if (selectSsq.equals("Jt")){
                    SelectprovinceId=options1Items.get(options1).getId();
                    SelectcityId=options1Items.get(options1).getCityList().get(option2).getId();
                    SelectcountId=options1Items.get(options1).getCityList().get(option2).getAreaId().get(options3);
                    mTvJtdz.setText(tx);
                }else{
                    SelectprovinceDwId=options1Items.get(options1).getId();
                    SelectcityDwId=options1Items.get(options1).getCityList().get(option2).getId();
                    SelectcountDwId=options1Items.get(options1).getCityList().get(option2).getAreaId().get(options3);
                    mTvDwdz.setText(tx);
                }
            }
        })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                .setSubmitColor(0xff26c489)
                .setCancelColor(0xff26c489)
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .build();
        // The three lists must line up, which initJsonData ensures by adding one city list and one
        // area list per province.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Reads and parses the province asset once. options1Items is replaced, but options2Items and
     * options3Items are appended to, so each further call would add a duplicate set of cities and
     * areas.
     */
    private void initJsonData() {

        String JsonData = JsonFileReader.getJson(this, "province_data.json");//获取地址数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体,并解析

    /*
      添加省份数据

      注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
      PickerView会通过getPickerViewText方法获取字符串显示出来。
     */
        options1Items = jsonBean;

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
                    // A city with a null or empty area list gets one empty entry, so the third
                    // wheel still has a row for it.
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                // Area lists are added per city in the same order as CityList, which keeps
                // [province][city] indexes valid for both levels.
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
     * Turns each element of the JSON array into a JsonBean with Gson. If the text or any element
     * fails, parsing stops and the entries already parsed are returned; for example, a bad third
     * element yields two entries, and unparsable text yields an empty list.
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
