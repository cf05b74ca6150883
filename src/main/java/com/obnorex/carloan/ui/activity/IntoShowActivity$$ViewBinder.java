/*
 * Connects the fields of an IntoShowActivity to views found in the source by id, and sends clicks
 * on five of those views to the activity's onMyClick through debouncing listeners. bind does no
 * work itself; the InnerUnbinder constructor does every lookup and sets every listener at once.
 * The unbinder keeps the target and the five clickable views so that unbind can null each field
 * and remove each listener. A binding can be undone only once, because unbind clears the target it
 * checks.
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

public class IntoShowActivity$$ViewBinder<T extends IntoShowActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a new InnerUnbinder, so every bind returns its own handle, and that handle
    // must be the one used to unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IntoShowActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the clickable view that received a listener, so unbind can still reach it after the
     * target's field has been set to null.
     */
    private View view2131624233;

    private View view2131624236;

    private View view2131624241;

    private View view2131624248;

    private View view2131624245;

    /**
     * The findRequired lookups fail when no view with the id exists or when it has the wrong type;
     * the quoted text names the field or method in that failure message.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      // One lookup serves both the field and the click method, so the description names both.
      view = finder.findRequiredView(source, R.id.ll_sfzzm, "field 'mLlSfzzm' and method 'onMyClick'");
      target.mLlSfzzm = (LinearLayout) finder.castView(view, R.id.ll_sfzzm, "field 'mLlSfzzm'");
      view2131624233 = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier one is still
      // pending, so a fast double tap reaches onMyClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_sfzbm, "field 'mLlSfzbm' and method 'onMyClick'");
      target.mLlSfzbm = (LinearLayout) finder.castView(view, R.id.ll_sfzbm, "field 'mLlSfzbm'");
      view2131624236 = view;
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
      target.mRlSfzszd = (RelativeLayout) finder.castView(view, R.id.rl_sfzszd, "field 'mRlSfzszd'");
      view2131624241 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mEtSfzszd = finder.findRequiredViewAsType(source, R.id.et_sfzszd, "field 'mEtSfzszd'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onMyClick'");
      target.mBtNext = (Button) finder.castView(view, R.id.bt_next, "field 'mBtNext'");
      view2131624248 = view;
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
      target.mRlSfzyxq = (RelativeLayout) finder.castView(view, R.id.rl_sfzyxq, "field 'mRlSfzyxq'");
      view2131624245 = view;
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
      // The target is cleared at the end of unbind, so a second call lands here and throws instead
      // of running again.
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

      // The listeners are removed as well as the fields cleared, because each anonymous listener
      // holds the target and would keep the activity reachable through the view.
      view2131624233.setOnClickListener(null);
      view2131624233 = null;
      view2131624236.setOnClickListener(null);
      view2131624236 = null;
      view2131624241.setOnClickListener(null);
      view2131624241 = null;
      view2131624248.setOnClickListener(null);
      view2131624248 = null;
      view2131624245.setOnClickListener(null);
      view2131624245 = null;

      // Clearing the target last marks this unbinder as spent.
      this.target = null;
    }
  }
}
