/*
 * Runs a car-loan calculator screen. The user picks a product type, then a brand and model from
 * another screen (only for type code "01"), then a product name and a term; each choice narrows
 * the next server lookup. onMyClick clears everything downstream of a changed choice and starts a
 * request through the presenter. onRequestSuccess branches on the bean type it receives, builds a
 * picker list and opens a bottom popup, and the popup's done label commits the choice. Price,
 * ratio and loan amount are recalculated when the soft keyboard hides, using inputFlag to know
 * which input was edited last. The server's product response supplies zdbld and zdjkjed, the ratio
 * floor and loan ceiling that the recalculation enforces.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.model.CarLoansToCalculateBean;
import com.obnorex.carloan.model.CarLoansToCalculateCplxBean;
import com.obnorex.carloan.model.CarLoansToCalculatePpmcBean;
import com.obnorex.carloan.model.CarLoansToCalculateQtBean;
import com.obnorex.carloan.model.CarLoansToCalculateQxBean;
import com.obnorex.carloan.model.PickerSelectBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.EditTextUtils;
import com.obnorex.carloan.utils.LogUtils;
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

public class CarLoansToCalculateActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_lx)
    TextView mTvLx;
    @BindView(R.id.tv_cplx)
    TextView mTvCplx;
    @BindView(R.id.rl_cplx)
    RelativeLayout mRlCplx;
    @BindView(R.id.tv_mc)
    TextView mTvMc;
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
    @BindView(R.id.tv_cx)
    TextView mTvCx;
    @BindView(R.id.tv_ppcx)
    TextView mTvPpcx;
    @BindView(R.id.rl_ppcx)
    RelativeLayout mRlPpcx;
    @BindView(R.id.et_zdsfbl)
    EditText mEtZdsfbl;
    @BindView(R.id.et_hkfs)
    EditText mEtHkfs;
    @BindView(R.id.et_cjj)
    MyEditText mEtCjj;
    @BindView(R.id.tv_bl)
    TextView mTvBl;
    @BindView(R.id.et_sfbl)
    MyEditText mEtSfbl;
    @BindView(R.id.rl_sfbl)
    RelativeLayout mRlSfbl;
    @BindView(R.id.et_jk)
    MyEditText mEtJk;
    @BindView(R.id.rl_jk)
    RelativeLayout mRlJk;
    @BindView(R.id.bt_ksjs)
    Button mBtKsjs;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @BindView(R.id.tv_cl)
    TextView tvCl;
    @BindView(R.id.et_clpp)
    EditText etClpp;
    @BindView(R.id.rl_clpp)
    RelativeLayout rlClpp;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.et_clxh)
    EditText etClxh;
    @BindView(R.id.rl_clxh)
    RelativeLayout rlClxh;
    @BindView(R.id.ll_ppcx)
    LinearLayout llPpcx;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_sfje)
    TextView tvSfje;
    @BindView(R.id.tv_jiekuan)
    TextView tvJiekuan;

    /**
     * The popup's cancel label, done label, window and picker wheel. showPopwindow recreates all
     * four each time a picker opens.
     */
    private TextView tv_qx;
    private TextView tv_wc;
    private PopupWindow window;
    private PickerScrollView pcv_select;
    /**
     * Records which choice the open popup serves: "CPLX", "PPCX", "CPMC" or "QX". The done label
     * and pickerListener both branch on it.
     */
    private String selectFlag = "CPLX";
    /**
     * Each choice is stored as a pair. The plain field holds the text shown to the user and the N
     * field holds the value sent to the server. For product type that value is the code, and "01"
     * enables the brand/model row.
     */
    private String selectCplx = "";
    private String selectCplxN = "";
    /**
     * For product names both fields hold the name, because the picker list is built with the name
     * as both content and id.
     */
    private String selectCpmc = "";
    private String selectCpmcN = "";
    /**
     * For terms both fields hold the period rendered as text.
     */
    private String selectQx = "";
    private String selectQxN = "";
    /**
     * Filled from the brand picker's result, selectPpcx with selectBrand and selectPpcxN with
     * selectVehicle. They are sent as brand and vehicle, and a product-type change resets both to
     * empty.
     */
    private String selectPpcx = "";
    private String selectPpcxN = "";
    /**
     * 是否能选品牌车型
     */
    private boolean ppcxFlag = true;

    /**
     * 后台返回的ID
     */
    private String id = "";

    private List<PickerSelectBean> listCplx; // 产品类型列表
    private List<PickerSelectBean> listCpmc; // 产品名称列表
    private List<PickerSelectBean> listQx; // 期限列表

    /**
     * These are working copies of the amount fields. cjj is the price, sfbl the down-payment ratio
     * in percent, sfje the down-payment amount and jk the loan amount. zdbld is the ratio floor
     * and zdjkjed the loan ceiling, both first set from the product response.
     */
    private Double cjj = 0.00;
    private Double sfbl = 0.00;
    private Double sfje = 0.00;
    private Double jk = 0.00;
    private Double zdbld = 0.00;
    private Double zdjkjed = 0.00;
    /**
     * Holds "0" after a price edit, "1" after a ratio edit and "2" after a loan edit. While it is
     * still empty, keyBoardHide does nothing.
     */
    private String inputFlag = "";

    private BasePresenter mBasePresenter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_car_loans_to_calculate;
    }

    @Override
    protected void onInitView() {

    }

    /**
     * Sets up the title, the presenter and field focusability, then attaches the focus, text and
     * keyboard listeners that together drive the recalculation.
     */
    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.cdjs));
        mBasePresenter = new BaseSpecificPresenterImpl();
        // The repayment-method and ratio-floor fields only display server values. The price field
        // also starts locked and is unlocked by the done label only for product types other than
        // "01".
        mEtHkfs.setFocusable(false);
        mEtHkfs.setFocusableInTouchMode(false);

        mEtZdsfbl.setFocusable(false);
        mEtZdsfbl.setFocusableInTouchMode(false);

        mEtCjj.setFocusable(false);
        mEtCjj.setFocusableInTouchMode(false);


        EditTextUtils.formatMoney(mEtCjj);
        EditTextUtils.formatMoney(mEtJk);
        EditTextUtils.formatMoney(mEtSfbl);

        // A watcher is added each time the field gains focus, and all are removed when it loses
        // focus. Text that code sets while another field has focus therefore leaves inputFlag and
        // the cached numbers alone.
        mEtCjj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEtCjj.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The flag is set even when the price is cleared, so the next keyboard
                            // hide still runs the price branch.
                            inputFlag = "0";
                            // A lone "." is skipped because parseDouble rejects it. A new price
                            // clears the ratio, down amount and loan as stale. It also overwrites
                            // zdjkjed with the price times (1 - zdbld/100), rounded up to a
                            // hundred: 123456.7 with zdbld 30 gives 86419.69, then 864.1969, ceil
                            // 865, so 86500.
                            if (!StringUtils.isEmpty(s.toString()) && !s.toString().equals(".")) {
                                mEtSfbl.setText("");
                                mEtJk.setText("");
                                tvSfje.setText("");
                                /* ceil(jk/100)*100; */
                                zdjkjed = Math.ceil((Double.parseDouble(s.toString().trim()) - Double.parseDouble(s.toString().trim()) * zdbld / 100) / 100) * 100;
                            }
                        }
                    });
                } else {
                    // clearTextChangedListeners drops every watcher added during earlier focus
                    // periods, so they never pile up.
                    mEtCjj.clearTextChangedListeners();
                }
            }
        });
        mEtSfbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEtSfbl.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Clearing the field leaves inputFlag and sfbl as they were. The price
                            // is re-read here because the cached cjj may hold a server value that
                            // the user has since edited.
                            if (!StringUtils.isEmpty(s.toString())) {
                                inputFlag = "1";

                                if (!StringUtils.isEmpty(s.toString()) && !s.toString().equals(".")) {
                                    sfbl = Double.parseDouble(s.toString());
                                }
                                if (!StringUtils.isEmpty(mEtCjj.getText().toString().trim()) && !mEtCjj.getText().toString().trim().equals(".")) {
                                    cjj = Double.parseDouble(mEtCjj.getText().toString().trim());
                                }
                            }
                        }
                    });
                } else {
                    mEtSfbl.clearTextChangedListeners();
                }
            }
        });
        mEtJk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEtJk.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (!StringUtils.isEmpty(s.toString())) {
                                inputFlag = "2";

                                // The typed loan is rounded up to the next hundred before it is
                                // cached: 45010 becomes 450.1, ceil 451, so 45100. The field's
                                // text itself is not changed until the keyboard hides.
                                if (!StringUtils.isEmpty(s.toString()) && !s.toString().equals(".")) {
                                    /* ceil(jk/100)*100; */
                                    jk = Math.ceil(Double.parseDouble(s.toString()) / 100) * 100;
                                }

                                if (!StringUtils.isEmpty(mEtCjj.getText().toString().trim()) && !mEtCjj.getText().toString().trim().equals(".")) {
                                    cjj = Double.parseDouble(mEtCjj.getText().toString().trim());
                                }
                            }
                        }
                    });
                } else {
                    mEtJk.clearTextChangedListeners();
                }
            }
        });

        // Hiding the soft keyboard is the point where an edit is validated and the other two
        // amounts are recalculated. Nothing happens while typing apart from caching values.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                LogUtils.v("TAG", "隐藏:" + inputFlag);
                // After a price edit only the recomputed loan ceiling is checked. Below 10000 the
                // price is cleared with a warning, and otherwise the cleared ratio and loan are
                // left for the user to enter.
                if (inputFlag.equals("0")) {// 输入成交价格
                    LogUtils.v("TAG", "zdbld=" + String.valueOf(zdbld));
                    LogUtils.v("TAG", "zdjkjed=" + String.valueOf(zdjkjed));

                    if (zdjkjed < 10000) {
                        ToastUtils.showShortCenterMsg(CarLoansToCalculateActivity.this, "借款金额最少10000！");
                        mEtCjj.setText("");
                    }


                } else if (inputFlag.equals("1")) {// 输入首付比例
                    // cjj must be non-zero because sfje / cjj below divides by it. A price field
                    // that is empty or zero sends control to the else branch instead.
                    if (!StringUtils.isEmpty(mEtCjj.getText().toString().trim()) && cjj != 0) {

                        // A ratio above 100 or below the floor zdbld is rejected, and the down
                        // amount and loan are cleared.
                        if (sfbl > 100) {
                            ToastUtils.showShortCenterMsg(CarLoansToCalculateActivity.this, "首付比例不能大于100%");
                            tvSfje.setText("");
                            mEtJk.setText("");
                        } else if (sfbl < zdbld) {
                            ToastUtils.showShortCenterMsg(CarLoansToCalculateActivity.this, "首付比例不能小于" + zdbld);
                            tvSfje.setText("");
                            mEtJk.setText("");
                        } else {
                            // With cjj 100000 and sfbl 33.33, sfje is 33330 and the rest is 66670,
                            // which rounds up to 66700. If that is below zdjkjed it stays, and
                            // sfje becomes 33300 and sfbl 33.3. If the rounded loan reaches
                            // zdjkjed, as 70000 does with ceiling 70000, it drops to 69900 and the
                            // ratio becomes 30.1.
                            sfje = cjj * sfbl / 100;
                            /* ceil(jk/100)*100; */
                            jk = Math.ceil((cjj - sfje) / 100) * 100;
                            if (jk >= zdjkjed) {
                                jk = jk - 100;
                            }
                            sfje = cjj - jk;
                            sfbl = sfje / cjj * 100;

                            LogUtils.v("TAG", StringUtils.getMoneyFormat("" + String.valueOf(sfbl)));
                            LogUtils.v("TAG", StringUtils.getMoneyFormat("" + String.valueOf(sfje)));
                            LogUtils.v("TAG", StringUtils.getMoneyFormat("" + String.valueOf(jk)));

                            // If the ratio field still has focus, this setText fires its watcher
                            // again, which re-caches sfbl and keeps inputFlag at "1".
                            mEtSfbl.setText(StringUtils.getMoneyFormat("" + String.valueOf(sfbl)));
                            tvSfje.setText(StringUtils.getMoneyFormat("" + String.valueOf(sfje)));
                            mEtJk.setText(StringUtils.getMoneyFormat("" + String.valueOf(jk)));
                        }
                    } else {
                        // With no price entered, the warning and clear apply only to a chosen type
                        // other than "01". For "01" the price comes from the server rather than
                        // from typing.
                        if (!StringUtils.isEmpty(selectCplxN) && !selectCplxN.equals("01")) {
                            ToastUtils.showShortCenterMsg(CarLoansToCalculateActivity.this, "请输入成交价格");
                            mEtSfbl.setText("");
                        }
                    }

                } else if (inputFlag.equals("2")) {// 输入借款金额
                    if (!StringUtils.isEmpty(mEtCjj.getText().toString().trim()) && cjj != 0) {

                        // The loan must not exceed the price or the ceiling. A rejected loan
                        // clears the ratio and down amount but keeps the typed loan.
                        if (jk > cjj) {
                            ToastUtils.showShortCenterMsg(CarLoansToCalculateActivity.this, "借款金额不能大于成交价");
                            mEtSfbl.setText("");
                            tvSfje.setText("");
                        } else if (jk > zdjkjed) {
                            ToastUtils.showShortCenterMsg(CarLoansToCalculateActivity.this, "借款金额不能大于" + zdjkjed);
                            mEtSfbl.setText("");
                            tvSfje.setText("");
                        } else {
                            LogUtils.v("TAG", "11:" + StringUtils.getMoneyFormat("" + String.valueOf(jk)));
                            // Only a loan exactly equal to the ceiling reaches this step, and it
                            // is lowered by 100. With ceiling 70000 and price 100000, a typed
                            // 70000 becomes 69900, so sfje is 30100 and sfbl 30.1.
                            if (jk >= zdjkjed) {
                                jk = jk - 100;
                                LogUtils.v("TAG", "22:" + StringUtils.getMoneyFormat("" + String.valueOf(jk)));
                            }

                            sfje = cjj - jk;
                            sfbl = sfje / cjj * 100;

                            LogUtils.v("TAG", StringUtils.getMoneyFormat("" + String.valueOf(sfbl)));
                            LogUtils.v("TAG", StringUtils.getMoneyFormat("" + String.valueOf(sfje)));
                            LogUtils.v("TAG", StringUtils.getMoneyFormat("" + String.valueOf(jk)));

                            mEtSfbl.setText(StringUtils.getMoneyFormat("" + String.valueOf(sfbl)));
                            tvSfje.setText(StringUtils.getMoneyFormat("" + String.valueOf(sfje)));
                            mEtJk.setText(StringUtils.getMoneyFormat("" + String.valueOf(jk)));
                        }
                    } else {
                        if (!StringUtils.isEmpty(selectCplxN) && !selectCplxN.equals("01")) {
                            ToastUtils.showShortCenterMsg(CarLoansToCalculateActivity.this, "请输入成交价格");
                            mEtJk.setText("");
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void getIntentData() {

    }

    /**
     * Handles the four picker rows and the calculate button, plus the popup's tv_qx and tv_wc ids.
     * Each row first clears the fields that depend on it, then starts the lookup whose response
     * opens its picker.
     */
    @Override
    @OnClick({R.id.rl_cplx, R.id.rl_cdmc, R.id.rl_qixian, R.id.rl_ppcx, R.id.bt_ksjs})
    public void onMyClick(View v) {
        switch (v.getId()) {

            case R.id.rl_cplx:
                // Changing the product type invalidates everything after it, including the
                // brand/model codes, so they are reset before the type list is fetched.
                selectFlag = "CPLX";

                mTvPpcx.setText("");
                etClpp.setText("");
                etClxh.setText("");
                selectPpcx = "";
                selectPpcxN = "";

                mTvCdmc.setText("");
                mTvQixian.setText("");
                mEtHkfs.setText("");
                mEtZdsfbl.setText("");
                mEtCjj.setText("");
                mEtSfbl.setText("");
                tvSfje.setText("");
                mEtJk.setText("");

                getCarLoansToCalculateCPLXData();

                break;

            case R.id.rl_ppcx:
                // A product type must exist first, because its code is passed to the brand/model
                // screen. Request code 600 is matched in onActivityResult.
                if (StringUtils.isEmpty(mTvCplx.getText().toString().trim())) {

                    ToastUtils.showLongCenter(this, "请选择产品类型");
                } else {
                    selectFlag = "PPCX";

                    mTvCdmc.setText("");
                    mTvQixian.setText("");
                    mEtHkfs.setText("");
                    mEtZdsfbl.setText("");
                    mEtCjj.setText("");
                    mEtSfbl.setText("");
                    tvSfje.setText("");
                    mEtJk.setText("");

                    Intent intentPPCX = new Intent(this, BrandModelsSelectOneActivity.class);
                    intentPPCX.putExtra("CPLXN", selectCplxN);
                    startActivityForResult(intentPPCX, 600);
                }

                break;
            case R.id.rl_cdmc:
                // ppcxFlag is true initially and after choosing type "01", and then a brand/model
                // is required before names are fetched. For other types it is false and names are
                // fetched with an empty brand and vehicle.
                if (ppcxFlag) {
                    if (StringUtils.isEmpty(mTvPpcx.getText().toString().trim())) {
                        ToastUtils.showLongCenter(this, "请选择品牌车型");
                    } else {
                        selectFlag = "CPMC";

                        mTvQixian.setText("");
                        mEtHkfs.setText("");
                        mEtZdsfbl.setText("");
                        mEtCjj.setText("");
                        mEtSfbl.setText("");
                        tvSfje.setText("");
                        mEtJk.setText("");

                        getCarLoansToCalculateCPMCData();
                    }
                } else {
                    selectFlag = "CPMC";

                    mTvQixian.setText("");
                    mEtHkfs.setText("");
                    mEtZdsfbl.setText("");
                    mEtCjj.setText("");
                    mEtSfbl.setText("");
                    tvSfje.setText("");
                    mEtJk.setText("");

                    getCarLoansToCalculateCPMCData();
                }

                break;
            case R.id.rl_qixian:
                // A term lookup needs a product name, which the request sends as name.
                if (StringUtils.isEmpty(mTvCdmc.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请选择产品名称");
                } else {
                    selectFlag = "QX";

                    mEtHkfs.setText("");
                    mEtZdsfbl.setText("");
                    mEtCjj.setText("");
                    mEtSfbl.setText("");
                    tvSfje.setText("");
                    mEtJk.setText("");

                    getCarLoansToCalculateQXData();
                }
                break;
            case R.id.tv_qx:
                window.dismiss();
                break;
            // The checks run in screen order, and only the first empty field is reported. A
            // missing brand/model counts only for type code "01".
            case R.id.bt_ksjs:

                if (StringUtils.isEmpty(mTvCplx.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请选择产品类型");
                } else if (selectCplxN.equals("01") && StringUtils.isEmpty(mTvPpcx.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请选择品牌车型");
                } else if (StringUtils.isEmpty(mTvCdmc.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请选择产品名称");
                } else if (StringUtils.isEmpty(mTvQixian.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请选择期限");
                } else if (StringUtils.isEmpty(mEtCjj.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入成交价格");
                } else if (StringUtils.isEmpty(mEtSfbl.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入首付比例");
                } else if (StringUtils.isEmpty(tvSfje.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入首付金额");
                } else if (StringUtils.isEmpty(mEtJk.getText().toString().trim())) {
                    ToastUtils.showLongCenter(this, "请输入借款金额");
                } else {
                    carLoansToCalculate();
                }

                break;
            // Commits the value chosen in the popup. The select* fields already hold the first
            // list item, so tapping done without scrolling picks it. Choosing a term also fetches
            // the product, whose response fills the remaining fields.
            case R.id.tv_wc:
                LogUtils.v("TAG", "selectFlag:" + selectFlag);
                if (selectFlag.equals("CPLX")) {
                    mTvCplx.setText(selectCplx);

                    // Type "01" shows the brand row and locks the price field, since its price
                    // comes from the server. Other types hide the row and let the user type a
                    // price.
                    if (selectCplxN.equals("01")) {
                        mRlPpcx.setVisibility(View.VISIBLE);
                        ppcxFlag = true;
                        view.setVisibility(View.VISIBLE);

                        mEtCjj.setFocusable(false);
                        mEtCjj.setFocusableInTouchMode(false);

                    } else {
                        mRlPpcx.setVisibility(View.GONE);
                        ppcxFlag = false;
                        view.setVisibility(View.GONE);

                        mEtCjj.setFocusable(true);
                        mEtCjj.setFocusableInTouchMode(true);
                    }


                } else if (selectFlag.equals("CPMC")) {
                    mTvCdmc.setText(selectCpmc);
                } else if (selectFlag.equals("QX")) {
                    mTvQixian.setText(selectQx);

                    getCarLoansToCalculateQTData();

                }
                // Dismissal also triggers the popup's dismiss listener, which restores full window
                // opacity.
                window.dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * 获取产品类型.
     */
    public void getCarLoansToCalculateCPLXData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // Requests the product-type dictionary with no parent key. The reply arrives in
        // onRequestSuccess as a CarLoansToCalculateCplxBean.
        map.put("keyName", "projecttype");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.1/app/sys/data/dictionary.do", map, CarLoansToCalculateCplxBean.class, CarLoansToCalculateActivity.this);
    }

    /**
     * 通过产品品牌车型获取产品名称.
     */
    public void getCarLoansToCalculateCPMCData() {
        showProgressDialog();
        // The filters are serialized to JSON and sent as one jsonData parameter. orgId is read
        // from shared preferences, and brand and vehicle are empty when no brand/model was picked.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("orgId", SharedPreUtils.getString("orgId", CarLoansToCalculateActivity.this));
        mapData.put("projecttype", selectCplxN);
        mapData.put("brand", selectPpcx);
        mapData.put("vehicle", selectPpcxN);
        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));

        LogUtils.v("TAG", "产品名称：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.1/app/carapp/getProNames.do", map, CarLoansToCalculatePpmcBean.class, CarLoansToCalculateActivity.this);
    }

    /**
     * 通过产品名称获取期限.
     */
    public void getCarLoansToCalculateQXData() {
        showProgressDialog();
        Map<String, String> mapData = new HashMap<>();
        // The term lookup sends the same filters as the name lookup, plus the chosen product name.
        mapData.put("orgId", SharedPreUtils.getString("orgId", CarLoansToCalculateActivity.this));
        mapData.put("projecttype", selectCplxN);
        mapData.put("brand", selectPpcx);
        mapData.put("vehicle", selectPpcxN);
        mapData.put("name", selectCpmcN);

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "期限：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.1/app/carapp/getPeriod.do", map, CarLoansToCalculateQxBean.class, CarLoansToCalculateActivity.this);
    }

    /**
     * 通过产品期限获取其他.
     */
    public void getCarLoansToCalculateQTData() {
        showProgressDialog();
        Map<String, String> mapData = new HashMap<>();
        // Adds the chosen period. The reply supplies the product id, price, ratio floor, loan
        // ceiling and repayment method.
        mapData.put("orgId", SharedPreUtils.getString("orgId", CarLoansToCalculateActivity.this));
        mapData.put("projecttype", selectCplxN);
        mapData.put("brand", selectPpcx);
        mapData.put("vehicle", selectPpcxN);
        mapData.put("name", selectCpmcN);
        mapData.put("period", selectQxN);

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "其他：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.1/app/carapp/getProduct.do", map, CarLoansToCalculateQtBean.class, CarLoansToCalculateActivity.this);
    }

    /**
     * 开始计算.
     */
    public void carLoansToCalculate() {
        showProgressDialog();
        // Sends the text shown in the fields, not the cached doubles, together with the product id
        // from the last product response. The result is delivered as a CarLoansToCalculateBean.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("id", id);
        mapData.put("purchasePrice", mEtCjj.getText().toString().trim());
        mapData.put("firstRatio", mEtSfbl.getText().toString().trim());
        mapData.put("firstAmount", tvSfje.getText().toString().trim());
        mapData.put("amount", mEtJk.getText().toString().trim());

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "开始计算：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.1/app/carapp/getYHKJE.do", map, CarLoansToCalculateBean.class, CarLoansToCalculateActivity.this);
    }


    /**
     * Every response first hides the progress dialog. The branch is then chosen by the runtime
     * type of the bean, which matches the class passed to getData by the request that produced it.
     */
    @Override
    public <T> void onRequestSuccess(T t) {
        hideProgressDialog();
        if (t instanceof CarLoansToCalculateCplxBean) {
            CarLoansToCalculateCplxBean carLoansToCalculateCplxBean = (CarLoansToCalculateCplxBean) t;
            if (carLoansToCalculateCplxBean.isSuccess()) {
                // The list is rebuilt on each reply with the name as content and the code as id.
                // Its first item is preselected, matching the wheel's initial position set in
                // setSelectData.
                listCplx = new ArrayList<>();
                for (int i = 0; i < carLoansToCalculateCplxBean.getData().size(); i++) {
                    listCplx.add(new PickerSelectBean(carLoansToCalculateCplxBean.getData().get(i).getName(), carLoansToCalculateCplxBean.getData().get(i)
                            .getCodeN()));

                }

                selectCplx = listCplx.get(0).getShowConetnt();
                selectCplxN = listCplx.get(0).getShowId();

                showPopwindow(listCplx);
            } else {
                ToastUtils.showLongCenter(CarLoansToCalculateActivity.this, carLoansToCalculateCplxBean.getMessage());
            }

        } else if (t instanceof CarLoansToCalculatePpmcBean) {
            CarLoansToCalculatePpmcBean carLoansToCalculatePpmcBean = (CarLoansToCalculatePpmcBean) t;
            if (carLoansToCalculatePpmcBean.isSuccess()) {
                // An empty product-name list shows a notice and opens no popup, so the earlier
                // choices stay as they were.
                if (carLoansToCalculatePpmcBean.getData().size() > 0) {
                    listCpmc = new ArrayList<>();
                    for (int i = 0; i < carLoansToCalculatePpmcBean.getData().size(); i++) {
                        listCpmc.add(new PickerSelectBean(carLoansToCalculatePpmcBean.getData().get(i).getName(), carLoansToCalculatePpmcBean.getData().get(i)
                                .getName()));

                    }
                    selectCpmc = listCpmc.get(0).getShowConetnt();
                    selectCpmcN = listCpmc.get(0).getShowId();

                    showPopwindow(listCpmc);
                } else {
                    ToastUtils.showLongCenter(CarLoansToCalculateActivity.this, "该车型没有产品，请重新选择");
                }

            } else {
                ToastUtils.showLongCenter(CarLoansToCalculateActivity.this, carLoansToCalculatePpmcBean.getMessage());
            }
        } else if (t instanceof CarLoansToCalculateQxBean) {
            CarLoansToCalculateQxBean carLoansToCalculateQxBean = (CarLoansToCalculateQxBean) t;
            if (carLoansToCalculateQxBean.isSuccess()) {
                listQx = new ArrayList<>();
                for (int i = 0; i < carLoansToCalculateQxBean.getData().size(); i++) {
                    // The period is used as both content and id. The empty check runs after the
                    // loop, so a reply with no periods ends here with a notice.
                    listQx.add(new PickerSelectBean(carLoansToCalculateQxBean.getData().get(i).getPeriod() + "", carLoansToCalculateQxBean.getData().get(i).getPeriod
                            () + ""));
                }
                if (listQx.isEmpty()) {
                    ToastUtils.showLongCenter(CarLoansToCalculateActivity.this, "该产品没有期限，请重新选择");
                    return;
                }
                selectQx = listQx.get(0).getShowConetnt();
                selectQxN = listQx.get(0).getShowId();

                showPopwindow(listQx);
            } else {
                ToastUtils.showLongCenter(CarLoansToCalculateActivity.this, carLoansToCalculateQxBean.getMessage());
            }
        } else if (t instanceof CarLoansToCalculateQtBean) {
            CarLoansToCalculateQtBean carLoansToCalculateQtBean = (CarLoansToCalculateQtBean) t;
            // Overwrites the cached price, ratio floor and loan ceiling with the product's values.
            // It then fills every amount field, showing the actual ratio from the server rather
            // than the floor.
            if (carLoansToCalculateQtBean.isSuccess()) {

                id = carLoansToCalculateQtBean.getData().getId() + "";
                cjj = carLoansToCalculateQtBean.getData().getPurchasePrice();
                zdbld = carLoansToCalculateQtBean.getData().getFirstRatio();
                zdjkjed = carLoansToCalculateQtBean.getData().getAmount();

                mEtHkfs.setText(carLoansToCalculateQtBean.getData().getRepayMethodName());
                mEtZdsfbl.setText(carLoansToCalculateQtBean.getData().getFirstRatio() + "%");
                mEtCjj.setText(StringUtils.getMoneyFormat("" + carLoansToCalculateQtBean.getData().getPurchasePrice()));
                mEtSfbl.setText(StringUtils.getMoneyFormat("" + carLoansToCalculateQtBean.getData().getActFirstRatio()));
                tvSfje.setText(StringUtils.getMoneyFormat("" + carLoansToCalculateQtBean.getData().getFirstAmount()));
                mEtJk.setText(StringUtils.getMoneyFormat("" + carLoansToCalculateQtBean.getData().getAmount()));
            }
        } else if (t instanceof CarLoansToCalculateBean) {
            CarLoansToCalculateBean carLoansToCalculateBean = (CarLoansToCalculateBean) t;
            // Passes the result data to the result screen and finishes this one, so going back
            // from the result skips the calculator.
            if (carLoansToCalculateBean.isSuccess()) {
                Intent intentResult = new Intent(CarLoansToCalculateActivity.this, CarLoansToCalculateResultActivity.class);
                intentResult.putExtra("carLoansToCalculateBean", carLoansToCalculateBean.getData());
                startActivity(intentResult);
                finish();
            } else {
                ToastUtils.showLongCenter(CarLoansToCalculateActivity.this, carLoansToCalculateBean.getMessage());
            }
        }
    }


    @Override
    public void onRequestError() {
        // A failed request only hides the progress dialog. No message is shown and no field
        // changes.
        hideProgressDialog();
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    /**
     * Inflates a new picker layout on every call and replaces the window field, so tv_qx and tv_wc
     * always refer to the open popup. It is shown at the bottom of the screen, using the calculate
     * button only as the anchor for the window.
     */
    private void showPopwindow(List<PickerSelectBean> list) {
        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_select, null);

        pcv_select = (PickerScrollView) view.findViewById(R.id.pcv_select);
        tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        // The labels are registered with this activity as their listener, and their ids are
        // handled in onMyClick.
        tv_qx.setOnClickListener(this);
        tv_wc.setOnClickListener(this);

        setSelectData(list);

        // 设置PopupWindow的View
        window = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        window.showAtLocation(CarLoansToCalculateActivity.this.findViewById(R.id.bt_ksjs), Gravity.BOTTOM, 0, 0);

        // 设置背景透明度
        backgroundAlpha(0.5f);
        // 窗体消失时，背景透明度恢复
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not of a single view. Values run from 0.0 to
     * 1.0.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void setSelectData(List<PickerSelectBean> list) {

        // Index 0 matches the select* values that onRequestSuccess preset, so the shown row and
        // the stored choice agree before any scroll.
        pcv_select.setData(list);
        pcv_select.setSelected(0);

        pcv_select.setOnSelectListener(pickerListener);

    }

    /**
     * Copies the wheel's current item into the select* pair for the open picker kind. Only the
     * product type label updates while scrolling; the other kinds show their choice only after the
     * done label.
     */
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

        @Override
        public void onSelect(PickerSelectBean pickerSelectBean) {

            if (selectFlag.equals("CPLX")) {
                selectCplx = pickerSelectBean.getShowConetnt();
                selectCplxN = pickerSelectBean.getShowId();
                mTvCplx.setText(selectCplx);
            } else if (selectFlag.equals("CPMC")) {
                selectCpmc = pickerSelectBean.getShowConetnt();
                selectCpmcN = pickerSelectBean.getShowId();
            } else if (selectFlag.equals("QX")) {
                selectQx = pickerSelectBean.getShowConetnt();
                selectQxN = pickerSelectBean.getShowId();
            }

        }

    };

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    /**
     * The toolbar's home item closes the screen, and every item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        return true;
    }


    /**
     * Inflates menu_main. Toolbar menu clicks are consumed without any action.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                item.getItemId();
                return true;
            }
        });

        return true;
    }

    /**
     * Receives the brand/model choice for request code 600. A null intent leaves everything
     * unchanged. Each code is copied only when non-empty, while the label is always rebuilt from
     * the brand and vehicle names.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 600) {
            if (data != null) {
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

                mTvPpcx.setText(data.getExtras().getString("selectBrandName") + " " + data.getExtras().getString("selectVehicleName"));
            }
        }
    }

}
