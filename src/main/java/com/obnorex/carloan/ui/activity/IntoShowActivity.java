/*
 * Shows a loan applicant's basic identity details: name, ID number, region, street address, ID
 * validity date and front and back ID card photos. During setup it loads a province, city and
 * county table from an asset file, then requests the saved data for the current application id;
 * onRequestSuccess fills the form, which stays read-only. A photo comes from the camera or the
 * album, is cropped to a square, written to the cache directory and uploaded, and the returned URL
 * is shown in the front or back slot chosen by subCategory. The application id and state are read
 * from the launching Intent into static fields, sent with every request and passed on to the next
 * screen.
 */
package com.obnorex.carloan.ui.activity;

import android.app.Dialog;
import android.content.Context;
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
import com.obnorex.carloan.utils.EditTextUtils;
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
 * 说明:基本信息展示
 */

public class IntoShowActivity extends BaseIntoActivity implements BaseView {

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
     * setDataToView creates this before it calls showData; submitData and showData both
     * dereference it, so neither may run earlier.
     */
    private BasePresenter mBasePresenter;
    private String date;
    private Dialog dateDialog;
    private Intent mIntent;
    /**
     * appIdNew and state are static, so their values outlive this instance. getIntentData
     * overwrites them on each launch, and a successful save sets appIdNew from the response when
     * it was empty.
     */
    public static String appIdNew = "";
    public static String state = "";

    private TextView tv_xuanze;
    private TextView tv_paizhao;
    private TextView tv_quxiao;
    private PopupWindow window;
    /*****************************地域选择*******************************/
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * These lists run parallel to options1Items: options2Items[i] holds the city names of province
     * i, and options3Items[i][c] holds the areas of city c. The picker indexes all three with the
     * same positions, so their sizes must match level by level.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /*****************************上传图片*******************************/
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    /**
     * Target file for the camera. onSaveInstanceState keeps its path because the activity can be
     * recreated before the camera result arrives.
     */
    private File tempFile;
    /*****************************地域id*******************************/
    private String SelectcityId;
    private String SelectcountyName;
    private String SelectcountId;
    private String SelectprovinceId;
    private String SelectprovinceName;
    private String SelectcityName;
    private List<String> list = new ArrayList<>();
    /*****************************图片状态*******************************/
    private String category = "B";
    private String subCategory = "";
    /*****************************图片id*******************************/
    private String upLoadImageid = "";
    /*****************************图片是否已经显示*******************************/
    private String mIvSfzzmImgUrl = "";
    private String mIvSfzfmImgUrl = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_show;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.jbxxlr));
        mBasePresenter = new BaseSpecificPresenterImpl();
        // The yyyy-MM-dd pattern gives the year, then a zero-padded month and day, joined by
        // hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date = sdf.format(new java.util.Date());
        // The option lists must be built before any picker opens, because the picker reads them by
        // index.
        initJsonData();
        // The request runs asynchronously, so the form is filled only when onRequestSuccess
        // receives the IntoShowBean.
        showData();
        //输入框的长度监听
        mEtKhxm.addTextChangedListener(new LimitInputTextWatcher(mEtKhxm, RegularExpressionUtils.RegularOne));
        mEtSfzszd.addTextChangedListener(new LimitInputTextWatcher(mEtSfzszd, RegularExpressionUtils.RegularFour));

        //设置输入框不可编辑
        EditTextUtils.setEditState(mEtKhxm, false);
        EditTextUtils.setEditState(mEtSfzh, false);
        EditTextUtils.setEditState(mEtSfzszd, false);
    }

    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        // getStringExtra returns null when the launching Intent lacks the extra, so appIdNew and
        // state can be null here.
        appIdNew = mIntent.getStringExtra("appId");
        state = mIntent.getStringExtra("state");
    }

    @Override
    @OnClick({R.id.ll_sfzzm, R.id.ll_sfzbm, R.id.rl_sfzszd, R.id.rl_sfzyxq, R.id.bt_next})
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next://下一步
                // The next screen receives the id under the key "appIdNew", which differs from the
                // "appId" key this screen reads.
                Intent mIntentOneShow = new Intent(this, IntoCarLoanApplicationOneShowActivity.class);
                mIntentOneShow.putExtra("appIdNew", appIdNew);
                mIntentOneShow.putExtra("state", state);
                startActivity(mIntentOneShow);
                // finish removes this screen, so pressing back on the next screen does not return
                // here.
                finish();
                break;
            // tv_paizhao, tv_xuanze and tv_quxiao belong to the photo popup, whose views are given
            // this activity as their click listener. Any id without a case reaches default and
            // does nothing.
            case R.id.tv_paizhao:

                //检测摄像头权限
                boolean haveCamera = PhotoUtils.isCameraCanUse();
                if (haveCamera == true) {
                    getPicFromCamera();
                } else { //没有权限提示
                    ToastUtils.showShortCenterMsg(this, "摄像头权限禁止，请去设置中心打开权限");
                }

                break;
            case R.id.tv_xuanze://选择照片
                getPicFromAlbm();
                break;
            case R.id.tv_quxiao://取消
                // Only showPopwindow assigns window, and tv_quxiao exists only inside that popup,
                // so window is set whenever this case runs.
                window.dismiss();
                break;


            default:
                break;
        }
    }

    //获取相机图片
    private void getPicFromCamera() {
        // Naming the file after the current milliseconds gives each capture a new file in the
        // external storage root.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7.0 on, handing a file Uri to another app throws FileUriExposedException. A
        // FileProvider content Uri with a write grant lets the camera app write the file instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.obnorex.carloan.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The camera writes into tempFile and returns no image data, so onActivityResult reads the
        // photo from tempFile.
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    //获取相册图片
    private void getPicFromAlbm() {
        // The chosen image's Uri comes back as the data of the result Intent.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    //首页保存
    public void submitData() {
        // Builds the save request. The form values are turned into one JSON string sent under
        // "jsonData", and the reply comes back to onRequestSuccess as an IntoNewSubmitBean.
        Map<String, String> postData = new HashMap<>();
        postData.put("loginid", SharedPreUtils.getString("loginin", this));
        postData.put("orgId", SharedPreUtils.getString("orgId", this));

        // A missing or empty id is sent as an empty string rather than null.
        if (StringUtils.isEmpty(appIdNew)) {
            postData.put("appId", "");
        } else {
            postData.put("appId", appIdNew);

        }

        postData.put("id", upLoadImageid);
        postData.put("pageNo", "1");
        postData.put("name", mEtKhxm.getText().toString().trim());
        postData.put("idNo", mEtSfzh.getText().toString().trim());
        // These values are null unless the show response or the picker has set them.
        postData.put("province", SelectprovinceId);
        postData.put("city", SelectcityId);
        postData.put("county", SelectcountId);
        postData.put("address", mEtSfzszd.getText().toString().trim());
        // The validity date is sent as the text shown in mTvSfzyxq.
        postData.put("closingDate", mTvSfzyxq.getText().toString().trim());

        Map<String, String> postDatas = new HashMap<>();
        postDatas.put("jsonData", ChangeToJsonUtils.formatToJson(postData));

        LogUtils.v("TAG", "首页保存：" + ChangeToJsonUtils.formatToJson(postData));
        mBasePresenter.getData("http://203.0.113.1/app/carapp/pageSave.do", postDatas, IntoNewSubmitBean.class, this);
    }

    //首页展示
    public void showData() {
        Map<String, String> postData = new HashMap<>();
        postData.put("loginid", SharedPreUtils.getString("loginin", this));
        postData.put("orgId", SharedPreUtils.getString("orgId", this));

        if (StringUtils.isEmpty(appIdNew)) {
            postData.put("appId", "");
        } else {
            postData.put("appId", appIdNew);

        }

        postData.put("pageNo", "1");
        Map<String, String> postDatas = new HashMap<>();
        // pageNo "1" matches the page number sent by submitData.
        postDatas.put("jsonData", ChangeToJsonUtils.formatToJson(postData));
        LogUtils.v("TAG", "首页展示：" + ChangeToJsonUtils.formatToJson(postData));
        // The response class passed here decides which branch of onRequestSuccess handles the
        // reply.
        mBasePresenter.getData("http://203.0.113.10/app/carapp/carApp.do", postDatas, IntoShowBean.class, this);
    }


    //上传图片
    private void updateImage(String appId, final File file) {

        Log.v("TAG", "loginid=" + SharedPreUtils.getString("loginin", this));
        Log.v("TAG", "orgId=" + SharedPreUtils.getString("orgId", this));
        Log.v("TAG", "category=" + category);
        Log.v("TAG", "subCategory=" + subCategory);
        Log.v("TAG", "appId=" + appIdNew);
        Log.v("TAG", "fileupload=" + file);

        // Sends a multipart POST holding the login data, the category pair, the id and the image
        // file. The request is tagged with this activity and the callback runs on completion.
        OkGo.post("http://203.0.113.1/app/img/upload.do")
                .tag(this)
                .params("loginid", SharedPreUtils.getString("loginin", this))
                .params("orgId", SharedPreUtils.getString("orgId", this))
                .params("category", category)
                .params("subCategory", subCategory)
                .params("appId", appId)
                .params("fileupload", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The cache file is deleted once any reply arrives, whether or not the
                        // upload worked, so the next crop writes a new file.
                        file.delete();
                        if (s != null) {
                            Log.v("TAG", "上传图片：" + s);
                            IntoCarLoanApplicationEightUpLoadImgBean intoCarLoanApplicationEightUpLoadImgBean = GsonUtils.GsonToBean(s, IntoCarLoanApplicationEightUpLoadImgBean.class);
                            // The returned URL goes to the front or back slot by subCategory. That
                            // value must still be the one set when the upload began, which is why
                            // it is saved across recreation.
                            if (intoCarLoanApplicationEightUpLoadImgBean.isSuccess()) {
                                String imgUrl = intoCarLoanApplicationEightUpLoadImgBean.getData();
                                if (subCategory.equals("1")) {
                                    mIvSfzzm.setVisibility(View.GONE);
                                    mIvSfzzmImg.setVisibility(View.VISIBLE);
                                    Glide.with(IntoShowActivity.this).load(imgUrl).into(mIvSfzzmImg);
                                    mIvSfzzmImgUrl = imgUrl;
                                } else if (subCategory.equals("2")) {
                                    mIvSfzfm.setVisibility(View.GONE);
                                    mIvSfzfmImg.setVisibility(View.VISIBLE);
                                    Glide.with(IntoShowActivity.this).load(imgUrl).into(mIvSfzfmImg);
                                    mIvSfzfmImgUrl = imgUrl;
                                }
                            } else {
                                // When the reply reports failure, the server's message is shown
                                // and both image slots stay as they were.
                                ToastUtils.showLongCenter(IntoShowActivity.this, intoCarLoanApplicationEightUpLoadImgBean.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        file.delete();
                    }
                });
    }

    @Override
    public <T> void onRequestSuccess(T t) {
        // Both requests deliver their reply through this one generic callback, so the branch is
        // chosen by the reply's runtime type.
        if (t instanceof IntoNewSubmitBean) {
            IntoNewSubmitBean intoNewBean = (IntoNewSubmitBean) t;
            if (intoNewBean.isSuccess()) {
                Intent mIntentOne = null;
                // With no application id yet, the id from the save reply is stored in appIdNew,
                // state is cleared, and the face recognition screen opens. With an existing id,
                // the application edit screen opens with the current id and state.
                if (StringUtils.isEmpty(appIdNew)) {
                    mIntentOne = new Intent(IntoShowActivity.this, IntoFaceRecognitionOneActivity.class);
                    appIdNew = intoNewBean.getData().getAppId();
                    state = "";
                    mIntentOne.putExtra("appIdNew", intoNewBean.getData().getAppId());
                    mIntentOne.putExtra("state", "");

                } else {
                    mIntentOne = new Intent(IntoShowActivity.this, IntoCarLoanApplicationOneActivity.class);
                    mIntentOne.putExtra("appIdNew", appIdNew);
                    mIntentOne.putExtra("state", state);
                }
                startActivity(mIntentOne);

            } else {
                ToastUtils.showLongCenter(this, intoNewBean.getMessage());
            }
        } else if (t instanceof IntoShowBean) {
            IntoShowBean intoShowBean = (IntoShowBean) t;
            if (intoShowBean.isSuccess()) {
                /******************身份证展示***************/
                upLoadImageid = intoShowBean.getData().getId();
                // Stored images are shown only when the reply carries no id. Each slot switches
                // from its placeholder to the image only when its path is non-empty.
                if (StringUtils.isEmpty(upLoadImageid)) {
                    /******************身份证展示***************/
                    if (!StringUtils.isEmpty(intoShowBean.getData().getImgPath1())) {
                        mIvSfzzm.setVisibility(View.GONE);
                        mIvSfzzmImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(intoShowBean.getData().getImgPath1()).into(mIvSfzzmImg);
                        mIvSfzzmImgUrl = intoShowBean.getData().getImgPath1();
                    }
                    if (!StringUtils.isEmpty(intoShowBean.getData().getImgPath2())) {
                        mIvSfzfm.setVisibility(View.GONE);
                        mIvSfzfmImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(intoShowBean.getData().getImgPath2()).into(mIvSfzfmImg);
                        mIvSfzfmImgUrl = intoShowBean.getData().getImgPath2();
                    }
                    /******************身份证展示***************/
                }

                // The other fields are filled only when a name is present; otherwise the form
                // stays blank and the region values stay null.
                if (!StringUtils.isEmpty(intoShowBean.getData().getName())) {
                    SelectprovinceId = intoShowBean.getData().getProvince();
                    SelectcityId = intoShowBean.getData().getCity();
                    SelectcountId = intoShowBean.getData().getCounty();

                    mEtKhxm.setText(intoShowBean.getData().getName());
                    mEtSfzh.setText(intoShowBean.getData().getIdNo());
                    // The region line joins the three names with single spaces, so the names P, C
                    // and X show as "P C X".
                    mTvSfzszd.setText(intoShowBean.getData().getProvinceName() + " " + intoShowBean.getData().getCityName() + " " + intoShowBean.getData().getCountyName());
                    mEtSfzszd.setText(intoShowBean.getData().getAddress());
                    mTvSfzyxq.setText(intoShowBean.getData().getClosingDate());
                }
            } else {
                ToastUtils.showLongCenter(this, intoShowBean.getMessage());
            }
        }
    }

    /**
     * Failure, cancellation and completion callbacks take no action on this screen.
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


    //拍照/选择照片弹窗
    private void showPopwindow() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_photo, null);

        tv_paizhao = (TextView) view.findViewById(R.id.tv_paizhao);
        tv_xuanze = (TextView) view.findViewById(R.id.tv_xuanze);
        tv_quxiao = (TextView) view.findViewById(R.id.tv_quxiao);

        tv_paizhao.setOnClickListener(this);
        tv_xuanze.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);
        window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        // 设置popWindow的显示和消失动画
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 在底部显示
        window.showAtLocation(findViewById(R.id.bt_next),
                Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    /**
     * 日期选择
     */
    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new com.obnorex.carloan.widget.datapicket.DatePickerDialog.Builder(this, 2.0f);
        builder.setOnDateSelectedListener(new com.obnorex.carloan.widget.datapicket.DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] selectedDate) {
                mTvSfzyxq.setText(selectedDate[0] + "-" + (selectedDate[1] > 9 ? selectedDate[1] : "0" + selectedDate[1]) + "-" + (selectedDate[2] > 9 ? selectedDate[2] : "0" + selectedDate[2]));
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The path and subCategory are saved because the activity can be destroyed while the
        // camera runs; after recreation both are needed to find the photo and choose its slot.
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
        outState.putString("subCategory", subCategory);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("tempFile");
        if (path != null) {
            tempFile = new File(path);
        }
        // The default "" applies when the key is absent, and with it no slot matches after an
        // upload.
        subCategory = savedInstanceState.getString("subCategory", "");
    }

    //处理拍照、相册和裁剪的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The popup is dismissed first, whatever the result.
        if (window != null) {
            window.dismiss();
        }
        // A cancelled result skips all handling, so no crop or upload starts.
        if (resultCode != RESULT_CANCELED) {

            switch (requestCode) {
                case ALBUM_REQUEST_CODE:
                    // An album result is used only with RESULT_OK; any other code that is not a
                    // cancel is ignored.
                    if (resultCode == RESULT_OK) {
                        Uri uri = intent.getData();
                        cropPhoto(uri);
                    }
                    break;
                case CAMERA_REQUEST_CODE:
                    // PhotoUtils.hasSdcard decides whether tempFile is read; when it returns
                    // false, a toast is shown and nothing is cropped.
                    if (PhotoUtils.hasSdcard()) {
                        // The Uri follows the same version rule as getPicFromCamera, so the crop
                        // app can read the file the camera wrote.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                            Uri contentUri = FileProvider.getUriForFile(this, "com.obnorex.carloan.fileProvider", tempFile);
                            cropPhoto(contentUri);
                        } else {
                            cropPhoto(Uri.fromFile(tempFile));
                        }

                    } else {
                        ToastUtils.showShortCenterMsg(this, "未找到存储卡，无法存储照片！");
                    }

                    break;

                case CROP_REQUEST_CODE:
                    // Because the crop request asks for return-data, the cropped bitmap arrives as
                    // the "data" extra.
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        Bitmap b = extras.getParcelable("data");
                        // Every crop is written under the same name, so each new one replaces the
                        // last.
                        saveImage("temp", b);
                    }
                    break;

            }
        }
        // The super call comes after the handling here, so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    //裁剪
    private void cropPhoto(Uri uri) {
        // The crop asks for a 1:1 region scaled to 300 by 300, so a 1200 by 900 photo becomes a
        // square cut that is scaled down to 300 by 300 pixels.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // The bitmap comes back inside the result Intent rather than as a file, which the small
        // 300 by 300 output keeps light.
        intent.putExtra("return-data", true);
        //启动activity，并将裁剪结果返回
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * Writes the bitmap to the cache directory as "temp.jpg" and starts the upload only after the
     * stream has been flushed and closed. The return value is always null.
     */
    public Void saveImage(String fileName, Bitmap bmp) {
        FileOutputStream fos = null;
        File file = null;
        File f = new File(getCacheDir().getPath());
        if (!f.exists()) {
            f.mkdir();
        }
        String fullName = fileName + ".jpg";
        file = new File(f, fullName);
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // The upload uses the record id when the show response supplied one, and the
            // application id otherwise.
            if (!StringUtils.isEmpty(upLoadImageid)) {
                updateImage(upLoadImageid, file);
            } else {
                updateImage(appIdNew, file);
            }
        } catch (IOException e) {
            // On an IOException the trace is printed and no upload starts.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button finishes the screen; every item is reported as handled because the
            // method always returns true.
            case android.R.id.home:
                finish();
                break;

            default:
                break;
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Every toolbar menu click is consumed and returns true with no other effect.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                item.getItemId();
                return true;
            }
        });
        return true;
    }

    private void showPickerView() {// 弹出下方选择器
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
                mTvSfzszd.setText(tx);
            }
        })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                .setSubmitColor(0xff26c489)
                .setCancelColor(0xff26c489)
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void initJsonData() {//解析数据

        // The asset's JSON text is read and then turned into province beans by parseData.
        String JsonData = JsonFileReader.getJson(this, "province_data.json");//获取assets目录下的json文件数据

        // When parsing fails, jsonBean holds only the provinces read so far, possibly none, and
        // the loop below builds lists to match.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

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
                    // A city with a null or empty area list gets a single empty string, so
                    // options3Items[i][c] always has an entry 0 for the picker to show.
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
     * Parses the JSON array one element at a time with Gson. Any exception stops the parse and
     * returns the beans gathered so far, so malformed text gives an empty list instead of a crash.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object; toString on
                // that null then throws, which the catch turns into an early return.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

}
