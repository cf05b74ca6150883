/*
 * Detects the soft keyboard by watching the decor view's visible height on every global layout.
 * The first layout records a baseline. After that, a drop of more than 200 px reports show with
 * the drop size, and a rise reports hide; either report moves the baseline. setListener builds an
 * instance that the view tree observer keeps alive through its layout listener.
 */
package com.obnorex.carloan.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出和收起（根据 DecorView 可见高度的变化）
 */
public class SoftKeyBoardListener {

    private View mRootView;
    private int mVisibleHeight;
    private OnSoftKeyBoardChangeListener mListener;

    private SoftKeyBoardListener(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mRootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // 0 means no baseline yet, so the first layout only records the height.
                if (mVisibleHeight == 0) {
                    mVisibleHeight = visibleHeight;
                    return;
                }
                // 高度变化超过200像素视为键盘弹出或收起
                if (mVisibleHeight - visibleHeight > 200) {
                    mListener.keyBoardShow(mVisibleHeight - visibleHeight);
                    // Small changes keep the old baseline, so they add up. Two 150 px drops in a
                    // row report a show of 300.
                    mVisibleHeight = visibleHeight;
                } else if (visibleHeight - mVisibleHeight > 200) {
                    mListener.keyBoardHide(visibleHeight - mVisibleHeight);
                    mVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The listener is assigned right after construction; callbacks come only from later
        // layouts.
        new SoftKeyBoardListener(activity).mListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
