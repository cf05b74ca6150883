/*
 * Shows and edits a form for one application, whose id arrives in the intent extra appId. At
 * startup it turns an asset JSON file into a three-level region list for the picker. It also asks
 * the presenter for the saved form, which onRequestSuccess copies into the text fields and image
 * views. Tapping a photo slot records category and subCategory and opens a camera-or-album popup.
 * The chosen picture is cropped, written to external storage and posted by updateImage, and the
 * returned image goes into the slot subCategory names. Save posts the form with "1" and closes;
 * submit first checks every field and photo, then posts with "0" and opens the success screen.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.obnorex.carloan.model.ApplyDetailsAdditionalInformationImageBean;
import com.obnorex.carloan.model.ApplyDetailsAdditionalInformationShowBean;
import com.obnorex.carloan.model.ApplyDetailsAdditionalInformationSubmitBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.GsonUtils;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.PhotoUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.Ssq.JsonBean;
import com.obnorex.carloan.utils.Ssq.JsonFileReader;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;

/**
 * 申请详情补充资料界面
 */

public class ApplyDetailsAdditionalInformationActivity extends BaseActivity implements BaseView {

    /**
     * The view binder fills these fields from the layout and nulls them again on unbind, so each
     * id here must exist in the layout.
     */
    @BindView(R.id.rl_wfdz)
    RelativeLayout rlWfdz;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_yyzj)
    LinearLayout llYyzj;
    @BindView(R.id.ll_kfzp)
    LinearLayout llKfzp;
    @BindView(R.id.ll_dwdhzcjt)
    LinearLayout llDwdhzcjt;
    @BindView(R.id.tv_wf)
    TextView tvWf;
    @BindView(R.id.tv_wfdz)
    TextView tvWfdz;
    @BindView(R.id.et_wfdz)
    EditText etWfdz;
    @BindView(R.id.tv_dwrygm)
    TextView tvDwrygm;
    @BindView(R.id.et_dwrygm)
    EditText etDwrygm;
    @BindView(R.id.tv_yymj)
    TextView tvYymj;
    @BindView(R.id.et_yymj)
    EditText etYymj;
    @BindView(R.id.tv_sddcbg)
    TextView tvSddcbg;
    @BindView(R.id.et_sddcbg)
    EditText etSddcbg;
    @BindView(R.id.iv_yyzj)
    ImageView ivYyzj;
    @BindView(R.id.iv_dwdhzcjt)
    ImageView ivDwdhzcjt;
    @BindView(R.id.iv_kfzp)
    ImageView ivKfzp;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.rl_sddcbg)
    LinearLayout rlSddcbg;
    @BindView(R.id.rl_yymj)
    RelativeLayout rlYymj;
    @BindView(R.id.rl_dwrygm)
    RelativeLayout rlDwrygm;
    @BindView(R.id.iv_bgszp1)
    ImageView ivBgszp1;
    @BindView(R.id.ll_bgszp1)
    LinearLayout llBgszp1;
    @BindView(R.id.iv_bgszp2)
    ImageView ivBgszp2;
    @BindView(R.id.ll_bgszp2)
    LinearLayout llBgszp2;
    @BindView(R.id.iv_bgszp3)
    ImageView ivBgszp3;
    @BindView(R.id.ll_bgszp3)
    LinearLayout llBgszp3;
    @BindView(R.id.iv_bgszp4)
    ImageView ivBgszp4;
    @BindView(R.id.ll_bgszp4)
    LinearLayout llBgszp4;
    @BindView(R.id.rl_lsczjl)
    RelativeLayout rlLsczjl;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.bt_baocun)
    Button btBaocun;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;

    /**
     * Sends the show and save requests. Their replies come back through this activity's BaseView
     * callbacks, which tell them apart by bean type. It is created in setDataToView and must exist
     * before any request.
     */
    private BasePresenter mBasePresenter;
    private Intent mIntent;
    /**
     * Application id from the intent; empty until getIntentData runs. It is sent with the show
     * request, the save request, every image upload and the history screen's intent.
     */
    private String appIdNew = "";
    //省市县选择数据
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Kept in parallel with options1Items. options2Items.get(p) lists the city names of province
     * p, and options3Items.get(p).get(c) lists the area names of city c in that province.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
  //省市县
    private String SelectprovinceId;
    private String SelectcityId;
    private String SelectcountId;
    //名称
    private String SelectprovinceName;
    private String SelectcityName;
    private String SelectcountyName;
    /**
     * Request codes for startActivityForResult. onActivityResult dispatches on them to chain album
     * or camera into crop, and crop into save and upload.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    /**
     * Camera output file. It is saved in onSaveInstanceState because the activity may be
     * re-created while the camera app is in front.
     */
    private File tempFile;//全局对象
    /**
     * The photo-source popup currently shown; onActivityResult dismisses it whenever a result
     * arrives.
     */
    private PopupWindow window;
    private TextView tv_paizhao;
    private TextView tv_xuanze;
    private TextView tv_quxiao;
    //category,subCategory
    private String category = "";
    private String subCategory = "";
    /**
     * Which button started the last save: "1" for save, "0" for submit. onRequestSuccess reads it
     * to decide whether to just close or to open the success screen.
     */
    private String saveFlag = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_apply_details_additional_information;
    }

    @Override
    protected void onInitView() {
    }



    /**
     * Order matters here. The presenter must exist before the show request is sent, and the region
     * arrays are filled before the picker can be opened.
     */
    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.sdzxzlsc));
        mBasePresenter = new BaseSpecificPresenterImpl();
        initJsonData();
        getApplyDetailsAdditionalInformationShow();
    }

    /**
     * The show request sends whatever appIdNew holds when it is issued, so this must have run by
     * then; without the extra, appIdNew becomes null.
     */
    @Override
    protected void getIntentData() {
        //获取上一个界面传过来的值
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appId");
    }

    //点击事件
    @Override
    @OnClick({R.id.rl_wfdz, R.id.ll_yyzj, R.id.ll_bgszp1, R.id.ll_bgszp2, R.id.ll_bgszp3, R.id.ll_bgszp4, R.id.ll_kfzp, R.id.ll_dwdhzcjt, R.id.rl_lsczjl, R.id.bt_baocun, R.id.bt_tijiao})
    public void onMyClick(View v) {
        // A single handler serves the bound views and the popup's three text views, which
        // showPopwindow registers with this activity as their listener.
        switch (v.getId()) {
            case R.id.rl_wfdz:
                showPickerView();
                break;
            // Each photo slot sets category "Q" and its own subCategory, 1 to 7, before opening
            // the popup. updateImage and the show response map those same numbers back to image
            // views, so all three places must agree.
            case R.id.ll_yyzj://营业证件
                category = "Q";
                subCategory ="1";
                showPopwindow();
                break;
            case R.id.ll_bgszp1://办公室照
                category = "Q";
                subCategory ="2";
                showPopwindow();
                break;
            case R.id.ll_bgszp2://办公室照
                category = "Q";
                subCategory ="3";
                showPopwindow();
                break;
            case R.id.ll_bgszp3://办公室照
                category = "Q";
                subCategory ="4";
                showPopwindow();
                break;
            case R.id.ll_bgszp4://办公室照
                category = "Q";
                subCategory ="5";
                showPopwindow();
                break;
            case R.id.ll_kfzp://库房照片
                category = "Q";
                subCategory ="6";
                showPopwindow();
                break;
            case R.id.ll_dwdhzcjt://单位电话正常接通图
                category = "Q";
                subCategory ="7";
                showPopwindow();
                break;
            //历史操作记录
            case R.id.rl_lsczjl:
                Intent intent = new Intent(this, ApplyDeatilsAdditionalInformationOperationRecordsActivity.class);
                intent.putExtra("appId",appIdNew);
                startActivity(intent);
                break;
            // Save skips every check and can post a partly filled form.
            case R.id.bt_baocun:
                saveFlag = "1";
                getApplyDetailsAdditionalInformation("1");
                break;
            // Submit checks the fields in order and stops at the first gap with a toast. For
            // example, a form missing only the ivBgszp3 photo shows that slot's message and sends
            // nothing.
            case R.id.bt_tijiao:
                saveFlag = "0";
                if(StringUtils.isEmpty(tvWfdz.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请选择外放地址");
                }else if(StringUtils.isEmpty(etWfdz.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请输入具体地址");
                }else if(StringUtils.isEmpty(etDwrygm.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请输入单位人员规模");
                }else if(StringUtils.isEmpty(etYymj.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请输入营业面积");
                }else if(StringUtils.isEmpty(etSddcbg.getText().toString().trim())){
                    ToastUtils.showLongCenter(this,"请输入实地调查报告");
                }else if(isImageEmpty(ivYyzj)){
                    ToastUtils.showLongCenter(this,"请上传营业证件");
                }else if(isImageEmpty(ivBgszp1)){
                    ToastUtils.showLongCenter(this,"请上传办公室照片1");
                }else if(isImageEmpty(ivBgszp2)){
                    ToastUtils.showLongCenter(this,"请上传办公室照片2");
                }else if(isImageEmpty(ivBgszp3)){
                    ToastUtils.showLongCenter(this,"请上传办公室照片3");
                }else if(isImageEmpty(ivBgszp4)){
                    ToastUtils.showLongCenter(this,"请上传办公室照片4");
                }else if(isImageEmpty(ivKfzp)){
                    ToastUtils.showLongCenter(this,"请上传库房照片");
                }else if(isImageEmpty(ivDwdhzcjt)){
                    ToastUtils.showLongCenter(this,"请上传单位电话正常接通照片");
                }else {
                    getApplyDetailsAdditionalInformation("0");
                }
                break;
            // Only the popup's views carry these ids. The popup stays open until a result arrives
            // or cancel is tapped.
            case R.id.tv_paizhao://点击拍照按钮实现的操作
                // The camera check runs at tap time; if it fails, only a toast is shown and no
                // intent is started.
                boolean cameraCanUse = PhotoUtils.isCameraCanUse();
                if (cameraCanUse) {
                    getPicFromCamera();
                } else {
                    ToastUtils.showShortCenterMsg(this, "摄像头权限禁止，请去设置中心打开权限");
                }
                break;
            case R.id.tv_xuanze://点击从相册选择按钮实现的操作
                getPicFromAlbm();
                break;
            case R.id.tv_quxiao://点击取消按钮实现的操作
                window.dismiss();
                break;
        }
    }
   //照相
    private void getPicFromCamera() {
        /**
         * 最后一个参数是文件名
         */
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        // The camera writes the full picture to tempFile through EXTRA_OUTPUT and returns no image
        // in its result, which is why onActivityResult rebuilds the URI from tempFile.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android N on, file URIs may not be handed to other apps, so a FileProvider content
        // URI with a write grant is used; older versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            Uri contentUri = FileProvider.getUriForFile(this, "com.obnorex.carloan.fileProvider", tempFile);//通过FileProvider创建一个content类型的Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);

    }

    /**
     * Lets the user pick any image. The chosen URI comes back in the result's data and goes on to
     * cropPhoto.
     */
    private void getPicFromAlbm() {
        /**
         *打开选择图片的界面
         */
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, ALBUM_REQUEST_CODE);
    }


    //获取页面展示信息
    public  void getApplyDetailsAdditionalInformationShow(){
        // The dialog is hidden again in onRequestSuccess or onRequestError.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("appId", appIdNew);
        // The reply arrives in onRequestSuccess as ApplyDetailsAdditionalInformationShowBean.
        mBasePresenter.getData("http://203.0.113.10/app/carapp/sdzx/update.do", map, ApplyDetailsAdditionalInformationShowBean.class, this);

    }
    //提交补充资料信息
    public  void getApplyDetailsAdditionalInformation(String saveFlag){
        // The saveFlag parameter is what goes into the request. The field of the same name is set
        // separately in onMyClick before this call, and onRequestSuccess reads the field.
        showProgressDialog();
        Map<String, String> mapData = new HashMap<>();
        // Login and organisation ids come from shared preferences, stored under the keys "loginin"
        // and "orgId".
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);
        mapData.put("unitSize", etDwrygm.getText().toString().trim());
        mapData.put("busiArea", etYymj.getText().toString().trim());
        mapData.put("fieldWorkReport", etSddcbg.getText().toString().trim());
        // The region values are whatever the picker or the show response last set; if neither ran,
        // they go into the map as null.
        mapData.put("creditProvince", SelectprovinceId);
        mapData.put("creditCity", SelectcityId);
        mapData.put("creditCounty", SelectcountId);
        mapData.put("creditAddress", etWfdz.getText().toString().trim());
        mapData.put("saveFlag", saveFlag);


        Map<String, String> map = new HashMap<>();

        // The fields are not sent as separate parameters. They are turned into one JSON string and
        // sent under the single key jsonData.
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));

        LogUtils.v("TAG", ChangeToJsonUtils.formatToJson(mapData));

        // The reply arrives in onRequestSuccess as ApplyDetailsAdditionalInformationSubmitBean.
        mBasePresenter.getData("http://203.0.113.10/app/sys/sdzxSave.do", map, ApplyDetailsAdditionalInformationSubmitBean.class, this);
    }

    //上传图片
    private void updateImage(File file) {
        final String subCategory = this.subCategory;   //上传时的照片位置，返回前再点别的照片也不会放错位置

        Log.v("TAG", "loginid=" + SharedPreUtils.getString("loginin", this));
        Log.v("TAG", "orgId=" + SharedPreUtils.getString("orgId", this));
        Log.v("TAG", "category=" + category);
        Log.v("TAG", "subCategory=" + subCategory);
        Log.v("TAG", "appId=" + appIdNew);
        Log.v("TAG", "fileupload=" + file);

        // The upload goes through OkGo rather than the presenter. It shows no progress dialog, its
        // reply never reaches onRequestSuccess, and the tag ties the request to this activity.
        // category is read from the field when the request is built.
        OkGo.post("http://203.0.113.10/app/img/upload.do")
                .tag(this)
                .params("loginid", SharedPreUtils.getString("loginin", this))
                .params("orgId", SharedPreUtils.getString("orgId", this))
                .params("category", category)
                .params("subCategory", subCategory)
                .params("appId", appIdNew)
                .params("fileupload", file)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // On success the server returns the stored image's address, and Glide
                        // loads it into the slot chosen by the captured subCategory. For example,
                        // subCategory "4" puts it into ivBgszp3.
                        if (s != null) {
                            Log.v("TAG","上传图片："+s);
                            ApplyDetailsAdditionalInformationImageBean applyDetailsAdditionalInformationImageBean = GsonUtils.GsonToBean(s, ApplyDetailsAdditionalInformationImageBean.class);
                            // When the server reports failure, its message is toasted and the slot
                            // keeps whatever it showed before.
                            if(applyDetailsAdditionalInformationImageBean.isSuccess()){
                                String imgUrl = applyDetailsAdditionalInformationImageBean.getData();
                                //营业执照
                                if(subCategory.equals("1")){
                                    Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(imgUrl).into(ivYyzj);
                                }
                                //办公室照片1
                                else if(subCategory.equals("2")){
                                    Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(imgUrl).into(ivBgszp1);
                                }
                                //办公室照片2
                                else if(subCategory.equals("3")){
                                    Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(imgUrl).into(ivBgszp2);
                                }
                                //办公室照片3
                                else if(subCategory.equals("4")){
                                    Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(imgUrl).into(ivBgszp3);
                                }
                                //办公室照片4
                                else if(subCategory.equals("5")){
                                    Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(imgUrl).into(ivBgszp4);
                                }
                                //库房照片
                                else if(subCategory.equals("6")){
                                    Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(imgUrl).into(ivKfzp);
                                }
                                //单位电话正常接通照片
                                else if(subCategory.equals("7")){
                                    Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(imgUrl).into(ivDwdhzcjt);
                                }
                            }else {
                                ToastUtils.showLongCenter(ApplyDetailsAdditionalInformationActivity.this,applyDetailsAdditionalInformationImageBean.getMessage());
                            }
                        }
                    }

                    // Network failures get only the library's default handling; no toast or slot
                    // change follows.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });


    }


    /**
     * Dispatches on the bean type to tell save replies from show replies. Any other type only
     * hides the dialog.
     */
    @Override
    public <T> void onRequestSuccess(T data) {
        hideProgressDialog();
        //提交申请成功
        if (data instanceof ApplyDetailsAdditionalInformationSubmitBean) {
            ApplyDetailsAdditionalInformationSubmitBean applyDetailsAdditionalInformationBean = (ApplyDetailsAdditionalInformationSubmitBean) data;
            if (applyDetailsAdditionalInformationBean.isSuccess()) {
                // The field decides here, not the request parameter: "1" closes the screen, and
                // anything else opens the success screen and then closes this one.
                if(saveFlag.equals("1")){
                    finish();
                }else {
                    Intent intent = new Intent(this, ApplyDetailsSubmitSuccessActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                ToastUtils.showShortCenterMsg(this,applyDetailsAdditionalInformationBean.getMessage());
            }
        }else  if (data instanceof ApplyDetailsAdditionalInformationShowBean) {
            ApplyDetailsAdditionalInformationShowBean applyDetailsAdditionalInformationShowBean = (ApplyDetailsAdditionalInformationShowBean) data;
            if (applyDetailsAdditionalInformationShowBean.isSuccess()) {

                // The region strings from the response are stored as they are and shown joined by
                // spaces, the same form the picker produces. The label is set only when a province
                // is present.
                SelectprovinceId = applyDetailsAdditionalInformationShowBean.getData().getCreditProvince();
                SelectcityId  = applyDetailsAdditionalInformationShowBean.getData().getCreditCity();
                SelectcountId  = applyDetailsAdditionalInformationShowBean.getData().getCreditCounty();
                if(!StringUtils.isEmpty(applyDetailsAdditionalInformationShowBean.getData().getCreditProvince())){
                    tvWfdz.setText(applyDetailsAdditionalInformationShowBean.getData().getCreditProvince()+" "+applyDetailsAdditionalInformationShowBean.getData().getCreditCity()+" "+applyDetailsAdditionalInformationShowBean.getData().getCreditCounty());
                }

                etWfdz.setText(applyDetailsAdditionalInformationShowBean.getData().getCreditAddress());
                etDwrygm.setText(applyDetailsAdditionalInformationShowBean.getData().getUnitSize());
                etYymj.setText(applyDetailsAdditionalInformationShowBean.getData().getBusiArea());
                etSddcbg.setText(applyDetailsAdditionalInformationShowBean.getData().getFieldWorkReport());

                //营业证件
                if(applyDetailsAdditionalInformationShowBean.getData().getImg1()!=null) {
                    if (applyDetailsAdditionalInformationShowBean.getData().getImg1().getSubCategory().equals("1")) {
                        Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(applyDetailsAdditionalInformationShowBean.getData().getImg1().getImgPath()).into(ivYyzj);
                        LogUtils.v("TAG", "img1=" + applyDetailsAdditionalInformationShowBean.getData().getImg1().getImgPath());
                    }
                }
                //办公室照片1
                if(applyDetailsAdditionalInformationShowBean.getData().getImg2()!=null) {
                    if (applyDetailsAdditionalInformationShowBean.getData().getImg2().getSubCategory().equals("2")) {
                        Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(applyDetailsAdditionalInformationShowBean.getData().getImg2().getImgPath()).into(ivBgszp1);
                        LogUtils.v("TAG", "img2=" + applyDetailsAdditionalInformationShowBean.getData().getImg2().getImgPath());
                    }
                }
                //办公室照片2
                if(applyDetailsAdditionalInformationShowBean.getData().getImg3()!=null) {
                    if (applyDetailsAdditionalInformationShowBean.getData().getImg3().getSubCategory().equals("3")) {
                        Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(applyDetailsAdditionalInformationShowBean.getData().getImg3().getImgPath()).into(ivBgszp2);
                        LogUtils.v("TAG", "img3=" + applyDetailsAdditionalInformationShowBean.getData().getImg3().getImgPath());
                    }
                }
                //办公室照片3
                if(applyDetailsAdditionalInformationShowBean.getData().getImg4()!=null) {
                    if (applyDetailsAdditionalInformationShowBean.getData().getImg4().getSubCategory().equals("4")) {
                        Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(applyDetailsAdditionalInformationShowBean.getData().getImg4().getImgPath()).into(ivBgszp3);
                        LogUtils.v("TAG", "img4=" + applyDetailsAdditionalInformationShowBean.getData().getImg4().getImgPath());
                    }
                }
                //办公室照片4
                if(applyDetailsAdditionalInformationShowBean.getData().getImg5()!=null) {
                    if (applyDetailsAdditionalInformationShowBean.getData().getImg5().getSubCategory().equals("5")) {
                        Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(applyDetailsAdditionalInformationShowBean.getData().getImg5().getImgPath()).into(ivBgszp4);
                        LogUtils.v("TAG", "img5=" + applyDetailsAdditionalInformationShowBean.getData().getImg5().getImgPath());
                    }
                }
                //库房照片
                if(applyDetailsAdditionalInformationShowBean.getData().getImg6()!=null) {
                    if (applyDetailsAdditionalInformationShowBean.getData().getImg6().getSubCategory().equals("6")) {
                        Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(applyDetailsAdditionalInformationShowBean.getData().getImg6().getImgPath()).into(ivKfzp);
                        LogUtils.v("TAG", "img6=" + applyDetailsAdditionalInformationShowBean.getData().getImg6().getImgPath());
                    }
                }
                //单位电话正常接通照片
                if(applyDetailsAdditionalInformationShowBean.getData().getImg7()!=null) {
                    if (applyDetailsAdditionalInformationShowBean.getData().getImg7().getSubCategory().equals("7")) {
                        Glide.with(ApplyDetailsAdditionalInformationActivity.this).load(applyDetailsAdditionalInformationShowBean.getData().getImg7().getImgPath()).into(ivDwdhzcjt);
                        LogUtils.v("TAG", "img7=" + applyDetailsAdditionalInformationShowBean.getData().getImg7().getImgPath());
                    }
                }

            } else {
                ToastUtils.showShortCenterMsg(this,applyDetailsAdditionalInformationShowBean.getMessage());
            }
        }
    }

    /**
     * Hides the dialog without a message; the form keeps whatever it already showed.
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
     * 动画效果的popppupwindows
     */
    private void showPopwindow() {
        //加载popupwindow的布局文件
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_photo, null);
        //找控件

        tv_paizhao = (TextView) view.findViewById(R.id.tv_paizhao);
        tv_xuanze = (TextView) view.findViewById(R.id.tv_xuanze);
        tv_quxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        //添加事件
        tv_paizhao.setOnClickListener(this);
        tv_xuanze.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);


        // A new popup is built on every call and replaces the field, so window always refers to
        // the latest one.
        window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置popupwindows的焦点
        window.setFocusable(true);
        //设置背景，
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        //设置动画效果
        window.setAnimationStyle(R.style.mypopwindow_anim_style);

        //显示在底部
        window.showAtLocation(findViewById(R.id.bt_tijiao), Gravity.BOTTOM, 0, 0);

        //设置背景屏幕阴影
        backgroundAlpha(0.5f);
        //添加监听
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Every way the popup can close, whether cancel, an outside tap or onActivityResult,
            // passes through here and restores full opacity.
            @Override
            public void onDismiss() {
                //当窗口消失的时候把屏幕的透明度恢复
                backgroundAlpha(1.0f);
            }
        });

    }
    //修改屏幕的透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 while the popup is open, 1.0 after
        // it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();//这个是获取屏幕的所有属性
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Keeps tempFile's path and the slot. A camera result delivered to a re-created activity can
     * then still be cropped and uploaded to the right view.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
        outState.putString("category", category);
        outState.putString("subCategory", subCategory);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Missing keys leave tempFile as it is and reset category and subCategory to empty
        // strings.
        String path = savedInstanceState.getString("tempFile");
        if (path != null) {
            tempFile = new File(path);
        }
        category = savedInstanceState.getString("category", "");
        subCategory = savedInstanceState.getString("subCategory", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning result closes the popup, whichever step of the chain it came from.
        if (window != null) {
            window.dismiss();//直接拍照或者拍照，会把PopupWindow消除
            window.dismiss();//取消的时候
        }

        // A cancelled step ends the chain, so nothing is cropped or uploaded.
        if (resultCode != RESULT_CANCELED) {
            /**
             * 1.当你选择从相册中抠一张图片，然后接下来又不想抠图时，resultCode==RESULT_CANCELED
             * 2.当你选择拍照，然而又不想拍了，也不想抠了，resultCode==RESULT_CANCELED
             * 3.当你选择拍照，并且拍出来的照片又想拿来用时，拍照控件resultCode=-1
             * 当你选择从相册抠图点，选择抠一张，抠的控件成功后，抠的控件resultCode==-1
             */
            switch (requestCode) {
                case ALBUM_REQUEST_CODE:
                    if (resultCode == RESULT_OK) {
                        //在intent传递图片时，要先保存图片到sdcard，（圆角，剪切）成功后再显示，不然会报错
                        Uri uri = data.getData();
                        cropPhoto(uri);
                    }
                    break;
                // The camera result has no picture in it, so the file written to tempFile is
                // cropped instead; tempFile must still be set here, which is why it survives
                // re-creation.
                case CAMERA_REQUEST_CODE:
                    if (PhotoUtils.hasSdcard()) {//是否有sd卡
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //通过FileProvider创建一个content类型的Uri
                            Uri contentUri = FileProvider.getUriForFile(this, "com.obnorex.carloan.fileProvider", tempFile);
                            cropPhoto(contentUri);
                        } else {
                            cropPhoto(Uri.fromFile(tempFile));
                        }
                    } else {
                        ToastUtils.showShortCenterMsg(this, "未找到存储卡，无法存储照片！");
                    }
                    break;
                // Because cropPhoto asks for return-data, the crop activity returns the cropped
                // bitmap in the extras under "data". It is then written to a file and uploaded.
                case CROP_REQUEST_CODE:
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        Bitmap image = bundle.getParcelable("data");//拿到图片

                        saveImage("temp", image);

                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void cropPhoto(Uri data) {
        // Asks the crop action for a square selection scaled to 300 by 300. Read and write URI
        // grants let the crop app open content URIs from FileProvider or the gallery.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.setDataAndType(data, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * Writes the bitmap to a fixed name, so picName "temp" gives temp.jpg in the external storage
     * root; each call overwrites the previous file and then uploads it. The method always returns
     * null.
     */
    public Void saveImage(String picName, Bitmap bmp) {
        File f = new File(Environment.getExternalStorageDirectory().getPath());
        //判断文件夹是否存在
        if (!f.exists()) {
            f.mkdir();
        }
        String snStr = picName + ".jpg";
        final File file = new File(f, snStr);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // The upload starts only after the stream is closed, so the file is complete when it
            // is read; an IOException skips the upload.
            updateImage(file);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;

    }


    //显示左上角的返回按钮
    @Override
    protected boolean isShowBacking() {
        return true;
    }

    /**
     * 点击左上角回退实现
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, but only the toolbar's home item acts, by closing the
        // screen.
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
     * 创建菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        //添加菜单项点击事件操作
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            // Consumes every toolbar menu click without acting on it.
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                menuItem.getItemId();
                return true;
            }
        });
        return true;
    }


    //选择外放地址
    private void showPickerView() {// 弹出选择器
        // Builds a new three-level picker from the arrays filled by initJsonData. The three
        // selected positions index the parallel lists, so positions 2, 0, 3 give province 2, its
        // first city and that city's fourth area.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(option2)
                        + " " + options3Items.get(options1).get(option2).get(options3);


                // The same texts shown in tvWfdz go into the region fields that the save request
                // sends.
                SelectprovinceId = options1Items.get(options1).getPickerViewText();
                SelectcityId = options2Items.get(options1).get(option2);
                SelectcountId = options3Items.get(options1).get(option2).get(options3);
                tvWfdz.setText(tx);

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
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * Turns the asset's province list into the picker's parallel arrays. options1Items takes the
     * parsed list itself, while options2Items and options3Items are appended to, so this must run
     * only once per activity.
     */
    private void initJsonData() {//解析数据

        String JsonData = JsonFileReader.getJson(this, "province_data.json");//获取assets目录下的json文件数据


        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体


        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);

                ArrayList<String> City_AreaList = new ArrayList<>();

                // A city with a null or empty area list gets one empty string, so every city has
                // at least one entry at position 0 of the third column.
                if (jsonBean.get(i).getCityList().get(c).getArea() != null
                        && jsonBean.get(i).getCityList().get(c).getArea().size() != 0) {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);
                    }
                } else {
                    City_AreaList.add("");
                }
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);

        }
    }

    /**
     * Any parse failure is printed, and the entries parsed so far are returned. A malformed file
     * therefore gives an empty or partial list and a picker with fewer provinces.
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

    /**
     * Compares the ConstantState of the view's drawable with that of the placeholder resource;
     * equal means the placeholder is still shown. Any other drawable, such as one set by Glide,
     * counts as a filled slot.
     */
    private boolean isImageEmpty(ImageView imageView){
        // 判断图片控件是否仍是默认占位图

        Drawable.ConstantState dftState = getResources().getDrawable(R.drawable.photograph).getConstantState();

        if (imageView.getDrawable() == null) {   //Glide加载中或加载失败时没有图片，照片已上传
            return false;
        }
        Drawable.ConstantState state = imageView.getDrawable().getConstantState();

        return dftState.equals(state);
    }

}
