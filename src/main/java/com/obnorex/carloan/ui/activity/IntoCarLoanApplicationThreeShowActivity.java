/*
 * Shows the employment details saved for one car-loan application and leads back to the previous
 * screen or on to IntoCarLoanApplicationFourShowActivity. On setup it loads the bundled
 * province/city/county list and creates the presenter. It then requests the saved page data for
 * appIdNew and fills the form in onRequestSuccess. Every EditText is passed to setEditState with
 * false. All network calls go through mBasePresenter and return to onRequestSuccess, which tells
 * replies apart by their bean class. Choices made in the type popup, the region picker and the
 * date dialog are kept in activity fields and written into views, and submitData sends those
 * fields back to the server.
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
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 车贷申请三
 */
public class IntoCarLoanApplicationThreeShowActivity extends BaseIntoActivity implements BaseView {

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
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    @BindView(R.id.tv_lx)
    TextView mTvLx;
    @BindView(R.id.tv_dwlx)
    TextView mTvDwlx;
    @BindView(R.id.rl_dwlx)
    RelativeLayout mRlDwlx;
    private Intent mIntent;
    /**
     * Id of the application, taken from the intent; every request and the next-screen intent carry
     * it. getStringExtra replaces the empty default with null when the extra is missing.
     */
    private String appIdNew = "";
    private String state = "";
    /**
     * Chooses what follows a successful save: "XYB" starts an intent and finishes, any other value
     * only finishes. Starts empty.
     */
    private String tJFlag = "";
    /**
     * Today's date in yyyy-MM-dd form, set in setDataToView.
     */
    private String date;

    //数据处理
    private BasePresenter mBasePresenter;

    //选择弹出框
    private String selectFlag = "DWLX";
    /**
     * Replaced on each showPopwindow call. tv_qx and tv_wc dismiss whichever instance is current,
     * so those clicks assume a popup has been shown.
     */
    private PopupWindow window;
    private PickerScrollView pcv_select;
    private TextView tv_qx;
    private TextView tv_wc;
    /**
     * The three Select*Id fields go out as comProvince, comCity and comCounty in submitData. The
     * page response sets them from stored codes, and the region picker overwrites them with picked
     * names.
     */
    private String SelectprovinceId;//省Id
    private String SelectprovinceName;//省名称
    private String SelectcityId;//市Id
    private String SelectcityName;//市名称
    private String SelectcountId;//区Id
    private String SelectcountyName;//区名称

    //单位类型
    private List<PickerSelectBean> listDwlx;
    /**
     * Kept in step with the next field: the name goes to mTvDwlx when the popup is completed, and
     * the number is sent as comType.
     */
    private String selectDwlx = "";//已选单位类型
    private String selectDwlxN = "";//已选单位类型编号

    private Dialog dateDialog;//日期选择器

    //省市三级联动控制
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items. Entry i holds the city names of province i, and options3Items
     * entry i holds one area list per city, so the picker's three indices address all three lists
     * consistently.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_three_show;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {

        getToolbarTitle().setText(getResources().getString(R.string.zyxx));

        //数据处理
        mBasePresenter = new BaseSpecificPresenterImpl();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Zero-padded month and day, matching the text the date dialog writes into mTvRzsj.
        date = sdf.format(new Date());

        //省市数据
        initJsonData();

        // Runs after the presenter is created above because it calls mBasePresenter, and relies on
        // appIdNew already holding the intent value. The region lists are built synchronously
        // before the request goes out.
        showData();

        //金额格式化
        EditTextUtils.formatMoney(mEtPjyzc);//月均支出
        // The three amount fields get the money formatter. onRequestSuccess later fills them with
        // getMoneyFormat output, but only when the server value is non-empty.
        EditTextUtils.formatMoney(mEtYgzsr);//月均工资收入
        EditTextUtils.formatMoney(mEtQtysr);//其他月收入


        EditTextUtils.setEditState(mEtDwmc,false);
        EditTextUtils.setEditState(mEtBumen,false);
        EditTextUtils.setEditState(mEtZhiwu,false);
        EditTextUtils.setEditState(mEtDwdz,false);
        EditTextUtils.setEditState(mEtGsdh,false);
        EditTextUtils.setEditState(mEtFjh,false);
        EditTextUtils.setEditState(mEtPjyzc,false);
        EditTextUtils.setEditState(mEtYgzsr,false);
        EditTextUtils.setEditState(mEtQtysr,false);
        EditTextUtils.setEditState(mEtMqgyrsr,false);

    }

    @Override
    protected void getIntentData() {
        //获取上级页面传递过来的数据
        mIntent = getIntent();
        // state is never read on this screen; it is only passed on to the next one.
        appIdNew = mIntent.getStringExtra("appIdNew");
        state = mIntent.getStringExtra("state");
    }

    /**
     * Lists the five bound ids. The tv_qx and tv_wc cases serve the popup buttons, which
     * showPopwindow wires to this activity.
     */
    @OnClick({R.id.rl_dwlx,R.id.rl_dwdz, R.id.rl_rzsj, R.id.bt_syb, R.id.bt_xyb})
    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.tv_qx:
                //选择弹出框取消按钮监听
                window.dismiss();//取消选择弹出框
                break;
            case R.id.bt_syb:
                //返回上页
                Intent intentFinish = new Intent();
                // Any receiver registered for the into_finish action gets this broadcast before
                // this screen closes.
                intentFinish.setAction("into_finish");
                sendBroadcast(intentFinish);

                finish();
                LogUtils.v("TAG","执行了threeShow。。。。");

                break;
            case R.id.bt_xyb:
                //执行下一步操作
                Intent intentXYB = new Intent(this,IntoCarLoanApplicationFourShowActivity.class);
                intentXYB.putExtra("appIdNew",appIdNew);
                intentXYB.putExtra("state",state);
                startActivity(intentXYB);
                finish();

                break;
            case R.id.tv_wc:
                //选择弹出框完成按钮监听
                //根据条件设置信息到text

                LogUtils.v("TAG","selectFlag:"+selectFlag);
                // selectFlag is "DWLX" from its declaration, so completing the popup copies the
                // last scrolled-to name into mTvDwlx. selectDwlxN was already set by
                // pickerListener or by the default in onRequestSuccess.
                if (selectFlag.equals("DWLX")){
                    mTvDwlx.setText(selectDwlx);
                }

                window.dismiss();
                break;
            default:
                break;
        }
    }


    //提交三页保存数据
    public void submitData() {

        // Sends the same identity keys as showData plus every form value. pageNo is "4" in both,
        // so load and save address the same page.
        String url = "http://203.0.113.10/app/carapp/pageSave.do";

        Map<String, String> mapData = new HashMap<String, String>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);
        mapData.put("pageNo", "4");
        mapData.put("comName",mEtDwmc.getText().toString().trim());
        mapData.put("comType",selectDwlxN);
        mapData.put("comDepartment",mEtBumen.getText().toString().trim());
        mapData.put("comDuty",mEtZhiwu.getText().toString().trim());
        mapData.put("comProvince",SelectprovinceId);
        mapData.put("comCity",SelectcityId);
        mapData.put("comCounty",SelectcountId);
        mapData.put("comAddress",mTvDwdz.getText().toString().trim());
        mapData.put("comPhone",mEtGsdh.getText().toString().trim());
        mapData.put("compPhoneExt",mEtFjh.getText().toString().trim());
        mapData.put("comAddDate",mTvRzsj.getText().toString().trim());
        mapData.put("monthlyDefray",mEtPjyzc.getText().toString().trim());
        mapData.put("monthlyIncome",mEtYgzsr.getText().toString().trim());
        mapData.put("monthlyIncomeOther",mEtQtysr.getText().toString().trim());
        mapData.put("providerNum",mEtMqgyrsr.getText().toString().trim());

        Map<String, String> map = new HashMap<>();
        // The server receives a single jsonData parameter holding the whole map as JSON. The reply
        // arrives in onRequestSuccess as IntoCarLoanApplicationThreeNewSubmitBean.
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG","three保存："+ChangeToJsonUtils.formatToJson(mapData));

        mBasePresenter.getData(url, map,
                IntoCarLoanApplicationThreeNewSubmitBean.class, this);
    }

    //获取车贷申请数据（IntoCarLoanApplicationThreeShowBean）
    public void showData() {

        String url = "http://203.0.113.10/app/carapp/carApp.do";

        Map<String, String> mapData = new HashMap<String, String>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);
        mapData.put("pageNo", "4");

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG","three展示："+ChangeToJsonUtils.formatToJson(mapData));

        // The reply class tells the presenter what to parse into; onRequestSuccess then routes on
        // that class.
        mBasePresenter.getData(url, map,
                IntoCarLoanApplicationThreeShowBean.class, this);
    }

    //获取贷款三的数据（单位类型）
    public void getIntoCarLoanApplicationThreeDwlxData() {
        // Only this request shows the progress dialog, while onRequestSuccess and onRequestError
        // hide it for every reply.
        showProgressDialog();

        String url = "http://203.0.113.10/app/sys/data/dictionary.do";

        Map<String, String> map = new HashMap<String, String>();
        map.put("keyName", "companytype");
        // Asks the dictionary service for companytype entries with an empty parent key; a
        // successful reply opens the picker popup.
        map.put("parentKeyProp", "");
        mBasePresenter.getData(url, map,
                IntoCarLoanApplicationThreeDwlxBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T t) {
        hideProgressDialog();

        //根据数据对象类型不同，对页面进行操作
        if (t instanceof IntoCarLoanApplicationThreeShowBean) {

            IntoCarLoanApplicationThreeShowBean intoCarLoanApplicationThreeShowBean = (IntoCarLoanApplicationThreeShowBean) t;
            if(intoCarLoanApplicationThreeShowBean.isSuccess()){
                //获取数据成功,展示在页面

                selectDwlxN = ""+intoCarLoanApplicationThreeShowBean.getData().getComType();
                // Codes from the response go into the Select*Id fields, so a save without
                // reopening the region picker sends them back unchanged.
                SelectprovinceId = ""+intoCarLoanApplicationThreeShowBean.getData().getComProvince();
                SelectcityId = ""+intoCarLoanApplicationThreeShowBean.getData().getComCity();
                SelectcountId = ""+intoCarLoanApplicationThreeShowBean.getData().getComCounty();

                mEtDwmc.setText(""+intoCarLoanApplicationThreeShowBean.getData().getComName());
                mTvDwlx.setText(""+intoCarLoanApplicationThreeShowBean.getData().getComTypeName());
                mEtBumen.setText(""+intoCarLoanApplicationThreeShowBean.getData().getComDepartment());
                mEtZhiwu.setText(""+intoCarLoanApplicationThreeShowBean.getData().getComDuty());
                // The region text is the three names separated by single spaces, the same shape
                // the region picker writes.
                mTvDwdz.setText(intoCarLoanApplicationThreeShowBean.getData().getComProvinceName()+" "
                        + intoCarLoanApplicationThreeShowBean.getData().getComCityName()+" "
                        + intoCarLoanApplicationThreeShowBean.getData().getComCountyName());
                mEtDwdz.setText(""+intoCarLoanApplicationThreeShowBean.getData().getComAddress());
                mEtGsdh.setText(""+intoCarLoanApplicationThreeShowBean.getData().getComPhone());
                mEtFjh.setText(""+intoCarLoanApplicationThreeShowBean.getData().getCompPhoneExt());
                mTvRzsj.setText(""+intoCarLoanApplicationThreeShowBean.getData().getComAddDate());
                // Each amount is set only when the server value is non-empty; otherwise the field
                // keeps its current text.
                if (!(StringUtils.isEmpty(intoCarLoanApplicationThreeShowBean.getData().getMonthlyDefray()))){
                    mEtPjyzc.setText(StringUtils.getMoneyFormat(""+intoCarLoanApplicationThreeShowBean.getData().getMonthlyDefray()));
                }
                if (!(StringUtils.isEmpty(intoCarLoanApplicationThreeShowBean.getData().getMonthlyIncome()))){
                    mEtYgzsr.setText(StringUtils.getMoneyFormat(""+intoCarLoanApplicationThreeShowBean.getData().getMonthlyIncome()));
                }
                if (!(StringUtils.isEmpty(intoCarLoanApplicationThreeShowBean.getData().getMonthlyIncomeOther()))){
                    mEtQtysr.setText(StringUtils.getMoneyFormat(""+intoCarLoanApplicationThreeShowBean.getData().getMonthlyIncomeOther()));
                }
                mEtMqgyrsr.setText(""+intoCarLoanApplicationThreeShowBean.getData().getProviderNum());

            }else{
                //获取数据失败，给出failed提示语
                ToastUtils.showLongCenter(IntoCarLoanApplicationThreeShowActivity.this, intoCarLoanApplicationThreeShowBean.getMessage());
            }

        }else if (t instanceof IntoCarLoanApplicationThreeDwlxBean) {

            IntoCarLoanApplicationThreeDwlxBean intoCarLoanApplicationThreeDwlxBean = (IntoCarLoanApplicationThreeDwlxBean) t;
            if(intoCarLoanApplicationThreeDwlxBean.isSuccess()){
                //获取数据成功,可以加载数据到页面了
                //初始化数据
                listDwlx = new ArrayList<>();
                // Each dictionary entry becomes a PickerSelectBean of display name and code, in
                // server order.
                for (int i = 0; i < intoCarLoanApplicationThreeDwlxBean.getData().size(); i++) {
                    listDwlx.add(new PickerSelectBean(intoCarLoanApplicationThreeDwlxBean.getData().get(i).getName(),intoCarLoanApplicationThreeDwlxBean.getData().get(i).getCodeN()));
                }
                //设置初始化值（单位类型）
                selectDwlx = listDwlx.get(0).getShowConetnt();
                // The first entry is the default, so completing the popup without scrolling still
                // yields a value. This needs at least one entry, since get(0) on an empty list
                // throws IndexOutOfBoundsException.
                selectDwlxN = listDwlx.get(0).getShowId();

                //调用弹出框，显示单位类型数据
                showPopwindow(listDwlx);
            }else{
                //获取数据失败，给出failed提示语
                ToastUtils.showLongCenter(IntoCarLoanApplicationThreeShowActivity.this, intoCarLoanApplicationThreeDwlxBean.getMessage());
            }

        }else if (t instanceof IntoCarLoanApplicationThreeNewSubmitBean) {

            IntoCarLoanApplicationThreeNewSubmitBean intoCarLoanApplicationThreeNewSubmitBean = (IntoCarLoanApplicationThreeNewSubmitBean) t;
            // On a successful save tJFlag decides the next step. It starts empty, so unless it is
            // set to "XYB" the screen just closes.
            if(intoCarLoanApplicationThreeNewSubmitBean.isSuccess()){
                //提交三页保存数据,点击下一步或上一步，根据条件进行操作
                if (tJFlag.equals("XYB")){
                    Intent intentXYB = new Intent(this,IntoCarLoanApplicationThreeNewSubmitBean.class);
                    intentXYB.putExtra("appIdNew",appIdNew);
                    startActivity(intentXYB);
                    finish();
                }else {
                    finish();
                }
            }else{
                //提交三页保存数据失败，给出failed提示语
                ToastUtils.showLongCenter(IntoCarLoanApplicationThreeShowActivity.this, intoCarLoanApplicationThreeNewSubmitBean.getMessage());
            }

        }
    }

    @Override
    public void onRequestError() {
        // Only clears the dialog started by the dictionary request; no message is shown on error.
        hideProgressDialog();
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    /**
     * 选择框（单位类型）
     *
     * @param list 类型数据（单位类型）
     */
    private void showPopwindow(List<PickerSelectBean> list) {
        //加载弹出框的布局
        View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_select, null);

        //加载可滚动PickerView布局
        pcv_select = contentView.findViewById(R.id.pcv_select);
        //取消按钮
        tv_qx = contentView.findViewById(R.id.tv_qx);
        //确定按钮
        tv_wc = contentView.findViewById(R.id.tv_wc);
        //设置按钮监听
        tv_qx.setOnClickListener(this);
        // Both popup buttons use this activity as their listener, so their clicks are handled by
        // the tv_qx and tv_wc cases.
        tv_wc.setOnClickListener(this);

        //设置可滚动pickerView数据
        setSelectData(list);

        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度
        window = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可获得焦点
        window.setFocusable(true);
        //设置PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        //设置PopupWindow弹出窗体的动画效果
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        //显示PopupWindow
        window.showAtLocation(findViewById(R.id.bt_syb), Gravity.BOTTOM, 0, 0);
        //设置窗口背景色，半透明
        backgroundAlpha(0.5f);
        // Dimming and restoring are paired: backgroundAlpha(0.5f) runs after showing, and this
        // listener restores 1 on any dismissal, whether from tv_qx, tv_wc or the back key.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//pop消失时，背景色恢复正常
            }
        });
    }

    /**
     * 设置窗口背景色，半透明
     **/
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole activity window's alpha, where 1 means opaque. setAttributes is what
        // makes the changed alpha take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 传递数据给pickerview
     * @param list 数据
     */
    private void setSelectData(List<PickerSelectBean> list) {
        //设置数据
        pcv_select.setData(list);
        //默认选中第一个
        pcv_select.setSelected(0);
        //滚动监听
        pcv_select.setOnSelectListener(pickerListener);
    }

    /**
     * picker滚动选择监听
     */
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {
        @Override
        public void onSelect(PickerSelectBean pickerSelectBean) {
            //单位类型
            selectDwlx = pickerSelectBean.getShowConetnt();
            // Each selection overwrites both values, so tv_wc commits whichever entry was last
            // reached; the code goes out as comType in submitData.
            selectDwlxN = pickerSelectBean.getShowId();
        }
    };

    /**
     * 输入日期选择框(入职时间)
     *
     * @param date 当前日期
     */
    private void showDateDialog(List<Integer> date) {
        // Expects a list of at least three values, read as year, month and day. Each is lowered by
        // one before being passed to the builder.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, 2.0f);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                // Month and day below 10 get a leading zero, so month 3, day 15 in year Y becomes
                // Y-03-15, matching the yyyy-MM-dd shape used for date.
                mTvRzsj.setText("" + dates[0] + "-" + (dates[1]>9?dates[1]:"0"+dates[1]) + "-" + (dates[2]>9?dates[2]:"0"+dates[2]));

            }

            @Override
            public void onCancel() {
            }
        })
                .setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);

        // A new dialog is created on every call and kept in dateDialog.
        dateDialog = builder.create();
        dateDialog.show();
    }


    /**
     * 设置省市县三级联动数据，并且设置监听
     */
    private void showPickerView() {// 弹出选择器

        // The three indices come from the picker built on the three option lists, so they are
        // valid for the parallel lists filled by initJsonData.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2)
                        + " " + options3Items.get(options1).get(options2).get(options3);

                // Here the Select*Id fields receive the displayed names of the chosen province,
                // city and county, replacing the codes loaded from the server; submitData sends
                // them as they are.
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

        // Uses the lists filled once in setDataToView; if parsing failed they are empty.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * 解析数据,封装省\市\县三级联动的数据
     */
    private void initJsonData() {//解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = JsonFileReader.getJson(this, "province_data.json");//获取assets目录下的json文件数据

        // parseData returns whatever it read before any parse error, possibly nothing, and the
        // option lists are built from that.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // Builds the nested lists so that index i is the same province in all three. For example,
        // a province with two cities, the second without areas, adds [cityA, cityB] to
        // options2Items and [[area1, area2], [""]] to options3Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据错位
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // The empty string keeps at least one selectable area per city, so
                    // options3Items.get(i).get(c).get(0) always exists.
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

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        // Each array element is turned back into a string and mapped to JsonBean by Gson. Any
        // exception, such as a malformed file or a non-object element, ends the loop and returns
        // the beans read so far.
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
