/*
 * Drives one step of a car-loan application: at setup it reads a province/city/county tree from a
 * bundled JSON file and asks the server for this page's saved data, then fills the read-only
 * applicant fields and, outside the newJJ flow, the editable ones. Every request goes through one
 * presenter with this activity as the view, and onRequestSuccess picks a branch by the class of
 * the returned bean. Marriage, housing and education fields fetch a dictionary list on tap, show
 * it in a bottom popup picker, and commit the chosen code only when the popup's done button is
 * pressed; selectFlag is the shared state that routes picker events and that button to the right
 * field. Both the back and next buttons save through submitData, and tJFlag, set just before the
 * call, decides whether a successful save opens the next step or broadcasts and closes this one.
 */
package com.obnorex.carloan.ui.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.BroadcastReceiver;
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
import com.obnorex.carloan.model.CityBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationTwoHyzkBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationTwoJzxzBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationTwoNewSubmitBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationTwoShowBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationTwoXlBean;
import com.obnorex.carloan.model.PickerSelectBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.DateUtils;
import com.obnorex.carloan.utils.EditTextUtils;
import com.obnorex.carloan.utils.LimitInputTextWatcher;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.RegularExpressionUtils;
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

//进件流程第二个界面
public class IntoCarLoanApplicationTwoActivity extends BaseIntoActivity implements BaseView {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_two;
    }

    /**
     * Left empty; the setup for this screen is done in setDataToView.
     */
    @Override
    protected void onInitView() {

    }

    //客户信息
    @BindView(R.id.tv_khxm)
    TextView mTvKhxm;
    @BindView(R.id.ll_khxm)
    LinearLayout mLlKhxm;
    @BindView(R.id.tv_nianling)
    TextView mTvNianling;
    @BindView(R.id.ll_nianling)
    LinearLayout mLlNianling;
    @BindView(R.id.tv_xingbie)
    TextView mTvXingbie;
    @BindView(R.id.ll_xingbie)
    LinearLayout mLlXingbie;
    @BindView(R.id.tv_csrq)
    TextView mTvCsrq;
    @BindView(R.id.ll_csrq)
    LinearLayout mLlCsrq;
    @BindView(R.id.tv_sfz)
    TextView mTvSfz;
    @BindView(R.id.ll_sfz)
    LinearLayout mLlSfz;
    @BindView(R.id.tv_sfzszd)
    TextView mTvSfzszd;
    @BindView(R.id.ll_sfzszd)
    LinearLayout mLlSfzszd;
    @BindView(R.id.tv_zjjzrq)
    TextView mTvZjjzrq;
    @BindView(R.id.ll_zjjzrq)
    LinearLayout mLlZjjzrq;
    @BindView(R.id.tv_hy)
    TextView mTvHy;
    @BindView(R.id.tv_hyzk)
    TextView mTvHyzk;
    @BindView(R.id.rl_hyzk)
    RelativeLayout mRlHyzk;
    @BindView(R.id.tv_jz)
    TextView mTvJz;
    @BindView(R.id.tv_jzxz)
    TextView mTvJzxz;
    @BindView(R.id.rl_jzxz)
    RelativeLayout mRlJzxz;
    @BindView(R.id.tv_fz)
    TextView mTvFz;
    @BindView(R.id.et_fz)
    EditText mEtFz;
    @BindView(R.id.rl_fz)
    RelativeLayout mRlFz;
    @BindView(R.id.tv_fdyhk)
    TextView mTvFdyhk;
    @BindView(R.id.et_fdyhk)
    EditText mEtFdyhk;
    @BindView(R.id.rl_fdyhk)
    RelativeLayout mRlFdyhk;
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
    @BindView(R.id.tv_xjz)
    TextView mTvXjz;
    @BindView(R.id.tv_xjzdz)
    TextView mTvXjzdz;
    @BindView(R.id.rl_xjzdz)
    RelativeLayout mRlXjzdz;
    @BindView(R.id.et_xjzdz)
    EditText mEtXjzdz;
    @BindView(R.id.tv_sfywjqjk)
    TextView mTvSfywjqjk;
    @BindView(R.id.iv_zhidao)
    ImageView mIvZhidao;
    @BindView(R.id.ll_zhidao)
    LinearLayout mLlZhidao;
    @BindView(R.id.iv_bzhidao)
    ImageView mIvBzhidao;
    @BindView(R.id.ll_bzhidao)
    LinearLayout mLlBzhidao;
    @BindView(R.id.rl_zlbc)
    RelativeLayout mRlZlbc;
    @BindView(R.id.tv_znxx)
    TextView mTvZnxx;
    @BindView(R.id.iv_wu)
    ImageView mIvWu;
    @BindView(R.id.ll_wu)
    LinearLayout mLlWu;
    @BindView(R.id.iv_you)
    ImageView mIvYou;
    @BindView(R.id.ll_you)
    LinearLayout mLlYou;
    @BindView(R.id.et_zngs)
    EditText mEtZngs;
    @BindView(R.id.tv_jzsj)
    TextView mTvJzsj;
    @BindView(R.id.tv_bdjzsj)
    TextView mTvBdjzsj;
    @BindView(R.id.rl_bdjzsj)
    RelativeLayout mRlBdjzsj;
    @BindView(R.id.tv_bdjzsj2)
    TextView mTvBdjzsj2;
    @BindView(R.id.et_bdjzsj2)
    EditText mEtBdjzsj2;
    @BindView(R.id.rl_bdjzsj2)
    RelativeLayout mRlBdjzsj2;
    @BindView(R.id.tv_jtgddh)
    TextView mTvJtgddh;
    @BindView(R.id.et_jtgddh)
    EditText mEtJtgddh;
    @BindView(R.id.rl_jtgddh)
    RelativeLayout mRlJtgddh;
    @BindView(R.id.tv_hk)
    TextView mTvHk;
    @BindView(R.id.et_hkybrgx)
    EditText mEtHkybrgx;
    @BindView(R.id.rl_hkybrgx)
    RelativeLayout mRlHkybrgx;
    @BindView(R.id.tv_brcy)
    TextView mTvBrcy;
    @BindView(R.id.et_brcy)
    EditText mEtBrcy;
    @BindView(R.id.rl_brcy)
    RelativeLayout mRlBrcy;
    @BindView(R.id.tv_xykzged)
    TextView mTvXykzged;
    @BindView(R.id.et_xykzged)
    EditText mEtXykzged;
    @BindView(R.id.rl_xykzged)
    RelativeLayout mRlXykzged;
    @BindView(R.id.tv_xl)
    TextView mTvXl;
    @BindView(R.id.tv_xueli)
    TextView mTvXueli;
    @BindView(R.id.rl_xueli)
    RelativeLayout mRlXueli;
    @BindView(R.id.tv_by)
    TextView mTvBy;
    @BindView(R.id.tv_bysj)
    TextView mTvBysj;
    @BindView(R.id.rl_bysj)
    RelativeLayout mRlBysj;
    @BindView(R.id.tv_byyx)
    TextView mTvByyx;
    @BindView(R.id.et_byyx)
    EditText mEtByyx;
    @BindView(R.id.rl_byyx)
    RelativeLayout mRlByyx;
    @BindView(R.id.tv_weixin)
    TextView mTvWeixin;
    @BindView(R.id.et_weixin)
    EditText mEtWeixin;
    @BindView(R.id.rl_weixin)
    RelativeLayout mRlWeixin;
    @BindView(R.id.tv_qq)
    TextView mTvQq;
    @BindView(R.id.et_qq)
    EditText mEtQq;
    @BindView(R.id.rl_qq)
    RelativeLayout mRlQq;
    @BindView(R.id.tv_youxiang)
    TextView mTvYouxiang;
    @BindView(R.id.et_youxiang)
    EditText mEtYouxiang;
    @BindView(R.id.rl_youxiang)
    RelativeLayout mRlYouxiang;
    @BindView(R.id.tv_jzdyb)
    TextView mTvJzdyb;
    @BindView(R.id.et_jzdyb)
    EditText mEtJzdyb;
    @BindView(R.id.rl_jzdyb)
    RelativeLayout mRlJzdyb;
    @BindView(R.id.ll_buzhongziliao)
    LinearLayout mLlBuzhongziliao;
    @BindView(R.id.bt_syb)
    Button mBtSyb;
    @BindView(R.id.bt_xyb)
    Button mBtXyb;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    /**
     * UI-side code for "has unsettled loan": "1" or "2". submitData sends carExts_value "0" when
     * this is "2" and "1" otherwise, and the load path maps the other way.
     */
    private String wjqjkFlag = "1";//1代表在贷 2非在贷
    /**
     * UI-side code for children: "1" means none, "2" means some. It is inverted when sent as
     * withoutChildren, so "1" becomes "0" and "2" becomes "1".
     */
    private String znxxFlag = "1";//1代表无子女 2有子女
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    @BindView(R.id.rl_zngs)
    RelativeLayout rlZngs;
    /**
     * Created in setDataToView. Every request passes this activity as the view, so replies come
     * back to onRequestSuccess and onRequestError, told apart only by bean class.
     */
    private BasePresenter mBasePresenter;
    private Intent mIntent;
    private BroadcastReceiver receiver;
    /**
     * Application id read in getIntentData and sent as appId by both showData and submitData. It
     * is also forwarded to the next step. If the extra is missing, getStringExtra returns null and
     * the field holds null.
     */
    private String appIdNew = "";
    private String state = "";
    /**
     * Written by the back and next branches just before submitData, and read when the save reply
     * arrives. It must be set before the request, or a stale value picks the wrong navigation.
     */
    private String tJFlag = "";//上一步 下一步标志，XYB为下一步，SYB为上一步
    /**
     * Tracks whether the supplementary-info section mLlBuzhongziliao is shown; the rl_zlbc branch
     * flips it.
     */
    private boolean showFlag = false;//是否展示补充材料信息

    /**
     * Names the picker that is open: "HYZK", "JZXZ" or "XL". The tap handlers set it before
     * requesting the list, and both pickerListener and the done button read it to decide which
     * trio of fields to update.
     */
    private String selectFlag = "HYZK";//选择标志
    /**
     * Marriage trio: selectHyzk is the display name, selectHyzkNTemp the code under the picker
     * highlight, and selectHyzkN the committed code sent as marriage. The temp code is copied into
     * selectHyzkN and the name into mTvHyzk only on the done button, so cancelling leaves the
     * committed code and shown text unchanged.
     */
    private String selectHyzk = "";//选择的婚姻状况
    private String selectHyzkN = "";
    private String selectHyzkNTemp = "";

    /**
     * Housing-nature trio, same rules as the marriage one; selectJzxzN is sent as addNature.
     */
    private String selectJzxz = "";//选择的居住性质
    private String selectJzxzN = "";
    private String selectJzxzNTemp = "";

    /**
     * Education trio, same rules; selectXlN is sent as diploma.
     */
    private String selectXl = "";//选择的学历
    private String selectXlN = "";
    private String selectXlNTemp = "";

    /**
     * Both hold today's date formatted in setDataToView. date seeds the initial selection of both
     * date dialogs, and currentDate is the upper bound and reference point for the local-residence
     * date.
     */
    private String date;
    private String currentDate;
    // 选择弹窗的取消和完成按钮
    private TextView tv_qx;
    private TextView tv_wc;
    //婚姻状况
    private List<PickerSelectBean> listHyzk;
    //居住性质
    private List<PickerSelectBean> listJzxz;
    //学历
    private List<PickerSelectBean> listXl;
    /**
     * Popup currently shown by showPopwindow. A new one replaces it on every call; the cancel and
     * done branches dismiss it.
     */
    private PopupWindow window;
    private Dialog dateDialog;
    /**
     * Wheel inside the popup. setSelectData fills it and attaches pickerListener.
     */
    private PickerScrollView pcv_select;
    private String SelectprovinceName;
    private String SelectcityName;
    private String SelectcountyName;
    /**
     * Region ids sent as addProvince, addCity and addCounty. They are null until the non-newJJ
     * load branch or the region picker assigns them.
     */
    private String SelectprovinceId;
    private String SelectcityId;
    private String SelectcountId;

    @Override
    protected void setDataToView() {
        // Order matters here: today's date is formatted first, then the region tree is loaded for
        // the address picker, then the load request for this page is sent, and finally the input
        // formatters and filters are attached.
        getToolbarTitle().setText(getResources().getString(R.string.sqrjbxx));
        mBasePresenter = new BaseSpecificPresenterImpl();

        // The yyyy-MM-dd pattern gives a dash-separated four-digit year, two-digit month and
        // two-digit day. showDateDialogBdjzsj relies on this when it splits currentDate on "-"
        // into three numbers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date = sdf.format(new Date());
        currentDate = sdf.format(new Date());
      //读取省市县json文件
        initJsonData();
        //获取服务器信息
        showData();

        // Money formatting on the rent and mortgage fields. The load branch fills them with
        // StringUtils.getMoneyFormat output to match.
        EditTextUtils.formatMoney(mEtFz);
        EditTextUtils.formatMoney(mEtFdyhk);
        // LimitInputTextWatcher restricts what can be typed, using the pattern constants from
        // RegularExpressionUtils. Household relation and school use RegularTWo; email and home
        // phone use RegularThree.
        mEtHkybrgx.addTextChangedListener(new LimitInputTextWatcher(mEtHkybrgx, RegularExpressionUtils.RegularTWo));
        mEtByyx.addTextChangedListener(new LimitInputTextWatcher(mEtByyx, RegularExpressionUtils.RegularTWo));
        mEtYouxiang.addTextChangedListener(new LimitInputTextWatcher(mEtYouxiang, RegularExpressionUtils.RegularThree));
        mEtJtgddh.addTextChangedListener(new LimitInputTextWatcher(mEtJtgddh, RegularExpressionUtils.RegularThree));
    }
    //得到上一个activity传过来的数据
    @Override
    protected void getIntentData() {
        // Reads the application id and state passed by the previous screen. state is not used here
        // except to forward it to the next step.
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");
        state = mIntent.getStringExtra("state");
    }

    @Override
    @OnClick({R.id.bt_syb, R.id.bt_xyb, R.id.ll_zhidao, R.id.ll_bzhidao, R.id.rl_zlbc, R.id.ll_wu, R.id.ll_you,
            R.id.rl_xjzdz, R.id.rl_hyzk, R.id.rl_jzxz, R.id.rl_bdjzsj, R.id.rl_xueli, R.id.rl_bysj,R.id.rl_hkybrgx})
    public void onMyClick(View view) {
        // tv_qx and tv_wc are not in the @OnClick list. They reach this switch because
        // showPopwindow registers the activity as their listener.
        switch (view.getId()) {//关闭poppup
            case R.id.tv_qx:
                window.dismiss();
                break;
            case R.id.bt_syb://上一步
                // Back skips all validation and saves whatever is on screen. The success branch
                // then broadcasts into_finish and finishes instead of navigating.
                tJFlag = "SYB";
                submitData();
                break;
            //下一步
            case R.id.bt_xyb:
                // Next validates in a fixed order and stops at the first failure with a toast,
                // without saving. Marriage, housing, rent, mortgage and a well-formed phone 1 are
                // required; phone 2, WeChat and email are checked only when filled.
                tJFlag = "XYB";

                if (StringUtils.isEmpty(mTvHyzk.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationTwoActivity.this, "请选择婚姻状况");
                    return;
                }
                if (StringUtils.isEmpty(mTvJzxz.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationTwoActivity.this, "请选择居住性质");
                    return;
                }
                if (StringUtils.isEmpty(mEtFz.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationTwoActivity.this, "请输入房租");
                    return;
                }
                if (StringUtils.isEmpty(mEtFdyhk.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationTwoActivity.this, "请输入房贷月还款");
                    return;
                }
                // Empty and malformed phone 1 get separate messages: the emptiness check comes
                // first, then checkPhoneNum on the trimmed text.
                if (StringUtils.isEmpty(mEtSjhm1.getText().toString().trim())) {
                    ToastUtils.showLongCenter(IntoCarLoanApplicationTwoActivity.this, "请输入手机号1");
                    return;
                }
                if (!StringUtils.checkPhoneNum(mEtSjhm1.getText().toString().trim())) {
                    ToastUtils.showShortCenterMsg(IntoCarLoanApplicationTwoActivity.this, "请输入正确的手机号1");
                    return;
                }

                //手机号2不为空时，判断是否正确
                if (!StringUtils.isEmpty(mEtSjhm2.getText().toString().trim())) {
                    if (!StringUtils.checkPhoneNum(mEtSjhm2.getText().toString().trim())) {
                        ToastUtils.showShortCenterMsg(IntoCarLoanApplicationTwoActivity.this, "请输入正确的手机号2");
                        return;
                    }
                }

                //手机号2不为空时，判断手机号2是否和手机号1相同,相同不允许进件
                if (!StringUtils.isEmpty(mEtSjhm2.getText().toString().trim())) {
                    // Compares trimmed text, so the same number with extra spaces around it still
                    // counts as a duplicate and blocks saving.
                    if (mEtSjhm1.getText().toString().trim().equals(mEtSjhm2.getText().toString().trim())) {
                        ToastUtils.showLongCenter(IntoCarLoanApplicationTwoActivity.this, "手机号1和手机号2不能相同");
                        return;
                    }
                }


                if (StringUtils.isEmpty(wjqjkFlag)) {
                    ToastUtils.showShortCenterMsg(this, "请选择是否有未结清借款");
                    return;
                }
                //判断微信输入框内容是否正确
                if (!StringUtils.isEmpty(mEtWeixin.getText().toString().trim())) {
                    if (!StringUtils.checkWeiXin(mEtWeixin.getText().toString().trim())) {
                        ToastUtils.showShortCenterMsg(this, "请输入正确的微信");
                        return;
                    }
                }

                //判断邮箱输入框是否正确
                if (!StringUtils.isEmpty(mEtYouxiang.getText().toString().trim())) {
                    if (!StringUtils.checkEmaile(mEtYouxiang.getText().toString().trim())) {
                        ToastUtils.showShortCenterMsg(this, "请输入正确的邮箱");
                        return;
                    }
                }

                submitData();
                break;

            // Each option of a two-way choice swaps the sel/nosel images and sets its flag.
            // Tapping the selected option again leaves it selected, so one option is always
            // chosen.
            case R.id.ll_zhidao://在贷
                mIvZhidao.setImageResource(R.drawable.sel);
                mIvBzhidao.setImageResource(R.drawable.nosel);
                wjqjkFlag = "1";
                break;
            case R.id.ll_bzhidao://不在贷
                mIvZhidao.setImageResource(R.drawable.nosel);
                mIvBzhidao.setImageResource(R.drawable.sel);
                wjqjkFlag = "2";
                break;
            case R.id.ll_wu://无子女
                mIvWu.setImageResource(R.drawable.sel);
                mIvYou.setImageResource(R.drawable.nosel);
                znxxFlag = "1";
                // Hiding the children-count row does not clear mEtZngs, and submitData sends its
                // text as childrenSize whatever the flag is.
                rlZngs.setVisibility(View.GONE);
                break;
            case R.id.ll_you://有子女
                mIvWu.setImageResource(R.drawable.nosel);
                mIvYou.setImageResource(R.drawable.sel);
                znxxFlag = "2";
                rlZngs.setVisibility(View.VISIBLE);
                break;

            //现居住地址
            case R.id.rl_xjzdz:
                // Opens the three-level region picker built from the lists initJsonData filled at
                // setup.
                showPickerView();//显示
                break;
            //婚姻状况
            case R.id.rl_hyzk:
                // selectFlag is set before the request so that, when the list arrives and the
                // picker opens, pickerListener and the done button update the marriage fields.
                selectFlag = "HYZK";
                // Shows the progress dialog; onRequestSuccess and onRequestError hide it.
                getCarLoansToCalculateHYZKData();//获取小额贷款婚姻状况信息
                break;
            //居住性质
            case R.id.rl_jzxz:
                selectFlag = "JZXZ";
                getCarLoansToCalculateJZXZData();//获取小额贷款居住性质信息
                break;
            // Toggles the supplementary section and keeps showFlag in step with its visibility.
            case R.id.rl_zlbc:
                if (showFlag) {
                    mLlBuzhongziliao.setVisibility(View.GONE);
                    showFlag = false;
                } else {
                    mLlBuzhongziliao.setVisibility(View.VISIBLE);
                    showFlag = true;
                }
                break;
            //本地居住时间
            case R.id.rl_bdjzsj:
                // Seeds the dialog with today's date. DateUtil.getDateForString returns a list
                // that the dialog methods read as year, month and day at indexes 0, 1 and 2.
                showDateDialogBdjzsj(DateUtil.getDateForString(date));
                break;
            //学历
            case R.id.rl_xueli:
                selectFlag = "XL";
                // Unlike the marriage and housing requests, this one shows no progress dialog
                // before sending.
                getSelectXueLiData();//获取小额贷款学历信息
                break;
            //毕业时间
            case R.id.rl_bysj:
                showDateDialog(DateUtil.getDateForString(date));
                break;


            //完成
            case R.id.tv_wc:
                // Done commits only the trio named by selectFlag. Example: with selectFlag "JZXZ",
                // selectJzxzNTemp moves into selectJzxzN and selectJzxz appears in mTvJzxz, while
                // the marriage and education values stay as they were.
                LogUtils.v("TAG", "selectFlag:" + selectFlag);
                //选择的是婚姻状况
                if (selectFlag.equals("HYZK")) {
                    selectHyzkN = selectHyzkNTemp;
                    mTvHyzk.setText(selectHyzk);
                } else if (selectFlag.equals("JZXZ")) {
                    selectJzxzN = selectJzxzNTemp;
                    mTvJzxz.setText(selectJzxz);
                } else if (selectFlag.equals("XL")) {
                    selectXlN = selectXlNTemp;
                    mTvXueli.setText(selectXl);
                }
                window.dismiss();
                break;

        }
    }

    //提交数据（申请人信息XYB和返回上一页面SYB）
    public void submitData() {
        // Builds one flat string map of every field on this page. It is serialized to JSON and
        // sent under the single key jsonData, the same envelope showData uses.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin",this));
        mapData.put("orgId", SharedPreUtils.getString("orgId",this));
        mapData.put("appId", appIdNew);
        // Same pageNo as showData, so this page is loaded and saved under one page number.
        mapData.put("pageNo", "3");
        // Sends committed dictionary codes, not display names. A picker opened and then cancelled
        // does not change these.
        mapData.put("marriage", selectHyzkN);
        mapData.put("addNature", selectJzxzN);
        mapData.put("addNatureOut", mEtFz.getText().toString().trim());
        mapData.put("mortgageMonthlyPayment", mEtFdyhk.getText().toString().trim());
        mapData.put("mobile", mEtSjhm1.getText().toString().trim());
        mapData.put("mobile2", mEtSjhm2.getText().toString().trim());
        // Region ids as set by the load branch or the address picker. They can be null here, and a
        // null value is put into the map as it is.
        mapData.put("addProvince", SelectprovinceId);
        mapData.put("addCity", SelectcityId);
        mapData.put("addCounty", SelectcountId);
        mapData.put("addAddress", mEtXjzdz.getText().toString().trim());
        //是否有未结清借款 1代表在贷 0代表非在贷
        if (wjqjkFlag.equals("2")) {
            mapData.put("carExts_value", "0");
        } else {
            mapData.put("carExts_value", "1");
        }
        //是否有子女
        if (znxxFlag.equals("1")) {
            mapData.put("withoutChildren", "0");//0代表无子女 1代表有子女
        } else {
            mapData.put("withoutChildren", "1");
        }
        mapData.put("childrenSize", mEtZngs.getText().toString().trim());
        // addDate comes from the residence date dialog; addYear is the value it computed into
        // mEtBdjzsj2, or whatever the user typed over it.
        mapData.put("addDate", mTvBdjzsj.getText().toString().trim());
        mapData.put("addYear", mEtBdjzsj2.getText().toString().trim());
        mapData.put("phone", mEtJtgddh.getText().toString().trim());
        mapData.put("householdRelation", mEtHkybrgx.getText().toString().trim());
        mapData.put("ownCreditCardNum", mEtBrcy.getText().toString().trim());
        mapData.put("creditCardMaxAmount", mEtXykzged.getText().toString().trim());
        mapData.put("diploma", selectXlN);
        mapData.put("graduateDate", mTvBysj.getText().toString().trim());
        mapData.put("graduateSchool",  mEtByyx.getText().toString().trim());
        mapData.put("wechat", mEtWeixin.getText().toString().trim());
        mapData.put("QQ", mEtQq.getText().toString().trim());
        mapData.put("email", mEtYouxiang.getText().toString().trim());
        mapData.put("zipCode",  mEtJzdyb.getText().toString().trim());
        Map<String, String> map = new HashMap<>();
        // The same JSON string is built once for the log line and again for the request.
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "two保存：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/pageSave.do", map, IntoCarLoanApplicationTwoNewSubmitBean.class, this);
    }

    //获取本界面的展示信息
    public void showData() {
        // Load request for this page. It carries only the identifying keys: login id, org id,
        // appId and page number.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin",this));
        mapData.put("orgId", SharedPreUtils.getString("orgId",this));
        mapData.put("appId", appIdNew);
        mapData.put("pageNo", "3");
        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "two展示：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/carApp.do", map, IntoCarLoanApplicationTwoShowBean.class, this);
    }

    //获取小额贷款婚姻状况信息
    public void getCarLoansToCalculateHYZKData() {
        // Progress dialog covers the wait until the reply branch or onRequestError hides it.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // Dictionary lookups differ only by keyName and the bean class they expect, and that class
        // selects the branch in onRequestSuccess.
        map.put("keyName", "marriage");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, IntoCarLoanApplicationTwoHyzkBean.class, this);
    }

    //获取小额贷款居住性质信息
    public void getCarLoansToCalculateJZXZData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "houseNature");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, IntoCarLoanApplicationTwoJzxzBean.class, this);
    }
    //获取小额贷款学历信息
    public void getSelectXueLiData() {
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "education");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, IntoCarLoanApplicationTwoXlBean.class, this);
    }

    //获取省信息
    public void getSelectProvinceData() {
        // These three lookups expect CityBean replies. onRequestSuccess has no CityBean branch, so
        // such a reply only hides the progress dialog.
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "province");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, CityBean.class, this);
    }
    //获取市信息
    public void getSelectCityData() {
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "city");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, CityBean.class, this);
    }
    //获取县信息
    public void getSelectCountyData() {
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "county");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, CityBean.class, this);
    }


    @Override
    public <T> void onRequestSuccess(T t) {
        hideProgressDialog();
        if (t instanceof IntoCarLoanApplicationTwoShowBean) {
            IntoCarLoanApplicationTwoShowBean intoCarLoanApplicationTwoShowBean = (IntoCarLoanApplicationTwoShowBean) t;
            if (intoCarLoanApplicationTwoShowBean.isSuccess()) {
                mTvKhxm.setText(intoCarLoanApplicationTwoShowBean.getData().getName());
                // The "" + prefix turns numbers and objects into text, so a null value would show
                // as the word null.
                mTvNianling.setText("" + intoCarLoanApplicationTwoShowBean.getData().getAge());
                mTvXingbie.setText("" + intoCarLoanApplicationTwoShowBean.getData().getSex());
                mTvCsrq.setText("" + intoCarLoanApplicationTwoShowBean.getData().getBirthDate());
                mTvSfz.setText(intoCarLoanApplicationTwoShowBean.getData().getIdNo());
                mTvSfzszd.setText(intoCarLoanApplicationTwoShowBean.getData().getProvinceName() + " " + intoCarLoanApplicationTwoShowBean.getData().getCityName() + " " + intoCarLoanApplicationTwoShowBean.getData().getCountyName());
                // After this last read-only field, the editable fields and their codes are taken
                // from the reply only when IntoActivity.flag is empty or not "newJJ". In the newJJ
                // flow they keep their start values: empty codes and null region ids.
                mTvZjjzrq.setText(intoCarLoanApplicationTwoShowBean.getData().getClosingDate());
                //当且仅当在新进件流程页面根据新的接口进件流程获取界面信息
                if (!StringUtils.isEmpty(IntoActivity.flag) && IntoActivity.flag.equals("newJJ")){
                    //选择的数据在本页面进行初始化赋值
                }else{
                    //取出服务器数据，进行赋值
                    selectHyzkN=""+intoCarLoanApplicationTwoShowBean.getData().getMarriage();
                    // Restoring the committed codes lets a save without reopening any picker send
                    // the stored values back unchanged.
                    selectJzxzN=""+intoCarLoanApplicationTwoShowBean.getData().getAddNature();
                    selectXlN=""+intoCarLoanApplicationTwoShowBean.getData().getDiploma();
                    SelectprovinceId=""+intoCarLoanApplicationTwoShowBean.getData().getAddProvince();
                    SelectcityId=""+intoCarLoanApplicationTwoShowBean.getData().getAddCity();
                    SelectcountId=""+intoCarLoanApplicationTwoShowBean.getData().getAddCounty();

                    mTvHyzk.setText(intoCarLoanApplicationTwoShowBean.getData().getMarriageName());
                    mTvJzxz.setText(intoCarLoanApplicationTwoShowBean.getData().getAddNatureName());
                    // Money fields are filled only when the server value is non-empty, so an empty
                    // value leaves the field blank rather than formatted.
                    if (!StringUtils.isEmpty(intoCarLoanApplicationTwoShowBean.getData().getAddNatureOut())){
                        mEtFz.setText(StringUtils.getMoneyFormat("" + intoCarLoanApplicationTwoShowBean.getData().getAddNatureOut()));
                    }
                    if (!StringUtils.isEmpty(intoCarLoanApplicationTwoShowBean.getData().getMortgageMonthlyPayment())){
                        mEtFdyhk.setText(StringUtils.getMoneyFormat("" + intoCarLoanApplicationTwoShowBean.getData().getMortgageMonthlyPayment()));
                    }
                    mEtSjhm1.setText("" + intoCarLoanApplicationTwoShowBean.getData().getMobile());
                    mEtSjhm2.setText("" + intoCarLoanApplicationTwoShowBean.getData().getMobile2());

                    // The address line is built only when a province name exists; otherwise
                    // mTvXjzdz keeps its layout text.
                    if (!StringUtils.isEmpty(intoCarLoanApplicationTwoShowBean.getData().getAddProvinceName())) {
                        mTvXjzdz.setText(intoCarLoanApplicationTwoShowBean.getData().getAddProvinceName() + " " + intoCarLoanApplicationTwoShowBean.getData().getAddCityName() + " " + intoCarLoanApplicationTwoShowBean.getData().getAddCountyName());
                    }
                    mEtXjzdz.setText("" + intoCarLoanApplicationTwoShowBean.getData().getAddAddress());

                    // Reverse of the submitData mapping: carExts_value "0" gives wjqjkFlag "2" and
                    // the second option image; any other value gives "1".
                    if (intoCarLoanApplicationTwoShowBean.getData().getCarExts_value().equals("0")) {//非在贷
                        mIvZhidao.setImageResource(R.drawable.nosel);
                        mIvBzhidao.setImageResource(R.drawable.sel);
                        wjqjkFlag = "2";
                    } else {
                        mIvZhidao.setImageResource(R.drawable.sel);//在贷
                        mIvBzhidao.setImageResource(R.drawable.nosel);
                        wjqjkFlag = "1";
                    }

                    // withoutChildren "0" selects "none" and hides the count row; any other value
                    // selects "some" and shows it.
                    if (intoCarLoanApplicationTwoShowBean.getData().getWithoutChildren().equals("0")) {//无子女
                        mIvWu.setImageResource(R.drawable.sel);
                        mIvYou.setImageResource(R.drawable.nosel);
                        znxxFlag = "1";
                        rlZngs.setVisibility(View.GONE);
                    } else {//有子女
                        mIvWu.setImageResource(R.drawable.nosel);
                        mIvYou.setImageResource(R.drawable.sel);
                        znxxFlag = "2";
                        rlZngs.setVisibility(View.VISIBLE);
                        mEtZngs.setText("" + intoCarLoanApplicationTwoShowBean.getData().getChildrenSize());
                    }

                    // Sets the count again outside both branches, so the hidden field still holds
                    // the server value and is sent back on save.
                    mEtZngs.setText("" + intoCarLoanApplicationTwoShowBean.getData().getChildrenSize());
                    mTvBdjzsj.setText("" + intoCarLoanApplicationTwoShowBean.getData().getAddDate());
                    mEtBdjzsj2.setText("" + intoCarLoanApplicationTwoShowBean.getData().getAddYear());
                    mEtJtgddh.setText("" + intoCarLoanApplicationTwoShowBean.getData().getPhone());
                    mEtHkybrgx.setText("" + intoCarLoanApplicationTwoShowBean.getData().getHouseholdRelation());
                    mEtBrcy.setText("" + intoCarLoanApplicationTwoShowBean.getData().getOwnCreditCardNum());
                    mEtXykzged.setText("" + intoCarLoanApplicationTwoShowBean.getData().getCreditCardMaxAmount());
                    mTvXueli.setText(intoCarLoanApplicationTwoShowBean.getData().getDiplomaName());
                    mTvBysj.setText("" + intoCarLoanApplicationTwoShowBean.getData().getGraduateDate());
                    mEtByyx.setText("" + intoCarLoanApplicationTwoShowBean.getData().getGraduateSchool());
                    mEtWeixin.setText("" + intoCarLoanApplicationTwoShowBean.getData().getWechat());
                    mEtQq.setText("" + intoCarLoanApplicationTwoShowBean.getData().getQQ());
                    mEtYouxiang.setText("" + intoCarLoanApplicationTwoShowBean.getData().getEmail());
                    mEtJzdyb.setText("" + intoCarLoanApplicationTwoShowBean.getData().getZipCode());
                }

            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationTwoShowBean.getMessage());
            }
        } else if (t instanceof IntoCarLoanApplicationTwoNewSubmitBean) {//申请人信息保存成功  上一步和下一步均调用这个
            IntoCarLoanApplicationTwoNewSubmitBean intoCarLoanApplicationTwoNewSubmitBean = (IntoCarLoanApplicationTwoNewSubmitBean) t;
            if (intoCarLoanApplicationTwoNewSubmitBean.isSuccess()) {
                //下一步
                if (tJFlag.equals("XYB")) {
                    // The next screen receives the same appId and state this one got.
                    Intent intentXYB = new Intent(this, IntoCarLoanApplicationThreeActivity.class);
                    intentXYB.putExtra("appIdNew", appIdNew);
                    intentXYB.putExtra("state", state);
                    startActivity(intentXYB);

                } else {//上一步不用跳转
                    //关闭进入进件流程的activity
                    Intent intent = new Intent();
                    intent.setAction("into_finish");
                    sendBroadcast(intent);
                    LogUtils.v("TAG", "执行了TWO。。。。");
                    finish();
                }
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationTwoNewSubmitBean.getMessage());
            }

        } else if (t instanceof IntoCarLoanApplicationTwoHyzkBean) {//小额贷款婚姻状况信息
            IntoCarLoanApplicationTwoHyzkBean intoCarLoanApplicationTwoHyzkBean = (IntoCarLoanApplicationTwoHyzkBean) t;
            if (intoCarLoanApplicationTwoHyzkBean.isSuccess()) {
                // Each reply rebuilds the list from scratch as name/code pairs, in the server's
                // order.
                listHyzk = new ArrayList<>();
                for (int i = 0; i < intoCarLoanApplicationTwoHyzkBean.getData().size(); i++) {
                    listHyzk.add(new PickerSelectBean(intoCarLoanApplicationTwoHyzkBean.getData().get(i).getName(), intoCarLoanApplicationTwoHyzkBean.getData().get(i).getCodeN()));
                }

                // Seeds the temp code and name with the first entry, matching setSelected(0) in
                // setSelectData. Done without scrolling commits this first entry.
                selectHyzk = listHyzk.get(0).getShowConetnt();//默认选择婚姻状况名称id
                selectHyzkNTemp = listHyzk.get(0).getShowId();

                showPopwindow(listHyzk);
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationTwoHyzkBean.getMessage());
            }
        } else if (t instanceof IntoCarLoanApplicationTwoJzxzBean) {//小额贷款居住性质信息
            IntoCarLoanApplicationTwoJzxzBean intoCarLoanApplicationTwoJzxzBean = (IntoCarLoanApplicationTwoJzxzBean) t;
            if (intoCarLoanApplicationTwoJzxzBean.isSuccess()) {
                listJzxz = new ArrayList<>();
                for (int i = 0; i < intoCarLoanApplicationTwoJzxzBean.getData().size(); i++) {
                    listJzxz.add(new PickerSelectBean(intoCarLoanApplicationTwoJzxzBean.getData().get(i).getName(), intoCarLoanApplicationTwoJzxzBean.getData().get(i).getCodeN()));
                }

                // Same defaulting to the first entry as the marriage branch.
                selectJzxz = listJzxz.get(0).getShowConetnt();//默认选择居住性质
                selectJzxzNTemp = listJzxz.get(0).getShowId();

                showPopwindow(listJzxz);
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationTwoJzxzBean.getMessage());
            }
        }else if (t instanceof IntoCarLoanApplicationTwoXlBean) {//小额贷款学历信息
            IntoCarLoanApplicationTwoXlBean intoCarLoanApplicationTwoXlBean = (IntoCarLoanApplicationTwoXlBean) t;
            if (intoCarLoanApplicationTwoXlBean.isSuccess()) {
                listXl = new ArrayList<>();
                for (int i = 0; i < intoCarLoanApplicationTwoXlBean.getData().size(); i++) {
                    listXl.add(new PickerSelectBean(intoCarLoanApplicationTwoXlBean.getData().get(i).getName(), intoCarLoanApplicationTwoXlBean.getData().get(i).getCodeN()));

                }
                // Same defaulting to the first entry as the marriage branch.
                selectXl = listXl.get(0).getShowConetnt();//默认选择学历
                selectXlNTemp = listXl.get(0).getShowId();

                showPopwindow(listXl);
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationTwoXlBean.getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
        // Any failed request hides the progress dialog and shows one generic retry message.
        hideProgressDialog();
        ToastUtils.showLongCenter(this, "网络请求失败，请稍后重试");
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    /**
     * Builds a new bottom popup each time from pop_select, binds its cancel and done labels to the
     * activity, and loads the wheel. The screen is dimmed to 0.5 alpha while it shows, and the
     * dismiss listener restores 1, so any way of closing it undims.
     */
    private void showPopwindow(List<PickerSelectBean> list) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.pop_select, null);

        pcv_select = (PickerScrollView) view.findViewById(R.id.pcv_select);
        tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        tv_qx.setOnClickListener(this);
        tv_wc.setOnClickListener(this);
        //给选择器设置数据和监听
        setSelectData(list);
        //创建底部弹窗
        window = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true); // 设置PopWindow可获得焦点
        // The comment's semi-transparent colour is the popup backdrop. A background drawable is
        // also what lets a focusable PopupWindow be dismissed by touches outside it.
        ColorDrawable dw = new ColorDrawable(0xb0000000); // 实例化一个ColorDrawable颜色为半透明
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style); // 设置弹窗动画
        // bt_syb serves only as the anchor that supplies the window token; Gravity.BOTTOM with
        // zero offsets puts the popup at the screen's bottom edge.
        window.showAtLocation(findViewById(R.id.bt_syb), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f); //设置屏幕透明度0.0-1.0 1为完全不透明
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the whole activity window's alpha and sets FLAG_DIM_BEHIND. showPopwindow passes 0.5
     * when opening and 1 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Wheel scroll callback. It updates only the display name and temp code for the picker named
     * by selectFlag; the committed code waits for the done button.
     */
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

        @Override
        public void onSelect(PickerSelectBean pickerSelectBean) {
            if (selectFlag.equals("HYZK")) {
                selectHyzk = pickerSelectBean.getShowConetnt();
                selectHyzkNTemp = pickerSelectBean.getShowId();

            } else if (selectFlag.equals("JZXZ")) {
                selectJzxz = pickerSelectBean.getShowConetnt();
                selectJzxzNTemp = pickerSelectBean.getShowId();
            } else if (selectFlag.equals("XL")) {
                selectXl = pickerSelectBean.getShowConetnt();
                selectXlNTemp = pickerSelectBean.getShowId();
            }

        }

    };

    /**
     * Selecting index 0 here must agree with the defaults the reply branches set from listX.get(0)
     * before calling showPopwindow.
     */
    private void setSelectData(List<PickerSelectBean> list) {
        // 设置数据，默认选择第一条
        pcv_select.setData(list);
        pcv_select.setSelected(0);
        pcv_select.setOnSelectListener(pickerListener);
    }


    /**
     * Graduation date dialog. Each preset passed to the builder is one less than the year, month
     * and day in the list.
     */
    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, 2.0f);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                // Pads month and day below 10 with a leading zero, so month 7 gives "07" and 11
                // stays "11", matching the yyyy-MM-dd form of the other dates.
                mTvBysj.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
            }

            @Override
            public void onCancel() {
            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);

        dateDialog = builder.create();

        dateDialog.show();
    }

    //本地居住时间是往回选，以当前日期为底线
    private void showDateDialogBdjzsj(List<Integer> date) {
        // Accepts only dates strictly before today. Year, month and day are compared numerically
        // in turn, and a rejected pick toasts and leaves mTvBdjzsj unchanged. Example: in the
        // current year and month, day 12 against today's 15 is accepted, while 15 against 15 is
        // rejected.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, 2.0f);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                // Splitting on "-" works because currentDate and selsetTime are both
                // year-month-day with dashes, giving three numeric parts.
                String[] currenTimes = currentDate.split("-");
                String selsetTime = dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]);
                String[] selectTimes = selsetTime.split("-");
                if (Integer.parseInt(selectTimes[0]) > Integer.parseInt(currenTimes[0])) {//选择的年 大于 当前年
                    ToastUtils.showShortCenterMsg(IntoCarLoanApplicationTwoActivity.this, "本地居住日期要小于当前时间");
                } else if (Integer.parseInt(selectTimes[0]) == Integer.parseInt(currenTimes[0])) {//选择的年份等于 当前年份
                    if (Integer.parseInt(selectTimes[1]) > Integer.parseInt(currenTimes[1])) {//选择的月份 大于 当前月份
                        ToastUtils.showShortCenterMsg(IntoCarLoanApplicationTwoActivity.this, "本地居住日期要小于当前时间");
                    } else if (Integer.parseInt(selectTimes[1]) == Integer.parseInt(currenTimes[1])) {//选择的月份 等于 当前月份
                        if (Integer.parseInt(selectTimes[2]) > Integer.parseInt(currenTimes[2])) {//选择的日  大于 当前日
                            ToastUtils.showShortCenterMsg(IntoCarLoanApplicationTwoActivity.this, "本地居住日期要小于当前时间");
                        } else if (Integer.parseInt(selectTimes[2]) == Integer.parseInt(currenTimes[2])) {//选择的日 等于 当前日
                            ToastUtils.showShortCenterMsg(IntoCarLoanApplicationTwoActivity.this, "本地居住日期要小于当前时间");
                        } else {
                            mTvBdjzsj.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
                        }
                    } else {
                        mTvBdjzsj.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
                    }
                } else {
                    mTvBdjzsj.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
                }
                //只有选中的日期被接受时才计算居住年限
                if (mTvBdjzsj.getText().toString().equals(selsetTime)) {
                    // Fills the residence-length field with the DateUtils.compareDate result
                    // between the chosen date and today, mode 2.
                    mEtBdjzsj2.setText(DateUtils.compareDate(selsetTime, currentDate, 2) + "");
                }
            }

            @Override
            public void onCancel() {
            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);

        dateDialog = builder.create();

        dateDialog.show();
    }


    //***************省市县地址选择开始**********
    private void showPickerView() {// 弹出选择器
        // Three-level picker whose positions index parallel lists: options1 picks a province,
        // options2 a city within it, options3 an area within that city.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2)
                        + " " + options3Items.get(options1).get(options2).get(options3);
                //保存当前点击保存
                SelectprovinceId = options1Items.get(options1).getId();
                // Ids come from the JsonBean tree while the text comes from the string lists; both
                // are indexed by the same positions, so they must stay aligned.
                SelectcityId = options1Items.get(options1).getCityList().get(options2).getId();
                SelectcountId = options1Items.get(options1).getCityList().get(options2).getAreaId().get(options3);
                mTvXjzdz.setText(tx);
            }
        })

                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                .setSubmitColor(0xFF26C489)
                .setCancelColor(0xFF26C489)
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .build(); //监听确定选择按钮

        // setPicker needs the three lists to line up index for index; initJsonData guarantees
        // every city has at least one area entry.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * options1Items holds the parsed provinces. options2Items.get(p) is the list of city names of
     * province p, and options3Items.get(p).get(c) is the list of area names of city c.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private List<String> list2 = new ArrayList<>();


    private void initJsonData() {//解析数据

        // Reads province_data.json from the app's assets as one string.
        String JsonData = JsonFileReader.getJson(this, "province_data.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        // options1Items is replaced by the parsed list, while the city and area lists are appended
        // to, one entry per province, in the same order.
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份

            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）


            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // The "" placeholder keeps the third list non-empty, so the picker can still
                    // show position 0 for a city without areas.
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            //添加城市数据
            options2Items.add(CityList);

            //添加地区数据
            options3Items.add(Province_AreaList);

        }

    }

    /**
     * Parses a JSON array and converts each element to a JsonBean with Gson. Any exception, such
     * as a non-object element that optJSONObject returns as null, stops the loop and returns what
     * was parsed so far. Bad input therefore yields an empty list and an empty region picker.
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
    //***************省市县地址选择结束**********

}
