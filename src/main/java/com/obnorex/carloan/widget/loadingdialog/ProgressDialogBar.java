/*
 * Builds a title-less loading dialog in code: a spinner above a message line, obtained through
 * createDialog, with its text set by setProgressMsg, and not dismissed by touches outside it.
 */
package com.obnorex.carloan.widget.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框：转圈加提示文字
 */
public class ProgressDialogBar extends Dialog {

    private TextView mTvMsg;

    private ProgressDialogBar(Context context) {
        super(context);
        // Must precede setContentView, since window features cannot be requested once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Raw pixels, not scaled by density.
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        mTvMsg = new TextView(context);
        layout.addView(mTvMsg);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }

    public static ProgressDialogBar createDialog(Context context) {
        return new ProgressDialogBar(context);
    }

    public void setProgressMsg(String msg) {
        mTvMsg.setText(msg);
    }
}
