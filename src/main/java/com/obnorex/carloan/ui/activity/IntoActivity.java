/*
 * Collects the first page of a car-loan application: two ID-card photos, the customer's name, ID
 * number, region, street address and ID expiry date. On setup, setDataToView loads the province
 * data for the region picker and calls showData, which fetches any saved page so the form can be
 * refilled. Tapping a photo area sets subCategory to pick the card side, then the camera or album
 * result goes through cropPhoto, saveImage and updateImage, and the returned URL is stored for
 * that side. Next runs the checks and calls submitData, and onRequestSuccess tells the two server
 * replies apart by bean type and picks the next screen. The static appIdNew, state and flag are
 * shared with that routing.
 */
package com.obnorex.carloan.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.obnorex.carloan.model.IntoCarLoanApplicationEightUpLoadImgBean;
import com.obnorex.carloan.model.IntoNewSubmitBean;
import com.obnorex.carloan.model.IntoShowBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.GsonUtils;
import com.obnorex.carloan.utils.LimitInputTextWatcher;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.PhotoUtils;
import com.obnorex.carloan.utils.RegularExpressionUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.Ssq.JsonBean;
import com.obnorex.carloan.utils.Ssq.JsonFileReader;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;
import com.obnorex.carloan.widget.datapicket.DatePickerDialog;
import com.obnorex.carloan.widget.datapicket.DateUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;

/**
 * The presenter reports both the page load and the save to onRequestSuccess, so that one callback
 * serves two requests and branches on the type of the bean it receives.
 */
public class IntoActivity extends BaseIntoActivity implements BaseView {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_sfzzm)
    LinearLayout mLlSfzzm;
    @BindView(R.id.ll_sfzbm)
    LinearLayout mLlSfzbm;
    @BindView(R.id.et_khxm)
    EditText mEtKhxm;
    @BindView(R.id.et_sfzh)
    EditText mEtSfzh;
    @BindView(R.id.tv_szd)
    TextView mTvSzd;
    @BindView(R.id.tv_sfzszd)
    TextView mTvSfzszd;
    @BindView(R.id.rl_sfzszd)
    RelativeLayout mRlSfzszd;
    @BindView(R.id.et_sfzszd)
    EditText mEtSfzszd;
    @BindView(R.id.bt_next)
    Button mBtNext;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    @BindView(R.id.tv_sfzyx)
    TextView mTvSfzyx;
    @BindView(R.id.tv_sfzyxq)
    TextView mTvSfzyxq;
    @BindView(R.id.rl_sfzyxq)
    RelativeLayout mRlSfzyxq;
    @BindView(R.id.iv_sfzzm)
    ImageView mIvSfzzm;
    @BindView(R.id.iv_sfzfm)
    ImageView mIvSfzfm;
    @BindView(R.id.iv_sfzzm_img)
    ImageView mIvSfzzmImg;
    @BindView(R.id.iv_sfzfm_img)
    ImageView mIvSfzfmImg;
    /**
     * These three labels belong to the photo popup and are filled in again each time showPopwindow
     * inflates it.
     */
    private TextView tv_paizhao;
    private TextView tv_xuanze;
    private TextView tv_quxiao;
    /**
     * Holds the popup that is open at the moment, so the cancel label and onActivityResult can
     * dismiss it.
     */
    private PopupWindow window;
    /**
     * The file the camera writes to; onSaveInstanceState and onRestoreInstanceState keep it when
     * the activity is recreated while the camera is open.
     */
    private File tempFile;
    /**
     * The three request codes keep the album, camera and crop results apart in onActivityResult.
     */
    private static final int ALBUM_REQUEST_CODE = 1;

    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    private BasePresenter mBasePresenter;
    private Intent mIntent;
    /**
     * These are static, so their values stay after this screen is gone; getIntentData sets them,
     * and onRequestSuccess overwrites appIdNew and state on the new-signing path.
     */
    public static String appIdNew = "";
    public static String state = "";
    private Dialog dateDialog;
    private String date;
    private String currentDate;
    /**
     * When it holds "newJJ", a successful save always goes to face recognition, whatever photo
     * state or server flag there is.
     */
    public static String flag;
    private String SelectcityId;
    private String SelectcityName;
    private String SelectcountId;
    private String SelectcountyName;
    private String SelectprovinceId;
    private String SelectprovinceName;
    private BroadcastReceiver receiver;
    /**
     * The record id returned by showData; it is sent as "id" on submit and takes the place of
     * appIdNew as the upload's appId when it is not empty.
     */
    private String upLoadImageid = "";
    /**
     * The URLs of the uploaded or restored front and back images; Next refuses to go on while
     * either one is empty.
     */
    private String mIvSfzzmImgUrl = "";
    private String mIvSfzfmImgUrl = "";
    /**
     * Becomes true after any upload in this session succeeds; it is one of the inputs that decide
     * the screen after a save.
     */
    private boolean isScPhone = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into;
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void setDataToView() {
        // The presenter has to exist before showData runs below, because showData sends its
        // request through it.
        getToolbarTitle().setText(getResources().getString(R.string.jbxxlr));
        mBasePresenter = new BaseSpecificPresenterImpl();
        // Today's date in yyyy-MM-dd; date seeds the expiry dialog and currentDate is the lower
        // bound its listener checks against.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date = sdf.format(new Date());
        currentDate = sdf.format(new Date());
        // The province lists must be filled before the user can open showPickerView, whose three
        // levels are indexed from them.
        initJsonData();
        showData();
        //限制输入内容
        mEtKhxm.addTextChangedListener(new LimitInputTextWatcher(mEtKhxm, RegularExpressionUtils.RegularOne));
        // The name and address fields each get a text watcher that limits what can be typed, using
        // the patterns from RegularExpressionUtils.
        mEtSfzszd.addTextChangedListener(new LimitInputTextWatcher(mEtSfzszd, RegularExpressionUtils.RegularFour));
    }

    @Override
    protected void getIntentData() {
        //获取intent的方法
        mIntent = this.getIntent();
        // These extras can be null, for example on a brand-new application; the code that reads
        // them checks for that with StringUtils.isEmpty before use.
        appIdNew = mIntent.getStringExtra("appId");
        state = mIntent.getStringExtra("state");
        flag = mIntent.getStringExtra("newJJ");
    }

    /**
     * Handles the form taps and also the three popup labels, because showPopwindow registers this
     * activity as their click listener.
     */
    @Override
    @OnClick({R.id.ll_sfzzm, R.id.ll_sfzbm, R.id.rl_sfzszd, R.id.rl_sfzyxq, R.id.bt_next})
    public void onMyClick(View view) {
        switch (view.getId()) {
        //身份证正面
        case R.id.ll_sfzzm:
             // The upload request sends subCategory, and updateImage's success handler reads it to
             // know which image to fill: "1" is the front side and "2" the back.
             subCategory = "1";
             showPopwindow();
             break;
        //身份证反面
        case R.id.ll_sfzbm:
             //拍照
             subCategory = "2";
             showPopwindow();
             break;
        //身份证所在地
        case R.id.rl_sfzszd:
            showPickerView();
            break;
        //身份证有效期
        case R.id.rl_sfzyxq:
            // date is always today, so the dialog opens on today's date.
            showDateDialog(DateUtil.getDateForString(date));
            break;
        //下一步
        case R.id.bt_next:
            // The checks run in order and stop at the first failure, so only one toast appears;
            // the ID number has to pass isRealIDCard and then be exactly 18 characters long.
            if (StringUtils.isEmpty(mIvSfzzmImgUrl)) {
                ToastUtils.showLongCenter(this, "请上传身份证正面照片");
            } else if (StringUtils.isEmpty(mIvSfzfmImgUrl)) {
                ToastUtils.showLongCenter(this, "请上传身份证反面照片");
            } else if (StringUtils.isEmpty(mEtKhxm.getText().toString().trim())) {
                ToastUtils.showLongCenter(this, "请输入客户姓名");
            } else if (StringUtils.isEmpty(mEtSfzh.getText().toString().trim())) {
                ToastUtils.showLongCenter(this, "请输入身份证号");
            } else if (!StringUtils.isRealIDCard(mEtSfzh.getText().toString().trim())) {
                ToastUtils.showLongCenter(this, "请输入正确的身份证号");
            } else if (mEtSfzh.getText().toString().trim().length() != 18) {
                ToastUtils.showLongCenter(this, "请输入18位的身份证号");
            } else if (StringUtils.isEmpty(mTvSfzszd.getText().toString().trim())) {
                ToastUtils.showLongCenter(this, "请选择身份证所在地");
            } else if (StringUtils.isEmpty(mEtSfzszd.getText().toString().trim())) {
                ToastUtils.showLongCenter(this, "请输入身份证所在地");
            } else if (StringUtils.isEmpty(mTvSfzyxq.getText().toString().trim())) {
                ToastUtils.showLongCenter(this, "请输入身份证有效期");
            } else {
                //提交页面的数据
                submitData();
            }
            break;
        //拍照
        case R.id.tv_paizhao:
            //需要拍照权限
            boolean isCameraCanUsePermission  = PhotoUtils.isCameraCanUse();
            // The camera is opened only when PhotoUtils reports it usable; if not, a toast asks
            // the user to enable the permission in settings.
            if (isCameraCanUsePermission) {
                //拍照
                getPicFromCamera();
            } else {
                ToastUtils.showShortCenterMsg(this,"摄像头权限禁止，请去设置中心打开权限");
            }
            break;
        //选择
        case R.id.tv_xuanze:
            //从相册中选取照片
            getPicFromAlbm();
            break;
        //取消
        case R.id.tv_quxiao:
            // Dismissing the popup runs its dismiss listener, which sets the screen dim back to
            // full opacity.
            window.dismiss();
            break;
        default:
             break;
        }
    }

    private void getPicFromCamera() {
        // The file name comes from the current time in milliseconds, so each capture gets a new
        // file in external storage.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.obnorex.carloan.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);

        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));

        }
        this.startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }
    private void getPicFromAlbm() {
        // The picker returns the chosen image's URI in the result's data, and onActivityResult
        // sends it to cropPhoto.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, ALBUM_REQUEST_CODE);

    }
    public void submitData() {
        // Builds the save payload from the form fields plus the region ids set by the picker or by
        // showData; the whole map is sent as one JSON string under the key "jsonData".
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", IntoActivity.this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", IntoActivity.this));
        // A missing app id is sent as an empty string rather than left out of the map.
        if (StringUtils.isEmpty(appIdNew)) {
            mapData.put("appId", "");
        } else {
            mapData.put("appId", appIdNew);
        }
        // Comes from showData and stays empty if that load has not given an id yet.
        mapData.put("id", upLoadImageid);
        // Page number 1 marks this as the first page of the application for both the show and save
        // requests.
        mapData.put("pageNo", "1");
        mapData.put("name", mEtKhxm.getText().toString().trim());
        mapData.put("idNo", mEtSfzh.getText().toString().trim());
        mapData.put("province", SelectprovinceId);
        mapData.put("city", SelectcityId);
        mapData.put("county", SelectcountId);
        mapData.put("address", mEtSfzszd.getText().toString().trim());
        mapData.put("closingDate", mTvSfzyxq.getText().toString().trim());

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "首页保存：" + ChangeToJsonUtils.formatToJson(mapData));

        //使用presenter提交数据
        mBasePresenter.getData("http://203.0.113.10/app/carapp/pageSave.do", map, IntoNewSubmitBean.class, this);
    }

    public void showData() {
        // Asks the server for the saved first page of this application; the reply comes back as an
        // IntoShowBean in onRequestSuccess.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", IntoActivity.this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", IntoActivity.this));
        if (StringUtils.isEmpty(appIdNew)) {
            mapData.put("appId", "");
        } else {
            mapData.put("appId", appIdNew);
        }
        mapData.put("pageNo", "1");

        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", "首页展示：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter
                .getData("http://203.0.113.10/app/carapp/carApp.do", map, IntoShowBean.class, this);
    }

    /**
     * Every upload from this screen uses category "B"; subCategory is updated on each photo-area
     * tap.
     */
    private String category = "B";
    private String subCategory = "";
    /**
     * 客户素材--上传图片
     */
    private void updateImage(String id,final File f) {
        // Uploads the cropped image as a multipart form together with the login, org and category
        // fields; the tag ties the request to this activity.
        Log.v("TAG", "loginid=" + SharedPreUtils.getString("loginin", IntoActivity.this));
        Log.v("TAG", "orgId=" + SharedPreUtils.getString("orgId", IntoActivity.this));
        Log.v("TAG", "category=" + category);
        Log.v("TAG", "subCategory=" + subCategory);
        Log.v("TAG", "appId=" + appIdNew);
        Log.v("TAG", "fileupload=" + f);

        //把图片等文件添加到post
        OkGo.post("http://203.0.113.10/app/img/upload.do")
                .tag(this)
                .params("loginid", SharedPreUtils.getString("loginin", IntoActivity.this))
                .params("orgId", SharedPreUtils.getString("orgId", IntoActivity.this))
                .params("category", category)
                .params("subCategory", subCategory)
                .params("appId", id)
                .params("fileupload", f)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // The local file is deleted on success and on error alike, so the cache
                        // file does not last past a single upload.
                        f.delete();
                        // A body that is not null is parsed with Gson; a reply with success false
                        // shows the server's message and leaves the stored image URLs unchanged.
                        if (body != null) {
                            Log.v("TAG", "上传图片："+body);
                            IntoCarLoanApplicationEightUpLoadImgBean intoCarLoanApplicationEightUpLoadImgBean = GsonUtils.GsonToBean(body, IntoCarLoanApplicationEightUpLoadImgBean.class);
                            if (intoCarLoanApplicationEightUpLoadImgBean.isSuccess()) {
                                // Any successful upload sets this, so after a save the user is
                                // sent to face recognition instead of the next application page.
                                isScPhone = true;
                              String imgUrl = intoCarLoanApplicationEightUpLoadImgBean.getData();
                              // subCategory is read when the reply arrives, not when the request
                              // was sent, so it decides which card side gets the returned URL.
                              if (subCategory.equals("1")) {
                                  mIvSfzzm.setVisibility(View.GONE);
                                  mIvSfzzmImg.setVisibility(View.VISIBLE);
                                  Glide.with(IntoActivity.this).load(imgUrl).into(mIvSfzzmImg);
                                  mIvSfzzmImgUrl = imgUrl;
                              } else if (subCategory.equals("2")) {
                                  mIvSfzfm.setVisibility(View.GONE);
                                  mIvSfzfmImg.setVisibility(View.VISIBLE);
                                  Glide.with(IntoActivity.this).load(imgUrl).into(mIvSfzfmImg);
                                  mIvSfzfmImgUrl = imgUrl;
                              }
                            } else {
                                ToastUtils.showLongCenter(IntoActivity.this, intoCarLoanApplicationEightUpLoadImgBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On error the parent callback runs first and then the file is removed,
                        // with no message shown here.
                        super.onError(call, response, e);
                        f.delete();
                    }
                });
    }

    @Override
    public <T> void onRequestSuccess(T t) {
        //判断类型
        if (t instanceof IntoNewSubmitBean) {
            // Reply to submitData; nothing happens on this screen after success except going to
            // the next one.
            IntoNewSubmitBean intoNewBean = (IntoNewSubmitBean) t;
            if (intoNewBean.isSuccess()) {
                //判断是否是新面签
                if (!StringUtils.isEmpty(flag) && flag.equals("newJJ")) {
                    Intent intent = new Intent(this, IntoFaceRecognitionOneActivity.class);
                    // On the new-signing path, the app id the server returns replaces the static
                    // appIdNew and state is cleared before face recognition opens.
                    appIdNew = intoNewBean.getData().getAppId();
                    state = "";
                    intent.putExtra("appIdNew", intoNewBean.getData().getAppId());
                    intent.putExtra("state", "");
                    startActivity(intent);
                } else {
                    //跳转到下一个界面
                    if (!isScPhone && !intoNewBean.getData().getFlag().equals("1")) {
                        // This branch runs only when no photo was uploaded this session and the
                        // server flag is not "1"; every other case goes to face recognition with
                        // the current appIdNew and state.
                        Intent intent = new Intent(this, IntoCarLoanApplicationOneActivity.class);
                        intent.putExtra("appIdNew", appIdNew);
                        intent.putExtra("state", state);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, IntoFaceRecognitionOneActivity.class);
                        intent.putExtra("appIdNew", appIdNew);
                        intent.putExtra("state", state);
                        startActivity(intent);
                    }
                }
            } else {
                //展示错误信息
                ToastUtils.showLongCenter(this, intoNewBean.getMessage());
            }
        } else if (t instanceof IntoShowBean){
            // Reply to showData: the record id is kept for later requests and any saved values are
            // put back into the form.
            IntoShowBean intoShowBean = (IntoShowBean) t;
            if (intoShowBean.isSuccess()) {
                upLoadImageid = intoShowBean.getData().getId();
                // The saved photo paths are applied only when the record id is empty; otherwise
                // the image URLs stay empty until the user uploads again.
                if (StringUtils.isEmpty(upLoadImageid)) {
                    if (!StringUtils.isEmpty(intoShowBean.getData().getImgPath1())) {
                        mIvSfzzm.setVisibility(View.GONE);
                        mIvSfzzmImg.setVisibility(View.VISIBLE);
                        Glide.with(IntoActivity.this).load(intoShowBean.getData().getImgPath1()).into(mIvSfzzmImg);
                        mIvSfzzmImgUrl = intoShowBean.getData().getImgPath1();
                    }
                    if (!StringUtils.isEmpty(intoShowBean.getData().getImgPath2())) {
                        mIvSfzfm.setVisibility(View.GONE);
                        mIvSfzfmImg.setVisibility(View.VISIBLE);
                        Glide.with(IntoActivity.this).load(intoShowBean.getData().getImgPath2()).into(mIvSfzfmImg);
                        mIvSfzfmImgUrl = intoShowBean.getData().getImgPath2();
                    }
                }
                // The text fields are filled only if a name was saved, and the region ids are
                // restored with them so that a save without using the picker still sends them.
                if (!StringUtils.isEmpty(intoShowBean.getData().getName())) {
                    SelectprovinceId = intoShowBean.getData().getProvince();
                    SelectcityId = intoShowBean.getData().getCity();
                    SelectcountId = intoShowBean.getData().getCounty();
                    mEtKhxm.setText(intoShowBean.getData().getName());
                    mEtSfzh.setText(intoShowBean.getData().getIdNo());
                    // The region label joins the three names with single spaces, the same format
                    // showPickerView writes.
                    mTvSfzszd.setText(intoShowBean.getData().getProvinceName()+" "+intoShowBean.getData().getCityName()+" "+intoShowBean.getData().getCountyName());
                    mEtSfzszd.setText(intoShowBean.getData().getAddress());
                    mTvSfzyxq.setText(intoShowBean.getData().getClosingDate());
                }
            } else {
                //展示错误信息
                ToastUtils.showLongCenter(this, intoShowBean.getMessage());
            }
        }
    }

    /**
     * Request errors, cancellations and completions need nothing more on this screen.
     */
    @Override
    public void onRequestError() {

    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    private void showPopwindow() {
        // A new popup view is inflated on each call, and the label fields are pointed at its
        // views.
        View view = ((LayoutInflater) IntoActivity.this.getSystemService(this.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_photo, null);
        tv_paizhao = (TextView) view.findViewById(R.id.tv_paizhao);
        tv_xuanze = (TextView) view.findViewById(R.id.tv_xuanze);
        tv_quxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        //添加点击事件
        tv_paizhao.setOnClickListener(this);
        tv_xuanze.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);

        // 创建一个popupWindow 参数1:contentView 参数2,3:指显示的窗口的宽高
        window = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // 设置允许在外点击消失
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        window.showAtLocation(findViewById(R.id.bt_next), Gravity.BOTTOM,0,0);
        // Dims the activity window while the popup is open; the dismiss listener below sets it
        // back.
        backgroundAlpha(0.5f);//0.0-1.0
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha){
        // Changes the alpha of this activity's own window, and FLAG_DIM_BEHIND is added on every
        // call.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 显示时间控件
     * [参数说明：]
     * @param date 默认选择的日期，如2016年5月5日,以List存入，位置0-2 分别是 年月日
     *
     */
    private void showDateDialog(final List<Integer> date) {
        // Any chosen day up to and including today is rejected with a toast, and only a later day
        // is written into the expiry field.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this, 2);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                // Both dates are split into year, month and day strings to be compared as numbers;
                // month and day are padded so that 5 becomes "05" while 12 stays "12".
                String[] currenTimes = currentDate.split("-");
                String[] selectTimes = (dates[0] + "-" + (dates[1]>9?dates[1]:"0"+dates[1])  + "-" + (dates[2]>9?dates[2]:"0"+dates[2])).toString().split("-");

                // Comparison goes year first, then month, then day; an earlier field that is
                // larger already decides the case, and an equal day counts as not later.
                if (Integer.parseInt(selectTimes[0]) < Integer.parseInt(currenTimes[0])) {
                    ToastUtils.showShortCenterMsg(IntoActivity.this,"身份证截止日期要大于当前时间");
                } else {
                    if (Integer.parseInt(selectTimes[0]) == Integer.parseInt(currenTimes[0])) {
                        if (Integer.parseInt(selectTimes[1]) < Integer.parseInt(currenTimes[1])) {
                            ToastUtils.showShortCenterMsg(IntoActivity.this,"身份证截止日期要大于当前时间");
                        } else {
                            if (Integer.parseInt(selectTimes[1]) == Integer.parseInt(currenTimes[1])) {
                                if (Integer.parseInt(selectTimes[2]) < Integer.parseInt(currenTimes[2])) {
                                    ToastUtils.showShortCenterMsg(IntoActivity.this,"身份证截止日期要大于当前时间");
                                } else {
                                    if (Integer.parseInt(selectTimes[2]) == Integer.parseInt(currenTimes[2])) {
                                        ToastUtils.showShortCenterMsg(IntoActivity.this,"身份证截止日期要大于当前时间");
                                    } else {
                                        // The three places that set the field all write the same
                                        // zero-padded yyyy-MM-dd text that currentDate uses.
                                        mTvSfzyxq.setText(dates[0] + "-" +  (dates[1]>9?dates[1]:"0"+dates[1])  + "-" + (dates[2]>9?dates[2]:"0"+dates[2]));
                                    }
                                }
                            } else {
                                mTvSfzyxq.setText(dates[0] + "-" +  (dates[1]>9?dates[1]:"0"+dates[1])  + "-" + (dates[2]>9?dates[2]:"0"+dates[2]));
                            }
                        }

                    } else {
                        mTvSfzyxq.setText(dates[0] + "-" +  (dates[1]>9?dates[1]:"0"+dates[1])  + "-" + (dates[2]>9?dates[2]:"0"+dates[2]));
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        })
                .setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);
        // The dialog is kept in a field and shown at once; onCancel leaves the expiry field as it
        // was.
        dateDialog = builder.create();
        dateDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeping the camera file path and the card side lets a result that comes back after the
        // activity is recreated still find the photo and the right image slot.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
        outState.putString("subCategory", subCategory);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If no camera file was saved, tempFile stays as it is; subCategory falls back to an empty
        // string, which matches neither side in updateImage.
        String path = savedInstanceState.getString("tempFile");
        if (path != null) {
            tempFile = new File(path);
        }
        subCategory = savedInstanceState.getString("subCategory", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result closes the photo popup first, including a cancelled one.
        if (window != null) {
            window.dismiss();
        }
        // A cancelled camera, album or crop does nothing more, but super is still called at the
        // end.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case ALBUM_REQUEST_CODE:
                    //相册数据
                    if (resultCode == Activity.RESULT_OK) {
                        // The album result is not uploaded as it is; it goes through the crop step
                        // first, as the camera path does.
                        Uri uri = data.getData();
                        cropPhoto(uri);
                    }
                    break;

                case CAMERA_REQUEST_CODE:
                    //调用相机拍照
                    if (PhotoUtils.hasSdcard()) {
                        // The same FileProvider authority used when the camera was started
                        // rebuilds the content URI for the crop app on Android 7.0 and above.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                            Uri contentUri = FileProvider.getUriForFile(this, "com.obnorex.carloan.fileProvider", tempFile);
                            cropPhoto(contentUri);
                        } else {
                            cropPhoto(Uri.fromFile(tempFile));
                        }
                    } else {
                        ToastUtils.showShortCenterMsg(this,"未找到存储卡，无法存储照片！");
                    }
                    break;

                case CROP_REQUEST_CODE:
                    // With return-data set, the crop app puts the cropped bitmap in the extras
                    // under "data"; no extras means nothing is saved.
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        Bitmap image = bundle.getParcelable("data");
                        // Every crop result is written to the same cache file name, so each new
                        // one replaces the previous file.
                        saveImage("temp", image);
                    }
                    break;

                default:
                    break;

            }
        }
        // super is called after the handling above, for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void cropPhoto(Uri uri) {
        // Asks the system crop action for a square crop, which is then scaled to 300 by 300.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // The bitmap comes back inside the result intent and is not written to a file, which is
        // why the CROP_REQUEST_CODE case reads it from the extras.
        intent.putExtra("return-data", true);//返回数据
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }
    public Void saveImage(String name, Bitmap bmp) {

        // Writes to the app's cache directory; the directory is created if it is missing.
        File f = new File(getCacheDir().getPath());
        if (!f.exists()) {
            f.mkdir();
        }

        String fileName = name + ".jpg";
        File file = new File(f, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The bitmap is stored in PNG format under a .jpg name; with PNG the quality value has
            // no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);//压缩保存到本地
            fos.flush();
            fos.close();
            //根据返回压缩后的图片名称，调用接口上传文件
            if (!StringUtils.isEmpty(upLoadImageid)) {
                // The upload is tied to the record id from showData when there is one, and to
                // appIdNew otherwise.
                updateImage(upLoadImageid, file);
            } else {
                updateImage(appIdNew, file);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Always returns null; the Void return type carries no value.
        return null;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen; true is returned for every item, so the
        // parent class never handles the selection.
        switch (item.getItemId()) {
        case android.R.id.home:
            finish();
            break;
        }
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Menu item clicks are consumed without any action.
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
     * Three levels kept in step by index: provinces, then city names for each province, then area
     * names for each city of each province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    private void showPickerView() {// 弹出选择器

        // The listener reads the chosen row from each level, builds the space-joined label and
        // takes the matching province, city and area ids from the province beans.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " "
                        + options2Items.get(options1).get(options2)
                        + " "
                        + options3Items.get(options1).get(options2).get(options3);
                // These ids are what submitData sends; the label in mTvSfzszd is only for display.
                SelectprovinceId = options1Items.get(options1).getId();
                SelectcityId = options1Items.get(options1).getCityList().get(options2).getId();
                SelectcountId = options1Items.get(options1).getCityList().get(options2).getAreaId().get(options3);
                mTvSfzszd.setText(tx);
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

        // The three lists are given to the picker together, so their lengths at each level have to
        // match, or a selection can index past the end.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
    private void initJsonData() {//解析数据

        // Reads province_data.json from the assets folder; if parsing fails, the picker receives
        // empty lists.
        String JsonData = JsonFileReader.getJson(this, "province_data.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province, one list of city names is built for level two and, for each city, one
        // list of area names for level three.
        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        ||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    // A city with no area data still gets one empty entry, so the third level has
                    // at least one row for each city.
                    City_AreaList.add("");
                }else {

                    for (int d=0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                // The area list is added at the same index as the city name, which keeps levels
                // two and three in step.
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
     * Turns the JSON array text into province beans, one Gson call per element.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        // Any exception is caught and printed, and the list is returned with the provinces parsed
        // before the failure, so text that is not valid JSON gives an empty list.
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that is not an object; toString on that
                // throws, and the catch below then stops the loop.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
