package com.obnorex.carloan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.model.CarLoansToCalculateClysBean;
import com.obnorex.carloan.model.CarLoansToCalculateCplxBean;
import com.obnorex.carloan.model.CarLoansToCalculatePpcxBean;
import com.obnorex.carloan.model.CarLoansToCalculatePpmcBean;
import com.obnorex.carloan.model.CarLoansToCalculateQtBean;
import com.obnorex.carloan.model.CarLoansToCalculateQxBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationOneGcytBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationOneGtjkrBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationOneNewSubmitBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationOneShowBean;
import com.obnorex.carloan.model.PickerSelectBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.EditTextUtils;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;
import com.obnorex.carloan.widget.MyEditText;
import com.obnorex.carloan.widget.PickerScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements BaseView so the presenter can report success, error and cancellation back to this
 * screen.
 */
public class IntoCarLoanApplicationOneShowActivity extends BaseActivity implements BaseView{

    @BindView(R.id.et_clpp)
    EditText etClpp;
    @BindView(R.id.et_clxh)
    EditText etClxh;
    /**
     * Created in setDataToView. Every request method dereferences it, so none may run before
     * setDataToView.
     */
    private BasePresenter mBasePresenter;
    private Intent mIntent;
    /**
     * Taken from the "appIdNew" intent extra and sent as appId in every page request. It is
     * forwarded unchanged to the next screen.
     */
    private String appIdNew="";
    private String state="";
    /**
     * "1" or "2" for the two radio-style options. submitData sends isFamilyKnown "0" for "2" and
     * "1" otherwise, and the show reply maps "0" back to "2".
     */
    private String wjqjkFlag ="1";
    /**
     * "1" means the first option (wu) is selected, and submitData then sends isCommon "0"; "2"
     * sends "1" and keeps the co-borrower type row visible.
     */
    private String ywgtjkrFlag ="1";
    /**
     * Set to "XYB" or "SYB" by the next and previous buttons just before this activity finishes.
     */
    private String tJFlag ="";
    /**
     * Names which picker is active, one of CPLX, CPMC, QX, CLYS, GCYT or GTJKR. Both
     * pickerListener and the confirm case of onMyClick branch on it, so it must match the list
     * currently shown.
     */
    private String selectFlag ="CPLX";
    /**
     * Each select pair holds the picker's display text and its id. The N field carries the code
     * sent to the server, and the plain field is what lands in the form.
     */
    private String selectCplx ="";
    private String selectCplxN ="";
    private String selectCpmc ="";
    private String selectCpmcN ="";
    private String selectQx ="";
    private String selectQxN ="";
    private String selectClys ="";
    private String selectClysN ="";
    private String selectGcyt ="";
    private String selectGcytN ="";
    private String selectGtjkr ="";
    private String selectGtjkrN ="";
    @BindView(R.id.ll_ppcx) LinearLayout llPpcx;
    /**
     * Here the pair holds a brand and a vehicle rather than text and code. Both come from the
     * first entry of a brand reply or from the request-400 activity result.
     */
    private String selectPpcx ="";
    private String selectPpcxN ="";
    /**
     * Product id taken from the product-detail reply as a string; an absent id becomes "null"
     * through string concatenation.
     */
    private String id = "";
    /**
     * Minimum down-payment ratio in percent from the product-detail reply. The ratio watcher
     * rejects any lower entry, so it is 0.0 until that reply arrives.
     */
    private Double zdsfbl = 0.0;
    /**
     * Working numbers for the ratio and amount watchers: price, ratio in percent, down-payment sum
     * and loan amount.
     */
    private Double cjj = 0.0;
    private Double sfbl = 0.0;
    private Double sfje = 0.0;
    private Double jk = 0.0;
    /**
     * Picker contents rebuilt from each dictionary or list reply. Each list is replaced whole on
     * every reply, never appended to.
     */
    private List<PickerSelectBean> listCplx;
    private List<PickerSelectBean> listCpmc;
    private List<PickerSelectBean> listQx;
    private List<PickerSelectBean> listClys;
    private List<PickerSelectBean> listGcyt;
    private List<PickerSelectBean> listGtjkr;

    /**
     * Views of the current popup. They are reassigned by every showPopwindow call, so window
     * always refers to the most recently shown popup.
     */
    private PickerScrollView pcv_select;
    private TextView tv_qx;
    private TextView tv_wc;
    private PopupWindow window;

    @BindView(R.id.activity_main) LinearLayout mActivityMain;
    @BindView(R.id.bt_next) Button mBtNext;
    @BindView(R.id.et_cjj) MyEditText mEtCjj;
    @BindView(R.id.et_gcyt) TextView mEtGcyt;
    @BindView(R.id.et_jk) MyEditText mEtJk;
    @BindView(R.id.et_kjsyhk) EditText mEtKjsyhk;
    @BindView(R.id.et_sfbl) MyEditText mEtSfbl;
    @BindView(R.id.et_vin) EditText mEtVin;
    @BindView(R.id.iv_bzhidao) ImageView mIvBzhidao;
    @BindView(R.id.iv_wu) ImageView mIvWu;
    @BindView(R.id.iv_you) ImageView mIvYou;
    @BindView(R.id.iv_zhidao) ImageView mIvZhidao;
    @BindView(R.id.ll_bzhidao) LinearLayout mLlBzhidao;
    @BindView(R.id.ll_hzsbh) LinearLayout mLlHzsbh;
    @BindView(R.id.ll_hzsmc) LinearLayout mLlHzsmc;
    @BindView(R.id.ll_hzsszd) LinearLayout mLlHzsszd;
    @BindView(R.id.ll_khxm) LinearLayout mLlKhxm;
    @BindView(R.id.ll_lxfs) LinearLayout mLlLxfs;
    @BindView(R.id.ll_vin) LinearLayout mLlVin;
    @BindView(R.id.ll_wu) LinearLayout mLlWu;
    @BindView(R.id.ll_you) LinearLayout mLlYou;
    @BindView(R.id.ll_zhidao) LinearLayout mLlZhidao;
    @BindView(R.id.rl_cdmc) RelativeLayout mRlCdmc;
    @BindView(R.id.rl_cplx) RelativeLayout mRlCplx;
    @BindView(R.id.rl_gcyt) RelativeLayout mRlGcyt;
    @BindView(R.id.rl_jk) RelativeLayout mRlJk;
    @BindView(R.id.rl_kjsyhk) RelativeLayout mRlKjsyhk;
    @BindView(R.id.rl_ppcx) RelativeLayout mRlPpcx;
    @BindView(R.id.rl_qixian) RelativeLayout mRlQixian;
    @BindView(R.id.rl_sfbl) RelativeLayout mRlSfbl;
    @BindView(R.id.rl_ywgtjkr) RelativeLayout mRlYwgtjkr;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.toolbar_right) TextView mToolbarRight;
    @BindView(R.id.toolbar_right_iv) ImageView mToolbarRightIv;
    @BindView(R.id.toolbar_title) TextView mToolbarTitle;
    @BindView(R.id.tv_bl) TextView mTvBl;
    @BindView(R.id.tv_cdmc) TextView mTvCdmc;
    @BindView(R.id.tv_cplx) TextView mTvCplx;
    @BindView(R.id.tv_cx) TextView mTvCx;
    @BindView(R.id.tv_gc) TextView mTvGc;
    @BindView(R.id.tv_gcyt) EditText mTvGcyt;
    @BindView(R.id.tv_gtjkr) TextView mTvGtjkr;
    @BindView(R.id.tv_hzsbh) TextView mTvHzsbh;
    @BindView(R.id.tv_hzsmc) TextView mTvHzsmc;
    @BindView(R.id.tv_hzsszd) TextView mTvHzsszd;
    @BindView(R.id.tv_jiekuan) TextView mTvJiekuan;
    @BindView(R.id.tv_jrsfzdjk) TextView mTvJrsfzdjk;
    @BindView(R.id.tv_khxm) TextView mTvKhxm;
    @BindView(R.id.tv_kj) TextView mTvKj;
    @BindView(R.id.tv_lx) TextView mTvLx;
    @BindView(R.id.tv_lxfs) TextView mTvLxfs;
    @BindView(R.id.tv_mc) TextView mTvMc;
    @BindView(R.id.tv_ppcx) TextView mTvPpcx;
    @BindView(R.id.tv_qixian) TextView mTvQixian;
    @BindView(R.id.tv_qx) TextView mTvQx;
    @BindView(R.id.tv_ywgtjkr) TextView mTvYwgtjkr;
    @BindView(R.id.rl_clys)
    RelativeLayout rlClys;
    @BindView(R.id.tv_ys) TextView tvYs;
    @BindView(R.id.tv_clys) TextView tvClys;
    @BindView(R.id.tv_cl) TextView tvCl;
    @BindView(R.id.rl_clpp) RelativeLayout rlClpp;
    @BindView(R.id.tv_xh) TextView tvXh;
    @BindView(R.id.rl_clxh) RelativeLayout rlClxh;
    @BindView(R.id.tv_cjj)
    TextView tvCjj;
    @BindView(R.id.tv_sfk)
    TextView tvSfk;
    @BindView(R.id.tv_sfje)
    TextView tvSfje;
    @BindView(R.id.bt_syb) Button btSyb;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_one_show;
    }

    @Override
    protected void onInitView() {
    }

    /**
     * Runs before setDataToView fills the form, so appIdNew and state are set before showData
     * sends them. A missing extra leaves the field null.
     */
    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");
        state =mIntent.getStringExtra("state");
    }

    @Override
    protected void setDataToView() {
        // The presenter is created before showData because showData sends its request through it
        // at once.
        getToolbarTitle().setText(getResources().getString(R.string.jkxx));
        mBasePresenter = new BaseSpecificPresenterImpl();
        showData();
        // Money formatting is applied to the four amount fields after the show request has been
        // sent, while the reply is still pending.
        EditTextUtils.formatMoney(mEtCjj);
        EditTextUtils.formatMoney(mEtJk);
        EditTextUtils.formatMoney(mEtSfbl);
        EditTextUtils.formatMoney(mEtKjsyhk);
        // false is passed for every input on the page, so this screen displays the saved values
        // rather than collecting new ones.
        EditTextUtils.setEditState(mEtCjj,false);
        EditTextUtils.setEditState(etClpp,false);
        EditTextUtils.setEditState(etClxh,false);
        EditTextUtils.setEditState(mEtJk,false);
        EditTextUtils.setEditState(mEtSfbl,false);
        EditTextUtils.setEditState(mEtKjsyhk,false);
        EditTextUtils.setEditState(mTvGcyt,false);
        EditTextUtils.setEditState(mEtVin,false);

        // Recompute down payment and loan amount from the entered ratio while focused
        mEtSfbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    mEtSfbl.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Empty text, including the reset below, returns without
                            // recalculating, which stops setText("") from looping back into the
                            // checks.
                            if (!StringUtils.isEmpty(s.toString())){
                                sfbl = Double.parseDouble(s.toString());
                                // Recalculates only when the price field has text and cjj already
                                // holds a nonzero value. cjj is then refreshed from the field's
                                // current text.
                                if (!StringUtils.isEmpty(mEtCjj.getText().toString().trim()) && cjj !=0){
                                    cjj =Double.parseDouble(mEtCjj.getText().toString().trim());
                                    // A ratio above 100 shows a toast and clears the field. The
                                    // cleared text re-enters this watcher but exits at the empty
                                    // check.
                                    if (sfbl>100){
                                        ToastUtils.showLongCenter(IntoCarLoanApplicationOneShowActivity.this,"首付比例不能大于100%");
                                        mEtSfbl.setText("");
                                    }
                                    else if (sfbl< zdsfbl){
                                        ToastUtils.showLongCenter(IntoCarLoanApplicationOneShowActivity.this,"首付比例不能小于"+ String.valueOf(zdsfbl));
                                        mEtSfbl.setText("");
                                    }
                                    else {
                                        // Ratio is a percentage, e.g. cjj 200000 and sfbl 30 give
                                        // sfje 60000 and jk 140000. The loan and down-payment
                                        // views are updated from these values.
                                        sfje = cjj * sfbl / 100;
                                        jk = cjj - sfje;
                                        tvSfje.setText(StringUtils.getMoneyFormat("" + String.valueOf(sfje)));
                                        // mEtJk has no watcher while this field holds focus, so
                                        // this write does not trigger the reverse calculation.
                                        mEtJk.setText(StringUtils.getMoneyFormat("" + String.valueOf(jk)));
                                    }
                                }
                            }
                        }
                    });
                }else {
                    // Removes the watcher added on focus gain; without this every focus change
                    // would stack another one.
                    mEtSfbl.clearTextChangedListeners();
                }
            }
        });
        // Recompute down payment and ratio from the entered loan amount while focused
        mEtJk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    mEtJk.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (!StringUtils.isEmpty(s.toString())){
                                jk = Double.parseDouble(s.toString());
                                if (!StringUtils.isEmpty(mEtCjj.getText().toString().trim()) && cjj !=0){
                                    cjj =Double.parseDouble(mEtCjj.getText().toString().trim());
                                    // A loan equal to the price is accepted and yields sfje 0 and
                                    // sfbl 0. Only a larger amount is rejected and cleared.
                                    if (jk> cjj){
                                        ToastUtils.showLongCenter(IntoCarLoanApplicationOneShowActivity.this,"借款金额不能大于成交价");
                                        mEtJk.setText("");
                                    }
                                    else {
                                        // e.g. cjj 200000 and jk 150000 give sfje 50000 and sfbl
                                        // 50000/200000*100 = 25.
                                        sfje = cjj-jk;
                                        sfbl = sfje/cjj *100;
                                        // The ratio field's watcher is detached while this field
                                        // has focus, so setting it here does not recurse.
                                        mEtSfbl.setText(StringUtils.getMoneyFormat("" + String.valueOf(sfbl)));
                                        tvSfje.setText(StringUtils.getMoneyFormat("" + String.valueOf(sfje)));
                                    }
                                }
                            }
                        }
                    });
                }else {
                    mEtJk.clearTextChangedListeners();
                }
            }
        });
    }

    @Override
    @OnClick({R.id.rl_cplx, R.id.rl_cdmc, R.id.rl_qixian, R.id.rl_clys, R.id.rl_ppcx, R.id.ll_zhidao, R.id.ll_bzhidao, R.id.ll_you
            ,R.id.ll_wu, R.id.rl_ywgtjkr, R.id.rl_gcyt, R.id.bt_syb, R.id.bt_next})
    public void onMyClick(View view) {
        // Handles both the layout's bound views and the popup's cancel and confirm buttons, which
        // showPopwindow wires to this activity. Ids without a case, such as the option rows, fall
        // to default and do nothing.
        switch (view.getId()) {
            case R.id.tv_qx:
                // Cancel closes the popup without copying the picker's choice into the form. The
                // select pair, however, already holds whatever was last scrolled to.
                window.dismiss();
                break;
            case R.id.tv_wc:
                LogUtils.v("TAG", "selectFlag:" + selectFlag);
                // Confirm copies the pair named by selectFlag into its view; the pair was filled
                // by pickerListener or preset to the list's first entry.
                if (selectFlag.equals("CPLX")) {
                    mTvCplx.setText(selectCplx);
                    // The VIN row is shown only when the chosen type's display text equals this
                    // literal, and hidden for every other type.
                    if (selectCplx.equals("二手车")){
                        mLlVin.setVisibility(View.VISIBLE);
                    }else {
                        mLlVin.setVisibility(View.GONE);
                    }
                    // Type code "01" uses the single brand/model row; every other code shows the
                    // separate brand and model inputs. The show reply applies the same rule.
                    if (selectCplxN.equals("01")) {
                        llPpcx.setVisibility(View.GONE);
                        mRlPpcx.setVisibility(View.VISIBLE);
                    }else {
                        llPpcx.setVisibility(View.VISIBLE);
                        mRlPpcx.setVisibility(View.GONE);
                    }
                } else if (selectFlag.equals("CPMC")) {
                    mTvCdmc.setText(selectCpmc);
                } else if (selectFlag.equals("QX")) {
                    mTvQixian.setText(selectQx);
                    // Choosing a term immediately requests product details, whose reply sets id,
                    // zdsfbl and the purchase price.
                    getCarLoansToCalculateQTData();
                } else if (selectFlag.equals("GCYT")) {
                    mEtGcyt.setText(selectGcyt);
                    // The free-text usage field appears only for this display text and is hidden
                    // for every other choice.
                    if (selectGcyt.equals("其他")){
                        mTvGcyt.setVisibility(View.VISIBLE);
                    } else {
                        mTvGcyt.setVisibility(View.GONE);
                    }
                } else if (selectFlag.equals("CLYS")) {
                    tvClys.setText(selectClys);
                }else if (selectFlag.equals("GTJKR")) {
                    mTvGtjkr.setText(selectGtjkr);
                }
                // Dismissing fires the popup's dismiss listener, which restores the window's full
                // opacity.
                window.dismiss();
                break;
            case R.id.bt_next:
                tJFlag = "XYB";
                // Moves to the second display page with the same application id and state, then
                // finishes this screen so back navigation skips it.
                Intent intent = new Intent(IntoCarLoanApplicationOneShowActivity.this,IntoCarLoanApplicationTwoShowActivity.class);
                intent.putExtra("appIdNew",appIdNew);
                intent.putExtra("state",state);
                startActivity(intent);
                finish();
                break;
            case R.id.bt_syb:
                tJFlag = "SYB";
                // Sends the "into_finish" broadcast before finishing, which lets any registered
                // receivers close their own screens.
                Intent intent1 = new Intent();
                intent1.setAction("into_finish");
                sendBroadcast(intent1);
                finish();
                LogUtils.v("TAG","执行了oneShow。。。。");
                break;
            default:
                break;
        }
    }

    /**
     * Sends this page's current values as page 2 of the application. A successful reply opens
     * IntoCarLoanApplicationTwoActivity from onRequestSuccess.
     */
    public void submitData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // The user id is read from shared preferences under "loginin" but sent under the key
        // "loginid".
        map.put("loginid", SharedPreUtils.getString("loginin", IntoCarLoanApplicationOneShowActivity.this));
        map.put("orgId",  SharedPreUtils.getString("orgId", IntoCarLoanApplicationOneShowActivity.this));
        map.put("appId",appIdNew);
        map.put("pageNo","2");
        map.put("projecttype",selectCplxN);
        map.put("brand",selectPpcx);
        map.put("vehicle",selectPpcxN);
        map.put("product",selectCpmcN);
        map.put("period",selectQxN);
        map.put("carColour",selectClysN);
        // Amounts are sent as the fields' current text, including any formatting the money
        // formatter applied.
        map.put("purchasePrice",mEtCjj.getText().toString().trim());
        map.put("firstAmount",tvSfje.getText().toString().trim());
        map.put("amount",mEtJk.getText().toString().trim());
        map.put("firstRatio",mEtSfbl.getText().toString().trim());
        map.put("acceptMonthlyPayment",mEtKjsyhk.getText().toString().trim());
        // Only "2" maps to "0"; any other flag value, including the default "1", sends "1".
        if (wjqjkFlag.equals("2")) {
            map.put("isFamilyKnown",  "0");
        }else {
            map.put("isFamilyKnown",  "1");
        }
        map.put("useage1", selectGcytN);
        map.put("useage2",mTvGcyt.getText().toString().trim());
        map.put("vin",mEtVin.getText().toString().trim());
        // The inverse encoding of the previous flag: "1" sends isCommon "0" and anything else
        // sends "1".
        if (ywgtjkrFlag.equals("1")) {
            map.put("isCommon",  "0");
        }else {
            map.put("isCommon", "1");
        }
        map.put("commonType",selectGtjkrN);
        Map<String, String> params = new HashMap<>();
        // Page requests wrap all fields into one JSON string under "jsonData", while the
        // dictionary requests below send their map unwrapped.
        params.put("jsonData", ChangeToJsonUtils.formatToJson(map));
        LogUtils.v("TAG", "one保存：" + ChangeToJsonUtils.formatToJson(map));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/pageSave.do", params, IntoCarLoanApplicationOneNewSubmitBean.class, this);
    }

    /**
     * Requests the saved page 2 of the application. The reply fills the form in the
     * IntoCarLoanApplicationOneShowBean branch of onRequestSuccess.
     */
    public void showData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("loginid", SharedPreUtils.getString("loginin", IntoCarLoanApplicationOneShowActivity.this));
        map.put("orgId",  SharedPreUtils.getString("orgId", IntoCarLoanApplicationOneShowActivity.this));
        map.put("appId",appIdNew);
        map.put("pageNo","2");
        Map<String, String> params = new HashMap<>();
        params.put("jsonData", ChangeToJsonUtils.formatToJson(map));
        LogUtils.v("TAG", "one展示：" + ChangeToJsonUtils.formatToJson(map));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/carApp.do", params, IntoCarLoanApplicationOneShowBean.class, this);
    }

    /**
     * Dictionary lookups differ only in keyName and result class. The result class is what routes
     * the reply to the right branch of onRequestSuccess.
     */
    public void getCarLoansToCalculateCPLXData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "projecttype");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, CarLoansToCalculateCplxBean.class, this);
    }

    /**
     * Depends on the type code and the brand/vehicle pair, so those must be chosen first or empty
     * strings are sent.
     */
    public void getCarLoansToCalculateCPMCData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("orgId",  SharedPreUtils.getString("orgId", IntoCarLoanApplicationOneShowActivity.this));
        map.put("projecttype",selectCplxN);
        map.put("brand",selectPpcx);
        map.put("vehicle",selectPpcxN);
        Map<String, String> params = new HashMap<>();
        params.put("jsonData", ChangeToJsonUtils.formatToJson(map));
        LogUtils.v("TAG", "产品名称：" + ChangeToJsonUtils.formatToJson(map));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/getProNames.do", params, CarLoansToCalculatePpmcBean.class, this);
    }

    /**
     * Adds the product name from selectCpmcN to the same filters, so type, brand and product must
     * be set beforehand.
     */
    public void getCarLoansToCalculateQXData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("orgId",  SharedPreUtils.getString("orgId", IntoCarLoanApplicationOneShowActivity.this));
        map.put("projecttype",selectCplxN);
        map.put("brand",selectPpcx);
        map.put("vehicle",selectPpcxN);
        map.put("name",selectCpmcN);
        Map<String, String> params = new HashMap<>();
        params.put("jsonData", ChangeToJsonUtils.formatToJson(map));
        LogUtils.v("TAG", "期限：" + ChangeToJsonUtils.formatToJson(map));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/getPeriod.do", params, CarLoansToCalculateQxBean.class, this);
    }

    public void getCarLoansToCalculateCLYSData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "carcolour");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, CarLoansToCalculateClysBean.class, this);
    }

    /**
     * Sends selectQx, the display text, as the period. Term entries use the same string for text
     * and id, so it equals selectQxN.
     */
    public void getCarLoansToCalculateQTData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("orgId",  SharedPreUtils.getString("orgId", IntoCarLoanApplicationOneShowActivity.this));
        map.put("projecttype",selectCplxN);
        map.put("brand",selectPpcx);
        map.put("vehicle",selectPpcxN);
        map.put("name",selectCpmcN);
        map.put("period",selectQx);
        Map<String, String> params = new HashMap<>();
        params.put("jsonData", ChangeToJsonUtils.formatToJson(map));
        LogUtils.v("TAG", "其他：" + ChangeToJsonUtils.formatToJson(map));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/getProduct.do", params, CarLoansToCalculateQtBean.class, this);
    }

    public void getIntoCarLoanApplicationOneGtjkrData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "commontype");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, IntoCarLoanApplicationOneGtjkrBean.class, this);
    }

    public void getIntoCarLoanApplicationOneGcytData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "creditusage1");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, IntoCarLoanApplicationOneGcytBean.class, this);
    }


    @Override
    public void onRequestFinished() {

    }

    /**
     * The progress dialog is hidden for every reply type before the dispatch, so an unmatched type
     * still clears it.
     */
    @Override
    public <T> void onRequestSuccess(T t) {
        hideProgressDialog();
        if (t instanceof CarLoansToCalculateCplxBean) {
            CarLoansToCalculateCplxBean carLoansToCalculateCplxBean = (CarLoansToCalculateCplxBean) t;
            if (carLoansToCalculateCplxBean.isSuccess()) {
                listCplx = new ArrayList<>();
                // Builds picker entries from name and code. The first entry is preselected so that
                // confirming without scrolling commits it, matching setSelected(0) in the picker.
                for (int i = 0; i < carLoansToCalculateCplxBean.getData().size(); i++) {
                    listCplx.add(new PickerSelectBean(carLoansToCalculateCplxBean.getData().get(i).getName(), carLoansToCalculateCplxBean.getData().get(i).getCodeN()));
                }
                selectCplx = listCplx.get(0).getShowConetnt();
                selectCplxN = listCplx.get(0).getShowId();
                showPopwindow(listCplx);
            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneShowActivity.this, carLoansToCalculateCplxBean.getMessage());
            }
        }
        else if (t instanceof CarLoansToCalculatePpcxBean) {
            CarLoansToCalculatePpcxBean carLoansToCalculatePpcxBean = (CarLoansToCalculatePpcxBean) t;
            if (carLoansToCalculatePpcxBean.isSuccess()) {
                // Only the first brand entry is used and shown directly, with no picker involved.
                selectPpcx = carLoansToCalculatePpcxBean.getData().get(0).getBrand();
                selectPpcxN = carLoansToCalculatePpcxBean.getData().get(0).getVehicle();
                mTvPpcx.setText(selectPpcx);
            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneShowActivity.this, carLoansToCalculatePpcxBean.getMessage());
            }
        }
        else if (t instanceof CarLoansToCalculatePpmcBean) {
            CarLoansToCalculatePpmcBean carLoansToCalculatePpmcBean = (CarLoansToCalculatePpmcBean) t;
            if (carLoansToCalculatePpmcBean.isSuccess()) {
                listCpmc = new ArrayList<>();
                for (int i = 0; i < carLoansToCalculatePpmcBean.getData().size(); i++) {
                    // Product entries use the name as both display text and id, so selectCpmcN
                    // holds a name that later requests send as "name".
                    listCpmc.add(new PickerSelectBean(carLoansToCalculatePpmcBean.getData().get(i).getName(), carLoansToCalculatePpmcBean.getData().get(i).getName()));
                }
                selectCpmc = listCpmc.get(0).getShowConetnt();
                selectCpmcN = listCpmc.get(0).getShowId();
                showPopwindow(listCpmc);
            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneShowActivity.this, carLoansToCalculatePpmcBean.getMessage());
            }
        }
        else if (t instanceof CarLoansToCalculateQxBean) {
            CarLoansToCalculateQxBean carLoansToCalculateQxBean = (CarLoansToCalculateQxBean) t;
            if (carLoansToCalculateQxBean.isSuccess()) {
                listQx = new ArrayList<>();
                for (int i = 0; i < carLoansToCalculateQxBean.getData().size(); i++) {
                    // The term number becomes both display text and id; e.g. a period of 36 gives
                    // "36" for both.
                    listQx.add(new PickerSelectBean(carLoansToCalculateQxBean.getData().get(i).getPeriod()+"", carLoansToCalculateQxBean.getData().get(i).getPeriod()+""));
                }
                selectQx = listQx.get(0).getShowConetnt();
                selectQxN = listQx.get(0).getShowId();
                showPopwindow(listQx);
            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneShowActivity.this, carLoansToCalculateQxBean.getMessage());
            }
        }
        else if (t instanceof CarLoansToCalculateClysBean) {
            CarLoansToCalculateClysBean carLoansToCalculateClysBean = (CarLoansToCalculateClysBean) t;
            if (carLoansToCalculateClysBean.isSuccess()) {
                listClys = new ArrayList<>();
                for (int i = 0; i < carLoansToCalculateClysBean.getData().size(); i++) {
                    listClys.add(new PickerSelectBean(carLoansToCalculateClysBean.getData().get(i).getName() + "", carLoansToCalculateClysBean.getData().get(i).getCodeN() + ""));
                }
                selectClys = listClys.get(0).getShowConetnt();
                selectClysN = listClys.get(0).getShowId();
                showPopwindow(listClys);
            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneShowActivity.this, carLoansToCalculateClysBean.getMessage());
            }
        }
        else if (t instanceof CarLoansToCalculateQtBean) {
            CarLoansToCalculateQtBean carLoansToCalculateQtBean = (CarLoansToCalculateQtBean) t;
            // A failed product-detail reply shows no toast and leaves id, zdsfbl and the price
            // unchanged.
            if (carLoansToCalculateQtBean.isSuccess()) {
                id =  carLoansToCalculateQtBean.getData().getId()+"";
                zdsfbl =  carLoansToCalculateQtBean.getData().getFirstRatio();
                // The price is written unformatted, unlike the show reply which passes it through
                // getMoneyFormat.
                mEtCjj.setText(carLoansToCalculateQtBean.getData().getPurchasePrice() + "");
            }
        }
        else if (t instanceof IntoCarLoanApplicationOneGtjkrBean) {
            IntoCarLoanApplicationOneGtjkrBean intoCarLoanApplicationOneGtjkrBean = (IntoCarLoanApplicationOneGtjkrBean) t;
            if (intoCarLoanApplicationOneGtjkrBean.isSuccess()) {
                listGtjkr = new ArrayList<>();
                for (int i = 0; i < intoCarLoanApplicationOneGtjkrBean.getData().size(); i++) {
                    listGtjkr.add(new PickerSelectBean(intoCarLoanApplicationOneGtjkrBean.getData().get(i).getName()+ "", intoCarLoanApplicationOneGtjkrBean.getData().get(i).getCodeN()+""));
                }
                selectGtjkr = listGtjkr.get(0).getShowConetnt();
                selectGtjkrN = listGtjkr.get(0).getShowId();
                showPopwindow(listGtjkr);
            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneShowActivity.this, intoCarLoanApplicationOneGtjkrBean.getMessage());
            }
        }
        else if (t instanceof IntoCarLoanApplicationOneGcytBean) {
            IntoCarLoanApplicationOneGcytBean intoCarLoanApplicationOneGcytBean = (IntoCarLoanApplicationOneGcytBean) t;
            if (intoCarLoanApplicationOneGcytBean.isSuccess()) {
                listGcyt = new ArrayList<>();
                for (int i = 0; i < intoCarLoanApplicationOneGcytBean.getData().size(); i++) {
                    listGcyt.add(new PickerSelectBean(intoCarLoanApplicationOneGcytBean.getData().get(i).getName()+ "", intoCarLoanApplicationOneGcytBean.getData().get(i).getCodeN()+""));
                }
                selectGcyt = listGcyt.get(0).getShowConetnt();
                selectGcytN = listGcyt.get(0).getShowId();
                showPopwindow(listGcyt);
            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneShowActivity.this, intoCarLoanApplicationOneGcytBean.getMessage());
            }
        }
        else if (t instanceof IntoCarLoanApplicationOneShowBean) {
            IntoCarLoanApplicationOneShowBean intoCarLoanApplicationOneShowBean = (IntoCarLoanApplicationOneShowBean) t;
            // The partner and customer header fields are filled on every successful reply. The
            // loan details below are filled only when a type name is present.
            if (intoCarLoanApplicationOneShowBean.isSuccess()) {
                mTvHzsbh.setText(intoCarLoanApplicationOneShowBean.getData().getPatenerCode());
                mTvHzsmc.setText(intoCarLoanApplicationOneShowBean.getData().getPatenerName());
                mTvKhxm.setText(intoCarLoanApplicationOneShowBean.getData().getUserName());
                mTvLxfs.setText(intoCarLoanApplicationOneShowBean.getData().getUserMobile());
                mTvHzsszd.setText(intoCarLoanApplicationOneShowBean.getData().getAddProvinceName()+intoCarLoanApplicationOneShowBean.getData().getAddCityName());
                if (!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getProjecttypeName())){
                    // Restores the code half of each select pair so that a later submitData or
                    // dependent request sends the saved codes.
                    selectCplxN = intoCarLoanApplicationOneShowBean.getData().getProjecttype();
                    selectCpmcN = intoCarLoanApplicationOneShowBean.getData().getProduct();
                    selectQxN = intoCarLoanApplicationOneShowBean.getData().getPeriod()+"";
                    selectClysN = intoCarLoanApplicationOneShowBean.getData().getCarColour();
                    selectGcytN = intoCarLoanApplicationOneShowBean.getData().getUseage1();
                    selectGtjkrN = intoCarLoanApplicationOneShowBean.getData().getCommonType()+"";
                    mTvCplx.setText(intoCarLoanApplicationOneShowBean.getData().getProjecttypeName());
                    if (!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getVin()+"")){
                        mLlVin.setVisibility(View.VISIBLE);
                        mEtVin.setText(intoCarLoanApplicationOneShowBean.getData().getVin()+"");
                    }
                    // Applies the same "01" rule as the type picker to choose between the single
                    // brand/model row and separate brand and model fields.
                    if (intoCarLoanApplicationOneShowBean.getData().getProjecttype().equals("01")) {
                        llPpcx.setVisibility(View.GONE);
                        mRlPpcx.setVisibility(View.VISIBLE);
                        mTvPpcx.setText(intoCarLoanApplicationOneShowBean.getData().getBrandName()+" "+ intoCarLoanApplicationOneShowBean.getData().getVehicleName());
                    }else {
                        llPpcx.setVisibility(View.VISIBLE);
                        mRlPpcx.setVisibility(View.GONE);
                        etClpp.setText(intoCarLoanApplicationOneShowBean.getData().getBrandName());
                        etClxh.setText(intoCarLoanApplicationOneShowBean.getData().getVehicleName());
                    }
                    // The product field shows the product value itself, the same value stored in
                    // selectCpmcN.
                    mTvCdmc.setText(intoCarLoanApplicationOneShowBean.getData().getProduct());
                    mTvQixian.setText(intoCarLoanApplicationOneShowBean.getData().getPeriod()+"");
                    tvClys.setText(intoCarLoanApplicationOneShowBean.getData().getCarColour()+"");
                    // Each amount is written only when present, leaving the field as it was
                    // otherwise.
                    if (!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getPurchasePrice())){
                        mEtCjj.setText(StringUtils.getMoneyFormat(intoCarLoanApplicationOneShowBean.getData().getPurchasePrice() + ""));
                    }
                    if (!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getFirstRatio())){
                        mEtSfbl.setText(StringUtils.getMoneyFormat(intoCarLoanApplicationOneShowBean.getData().getFirstRatio() + ""));
                    }
                    if (!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getFirstAmount())){
                        tvSfje.setText(StringUtils.getMoneyFormat(intoCarLoanApplicationOneShowBean.getData().getFirstAmount() + ""));
                    }
                    if (!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getAmount())){
                        mEtJk.setText(StringUtils.getMoneyFormat(intoCarLoanApplicationOneShowBean.getData().getAmount() + ""));
                    }
                    if (!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getAcceptMonthlyPayment())){
                        mEtKjsyhk.setText(StringUtils.getMoneyFormat(intoCarLoanApplicationOneShowBean.getData().getAcceptMonthlyPayment() + ""));
                    }
                    // Reply "0" selects the second indicator and sets the flag to "2", the inverse
                    // of submitData's mapping.
                    if (intoCarLoanApplicationOneShowBean.getData().getIsFamilyKnown().equals("0")) {
                        mIvZhidao.setImageResource(R.drawable.nosel);
                        mIvBzhidao.setImageResource(R.drawable.sel);
                        wjqjkFlag = "2";
                    }  else {
                        mIvZhidao.setImageResource(R.drawable.sel);
                        mIvBzhidao.setImageResource(R.drawable.nosel);
                        wjqjkFlag = "1";
                    }
                    // Reply "0" selects the first indicator, hides the co-borrower type row and
                    // sets the flag to "1". Any other value shows the row with the type name.
                    if (intoCarLoanApplicationOneShowBean.getData().getIsCommon().equals("0")) {
                        mIvWu.setImageResource(R.drawable.sel);
                        mIvYou.setImageResource(R.drawable.nosel);
                        ywgtjkrFlag = "1";
                        mRlYwgtjkr.setVisibility(View.GONE);
                    } else {
                        mIvWu.setImageResource(R.drawable.nosel);
                        mIvYou.setImageResource(R.drawable.sel);
                        ywgtjkrFlag = "2";
                        mRlYwgtjkr.setVisibility(View.VISIBLE);
                        mTvGtjkr.setText(intoCarLoanApplicationOneShowBean.getData().getCommonTypeName());
                    }
                    mEtGcyt.setText(intoCarLoanApplicationOneShowBean.getData().getUseage1Name());
                    // The free-text usage field is revealed only when the reply carries text for
                    // it; otherwise its current visibility is left as is.
                    if(!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getUseage2())){
                        mTvGcyt.setVisibility(View.VISIBLE);
                        mTvGcyt.setText(intoCarLoanApplicationOneShowBean.getData().getUseage2());
                    }
                }
            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneShowActivity.this, intoCarLoanApplicationOneShowBean.getMessage());
            }
        }
        else if (t instanceof IntoCarLoanApplicationOneNewSubmitBean) {
            IntoCarLoanApplicationOneNewSubmitBean intoCarLoanApplicationOneNewSubmitBean = (IntoCarLoanApplicationOneNewSubmitBean) t;
            if (intoCarLoanApplicationOneNewSubmitBean.isSuccess()) {
                Intent intent = new Intent(IntoCarLoanApplicationOneShowActivity.this, IntoCarLoanApplicationTwoActivity.class);
                intent.putExtra("appIdNew", appIdNew);
                intent.putExtra("state", state);
                startActivity(intent);
            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneShowActivity.this, intoCarLoanApplicationOneNewSubmitBean.getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
        // Every failed request hides the progress dialog and shows the same toast, with no retry.
        hideProgressDialog();
        ToastUtils.showLongCenter(IntoCarLoanApplicationOneShowActivity.this, "请求失败，请稍后重试");
    }

    @Override
    public void onRequestCancelled() {
    }
    /**
     * Builds a new popup on every call: it inflates the picker layout, wires cancel and confirm to
     * this activity's click handling and seeds the picker with list. It then shows the popup at
     * the bottom of the window and dims the screen behind it.
     */
    private void showPopwindow(List<PickerSelectBean> list) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_select, null);
        pcv_select = (PickerScrollView) view.findViewById(R.id.pcv_select);
        tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        tv_qx.setOnClickListener(this);
        tv_wc.setOnClickListener(this);
        setSelectData(list);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes key and touch input, including the back key for dismissal.
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // bt_next only serves to supply a window token; Gravity.BOTTOM with zero offsets places
        // the popup at the window's bottom edge.
        window.showAtLocation(findViewById(R.id.bt_next),
                Gravity.BOTTOM, 0, 0);
        // The screen stays dimmed until the dismiss listener below restores alpha 1.
        backgroundAlpha(0.5f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the whole activity window's alpha, e.g. 0.5 while the picker is open and 1 after it
     * closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Selecting index 0 here matches the first-entry defaults set in onRequestSuccess, so the
     * picker and the select pair agree before any scrolling.
     */
    private void setSelectData(List<PickerSelectBean> list) {

        pcv_select.setData(list);
        pcv_select.setSelected(0);
        pcv_select.setOnSelectListener(pickerListener);
    }

    /**
     * Fires on each scroll selection and updates only the pair named by selectFlag. The form
     * changes only when confirm copies that pair into its view.
     */
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

        @Override
        public void onSelect(PickerSelectBean pickerSelectBean) {
            if (selectFlag.equals("CPLX")) {
                selectCplx = pickerSelectBean.getShowConetnt();
                selectCplxN = pickerSelectBean.getShowId();
            } else if (selectFlag.equals("CPMC")) {
                selectCpmc = pickerSelectBean.getShowConetnt();
                selectCpmcN = pickerSelectBean.getShowId();
            } else if (selectFlag.equals("QX")) {
                selectQx = pickerSelectBean.getShowConetnt();
                selectQxN = pickerSelectBean.getShowId();
            } else if (selectFlag.equals("CLYS")) {
                selectClys = pickerSelectBean.getShowConetnt();
                selectClysN = pickerSelectBean.getShowId();
            } else if (selectFlag.equals("GCYT")) {
                selectGcyt = pickerSelectBean.getShowConetnt();
                selectGcytN = pickerSelectBean.getShowId();
            }else if (selectFlag.equals("GTJKR")) {
                selectGtjkr = pickerSelectBean.getShowConetnt();
                selectGtjkrN = pickerSelectBean.getShowId();
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 400 carries a brand and vehicle choice; a null result intent leaves
        // everything unchanged.
        if (requestCode == 400) {
            if (data != null) {
                // Non-empty extras replace the stored brand and vehicle, while empty ones keep the
                // previous values.
                if (!StringUtils.isEmpty(data.getExtras().getString("selectBrand"))){
                    selectPpcx = data.getExtras().getString("selectBrand");
                }
                if (!StringUtils.isEmpty(data.getExtras().getString("selectBrandName"))){
                }
                if (!StringUtils.isEmpty(data.getExtras().getString("selectVehicle"))){
                    selectPpcxN = data.getExtras().getString("selectVehicle");
                }
                if (!StringUtils.isEmpty(data.getExtras().getString("selectVehicleName"))){
                }
                // The brand row is set from selectBrandName regardless of the empty checks above,
                // so an absent name replaces the previous text.
                mTvPpcx.setText(data.getExtras().getString("selectBrandName"));
            }
        }
    }
}
