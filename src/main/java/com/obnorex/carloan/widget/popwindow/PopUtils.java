/*
 * Builds and shows a dropdown popup that lists strings. Callers construct it with an activity and
 * the currently selected text, and can pick a background type and set a PopListener. They then
 * call a getPopupWindow overload to build the window and showAsDropDown to show it. Because the
 * calls chain, the background and listener must be set before the window is built and clicked.
 * Showing the popup dims the activity window from 1 to 0.6 over 300 ms, and dismissing it animates
 * back to 1.
 */
package com.obnorex.carloan.widget.popwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obnorex.carloan.R;

import java.util.List;

public class PopUtils {
    /**
     * Values for mLeftAndRight; all four background branches apply the same drawable,
     * R.drawable.shape.
     */
    public static final int POP_LEFT_BACKGROUND = 0;
    public static final int POP_RIGHT_BACKGROUND = 1;
    public static final int POP_CENTER_BACKGROUND = 2;
    public static final int POP_RECTANGLE_BACKGROUND = 3;

    private PopupWindow mPopupWindow;
    private ListView mLvPop;
    private View mTopPop;
    private Activity mActivity;
    private String mViewText;
    private PopListener mPopListener;
    /**
     * Window alpha used while the popup is showing.
     */
    private float alpha = 0.6f;
    /**
     * Starts at 0, which equals POP_LEFT_BACKGROUND.
     */
    private int mLeftAndRight = 0;


    /**
     * Receives the clicked position together with the adapter, so the caller can call setViewText
     * on it to move the highlight.
     */
    public interface PopListener {
        void getPosition(int position, PopAdapter adapter);
    }

    public PopUtils(Activity activity, String viewText) {
        mActivity = activity;
        mViewText = viewText;
    }


    /**
     * Builds a full-width popup from pop_util_layout. Each call replaces the view, the list and
     * the window held in the fields, so only the latest build can be shown.
     */
    public PopUtils getPopupWindow(List<String> list) {
        mTopPop = View.inflate(mActivity, R.layout.pop_util_layout, null);
        LinearLayout llWalletPop = (LinearLayout) mTopPop.findViewById(R.id.ll_pop_util);
        if (mLeftAndRight == POP_LEFT_BACKGROUND) {
            llWalletPop.setBackgroundResource(R.drawable.shape);
        } else if (mLeftAndRight == POP_RIGHT_BACKGROUND) {
            llWalletPop.setBackgroundResource(R.drawable.shape);
        } else if (mLeftAndRight == POP_CENTER_BACKGROUND) {
            llWalletPop.setBackgroundResource(R.drawable.shape);
        } else if (mLeftAndRight == POP_RECTANGLE_BACKGROUND) {
            llWalletPop.setBackgroundResource(R.drawable.shape);
        }
        mLvPop = (ListView) mTopPop.findViewById(R.id.lv_pop_util);
        final PopAdapter walletPopAdapter = new PopAdapter(mActivity, list, mViewText);
        mLvPop.setAdapter(walletPopAdapter);
        // A row click reports its position and then dismisses the popup. Dismissing fires
        // onDismiss, which brings the window alpha back to 1. The listener must already be set
        // before any click.
        mLvPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mPopListener.getPosition(i,walletPopAdapter);
                mPopupWindow.dismiss();
            }
        });

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        mPopupWindow = new PopupWindow(mTopPop, width, height);

        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(alpha, 1f, 300);
            }
        });

        return this;
    }

    /**
     * Same as the other overload, except the caller supplies the layout, which needs ll_pop_util
     * and lv_pop_util. The popup is as wide as the view passed in, and that width is 0 if the view
     * has not been laid out yet.
     */
    public PopUtils getPopupWindow(final int layout, List<String> list, View view) {
        mTopPop = View.inflate(mActivity, layout, null);
        LinearLayout llWalletPop = (LinearLayout) mTopPop.findViewById(R.id.ll_pop_util);
        if (mLeftAndRight == POP_LEFT_BACKGROUND) {
            llWalletPop.setBackgroundResource(R.drawable.shape);
        } else if (mLeftAndRight == POP_RIGHT_BACKGROUND) {
            llWalletPop.setBackgroundResource(R.drawable.shape);
        } else if (mLeftAndRight == POP_CENTER_BACKGROUND) {
            llWalletPop.setBackgroundResource(R.drawable.shape);
        } else if (mLeftAndRight == POP_RECTANGLE_BACKGROUND) {
            llWalletPop.setBackgroundResource(R.drawable.shape);
        }
        mLvPop = (ListView) mTopPop.findViewById(R.id.lv_pop_util);
        final PopAdapter popAdapter = new PopAdapter(mActivity, list, mViewText);
        mLvPop.setAdapter(popAdapter);
        mLvPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mPopListener.getPosition(i,popAdapter);
                mPopupWindow.dismiss();
            }
        });

        int width = view.getWidth();
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        mPopupWindow = new PopupWindow(mTopPop, width, height);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(alpha, 1f, 300);
            }
        });

        return this;
    }

    /**
     * Needs a prior getPopupWindow call. The isShowing check keeps a second call from stacking
     * another dimming animation.
     */
    public PopUtils showAsDropDown(View anchor, int xoff, int yoff) {
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(anchor, xoff, yoff);
            setBackgroundAlpha(1f, alpha, 300);
        }
        return this;
    }

    /**
     * Animates the activity window's alpha from one value to another. The same LayoutParams object
     * is written on every frame and pushed back with setAttributes so each value takes effect.
     */
    private void setBackgroundAlpha(float from, float to, int duration) {
        final WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.alpha = (float) animation.getAnimatedValue();
                mActivity.getWindow().setAttributes(lp);
            }
        });
        valueAnimator.start();
    }


    /**
     * The background setters only record the type and return this for chaining, so they must come
     * before getPopupWindow, which is the one that reads the type.
     */
    public PopUtils setBackGroundLeft() {
        mLeftAndRight = POP_LEFT_BACKGROUND;
        return this;
    }

    public PopUtils setBackGroundRight() {
        mLeftAndRight = POP_RIGHT_BACKGROUND;
        return this;
    }

    public PopUtils setBackGroundCenter() {
        mLeftAndRight = POP_CENTER_BACKGROUND;
        return this;
    }

    public PopUtils setBackGroundRectangle() {
        mLeftAndRight = POP_RECTANGLE_BACKGROUND;
        return this;
    }

    public PopUtils setPopListener(PopListener popListener) {
        mPopListener = popListener;
        return this;
    }
}
