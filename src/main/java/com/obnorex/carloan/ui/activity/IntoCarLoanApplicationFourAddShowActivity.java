/*
 * Shows one car-loan contact, lets the user delete it or close the screen, and can send a contact
 * record. setDataToView depends on getIntentData having already stored the extras. It loads the
 * bundled region data into three nested lists, and only when the update extra equals "update" it
 * fills the inputs and id holders from the passed bean and shows the delete button. Network calls
 * go through a BasePresenter with this activity as callback, and onRequestSuccess dispatches on
 * the response type: a relation dictionary opens a bottom popup picker, while a submit or delete
 * success closes the screen. Clicks from the bound views and from the popup's two labels all
 * arrive in onMyClick.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Context;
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
import com.obnorex.carloan.model.IntoCarLoanApplicationFourGxBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationFourNewDeleteBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationFourNewSubmitBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationFourShowBean;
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 车贷申请四联系人查看页面
 */
public class IntoCarLoanApplicationFourAddShowActivity extends BaseIntoActivity implements BaseView {
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.bt_queding)
    Button mBtQueding;
    @BindView(R.id.et_dwdz)
    EditText mEtDwdz;
    @BindView(R.id.et_dwmc)
    EditText mEtDwmc;
    @BindView(R.id.et_jtdz)
    EditText mEtJtdz;
    @BindView(R.id.et_shouji)
    EditText mEtShouji;
    @BindView(R.id.et_xingming)
    EditText mEtXingming;
    @BindView(R.id.et_zuoji)
    EditText mEtZuoji;
    @BindView(R.id.rl_dwdz)
    RelativeLayout mRlDwdz;
    @BindView(R.id.rl_dwmc)
    RelativeLayout mRlDwmc;
    @BindView(R.id.rl_guanxi)
    RelativeLayout mRlGuanxi;
    @BindView(R.id.rl_jtdz)
    RelativeLayout mRlJtdz;
    @BindView(R.id.rl_shouji)
    RelativeLayout mRlShouji;
    @BindView(R.id.rl_xingming)
    RelativeLayout mRlXingming;
    @BindView(R.id.rl_zuoji)
    RelativeLayout mRlZuoji;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_dw)
    TextView mTvDw;
    @BindView(R.id.tv_dwdz)
    TextView mTvDwdz;
    @BindView(R.id.tv_dwmc)
    TextView mTvDwmc;
    @BindView(R.id.tv_guanxi)
    TextView mTvGuanxi;
    @BindView(R.id.tv_gx)
    TextView mTvGx;
    @BindView(R.id.tv_jt)
    TextView mTvJt;
    @BindView(R.id.tv_jtdz)
    TextView mTvJtdz;
    @BindView(R.id.tv_shouji)
    TextView mTvShouji;
    @BindView(R.id.tv_xingming)
    TextView mTvXingming;
    @BindView(R.id.tv_zuoji)
    TextView mTvZuoji;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    private Intent mIntent;
    /**
     * These start empty, but getIntentData replaces appIdNew, state and update with getStringExtra
     * results, which are null for an absent extra.
     */
    private String appIdNew = "";
    private String state = "";
    private String update = "";
    /**
     * Assigned only in update mode from the bean. Otherwise deleteData sends the initial value.
     */
    private String contactId = "";
    private BasePresenter mBasePresenter;
    /**
     * Only read when update is "update". In other modes it may be null and is not touched.
     */
    private IntoCarLoanApplicationFourShowBean.DataEntity.CarContactsEntity bean;
    /**
     * window and pcv_select are recreated on every showPopwindow call. onMyClick uses window only
     * for the popup's own labels, which exist only while a popup has been built.
     */
    private PopupWindow window;
    private PickerScrollView pcv_select;
    private List<PickerSelectBean> listGx;
    /**
     * Only assigned here, so in the shown code both the picker listener and the done branch always
     * act on the relation choice.
     */
    private String selectFlag = "GX";
    /**
     * selectGx holds the display text and selectGxN the id of the pending relation choice.
     * submitData sends the id, while the text reaches mTvGuanxi only when done is pressed.
     */
    private String selectGx = "";
    private String selectGxN = "";
    /**
     * Home-address holders, set either from the bean in update mode or by the region picker with
     * flag "Jt", and sent by submitData.
     */
    private String SelectprovinceId;
    private String SelectcityId;
    private String SelectcountId;
    private String SelectprovinceName;
    private String SelectcityName;
    private String SelectcountyName;
    /**
     * Work-address counterparts, set from the bean or by the region picker with any flag other
     * than "Jt".
     */
    private String SelectprovinceDwId;
    private String SelectcityDwId;
    private String SelectcountDwId;
    private String SelectprovinceDwName;
    private String SelectcityDwName;
    private String SelectcountyDwName;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_four_add_show;
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.tjlxr));
        // The region data is parsed synchronously here, before any picker that reads options1Items
        // to options3Items can open.
        initJsonData();
        // The presenter is created here, so deleteData, submitData and the dictionary request must
        // not run before setDataToView.
        mBasePresenter = new BaseSpecificPresenterImpl();
        EditTextUtils.setEditState(mEtXingming, false);
        EditTextUtils.setEditState(mEtShouji, false);
        EditTextUtils.setEditState(mEtZuoji, false);
        EditTextUtils.setEditState(mEtJtdz, false);
        EditTextUtils.setEditState(mEtDwmc, false);
        EditTextUtils.setEditState(mEtDwdz, false);
        // Only the exact value "update" enters this branch. Any other value hides the delete
        // button and leaves the inputs empty.
        if (!StringUtils.isEmpty(update) && update.equals("update")) {
            btDelete.setVisibility(View.VISIBLE);
            // Values go into the same holders the pickers write and submitData reads, so a submit
            // sends these unless a picker replaces them.
            selectGxN = bean.getContactRelation();
            SelectprovinceId = bean.getContactProvince();
            SelectcityId = bean.getContactProvince();
            SelectcountId = bean.getContactProvince();
            SelectprovinceDwId = bean.getContactComProvince();
            // String concatenation converts the getter's value to text. A null object result
            // becomes the text "null" rather than staying null.
            SelectcityDwId = bean.getContactComCity() + "";
            SelectcountDwId = bean.getContactComCounty();
            contactId = bean.getContactId() + "";
            mEtXingming.setText(bean.getContactName());
            mTvGuanxi.setText(bean.getContactRelationName());
            mEtShouji.setText(bean.getContactMobile());
            mEtZuoji.setText(bean.getContactPhone());
            // Province, city and county names are joined with single spaces, the same layout the
            // region picker writes into this label.
            mTvJtdz.setText(bean.getContactProvinceName() + " " + bean.getContactCityName() + " " + bean.getContactCountyName());
            mEtJtdz.setText(bean.getContactAddress());
            mEtDwmc.setText(bean.getContactComName());
            mTvDwdz.setText(bean.getContactComProvinceName() + " " + bean.getContactComCityName() + " " + bean.getContactComCountyName());
            mEtDwdz.setText(bean.getContactComAddress());
        } else {
            btDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");
        state = mIntent.getStringExtra("state");
        update = mIntent.getStringExtra("update");
        // The Serializable extra is cast to the contact entity. A different type stored under this
        // key fails here with ClassCastException.
        bean = (IntoCarLoanApplicationFourShowBean.DataEntity.CarContactsEntity) mIntent.getSerializableExtra("IntoCarLoanApplicationFourShowBean");
    }

    @Override
    @OnClick({R.id.rl_guanxi, R.id.rl_jtdz, R.id.rl_dwdz, R.id.bt_delete, R.id.bt_queding})
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.bt_queding:
                // Closes the screen without sending any request.
                this.finish();
                break;
            // tv_qx and tv_wc exist only inside the popup, so window has been assigned whenever
            // these cases run.
            case R.id.tv_qx://取消
                window.dismiss();
                break;
            case R.id.bt_delete:
                deleteData();
                break;
            case R.id.tv_wc://完成
                LogUtils.v("TAG", "selectFlag:" + selectFlag);
                // Text is written only on done. Cancelling leaves mTvGuanxi unchanged, but
                // selectGx and selectGxN keep whatever entry was last scrolled to.
                if (selectFlag.equals("GX")) {
                    mTvGuanxi.setText(selectGx);
                }
                window.dismiss();
                break;
        }
    }

    public void deleteData() {
        // Only contactId is sent. The reply arrives in onRequestSuccess as an
        // IntoCarLoanApplicationFourNewDeleteBean.
        Map<String, String> map = new HashMap<>();
        map.put("contactId", contactId);
        LogUtils.v("TAG", "four删除：" + contactId);
        mBasePresenter.getData("http://203.0.113.10/app/carapp/delContact.do",
                map, IntoCarLoanApplicationFourNewDeleteBean.class, this);
    }

    public void submitData() {
        // The contact is built as a flat string map, turned into JSON by ChangeToJsonUtils and
        // sent as the single jsonData parameter. A successful
        // IntoCarLoanApplicationFourNewSubmitBean reply closes the screen.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);
        mapData.put("pageNo", "5");
        // In update mode the bean's id is sent. Otherwise the contactId key is still present, with
        // an empty value.
        if (!StringUtils.isEmpty(update) && update.equals("update")) {
            mapData.put("contactId", bean.getContactId() + "");
        } else {
            mapData.put("contactId", "");
        }
        // Inputs are trimmed text. The region and relation values come from the holder fields,
        // which stay null if neither the bean nor a picker set them.
        mapData.put("contactName", mEtXingming.getText().toString().trim());
        mapData.put("contactRelation", selectGxN);
        mapData.put("contactMobile", mEtShouji.getText().toString().trim());
        mapData.put("contactPhone", mEtZuoji.getText().toString().trim());
        mapData.put("contactProvince", SelectprovinceId);
        mapData.put("contactCity", SelectcityId);
        mapData.put("contactCounty", SelectcountId);
        mapData.put("contactAddress", mEtJtdz.getText().toString().trim());
        mapData.put("contactComName", mEtDwmc.getText().toString().trim());
        mapData.put("contactComProvince", SelectprovinceDwId);
        mapData.put("contactComCity", SelectcityDwId);
        mapData.put("contactComCounty", SelectcountDwId);
        mapData.put("contactComAddress", mEtDwdz.getText().toString().trim());
        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "four保存：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/saveContact.do",
                map, IntoCarLoanApplicationFourNewSubmitBean.class, this);
    }

    public void getIntoCarLoanApplicationOneGtjkrData() {
        // The progress dialog opened here is hidden by onRequestSuccess or onRequestError. The
        // IntoCarLoanApplicationFourGxBean reply type selects the popup branch.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "relation");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map,
                IntoCarLoanApplicationFourGxBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T t) {
        hideProgressDialog();
        // Dispatch is by the runtime type of the parsed reply, which is the class passed to
        // getData for that request.
        if (t instanceof IntoCarLoanApplicationFourGxBean) {
            IntoCarLoanApplicationFourGxBean intoCarLoanApplicationFourGxBean = (IntoCarLoanApplicationFourGxBean) t;
            if (intoCarLoanApplicationFourGxBean.isSuccess()) {
                listGx = new ArrayList<>();
                for (int i = 0; i < intoCarLoanApplicationFourGxBean.getData().size(); i++) {
                    // Each dictionary entry becomes a PickerSelectBean of display text and id.
                    // Appending "" turns a null value into the text "null".
                    listGx.add(new PickerSelectBean(intoCarLoanApplicationFourGxBean.getData().get(i).getName() + ""
                            , intoCarLoanApplicationFourGxBean.getData().get(i).getCodeN() + ""));
                }
                // The first entry is pre-chosen to match setSelected(0) in setSelectData, so done
                // without scrolling uses it. The list must be non-empty here, since get(0) throws
                // otherwise.
                selectGx = listGx.get(0).getShowConetnt();
                selectGxN = listGx.get(0).getShowId();
                showPopwindow(listGx);
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationFourGxBean.getMessage());
            }
        } else if (t instanceof IntoCarLoanApplicationFourNewSubmitBean) {
            IntoCarLoanApplicationFourNewSubmitBean intoCarLoanApplicationFourNewSubmitBean = (IntoCarLoanApplicationFourNewSubmitBean) t;
            if (intoCarLoanApplicationFourNewSubmitBean.isSuccess()) {
                finish();
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationFourNewSubmitBean.getMessage());
            }
        } else if (t instanceof IntoCarLoanApplicationFourNewDeleteBean) {
            IntoCarLoanApplicationFourNewDeleteBean intoCarLoanApplicationFourNewDeleteBean = (IntoCarLoanApplicationFourNewDeleteBean) t;
            if (intoCarLoanApplicationFourNewDeleteBean.isSuccess()) {
                // finish only schedules closing, so the toast that follows still shows using this
                // context.
                this.finish();
                ToastUtils.showLongCenter(this, intoCarLoanApplicationFourNewDeleteBean.getMessage());
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationFourNewDeleteBean.getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
        // Only the dialog is hidden. No message is shown and no field changes.
        hideProgressDialog();
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    private TextView tv_qx, tv_wc;

    /**
     * Each call inflates a new popup, wires its labels and picker, shows it at the bottom of the
     * window and dims the activity until a dismissal restores full opacity.
     */
    private void showPopwindow(List<PickerSelectBean> list) {
        View view = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pop_select, null);
        pcv_select = (PickerScrollView) view.findViewById(R.id.pcv_select);
        tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        // The labels' clicks go to this activity and end up in onMyClick via the tv_qx and tv_wc
        // cases.
        tv_qx.setOnClickListener(this);
        tv_wc.setOnClickListener(this);
        setSelectData(list);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // bt_queding only supplies the window to attach to. The position comes from Gravity.BOTTOM
        // with zero offsets.
        window.showAtLocation(
                findViewById(R.id.bt_queding), Gravity.BOTTOM, 0, 0);// 在窗口底部显示
        // The activity is dimmed to half opacity while the popup is up. The dismiss listener below
        // sets it back to 1.
        backgroundAlpha(0.5f);
        // Runs on every way the popup closes, so the dim is always undone, including after cancel
        // and done.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window, e.g. 0.5 while the popup shows and 1 after.
     * FLAG_DIM_BEHIND is added on each call and never cleared in the shown code.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void setSelectData(List<PickerSelectBean> list) {
        pcv_select.setData(list);
        // Index 0 matches the first-entry defaults chosen in onRequestSuccess. The listener then
        // tracks any later scrolling.
        pcv_select.setSelected(0);
        pcv_select.setOnSelectListener(pickerListener);
    }

    /**
     * showPickerView takes a parameter of the same name, which hides this field inside that
     * method.
     */
    private String selectSsqFlag = "Jt";
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

        // Records the pending relation choice on each selection without touching the UI; the label
        // waits for done.
        @Override
        public void onSelect(PickerSelectBean pickersel) {
            if (selectFlag.equals("GX")) {
                selectGx = pickersel.getShowConetnt();
                selectGxN = pickersel.getShowId();
            }
        }
    };

    private void showPickerView(String selectSsqFlag) {// 弹出选择器
        // Opens a three-level region picker over options1Items to options3Items. The flag chooses
        // the target: "Jt" fills the home holders and mTvJtdz, and any other value fills the work
        // holders and mTvDwdz.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(option2)
                        + " " + options3Items.get(options1).get(option2).get(options3);
                if (selectSsqFlag.equals("Jt")) {
                    // The holders receive the picked display texts themselves; no separate codes
                    // are looked up.
                    SelectprovinceId = options1Items.get(options1).getPickerViewText();
                    SelectcityId = options2Items.get(options1).get(option2);
                    SelectcountId = options3Items.get(options1).get(option2).get(options3);
                    mTvJtdz.setText(tx);
                } else {
                    SelectprovinceDwId = options1Items.get(options1).getPickerViewText();
                    SelectcityDwId = options2Items.get(options1).get(option2);
                    SelectcountDwId = options3Items.get(options1).get(option2).get(options3);
                    mTvDwdz.setText(tx);
                }
            }
        })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                .setSubmitColor(0xFF26C489)//确定按钮文字颜色
                .setCancelColor(0xFF26C489)//取消按钮文字颜色
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * These are parallel lists with matching indexes: options2Items.get(i) holds the city names of
     * province i, and options3Items.get(i).get(c) holds the areas of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private void initJsonData() {//解析数据
        // Reads province_data.json from assets, parses it and fills the three lists. options1Items
        // is replaced, but the other two are appended to, so this should run once per activity.
        String JsonData = JsonFileReader.getJson(this, "province_data.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

		/*添加省份数据*/
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
				/*添加地区*/
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with a null or empty area list gets one empty string. Every city then
                    // has at least one third-level entry for the picker to index.
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);
                    }
                }
                Province_AreaList.add(City_AreaList);
            }
            /*添加城市数据*/
            options2Items.add(CityList);
            /*添加地区数据*/
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Parses the text as a JSON array and maps each object to JsonBean with Gson. Any exception is
     * printed and the entries parsed so far are returned, so bad input yields a partial or empty
     * list instead of an error.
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
