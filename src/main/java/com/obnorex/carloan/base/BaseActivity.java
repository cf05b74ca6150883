/*
 * Template for every screen: onCreate inflates the subclass layout, binds views with ButterKnife,
 * sets up an optional toolbar and registers the activity with AppManager, then calls
 * getIntentData, onInitView and setDataToView in that order. Clicks on views that use the activity
 * as their listener are forwarded to onMyClick. One loading dialog is created on first use and
 * reused, and onDestroy dismisses it and unregisters the activity.
 */
package com.obnorex.carloan.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.obnorex.carloan.R;
import com.obnorex.carloan.utils.AppManager;
import com.obnorex.carloan.widget.loadingdialog.ProgressDialogBar;

import butterknife.ButterKnife;

/**
 * 所有页面的基类：布局、ButterKnife、Toolbar、加载框
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private ProgressDialogBar progressDialogBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        // Binding must come after setContentView, because the bound views exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The default title is hidden, so text shows only in the layout's own title view,
            // which getToolbarTitle returns.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(isShowBacking());
        }
        AppManager.getInstance().addActivity(this);
        // Intent data is read first so that onInitView and setDataToView can rely on it.
        getIntentData();
        onInitView();
        setDataToView();
    }

    protected abstract int getLayoutResource();

    protected abstract void onInitView();

    protected abstract void setDataToView();

    protected abstract void getIntentData();

    public abstract void onMyClick(View v);

    protected boolean isShowBacking() {
        return false;
    }

    @Override
    public void onClick(View v) {
        onMyClick(v);
    }

    public TextView getToolbarTitle() {
        return (TextView) findViewById(R.id.toolbar_title);
    }

    public void showProgressDialog() {
        // Created once and then reused; the message is set only at creation.
        if (progressDialogBar == null) {
            progressDialogBar = ProgressDialogBar.createDialog(this);
            progressDialogBar.setProgressMsg("加载中...");
        }
        if (!progressDialogBar.isShowing()) {
            progressDialogBar.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialogBar != null && progressDialogBar.isShowing()) {
            progressDialogBar.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed first so that a dialog still showing does not outlive the activity's window.
        hideProgressDialog();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
