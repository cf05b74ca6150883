/*
 * Shows the splash layout, then after 3000 ms opens LoginActivity or MainActivity depending on
 * whether a "loginin" value is stored, and finishes itself. The value is read once, before the
 * delay starts.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.StringUtils;

public class SplashActivity extends BaseActivity {
    private String loginname;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }
    @Override
    protected void onInitView() {
    }

    @Override
    protected void setDataToView() {

        // On logout this key is written as an empty string, which the check below treats as not
        // logged in.
        loginname = SharedPreUtils.getString("loginin", SplashActivity.this);
        LogUtils.v("TAG", loginname);

        // The Runnable is posted to the looper of the thread running setDataToView and runs 3000
        // ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isEmpty(loginname)) {
                    Intent intentGuide = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intentGuide);
                } else {
                    Intent intentMain = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intentMain);
                }
                // Finishing removes the splash screen from the back stack, so pressing Back on the
                // next screen does not return to it.
                SplashActivity.this.finish();
            }
        }, 3000);

    }

    @Override
    protected void getIntentData() {

    }

    @Override
    public void onMyClick(View v) {

    }


}
