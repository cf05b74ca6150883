/*
 * Shows one page of a car-loan application, with company-related values sent under keys such as
 * commonComName, commonComDuty and commonMonthlyIncome, and moves the user backward or forward
 * through the flow. setDataToView creates the presenter, builds a province, city and area tree
 * from a JSON file and asks the server for page 8 through showData. Replies come back through
 * onRequestSuccess, which tells requests apart only by bean type. The page reply fills the views
 * and keeps the type and region codes that submitData sends back. A bottom popup picker, a region
 * picker and a date dialog write their choices into the matching text views.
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
import com.obnorex.carloan.base.BaseActivity;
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
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Acts as both the screen and the BaseView: every presenter request passes this activity as the
 * view, and the reply handling lives in onRequestSuccess and onRequestError below.
 */
public class IntoCarLoanApplicationSevenShowActivity extends BaseActivity implements BaseView {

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
    /**
     * mTvRzsj holds the date as text and is submitted verbatim as commonComAddDate; showDateDialog
     * writes it in yyyy-MM-dd form.
     */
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
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    @BindView(R.id.tv_lx)
    TextView mTvLx;
    /**
     * Shows only the type name; the matching code is kept separately in selectDwlxN.
     */
    @BindView(R.id.tv_dwlx)
    TextView mTvDwlx;
    @BindView(R.id.rl_dwlx)
    RelativeLayout mRlDwlx;


    /**
     * Created in setDataToView before showData runs; any request method called earlier would
     * dereference null.
     */
    private BasePresenter mBasePresenter;

    private Intent mIntent;

    /**
     * appIdNew and state come from the launching intent and are forwarded unchanged to the next
     * page; appIdNew also identifies the application in every page request.
     */
    private String appIdNew = "";
    /**
     * Today's date as yyyy-MM-dd, formatted with the device's default time zone and locale.
     */
    private String date;
    private Dialog dateDialog;

    private String state = "";
    private String tJFlag = "";

    /**
     * window, pcv_select, tv_qx and tv_wc are created anew by each showPopwindow call; the tv_qx
     * and tv_wc cases in onMyClick dereference window, so they assume a popup has been shown.
     */
    private PopupWindow window;
    private PickerScrollView pcv_select;
    private TextView tv_qx;
    private TextView tv_wc;

    /**
     * Assigned only here, so the DWLX check in the confirm case always passes in this class.
     */
    private String selectFlag = "DWLX";

    /**
     * The type name and code currently highlighted in the popup; selectDwlx reaches mTvDwlx only
     * on confirm, while selectDwlxN is what submitData sends as commonComType.
     */
    private String selectDwlx = "";
    private String selectDwlxN = "";

    private List<PickerSelectBean> listDwlx;

    /**
     * Three parallel levels for the region picker: options1Items[i] is province i,
     * options2Items[i] its city names, and options3Items[i][c] the area names of city c. For a
     * province with two cities where the second has no areas, options3Items[i] is [[a, b], [""]].
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();

    /**
     * Hold the region codes read from the page reply so that submitData can return them; the
     * region picker overwrites them with the picked display names.
     */
    private String SelectprovinceId;
    private String SelectcityId;
    private String SelectcountId;
    private String SelectprovinceName;
    private String SelectcityName;
    private String SelectcountyName;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_seven_show;
    }

    @Override
    protected void onInitView() {

    }

    /**
     * Order matters here: the presenter must exist before showData sends its request, and showData
     * must run after getIntentData has stored appIdNew.
     */
    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.gtsqrzyxx));
        mBasePresenter = new BaseSpecificPresenterImpl();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date = sdf.format(new Date());

        // Fills the region lists once; initJsonData appends to options2Items and options3Items, so
        // a second call would leave them out of step with options1Items.
        initJsonData();

        showData();


        EditTextUtils.formatMoney(mEtPjyzc);
        EditTextUtils.formatMoney(mEtYgzsr);
        EditTextUtils.formatMoney(mEtQtysr);

        EditTextUtils.setEditState(mEtDwmc,false);
        EditTextUtils.setEditState(mEtBumen,false);
        EditTextUtils.setEditState(mEtZhiwu,false);
        EditTextUtils.setEditState(mEtDwdz,false);
        EditTextUtils.setEditState(mEtGsdh,false);
        EditTextUtils.setEditState(mEtFjh,false);
        EditTextUtils.setEditState(mEtPjyzc,false);
        EditTextUtils.setEditState(mEtYgzsr,false);
        EditTextUtils.setEditState(mEtQtysr,false);
        EditTextUtils.setEditState(mEtLaiyuan,false);
        EditTextUtils.setEditState(mEtMqgyrsr,false);

    }

    /**
     * Either extra is null if the launcher did not put it, and that null is then forwarded to the
     * next page and into the request maps.
     */
    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");

        state = mIntent.getStringExtra("state");


    }


    /**
     * One switch serves the buttons wired by the view binder and the popup's cancel and confirm
     * views, and it dispatches on the clicked view's id.
     */
    @Override
    @OnClick({R.id.rl_dwlx,R.id.rl_dwdz,R.id.rl_rzsj,R.id.bt_syb,R.id.bt_xyb})
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.tv_qx:
                window.dismiss();
                break;
            case R.id.bt_syb:
                // Sends a broadcast with action into_finish, then closes this screen; no extras go
                // with it.
                Intent intentFinish = new Intent();
                intentFinish.setAction("into_finish");
                sendBroadcast(intentFinish);
                finish();
                LogUtils.v("TAG","执行了sevenShow。。。。");
                break;
            case R.id.bt_xyb:
                // Opens the next show page with the same appIdNew and state and finishes this one,
                // so pressing back there does not return to this screen.
                Intent intentXYB = new Intent(IntoCarLoanApplicationSevenShowActivity.this,IntoCarLoanApplicationEightShowActivity.class);
                intentXYB.putExtra("appIdNew", appIdNew);
                intentXYB.putExtra("state", state);
                startActivity(intentXYB);
                finish();
                break;
            case R.id.tv_wc:
                LogUtils.v("TAG","selectFlag:"+selectFlag);
                // Only confirm copies the pending name into mTvDwlx; cancel just dismisses, so the
                // type already shown stays as it was.
                if(selectFlag.equals("DWLX")){
                    mTvDwlx.setText(selectDwlx);
                }
                window.dismiss();
                break;
            default:
                break;
        }
    }



    /**
     * Sends the whole page back: the same loginid, orgId, appId and pageNo fields as showData,
     * plus every form value trimmed, with type and region taken from the cached codes rather than
     * from the visible text. The map becomes one JSON string under the single key jsonData before
     * the presenter posts it.
     */
    public void submitData(){
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid",  SharedPreUtils.getString("loginin",IntoCarLoanApplicationSevenShowActivity.this));
        mapData.put("orgId",  SharedPreUtils.getString("orgId",IntoCarLoanApplicationSevenShowActivity.this));
        mapData.put("appId", appIdNew);
        mapData.put("pageNo", "8");
        mapData.put("commonComName", mEtDwmc.getText().toString().trim());
        mapData.put("commonComType", selectDwlxN);
        mapData.put("commonComDepartment", mEtBumen.getText().toString().trim());
        mapData.put("commonComDuty", mEtZhiwu.getText().toString().trim());
        mapData.put("commonComProvince", SelectprovinceId);
        mapData.put("commonComCity", SelectcityId);
        mapData.put("commonComCounty", SelectcountId);
        mapData.put("commonComAddress", mEtDwdz.getText().toString().trim());
        mapData.put("commonComPhone", mEtGsdh.getText().toString().trim());
        mapData.put("commonCompPhoneExt", mEtFjh.getText().toString().trim());
        // The start date is sent as the displayed text, in the yyyy-MM-dd form that the date
        // dialog writes.
        mapData.put("commonComAddDate", mTvRzsj.getText().toString().trim());
        mapData.put("commonMonthlyDefray", mEtPjyzc.getText().toString().trim());
        mapData.put("commonMonthlyIncome", mEtYgzsr.getText().toString().trim());
        mapData.put("commonMonthlyIncomeOther", mEtQtysr.getText().toString().trim());
        mapData.put("commonSources", mEtLaiyuan.getText().toString().trim());
        mapData.put("commonProviderNum", mEtMqgyrsr.getText().toString().trim());

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));

        LogUtils.v("TAG","seven保存："+ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/pageSave.do", map, IntoCarLoanApplicationSevenShowBean.class,IntoCarLoanApplicationSevenShowActivity.this);

    }


    /**
     * Asks for the saved values of page 8 of application appIdNew; unlike the dictionary request
     * it opens no progress dialog, though onRequestSuccess still calls hideProgressDialog.
     */
    public void showData(){
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid",  SharedPreUtils.getString("loginin",IntoCarLoanApplicationSevenShowActivity.this));
        mapData.put("orgId",  SharedPreUtils.getString("orgId",IntoCarLoanApplicationSevenShowActivity.this));
        mapData.put("appId", appIdNew);
        mapData.put("pageNo", "8");

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));

        LogUtils.v("TAG","seven展示："+ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/carApp.do", map, IntoCarLoanApplicationSevenShowBean.class,IntoCarLoanApplicationSevenShowActivity.this);

    }


    /**
     * Loads the companytype dictionary with an empty parent key; its reply builds the popup list
     * and opens it, and onRequestSuccess and onRequestError both hide the progress dialog shown
     * here.
     */
    public void getIntoCarLoanApplicationThreeDwlxData(){
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "companytype");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, IntoCarLoanApplicationThreeDwlxBean.class,IntoCarLoanApplicationSevenShowActivity.this);
    }




    /**
     * Dispatches on the reply's runtime class; each branch shows the server message in a toast
     * when isSuccess is false and otherwise updates the screen.
     */
    @Override
    public <T> void onRequestSuccess(T t) {
        hideProgressDialog();
        if(t instanceof IntoCarLoanApplicationSevenShowBean){
            IntoCarLoanApplicationSevenShowBean intoCarLoanApplicationSevenShowBean = (IntoCarLoanApplicationSevenShowBean) t;
            if(intoCarLoanApplicationSevenShowBean.isSuccess()){

                // The codes are kept apart from the names shown, because submitData sends these
                // codes and never reads them back from the views.
                selectDwlxN = intoCarLoanApplicationSevenShowBean.getData().getCommonComType();
                SelectprovinceId = intoCarLoanApplicationSevenShowBean.getData().getCommonComProvince();
                SelectcityId = intoCarLoanApplicationSevenShowBean.getData().getCommonComCity();
                SelectcountId = intoCarLoanApplicationSevenShowBean.getData().getCommonComCounty();


                mEtDwmc.setText(""+intoCarLoanApplicationSevenShowBean.getData().getCommonComName());
                mTvDwlx.setText(""+intoCarLoanApplicationSevenShowBean.getData().getCommonComTypeName());
                mEtBumen.setText(""+intoCarLoanApplicationSevenShowBean.getData().getCommonComDepartment());
                mEtZhiwu.setText(""+intoCarLoanApplicationSevenShowBean.getData().getCommonComDuty());
                // Province, city and county names are joined with single spaces, the same layout
                // showPickerView writes when a region is picked.
                mTvDwdz.setText(intoCarLoanApplicationSevenShowBean.getData().getCommonComProvinceName()+" "+
                intoCarLoanApplicationSevenShowBean.getData().getCommonComCityName()+" "+
                intoCarLoanApplicationSevenShowBean.getData().getCommonComCountyName());
                mEtDwdz.setText(""+intoCarLoanApplicationSevenShowBean.getData().getCommonComAddress());
                mEtGsdh.setText(""+intoCarLoanApplicationSevenShowBean.getData().getCommonComPhone());
                mEtFjh.setText(""+intoCarLoanApplicationSevenShowBean.getData().getCommonCompPhoneExt());
                mTvRzsj.setText(""+intoCarLoanApplicationSevenShowBean.getData().getCommonComAddDate());
                // Money values are formatted only when non-empty, so an empty value leaves
                // whatever text the field already had.
                if(!(StringUtils.isEmpty(intoCarLoanApplicationSevenShowBean.getData().getCommonMonthlyDefray()))){
                    mEtPjyzc.setText(StringUtils.getMoneyFormat((""+intoCarLoanApplicationSevenShowBean.getData().getCommonMonthlyDefray())));
                }
                if(!(StringUtils.isEmpty(intoCarLoanApplicationSevenShowBean.getData().getCommonMonthlyIncome()))){
                    mEtYgzsr.setText(StringUtils.getMoneyFormat((""+intoCarLoanApplicationSevenShowBean.getData().getCommonMonthlyIncome())));
                }
                if(!(StringUtils.isEmpty(intoCarLoanApplicationSevenShowBean.getData().getCommonMonthlyIncomeOther()))){
                    mEtQtysr.setText(StringUtils.getMoneyFormat((""+intoCarLoanApplicationSevenShowBean.getData().getCommonMonthlyIncomeOther())));
                }
                mEtLaiyuan.setText(""+intoCarLoanApplicationSevenShowBean.getData().getCommonSources());
                mEtMqgyrsr.setText(""+intoCarLoanApplicationSevenShowBean.getData().getCommonProviderNum());

            }else{
                ToastUtils.showLongCenter(IntoCarLoanApplicationSevenShowActivity.this,intoCarLoanApplicationSevenShowBean.getMessage());
            }
        }else if(t instanceof IntoCarLoanApplicationThreeDwlxBean){
            IntoCarLoanApplicationThreeDwlxBean intoCarLoanApplicationThreeDwlxBean = (IntoCarLoanApplicationThreeDwlxBean)t;
            if(intoCarLoanApplicationThreeDwlxBean.isSuccess()){
                // Builds a fresh list on each reply, pairing each entry's name with its codeN as
                // the picker's shown text and id.
                listDwlx= new ArrayList<>();
                for (int i = 0; i < (intoCarLoanApplicationThreeDwlxBean.getData().size()); i++) {
                    PickerSelectBean pickerSelectBean = new PickerSelectBean(intoCarLoanApplicationThreeDwlxBean.getData().get(i).getName(),intoCarLoanApplicationThreeDwlxBean.getData().get(i).getCodeN());
                    listDwlx.add(pickerSelectBean);
                }

                // Pre-selects the first entry to match setSelected(0) in setSelectData, so
                // confirming without scrolling picks it; an empty dictionary makes get(0) throw
                // IndexOutOfBoundsException.
                selectDwlx = listDwlx.get(0).getShowConetnt();
                selectDwlxN = listDwlx.get(0).getShowId();

                showPopwindow(listDwlx);
            }else{
                ToastUtils.showLongCenter(IntoCarLoanApplicationSevenShowActivity.this,intoCarLoanApplicationThreeDwlxBean.getMessage());
            }
        }else if(t instanceof IntoCarLoanApplicationSevenShowBean){
            IntoCarLoanApplicationSevenShowBean intoCarLoanApplicationSevenShowBean = (IntoCarLoanApplicationSevenShowBean) t;
            if(intoCarLoanApplicationSevenShowBean.isSuccess()){
                if(tJFlag.equals("XYB")){
                    Intent intentXYB = new Intent(IntoCarLoanApplicationSevenShowActivity.this,IntoCarLoanApplicationEightActivity.class);
                    intentXYB.putExtra("appIdNew", appIdNew);
                    startActivity(intentXYB);
                    finish();
                }else{
                    finish();
                }
            }else{
                ToastUtils.showLongCenter(IntoCarLoanApplicationSevenShowActivity.this,intoCarLoanApplicationSevenShowBean.getMessage());
            }
        }
    }

    /**
     * Only closes the progress dialog; no message is shown and nothing on screen changes.
     */
    @Override
    public void onRequestError() {
        hideProgressDialog();
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    /**
     * Inflates pop_select, fills its picker and shows it full width at the bottom of the window
     * that holds bt_syb, dimming the activity to half opacity until the popup is dismissed. tv_qx
     * and tv_wc get this activity as their click listener, and onMyClick has a case for each.
     */
    private void showPopwindow(List<PickerSelectBean> list){
        LayoutInflater inflater = (LayoutInflater)this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_select,null);
        pcv_select = view.findViewById(R.id.pcv_select);
        tv_qx = view.findViewById(R.id.tv_qx);
        tv_wc = view.findViewById(R.id.tv_wc);
        tv_qx.setOnClickListener(this);
        tv_wc.setOnClickListener(this);

        setSelectData(list);

        // A new PopupWindow is made on every call, and the window field then points at the newest
        // one, which is the one that cancel and confirm dismiss.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        window.showAtLocation(findViewById(R.id.bt_syb), Gravity.BOTTOM, 0, 0);

        // Only the dismiss listener below undoes the dimming, so every path that closes the popup
        // must go through dismiss.
        backgroundAlpha(0.5f);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }


    /**
     * Sets the alpha of the whole activity window, 0.5f while the popup is up and 1f afterwards;
     * FLAG_DIM_BEHIND is added on every call and never cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Tracks the highlighted entry as the user scrolls, storing both its text and id; neither
     * reaches the screen until confirm.
     */
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

        @Override
        public void onSelect(PickerSelectBean pickers) {
            selectDwlx = pickers.getShowConetnt();
            selectDwlxN = pickers.getShowId();
        }


    };

    /**
     * The listener is attached after setSelected(0), so that initial selection cannot reach it;
     * the first entry is set directly in onRequestSuccess instead.
     */
    private void setSelectData(List<PickerSelectBean> list){
        pcv_select.setData(list);
        pcv_select.setSelected(0);
        pcv_select.setOnSelectListener(pickerListener);
    }


    /**
     * date must hold at least three numbers, in year, month, day order, and each is passed to the
     * builder minus one. The chosen date goes to mTvRzsj with month and day padded to two digits:
     * a picked month 3 and day 7 become -03-07 after the year, while month 12 stays 12.
     */
    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, 2.0f);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] c) {
                mTvRzsj.setText(""+c[0]+"-"+(c[1] > 9 ? c[1] : "0" + c[1])+"-"+(c[2] > 9 ? c[2] : "0" + c[2]));
            }

            @Override
            public void onCancel() {

            }

        }).setSelectYear(date.get(0)-1).setSelectMonth(date.get(1)-1).setSelectDay(date.get(2)-1);

        dateDialog = builder.create();
        dateDialog.show();
    }


    /**
     * Opens the three-column region picker over options1Items, options2Items and options3Items; on
     * confirm, the picked province, city and area names are joined with spaces into mTvDwdz and
     * also stored in the Select*Id fields that submitData sends.
     */
    private void showPickerView() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1, options2 and options3 index the parallel lists built by initJsonData,
                // so options3Items.get(options1).get(options2) is the area list of the picked
                // city.
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2)
                        + " " + options3Items.get(options1).get(options2).get(options3);

                SelectprovinceId = options1Items.get(options1).getPickerViewText();
                SelectcityId = options2Items.get(options1).get(options2);
                SelectcountId = options3Items.get(options1).get(options2).get(options3);

                mTvDwdz.setText(tx);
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

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Reads province_data.json through JsonFileReader and parses it; a city with a null or empty
     * area list gets one empty string, so the third picker column never has zero entries for it.
     */
    private void initJsonData() {

        String JsonData = JsonFileReader.getJson(this, "province_data.json");

        ArrayList<JsonBean> jsonBean = parseData(JsonData);

        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);

                ArrayList<String> City_AreaList = new ArrayList<>();

                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);
                    }
                }
                Province_AreaList.add(City_AreaList);
            }

            options2Items.add(CityList);

            options3Items.add(Province_AreaList);
        }


    }

    /**
     * Parses a JSON array into one Gson-mapped JsonBean per element; any exception is printed and
     * the entries parsed before it are returned, so bad input yields a shorter or empty list
     * rather than an error.
     */
    public ArrayList<JsonBean> parseData(String result) {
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
