/*
 * Ends the application flow after a successful submit. As soon as the view is built it broadcasts
 * StringConstant.INTO_FINISH so the earlier flow pages can close themselves, and the back button
 * returns to MainActivity.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.view.View;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.constants.StringConstant;

/**
 * 提交成功页：关闭进件流程的页面，返回首页
 */
public class ApplyDetailsSubmitSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_apply_details_submit_success;
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.bt_back).setOnClickListener(this);
        // Sent in onInitView, on first display, so receivers close before the user taps anything.
        sendBroadcast(new Intent(StringConstant.INTO_FINISH));
    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.tjcg));
    }

    @Override
    protected void getIntentData() {
    }

    @Override
    public void onMyClick(View v) {
        if (v.getId() == R.id.bt_back) {
            Intent intent = new Intent(this, MainActivity.class);
            // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task has everything
            // above it cleared and receives the intent through onNewIntent instead of being
            // recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            // Finished explicitly as well, so this page does not stay behind MainActivity.
            finish();
        }
    }
}
