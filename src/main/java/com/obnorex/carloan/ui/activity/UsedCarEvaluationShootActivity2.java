/*
 * Runs a checklist of nineteen vehicle photos for a used-car evaluation. Each tile opens a popup
 * offering the camera or the gallery; the chosen image passes through the system crop screen, is
 * written to external storage and posted as a multipart upload, and the returned image URL is
 * loaded into that tile. The fields category and subCategory carry the tile being shot through the
 * camera, crop and upload round trips, and are saved with tempFile across recreation. With
 * startFlagDetails "update", the existing photos and the per-item reject flags and reasons are
 * fetched first, and those flags then decide which tiles may be reshot. Submit first checks that
 * every tile holds a picture other than the placeholder, and a successful submission broadcasts
 * "into_finish" and closes the screen.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.model.IntoCarLoanApplicationEightUpLoadImgBean;
import com.obnorex.carloan.model.UsedCarEvaluationSubmitBean;
import com.obnorex.carloan.model.UsedCarEvaluationTwoBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.GsonUtils;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.PhotoUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 二手车评估拍摄
 */
public class UsedCarEvaluationShootActivity2 extends BaseActivity implements BaseView {
    /**
     * Toolbar views bound by ButterKnife. The title text is set through getToolbarTitle() in
     * setDataToView, and mToolbar receives the menu-item listener in onCreateOptionsMenu.
     */
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    /**
     * Submit button. Besides its own click, this view is the anchor that showPopwindow passes to
     * showAtLocation, and setDataToView may hide it in update mode.
     */
    @BindView(R.id.bt_tijiao)
    Button mBtTijiao;
    /**
     * Each photo item is an ll_ container that takes the click and an iv_ image that shows the
     * result. isImageEmpty treats an image as not yet shot while its drawable shares constant
     * state with R.drawable.photograph. mIvDej is the image for subCategory 1.
     */
    @BindView(R.id.iv_dej)
    ImageView mIvDej;
    /**
     * Clicking ll_dej selects subCategory 1. The pairs below follow the same container and image
     * pattern, numbered 2 to 19 in the order of onMyClick's cases rather than in field order.
     */
    @BindView(R.id.ll_dej)
    LinearLayout mLlDej;
    @BindView(R.id.iv_dej2)
    ImageView mIvDej2;
    @BindView(R.id.ll_dej2)
    LinearLayout mLlDej2;
    @BindView(R.id.iv_cd)
    ImageView mIvCd;
    @BindView(R.id.ll_cd)
    LinearLayout mLlCd;
    @BindView(R.id.iv_lt)
    ImageView mIvLt;
    @BindView(R.id.ll_lt)
    LinearLayout mLlLt;
    @BindView(R.id.iv_zq)
    ImageView mIvZq;
    @BindView(R.id.ll_zq)
    LinearLayout mLlZq;
    @BindView(R.id.iv_zccs)
    ImageView mIvZccs;
    @BindView(R.id.ll_zccs)
    LinearLayout mLlZccs;
    @BindView(R.id.iv_zhf)
    ImageView mIvZhf;
    @BindView(R.id.ll_zhf)
    LinearLayout mLlZhf;
    @BindView(R.id.iv_zqf)
    ImageView mIvZqf;
    @BindView(R.id.ll_zqf)
    LinearLayout mLlZqf;
    @BindView(R.id.iv_fdjc)
    ImageView mIvFdjc;
    @BindView(R.id.ll_fdjc)
    LinearLayout mLlFdjc;
    @BindView(R.id.iv_aqdgb)
    ImageView mIvAqdgb;
    @BindView(R.id.ll_aqdgb)
    LinearLayout mLlAqdgb;
    @BindView(R.id.ll_zqm)
    LinearLayout mLlZqm;
    @BindView(R.id.iv_zqm)
    ImageView mIvZqm;
    @BindView(R.id.ll_cndp)
    LinearLayout mLlCndp;
    @BindView(R.id.iv_cndp)
    ImageView mIvCndp;
    @BindView(R.id.ll_hbx)
    LinearLayout mLlHbx;
    @BindView(R.id.iv_hbx)
    ImageView mIvHbx;
    @BindView(R.id.ll_mfjd)
    LinearLayout mLlMfjd;
    @BindView(R.id.iv_mfjd)
    ImageView mIvMfjd;
    /**
     * Launch Intent kept from getIntentData; the extras it carries are copied into the string
     * fields below.
     */
    private Intent mIntent;
    /**
     * Filled from the "startFlagDetails" extra. Only the exact value "update" changes behaviour:
     * it turns on detail loading and the per-item reshoot gating. The empty default is replaced by
     * whatever getStringExtra returns, which is null when the extra is absent.
     */
    private String startFlagDetails = "";
    /**
     * Record id from the previous screen. It is sent as "id" both when existing photos are loaded
     * and when the record is submitted.
     */
    private String id = "";
    /**
     * Sent with every image upload as "appId". It is not part of the load request or the submit
     * request.
     */
    private String appId = "";
    /**
     * Record state as a display string. In update mode "待提交" unlocks every tile, and that value or
     * "被驳回" keeps the submit button visible.
     */
    private String state = "";
    @BindView(R.id.ll_qpzy)
    LinearLayout mLlQpzy;
    @BindView(R.id.iv_qpzy)
    ImageView mIvQpzy;
    @BindView(R.id.ll_hpzy)
    LinearLayout mLlHpzy;
    @BindView(R.id.iv_hpzy)
    ImageView mIvHpzy;
    @BindView(R.id.ll_zkqj)
    LinearLayout mLlZkqj;
    @BindView(R.id.iv_zkqj)
    ImageView mIvZkqj;
    @BindView(R.id.ll_ybp)
    LinearLayout mLlYbp;
    @BindView(R.id.iv_ybp)
    ImageView mIvYbp;
    @BindView(R.id.ll_ymtb)
    LinearLayout mLlYmtb;
    @BindView(R.id.iv_ymtb)
    ImageView mIvYmtb;
    @BindView(R.id.activity_main) LinearLayout mActivityMain;
    @BindView(R.id.textView2) TextView mTextView2;
    /**
     * 影像类型(S为二手车评估)
     */
    private String category = "";
    /**
     * 二手车评估影像分类(1:登记证(1,2页)2:登记证(3,4页)3:车辆外观--车灯4:车辆外观--轮胎5:车辆外观--右前45度 6:车辆外观-- 正侧车身 7:车辆外观-- 正后方 8:车辆外观--正前方9:发动机底盘--发动机舱10：中控内饰--安全带根部11：中控内饰--左前门  12：中控内饰--车内顶棚  13：中控内饰--后备箱 14：中控内饰--密封胶条 15：中控内饰--前排座椅 16：中控内饰--后排座椅17：中控内饰--中控全景 18：中控内饰--仪表盘 19：中控内饰--油门踏板 )
     */
    private String subCategory = "";
    /**
     * Reshoot flags, one per subCategory, filled from each record's getIsReject() in
     * onRequestSuccess. In update mode a tile whose flag equals "1" stays clickable even when
     * state is not "待提交". The flags stay empty until the detail response arrives, so earlier taps
     * work only in the "待提交" state.
     */
    private String isCxsc1 = "";//登记证1,2页的是否重新拍摄
    private String isCxsc2 = "";//登记证3,4页的是否重新拍摄
    private String isCxsc3 = "";//车辆外观--车灯是否重新拍摄
    private String isCxsc4 = "";//车辆外观--轮胎是否重新拍摄
    private String isCxsc5 = "";//车辆外观--右前45度是否重新拍摄
    private String isCxsc6 = "";//车辆外观-- 正侧车身是否重新拍摄
    private String isCxsc7 = "";//车辆外观-- 正后方是否重新拍摄
    private String isCxsc8 = "";//车辆外观--正前方是否重新拍摄
    private String isCxsc9 = "";//发动机底盘--发动机舱是否重新拍摄
    private String isCxsc10 = "";//中控内饰--安全带根部是否重新拍摄
    private String isCxsc11 = "";//中控内饰--左前门  是否重新拍摄
    private String isCxsc12 = "";//中控内饰--车内顶棚  是否重新拍摄
    private String isCxsc13 = "";//中控内饰--后备箱 是否重新拍摄
    private String isCxsc14 = "";//中控内饰--密封胶条 是否重新拍摄
    private String isCxsc15 = "";//中控内饰--前排座椅 是否重新拍摄
    private String isCxsc16 = "";//中控内饰--后排座椅是否重新拍摄
    private String isCxsc17 = "";//中控内饰--中控全景 是否重新拍摄
    private String isCxsc18 = "";//中控内饰--仪表盘 是否重新拍摄
    private String isCxsc19 = "";//中控内饰--油门踏板 是否重新拍摄
    /**
     * 驳回原因
     */
    private String isCxscYy1 = "";//登记证1,2页的驳回原因
    /**
     * Reject reasons, filled from getRejectreason() in onRequestSuccess and shown in the matching
     * tv_*_yy label of each tile.
     */
    private String isCxscYy2 = "";//登记证3,4页的驳回原因
    private String isCxscYy3 = "";//车辆外观--车灯的驳回原因
    private String isCxscYy4 = "";//车辆外观--轮胎的驳回原因
    private String isCxscYy5 = "";//车辆外观--右前45度的驳回原因
    private String isCxscYy6 = "";//车辆外观-- 正侧车身的驳回原因
    private String isCxscYy7 = "";//车辆外观-- 正后方的驳回原因
    private String isCxscYy8 = "";//车辆外观--正前方的驳回原因
    private String isCxscYy9 = "";//发动机底盘--发动机舱的驳回原因
    private String isCxscYy10 = "";//中控内饰--安全带根部的驳回原因
    private String isCxscYy11 = "";//中控内饰--左前门  的驳回原因
    private String isCxscYy12 = "";//中控内饰--车内顶棚  的驳回原因
    private String isCxscYy13 = "";//中控内饰--后备箱 的驳回原因
    private String isCxscYy14 = "";//中控内饰--密封胶条 的驳回原因
    private String isCxscYy15 = "";//中控内饰--前排座椅 的驳回原因
    private String isCxscYy16 = "";//中控内饰--后排座椅的驳回原因
    private String isCxscYy17 = "";//中控内饰--中控全景 的驳回原因
    private String isCxscYy18 = "";//中控内饰--仪表盘 的驳回原因
    private String isCxscYy19 = "";//中控内饰--油门踏板 的驳回原因
    /**
     * Rows of the photo-source popup. They are reassigned each time showPopwindow inflates a fresh
     * layout.
     */
    private TextView tv_paizhao;
    private TextView tv_xuanze;
    private TextView tv_quxiao;
    /**
     * The most recent popup. onActivityResult dismisses it when it exists, and its dismiss
     * listener then restores the window alpha.
     */
    private PopupWindow window;
    /**
     * Request codes for three chained external activities. Gallery and camera results both lead to
     * the crop screen, and the crop result is then saved and uploaded.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    /**
     * File the camera writes to. It is created in getPicFromCamera, read back in onActivityResult,
     * and saved in onSaveInstanceState, because the activity may be destroyed while the camera app
     * is in front.
     */
    private File tempFile;
    /**
     * Created in setDataToView and used for the detail load and the submission. Both requests
     * report back to this activity, as BaseView, through onRequestSuccess or onRequestError.
     */
    private BasePresenter mBasePresenter;
    /**
     * Reason labels, one per tile, in the same order as the reject-reason fields. In the code
     * shown only onRequestSuccess changes their visibility or text.
     */
    @BindView(R.id.tv_dej_yy)
    TextView tvDejYy;
    @BindView(R.id.tv_dej2_yy)
    TextView tvDej2Yy;
    @BindView(R.id.tv_cd_yy)
    TextView tvCdYy;
    @BindView(R.id.tv_lt_yy)
    TextView tvLtYy;
    @BindView(R.id.tv_zq_yy)
    TextView tvZqYy;
    @BindView(R.id.tv_zccs_yy)
    TextView tvZccsYy;
    @BindView(R.id.tv_zhf_yy)
    TextView tvZhfYy;
    @BindView(R.id.tv_zqf_yy)
    TextView tvZqfYy;
    @BindView(R.id.tv_fdjc_yy)
    TextView tvFdjcYy;
    @BindView(R.id.tv_aqdgb_yy)
    TextView tvAqdgbYy;
    @BindView(R.id.tv_zqm_yy)
    TextView tvZqmYy;
    @BindView(R.id.tv_cndp_yy)
    TextView tvCndpYy;
    @BindView(R.id.tv_hbx_yy)
    TextView tvHbxYy;
    @BindView(R.id.tv_mfjd_yy)
    TextView tvMfjdYy;
    @BindView(R.id.tv_qpzy_yy)
    TextView tvQpzyYy;
    @BindView(R.id.tv_hpzy_yy)
    TextView tvHpzyYy;
    @BindView(R.id.tv_zkqj_yy)
    TextView tvZkqjYy;
    @BindView(R.id.tv_ybp_yy)
    TextView tvYbpYy;
    @BindView(R.id.tv_ymtb_yy)
    TextView tvYmtbYy;

    /**
     * Layout that holds every view bound above; BaseActivity asks for it through this method.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_used_car_evaluation_shoot2;
    }

    @Override
    protected void onInitView() {
    }

    /**
     * Reads startFlagDetails and state, so those fields must already hold the launch extras when
     * this runs.
     */
    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.pslb));

        // The presenter must exist before getValuationRejectionCarListDetailsData or
        // submitValuationRejectionCarListDetailsData call getData on it. Creating it here, ahead
        // of the load, keeps that order.
        mBasePresenter = new BaseSpecificPresenterImpl();
        // 如果是编辑进来的，则需要先请求后台获取已拍摄的图片
        if (startFlagDetails.equals("update")) {
            // Loads the existing photos and reject flags. The result arrives asynchronously in
            // onRequestSuccess, so the tiles keep their placeholders until then.
            getValuationRejectionCarListDetailsData();
            // Any other state hides the button, so the record can be viewed but not resubmitted.
            // Outside update mode this branch is skipped and the button keeps its layout
            // visibility.
            if (state.equals("待提交")||state.equals("被驳回")){
                mBtTijiao.setVisibility(View.VISIBLE);
            }else {
                mBtTijiao.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the launch extras into fields. Each getStringExtra call returns null for a missing
     * key, which replaces the empty-string default.
     */
    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        // 获取上一页面的操作标识
        startFlagDetails = mIntent.getStringExtra("startFlagDetails");
        // 上一页面传递过来的id
        id = mIntent.getStringExtra("id");
        LogUtils.v("TAG", "id:" + id);
        // 上一页面传递过来的appId
        appId = mIntent.getStringExtra("appId");
        // 获取状态，以此来判断哪些项目可以重新拍摄
        state = mIntent.getStringExtra("state");
    }


    @Override
    @OnClick({R.id.bt_tijiao, R.id.ll_dej, R.id.ll_dej2, R.id.ll_cd, R.id.ll_lt, R.id.ll_zq, R.id.ll_zccs, R.id.ll_zhf, R.id.ll_zqf, R.id.ll_fdjc, R.id.ll_aqdgb, R.id.ll_zqm, R.id.ll_cndp, R.id.ll_hbx, R.id.ll_mfjd, R.id.ll_qpzy, R.id.ll_hpzy, R.id.ll_zkqj, R.id.ll_ybp, R.id.ll_ymtb})
    public void onMyClick(View v) {
        switch (v.getId()) {
            //提交检查数据
            case R.id.bt_tijiao:
                //判断所有必要点是否拍摄完成
                if (isImageEmpty(mIvDej)) {
                    // The checks run in tile order and stop at the first empty tile, so one tap
                    // gives one toast. For example, with tiles 1 and 5 both empty, only tile 1 is
                    // reported; tile 5 is reported on a later tap.
                    ToastUtils.showLongCenter(this, "请上传登记证1和2页");
                } else if(isImageEmpty(mIvDej2)) {
                    ToastUtils.showLongCenter(this, "请上传登记证3和4页");
                } else if(isImageEmpty(mIvCd)) {
                    ToastUtils.showLongCenter(this, "请上传车身外观-车灯");
                } else if(isImageEmpty(mIvLt)) {
                    ToastUtils.showLongCenter(this, "请上传车身外观-轮胎");
                } else if(isImageEmpty(mIvZq)) {
                    ToastUtils.showLongCenter(this, "请上传车身外观-右前45度");
                } else if(isImageEmpty(mIvZccs)) {
                    ToastUtils.showLongCenter(this, "请上传车身外观-正侧车身");
                } else if(isImageEmpty(mIvZhf)) {
                    ToastUtils.showLongCenter(this, "请上传车身外观-正后方");
                } else if(isImageEmpty(mIvZqf)) {
                    ToastUtils.showLongCenter(this, "请上传车身外观-正前方");
                } else if(isImageEmpty(mIvFdjc)) {
                    ToastUtils.showLongCenter(this, "请上传发动机底盘-发动机舱");
                } else if(isImageEmpty(mIvAqdgb)) {
                    ToastUtils.showLongCenter(this, "请上传中控内饰-安全带根部");
                } else if(isImageEmpty(mIvZqm)) {
                    ToastUtils.showLongCenter(this, "请上传中控内饰-左前门");
                } else if(isImageEmpty(mIvCndp)) {
                    ToastUtils.showLongCenter(this, "请上传中控内饰-车内顶棚");
                } else if(isImageEmpty(mIvHbx)) {
                    ToastUtils.showLongCenter(this, "请上传中控内饰-后备箱");
                } else if(isImageEmpty(mIvMfjd)) {
                    ToastUtils.showLongCenter(this, "请上传中控内饰-密封胶条");
                } else if(isImageEmpty(mIvQpzy)) {
                    ToastUtils.showLongCenter(this, "请上传中控内饰-前排座椅");
                } else if(isImageEmpty(mIvHpzy)) {
                    ToastUtils.showLongCenter(this, "请上传中控内饰-后排座椅");
                } else if(isImageEmpty(mIvZkqj)) {
                    ToastUtils.showLongCenter(this, "请上传中控内饰-中控全景");
                }  else if(isImageEmpty(mIvYbp)) {
                    ToastUtils.showLongCenter(this, "请上传中控内饰-仪表盘");
                }  else if(isImageEmpty(mIvYmtb)) {
                    ToastUtils.showLongCenter(this, "请上传中控内饰-油门踏板");
                }else {
                    // Reached only when none of the nineteen images still shows the placeholder.
                    // An image whose drawable is null counts as filled here.
                    submitValuationRejectionCarListDetailsData();
                }

                break;
            // 拍摄登记证1,2页按钮
            case R.id.ll_dej:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    // In update mode the tile opens when the record is "待提交" or when isCxsc1
                    // equals "1"; otherwise the tap does nothing. The value "1" stays in
                    // subCategory through the crop and upload chain and selects mIvDej in the
                    // upload callback.
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "1";
                        showPopwindow();
                    }else if(isCxsc1.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "1";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    // In new-record mode every tile may be shot or replaced, with no state or flag
                    // check.
                    category = "S";
                    subCategory = "1";
                    showPopwindow();
                }

                break;
            // 拍摄登记证3,4页按钮
            case R.id.ll_dej2:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    // Same gate for subCategory 2, using isCxsc2. The upload result lands in
                    // mIvDej2.
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "2";
                        showPopwindow();
                    }else if(isCxsc2.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "2";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "2";
                    showPopwindow();
                }
                break;
            // 拍摄车身外观--车灯按钮
            case R.id.ll_cd:
                // Subcategory 3 is gated by isCxsc3 and ends in mIvCd. The value is a string that
                // the upload callback matches with equals, so it must stay exactly "3".
                if (startFlagDetails.equals("update")) {
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "3";
                        showPopwindow();
                    }else if(isCxsc3.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "3";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "3";
                    showPopwindow();
                }
                break;
            // 拍摄车身外观--轮胎按钮
            case R.id.ll_lt:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    // Subcategory 4 is gated by isCxsc4 and is displayed in mIvLt.
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "4";
                        showPopwindow();
                    }else if(isCxsc4.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "4";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "4";
                    showPopwindow();
                }
                break;
            // 拍摄车身外观--右前45度按钮
            case R.id.ll_zq:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    // Subcategory 5 is gated by isCxsc5 and is displayed in mIvZq.
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "5";
                        showPopwindow();
                    }else if(isCxsc5.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "5";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "5";
                    showPopwindow();
                }
                break;
            // 拍摄车身外观--正侧车身按钮
            case R.id.ll_zccs:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    // Subcategory 6 is gated by isCxsc6, and mIvZccs receives the upload.
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "6";
                        showPopwindow();
                    }else if(isCxsc6.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "6";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "6";
                    showPopwindow();
                }
                break;
            // 拍摄车身外观--正后方按钮
            case R.id.ll_zhf:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    // Subcategory 7 is gated by isCxsc7, and mIvZhf receives the upload.
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "7";
                        showPopwindow();
                    }else if(isCxsc7.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "7";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "7";
                    showPopwindow();
                }
                break;
            // 拍摄车身外观--正前方按钮
            case R.id.ll_zqf:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    // Subcategory 8 is gated by isCxsc8, and mIvZqf receives the upload.
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "8";
                        showPopwindow();
                    }else if(isCxsc8.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "8";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "8";
                    showPopwindow();
                }
                break;
            // 拍摄发动机底盘--发动机舱按钮
            case R.id.ll_fdjc:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    // Subcategory 9 is gated by isCxsc9, and mIvFdjc receives the upload.
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "9";
                        showPopwindow();
                    }else if(isCxsc9.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "9";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "9";
                    showPopwindow();
                }
                break;
            // Subcategory 10 is gated by isCxsc10 and ends in mIvAqdgb. From here on the values
            // have two digits; the callback compares whole strings, so "10" is never taken for
            // "1".
            case R.id.ll_aqdgb:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "10";
                        showPopwindow();
                    }else if(isCxsc10.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "10";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "10";
                    showPopwindow();
                }
                break;
            // Subcategory 11 is gated by isCxsc11 and ends in mIvZqm.
            case R.id.ll_zqm:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "11";
                        showPopwindow();
                    }else if(isCxsc11.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "11";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "11";
                    showPopwindow();
                }
                break;
            // Subcategory 12 is gated by isCxsc12 and ends in mIvCndp.
            case R.id.ll_cndp:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "12";
                        showPopwindow();
                    }else if(isCxsc12.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "12";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "12";
                    showPopwindow();
                }
                break;
            // Subcategory 13 is gated by isCxsc13 and ends in mIvHbx.
            case R.id.ll_hbx:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "13";
                        showPopwindow();
                    }else if(isCxsc13.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "13";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "13";
                    showPopwindow();
                }
                break;
            // Subcategory 14 is gated by isCxsc14 and ends in mIvMfjd.
            case R.id.ll_mfjd:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "14";
                        showPopwindow();
                    }else if(isCxsc14.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "14";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "14";
                    showPopwindow();
                }
                break;
            // Subcategory 15 is gated by isCxsc15 and ends in mIvQpzy.
            case R.id.ll_qpzy:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "15";
                        showPopwindow();
                    }else if(isCxsc15.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "15";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "15";
                    showPopwindow();
                }
                break;
            // Subcategory 16 is gated by isCxsc16 and ends in mIvHpzy.
            case R.id.ll_hpzy:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "16";
                        showPopwindow();
                    }else if(isCxsc16.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "16";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "16";
                    showPopwindow();
                }
                break;
            // Subcategory 17 is gated by isCxsc17 and ends in mIvZkqj.
            case R.id.ll_zkqj:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "17";
                        showPopwindow();
                    }else if(isCxsc17.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "17";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "17";
                    showPopwindow();
                }
                break;
            // Subcategory 18 is gated by isCxsc18 and ends in mIvYbp.
            case R.id.ll_ybp:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "18";
                        showPopwindow();
                    }else if(isCxsc18.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "18";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "18";
                    showPopwindow();
                }
                break;
            // Last tile. Subcategory 19 is gated by isCxsc19 and ends in mIvYmtb; 19 is also the
            // highest value that the upload callback and the detail response handle.
            case R.id.ll_ymtb:
                // 如果是从列表查看或编辑进来的
                if (startFlagDetails.equals("update")) {
                    if (state.equals("待提交")){
                        category = "S";
                        subCategory = "19";
                        showPopwindow();
                    }else if(isCxsc19.equals("1")) {// 需要重新拍摄
                        category = "S";
                        subCategory = "19";
                        showPopwindow();
                    }
                    // 其余情况不可点击
                } else {
                    category = "S";
                    subCategory = "19";
                    showPopwindow();
                }
                break;
            // Camera row of the popup. PhotoUtils.isCameraCanUse is checked first, so a blocked
            // camera gives a toast instead of launching the capture intent, and in that case the
            // popup stays open.
            case R.id.tv_paizhao:
                //检测摄像头是否可用
                boolean cameraCanUse = PhotoUtils.isCameraCanUse();
                if (cameraCanUse){
                    getPicFromCamera();
                }else {
                    ToastUtils.showShortCenterMsg(this,"摄像头权限禁止，请去设置中心打开权限");
                }
                break;
            // Gallery row. category and subCategory were set when the tile opened the popup, so
            // they still name the target tile.
            case R.id.tv_xuanze:
                getPicFromAlbm();
                break;
            // Cancel row. Dismissing the popup triggers the listener that sets the window alpha
            // back to 1.
            case R.id.tv_quxiao:
                window.dismiss();
                break;
        }
    }

    // 调用照相的函数
    private void getPicFromCamera() {
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.obnorex.carloan.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            // Older versions accept a plain file URI, so no provider or permission grant is
            // needed.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The picture is read from tempFile rather than from the result Intent, which is why
        // tempFile must survive until onActivityResult.
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    // 从相册中获取图片的函数
    private void getPicFromAlbm() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, ALBUM_REQUEST_CODE);
    }

    /**
     * 获取列表信息进行请求数据
     */
    public void getValuationRejectionCarListDetailsData() {
        // The progress dialog is closed again in onRequestSuccess or onRequestError.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // Only the record id is sent. The response is parsed into UsedCarEvaluationTwoBean, and
        // that type is how onRequestSuccess tells it apart from the submit response.
        map.put("id", id);
        mBasePresenter.getData("http://203.0.113.10/app/carassessment/shootingPlanItem.do", map, UsedCarEvaluationTwoBean.class, this);
    }

    /**
     * 提交检查数据
     */
    public void submitValuationRejectionCarListDetailsData() {
        // The dialog stays up until the presenter calls back through onRequestSuccess or
        // onRequestError.
        showProgressDialog();
        Map<String, String> mapData = new HashMap<>();
        // loginid is read from preferences under the key "loginin", the same key updateImage uses
        // for its loginid parameter.
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("id", id);
        // The state sent is always "S1", whatever state came with the launch Intent.
        mapData.put("state", "S1");
        Map<String, String> map = new HashMap<>();
        // 转为json字符串再传入服务器
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", ChangeToJsonUtils.formatToJson(mapData));
        // 提交接口
        mBasePresenter.getData("http://203.0.113.10/app/carassessment/submitApp.do", map, UsedCarEvaluationSubmitBean.class, this);
    }

    /**
     * 通过okgo上传图片，成功后展示
     */
    private void updateImage(File f) {
        // The upload uses OkGo directly instead of the presenter. No progress dialog is shown for
        // it, and its result never reaches onRequestSuccess.
        Log.v("TAG", "loginid=" + SharedPreUtils.getString("loginin", this));
        Log.v("TAG", "orgId=" + SharedPreUtils.getString("orgId", this));
        Log.v("TAG", "category=" + category);
        Log.v("TAG", "subCategory=" + subCategory);
        Log.v("TAG", "appId=" + appId);
        Log.v("TAG", "fileupload=" + f);
        // tag(this) labels the request with this activity. The image goes as a multipart file
        // under the field name fileupload, next to the text fields.
        OkGo.post("http://203.0.113.10/app/img/upload.do")
                .tag(this)
                .params("loginid", SharedPreUtils.getString("loginin", this))
                .params("orgId", SharedPreUtils.getString("orgId", this))
                .params("category", category)     // 影像类型(S为二手车评估)
                .params("subCategory", subCategory)
                .params("appId", appId)
                .params("fileupload", f)
                .execute(new StringCallback() {
                    // 上传成功后的回调
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The body is parsed with Gson into
                        // IntoCarLoanApplicationEightUpLoadImgBean. On success, getData() holds
                        // the image URL that Glide loads into the tile.
                        if (s != null) {
                            Log.v("TAG", "上传图片：" + s);
                            IntoCarLoanApplicationEightUpLoadImgBean intoCarLoanApplicationEightUpLoadImgBean = GsonUtils.GsonToBean(s, IntoCarLoanApplicationEightUpLoadImgBean.class);
                            if (intoCarLoanApplicationEightUpLoadImgBean.isSuccess()) {
                                String imgUrl = intoCarLoanApplicationEightUpLoadImgBean.getData();
                                // The target view is picked from subCategory as it stands when the
                                // response arrives, using the same numbering as onMyClick; a value
                                // outside 1 to 19 loads nothing. Loading the URL replaces the
                                // placeholder, and that is what makes isImageEmpty return false
                                // for the tile.
                                if (subCategory.equals("1")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvDej);
                                } else if (subCategory.equals("2")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvDej2);
                                } else if (subCategory.equals("3")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvCd);
                                } else if (subCategory.equals("4")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvLt);
                                } else if (subCategory.equals("5")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvZq);
                                } else if (subCategory.equals("6")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvZccs);
                                } else if (subCategory.equals("7")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvZhf);
                                } else if (subCategory.equals("8")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvZqf);
                                } else if (subCategory.equals("9")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvFdjc);
                                } else if (subCategory.equals("10")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvAqdgb);
                                } else if (subCategory.equals("11")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvZqm);
                                } else if (subCategory.equals("12")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvCndp);
                                } else if (subCategory.equals("13")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvHbx);
                                } else if (subCategory.equals("14")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvMfjd);
                                } else if (subCategory.equals("15")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvQpzy);
                                } else if (subCategory.equals("16")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvHpzy);
                                } else if (subCategory.equals("17")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvZkqj);
                                } else if (subCategory.equals("18")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvYbp);
                                } else if (subCategory.equals("19")) {
                                    Glide.with(UsedCarEvaluationShootActivity2.this).load(imgUrl).into(mIvYmtb);
                                }
                            } else {
                                // On a server-side failure the message is shown as a toast and the
                                // tile keeps its previous image.
                                ToastUtils.showLongCenter(UsedCarEvaluationShootActivity2.this, intoCarLoanApplicationEightUpLoadImgBean.getMessage());
                            }
                        }
                    }

                    // Transport errors get only the default StringCallback handling. Nothing is
                    // shown to the user and no view changes.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Shared callback for both presenter requests. The bean type decides which branch runs, and
     * the dialog is hidden first in every case.
     */
    @Override
    public <T> void onRequestSuccess(T t) {
        hideProgressDialog();
        if (t instanceof UsedCarEvaluationTwoBean) {
            UsedCarEvaluationTwoBean usedCarEvaluationTwoBean = (UsedCarEvaluationTwoBean) t;
            // Each of the nineteen records is applied only if it exists, its getSubCategory
            // matches the slot number, and its imgPath is not empty. Otherwise the tile keeps its
            // placeholder and its flag and reason stay empty.
            if (usedCarEvaluationTwoBean.isSuccess()) {
                // 登记证1,2页
                if (usedCarEvaluationTwoBean.getData().getImg1() != null && usedCarEvaluationTwoBean.getData().getImg1().getSubCategory() == 1) {
                    // Reason-label rule, the same for every slot: the label is hidden only when
                    // isReject is "1" and the reason is empty; in every other case it is shown
                    // with the reason text. For example, isReject "1" with a reason shows that
                    // reason, while isReject "0" with an empty reason shows a visible but empty
                    // label.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg1().getImgPath())) {
                        isCxsc1 = usedCarEvaluationTwoBean.getData().getImg1().getIsReject();
                        isCxscYy1 = usedCarEvaluationTwoBean.getData().getImg1().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg1().getImgPath()).into(mIvDej);
                        LogUtils.v("TAG","img1:"+usedCarEvaluationTwoBean.getData().getImg1().getImgPath());
                        if (isCxsc1.equals("1")&&StringUtils.isEmpty(isCxscYy1)){
                            tvDejYy.setVisibility(View.GONE);
                        }else {
                            tvDejYy.setVisibility(View.VISIBLE);
                            tvDejYy.setText(isCxscYy1);
                        }
                    }
                }
                // 登记证3,4页
                if (usedCarEvaluationTwoBean.getData().getImg2() != null && usedCarEvaluationTwoBean.getData().getImg2().getSubCategory() == 2) {
                    // Slot 2 updates isCxsc2, isCxscYy2, mIvDej2 and tvDej2Yy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg2().getImgPath())) {
                        isCxsc2 = usedCarEvaluationTwoBean.getData().getImg2().getIsReject();
                        isCxscYy2 = usedCarEvaluationTwoBean.getData().getImg2().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg2().getImgPath()).into(mIvDej2);
                        LogUtils.v("TAG","img2:"+usedCarEvaluationTwoBean.getData().getImg2().getImgPath());
                        if (isCxsc2.equals("1")&&StringUtils.isEmpty(isCxscYy2)){
                            tvDej2Yy.setVisibility(View.GONE);
                        }else {
                            tvDej2Yy.setVisibility(View.VISIBLE);
                            tvDej2Yy.setText(isCxscYy2);
                        }
                    }
                }
                // 车身外观--车灯
                if (usedCarEvaluationTwoBean.getData().getImg3() != null && usedCarEvaluationTwoBean.getData().getImg3().getSubCategory() == 3) {
                    // Slot 3 updates isCxsc3, isCxscYy3, mIvCd and tvCdYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg3().getImgPath())) {
                        isCxsc3 = usedCarEvaluationTwoBean.getData().getImg3().getIsReject();
                        isCxscYy3 = usedCarEvaluationTwoBean.getData().getImg3().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg3().getImgPath()).into(mIvCd);
                        LogUtils.v("TAG","img3:"+usedCarEvaluationTwoBean.getData().getImg3().getImgPath());
                        if (isCxsc3.equals("1")&&StringUtils.isEmpty(isCxscYy3)){
                            tvCdYy.setVisibility(View.GONE);
                        }else {
                            tvCdYy.setVisibility(View.VISIBLE);
                            tvCdYy.setText(isCxscYy3);
                        }
                    }
                }
                // 车身外观--轮胎
                if (usedCarEvaluationTwoBean.getData().getImg4() != null && usedCarEvaluationTwoBean.getData().getImg4().getSubCategory() == 4) {
                    // Slot 4 updates isCxsc4, isCxscYy4, mIvLt and tvLtYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg4().getImgPath())) {
                        isCxsc4 = usedCarEvaluationTwoBean.getData().getImg4().getIsReject();
                        isCxscYy4 = usedCarEvaluationTwoBean.getData().getImg4().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg4().getImgPath()).into(mIvLt);
                        LogUtils.v("TAG","img4:"+usedCarEvaluationTwoBean.getData().getImg4().getImgPath());
                        if (isCxsc4.equals("1")&&StringUtils.isEmpty(isCxscYy4)){
                            tvLtYy.setVisibility(View.GONE);
                        }else {
                            tvLtYy.setVisibility(View.VISIBLE);
                            tvLtYy.setText(isCxscYy4);
                        }
                    }
                }
                // 车身外观--右前45度
                if (usedCarEvaluationTwoBean.getData().getImg5() != null && usedCarEvaluationTwoBean.getData().getImg5().getSubCategory() == 5) {
                    // Slot 5 updates isCxsc5, isCxscYy5, mIvZq and tvZqYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg5().getImgPath())) {
                        isCxsc5 = usedCarEvaluationTwoBean.getData().getImg5().getIsReject();
                        isCxscYy5 = usedCarEvaluationTwoBean.getData().getImg5().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg5().getImgPath()).into(mIvZq);
                        LogUtils.v("TAG","img5:"+usedCarEvaluationTwoBean.getData().getImg5().getImgPath());
                        if (isCxsc5.equals("1")&&StringUtils.isEmpty(isCxscYy5)){
                            tvZqYy.setVisibility(View.GONE);
                        }else {
                            tvZqYy.setVisibility(View.VISIBLE);
                            tvZqYy.setText(isCxscYy5);
                        }
                    }
                }
                // 车身外观-- 正侧车身
                if (usedCarEvaluationTwoBean.getData().getImg6() != null && usedCarEvaluationTwoBean.getData().getImg6().getSubCategory() == 6) {
                    // Slot 6 updates isCxsc6, isCxscYy6, mIvZccs and tvZccsYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg6().getImgPath())) {
                        isCxsc6 = usedCarEvaluationTwoBean.getData().getImg6().getIsReject();
                        isCxscYy6 = usedCarEvaluationTwoBean.getData().getImg6().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg6().getImgPath()).into(mIvZccs);
                        LogUtils.v("TAG","img6:"+usedCarEvaluationTwoBean.getData().getImg6().getImgPath());
                        if (isCxsc6.equals("1")&&StringUtils.isEmpty(isCxscYy6)){
                            tvZccsYy.setVisibility(View.GONE);
                        }else {
                            tvZccsYy.setVisibility(View.VISIBLE);
                            tvZccsYy.setText(isCxscYy6);
                        }
                    }
                }
                // 车身外观-- 正后方
                if (usedCarEvaluationTwoBean.getData().getImg7() != null && usedCarEvaluationTwoBean.getData().getImg7().getSubCategory() == 7) {
                    // Slot 7 updates isCxsc7, isCxscYy7, mIvZhf and tvZhfYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg7().getImgPath())) {
                        isCxsc7 = usedCarEvaluationTwoBean.getData().getImg7().getIsReject();
                        isCxscYy7 = usedCarEvaluationTwoBean.getData().getImg7().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg7().getImgPath()).into(mIvZhf);
                        LogUtils.v("TAG","img7:"+usedCarEvaluationTwoBean.getData().getImg7().getImgPath());
                        if (isCxsc7.equals("1")&&StringUtils.isEmpty(isCxscYy7)){
                            tvZhfYy.setVisibility(View.GONE);
                        }else {
                            tvZhfYy.setVisibility(View.VISIBLE);
                            tvZhfYy.setText(isCxscYy7);
                        }
                    }
                }
                // 车身外观--正前方
                if (usedCarEvaluationTwoBean.getData().getImg8() != null && usedCarEvaluationTwoBean.getData().getImg8().getSubCategory() == 8) {
                    // Slot 8 updates isCxsc8, isCxscYy8, mIvZqf and tvZqfYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg8().getImgPath())) {
                        isCxsc8 = usedCarEvaluationTwoBean.getData().getImg8().getIsReject();
                        isCxscYy8 = usedCarEvaluationTwoBean.getData().getImg8().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg8().getImgPath()).into(mIvZqf);
                        LogUtils.v("TAG","img8:"+usedCarEvaluationTwoBean.getData().getImg8().getImgPath());
                        if (isCxsc8.equals("1")&&StringUtils.isEmpty(isCxscYy8)){
                            tvZqfYy.setVisibility(View.GONE);
                        }else {
                            tvZqfYy.setVisibility(View.VISIBLE);
                            tvZqfYy.setText(isCxscYy8);
                        }
                    }
                }
                // 发动机底盘--发动机舱
                if (usedCarEvaluationTwoBean.getData().getImg9() != null && usedCarEvaluationTwoBean.getData().getImg9().getSubCategory() == 9) {
                    // Slot 9 updates isCxsc9, isCxscYy9, mIvFdjc and tvFdjcYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg9().getImgPath())) {
                        isCxsc9 = usedCarEvaluationTwoBean.getData().getImg9().getIsReject();
                        isCxscYy9 = usedCarEvaluationTwoBean.getData().getImg9().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg9().getImgPath()).into(mIvFdjc);
                        LogUtils.v("TAG","img9:"+usedCarEvaluationTwoBean.getData().getImg9().getImgPath());
                        if (isCxsc9.equals("1")&&StringUtils.isEmpty(isCxscYy9)){
                            tvFdjcYy.setVisibility(View.GONE);
                        }else {
                            tvFdjcYy.setVisibility(View.VISIBLE);
                            tvFdjcYy.setText(isCxscYy9);
                        }
                    }
                }
                // 中控内饰--安全带根部
                if (usedCarEvaluationTwoBean.getData().getImg10() != null && usedCarEvaluationTwoBean.getData().getImg10().getSubCategory() == 10) {
                    // Slot 10 updates isCxsc10, isCxscYy10, mIvAqdgb and tvAqdgbYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg10().getImgPath())) {
                        isCxsc10 = usedCarEvaluationTwoBean.getData().getImg10().getIsReject();
                        isCxscYy10 = usedCarEvaluationTwoBean.getData().getImg10().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg10().getImgPath()).into(mIvAqdgb);
                        LogUtils.v("TAG","img10:"+usedCarEvaluationTwoBean.getData().getImg10().getImgPath());
                        if (isCxsc10.equals("1")&&StringUtils.isEmpty(isCxscYy10)){
                            tvAqdgbYy.setVisibility(View.GONE);
                        }else {
                            tvAqdgbYy.setVisibility(View.VISIBLE);
                            tvAqdgbYy.setText(isCxscYy10);
                        }
                    }
                }
                // 中控内饰--左前门
                if (usedCarEvaluationTwoBean.getData().getImg11() != null && usedCarEvaluationTwoBean.getData().getImg11().getSubCategory() == 11) {
                    // Slot 11 updates isCxsc11, isCxscYy11, mIvZqm and tvZqmYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg11().getImgPath())) {
                        isCxsc11 = usedCarEvaluationTwoBean.getData().getImg11().getIsReject();
                        isCxscYy11 = usedCarEvaluationTwoBean.getData().getImg11().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg11().getImgPath()).into(mIvZqm);
                        LogUtils.v("TAG","img11:"+usedCarEvaluationTwoBean.getData().getImg11().getImgPath());
                        if (isCxsc11.equals("1")&&StringUtils.isEmpty(isCxscYy11)){
                            tvZqmYy.setVisibility(View.GONE);
                        }else {
                            tvZqmYy.setVisibility(View.VISIBLE);
                            tvZqmYy.setText(isCxscYy11);
                        }
                    }
                }
                // 中控内饰--车内顶棚
                if (usedCarEvaluationTwoBean.getData().getImg12() != null && usedCarEvaluationTwoBean.getData().getImg12().getSubCategory() == 12) {
                    // Slot 12 updates isCxsc12, isCxscYy12, mIvCndp and tvCndpYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg12().getImgPath())) {
                        isCxsc12 = usedCarEvaluationTwoBean.getData().getImg12().getIsReject();
                        isCxscYy12 = usedCarEvaluationTwoBean.getData().getImg12().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg12().getImgPath()).into(mIvCndp);
                        LogUtils.v("TAG","img12:"+usedCarEvaluationTwoBean.getData().getImg12().getImgPath());
                        if (isCxsc12.equals("1")&&StringUtils.isEmpty(isCxscYy12)){
                            tvCndpYy.setVisibility(View.GONE);
                        }else {
                            tvCndpYy.setVisibility(View.VISIBLE);
                            tvCndpYy.setText(isCxscYy12);
                        }
                    }
                }
                // 中控内饰--后备箱
                if (usedCarEvaluationTwoBean.getData().getImg13() != null && usedCarEvaluationTwoBean.getData().getImg13().getSubCategory() == 13) {
                    // Slot 13 updates isCxsc13, isCxscYy13, mIvHbx and tvHbxYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg13().getImgPath())) {
                        isCxsc13 = usedCarEvaluationTwoBean.getData().getImg13().getIsReject();
                        isCxscYy13 = usedCarEvaluationTwoBean.getData().getImg13().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg13().getImgPath()).into(mIvHbx);
                        LogUtils.v("TAG","img13:"+usedCarEvaluationTwoBean.getData().getImg13().getImgPath());
                        if (isCxsc13.equals("1")&&StringUtils.isEmpty(isCxscYy13)){
                            tvHbxYy.setVisibility(View.GONE);
                        }else {
                            tvHbxYy.setVisibility(View.VISIBLE);
                            tvHbxYy.setText(isCxscYy13);
                        }
                    }
                }
                // 中控内饰--密封胶条
                if (usedCarEvaluationTwoBean.getData().getImg14() != null && usedCarEvaluationTwoBean.getData().getImg14().getSubCategory() == 14) {
                    // Slot 14 updates isCxsc14, isCxscYy14, mIvMfjd and tvMfjdYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg14().getImgPath())) {
                        isCxsc14 = usedCarEvaluationTwoBean.getData().getImg14().getIsReject();
                        isCxscYy14 = usedCarEvaluationTwoBean.getData().getImg14().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg14().getImgPath()).into(mIvMfjd);
                        LogUtils.v("TAG","img14:"+usedCarEvaluationTwoBean.getData().getImg14().getImgPath());
                        if (isCxsc14.equals("1")&&StringUtils.isEmpty(isCxscYy14)){
                            tvMfjdYy.setVisibility(View.GONE);
                        }else {
                            tvMfjdYy.setVisibility(View.VISIBLE);
                            tvMfjdYy.setText(isCxscYy14);
                        }
                    }
                }
                // 中控内饰--前排座椅
                if (usedCarEvaluationTwoBean.getData().getImg15() != null && usedCarEvaluationTwoBean.getData().getImg15().getSubCategory() == 15) {
                    // Slot 15 updates isCxsc15, isCxscYy15, mIvQpzy and tvQpzyYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg15().getImgPath())) {
                        isCxsc15 = usedCarEvaluationTwoBean.getData().getImg15().getIsReject();
                        isCxscYy15 = usedCarEvaluationTwoBean.getData().getImg15().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg15().getImgPath()).into(mIvQpzy);
                        LogUtils.v("TAG","img15:"+usedCarEvaluationTwoBean.getData().getImg15().getImgPath());
                        if (isCxsc15.equals("1")&&StringUtils.isEmpty(isCxscYy15)){
                            tvQpzyYy.setVisibility(View.GONE);
                        }else {
                            tvQpzyYy.setVisibility(View.VISIBLE);
                            tvQpzyYy.setText(isCxscYy15);
                        }
                    }
                }
                // 中控内饰--后排座椅
                if (usedCarEvaluationTwoBean.getData().getImg16() != null && usedCarEvaluationTwoBean.getData().getImg16().getSubCategory() == 16) {
                    // Slot 16 updates isCxsc16, isCxscYy16, mIvHpzy and tvHpzyYy. Slots 16 to 19
                    // do not log the path but otherwise follow the same steps.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg16().getImgPath())) {
                        isCxsc16 = usedCarEvaluationTwoBean.getData().getImg16().getIsReject();
                        isCxscYy16 = usedCarEvaluationTwoBean.getData().getImg16().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg16().getImgPath()).into(mIvHpzy);
                        if (isCxsc16.equals("1")&&StringUtils.isEmpty(isCxscYy16)){
                            tvHpzyYy.setVisibility(View.GONE);
                        }else {
                            tvHpzyYy.setVisibility(View.VISIBLE);
                            tvHpzyYy.setText(isCxscYy16);
                        }
                    }
                }
                // 中控内饰--中控全景
                if (usedCarEvaluationTwoBean.getData().getImg17() != null && usedCarEvaluationTwoBean.getData().getImg17().getSubCategory() == 17) {
                    // Slot 17 updates isCxsc17, isCxscYy17, mIvZkqj and tvZkqjYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg17().getImgPath())) {
                        isCxsc17 = usedCarEvaluationTwoBean.getData().getImg17().getIsReject();
                        isCxscYy17 = usedCarEvaluationTwoBean.getData().getImg17().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg17().getImgPath()).into(mIvZkqj);
                        if (isCxsc17.equals("1")&&StringUtils.isEmpty(isCxscYy17)){
                            tvZkqjYy.setVisibility(View.GONE);
                        }else {
                            tvZkqjYy.setVisibility(View.VISIBLE);
                            tvZkqjYy.setText(isCxscYy17);
                        }
                    }
                }
                // 中控内饰--仪表盘
                if (usedCarEvaluationTwoBean.getData().getImg18() != null && usedCarEvaluationTwoBean.getData().getImg18().getSubCategory() == 18) {
                    // Slot 18 updates isCxsc18, isCxscYy18, mIvYbp and tvYbpYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg18().getImgPath())) {
                        isCxsc18 = usedCarEvaluationTwoBean.getData().getImg18().getIsReject();
                        isCxscYy18 = usedCarEvaluationTwoBean.getData().getImg18().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg18().getImgPath()).into(mIvYbp);
                        if (isCxsc18.equals("1")&&StringUtils.isEmpty(isCxscYy18)){
                            tvYbpYy.setVisibility(View.GONE);
                        }else {
                            tvYbpYy.setVisibility(View.VISIBLE);
                            tvYbpYy.setText(isCxscYy18);
                        }
                    }
                }
                // 中控内饰--油门踏板
                if (usedCarEvaluationTwoBean.getData().getImg19() != null && usedCarEvaluationTwoBean.getData().getImg19().getSubCategory() == 19) {
                    // Slot 19 updates isCxsc19, isCxscYy19, mIvYmtb and tvYmtbYy.
                    if (!StringUtils.isEmpty(usedCarEvaluationTwoBean.getData().getImg19().getImgPath())) {
                        isCxsc19 = usedCarEvaluationTwoBean.getData().getImg19().getIsReject();
                        isCxscYy19 = usedCarEvaluationTwoBean.getData().getImg19().getRejectreason();
                        Glide.with(UsedCarEvaluationShootActivity2.this).load(usedCarEvaluationTwoBean.getData().getImg19().getImgPath()).into(mIvYmtb);
                        if (isCxsc19.equals("1")&&StringUtils.isEmpty(isCxscYy19)){
                            tvYmtbYy.setVisibility(View.GONE);
                        }else {
                            tvYmtbYy.setVisibility(View.VISIBLE);
                            tvYmtbYy.setText(isCxscYy19);
                        }
                    }
                }

            } else {
                // After a failed load every tile keeps its placeholder and all flags stay empty,
                // so in update mode only the "待提交" state lets a tile be shot.
                ToastUtils.showLongCenter(this, usedCarEvaluationTwoBean.getMessage());
            }
        }else if (t instanceof UsedCarEvaluationSubmitBean){
            UsedCarEvaluationSubmitBean usedCarEvaluationSubmitBean = (UsedCarEvaluationSubmitBean) t;
            // On success the "into_finish" action is broadcast so any receiver registered for it
            // can react, and then this screen finishes. The toast still uses the activity as
            // context after finish() has been called.
            if (usedCarEvaluationSubmitBean.isSuccess()) {
                Intent intent = new Intent();
                intent.setAction("into_finish");
                sendBroadcast(intent);
                finish();
                LogUtils.v("TAG","执行了拍摄列表。。。。");
                ToastUtils.showLongCenter(this, usedCarEvaluationSubmitBean.getMessage());
            } else {
                ToastUtils.showLongCenter(this, usedCarEvaluationSubmitBean.getMessage());
            }
        }
    }

    /**
     * Only the dialog is hidden. No message is shown and the screen stays as it was, so the user
     * can tap again.
     */
    @Override
    public void onRequestError() {
        hideProgressDialog();
    }

    /**
     * Cancellation and completion need no handling here, because the dialog is already closed in
     * the success and error callbacks.
     */
    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    /**
     * 展示选择照片的popwindow
     */
    private void showPopwindow() {
        // Builds a new popup from pop_photo on every call. The three rows use the activity itself
        // as click listener, and their ids match the tv_paizhao, tv_xuanze and tv_quxiao cases in
        // onMyClick.
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_photo, null);
        tv_paizhao = (TextView) view.findViewById(R.id.tv_paizhao);
        tv_xuanze = (TextView) view.findViewById(R.id.tv_xuanze);
        tv_quxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        tv_paizhao.setOnClickListener(this);
        tv_xuanze.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);
        // Full width and content height. It is focusable and has a background drawable, so it
        // takes key input and an outside tap or back press dismisses it.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        window.setBackgroundDrawable(dw);
        // The enter and exit animation comes from the mypopwindow_anim_style style.
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置显示位置
        window.showAtLocation(findViewById(R.id.bt_tijiao), Gravity.BOTTOM, 0, 0);
        // The host window is dimmed to alpha 0.5 while the popup is showing; the dismiss listener
        // below restores full opacity.
        backgroundAlpha(0.5f);
        // Runs on every kind of dismissal (cancel row, outside tap, back press or
        // onActivityResult), so the alpha is always reset to 1.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 在展示弹出窗口时，背景应该变灰， popupwindow 消失时，背景还原
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the activity window's alpha, from 0.0 (transparent) to 1.0 (opaque), and sets
        // FLAG_DIM_BEHIND. The attributes object is read, changed and written back with
        // setAttributes, which applies the change.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Saves what must outlive the activity if the system destroys it while the camera, gallery or
     * crop app is in front: the camera's target path and the tile being shot.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // tempFile is null until the first camera launch, so its path is saved only when it
        // exists.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
        outState.putString("category", category);
        outState.putString("subCategory", subCategory);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores those values. A missing path leaves tempFile unchanged, while missing category
        // or subCategory keys reset those fields to empty strings.
        String path = savedInstanceState.getString("tempFile");
        if (path != null) {
            tempFile = new File(path);
        }
        category = savedInstanceState.getString("category", "");
        subCategory = savedInstanceState.getString("subCategory", "");
    }

    /**
     * Handles the chained results. Gallery or camera output goes to cropPhoto, and the crop result
     * is saved and uploaded; the popup is dismissed first, whatever the outcome.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (window != null) {
            window.dismiss();
        }
        // A cancelled result at any stage stops the chain. For example, backing out of the crop
        // screen means nothing is saved or uploaded.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case ALBUM_REQUEST_CODE://相册返回
                    // The gallery result must also be RESULT_OK, and its data URI is passed
                    // unchanged to cropping.
                    if (resultCode == RESULT_OK) {
                        Uri uri = intent.getData();
                        cropPhoto(uri);//裁剪图片
                    }
                    break;
                case CAMERA_REQUEST_CODE://相机返回
                    // The camera branch relies on tempFile, set by getPicFromCamera or restored
                    // from saved state, and builds the same kind of URI that was given to the
                    // camera.
                    if (PhotoUtils.hasSdcard()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//SDK版本大于等于24
                            Uri contentUri = FileProvider.getUriForFile(this,
                                    "com.obnorex.carloan.fileProvider", tempFile);
                            cropPhoto(contentUri);
                        } else {
                            cropPhoto(Uri.fromFile(tempFile));//裁剪图片
                        }
                    } else {
                        ToastUtils.showShortCenterMsg(this, "未找到存储卡，无法存储照片！");
                    }
                    break;
                case CROP_REQUEST_CODE://裁剪返回
                    // The crop screen was asked for return-data, so the cropped bitmap arrives in
                    // the extras under "data". Nothing is uploaded when the extras are missing.
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        Bitmap image = bundle.getParcelable("data");
                        // 上传图片到服务器
                        saveImage("temp", image);
                    }

                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    //裁剪图片的方法
    private void cropPhoto(Uri uri) {
        // Launches the crop action with read and write grants on the source URI, a 1:1 crop box
        // and a 300 by 300 output. return-data asks for the bitmap inside the result Intent, which
        // the CROP_REQUEST_CODE branch reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加了读写权限
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);// 输出图片大小
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * 把图片保存到SD卡后上传
     */
    public Void saveImage(String name, Bitmap bmp) {
        // Writes to the root of external storage. The name is fixed by the caller, so every upload
        // reuses and overwrites one file; for example, name "temp" gives temp.jpg.
        File f = new File(Environment.getExternalStorageDirectory().getPath());
        if (!f.exists()) {
            f.mkdir();
        }
        String fileName = name + ".jpg";//图片名字
        File file = new File(f, fileName);
        try {
            // The bitmap is encoded as PNG even though the file name ends in .jpg. The quality
            // argument of 100 has no effect, because PNG is lossless.
            FileOutputStream fos = new FileOutputStream(file);
            //把位图输出到指定的文件中
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // The upload starts only after the stream is flushed and closed, so OkGo reads a
            // complete file. If an IOException occurs, the trace is printed and the upload is
            // skipped.
            updateImage(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The return type is java.lang.Void, so null is the only value this method can return.
        return null;
    }

    /**
     * 设置toolbar，以及是否显示左上角返回箭头
     *
     * @return
     */
    @Override
    protected boolean isShowBacking() {
        // Tells BaseActivity to show the back arrow, which onOptionsItemSelected handles as
        // android.R.id.home.
        return true;
    }

    /**
     * 左上角按钮监听
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen without submitting. Every item is reported as handled, whatever
        // its id.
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
     * Toolbar右侧文字点击事件
     *
     * @param menu
     * @return
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main and sets a listener on mToolbar that consumes every item click.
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
     * 判断该ImageView是否是空的，空返回true，不空返回false
     *
     * @param imageView
     * @return
     */
    private boolean isImageEmpty(ImageView imageView) {
        // Compares the image's current drawable state with that of R.drawable.photograph; equal
        // states mean the placeholder is still showing. Drawables loaded from the same resource
        // share one ConstantState, which is why equals can detect the placeholder.
        Drawable.ConstantState dftState = getResources().getDrawable(R.drawable.photograph).getConstantState();
        // Returning false here means an image with no drawable counts as filled when the submit
        // button checks the tiles.
        if (imageView.getDrawable() == null) {   //Glide加载中或加载失败时没有图片，照片已上传
            return false;
        }
        Drawable.ConstantState state = imageView.getDrawable().getConstantState();
        return dftState.equals(state);
    }
}
