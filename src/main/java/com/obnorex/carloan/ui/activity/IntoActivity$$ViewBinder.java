/*
 * Binds the views of an IntoActivity layout into the activity's fields, wires their clicks, and
 * undoes all of it on request. bind hands the work to InnerUnbinder. Its constructor looks up each
 * required id through the Finder and stores the view on the target. For the five clickable ids it
 * also attaches a debouncing listener that forwards to target.onMyClick. The unbinder keeps its
 * own references to those five views so unbind can detach their listeners after the target's
 * fields are nulled. bind must run before any bound field is read, and unbind may run only once.
 */
package com.obnorex.carloan.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;

public class IntoActivity$$ViewBinder<T extends IntoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle for clearing these bindings later, so the caller
    // has to keep it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus the five views that received listeners. The target reference also serves
   * as the bound or unbound marker that unbind checks.
   */
  protected static class InnerUnbinder<T extends IntoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately from the target's field so its listener can still be removed in unbind after
     * that field has been set to null.
     */
    private View llSfzzmView;

    private View llSfzbmView;

    private View rlSfzszdView;

    private View rlSfzyxqView;

    private View btNextView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      View view;
      // findRequiredView throws with this description in the message if the id is missing from the
      // layout, so a mismatched layout fails at bind time. castView then casts the view to the
      // field's declared type.
      view = finder.findRequiredView(source, R.id.ll_sfzzm, "field 'mLlSfzzm' and method 'onMyClick'");
      target.mLlSfzzm = finder.castView(view, R.id.ll_sfzzm, "field 'mLlSfzzm'");
      llSfzzmView = view;
      // The debouncing wrapper drops a repeat click that arrives before the previous one has been
      // handled, so a fast double tap reaches onMyClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_sfzbm, "field 'mLlSfzbm' and method 'onMyClick'");
      target.mLlSfzbm = finder.castView(view, R.id.ll_sfzbm, "field 'mLlSfzbm'");
      llSfzbmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mEtKhxm = finder.findRequiredViewAsType(source, R.id.et_khxm, "field 'mEtKhxm'", EditText.class);
      target.mEtSfzh = finder.findRequiredViewAsType(source, R.id.et_sfzh, "field 'mEtSfzh'", EditText.class);
      target.mTvSzd = finder.findRequiredViewAsType(source, R.id.tv_szd, "field 'mTvSzd'", TextView.class);
      target.mTvSfzszd = finder.findRequiredViewAsType(source, R.id.tv_sfzszd, "field 'mTvSfzszd'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_sfzszd, "field 'mRlSfzszd' and method 'onMyClick'");
      target.mRlSfzszd = finder.castView(view, R.id.rl_sfzszd, "field 'mRlSfzszd'");
      rlSfzszdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mEtSfzszd = finder.findRequiredViewAsType(source, R.id.et_sfzszd, "field 'mEtSfzszd'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onMyClick'");
      target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
      btNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
      target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
      target.mToolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv'", ImageView.class);
      target.mTvSfzyx = finder.findRequiredViewAsType(source, R.id.tv_sfzyx, "field 'mTvSfzyx'", TextView.class);
      target.mTvSfzyxq = finder.findRequiredViewAsType(source, R.id.tv_sfzyxq, "field 'mTvSfzyxq'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_sfzyxq, "field 'mRlSfzyxq' and method 'onMyClick'");
      target.mRlSfzyxq = finder.castView(view, R.id.rl_sfzyxq, "field 'mRlSfzyxq'");
      rlSfzyxqView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvSfzzm = finder.findRequiredViewAsType(source, R.id.iv_sfzzm, "field 'mIvSfzzm'", ImageView.class);
      target.mIvSfzfm = finder.findRequiredViewAsType(source, R.id.iv_sfzfm, "field 'mIvSfzfm'", ImageView.class);
      target.mIvSfzzmImg = finder.findRequiredViewAsType(source, R.id.iv_sfzzm_img, "field 'mIvSfzzmImg'", ImageView.class);
      target.mIvSfzfmImg = finder.findRequiredViewAsType(source, R.id.iv_sfzfm_img, "field 'mIvSfzfmImg'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first call clears the target reference at its
      // end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mToolbarTitle = null;
      target.mToolbar = null;
      target.mLlSfzzm = null;
      target.mLlSfzbm = null;
      target.mEtKhxm = null;
      target.mEtSfzh = null;
      target.mTvSzd = null;
      target.mTvSfzszd = null;
      target.mRlSfzszd = null;
      target.mEtSfzszd = null;
      target.mBtNext = null;
      target.mActivityMain = null;
      target.mToolbarRight = null;
      target.mToolbarRightIv = null;
      target.mTvSfzyx = null;
      target.mTvSfzyxq = null;
      target.mRlSfzyxq = null;
      target.mIvSfzzm = null;
      target.mIvSfzfm = null;
      target.mIvSfzzmImg = null;
      target.mIvSfzfmImg = null;

      // Listeners are removed so these views stop holding anonymous classes that capture the
      // target activity.
      llSfzzmView.setOnClickListener(null);
      llSfzzmView = null;
      llSfzbmView.setOnClickListener(null);
      llSfzbmView = null;
      rlSfzszdView.setOnClickListener(null);
      rlSfzszdView = null;
      btNextView.setOnClickListener(null);
      btNextView = null;
      rlSfzyxqView.setOnClickListener(null);
      rlSfzyxqView = null;

      // Cleared last so that the guard at the top detects a repeated call.
      this.target = null;
    }
  }
}
