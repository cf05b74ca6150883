/*
 * The receiver lives from onCreate to onDestroy, and each open screen holds its own, so a single
 * broadcast closes all of them at once.
 */
package com.obnorex.carloan.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

/**
 * 进件流程页面的基类：收到"into_finish"广播时关闭自己
 */
public abstract class BaseIntoActivity extends BaseActivity {

    private BroadcastReceiver intoFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver(intoFinishReceiver, new IntentFilter("into_finish"));
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy; it must stay paired with the registration in onCreate,
        // or unregisterReceiver throws.
        unregisterReceiver(intoFinishReceiver);
        super.onDestroy();
    }
}
