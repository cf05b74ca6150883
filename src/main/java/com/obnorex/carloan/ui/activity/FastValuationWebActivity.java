/*
 * Shows a fixed web page from UrlConstant.FASTVALUATION in a WebView, with a back arrow in the
 * toolbar that closes the screen.
 */
package com.obnorex.carloan.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.constants.UrlConstant;

/**
 * 快速评估网页
 */
public class FastValuationWebActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_fast_valuation_web;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.kspg));
        WebView webView = (WebView) findViewById(R.id.wv_fast_valuation);
        // Scripts are off by default in a WebView, so this is needed for any page that relies on
        // JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(UrlConstant.FASTVALUATION);
    }

    @Override
    protected void getIntentData() {
    }

    @Override
    public void onMyClick(View v) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
