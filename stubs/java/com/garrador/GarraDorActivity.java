// Stand-in for the face-liveness SDK's GarraDorActivity: one picture from the system camera, handed on as the SDK's result.
package com.garrador;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;

public class GarraDorActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        Bundle result = new Bundle();
        Intent intent;
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            result.putBoolean("check_pass", true);
            result.putByteArray("pic_result", out.toByteArray());
            intent = new Intent(this, SuccessActivity.class);
        } else {
            // 没有照片：按未检测到人脸处理
            result.putString("mMove", "");
            result.putString("mRezion", "-1002");
            intent = new Intent(this, FailActivity.class);
        }
        intent.putExtra("result", result);
        startActivity(intent);
        finish();
    }
}
