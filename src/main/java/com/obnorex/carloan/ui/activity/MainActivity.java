/*
 * Shows three fragment tabs behind a hidden tab widget, switched by custom bottom buttons, and
 * runs a photo pick, crop and upload flow. Any broadcast with action "camera_photos_popup" opens a
 * bottom popup offering camera, album or cancel. The chosen source returns through
 * onActivityResult, which passes the image Uri to the system crop activity. The cropped bitmap is
 * then written to external storage and posted with OkGo, and a successful reply is re-broadcast as
 * "camera_photos_roll_back" carrying the returned URL. tempFile carries the camera output path
 * across activity recreation, and the receiver registered in onInitView is unregistered in
 * onDestroy.
 */
package com.obnorex.carloan.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentTabHost;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.model.PersonalMessageHeadImgBean;
import com.obnorex.carloan.ui.fragment.ApplyFragment;
import com.obnorex.carloan.ui.fragment.HomeFragment;
import com.obnorex.carloan.ui.fragment.PersonalFragment;
import com.obnorex.carloan.utils.GsonUtils;
import com.obnorex.carloan.utils.PhotoUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class MainActivity extends BaseActivity {

    /**
     * tabs and cls are parallel arrays: tag tabs[i] is paired with fragment class cls[i], and
     * onMyClick selects tabs by these tags.
     */
    String[] tabs = {"Tab1", "Tab2", "Tab3"};
    Class[] cls = {HomeFragment.class, ApplyFragment.class, PersonalFragment.class};
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.realtabcontent)
    FrameLayout mRealtabcontent;
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.Button1)
    LinearLayout mButton1;
    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.Button2)
    LinearLayout mButton2;
    @BindView(R.id.image3)
    ImageView mImage3;
    @BindView(R.id.text3)
    TextView mText3;
    @BindView(R.id.Button3)
    LinearLayout mButton3;
    @BindView(android.R.id.tabhost)
    FragmentTabHost mTabhost;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;

    /**
     * Set by getPicFromCamera before the camera starts, and read again when CAMERA_REQUEST_CODE
     * returns.
     */
    private File tempFile;
    private TextView tv_paizhao, tv_xuanze, tv_quxiao;
    private PopupWindow window;
    /**
     * These request codes tell onActivityResult which of the three launched activities has
     * returned.
     */
    private final static int ALBUM_REQUEST_CODE = 1;
    private final static int CAMERA_REQUEST_CODE = 2;
    private final static int CROP_REQUEST_CODE = 3;
    /**
     * Sent as upload parameters; nothing in this class reassigns them, so every upload uses these
     * values.
     */
    private String category = "U";
    private String subCategory = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }


    private BroadcastReceiver receiver;

    @Override
    protected void onInitView() {
        // The receiver is registered at runtime, so it reacts only while the activity exists,
        // between onInitView and onDestroy.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                showPopwindow();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("camera_photos_popup");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.cdapp));
        // Looks up the same id the binding already resolved and reassigns the field before use.
        mTabhost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must come before addTab; the tab host places each tab's fragment into
        // realtabcontent.
        mTabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // The built-in widget is hidden because the three LinearLayout buttons serve as the tab
        // bar.
        mTabhost.getTabWidget().setVisibility(View.GONE);
        for (int i = 0; i < tabs.length; i++) {
            // Each tab is created with a null argument bundle, so the fragments get no arguments
            // from here.
            mTabhost.addTab(mTabhost.newTabSpec(tabs[i]).setIndicator(tabs[i]), cls[i], null);
        }
        mTabhost.setCurrentTabByTag(tabs[0]);
    }

    @Override
    protected void getIntentData() {

    }


    @Override
    @OnClick({R.id.Button1, R.id.Button2, R.id.Button3})
    public void onMyClick(View v) {
        // Handles both the bottom buttons, bound through the annotation, and the popup text views,
        // which are given this activity as their listener in showPopwindow.
        switch (v.getId()) {
            case R.id.Button1:
                getToolbarTitle().setText(getResources().getString(R.string.cdapp));
                setlayoutbutton1();
                // Each tab case sets the title, swaps the three icons, then selects the tab by its
                // tag.
                mTabhost.setCurrentTabByTag(tabs[0]);
                break;
            case R.id.Button2:
                getToolbarTitle().setText(getResources().getString(R.string.wdsq));
                setlayoutbutton2();
                mTabhost.setCurrentTabByTag(tabs[1]);
                break;
            case R.id.Button3:
                getToolbarTitle().setText(getResources().getString(R.string.grzx));
                setlayoutbutton3();
                mTabhost.setCurrentTabByTag(tabs[2]);
                break;
            case R.id.tv_paizhao:
                //拍照
                boolean cameraCanUse = PhotoUtils.isCameraCanUse();
                if (cameraCanUse) {
                    getPicFromCamera();
                } else {
                    ToastUtils.showShortCenterMsg(this, "摄像头权限禁止，请去设置中心打开权限");
                }
                break;
            case R.id.tv_xuanze:
                //选择
                getPicFromAlbm();
                break;
            case R.id.tv_quxiao:
                // Cancel only dismisses the popup; poponDismissListener then restores the window
                // alpha.
                window.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 拍照获取图片
     */
    private void getPicFromCamera() {

        // The file is named after the current time in milliseconds, so each capture gets a new
        // file; the camera app writes the photo there.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri fileUri = FileProvider.getUriForFile(this, "com.obnorex.carloan.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 从相册获取图片
     */
    private void getPicFromAlbm() {
        // The picked image comes back as the result Intent's data Uri under ALBUM_REQUEST_CODE.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, ALBUM_REQUEST_CODE);
    }

    /**
     * Each of the three setlayoutbutton methods gives exactly one icon its selected drawable and
     * the other two their unselected ones.
     */
    private void setlayoutbutton1() {

        mImage1.setBackgroundResource(R.drawable.home_sel);
        mImage2.setBackgroundResource(R.drawable.apply_nosel);
        mImage3.setBackgroundResource(R.drawable.personal_nosel);

    }


    private void setlayoutbutton2() {
        mImage1.setBackgroundResource(R.drawable.home_nosel);
        mImage2.setBackgroundResource(R.drawable.apply_sel);
        mImage3.setBackgroundResource(R.drawable.personal_nosel);
    }

    private void setlayoutbutton3() {

        mImage1.setBackgroundResource(R.drawable.home_nosel);
        mImage2.setBackgroundResource(R.drawable.apply_nosel);
        mImage3.setBackgroundResource(R.drawable.personal_sel);

    }

    /**
     * 弹出popwindow
     */

    private void showPopwindow() {
        // The popup is inflated fresh on every show, so the three text view fields and window are
        // replaced each time.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View pop = inflater.inflate(R.layout.pop_photo, null);
        tv_paizhao = (TextView) pop.findViewById(R.id.tv_paizhao);
        tv_xuanze = (TextView) pop.findViewById(R.id.tv_xuanze);
        tv_quxiao = (TextView) pop.findViewById(R.id.tv_quxiao);
        tv_paizhao.setOnClickListener(this);
        tv_xuanze.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);
        // The popup spans the full width, and its height wraps the content.
        window = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable, together with the background drawable set below, lets the back key and
        // outside touches dismiss the popup.
        window.setFocusable(true);
        //设置背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        //动画
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Button1 serves only as the anchor for the window token, so the popup is placed at the
        // bottom of the activity window.
        window.showAtLocation(findViewById(R.id.Button1), Gravity.BOTTOM, 0, 0);
        //设置透明度
        backgroundAlpha(0.5f);
        //添加pop窗口关闭事件
        window.setOnDismissListener(new poponDismissListener());
    }

    /**
     * 弹出popwindow时调用
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: showPopwindow passes 0.5 to dim it, and the
        // dismiss listener passes 1 to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭popwindow时调用
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The path is saved only once a capture has started, so that if the activity is recreated
        // while the camera is open, onRestoreInstanceState can rebuild tempFile before the result
        // arrives.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String tempPath = savedInstanceState.getString("tempFile");
        if (tempPath != null) {
            tempFile = new File(tempPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The popup is closed whenever any result comes back, whatever its request code.
        if (window != null) {
            window.dismiss();
        }
        // A cancelled result is ignored for all three request codes.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case ALBUM_REQUEST_CODE://相册
                    if (resultCode == RESULT_OK) {
                        Uri uri = data.getData();
                        cropPhoto(uri);
                    }
                    break;
                case CAMERA_REQUEST_CODE://拍照
                    // The camera result's Intent is not read; the photo is taken from tempFile,
                    // using the same Uri scheme chosen at launch.
                    if (PhotoUtils.hasSdcard()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri uri = FileProvider.getUriForFile(this, "com.obnorex.carloan.fileProvider", tempFile);
                            cropPhoto(uri);
                        } else {
                            cropPhoto(Uri.fromFile(tempFile));
                        }
                    } else {
                        ToastUtils.showShortCenterMsg(this, "未找到存储卡，无法存储照片！");
                    }
                    break;

                case CROP_REQUEST_CODE:
                    // Because cropPhoto requests return-data, the cropped bitmap arrives in the
                    // "data" extra and is saved as temp.jpg, which also triggers the upload.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Bitmap photo = extras.getParcelable("data");
                        //SD卡也要存一份
                        saveImage("temp", photo);
                    }

                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 裁剪图片方法实现
     */
    private void cropPhoto(Uri uri) {
        // Asks a crop activity for a square selection scaled to 300 by 300, returned inline as a
        // bitmap; the read and write grants let that app open a content Uri.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //  设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 设置裁剪图片宽高度
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        //是否返回
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * 保存图片到SD卡并上传
     */

    public Void saveImage(String imgName, Bitmap bmp) {
        // Saves to the root of external storage under a fixed name, so each save overwrites the
        // previous temp.jpg.
        File recordDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!recordDir.exists()) {
            recordDir.mkdir();
        }
        imgName = imgName + ".jpg";
        File file = new File(recordDir, imgName);
        //文件
        try {
            //文件输出
            FileOutputStream fos = new FileOutputStream(file);
            //压缩文件
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            //保存文件到服务器
            updateImage(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void updateImage(File f) {
        // Multipart post of the stored login id (sent both as loginid and appId), orgId, the
        // category fields and the file; tagging with this activity lets OkGo find the request by
        // tag.
        PostRequest request = OkGo.post("http://203.0.113.10/app/img/upload.do")
                .tag(this)
                .params("loginid", SharedPreUtils.getString("loginin", this), new boolean[0])
                .params("orgId", SharedPreUtils.getString("orgId", this), new boolean[0])
                .params("category", category, new boolean[0])
                .params("subCategory", subCategory, new boolean[0])
                .params("appId", SharedPreUtils.getString("loginin", this), new boolean[0])
                .params("fileupload", f);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    Log.v("TAG", "上传图片：" + s);

                    // The reply is parsed into PersonalMessageHeadImgBean; on success its data is
                    // broadcast as fileUrl, limited to this app's package, and otherwise the
                    // server message is shown.
                    PersonalMessageHeadImgBean personalMessageHeadImgBean = GsonUtils.GsonToBean(s, PersonalMessageHeadImgBean.class);
                    if (personalMessageHeadImgBean.isSuccess()) {
                        //广播上传后的图片地址
                        Intent intent = new Intent();
                        intent.setAction("camera_photos_roll_back");
                        intent.setPackage(getPackageName());
                        intent.putExtra("fileUrl", personalMessageHeadImgBean.getData());
                        sendBroadcast(intent);
                    } else {
                        ToastUtils.showLongCenter(MainActivity.this, personalMessageHeadImgBean.getMessage());
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors get only the callback's default handling; nothing is shown to the user.
                super.onError(call, response, e);
            }
        });
    }

    @Override
    protected boolean isShowBacking() {
        // Returning false tells BaseActivity not to show a back control on this screen.
        return false;
    }

    /**
     * 绑定menu布局
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Menu clicks are handled by this toolbar listener; only action_search shows a toast, and
        // every item is reported as consumed.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                switch (id) {
                    case R.id.action_search:
                        Toast.makeText(MainActivity.this, "Search !", Toast.LENGTH_SHORT).show();
                        break;
                }
                return true;
            }
        });
        return true;
    }

    /**
     * ToolBar的menu的点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item finishes the activity, and true is returned for every item.
            case android.R.id.home:
                finish();
                break;

        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onInitView; the field is cleared before the superclass
        // tears down the activity.
        unregisterReceiver(receiver);
        receiver = null;
        super.onDestroy();
    }
}
