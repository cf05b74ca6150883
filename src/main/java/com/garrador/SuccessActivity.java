/*
 * Shows the photo passed in the starting intent's "result" bundle, if the check passed, and on the
 * again button saves that bitmap as a JPEG in the cache directory and uploads it. onClick calls
 * saveBitmap, which writes the file and then calls updateImage; the upload callbacks hide the
 * progress dialog and delete the file. The bitmap and imageFile fields carry state across these
 * steps. When the server reports success, the activity opens the loan application screen and
 * finishes.
 */
package com.garrador;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.obnorex.carloan.R;
import com.obnorex.carloan.model.IntoFaceRecognitionSuccessBean;
import com.obnorex.carloan.ui.activity.IntoActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationOneActivity;
import com.obnorex.carloan.ui.activity.IntoFaceRecognitionOneActivity;
import com.obnorex.carloan.utils.GsonUtils;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.widget.loadingdialog.ProgressDialogBar;
import com.garrador.utils.FileUtils;
import com.garrador.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class SuccessActivity extends Activity implements OnClickListener {
	private final String TAG = SuccessActivity.class.getSimpleName();
	private ImageView returnImg;
	private ImageView success_img;
	private Button mAgainImg;
	
	/**
	 * Recomputed in onCreate after FileUtils.init has run.
	 */
	private String dirPicSave = FileUtils.getSdcardPath() + "/DCIM/";
	/**
	 * Set only in onCreate when check_pass is true and decoding works; if it stays null, the again
	 * button just hides the dialog.
	 */
	private Bitmap bitmap;
	private ProgressDialogBar progressDialogBar;
	public static final String IMAGE_FILE_NAME2 = "myheadimage.jpg";
	/**
	 * Temporary JPEG shared by saveBitmap and the upload callbacks. It is the same cache file on
	 * every upload and is overwritten each time.
	 */
	private File imageFile;
	/**
	 * Sent as upload parameters.
	 */
	private String category = "F";
	private String subCategory = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FileUtils.init(this);
		dirPicSave = FileUtils.getSdcardPath() + "/DCIM/";
		// If the layout cannot be resolved, the user is sent to the face recognition start screen
		// and onCreate returns before initView, so no views are wired.
		try {
			setContentView(FileUtils.getResIdByTypeAndName(getApplicationContext(), "layout", "htjc_activity_success"));
		}catch (Exception e) {
			Intent intent =new Intent(SuccessActivity.this, IntoFaceRecognitionOneActivity.class);
			startActivity(intent);
			finish();
			return;
		}
		
		initView();

		// The starting intent must carry a "result" bundle. Without "check_pass", getBoolean
		// returns false and no image is shown.
		Bundle result = getIntent().getBundleExtra("result");
		boolean check_pass = result.getBoolean("check_pass");
		if (check_pass) {
			byte[] pic_result = result.getByteArray("pic_result");
			if(pic_result != null) {
				bitmap = FileUtils.getBitmapByBytesAndScale(pic_result, 1);
				if(bitmap != null) {
					success_img.setImageBitmap(bitmap);
				}
			} else {
				LogUtil.i(TAG, "success pic_result = null !!!");
			}
		}
	}

	private void initView() {
		// View ids are looked up by name at runtime, while onClick compares against the R.id
		// constants.
		returnImg = (ImageView) findViewById(FileUtils.getResIdByTypeAndName(getApplicationContext(), "id", "iv_return"));
		success_img = (ImageView) findViewById(FileUtils.getResIdByTypeAndName(getApplicationContext(), "id", "success_img"));
		mAgainImg = (Button) findViewById(FileUtils.getResIdByTypeAndName(getApplicationContext(), "id", "btn_again"));
		
		returnImg.setOnClickListener(this);
		mAgainImg.setOnClickListener(this);
	}

	/**
	 * Creates or overwrites the file at the given path. Exceptions are only printed, and the
	 * stream is closed in finally whenever it was opened.
	 */
	public void writeFile(byte[] featrueData, String featrueFile) {

		BufferedOutputStream bos = null;
		try {
			File file = new File(featrueFile);
			FileOutputStream fos = new FileOutputStream(file);
			bos = new BufferedOutputStream(fos);
			bos.write(featrueData);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}

	}

	/**
	 * Returns the File even when the write failed. It returns null only if constructing the File
	 * threw.
	 */
	public static File getFileFromBytes(byte[] b, String outputFile) {
		BufferedOutputStream stream = null;
		File file = null;
		try {
			file = new File(outputFile);
			FileOutputStream fstream = new FileOutputStream(file);
			stream = new BufferedOutputStream(fstream);
			stream.write(b);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		return file;
	}

	/**
	 * Converts the string with the platform default charset before writing.
	 */
	public static void writeFile(String featrueData, String featrueFile) {

		BufferedOutputStream bos = null;
		try {
			File file = new File(featrueFile);
			FileOutputStream fos = new FileOutputStream(file);
			bos = new BufferedOutputStream(fos);
			bos.write(featrueData.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_return:// 返回
			finish();
			break;
		case R.id.btn_again:
			// The dialog stays up until saveBitmap fails or an upload callback hides it.
			showProgressDialog();
			saveBitmap(bitmap);
			LogUtils.v("TAG", "上传人脸识别图片");
			break;
		default:
			break;
		}
	}

	/**
	 * The upload starts only after the JPEG (quality 100) is flushed and closed. A null bitmap or
	 * a write failure hides the dialog, and a write failure also shows a toast.
	 */
	public void saveBitmap(Bitmap mBitmap) {
		if (mBitmap == null) {
			hideProgressDialog();
			return;
		}
		imageFile = new File(getCacheDir(), IMAGE_FILE_NAME2);
		try {
			imageFile.createNewFile();
			FileOutputStream fOut = new FileOutputStream(imageFile);
			mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			fOut.flush();
			fOut.close();
			updateImage();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			hideProgressDialog();
			ToastUtils.showShortCenterMsg(SuccessActivity.this, "图片保存失败");
		} catch (IOException e2) {
			e2.printStackTrace();
			hideProgressDialog();
			ToastUtils.showShortCenterMsg(SuccessActivity.this, "图片保存失败");
		}
	}
	
	private void updateImage() {
		// Multipart POST of the cached JPEG along with the login and org ids read from shared
		// preferences, category, subCategory and the static IntoActivity.appIdNew. The request is
		// tagged with this activity.
		OkGo.post("http://203.0.113.10/app/img/upload.do")
				.tag(this)
                .params("loginid", SharedPreUtils.getString("loginin", this), new boolean[0])//登录者ID
                .params("orgId", SharedPreUtils.getString("orgId", this), new boolean[0])//机构号
	            .params("category", category, new boolean[0])
	            .params("subCategory", subCategory, new boolean[0])
	            .params("appId", IntoActivity.appIdNew, new boolean[0])
	            .params("fileupload", imageFile)
	            .params("hxFlag", "1", new boolean[0])
                .execute(new StringCallback() {
					@Override
					public void onSuccess(String msg, Call call, Response response) {
						hideProgressDialog();
						// The temp file is deleted on both success and error, so the next upload
						// writes it again.
						imageFile.delete();
						if (msg != null) {
							Log.v("TAG", "上传图片：" + msg);
							// The JSON reply is parsed into the bean. Only isSuccess moves on to
							// the next screen; otherwise the server message is shown as a toast
							// and the user stays here.
							IntoFaceRecognitionSuccessBean intoFaceRecognitionSuccessBean = GsonUtils
									.GsonToBean(msg, IntoFaceRecognitionSuccessBean.class);
							if (intoFaceRecognitionSuccessBean.isSuccess()) {
								//跳转到页面  CarLoanApplication_1
								Intent intentXYB = new Intent(SuccessActivity.this, IntoCarLoanApplicationOneActivity.class);
								// Forwards IntoActivity's static appIdNew and state to the next
								// screen.
								intentXYB.putExtra("appIdNew", IntoActivity.appIdNew);
								intentXYB.putExtra("state", IntoActivity.state);
								startActivity(intentXYB);
								finish();
								LogUtils.v("TAG", "appIdNew:" + IntoActivity.appIdNew);
								LogUtils.v("TAG", "state:" + IntoActivity.state);
								
							} else {
								ToastUtils.showShortCenterMsg(SuccessActivity.this, intoFaceRecognitionSuccessBean.getMessage());
							}
						}
					}
					
					@Override
					public void onError(Call call, Response response, Exception e) {
						super.onError(call, response, e);
						hideProgressDialog();
						imageFile.delete();
					}
				});
	}
	
	
	/**
	 * Builds and shows the dialog only while the field is still null, so msg takes effect only on
	 * that first creation.
	 */
	public void showProgressDialog(String msg) {// 加载进度条
		if (progressDialogBar == null){
			progressDialogBar = ProgressDialogBar.createDialog(this);
			progressDialogBar.setProgressMsg(msg);
			progressDialogBar.show();
		}
	}
	
	public void showProgressDialog() {// 加载进度条
		showProgressDialog("加载中...");
	}
	
	/**
	 * Does nothing when no dialog was created or it is already dismissed.
	 */
	public void hideProgressDialog() {//关闭进度条
		if (progressDialogBar != null && progressDialogBar.isShowing()){
			progressDialogBar.dismiss();
		}
	}

}
