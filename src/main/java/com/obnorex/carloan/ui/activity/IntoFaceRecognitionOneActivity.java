/*
 * The entry screen for face recognition. It copies appIdNew and state from its intent into the
 * static fields IntoActivity.appIdNew and IntoActivity.state, where the later result screen reads
 * them. The start button then opens GarraDorActivity and closes this page.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.view.View;

import com.garrador.GarraDorActivity;
import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;

/**
 * 人脸识别入口：开始活体检测（结果页SuccessActivity读IntoActivity.appIdNew和state）
 */
public class IntoFaceRecognitionOneActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_face_recognition_one;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.bt_start).setOnClickListener(this);
    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.rlsb));
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        // The fields are overwritten only when appIdNew is present; otherwise values left by an
        // earlier run stay in the statics.
        if (intent.hasExtra("appIdNew")) {
            IntoActivity.appIdNew = intent.getStringExtra("appIdNew");
            // Read without its own presence check, so state becomes null whenever appIdNew is sent
            // without it.
            IntoActivity.state = intent.getStringExtra("state");
        }
    }

    @Override
    public void onMyClick(View v) {
        if (v.getId() == R.id.bt_start) {
            startActivity(new Intent(this, GarraDorActivity.class));
            // Finishing here means back from the detection screen does not return to this page.
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
