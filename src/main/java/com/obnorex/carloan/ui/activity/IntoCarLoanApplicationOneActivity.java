/*
 * Drives the loan-details step of a car-loan application: it loads the saved page, lets the user
 * pick product type, brand and model, product name, term, colour, co-borrower type and purchase
 * purpose, enters price, down-payment ratio, down-payment amount and loan amount, and saves
 * everything as page 2. setDataToView creates the presenter and calls showData; every request
 * answers through onRequestSuccess, which branches on the response class. Picker responses become
 * PickerSelectBean lists shown in a bottom popup, and scrolling only stages a choice until the
 * confirm view commits it according to selectFlag. The three money fields are recalculated
 * together when the soft keyboard hides, based on which field was last edited. Saving either opens
 * step two or broadcasts "into_finish" and closes.
 */
package com.obnorex.carloan.ui.activity;

import android.content.BroadcastReceiver;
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
import com.obnorex.carloan.base.BaseIntoActivity;
import com.obnorex.carloan.model.CarLoansToCalculateClysBean;
import com.obnorex.carloan.model.CarLoansToCalculateCplxBean;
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
import com.obnorex.carloan.utils.LimitInputTextWatcher;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.RegularExpressionUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.SoftKeyBoardListener;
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
 * 填写资料
 */
public class IntoCarLoanApplicationOneActivity extends BaseIntoActivity implements BaseView {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_hzsbh)
    TextView mTvHzsbh;
    @BindView(R.id.tv_hzsmc)
    TextView mTvHzsmc;
    @BindView(R.id.tv_khxm)
    TextView mTvKhxm;
    @BindView(R.id.tv_lxfs)
    TextView mTvLxfs;
    @BindView(R.id.tv_hzsszd)
    TextView mTvHzsszd;
    @BindView(R.id.ll_khxm)
    LinearLayout mLlKhxm;
    @BindView(R.id.ll_lxfs)
    LinearLayout mLlLxfs;
    @BindView(R.id.ll_hzsbh)
    LinearLayout mLlHzsbh;
    @BindView(R.id.ll_hzsmc)
    LinearLayout mLlHzsmc;
    @BindView(R.id.ll_hzsszd)
    LinearLayout mLlHzsszd;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.tv_lx)
    TextView mTvLx;
    @BindView(R.id.tv_cplx)
    TextView mTvCplx;
    @BindView(R.id.rl_cplx)
    RelativeLayout mRlCplx;
    @BindView(R.id.et_vin)
    EditText mEtVin;
    @BindView(R.id.ll_vin)
    LinearLayout mLlVin;
    @BindView(R.id.tv_cx)
    TextView mTvCx;
    @BindView(R.id.tv_ppcx)
    TextView mTvPpcx;
    @BindView(R.id.rl_ppcx)
    RelativeLayout mRlPpcx;
    @BindView(R.id.tv_cdmc)
    TextView mTvCdmc;
    @BindView(R.id.rl_cdmc)
    RelativeLayout mRlCdmc;
    @BindView(R.id.tv_qx)
    TextView mTvQx;
    @BindView(R.id.tv_qixian)
    TextView mTvQixian;
    @BindView(R.id.rl_qixian)
    RelativeLayout mRlQixian;
    /**
     * Purchase-price field; it is made non-focusable in setDataToView and only becomes editable
     * once a product type other than "01" is confirmed or restored, otherwise getProduct fills it.
     */
    @BindView(R.id.et_cjj)
    MyEditText mEtCjj;
    /**
     * Down-payment amount is shown read-only and only ever written by code: from the server
     * responses or by the keyboard-hide recalculation.
     */
    @BindView(R.id.tv_sfje)
    TextView tvSfje;
    @BindView(R.id.rl_sfbl)
    RelativeLayout mRlSfbl;
    @BindView(R.id.et_sfbl)
    MyEditText mEtSfbl;
    @BindView(R.id.et_jk)
    MyEditText mEtJk;
    @BindView(R.id.rl_jk)
    RelativeLayout mRlJk;
    @BindView(R.id.tv_kj)
    TextView mTvKj;
    @BindView(R.id.et_kjsyhk)
    EditText mEtKjsyhk;
    @BindView(R.id.rl_kjsyhk)
    RelativeLayout mRlKjsyhk;
    @BindView(R.id.tv_jiekuan)
    TextView mTvJiekuan;
    @BindView(R.id.tv_mc)
    TextView mTvMc;
    @BindView(R.id.tv_bl)
    TextView mTvBl;
    @BindView(R.id.tv_jrsfzdjk)
    TextView mTvJrsfzdjk;
    @BindView(R.id.tv_ywgtjkr)
    TextView mTvYwgtjkr;
    @BindView(R.id.tv_gtjkr)
    TextView mTvGtjkr;
    /**
     * Despite the prefixes, this TextView shows the confirmed purchase-purpose label and the
     * EditText below is the free-text purpose box that is only made visible when the label is
     * "其他".
     */
    @BindView(R.id.et_gcyt)
    TextView mEtGcyt;
    @BindView(R.id.tv_gcyt)
    EditText mTvGcyt;
    @BindView(R.id.rl_gcyt)
    RelativeLayout mRlGcyt;
    @BindView(R.id.bt_next)
    Button mBtNext;
    @BindView(R.id.bt_syb)
    Button btSyb;
    @BindView(R.id.iv_bzhidao)
    ImageView mIvBzhidao;
    @BindView(R.id.ll_bzhidao)
    LinearLayout mLlBzhidao;
    @BindView(R.id.iv_zhidao)
    ImageView mIvZhidao;
    @BindView(R.id.ll_zhidao)
    LinearLayout mLlZhidao;
    @BindView(R.id.iv_wu)
    ImageView mIvWu;
    @BindView(R.id.ll_wu)
    LinearLayout mLlWu;
    @BindView(R.id.iv_you)
    ImageView mIvYou;
    @BindView(R.id.ll_you)
    LinearLayout mLlYou;
    @BindView(R.id.rl_ywgtjkr)
    RelativeLayout mRlYwgtjkr;
    @BindView(R.id.tv_cl)
    TextView tvCl;
    @BindView(R.id.rl_clpp)
    RelativeLayout rlClpp;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.rl_clxh)
    RelativeLayout rlClxh;

    @BindView(R.id.tv_gc)
    TextView mTvGc;

    @BindView(R.id.et_clpp)
    EditText etClpp;

    @BindView(R.id.et_clxh)
    EditText etClxh;
    @BindView(R.id.ll_ppcx)
    LinearLayout llPpcx;

    @BindView(R.id.tv_cjj)
    TextView tvCjj;

    @BindView(R.id.tv_sfk)
    TextView tvSfk;

    @BindView(R.id.tv_ys)
    TextView tvYs;

    @BindView(R.id.rl_clys)
    RelativeLayout rlClys;

    @BindView(R.id.tv_clys)
    TextView tvClys;


    /**
     * Shared by every request in this screen; it is created in setDataToView before showData runs,
     * so no request may be fired earlier.
     */
    private BasePresenter mBasePresenter;
    /**
     * Kept from getIntentData; appIdNew and state are read from it and passed on unchanged to step
     * two.
     */
    private Intent mIntent;
    private BroadcastReceiver receiver;

    /**
     * Picker lists, rebuilt from scratch on each successful dictionary or lookup response so a
     * popup never shows entries from an earlier request.
     */
    private List<PickerSelectBean> listCplx;
    private List<PickerSelectBean> listCpmc;
    private List<PickerSelectBean> listQx;
    private List<PickerSelectBean> listClys;
    private List<PickerSelectBean> listGcyt;
    private List<PickerSelectBean> listGtjkr;

    /**
     * Recreated by every showPopwindow call; the cancel and confirm handlers dismiss whichever
     * popup was opened last.
     */
    private PopupWindow window;

    /**
     * Views inside the popup layout, re-bound on each showPopwindow call; tv_qx and tv_wc clicks
     * are routed into onMyClick.
     */
    private PickerScrollView pcv_select;
    private TextView tv_qx;
    private TextView tv_wc;

    /**
     * Application id from the launching intent; it is the appId key of both the load (showData)
     * and save (submitData) requests.
     */
    private String appIdNew = "";
    private String state = "";
    /**
     * "1" or "2" for the two family-knows radio rows; submitData turns "2" into isFamilyKnown "0"
     * and anything else into "1".
     */
    private String wjqjkFlag = "1";
    /**
     * "1" means no co-borrower and hides the co-borrower picker row, "2" shows it; submitData
     * sends isCommon "0" for "1" and "1" otherwise.
     */
    private String ywgtjkrFlag = "1";
    /**
     * Set by the button pressed: "XYB" for the validated next button, "SYB" for the unvalidated
     * one; read after the save succeeds to decide between opening step two and finishing.
     */
    private String tJFlag = "";

    /**
     * Names which picker is open; pickerListener and the confirm branch of onMyClick both switch
     * on it, so it must be set before the matching request is sent.
     */
    private String selectFlag = "CPLX";
    /**
     * Each picker keeps three values: the plain field is the label of the item currently under the
     * scroll wheel, the NTemp field its code waiting for confirmation, and the N field the
     * confirmed code that is submitted. Cancelling leaves the N field untouched.
     */
    private String selectCplx = "";
    private String selectCplxN = "";
    private String selectCplxNTemp = "";
    private String selectCpmc = "";
    private String selectCpmcN = "";
    private String selectCpmcNTemp = "";
    private String selectQx = "";
    private String selectQxN = "";
    private String selectQxNTemp = "";
    private String selectClys = "";
    private String selectClysN = "";
    private String selectClysNTemp = "";
    private String selectGcyt = "";
    private String selectGcytN = "";
    private String selectGcytNTemp = "";
    private String selectGtjkr = "";
    private String selectGtjkrN = "";
    private String selectGtjkrNTemp = "";
    /**
     * Brand and vehicle codes. For product type "01" they come back from
     * BrandModelsSelectOneActivity; for other types they are copied from the two typed text fields
     * when the product-name row is tapped.
     */
    private String selectPpcx = "";
    private String selectPpcxN = "";

    /**
     * Product id returned by the getProduct lookup once a term is confirmed, sent as productId on
     * save.
     */
    private String id = "";

    /**
     * Last parsed purchase price, ratio, down amount and loan amount used by the keyboard-hide
     * recalculation; they hold numbers from the moment of editing, not necessarily what the fields
     * show now.
     */
    private Double cjj = 0.00;
    private Double sfbl = 0.00;
    private Double sfje = 0.00;
    private Double jk = 0.00;
    /**
     * Lower limit for the down-payment ratio in percent and upper limit for the loan amount; first
     * set from the saved page, replaced by getProduct values, and the ceiling is recomputed as the
     * price changes.
     */
    private Double zdbld = 0.00;
    private Double zdjkjed = 0.00;
    /**
     * Which money field was last typed into: "0" price, "1" ratio, "2" loan amount; keyBoardHide
     * picks its recalculation from this value and does nothing for any other value.
     */
    private String inputFlag = "";

    /**
     * Called as the wheel scrolls; it only stages the label and code in the fields matching
     * selectFlag, so nothing visible changes until the confirm view is tapped. PPCX has no branch
     * because brand selection happens in another activity.
     */
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {
        @Override
        public void onSelect(PickerSelectBean pickerSelectBean) {


            if (selectFlag.equals("CPLX")) {
                selectCplx = pickerSelectBean.getShowConetnt();
                selectCplxNTemp = pickerSelectBean.getShowId();
            } else if (selectFlag.equals("CPMC")) {
                selectCpmc = pickerSelectBean.getShowConetnt();
                selectCpmcNTemp = pickerSelectBean.getShowId();
            } else if (selectFlag.equals("QX")) {
                selectQx = pickerSelectBean.getShowConetnt();
                selectQxNTemp = pickerSelectBean.getShowId();
            } else if (selectFlag.equals("CLYS")) {
                selectClys = pickerSelectBean.getShowConetnt();
                selectClysNTemp = pickerSelectBean.getShowId();
            } else if (selectFlag.equals("GCYT")) {
                selectGcyt = pickerSelectBean.getShowConetnt();
                selectGcytNTemp = pickerSelectBean.getShowId();
            } else if (selectFlag.equals("GTJKR")) {
                selectGtjkr = pickerSelectBean.getShowConetnt();
                selectGtjkrNTemp = pickerSelectBean.getShowId();
            }
        }
    };

    @Override
    protected void onInitView() {

    }

    @Override
    protected int getLayoutResource() {
        // Layout inflated by the base activity for this screen.
        return R.layout.activity_into_car_loan_application_one;
    }

    @Override
    protected void setDataToView() {

        // Toolbar title is taken from a string resource rather than set in the layout.
        getToolbarTitle().setText(getResources().getString(R.string.jkxx));

        // Must come before showData, which sends its request through this presenter.
        mBasePresenter = new BaseSpecificPresenterImpl();

        //展示数据
        showData();

        //格式化金额
        EditTextUtils.formatMoney(mEtCjj);
        // All four amount inputs share the same money formatting helper, including the
        // monthly-payment field, which takes no part in the recalculation.
        EditTextUtils.formatMoney(mEtJk);
        EditTextUtils.formatMoney(mEtSfbl);
        EditTextUtils.formatMoney(mEtKjsyhk);

        // VIN input is filtered by the RegularThree pattern while typing; its 17-character length
        // is only enforced when the next button is pressed.
        mEtVin.addTextChangedListener(new LimitInputTextWatcher(mEtVin, RegularExpressionUtils.RegularThree));

        // Price stays locked until a product type other than "01" is confirmed, because for "01"
        // the price comes from the product lookup.
        mEtCjj.setFocusable(false);
        mEtCjj.setFocusableInTouchMode(false);

        // A watcher is attached on focus gain so that typing in the price field marks it as the
        // last edited field and updates the loan ceiling.
        mEtCjj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mEtCjj.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Marks the price as the field to validate when the keyboard hides.
                            inputFlag = "0";
                            // Empty text and a lone "." are skipped because Double.parseDouble
                            // would throw NumberFormatException on them.
                            if(!StringUtils.isEmpty(s.toString()) && !s.toString().equals(".")){
                                // A new price invalidates the derived values, so ratio, loan
                                // amount and down amount are cleared and must be re-entered or
                                // recalculated.
                                mEtSfbl.setText("");
                                mEtJk.setText("");
                                tvSfje.setText("");

                                // Ceiling equals price minus the minimum down payment, rounded up
                                // to a multiple of 100. Example: price 123456.78 with zdbld 20
                                // gives 123456.78 − 24691.356 = 98765.424, /100 = 987.654, ceil
                                // 988, ×100 = 98800.
                                zdjkjed = Math.ceil((Double.parseDouble(s.toString().trim()) - (Double.parseDouble(s.toString().trim())*zdbld/100))/100)*100;
                            }
                        }
                    });
                }else{
                    mEtCjj.clearTextChangedListeners();
                }
            }
        });

        // Same focus-bound pattern as the price field, for the down-payment ratio.
        mEtSfbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mEtSfbl.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Only records the typed ratio and the current price; the actual check
                            // and recalculation waits for the keyboard to hide.
                            if(!StringUtils.isEmpty(s.toString())){
                                inputFlag = "1";
                                if(!StringUtils.isEmpty(s.toString()) && !s.toString().equals(".")){
                                    sfbl = Double.parseDouble(s.toString());
                                }
                                // The price is re-read here because it may have been filled by the
                                // server or formatted since it was last parsed.
                                if(!StringUtils.isEmpty(mEtCjj.getText().toString().trim()) && !mEtCjj.getText().toString().trim().equals(".")){
                                    cjj = Double.parseDouble(mEtCjj.getText().toString().trim());
                                }
                            }
                        }
                    });
                }else{
                    mEtSfbl.clearTextChangedListeners();
                }
            }
        });

        // Same focus-bound pattern, for the loan amount.
        mEtJk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mEtJk.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if(!StringUtils.isEmpty(s.toString())){
                                inputFlag = "2";
                                if(!StringUtils.isEmpty(s.toString()) && !s.toString().equals(".")){
                                    // Typed loan amounts are rounded up to a multiple of 100
                                    // before use, so 12345 becomes ceil(123.45) × 100 = 12400.
                                    jk = Math.ceil(Double.parseDouble(s.toString())/100)*100;
                                }
                                if(!StringUtils.isEmpty(mEtCjj.getText().toString().trim()) && !mEtCjj.getText().toString().trim().equals(".")){
                                    cjj = Double.parseDouble(mEtCjj.getText().toString().trim());
                                }
                            }
                        }
                    });
                }else{
                    mEtJk.clearTextChangedListeners();
                }
            }
        });

        // All cross-field validation runs here, when the soft keyboard closes, not on each
        // keystroke; the branch is chosen by inputFlag.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

                    @Override
                    public void keyBoardShow(int height) {
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        LogUtils.v("TAG","隐藏:"+inputFlag);
                        // Price branch: only the loan ceiling is checked, since ratio and loan
                        // amount were already cleared by the price watcher.
                        if(inputFlag.equals("0")){
                            LogUtils.v("TAG","zdbld="+String.valueOf(zdbld));
                            LogUtils.v("TAG","zdjkjed="+String.valueOf(zdjkjed));

                            //借款金额不能小于1w
                            if(zdjkjed < 10000){

                                ToastUtils.showShortCenterMsg(IntoCarLoanApplicationOneActivity.this,"借款金额最少10000！");
                                mEtCjj.setText("");
                            }

                        }else if(inputFlag.equals("1")){
                            // Ratio branch needs a non-empty, non-zero price; cjj is the value
                            // parsed when the ratio was typed.
                            if (!StringUtils.isEmpty(mEtCjj.getText().toString().trim()) && cjj != 0.00) {
                                // Ratios above 100 or below the minimum clear the derived fields
                                // instead of recalculating.
                                if(sfbl > 100){
                                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this,"首付比例不能大于100%");
                                    tvSfje.setText("");
                                    mEtJk.setText("");
                                }else if(sfbl < zdbld){
                                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this,"首付比例不能小于" + String.valueOf(zdbld));
                                    tvSfje.setText("");
                                    mEtJk.setText("");
                                }else{
                                    // Example: price 123456, ratio 30 gives down amount 37036.8,
                                    // price minus that is 86419.2, rounded up to a multiple of 100
                                    // gives a loan of 86500.
                                    sfje = (cjj * sfbl)/100;
                                    //借款金额
                                    jk = Math.ceil((cjj - sfje)/100)*100;
                                    LogUtils.v("TAG", "1:"+StringUtils.getMoneyFormat("" + String.valueOf(jk)));

                                    //按照首付比例算出的借款金额不能高于借款金额上限
                                    if(jk >= zdjkjed){

                                        jk = jk -100;
                                        LogUtils.v("TAG", "2:"+StringUtils.getMoneyFormat("" + String.valueOf(jk)));

                                    }

                                    // Down amount and ratio are re-derived from the rounded loan
                                    // so the three fields agree: 123456 − 86500 = 36956 and 36956
                                    // / 123456 × 100 ≈ 29.93.
                                    sfje = cjj - jk;
                                    sfbl = (sfje/cjj)*100;

                                    LogUtils.v("TAG", StringUtils.getMoneyFormat("" + String.valueOf(sfbl)));
                                    LogUtils.v("TAG", StringUtils.getMoneyFormat("" + String.valueOf(sfje)));
                                    LogUtils.v("TAG", StringUtils.getMoneyFormat("" + String.valueOf(jk)));

                                    // Writing back to the ratio and loan fields happens while
                                    // focus may still be on one of them, so their watchers can run
                                    // again on this text.
                                    mEtSfbl.setText(StringUtils.getMoneyFormat("" + String.valueOf(sfbl)));
                                    tvSfje.setText(StringUtils.getMoneyFormat("" + String.valueOf(sfje)));
                                    mEtJk.setText(StringUtils.getMoneyFormat("" + String.valueOf(jk)));

                                }

                            }else {
                                // Without a price, the ratio is cleared and a price prompt shown
                                // only for a confirmed product type other than "01"; for "01" the
                                // price is filled by the product lookup instead.
                                if(!StringUtils.isEmpty(selectCplxN) && !selectCplxN.equals("01")){
                                    ToastUtils.showShortCenterMsg(IntoCarLoanApplicationOneActivity.this,"请输入成交价格");
                                    mEtSfbl.setText("");
                                }

                            }


                        }else if(inputFlag.equals("2")){
                            // Loan-amount branch, using the loan already rounded up to 100 by its
                            // watcher.
                            if (!StringUtils.isEmpty(mEtCjj.getText().toString().trim()) && cjj != 0.00) {
                                // The loan may not exceed the price or the ceiling; either
                                // violation clears ratio and down amount but keeps the typed loan.
                                if(jk > cjj){
                                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this,"借款金额不能大于成交价");
                                    mEtSfbl.setText("");
                                    tvSfje.setText("");
                                }else if(jk > zdjkjed){
                                    ToastUtils.showShortCenterMsg(IntoCarLoanApplicationOneActivity.this, "借款金额不能大于"+String.valueOf(zdjkjed));
                                    mEtSfbl.setText("");
                                    tvSfje.setText("");
                                }else{

                                    LogUtils.v("TAG", "11:"+StringUtils.getMoneyFormat("" + String.valueOf(jk)));

                                    // After the checks above this only matches a loan exactly
                                    // equal to the ceiling: ceiling 105000 and loan 105000 give
                                    // 104900.
                                    if(jk >= zdjkjed){

                                        jk = jk -100;

                                        LogUtils.v("TAG", "22:"+StringUtils.getMoneyFormat("" + String.valueOf(jk)));
                                    }

                                    // Example: price 150000 and loan 104900 give down amount 45100
                                    // and ratio 30.0666….
                                    sfje = cjj - jk;
                                    sfbl = (sfje/cjj)*100;

                                    LogUtils.v("TAG", StringUtils.getMoneyFormat("" + String.valueOf(sfbl)));
                                    LogUtils.v("TAG", StringUtils.getMoneyFormat("" + String.valueOf(sfje)));
                                    LogUtils.v("TAG", StringUtils.getMoneyFormat("" + String.valueOf(jk)));

                                    mEtSfbl.setText(StringUtils.getMoneyFormat("" + String.valueOf(sfbl)));
                                    tvSfje.setText(StringUtils.getMoneyFormat("" + String.valueOf(sfje)));
                                    mEtJk.setText(StringUtils.getMoneyFormat("" + String.valueOf(jk)));

                                }
                            }else {
                                // Same price prompt as the ratio branch, clearing the loan field
                                // instead.
                                if(!StringUtils.isEmpty(selectCplxN) && !selectCplxN.equals("01")){
                                    ToastUtils.showShortCenterMsg(IntoCarLoanApplicationOneActivity.this,"请输入成交价格");
                                    mEtJk.setText("");
                                }

                            }
                        }
                    }
                }
        );

    }


    /**
     * Called by the base activity; appIdNew must be set before setDataToView runs showData, which
     * sends it.
     */
    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");
        state = mIntent.getStringExtra("state");

    }

    /**
     * Handles the bound rows and buttons and also the popup's cancel and confirm views, which are
     * given this activity as click listener in showPopwindow.
     */
    @Override
    @OnClick({R.id.rl_cplx,R.id.rl_ppcx, R.id.rl_cdmc, R.id.rl_qixian, R.id.bt_next, R.id.bt_syb,R.id.rl_clys,
            R.id.ll_zhidao, R.id.ll_bzhidao, R.id.ll_wu, R.id.ll_you, R.id.rl_ywgtjkr, R.id.rl_gcyt})
    public void onMyClick(View v) {
        switch (v.getId()) {
            // Choosing a product type invalidates every later choice, so all dependent fields and
            // staged codes are reset before the type list is requested.
            case R.id.rl_cplx:
                selectFlag = "CPLX";

                mTvPpcx.setText("");
                mEtVin.setText("");
                etClpp.setText("");
                etClxh.setText("");
                mTvCdmc.setText("");
                mTvQixian.setText("");
                mEtCjj.setText("");
                mEtJk.setText("");
                mEtSfbl.setText("");
                tvSfje.setText("");
                mEtKjsyhk.setText("");

                // Clearing the staged and committed codes keeps stale brand, product and term
                // codes out of a later save.
                selectCplxNTemp = "";
                selectPpcx = "";
                selectPpcxN = "";
                selectCpmcN = "";
                selectQxN = "";

                getCarLoansToCalculateCPLXData();
                break;
            case R.id.rl_ppcx:

                // Brand selection depends on the product type, which is passed to the brand screen
                // as CPLXN.
                if(StringUtils.isEmpty(mTvCplx.getText().toString().trim())){

                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请选择产品类型");

                }else{
                    selectFlag = "PPCX";

                    mTvCdmc.setText("");
                    mTvQixian.setText("");
                    mEtCjj.setText("");
                    mEtJk.setText("");
                    mEtSfbl.setText("");
                    tvSfje.setText("");
                    mEtKjsyhk.setText("");

                    selectPpcx = "";
                    selectPpcxN = "";
                    selectCpmcN = "";
                    selectQxN = "";

                    // Request code 400 is the one onActivityResult checks to read back the brand
                    // and vehicle.
                    Intent intentPPCX = new Intent(IntoCarLoanApplicationOneActivity.this, BrandModelsSelectOneActivity.class);
                    intentPPCX.putExtra("CPLXN", selectCplxN);
                    startActivityForResult(intentPPCX, 400);
                }
                break;
            case R.id.rl_cdmc:
                // Product type "01" uses the brand picker row; other types use the two typed text
                // fields, which are copied into the brand and vehicle codes here.
                if(selectCplxN.equals("01")){
                    if(StringUtils.isEmpty(mTvPpcx.getText().toString().trim())){
                        ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this,"请选择品牌车型");
                    }else{
                        selectFlag = "CPMC";

                        mTvQixian.setText("");
                        mEtCjj.setText("");
                        mEtJk.setText("");
                        mEtSfbl.setText("");
                        tvSfje.setText("");
                        mEtKjsyhk.setText("");

                        selectCpmcNTemp = "";
                        selectQxN = "";

                        // Product names are requested with the current type, brand and vehicle
                        // codes.
                        getCarLoansToCalculateCPMCData();
                    }
                }else{
                    if(StringUtils.isEmpty(etClpp.getText().toString().trim())){
                        ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this,"请输入车辆品牌");
                    }else if(StringUtils.isEmpty(etClxh.getText().toString().trim())){
                        ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this,"请输入车辆型号");
                    }else{
                        selectPpcx = etClpp.getText().toString().trim();
                        selectPpcxN = etClxh.getText().toString().trim();
                        selectFlag = "CPMC";

                        mTvQixian.setText("");
                        mEtCjj.setText("");
                        mEtJk.setText("");
                        mEtSfbl.setText("");
                        tvSfje.setText("");
                        mEtKjsyhk.setText("");

                        selectQxN = "";
                        getCarLoansToCalculateCPMCData();
                    }
                }

                break;
            case R.id.rl_qixian:

                // A product name must be confirmed first because the term request sends it.
                if (StringUtils.isEmpty(mTvCdmc.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请选择产品名称");
                } else {
                    selectFlag = "QX";

                    mEtCjj.setText("");
                    mEtJk.setText("");
                    mEtSfbl.setText("");
                    tvSfje.setText("");
                    mEtKjsyhk.setText("");

                    getCarLoansToCalculateQXData();
                }
                break;
            // Cancel closes the popup without copying any staged value, so the committed codes and
            // labels stay as they were.
            case R.id.tv_qx:
                window.dismiss();
                break;
            // Checks run in this order and only the first failure is shown; submitData is reached
            // only when all pass.
            case R.id.bt_next:
                tJFlag = "XYB";
                if (StringUtils.isEmpty(mTvCplx.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请选择产品类型");
                } else if (mTvCplx.getText().toString().trim().equals("二手车") && StringUtils.isEmpty(mEtVin.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请输入vin");
                } else if (!StringUtils.isEmpty(mEtVin.getText().toString().trim()) && mEtVin.getText().toString().trim().length() != 17) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请输入17位vin码");
                } else if(selectCplxN.equals("01") && StringUtils.isEmpty(mTvPpcx.getText().toString().trim())){
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this,"请选择品牌车型");
                } else if (!selectCplxN.equals("01") && StringUtils.isEmpty(etClpp.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请输入车辆品牌");
                } else if (!selectCplxN.equals("01") && StringUtils.isEmpty(etClxh.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请输入车辆型号");
                } else if (StringUtils.isEmpty(mTvCdmc.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请选择产品名称");
                } else if (StringUtils.isEmpty(mTvQixian.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请选择期限");
                } else if(StringUtils.isEmpty(tvClys.getText().toString().trim())){
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请选择车辆颜色");
                } else if (StringUtils.isEmpty(mEtCjj.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请输入成交价格");
                } else if (StringUtils.isEmpty(mEtSfbl.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请输入首付比例");
                } else if (StringUtils.isEmpty(tvSfje.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请输入首付款");
                } else if (StringUtils.isEmpty(mEtJk.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请输入借款金额");
                } else if (StringUtils.isEmpty(mEtKjsyhk.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请输入可接受月还款金额");
                } else if (StringUtils.isEmpty(wjqjkFlag)) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请选择家人是否知道借款");
                } else if (StringUtils.isEmpty(ywgtjkrFlag)) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请选择有无共同借款人");
                } else if(ywgtjkrFlag.equals("2") && StringUtils.isEmpty(mTvGtjkr.getText().toString().trim())){
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请选择共同借款人");
                } else if (StringUtils.isEmpty(mEtGcyt.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请选择购车用途");
                } else if(mEtGcyt.getText().toString().trim().equals("其他") && StringUtils.isEmpty(mTvGcyt.getText().toString().trim())){
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "请输入购车用途");
                } else {
                    submitData();

                }
                break;
            // The other button saves whatever is entered with no validation, then closes the flow
            // instead of moving on.
            case R.id.bt_syb:
                tJFlag = "SYB";
                submitData();
                break;
            case R.id.rl_clys:

                selectFlag = "CLYS";

                getCarLoansToCalculateCLYSData();
                break;

            // The two family-knows rows act as a radio pair: the tapped one gets the selected icon
            // and sets wjqjkFlag.
            case R.id.ll_zhidao:

                mIvZhidao.setImageResource(R.drawable.sel);
                mIvBzhidao.setImageResource(R.drawable.nosel);
                wjqjkFlag = "1";
                break;
            case R.id.ll_bzhidao:

                mIvZhidao.setImageResource(R.drawable.nosel);
                mIvBzhidao.setImageResource(R.drawable.sel);
                wjqjkFlag = "2";
                break;
            // Co-borrower pair: choosing "1" hides the co-borrower picker row and "2" shows it; a
            // previously picked co-borrower code is not cleared.
            case R.id.ll_wu:

                mIvWu.setImageResource(R.drawable.sel);
                mIvYou.setImageResource(R.drawable.nosel);
                ywgtjkrFlag = "1";
                mRlYwgtjkr.setVisibility(View.GONE);
                break;
            case R.id.ll_you:

                mIvWu.setImageResource(R.drawable.nosel);
                mIvYou.setImageResource(R.drawable.sel);
                ywgtjkrFlag = "2";
                mRlYwgtjkr.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_ywgtjkr:

                selectFlag = "GTJKR";

                getIntoCarLoanApplicationOneGtjkrData();
                break;
            case R.id.rl_gcyt:

                selectFlag = "GCYT";

                getIntoCarLoanApplicationOneGcytData();
                break;
            // Confirm commits the staged code and label of the picker named by selectFlag, then
            // closes the popup.
            case R.id.tv_wc:
                LogUtils.v("TAG", "selectFlag:" + selectFlag);
                if (selectFlag.equals("CPLX")) {
                    selectCplxN = selectCplxNTemp;
                    mTvCplx.setText(selectCplx);
                    // VIN row is shown only for product type "02".
                    if (selectCplxN.equals("02")) {
                        mLlVin.setVisibility(View.VISIBLE);
                    } else {
                        mLlVin.setVisibility(View.GONE);
                    }

                    // Type "01" shows the brand picker and locks the price; any other type shows
                    // the typed brand and model fields and unlocks the price.
                    if(selectCplxN.equals("01")){
                        llPpcx.setVisibility(View.GONE);
                        mRlPpcx.setVisibility(View.VISIBLE);
                        mEtCjj.setFocusable(false);
                        mEtCjj.setFocusableInTouchMode(false);
                    }else{
                        llPpcx.setVisibility(View.VISIBLE);
                        mRlPpcx.setVisibility(View.GONE);
                        mEtCjj.setFocusable(true);
                        mEtCjj.setFocusableInTouchMode(true);
                    }

                } else if (selectFlag.equals("CPMC")) {
                    selectCpmcN = selectCpmcNTemp;
                    mTvCdmc.setText(selectCpmc);
                } else if (selectFlag.equals("QX")) {
                    selectQxN = selectQxNTemp;
                    mTvQixian.setText(selectQx);

                    // Once a term is confirmed the product details request fills id, price, limits
                    // and amounts.
                    getCarLoansToCalculateQTData();
                } else if (selectFlag.equals("GCYT")) {
                    selectGcytN = selectGcytNTemp;
                    mEtGcyt.setText(selectGcyt);
                    // Free-text purpose box appears only for the "其他" purpose.
                    if(selectGcyt.equals("其他")){
                        mTvGcyt.setVisibility(View.VISIBLE);
                    }else{
                        mTvGcyt.setVisibility(View.GONE);
                    }
                } else if (selectFlag.equals("CLYS")) { //车辆颜色
                    selectClysN = selectClysNTemp;
                    tvClys.setText(selectClys);
                } else if (selectFlag.equals("GTJKR")) {
                    selectGtjkrN = selectGtjkrNTemp;
                    mTvGtjkr.setText(selectGtjkr);
                }
                window.dismiss();
                break;
        }
    }

    /**
     * Sends all page values as one JSON string under jsonData, with pageNo 2 like showData;
     * amounts are sent as the text shown in the fields, so their formatting reaches the server.
     */
    public void submitData() {

        showProgressDialog();

        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);
        mapData.put("pageNo", "2");
        mapData.put("projecttype", selectCplxN);
        mapData.put("brand", selectPpcx);
        mapData.put("vehicle", selectPpcxN);
        mapData.put("product", selectCpmcN);
        mapData.put("period", selectQxN);
        mapData.put("productId", id);
        mapData.put("carColour", selectClysN);
        mapData.put("purchasePrice", mEtCjj.getText().toString().trim());//成交价
        mapData.put("firstAmount", tvSfje.getText().toString().trim());
        mapData.put("amount", mEtJk.getText().toString().trim());
        mapData.put("firstRatio", mEtSfbl.getText().toString().trim());
        mapData.put("acceptMonthlyPayment", mEtKjsyhk.getText().toString().trim());

        // Radio flag "2" maps to isFamilyKnown "0", the reverse of the mapping applied when the
        // page is loaded.
        if(wjqjkFlag.equals("2")){
            mapData.put("isFamilyKnown", "0");
        }else{
            mapData.put("isFamilyKnown", "1");
        }

        mapData.put("useage1", selectGcytN);
        mapData.put("useage2", mTvGcyt.getText().toString().trim());
        mapData.put("vin", mEtVin.getText().toString().trim());

        // Radio flag "1" maps to isCommon "0"; the co-borrower code is sent either way.
        if (ywgtjkrFlag.equals("1")) {
            mapData.put("isCommon", "0");
        } else {
            mapData.put("isCommon", "1");
        }
        mapData.put("commonType", selectGtjkrN);

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));

        LogUtils.v("TAG", "one保存：" + ChangeToJsonUtils.formatToJson(mapData));

        // The response class routes the answer to the save branch of onRequestSuccess.
        mBasePresenter.getData("http://203.0.113.10/app/carapp/pageSave.do", map, IntoCarLoanApplicationOneNewSubmitBean.class, this);
    }

    /**
     * Loads the saved page 2 for this application; the answer fills header fields, limits and,
     * unless the flow is "newJJ", the saved inputs.
     */
    public void showData() {

        showProgressDialog();

        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);
        mapData.put("pageNo", "2");

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));

        LogUtils.v("TAG", "one展示：" + ChangeToJsonUtils.formatToJson(mapData));

        mBasePresenter.getData("http://203.0.113.10/app/carapp/carApp.do", map, IntoCarLoanApplicationOneShowBean.class, this);
    }

    /**
     * 选择产品类型
     */
    public void getCarLoansToCalculateCPLXData() {

        showProgressDialog();

        Map<String, String> map = new HashMap<>();
        // Dictionary lookups differ only by keyName; the response class passed with them decides
        // which branch of onRequestSuccess handles the answer.
        map.put("keyName", "projecttype");
        map.put("parentKeyProp", "");

        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, CarLoansToCalculateCplxBean.class, this);
    }

    /**
     * 选择产品名称
     */
    public void getCarLoansToCalculateCPMCData() {

        showProgressDialog();

        // Product names depend on type, brand and vehicle codes.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("projecttype", selectCplxN);
        mapData.put("brand", selectPpcx);
        mapData.put("vehicle", selectPpcxN);

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));

        LogUtils.v("TAG", "产品名称：" + ChangeToJsonUtils.formatToJson(mapData));

        mBasePresenter.getData("http://203.0.113.10/app/carapp/getProNames.do", map, CarLoansToCalculatePpmcBean.class, this);
    }

    /**
     * 选择期限
     */
    public void getCarLoansToCalculateQXData() {

        showProgressDialog();

        // Terms additionally depend on the confirmed product name.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("projecttype", selectCplxN);
        mapData.put("brand", selectPpcx);
        mapData.put("vehicle", selectPpcxN);
        mapData.put("name", selectCpmcN);

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));

        LogUtils.v("TAG", "期限：" + ChangeToJsonUtils.formatToJson(mapData));

        mBasePresenter.getData("http://203.0.113.10/app/carapp/getPeriod.do", map, CarLoansToCalculateQxBean.class, this);
    }


    /**
     * 选择车辆颜色
     */
    public void getCarLoansToCalculateCLYSData() {

        showProgressDialog();

        Map<String, String> map = new HashMap<>();
        map.put("keyName", "carcolour");
        map.put("parentKeyProp", "");

        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, CarLoansToCalculateClysBean.class, this);
    }

    /**
     * 选择其他内容
     */
    public void getCarLoansToCalculateQTData() {

        showProgressDialog();

        // Product details are looked up by type, brand, vehicle, product name and term; the term
        // label is sent, which equals its code because both are built from the same period value.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("projecttype", selectCplxN);
        mapData.put("brand", selectPpcx);
        mapData.put("vehicle", selectPpcxN);
        mapData.put("name", selectCpmcN);
        mapData.put("period", selectQx);

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));

        LogUtils.v("TAG", "其他：" + ChangeToJsonUtils.formatToJson(mapData));

        mBasePresenter.getData("http://203.0.113.10/app/carapp/getProduct.do", map, CarLoansToCalculateQtBean.class, this);
    }

    /**
     * 共同借款人
     */
    public void getIntoCarLoanApplicationOneGtjkrData() {

        // Co-borrower types come from the dictionary under the commontype key.
        showProgressDialog();

        Map<String, String> map = new HashMap<>();
        map.put("keyName", "commontype");
        map.put("parentKeyProp", "");

        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, IntoCarLoanApplicationOneGtjkrBean.class, this);
    }

    /**
     * 购车用途
     */
    public void getIntoCarLoanApplicationOneGcytData() {

        // Purchase purposes come from the dictionary under the creditusage1 key.
        showProgressDialog();

        Map<String, String> map = new HashMap<>();
        map.put("keyName", "creditusage1");
        map.put("parentKeyProp", "");

        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, IntoCarLoanApplicationOneGcytBean.class, this);
    }

    /**
     * Branches on the response class; the progress dialog shown by the matching request is hidden
     * first in every case.
     */
    @Override
    public <T> void onRequestSuccess(T t) {
        hideProgressDialog();
        if (t instanceof CarLoansToCalculateCplxBean) {//产品类型数据

            CarLoansToCalculateCplxBean carLoansToCalculateCplxBean = (CarLoansToCalculateCplxBean) t;

            if (carLoansToCalculateCplxBean.isSuccess()) {

                // Each type entry becomes a picker item with its name as label and codeN as code.
                listCplx = new ArrayList<>();

                for (int i = 0; i < carLoansToCalculateCplxBean.getData().size(); i++) {
                    listCplx.add(new PickerSelectBean(carLoansToCalculateCplxBean.getData().get(i).getName(), carLoansToCalculateCplxBean.getData().get(i).getCodeN()));
                }

                // The first item is staged in advance because the wheel starts on index 0 and
                // pickerListener may not fire if the user confirms without scrolling.
                selectCplx = listCplx.get(0).getShowConetnt();
                selectCplxNTemp = listCplx.get(0).getShowId();

                showPopwindow(listCplx);

            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, carLoansToCalculateCplxBean.getMessage());
            }

        } else if (t instanceof CarLoansToCalculatePpmcBean) {//产品名称数据

            CarLoansToCalculatePpmcBean carLoansToCalculatePpmcBean = (CarLoansToCalculatePpmcBean) t;

            if (carLoansToCalculatePpmcBean.isSuccess()) {

                // An empty product list is reported instead of opening an empty picker.
                if(carLoansToCalculatePpmcBean.getData().size() > 0){

                    listCpmc = new ArrayList<>();

                    for (int i = 0; i < carLoansToCalculatePpmcBean.getData().size(); i++) {
                        // Product entries use the name as both label and code, so the submitted
                        // product value is the product name itself.
                        listCpmc.add(new PickerSelectBean(carLoansToCalculatePpmcBean.getData().get(i).getName(), carLoansToCalculatePpmcBean.getData().get(i).getName()));
                    }

                    selectCpmc = listCpmc.get(0).getShowConetnt();
                    selectCpmcNTemp = listCpmc.get(0).getShowId();

                    showPopwindow(listCpmc);
                }else{
                    ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "该车型没有产品，请重新选择");
                }

            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, carLoansToCalculatePpmcBean.getMessage());
            }
        } else if (t instanceof CarLoansToCalculateQxBean) {

            CarLoansToCalculateQxBean carLoansToCalculateQxBean = (CarLoansToCalculateQxBean) t;

            if (carLoansToCalculateQxBean.isSuccess()) {

                listQx = new ArrayList<>();

                for (int i = 0; i < carLoansToCalculateQxBean.getData().size(); i++) {
                    // Terms use the period value as both label and code.
                    listQx.add(new PickerSelectBean(carLoansToCalculateQxBean.getData().get(i).getPeriod() + "", carLoansToCalculateQxBean.getData().get(i).getPeriod() + ""));
                }

                if (!listQx.isEmpty()) {
                    selectQx = listQx.get(0).getShowConetnt();
                    selectQxNTemp = listQx.get(0).getShowId();

                    showPopwindow(listQx);
                }

            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, carLoansToCalculateQxBean.getMessage());
            }
        } else if (t instanceof CarLoansToCalculateClysBean) {
            CarLoansToCalculateClysBean carLoansToCalculateClysBean = (CarLoansToCalculateClysBean) t;

            if (carLoansToCalculateClysBean.isSuccess()) {

                listClys = new ArrayList<>();

                for (int i = 0; i < carLoansToCalculateClysBean.getData().size(); i++) {
                    listClys.add(new PickerSelectBean(carLoansToCalculateClysBean.getData().get(i).getName() + "", carLoansToCalculateClysBean.getData().get(i).getCodeN() + ""));
                }

                selectClys = listClys.get(0).getShowConetnt();
                selectClysNTemp = listClys.get(0).getShowId();

                showPopwindow(listClys);

            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, carLoansToCalculateClysBean.getMessage());
            }
        } else if (t instanceof CarLoansToCalculateQtBean) {

            CarLoansToCalculateQtBean carLoansToCalculateQtBean = (CarLoansToCalculateQtBean) t;

            if (carLoansToCalculateQtBean.isSuccess()) {

                // Product lookup fills the product id, price and the limits used by the
                // recalculation, replacing the limits loaded with the page.
                id = carLoansToCalculateQtBean.getData().getId()+"";

                cjj = carLoansToCalculateQtBean.getData().getPurchasePrice();

                zdbld = carLoansToCalculateQtBean.getData().getFirstRatio();
                zdjkjed = carLoansToCalculateQtBean.getData().getAmount();

                // The ratio field shows the actual first ratio, while zdbld keeps the minimum
                // ratio; the loan field shows the same amount that became the ceiling.
                mEtCjj.setText(StringUtils.getMoneyFormat("" + carLoansToCalculateQtBean.getData().getPurchasePrice()));
                mEtSfbl.setText(StringUtils.getMoneyFormat("" + carLoansToCalculateQtBean.getData().getActFirstRatio()));
                tvSfje.setText(StringUtils.getMoneyFormat("" + carLoansToCalculateQtBean.getData().getFirstAmount()));
                mEtJk.setText(StringUtils.getMoneyFormat("" + carLoansToCalculateQtBean.getData().getAmount()));

            }
        } else if (t instanceof IntoCarLoanApplicationOneGtjkrBean) {

            IntoCarLoanApplicationOneGtjkrBean intoCarLoanApplicationOneGtjkrBean = (IntoCarLoanApplicationOneGtjkrBean) t;

            if (intoCarLoanApplicationOneGtjkrBean.isSuccess()) {

                listGtjkr = new ArrayList<>();

                for (int i = 0; i < intoCarLoanApplicationOneGtjkrBean.getData().size(); i++) {
                    listGtjkr.add(new PickerSelectBean(intoCarLoanApplicationOneGtjkrBean.getData().get(i).getName() + "", intoCarLoanApplicationOneGtjkrBean.getData().get(i).getCodeN() + ""));
                }

                selectGtjkr = listGtjkr.get(0).getShowConetnt();
                selectGtjkrNTemp = listGtjkr.get(0).getShowId();

                showPopwindow(listGtjkr);

            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, intoCarLoanApplicationOneGtjkrBean.getMessage());
            }
        } else if (t instanceof IntoCarLoanApplicationOneGcytBean) {

            IntoCarLoanApplicationOneGcytBean intoCarLoanApplicationOneGcytBean = (IntoCarLoanApplicationOneGcytBean) t;

            if (intoCarLoanApplicationOneGcytBean.isSuccess()) {

                listGcyt = new ArrayList<>();

                for (int i = 0; i < intoCarLoanApplicationOneGcytBean.getData().size(); i++) {
                    listGcyt.add(new PickerSelectBean(intoCarLoanApplicationOneGcytBean.getData().get(i).getName() + "", intoCarLoanApplicationOneGcytBean.getData().get(i).getCodeN() + ""));
                }

                selectGcyt = listGcyt.get(0).getShowConetnt();
                selectGcytNTemp = listGcyt.get(0).getShowId();

                showPopwindow(listGcyt);

            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, intoCarLoanApplicationOneGcytBean.getMessage());
            }
        } else if (t instanceof IntoCarLoanApplicationOneShowBean) {

            IntoCarLoanApplicationOneShowBean intoCarLoanApplicationOneShowBean = (IntoCarLoanApplicationOneShowBean) t;

            if (intoCarLoanApplicationOneShowBean.isSuccess()) {

                // Limits are taken from the saved page even when the saved inputs are not
                // restored.
                zdbld = intoCarLoanApplicationOneShowBean.getData().getFirstRatioMIN();
                zdjkjed = intoCarLoanApplicationOneShowBean.getData().getAmountMAX();

                mTvHzsbh.setText(intoCarLoanApplicationOneShowBean.getData().getPatenerCode());
                mTvHzsmc.setText(intoCarLoanApplicationOneShowBean.getData().getPatenerName());
                mTvKhxm.setText(intoCarLoanApplicationOneShowBean.getData().getUserName());
                mTvLxfs.setText(intoCarLoanApplicationOneShowBean.getData().getUserMobile());
                mTvHzsszd.setText(intoCarLoanApplicationOneShowBean.getData().getAddProvinceName() + intoCarLoanApplicationOneShowBean.getData().getAddCityName());

                // Saved inputs are restored unless IntoActivity.flag is "newJJ"; empty or any
                // other flag restores them.
                if (StringUtils.isEmpty(IntoActivity.flag) || !IntoActivity.flag.equals("newJJ")) {

                    selectCplxN = intoCarLoanApplicationOneShowBean.getData().getProjecttype();
                    selectCpmcN = intoCarLoanApplicationOneShowBean.getData().getProduct();
                    selectClysN = intoCarLoanApplicationOneShowBean.getData().getCarColour();
                    selectQxN = intoCarLoanApplicationOneShowBean.getData().getPeriod() + "";
                    selectGcytN = intoCarLoanApplicationOneShowBean.getData().getUseage1();
                    selectGtjkrN = intoCarLoanApplicationOneShowBean.getData().getCommonType()+ "";

                    selectPpcx = intoCarLoanApplicationOneShowBean.getData().getBrand();
                    selectPpcxN = intoCarLoanApplicationOneShowBean.getData().getVehicle();

                    mTvCplx.setText(intoCarLoanApplicationOneShowBean.getData().getProjecttypeName());

                    // A restored type "02" shows the VIN row with the saved VIN.
                    if (intoCarLoanApplicationOneShowBean.getData().getProjecttype().equals("02")) {
                        mLlVin.setVisibility(View.VISIBLE);
                        mEtVin.setText(intoCarLoanApplicationOneShowBean.getData().getVin() + "");
                    }

                    // Restoring type "01" shows brand and vehicle names in the picker row; any
                    // other type fills the typed fields and unlocks the price.
                    if(intoCarLoanApplicationOneShowBean.getData().getProjecttype().equals("01")){
                        llPpcx.setVisibility(View.GONE);
                        mRlPpcx.setVisibility(View.VISIBLE);

                        mTvPpcx.setText(intoCarLoanApplicationOneShowBean.getData().getBrandName() + " " + intoCarLoanApplicationOneShowBean.getData().getVehicleName());
                    }else{
                        llPpcx.setVisibility(View.VISIBLE);
                        mRlPpcx.setVisibility(View.GONE);

                        mEtCjj.setFocusable(true);
                        mEtCjj.setFocusableInTouchMode(true);
                        etClpp.setText(intoCarLoanApplicationOneShowBean.getData().getBrandName());
                        etClxh.setText(intoCarLoanApplicationOneShowBean.getData().getVehicleName());
                    }

                    mTvCdmc.setText(intoCarLoanApplicationOneShowBean.getData().getProduct());
                    mTvQixian.setText(intoCarLoanApplicationOneShowBean.getData().getPeriod() + "");
                    tvClys.setText(intoCarLoanApplicationOneShowBean.getData().getCarColour()+"");
                    // Only non-empty saved amounts overwrite the fields, so empty values leave
                    // them blank.
                    if (!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getPurchasePrice())) {
                        mEtCjj.setText(StringUtils.getMoneyFormat("" + intoCarLoanApplicationOneShowBean.getData().getPurchasePrice()));
                    }
                    if (!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getFirstRatio())) {
                        mEtSfbl.setText(StringUtils.getMoneyFormat("" + intoCarLoanApplicationOneShowBean.getData().getFirstRatio()));
                    }
                    if (!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getFirstAmount())) {
                        tvSfje.setText(StringUtils.getMoneyFormat("" + intoCarLoanApplicationOneShowBean.getData().getFirstAmount()));
                    }
                    if (!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getAmount())) {
                        mEtJk.setText(StringUtils.getMoneyFormat("" + intoCarLoanApplicationOneShowBean.getData().getAmount()));
                    }
                    if (!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getAcceptMonthlyPayment())) {
                        mEtKjsyhk.setText(StringUtils.getMoneyFormat("" + intoCarLoanApplicationOneShowBean.getData().getAcceptMonthlyPayment()));
                    }

                    // Saved isFamilyKnown "0" selects the second radio row and sets wjqjkFlag "2";
                    // any other value selects the first.
                    if (intoCarLoanApplicationOneShowBean.getData().getIsFamilyKnown().equals("0")) {
                        mIvZhidao.setImageResource(R.drawable.nosel);
                        mIvBzhidao.setImageResource(R.drawable.sel);
                        wjqjkFlag = "2";
                    } else {
                        mIvZhidao.setImageResource(R.drawable.sel);
                        mIvBzhidao.setImageResource(R.drawable.nosel);
                        wjqjkFlag = "1";
                    }

                    // Saved isCommon "0" means no co-borrower; any other value shows the
                    // co-borrower row with the saved type name.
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
                    // Free-text purpose is shown only when a saved value exists.
                    if(!StringUtils.isEmpty(intoCarLoanApplicationOneShowBean.getData().getUseage2())){
                        mTvGcyt.setVisibility(View.VISIBLE);
                        mTvGcyt.setText(intoCarLoanApplicationOneShowBean.getData().getUseage2());
                    }
                }

            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, intoCarLoanApplicationOneShowBean.getMessage());
            }
        } else if (t instanceof IntoCarLoanApplicationOneNewSubmitBean) {

            IntoCarLoanApplicationOneNewSubmitBean intoCarLoanApplicationOneNewSubmitBean = (IntoCarLoanApplicationOneNewSubmitBean) t;

            if (intoCarLoanApplicationOneNewSubmitBean.isSuccess()) {

                // Next-step saves open step two with the same application id and state, keeping
                // this screen in the back stack.
                if (tJFlag.equals("XYB")) {

                    Intent intent = new Intent(IntoCarLoanApplicationOneActivity.this, IntoCarLoanApplicationTwoActivity.class);
                    intent.putExtra("appIdNew", appIdNew);
                    intent.putExtra("state", state);
                    startActivity(intent);
                } else {

                    // Broadcasting "into_finish" lets other screens of the flow close themselves
                    // before this one finishes.
                    Intent intent = new Intent();
                    intent.setAction("into_finish");
                    sendBroadcast(intent);

                    finish();
                    LogUtils.v("TAG", "执行了ONE。。。。");
                }

            } else {
                ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, intoCarLoanApplicationOneNewSubmitBean.getMessage());
            }
        }
    }

    /**
     * Any failed request hides the progress dialog and shows a generic network failure toast.
     */
    @Override
    public void onRequestError() {
        hideProgressDialog();
        ToastUtils.showLongCenter(IntoCarLoanApplicationOneActivity.this, "网络请求失败");

    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    /**
     * Builds a new bottom popup each time a picker list arrives; the confirm and cancel views
     * inside it are handled by onMyClick.
     */
    private void showPopwindow(List<PickerSelectBean> list) {

        //加载弹出框的布局
        View view = ((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_select, null);

        pcv_select = (PickerScrollView) view.findViewById(R.id.pcv_select);
        tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        tv_wc = (TextView) view.findViewById(R.id.tv_wc);

        tv_qx.setOnClickListener(this);
        tv_wc.setOnClickListener(this);

        // The list and listener are set before the popup is shown so the wheel opens on the first
        // item.
        setSelectData(list);

        //width  height  设置宽高
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置pop获取焦点，如果为false，则不会响应pop上的点击事件等操作。
        window.setFocusable(true);
        // Semi-transparent dark background behind the popup content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Anchored to the bottom of the window through the next button's view.
        window.showAtLocation(findViewById(R.id.bt_next), Gravity.BOTTOM, 0, 0);
        // Dims the activity to half alpha while the popup is open; the dismiss listener restores
        // full alpha however the popup closes.
        backgroundAlpha(0.5f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置蒙版透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not just the content views.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // FLAG_DIM_BEHIND is added on every call, including when alpha is restored to 1.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void setSelectData(List<PickerSelectBean> list) {

        pcv_select.setData(list);
        // Starting at index 0 matches the item staged in onRequestSuccess.
        pcv_select.setSelected(0);
        // Scrolling writes into the staged fields chosen by selectFlag.
        pcv_select.setOnSelectListener(pickerListener);
    }

    /**
     * Reads back the brand and vehicle picked in BrandModelsSelectOneActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 400 with result data is handled; returning without data leaves the brand
        // and vehicle codes cleared by the rl_ppcx click.
        if (requestCode == 400 && data != null) {
            // Codes are only replaced when a non-empty value came back.
            if (!StringUtils.isEmpty(data.getExtras().getString("selectBrand"))) {
                selectPpcx = data.getExtras().getString("selectBrand");
            }

            if (!StringUtils.isEmpty(data.getExtras().getString("selectBrandName"))) {

            }

            if (!StringUtils.isEmpty(data.getExtras().getString("selectVehicle"))) {
                selectPpcxN = data.getExtras().getString("selectVehicle");
            }

            if (!StringUtils.isEmpty(data.getExtras().getString("selectVehicleName"))) {

            }

            // The picker row shows brand name and vehicle name separated by a space, as the
            // restore path in onRequestSuccess does.
            mTvPpcx.setText(data.getExtras().getString("selectBrandName") + " " + data.getExtras().getString("selectVehicleName"));

        }
    }

}
