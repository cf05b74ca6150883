/*
 * Displays one page of a loan application fetched from a server and moves the user to the previous
 * or next page. getIntentData reads appIdNew and state. setDataToView then records today's date,
 * loads the area lists from a bundled JSON file, requests the page data and sets every EditText's
 * edit state. The presenter reports back through onRequestSuccess, which dispatches on the bean
 * class it receives. Picker popups, date dialogs and the area picker all write into shared fields
 * (the select* label/code pairs, Select*Id and the flags), and submitData sends those values back
 * together with the field texts.
 */
package com.obnorex.carloan.ui.activity;

import android.app.Dialog;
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
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class IntoCarLoanApplicationTwoShowActivity extends BaseIntoActivity implements BaseView {


    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    @BindView(R.id.ll_zhidao)
    LinearLayout mLlZhidao;
    @BindView(R.id.ll_bzhidao)
    LinearLayout mLlBzhidao;
    @BindView(R.id.rl_zlbc)
    RelativeLayout mRlZlbc;
    @BindView(R.id.tv_znxx)
    TextView mTvZnxx;
    @BindView(R.id.ll_wu)
    LinearLayout mLlWu;
    @BindView(R.id.ll_you)
    LinearLayout mLlYou;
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
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    @BindView(R.id.iv_zhidao)
    ImageView mIvZhidao;
    @BindView(R.id.iv_bzhidao)
    ImageView mIvBzhidao;
    @BindView(R.id.iv_wu)
    ImageView mIvWu;
    @BindView(R.id.iv_you)
    ImageView mIvYou;
    @BindView(R.id.et_zngs)
    EditText mEtZngs;
    /**
     * Created in setDataToView. Every request method below goes through it with this activity as
     * the callback, so calling one before setDataToView would dereference null.
     */
    private BasePresenter mBasePresenter;
    private Intent mIntent;
    /**
     * Filled from the intent extra of the same name. getStringExtra returns null when the extra is
     * absent, which replaces this empty default.
     */
    private String appIdNew = "";
    private String state = "";
    /**
     * Holds "1" or "2". onRequestSuccess sets "2" when the server's carExts_value is "0", and
     * submitData maps "2" back to carExts_value "0", so the value round-trips unchanged.
     */
    private String wjqjkFlag = "1";
    /**
     * Holds "1" or "2". "1" pairs with withoutChildren "0" in both onRequestSuccess and
     * submitData; any other value is sent as "1".
     */
    private String znxxFlag = "1";
    /**
     * Read only in the save-success branch. "XYB" opens IntoCarLoanApplicationThreeActivity; any
     * other value, including this empty default, finishes the activity.
     */
    private String tJFlag = "";
    /**
     * Tracks whether ll_buzhongziliao is visible. It starts false, so the first rl_zlbc click
     * shows the block.
     */
    private boolean showFlag = false;//更多展示

    @BindView(R.id.et_hkybrgx)
    EditText mEtHkybrgx;
    @BindView(R.id.rl_zngs)
    RelativeLayout rlZngs;

    @Override
    protected int getLayoutResource() {
        // This layout must contain every id bound by the ViewBinder. That includes bt_syb, which
        // showPopwindow also uses as its anchor.
        return R.layout.activity_into_car_loan_application_two_show;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        // Order matters below. The presenter must exist before showData sends the first request,
        // and currentDate must be set before the local-residence date dialog splits it.
        getToolbarTitle().setText(getResources().getString(R.string.sqrjbxx));
        // One presenter instance serves every request. The bean class passed with each call, not
        // the presenter, decides which branch of onRequestSuccess handles the reply.
        mBasePresenter = new BaseSpecificPresenterImpl();

        //得到当前年月日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Both fields receive the same yyyy-MM-dd text. showDateDialogBdjzsj splits currentDate on
        // "-" and parses three integers from it, so the pattern must keep that shape.
        date = sdf.format(new Date());
        currentDate = sdf.format(new Date());
        //初始化城市三级数据
        initJsonData();
        //展示页面数据
        showData();

        // Money formatting is attached to the rent and mortgage fields before their edit state is
        // set below, so it is already in place when onRequestSuccess writes formatted amounts into
        // them.
        EditTextUtils.formatMoney(mEtFz);
        EditTextUtils.formatMoney(mEtFdyhk);
        // Each watcher gets its own EditText together with a pattern from RegularExpressionUtils.
        // et_youxiang uses RegularThree; et_hkybrgx and et_byyx use RegularTWo.
        mEtHkybrgx.addTextChangedListener(new LimitInputTextWatcher(mEtHkybrgx, RegularExpressionUtils.RegularTWo));
        mEtByyx.addTextChangedListener(new LimitInputTextWatcher(mEtByyx, RegularExpressionUtils.RegularTWo));
        mEtYouxiang.addTextChangedListener(new LimitInputTextWatcher(mEtYouxiang, RegularExpressionUtils.RegularThree));//邮箱输入限制

        //重新设置不能编辑
        EditTextUtils.setEditState(mEtFz, false);
        EditTextUtils.setEditState(mEtFdyhk, false);
        EditTextUtils.setEditState(mEtSjhm1, false);
        EditTextUtils.setEditState(mEtSjhm2, false);
        EditTextUtils.setEditState(mEtXjzdz, false);
        EditTextUtils.setEditState(mEtBdjzsj2, false);
        EditTextUtils.setEditState(mEtJtgddh, false);
        EditTextUtils.setEditState(mEtBrcy, false);
        EditTextUtils.setEditState(mEtXykzged, false);
        EditTextUtils.setEditState(mEtByyx, false);
        EditTextUtils.setEditState(mEtWeixin, false);
        EditTextUtils.setEditState(mEtQq, false);
        EditTextUtils.setEditState(mEtYouxiang, false);
        EditTextUtils.setEditState(mEtJzdyb, false);//所有数据都改成不能编辑

        EditTextUtils.setEditState(mEtZngs, false);//子女个数
        // The last two calls cover the child-count and household fields, which sit outside the
        // main list above. That way every EditText bound on the page receives the same false
        // state.
        EditTextUtils.setEditState(mEtHkybrgx, false);//户口与本人关系
    }


    @Override
    protected void getIntentData() {
        // Only appIdNew and state are read. Both are passed on unchanged when bt_xyb opens the
        // next show page.
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");
        state = mIntent.getStringExtra("state");
    }


    @Override
    @OnClick({R.id.rl_hyzk, R.id.rl_jzxz, R.id.rl_xjzdz, R.id.ll_zhidao, R.id.ll_bzhidao
            , R.id.rl_zlbc, R.id.ll_wu, R.id.ll_you, R.id.rl_bdjzsj, R.id.rl_hkybrgx
            , R.id.rl_xueli, R.id.rl_bysj, R.id.bt_syb, R.id.bt_xyb})
    public void onMyClick(View v) {
        // Dispatches purely on the clicked view's id. The binder forwards fourteen ids here. tv_qx
        // and tv_wc belong to the popup from showPopwindow, which registers this activity as their
        // click listener.
        switch (v.getId()) {
            case R.id.tv_qx://取消
                // window is the popup most recently built by showPopwindow, so this case assumes
                // one has been shown.
                window.dismiss();
                break;
            case R.id.bt_syb://上一步
                // Sends an implicit broadcast with action "into_finish" before finishing, so any
                // receiver registered for that action learns that this page is closing.
                Intent intentFinish = new Intent();
                intentFinish.setAction("into_finish");
                sendBroadcast(intentFinish);
                finish();
                LogUtils.v("TAG", "执行了twoShow。。。。");
                break;
            case R.id.bt_xyb://下一步
                // Carries appIdNew and state forward and then finishes, so going back from the
                // next page does not return here.
                Intent intentXYB = new Intent(this, IntoCarLoanApplicationThreeShowActivity.class);
                intentXYB.putExtra("appIdNew", appIdNew);
                intentXYB.putExtra("state", state);
                startActivity(intentXYB);
                finish();
                break;
            case R.id.rl_zlbc://更多资料补充
                // Toggles the extra-details block. When showFlag is true the block is hidden and
                // the flag cleared; when false the block is shown and the flag set.
                if (showFlag) {
                    mLlBuzhongziliao.setVisibility(View.GONE);
                    showFlag = false;
                } else {
                    mLlBuzhongziliao.setVisibility(View.VISIBLE);
                    showFlag = true;
                }

                break;
            case R.id.tv_wc://选完成
                // Copies the label last stored for the current selectFlag into its TextView and
                // closes the popup. That label comes from pickerListener, or from the first entry
                // preset in onRequestSuccess if the picker was never moved.
                LogUtils.v("TAG", "selectFlag:" + selectFlag);
                if (selectFlag.equals("HYZK")) {//婚姻状况
                    mTvHyzk.setText(selectHyzk);
                } else if (selectFlag.equals("JZXZ")) {//居住性质
                    mTvJzxz.setText(selectJzxz);
                } else if (selectFlag.equals("XL")) {//学历
                    mTvXl.setText(selectXl);
                }
                window.dismiss();
                break;
        }
    }

    //保存数据
    public void submitData() {
        // Collects every page value into a flat map, serialises it with ChangeToJsonUtils and
        // sends it as the single jsonData parameter. The reply arrives in onRequestSuccess as an
        // IntoCarLoanApplicationTwoNewSubmitBean.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));//手机号
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);//流水号
        // pageNo "3" matches the value sent by showData, so the save and the fetch address the
        // same page of application appId.
        mapData.put("pageNo", "3");

        // Codes, not labels, are sent. selectHyzkN, selectJzxzN and selectXlN hold either the
        // values loaded by onRequestSuccess or the ones last chosen in a picker.
        mapData.put("marriage", selectHyzkN);//婚姻状况
        mapData.put("addNature", selectJzxzN);//居住性质
        mapData.put("addNatureOut", mEtFz.getText().toString().trim());//房租
        mapData.put("mortgageMonthlyPayment", mEtFdyhk.getText().toString().trim());//房贷月供
        mapData.put("mobile", mEtSjhm1.getText().toString().trim());//手机号码1
        mapData.put("mobile2", mEtSjhm2.getText().toString().trim());//手机号码2
        // Sends whatever the Select*Id fields hold at that moment: the ids from the loaded data,
        // or the display names written by showPickerView after an area is picked.
        mapData.put("addProvince", SelectprovinceId);//省
        mapData.put("addCity", SelectcityId);//市
        mapData.put("addCounty", SelectcountId);//县
        mapData.put("addAddress", mEtXjzdz.getText().toString().trim());//详细地址
        // Example: wjqjkFlag "2" sends carExts_value "0"; "1" or any other value sends "1".
        if (wjqjkFlag.equals("2")) {//是否有贷款
            mapData.put("carExts_value", "0");
        } else {
            mapData.put("carExts_value", "1");
        }
        // Example: znxxFlag "1" sends withoutChildren "0"; "2" sends "1".
        if (znxxFlag.equals("1")) {//是否有子女信息
            mapData.put("withoutChildren", "0");
        } else {
            mapData.put("withoutChildren", "1");
        }

        // Sent regardless of znxxFlag, so the count in et_zngs goes out even while rl_zngs is
        // hidden.
        mapData.put("childrenSize", mEtZngs.getText().toString().trim());//子女个数
        mapData.put("addDate", mTvBdjzsj.getText().toString().trim());//本地居住时间年月
        mapData.put("addYear", mEtBdjzsj2.getText().toString().trim());//本地居住时间岁
        mapData.put("phone", mEtJtgddh.getText().toString().trim());//家庭固定电话
        mapData.put("householdRelation", mEtHkybrgx.getText().toString().trim());//户口与本人关系
        mapData.put("ownCreditCardNum", mEtBrcy.getText().toString().trim());//本人拥有信用卡数量
        mapData.put("creditCardMaxAmount", mEtXykzged.getText().toString().trim());//信用卡总授信额度
        mapData.put("diploma", selectXlN);//学历(下拉）
        mapData.put("graduateDate", mTvBysj.getText().toString().trim());//毕业时间
        mapData.put("graduateSchool", mEtByyx.getText().toString().trim());//毕业院校
        mapData.put("wechat", mEtWeixin.getText().toString().trim());//微信号
        mapData.put("QQ", mEtQq.getText().toString().trim());//QQ号码
        mapData.put("email", mEtYouxiang.getText().toString().trim());//邮箱
        mapData.put("zipCode", mEtJzdyb.getText().toString().trim());//居住地邮编
        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "two保存：" + ChangeToJsonUtils.formatToJson(mapData));
        // The reply class IntoCarLoanApplicationTwoNewSubmitBean routes the response to the
        // save-result branch of onRequestSuccess, which reads tJFlag.
        mBasePresenter.getData("http://203.0.113.10/app/carapp/pageSave.do", map, IntoCarLoanApplicationTwoNewSubmitBean.class, this);

    }

    //获取页面展示信息数据
    public void showData() {
        // Asks the server for the saved data of page "3" of application appIdNew. The reply is an
        // IntoCarLoanApplicationTwoShowBean, which fills the views in onRequestSuccess.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));//手机号
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);//流水号
        mapData.put("pageNo", "3");
        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "two展示：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/carApp.do", map, IntoCarLoanApplicationTwoShowBean.class, this);
    }

    //获取车贷试算婚姻状况接口
    public void getCarLoansToCalculateHYZKData() {
        // Opens a progress dialog that onRequestSuccess or onRequestError hides. keyName selects
        // which dictionary the server returns, and parentKeyProp is left empty.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "marriage");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, IntoCarLoanApplicationTwoHyzkBean.class, this);
    }

    //获取车贷试算居住性质接口
    public void getCarLoansToCalculateJZXZData() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "houseNature");
        map.put("parentKeyProp", "");
        // Uses the same dictionary endpoint as the marriage request; only keyName differs. The
        // result class IntoCarLoanApplicationTwoJzxzBean routes the reply to its own branch.
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, IntoCarLoanApplicationTwoJzxzBean.class, this);
    }

    //获取学历
    public void getSelectXueLiData() {
        // Unlike the two requests above, this one opens no progress dialog, although
        // onRequestSuccess still calls hideProgressDialog on its reply.
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "education");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, IntoCarLoanApplicationTwoXlBean.class, this);

    }


    //获取省份接口
    public void getSelectProvinceData() {
        // The province, city and county requests all expect CityBean. onRequestSuccess has no
        // CityBean branch, so their replies only hide the progress dialog.
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "province");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, CityBean.class, this);
    }

    //查询城市
    public void getSelectCityData() {
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "city");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, CityBean.class, this);
    }

    //查询县或区接口
    public void getSelectCountyData() {
        Map<String, String> map = new HashMap<>();
        map.put("keyName", "county");
        map.put("parentKeyProp", "");
        mBasePresenter.getData("http://203.0.113.10/app/sys/data/dictionary.do", map, CityBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T t) {
        // Runs for every successful reply. After the dialog is hidden, the instanceof chain picks
        // a branch by the bean class that was passed to getData.
        hideProgressDialog();

        if (t instanceof IntoCarLoanApplicationTwoShowBean) {//展示数据刷新
            IntoCarLoanApplicationTwoShowBean intoCarLoanApplicationTwoShowBean = (IntoCarLoanApplicationTwoShowBean) t;
            if (intoCarLoanApplicationTwoShowBean.isSuccess()) {
                //姓名
                mTvKhxm.setText(intoCarLoanApplicationTwoShowBean.getData().getName());
                //年龄
                mTvNianling.setText(intoCarLoanApplicationTwoShowBean.getData().getAge() + "");
                //性别
                mTvXingbie.setText(intoCarLoanApplicationTwoShowBean.getData().getSex() + "");
                //出生日期
                mTvCsrq.setText(intoCarLoanApplicationTwoShowBean.getData().getBirthDate() + "");
                //身份证号
                mTvSfz.setText(intoCarLoanApplicationTwoShowBean.getData().getIdNo());
                //身份证所在地
                mTvSfzszd.setText(intoCarLoanApplicationTwoShowBean.getData().getProvinceName() + " " + intoCarLoanApplicationTwoShowBean.getData().getCityName() + " " +
                        intoCarLoanApplicationTwoShowBean.getData().getCountyName());
                //证件截止日期
                mTvZjjzrq.setText(intoCarLoanApplicationTwoShowBean.getData().getClosingDate());

                //状态赋值
                selectHyzkN = intoCarLoanApplicationTwoShowBean.getData().getMarriage() + "";//婚姻状况
                // The loaded codes and area ids seed the same fields that the pickers write, so an
                // unchanged page is saved back with its original values. Appending "" turns a null
                // getter result into the text null.
                selectJzxzN = intoCarLoanApplicationTwoShowBean.getData().getAddNature() + "";//居住性质
                selectXlN = intoCarLoanApplicationTwoShowBean.getData().getDiploma() + "";//学历
                SelectprovinceId = intoCarLoanApplicationTwoShowBean.getData().getProvince();
                SelectcityId = intoCarLoanApplicationTwoShowBean.getData().getCity();
                SelectcountId = intoCarLoanApplicationTwoShowBean.getData().getCounty();

                // Labels go into the TextViews, while the matching codes went into the select*N
                // fields above. Each label and its code stay paired until a picker changes both.
                mTvHyzk.setText(intoCarLoanApplicationTwoShowBean.getData().getMarriageName());//婚姻状况
                mTvJzxz.setText(intoCarLoanApplicationTwoShowBean.getData().getAddNatureName());//居住性质
                // Rent and mortgage are passed through StringUtils.getMoneyFormat only when
                // non-empty. An empty value leaves the field's current text in place.
                if (!(StringUtils.isEmpty(intoCarLoanApplicationTwoShowBean.getData().getAddNatureOut()))) {
                    mEtFz.setText(StringUtils.getMoneyFormat(intoCarLoanApplicationTwoShowBean.getData().getAddNatureOut() + ""));//房租
                }

                if (!(StringUtils.isEmpty(intoCarLoanApplicationTwoShowBean.getData().getMortgageMonthlyPayment()))) {
                    mEtFdyhk.setText(StringUtils.getMoneyFormat(intoCarLoanApplicationTwoShowBean.getData().getMortgageMonthlyPayment() + ""));//房贷月供
                }
                // Each append of "" renders a null value as the text null in the field.
                mEtSjhm1.setText(intoCarLoanApplicationTwoShowBean.getData().getMobile() + "");//手机号1
                mEtSjhm2.setText(intoCarLoanApplicationTwoShowBean.getData().getMobile2() + "");//手机号2
                // Without a province name the address TextView keeps its previous text. With one,
                // the three names are joined by single spaces.
                if (!(StringUtils.isEmpty(intoCarLoanApplicationTwoShowBean.getData().getAddProvinceName())))
                    mTvXjzdz.setText(intoCarLoanApplicationTwoShowBean.getData().getAddProvinceName() + " " + intoCarLoanApplicationTwoShowBean.getData().getAddCityName() + " " +
                            intoCarLoanApplicationTwoShowBean.getData().getAddCountyName() + "");//现居住地址
                mEtXjzdz.setText(intoCarLoanApplicationTwoShowBean.getData().getAddAddress() + "");//现居住地址
                // getCarExts_value must be non-null because equals is called on it. "0" marks
                // iv_bzhidao selected and sets wjqjkFlag "2"; any other value marks iv_zhidao and
                // sets "1".
                if (intoCarLoanApplicationTwoShowBean.getData().getCarExts_value().equals("0")) {//有无汽车贷款
                    mIvZhidao.setImageResource(R.drawable.nosel);
                    mIvBzhidao.setImageResource(R.drawable.sel);
                    wjqjkFlag = "2";
                } else {
                    mIvZhidao.setImageResource(R.drawable.sel);
                    mIvBzhidao.setImageResource(R.drawable.nosel);
                    wjqjkFlag = "1";
                }

                // getWithoutChildren must be non-null. "0" selects iv_wu, hides rl_zngs and sets
                // znxxFlag "1"; any other value selects iv_you, shows rl_zngs and sets "2".
                if (intoCarLoanApplicationTwoShowBean.getData().getWithoutChildren().equals("0")) {//是否有子女信息
                    mIvWu.setImageResource(R.drawable.sel);
                    mIvYou.setImageResource(R.drawable.nosel);
                    znxxFlag = "1";
                    rlZngs.setVisibility(View.GONE);
                } else {
                    mIvWu.setImageResource(R.drawable.nosel);
                    mIvYou.setImageResource(R.drawable.sel);
                    znxxFlag = "2";
                    rlZngs.setVisibility(View.VISIBLE);
                    mEtZngs.setText(intoCarLoanApplicationTwoShowBean.getData().getChildrenSize() + "");//子女个数
                }
                // Runs for both branches, so et_zngs holds the child count even when its row is
                // hidden, and submitData then sends it.
                mEtZngs.setText(intoCarLoanApplicationTwoShowBean.getData().getChildrenSize() + "");//子女个数
                mTvBdjzsj.setText(intoCarLoanApplicationTwoShowBean.getData().getAddDate() + "");//本地居住时间年月
                mEtBdjzsj2.setText(intoCarLoanApplicationTwoShowBean.getData().getAddYear() + "");//本地居住时间年岁
                mEtJtgddh.setText(intoCarLoanApplicationTwoShowBean.getData().getPhone() + "");//家庭固定电话
                mEtHkybrgx.setText(intoCarLoanApplicationTwoShowBean.getData().getHouseholdRelation() + "");//户口与本人关系
                mEtBrcy.setText(intoCarLoanApplicationTwoShowBean.getData().getOwnCreditCardNum() + "");//本人拥有信用卡数量
                mEtXykzged.setText(intoCarLoanApplicationTwoShowBean.getData().getCreditCardMaxAmount() + "");//信用卡总授信额度
                mTvXueli.setText(intoCarLoanApplicationTwoShowBean.getData().getDiplomaName());//学历
                mTvBysj.setText(intoCarLoanApplicationTwoShowBean.getData().getGraduateDate() + "");//毕业时间
                mEtByyx.setText(intoCarLoanApplicationTwoShowBean.getData().getGraduateSchool() + "");//毕业院校
                mEtWeixin.setText(intoCarLoanApplicationTwoShowBean.getData().getWechat() + "");//微信号
                mEtQq.setText(intoCarLoanApplicationTwoShowBean.getData().getQQ() + "");//qq号
                mEtYouxiang.setText(intoCarLoanApplicationTwoShowBean.getData().getEmail() + "");//邮箱
                mEtJzdyb.setText(intoCarLoanApplicationTwoShowBean.getData().getZipCode() + "");//居住地邮编


            } else {
                // A failed fetch leaves every view and every shared field unchanged and only shows
                // the server's message.
                ToastUtils.showLongCenter(this, intoCarLoanApplicationTwoShowBean.getMessage());
            }
        } else if (t instanceof IntoCarLoanApplicationTwoNewSubmitBean) {//新保存

            IntoCarLoanApplicationTwoNewSubmitBean intoCarLoanApplicationTwoNewSubmitBean = (IntoCarLoanApplicationTwoNewSubmitBean) t;
            if (intoCarLoanApplicationTwoNewSubmitBean.isSuccess()) {
                // With tJFlag "XYB" the next edit page opens and this one stays open; otherwise
                // this activity finishes.
                if (tJFlag.equals("XYB")) {
                    Intent intentXYB = new Intent(this, IntoCarLoanApplicationThreeActivity.class);
                    intentXYB.putExtra("appIdNew", appIdNew);
                    startActivity(intentXYB);
                } else {
                    finish();
                }
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationTwoNewSubmitBean.getMessage());
            }

        } else if (t instanceof IntoCarLoanApplicationTwoHyzkBean) {//婚姻状况刷新
            IntoCarLoanApplicationTwoHyzkBean intoCarLoanApplicationTwoHyzkBean = (IntoCarLoanApplicationTwoHyzkBean) t;
            if (intoCarLoanApplicationTwoHyzkBean.isSuccess()) {
                // A fresh list replaces the old one on each reply. Each entry pairs the display
                // name with its code from getCodeN.
                listHyzk = new ArrayList<>();
                for (int i = 0; i < intoCarLoanApplicationTwoHyzkBean.getData().size(); i++) {
                    listHyzk.add(new PickerSelectBean(intoCarLoanApplicationTwoHyzkBean.getData().get(i).getName(), intoCarLoanApplicationTwoHyzkBean.getData().get(i).getCodeN()));
                }
                // Presets the label and code to the first entry, matching setSelected(0) in
                // setSelectData, so confirming without moving the picker keeps entry 0. An empty
                // data list makes get(0) throw IndexOutOfBoundsException.
                selectHyzk = listHyzk.get(0).getShowConetnt();
                selectHyzkN = listHyzk.get(0).getShowId();
                showPopwindow(listHyzk);
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationTwoHyzkBean.getMessage());
            }

        } else if (t instanceof IntoCarLoanApplicationTwoJzxzBean) {//居住性质刷新
            IntoCarLoanApplicationTwoJzxzBean intoCarLoanApplicationTwoJzxzBean = (IntoCarLoanApplicationTwoJzxzBean) t;
            if (intoCarLoanApplicationTwoJzxzBean.isSuccess()) {
                listJzxz = new ArrayList<>();
                for (int i = 0; i < intoCarLoanApplicationTwoJzxzBean.getData().size(); i++) {
                    listJzxz.add(new PickerSelectBean(intoCarLoanApplicationTwoJzxzBean.getData().get(i).getName(), intoCarLoanApplicationTwoJzxzBean.getData().get(i).getCodeN()));
                }
                // Same first-entry preset as the HYZK branch, applied to the JZXZ label/code pair
                // before the popup opens.
                selectJzxz = listJzxz.get(0).getShowConetnt();
                selectJzxzN = listJzxz.get(0).getShowId();
                showPopwindow(listJzxz);
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationTwoJzxzBean.getMessage());
            }


        } else if (t instanceof IntoCarLoanApplicationTwoXlBean) {//学历刷新
            IntoCarLoanApplicationTwoXlBean intoCarLoanApplicationTwoXlBean = (IntoCarLoanApplicationTwoXlBean) t;
            if (intoCarLoanApplicationTwoXlBean.isSuccess()) {
                listXl = new ArrayList<>();
                for (int i = 0; i < intoCarLoanApplicationTwoXlBean.getData().size(); i++) {
                    listXl.add(new PickerSelectBean(intoCarLoanApplicationTwoXlBean.getData().get(i).getName(), intoCarLoanApplicationTwoXlBean.getData().get(i).getCodeN()));
                }
                // Same first-entry preset, applied to the XL label/code pair.
                selectXl = listXl.get(0).getShowConetnt();
                selectXlN = listXl.get(0).getShowId();
                showPopwindow(listXl);
            } else {
                ToastUtils.showLongCenter(this, intoCarLoanApplicationTwoXlBean.getMessage());
            }

        }
    }

    @Override
    public void onRequestError() {
        // Only closes the progress dialog. No message is shown and no field or flag changes.
        hideProgressDialog();
    }

    @Override
    public void onRequestCancelled() {

    }


    @Override
    public void onRequestFinished() {

    }


    /**
     * The three Select*Id fields are filled by onRequestSuccess with server ids, or by
     * showPickerView with display names. submitData sends them as addProvince, addCity and
     * addCounty.
     */
    private String SelectprovinceName;
    private String SelectprovinceId;
    private String SelectcityId;
    private String SelectcityName;
    private String SelectcountId;
    private String SelectcountyName;

    /**
     * Holds the dialog most recently created by either date method; each call replaces it.
     */
    private Dialog dateDialog;//弹出时间选择器对话框
    private String date;//当前的年月日
    private String currentDate;//当前的年月日
    /**
     * Decides which label/code pair pickerListener and the tv_wc case update. It starts at "HYZK".
     */
    private String selectFlag = "HYZK";
    private PopupWindow window;
    private List<PickerSelectBean> listHyzk;//婚姻状况
    private List<PickerSelectBean> listJzxz;//居住性质
    private List<PickerSelectBean> listXl;//学历
    /**
     * Each label has a partner field ending in N that holds its code. The label is shown on
     * screen, and the code is what submitData sends.
     */
    private String selectHyzk = "";//婚姻状况选中
    private String selectHyzkN = "";//婚姻状况选中编码值
    private String selectJzxz = "";//居住性质选中
    private String selectJzxzN = "";//居住性质选中编码值
    private String selectXl = "";//学历选中
    private String selectXlN = "";//学历选中编码值
    /**
     * Assigned each time showPopwindow inflates its layout. setSelectData uses it, so it must run
     * after that lookup.
     */
    private PickerScrollView pcv_select;
    private TextView tv_qx;
    private TextView tv_wc;

    /**
     * Called as the picker moves. It stores both the shown text and the id of the chosen entry
     * into the pair chosen by selectFlag, and any other selectFlag value changes nothing.
     */
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {
        @Override
        public void onSelect(PickerSelectBean pickerSelectBean) {
            if (selectFlag.equals("HYZK")) {
                selectHyzk = pickerSelectBean.getShowConetnt();
                selectHyzkN = pickerSelectBean.getShowId();
            } else if (selectFlag.equals("JZXZ")) {
                selectJzxz = pickerSelectBean.getShowConetnt();
                selectJzxzN = pickerSelectBean.getShowId();
            } else if (selectFlag.equals("XL")) {
                selectXl = pickerSelectBean.getShowConetnt();
                selectXlN = pickerSelectBean.getShowId();
            }
        }
    };

    /**
     * Builds a fresh popup on each call and replaces window, so the tv_qx and tv_wc cases always
     * act on the latest one.
     */
    private void showPopwindow(List<PickerSelectBean> list) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.pop_select, null);
        pcv_select = (PickerScrollView) layout.findViewById(R.id.pcv_select);
        tv_qx = (TextView) layout.findViewById(R.id.tv_qx);
        tv_wc = (TextView) layout.findViewById(R.id.tv_wc);
        // The activity itself handles both buttons, and onMyClick has cases for the tv_qx and
        // tv_wc ids.
        tv_qx.setOnClickListener(this);
        tv_wc.setOnClickListener(this);
        setSelectData(list);

        // Spans the full width and is only as tall as its content.
        window = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Focusable so the popup takes input. A background drawable is set so the popup window has
        // something to draw behind its content.
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // bt_syb is used only to reach the activity's window. Gravity.BOTTOM with zero offsets
        // places the popup at the bottom edge.
        window.showAtLocation(findViewById(R.id.bt_syb), Gravity.BOTTOM, 0, 0);
        // Dims the activity while the popup is up. The dismiss listener restores alpha 1 however
        // the popup is closed.
        backgroundAlpha(0.5f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the whole activity window's alpha and adds FLAG_DIM_BEHIND. It is called with 0.5
     * when a popup opens and with 1 when it closes; the flag stays added.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    // 设置可选择的数据
    private void setSelectData(List<PickerSelectBean> list) {
        // Requires pcv_select from showPopwindow. Index 0 is selected before the listener is
        // attached.
        pcv_select.setData(list);
        pcv_select.setSelected(0);
        pcv_select.setOnSelectListener(pickerListener);
    }


    //选择毕业时间
    private void showDateDialog(final List<Integer> date) {
        // Writes the chosen date into tv_bysj as yyyy-MM-dd text. Each element of date is reduced
        // by one before it goes to the builder, so the list must hold at least three values.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, 2.0f);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                // Pads month and day below 10 with a leading zero: month 3 and day 15 give
                // "-03-15".
                mTvBysj.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);
        // Each call creates and shows a new dialog; dateDialog keeps only the latest one.
        dateDialog = builder.create();
        dateDialog.show();
    }

    //本地居住时间
    private void showDateDialogBdjzsj(final List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, 2.0f);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                // Rejects any date on or after today by comparing year, then month, then day as
                // integers against currentDate. Only a strictly earlier date is written into
                // tv_bdjzsj.
                String[] currenTimes = currentDate.split("-");
                String selsetTime = dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]);
                String[] selectTimes = selsetTime.split("-");
                if (Integer.parseInt(selectTimes[0]) > Integer.parseInt(currenTimes[0])) {
                    ToastUtils.showShortCenterMsg(IntoCarLoanApplicationTwoShowActivity.this, "本地居住日期要小于当前时间");
                } else if (Integer.parseInt(selectTimes[0]) == Integer.parseInt(currenTimes[0])) {
                    if (Integer.parseInt(selectTimes[1]) > Integer.parseInt(currenTimes[1])) {
                        ToastUtils.showShortCenterMsg(IntoCarLoanApplicationTwoShowActivity.this, "本地居住日期要小于当前时间");
                    } else if (Integer.parseInt(selectTimes[1]) == Integer.parseInt(currenTimes[1])) {
                        if (Integer.parseInt(selectTimes[2]) > Integer.parseInt(currenTimes[2])) {
                            ToastUtils.showShortCenterMsg(IntoCarLoanApplicationTwoShowActivity.this, "本地居住日期要小于当前时间");
                        } else if (Integer.parseInt(selectTimes[2]) == Integer.parseInt(currenTimes[2])) {
                            // An equal year, month and day is also rejected, so today itself is
                            // not accepted.
                            ToastUtils.showShortCenterMsg(IntoCarLoanApplicationTwoShowActivity.this, "本地居住日期要小于当前时间");
                        } else {//合格
                            mTvBdjzsj.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
                        }
                    } else {//合格
                        mTvBdjzsj.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
                    }
                } else {//合格
                    mTvBdjzsj.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
                }

                // Runs whether or not the date was accepted, so et_bdjzsj2 receives
                // DateUtils.compareDate of the chosen date and currentDate with argument 2 even
                // after a rejection toast.
                mEtBdjzsj2.setText(DateUtils.compareDate(selsetTime, currentDate, 2) + "");
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);
        // As in showDateDialog, dateDialog is overwritten with this new dialog before it is shown.
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * 城市三级选择
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Parallel lists for the three-level picker. options2Items.get(i) holds the city names of
     * province i in options1Items, and options3Items.get(i).get(c) holds the area names of city c
     * of that province.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();

    /**
     * Picking sets the address TextView to the three names joined by spaces and stores those
     * names, not ids, in the Select*Id fields.
     */
    private void showPickerView() {// 弹出选择器

        // The three indexes are positions in the parallel lists: options1 indexes options1Items,
        // options2 indexes options2Items.get(options1), and options3 indexes
        // options3Items.get(options1).get(options2).
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2)
                        + " " + options3Items.get(options1).get(options2).get(options3);

                SelectprovinceId = options1Items.get(options1).getPickerViewText();
                SelectcityId = options2Items.get(options1).get(options2);
                SelectcountId = options3Items.get(options1).get(options2).get(options3);

                //本人现居住地址选择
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
                .build();
        // Needs initJsonData to have run, which setDataToView does. With an empty options1Items
        // the picker has nothing to show.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    //初始化城市数据
    private void initJsonData() {//解析数据

        // Reads the bundled province_data.json file. parseData turns it into one JsonBean per
        // array element.
        String JsonData = JsonFileReader.getJson(this, "province_data.json");//获取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // Example: a province with cities A and B, where B has no areas, gives options2Items entry
        // [A, B] and options3Items entry [[areas of A], [""]], so there is exactly one area list
        // per city.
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
     * Parses a JSON array and maps each element through Gson to a JsonBean. Any exception,
     * including malformed text or a non-object element, is printed and ends the loop. The result
     * then holds only the entries read before the failure, and is empty when the text is not an
     * array at all.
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
