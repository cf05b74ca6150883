/*
 * Lets the user photograph or pick an image for each of sixteen document slots, crop it, upload it
 * and then submit the whole application. On start, showData asks the server for the images already
 * stored for this application and draws each one into its slot. Tapping a slot records that slot's
 * category letter in a field and opens a bottom popup offering camera, album or cancel. The chosen
 * image goes through a 300×300 system crop, is written to the cache directory and uploaded; the
 * upload callback reads the same category field to choose which ImageView shows the returned URL.
 * Submit calls one of two server endpoints, chosen by the state passed in the launching intent.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseIntoActivity;
import com.obnorex.carloan.model.IntoCarLoanApplicationEightNewSubmitBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationEightNewSubmitTwoBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationEightShowBean;
import com.obnorex.carloan.model.IntoCarLoanApplicationEightUpLoadImgBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.GsonUtils;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.PhotoUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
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
 * 车贷申请补传资料页8
 */

public class IntoCarLoanApplicationEightActivity extends BaseIntoActivity implements BaseView {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Each iv_/ll_ pair below is one document slot: the LinearLayout is the tap target handled in
     * onMyClick, and the ImageView next to it shows that slot's thumbnail, both from the server
     * listing and after an upload.
     */
    @BindView(R.id.iv_sqb)
    ImageView mIvSqb;
    @BindView(R.id.ll_sqb)
    LinearLayout mLlSqb;
    @BindView(R.id.iv_yhk)
    ImageView mIvYhk;
    @BindView(R.id.ll_yhk)
    LinearLayout mLlYhk;
    @BindView(R.id.iv_jsz)
    ImageView mIvJsz;
    @BindView(R.id.ll_jsz)
    LinearLayout mLlJsz;
    @BindView(R.id.iv_grxxsqs)
    ImageView mIvGrxxsqs;
    @BindView(R.id.ll_grxxsqs)
    LinearLayout mLlGrxxsqs;
    @BindView(R.id.iv_rlsbjt)
    ImageView mIvRlsbjt;
    @BindView(R.id.ll_rlsbjt)
    LinearLayout mLlRlsbjt;
    @BindView(R.id.iv_grxxsqssqs)
    ImageView mIvGrxxsqssqs;
    @BindView(R.id.ll_grxxsqssqs)
    LinearLayout mLlGrxxsqssqs;
    @BindView(R.id.iv_msdcb)
    ImageView mIvMsdcb;
    @BindView(R.id.ll_msdcb)
    LinearLayout mLlMsdcb;
    @BindView(R.id.iv_mqzp)
    ImageView mIvMqzp;
    @BindView(R.id.ll_mqzp)
    LinearLayout mLlMqzp;
    @BindView(R.id.iv_cljfyqrh)
    ImageView mIvCljfyqrh;
    @BindView(R.id.ll_cljfyqrh)
    LinearLayout mLlCljfyqrh;
    @BindView(R.id.iv_srzm)
    ImageView mIvSrzm;
    @BindView(R.id.ll_srzm)
    LinearLayout mLlSrzm;
    @BindView(R.id.iv_cczm)
    ImageView mIvCczm;
    @BindView(R.id.ll_cczm)
    LinearLayout mLlCczm;
    @BindView(R.id.iv_hyzm)
    ImageView mIvHyzm;
    @BindView(R.id.ll_hyzm)
    LinearLayout mLlHyzm;
    @BindView(R.id.iv_hkb)
    ImageView mIvHkb;
    @BindView(R.id.ll_hkb)
    LinearLayout mLlHkb;
    @BindView(R.id.iv_xybg)
    ImageView mIvXybg;
    @BindView(R.id.ll_xybg)
    LinearLayout mLlXybg;
    @BindView(R.id.iv_jkxy)
    ImageView mIvJkxy;
    @BindView(R.id.ll_jkxy)
    LinearLayout mLlJkxy;
    @BindView(R.id.iv_qt)
    ImageView mIvQt;
    @BindView(R.id.ll_qt)
    LinearLayout mLlQt;
    @BindView(R.id.bt_tijiao)
    Button mBtTijiao;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    /**
     * Created in setDataToView. showData and both submit methods call through it, and results come
     * back to the BaseView callbacks below.
     */
    private BasePresenter mBasePresenter;
    private Intent mIntent;
    /**
     * Application id from the launching intent. It is sent with the image listing, every upload
     * and both submit calls, and stays empty if the intent had no such extra.
     */
    private String appIdNew = "";
    /**
     * Compared in the submit branch of onMyClick to choose between the two submit endpoints.
     */
    private String state = "";   //终审退回待补充资料
    /**
     * The three popup buttons are found again each time showPopwindow inflates a fresh popup
     * layout.
     */
    private TextView tv_quxiao;
    private TextView tv_paizhao;
    private TextView tv_xuanze;
    /**
     * The popup currently or most recently shown. onActivityResult dismisses it when any launched
     * activity returns.
     */
    private PopupWindow window;
    private static final int ALBUM_REQUEST_CODE = 1;  //相册
    private static final int CAMERA_REQUEST_CODE = 2;  //相机
    private static final int CROP_REQUEST_CODE = 3;  //裁剪图片
    /**
     * Where the camera writes its full-size photo. It is kept across the camera and crop round
     * trips, saved in onSaveInstanceState, and deleted after the crop result arrives.
     */
    private File tempFile;

    /**
     * Category letter of the slot last tapped. It is sent as the upload's category parameter and
     * read again in the upload callback to choose the target ImageView, so it must not change
     * between the tap and the upload response.
     */
    private String category = "";
    /**
     * Every slot tap sets this to empty, so uploads from this page always send an empty
     * subCategory.
     */
    private String subCategory = "";

    @Override
    protected int getLayoutResource() {

        return R.layout.activity_into_car_loan_application_eight;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {
        //设置此页导航栏显示
        getToolbarTitle().setText(getResources().getString(R.string.htshzlsc));

        // The presenter must exist before showData, which uses it on the next line.
        mBasePresenter = new BaseSpecificPresenterImpl();

        // Sends appIdNew, which getIntentData fills from the launching intent; until then it holds
        // the empty default.
        showData();
    }

    @Override
    protected void getIntentData() {
        // Kept in a field, though only the two extras below are read from it.
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");
        // Stays null if the extra is missing; the submit branch of onMyClick calls equals on this
        // value.
        state = mIntent.getStringExtra("state");
    }

    @Override
    @OnClick({R.id.ll_sqb, R.id.ll_yhk, R.id.ll_jsz, R.id.ll_grxxsqs, R.id.ll_rlsbjt, R.id.ll_grxxsqssqs, R.id.ll_msdcb, R.id.ll_mqzp, R.id.ll_cljfyqrh, R.id.ll_srzm, R.id.ll_cczm, R.id.ll_hyzm, R.id.ll_hkb, R.id.ll_xybg, R.id.ll_jkxy, R.id.ll_qt, R.id.bt_tijiao})
    public void onMyClick(View v){
        // Slot ids map to letters A and C through Q, with no B. For example, tapping ll_yhk sets
        // category "C", and a later successful upload then fills mIvYhk. The last three cases are
        // the popup's button ids, whose listener showPopwindow sets to this activity.
        switch (v.getId()){
            case R.id.ll_sqb:
                category = "A"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_yhk:
                category = "C"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_jsz:
                category = "D"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_grxxsqs:
                category = "E"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_rlsbjt:
                category = "F"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_grxxsqssqs:
                category = "G"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_msdcb:
                category = "H"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_mqzp:
                category = "I"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_cljfyqrh:
                category = "J"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_srzm:
                category = "K"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_cczm:
                category = "L"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_hyzm:
                category = "M"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_hkb:
                category = "N"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_xybg:
                category = "O"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_jkxy:
                category = "P"; subCategory = "";
                showPopwindow();
                break;
            case R.id.ll_qt:
                category = "Q"; subCategory = "";
                showPopwindow();
                break;

            case R.id.bt_tijiao:
                // Either of these two state values sends the data wrapped as JSON to the second
                // endpoint; any other state uses the plain submit.
                if (state.equals("终审退回待补充资料") || state.equals("补充资料")){
                    finishSubmitData2();
                }else{
                    finishSubmitData();
                }
                break;

            case R.id.tv_paizhao:
                // Checked first so a blocked camera shows a toast instead of launching the capture
                // intent.
                boolean cameraCanUse = PhotoUtils.isCameraCanUse();
                if (cameraCanUse) {
                    getPicFromCamera();
                } else {
                    ToastUtils.showShortCenterMsg(this, "摄像头权限禁止，请去设置中心打开权限");
                }
                break;

            case R.id.tv_xuanze:
                getPicFromAlbm();
                break;

            case R.id.tv_quxiao:
                // Dismissing also runs the popup's dismiss listener, which sets the window alpha
                // back to 1.
                window.dismiss();
                break;

        }

    }

    //拍照
    private void getPicFromCamera() {
        // The file is named by the current time in milliseconds under the external storage root,
        // so each shot gets a new name.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            Uri contentUri = FileProvider.getUriForFile(this, "com.obnorex.carloan.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The result returns to onActivityResult with CAMERA_REQUEST_CODE. With EXTRA_OUTPUT set,
        // the photo is in tempFile rather than in the result intent.
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    //从相册选择
    private void getPicFromAlbm() {
        // ACTION_PICK with an image MIME type opens a picker. The chosen item's Uri comes back in
        // the result intent's data under ALBUM_REQUEST_CODE.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, ALBUM_REQUEST_CODE);
    }

    /**
     * Asks the server for the images already stored for appIdNew. The reply arrives in
     * onRequestSuccess as IntoCarLoanApplicationEightShowBean, which fills the sixteen slots.
     */
    public void showData() {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appIdNew);
        mBasePresenter.getData("http://203.0.113.10/app/img/getImgInfo.do", map, IntoCarLoanApplicationEightShowBean.class, this);
    }

    //上传图片
    private void updateImage(File fileupload) {    //fileupload	type=http文件类型参数  图片资源

        // These log lines print the same values that are sent as parameters below.
        Log.v("TAG", "loginid="+ SharedPreUtils.getString("loginin", this));
        Log.v("TAG", "orgId="+SharedPreUtils.getString("orgId", this));
        Log.v("TAG", "category="+category);
        Log.v("TAG", "subCategory="+subCategory);
        Log.v("TAG", "appId="+appIdNew);
        Log.v("TAG", "fileupload="+fileupload);


        // Multipart POST. The fileupload param carries the cropped image file from saveImage, and
        // tag(this) ties the request to this activity in OkGo. Unlike the presenter calls, the
        // result is handled by the callback inside this method, not by onRequestSuccess.
        OkGo.post("http://203.0.113.10/app/img/upload.do").tag(this)
                .params("loginid", SharedPreUtils.getString("loginin", this))
                .params("orgId",SharedPreUtils.getString("orgId", this))
                .params("category", category)
                .params("subCategory", subCategory)
                .params("appId", appIdNew)
                .params("fileupload", fileupload).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The body is parsed with Gson into the upload bean. On success its data field
                // holds the URL of the stored image.
                if (s != null){
                    Log.v("TAG", "上传图片："+s);

                    IntoCarLoanApplicationEightUpLoadImgBean intoCarLoanApplicationEightUpLoadImgBean = GsonUtils.GsonToBean(s, IntoCarLoanApplicationEightUpLoadImgBean.class);

                    if (intoCarLoanApplicationEightUpLoadImgBean.isSuccess()){
                        String imgUrl = intoCarLoanApplicationEightUpLoadImgBean.getData();
                        // Reads the category field at response time, not at request time. The
                        // chain mirrors the slot letters in onMyClick, and a letter outside A and
                        // C to Q loads nothing.
                        if(category.equals("A")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvSqb);
                        }else if(category.equals("C")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvYhk);
                        }else if(category.equals("D")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvJsz);
                        }else if(category.equals("E")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvGrxxsqs);
                        }else if(category.equals("F")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvRlsbjt);
                        }else if(category.equals("G")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvGrxxsqssqs);
                        }else if(category.equals("H")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvMsdcb);
                        }else if(category.equals("I")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvMqzp);
                        }else if(category.equals("J")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvCljfyqrh);
                        }else if(category.equals("K")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvSrzm);
                        }else if(category.equals("L")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvCczm);
                        }else if(category.equals("M")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvHyzm);
                        }else if(category.equals("N")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvHkb);
                        }else if(category.equals("O")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvXybg);
                        }else if(category.equals("P")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvJkxy);
                        }else if(category.equals("Q")){
                            Glide.with(IntoCarLoanApplicationEightActivity.this).load(imgUrl).into(mIvQt);
                        }


                    }else{
                        // On failure, the server's message is shown as a long toast.
                        ToastUtils.showLongCenter(IntoCarLoanApplicationEightActivity.this, intoCarLoanApplicationEightUpLoadImgBean.getMessage());
                    }


                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only the superclass handling runs; nothing is shown to the user here.
                super.onError(call, response, e);

            }
        });
    }

    //申请详细补充资料提交
    public void finishSubmitData() {
        // Sends loginid, orgId and appId as plain form fields. The reply is parsed as
        // IntoCarLoanApplicationEightNewSubmitBean, and on success onRequestSuccess opens the
        // success page.
        Map<String, String> map = new HashMap<>();
        map.put("loginid", SharedPreUtils.getString("loginin", this));
        map.put("orgId",SharedPreUtils.getString("orgId", this));
        map.put("appId", appIdNew);

        mBasePresenter.getData("http://203.0.113.10/app/carapp/submit.do", map, IntoCarLoanApplicationEightNewSubmitBean.class, this);
    }

    //申请详细补充资料退回补充
    public void finishSubmitData2() {
        // Same three values as finishSubmitData, but converted to a single JSON string and sent
        // under the one form key jsonData.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId",SharedPreUtils.getString("orgId", this));
        mapData.put("appId", appIdNew);
        Map<String, String> map = new HashMap<>();

        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));

        LogUtils.v("TAG", "eight提交2:" + ChangeToJsonUtils.formatToJson(mapData));

        // The reply is parsed as the "Two" submit bean, so onRequestSuccess can tell it apart from
        // the plain submit by its type.
        mBasePresenter.getData("http://203.0.113.10/app/sys/bczlSave.do", map, IntoCarLoanApplicationEightNewSubmitTwoBean.class, this);
    }


    @Override
    public <T> void onRequestSuccess(T t) {
        // Every result type arrives here, so the progress dialog is hidden before dispatching on
        // the bean's runtime type.
        hideProgressDialog();

        if (t instanceof IntoCarLoanApplicationEightShowBean){

            IntoCarLoanApplicationEightShowBean intoCarLoanApplicationEightShowBean = (IntoCarLoanApplicationEightShowBean)t;

            if (intoCarLoanApplicationEightShowBean.isSuccess()){
                // Each numbered image field is drawn only when it is present and its category
                // matches the slot letter: img1 with A, img2 with C, and so on up to img16 with Q.
                // A record whose category does not match its position is skipped, and its slot
                // keeps whatever it showed before.
                if (intoCarLoanApplicationEightShowBean.getData().getImg1() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg1().getCategory().equals("A")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg1().getImgPath()).into(mIvSqb);
                    }
                }

                if (intoCarLoanApplicationEightShowBean.getData().getImg2() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg2().getCategory().equals("C")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg2().getImgPath()).into(mIvYhk);
                    }
                }

                if (intoCarLoanApplicationEightShowBean.getData().getImg3() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg3().getCategory().equals("D")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg3().getImgPath()).into(mIvJsz);
                    }
                }
                if (intoCarLoanApplicationEightShowBean.getData().getImg4() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg4().getCategory().equals("E")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg4().getImgPath()).into(mIvGrxxsqs);
                    }
                }
                if (intoCarLoanApplicationEightShowBean.getData().getImg5() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg5().getCategory().equals("F")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg5().getImgPath()).into(mIvRlsbjt);
                    }
                }
                if (intoCarLoanApplicationEightShowBean.getData().getImg6() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg6().getCategory().equals("G")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg6().getImgPath()).into(mIvGrxxsqssqs);
                    }
                }
                if (intoCarLoanApplicationEightShowBean.getData().getImg7() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg7().getCategory().equals("H")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg7().getImgPath()).into(mIvMsdcb);
                    }
                }
                if (intoCarLoanApplicationEightShowBean.getData().getImg8() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg8().getCategory().equals("I")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg8().getImgPath()).into(mIvMqzp);
                    }
                }
                if (intoCarLoanApplicationEightShowBean.getData().getImg9() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg9().getCategory().equals("J")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg9().getImgPath()).into(mIvCljfyqrh);
                    }
                }
                if (intoCarLoanApplicationEightShowBean.getData().getImg10() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg10().getCategory().equals("K")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg10().getImgPath()).into(mIvSrzm);
                    }
                }
                if (intoCarLoanApplicationEightShowBean.getData().getImg11() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg11().getCategory().equals("L")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg11().getImgPath()).into(mIvCczm);
                    }
                }
                if (intoCarLoanApplicationEightShowBean.getData().getImg12() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg12().getCategory().equals("M")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg12().getImgPath()).into(mIvHyzm);
                    }
                }
                if (intoCarLoanApplicationEightShowBean.getData().getImg13() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg13().getCategory().equals("N")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg13().getImgPath()).into(mIvHkb);
                    }
                }
                if (intoCarLoanApplicationEightShowBean.getData().getImg14() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg14().getCategory().equals("O")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg14().getImgPath()).into(mIvXybg);
                    }
                }
                if (intoCarLoanApplicationEightShowBean.getData().getImg15() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg15().getCategory().equals("P")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg15().getImgPath()).into(mIvJkxy);
                    }
                }
                if (intoCarLoanApplicationEightShowBean.getData().getImg16() != null){
                    if (intoCarLoanApplicationEightShowBean.getData().getImg16().getCategory().equals("Q")){
                        Glide.with(this).load(intoCarLoanApplicationEightShowBean.getData().getImg16().getImgPath()).into(mIvQt);
                    }
                }



            }else{
                // When the listing fails, no slot is changed and the server's message is shown.
                ToastUtils.showLongCenter(this, intoCarLoanApplicationEightShowBean.getMessage());
            }

        }else if(t instanceof IntoCarLoanApplicationEightNewSubmitBean){

            IntoCarLoanApplicationEightNewSubmitBean intoCarLoanApplicationEightNewSubmitBean = (IntoCarLoanApplicationEightNewSubmitBean)t;

            // A successful submit opens the success page and finishes this one, so Back does not
            // return to the upload page.
            if (intoCarLoanApplicationEightNewSubmitBean.isSuccess()){
                Intent intent = new Intent(this, ApplyDetailsSubmitSuccessActivity.class);
                startActivity(intent);
                this.finish();
            }else{
                ToastUtils.showLongCenter(this, intoCarLoanApplicationEightNewSubmitBean.getMessage());
            }

        }else if(t instanceof IntoCarLoanApplicationEightNewSubmitTwoBean){
            IntoCarLoanApplicationEightNewSubmitTwoBean intoCarLoanApplicationEightNewSubmitTwoBean = (IntoCarLoanApplicationEightNewSubmitTwoBean)t;

            // Same outcome as the plain submit: the success page opens, or the server's message is
            // shown.
            if (intoCarLoanApplicationEightNewSubmitTwoBean.isSuccess()){
                Intent intent = new Intent(this, ApplyDetailsSubmitSuccessActivity.class);
                startActivity(intent);
                this.finish();
            }else{
                ToastUtils.showLongCenter(this, intoCarLoanApplicationEightNewSubmitTwoBean.getMessage());
            }

        }
    }

    /**
     * Presenter errors, cancellations and completions are not handled on this page.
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


    //弹框
    private void showPopwindow() {
        // 加载popupWindow的布局文件
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated fresh on each call, so the three button fields always point at the views of the
        // popup now shown.
        View contentView = inflater.inflate(R.layout.pop_photo, null);
        // 设置按钮的点击事件
        tv_paizhao = (TextView) contentView.findViewById(R.id.tv_paizhao);
        tv_xuanze = (TextView) contentView.findViewById(R.id.tv_xuanze);
        tv_quxiao = (TextView) contentView.findViewById(R.id.tv_quxiao);
        // Each button reports back to this activity, and onMyClick handles the camera, album and
        // cancel ids.
        tv_paizhao.setOnClickListener(this);
        tv_xuanze.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);

        // Full width and content height. Being focusable lets it take touches and the Back key
        // while shown.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // A background drawable is set here. 0xb0000000 is black with alpha 0xb0, which is 176 of
        // 255.
        window.setBackgroundDrawable(dw);
        // 设置popWindow的显示和消失动画
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 在底部显示
        window.showAtLocation(findViewById(R.id.bt_tijiao),
                Gravity.BOTTOM, 0, 0);
        // popupWindow设置半透明
        backgroundAlpha(0.5f);
        //popupWindow关闭的时候背景处理
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs whatever closes the popup: the cancel button, a tap outside, Back, or
                // onActivityResult.
                backgroundAlpha(1f);
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not just one view. 0.5 dims it, 1
        // restores it. FLAG_DIM_BEHIND is added on every call and is never cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    /**
     * The activity may be destroyed while the camera or crop app is in front. Saving the photo
     * path and the slot letter lets the returning result still find the photo and fill the right
     * slot.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            // Only saved when a camera shot has been started; onRestoreInstanceState leaves
            // tempFile alone when the key is absent.
            outState.putString("tempFilePath", tempFile.getPath());
        }
        outState.putString("category", category);
        outState.putString("subCategory", subCategory);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("tempFilePath");
        if (path != null) {
            tempFile = new File(path);
        }
        // Empty defaults keep the equals checks in the upload callback from running on null after
        // restore.
        category = savedInstanceState.getString("category", "");
        subCategory = savedInstanceState.getString("subCategory", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        // Whatever activity is returning, the chooser popup is closed first, which also restores
        // the window alpha.
        if (window != null) {
            window.dismiss();
        }
        // A cancelled camera, picker or crop does nothing else. The photo taken for a cancelled
        // crop stays on disk.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                //相册返回
                case ALBUM_REQUEST_CODE:
                    if (resultCode == RESULT_OK) {
                        Uri uri = intent.getData();
                        // The picked image goes straight to the crop step.
                        cropPhoto(uri);
                    }
                    break;
                //相机返回
                case CAMERA_REQUEST_CODE:
                    // Needs external storage because tempFile lives there. The same FileProvider
                    // Uri scheme as in getPicFromCamera is rebuilt so the crop app can read the
                    // file.
                    if (PhotoUtils.hasSdcard()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri contentUri = FileProvider.getUriForFile(this, "com.obnorex.carloan.fileProvider", tempFile);
                            cropPhoto(contentUri);
                        } else {
                            cropPhoto(Uri.fromFile(tempFile));
                        }

                    } else {
                        ToastUtils.showShortCenterMsg(this, "未找到存储卡，无法存储照片！");
                    }
                    break;
                //裁剪图片返回
                case CROP_REQUEST_CODE:

                    // return-data was requested in cropPhoto, so the cropped bitmap comes back in
                    // the extras under "data" instead of as a file.
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        Bitmap image = bundle.getParcelable("data");
                        // Writes the bitmap to the cache and starts the upload. The slot is taken
                        // from the category field.
                        saveImage("temp", image);
                    }
                    // Removes the full-size camera photo once cropping has returned. After an
                    // album pick, tempFile is null or points at an earlier camera shot.
                    if (tempFile != null && tempFile.exists()) {
                        tempFile.delete();
                    }
                    break;
                default:
                    break;

            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    //裁剪拍的照片
    private void cropPhoto(Uri uri) {

        // Asks an external crop activity by action string. The read and write grant flags let it
        // open the content Uri from FileProvider.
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
        // True returns the bitmap inline in the result extras, which is read back under
        // CROP_REQUEST_CODE.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * Always called with "temp", so each crop overwrites the same cache file, temp.jpg. The stream
     * is closed before updateImage runs, so the upload reads the finished file. On an IOException
     * the stack trace is printed and no upload happens. The return value is always null.
     */
    public Void saveImage(String name, Bitmap bmp) {
        File f = getCacheDir();
        if (!f.exists()) {
            f.mkdir();
        }
        String fileName = name + ".jpg";
        File file = new File(f, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Compressed at quality 100 into the file just named.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            updateImage(file);
        } catch (IOException e) {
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
        // Up/Home finishes the page. Every item, handled or not, is reported as consumed by
        // returning true.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                this.finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Toolbar menu clicks are consumed without effect: the listener reads the item id,
        // discards it, and returns true.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                item.getItemId();
                return true;
            }
        });
        return true;
    }


}
