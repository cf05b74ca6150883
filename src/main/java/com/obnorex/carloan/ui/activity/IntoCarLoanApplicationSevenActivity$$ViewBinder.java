/*
 * Connects the activity's annotated view fields and its one click handler to the inflated layout,
 * and later disconnects them. bind creates an InnerUnbinder, and its constructor does all the
 * work. It looks up every view by id, assigns it into the activity's package-visible fields, and
 * attaches a debouncing listener to five views that all forward to onMyClick. The same
 * InnerUnbinder is returned to the caller as the Unbinder. Its unbind clears those fields and
 * listeners, and it may run only once because it forgets the target afterwards.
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

/**
 * The type parameter T lets the same binder serve the activity or any subclass of it. The binder
 * itself holds no state, and each bind call returns a fresh InnerUnbinder.
 */
public class IntoCarLoanApplicationSevenActivity$$ViewBinder<T extends IntoCarLoanApplicationSevenActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens eagerly in the InnerUnbinder constructor. Every lookup below therefore runs
    // before bind returns, and a missing or wrongly typed view fails here rather than later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IntoCarLoanApplicationSevenActivity> implements Unbinder {
    /**
     * The five click-wired views are kept apart from the target's fields. This lets unbind remove
     * their listeners even though it nulls the target's references first.
     */
    private View viewRlDwdz;

    private View viewRlRzsj;

    private View viewBtSyb;

    private View viewBtXyb;

    private View viewRlDwlx;

    /**
     * Non-null while bound. unbind sets it to null and uses that as its already-unbound marker.
     */
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails when the id is absent from source or the view is not of the
      // given class. The quoted string names the field in that failure message.
      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mTvDwmc = finder.findRequiredViewAsType(source, R.id.tv_dwmc, "field 'mTvDwmc'", TextView.class);
      target.mEtDwmc = finder.findRequiredViewAsType(source, R.id.et_dwmc, "field 'mEtDwmc'", EditText.class);
      target.mRlDwmc = finder.findRequiredViewAsType(source, R.id.rl_dwmc, "field 'mRlDwmc'", RelativeLayout.class);
      target.mTvBumen = finder.findRequiredViewAsType(source, R.id.tv_bumen, "field 'mTvBumen'", TextView.class);
      target.mEtBumen = finder.findRequiredViewAsType(source, R.id.et_bumen, "field 'mEtBumen'", EditText.class);
      target.mRlBumen = finder.findRequiredViewAsType(source, R.id.rl_bumen, "field 'mRlBumen'", RelativeLayout.class);
      target.mTvZhiwu = finder.findRequiredViewAsType(source, R.id.tv_zhiwu, "field 'mTvZhiwu'", TextView.class);
      target.mEtZhiwu = finder.findRequiredViewAsType(source, R.id.et_zhiwu, "field 'mEtZhiwu'", EditText.class);
      target.mRlZhiwu = finder.findRequiredViewAsType(source, R.id.rl_zhiwu, "field 'mRlZhiwu'", RelativeLayout.class);
      target.mTvDw = finder.findRequiredViewAsType(source, R.id.tv_dw, "field 'mTvDw'", TextView.class);
      target.mTvDwdz = finder.findRequiredViewAsType(source, R.id.tv_dwdz, "field 'mTvDwdz'", TextView.class);
      // Views that also carry a click handler are first looked up untyped, because the same View
      // object is cast for the field, kept for unbind and given the listener. Their description
      // names both the field and onMyClick.
      View view = finder.findRequiredView(source, R.id.rl_dwdz, "field 'mRlDwdz' and method 'onMyClick'");
      target.mRlDwdz = (RelativeLayout) finder.castView(view, R.id.rl_dwdz, "field 'mRlDwdz'");
      viewRlDwdz = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has handled the
      // pending one, so a quick double tap on these views reaches onMyClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target here is the constructor's final parameter captured by the listener, not the
          // field. The listener therefore keeps the activity reachable until unbind removes it
          // from the view.
          target.onMyClick(p0);
        }
      });
      target.mEtDwdz = finder.findRequiredViewAsType(source, R.id.et_dwdz, "field 'mEtDwdz'", EditText.class);
      target.mTvGsdh = finder.findRequiredViewAsType(source, R.id.tv_gsdh, "field 'mTvGsdh'", TextView.class);
      target.mEtGsdh = finder.findRequiredViewAsType(source, R.id.et_gsdh, "field 'mEtGsdh'", EditText.class);
      target.mRlGsdh = finder.findRequiredViewAsType(source, R.id.rl_gsdh, "field 'mRlGsdh'", RelativeLayout.class);
      target.mTvFjh = finder.findRequiredViewAsType(source, R.id.tv_fjh, "field 'mTvFjh'", TextView.class);
      target.mEtFjh = finder.findRequiredViewAsType(source, R.id.et_fjh, "field 'mEtFjh'", EditText.class);
      target.mRlFjh = finder.findRequiredViewAsType(source, R.id.rl_fjh, "field 'mRlFjh'", RelativeLayout.class);
      target.mTvSj = finder.findRequiredViewAsType(source, R.id.tv_sj, "field 'mTvSj'", TextView.class);
      target.mTvRzsj = finder.findRequiredViewAsType(source, R.id.tv_rzsj, "field 'mTvRzsj'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_rzsj, "field 'mRlRzsj' and method 'onMyClick'");
      target.mRlRzsj = (RelativeLayout) finder.castView(view, R.id.rl_rzsj, "field 'mRlRzsj'");
      viewRlRzsj = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mTvPjyzc = finder.findRequiredViewAsType(source, R.id.tv_pjyzc, "field 'mTvPjyzc'", TextView.class);
      target.mEtPjyzc = finder.findRequiredViewAsType(source, R.id.et_pjyzc, "field 'mEtPjyzc'", EditText.class);
      target.mRlPjyzc = finder.findRequiredViewAsType(source, R.id.rl_pjyzc, "field 'mRlPjyzc'", RelativeLayout.class);
      target.mTvYgzsr = finder.findRequiredViewAsType(source, R.id.tv_ygzsr, "field 'mTvYgzsr'", TextView.class);
      target.mEtYgzsr = finder.findRequiredViewAsType(source, R.id.et_ygzsr, "field 'mEtYgzsr'", EditText.class);
      target.mRlYgzsr = finder.findRequiredViewAsType(source, R.id.rl_ygzsr, "field 'mRlYgzsr'", RelativeLayout.class);
      target.mTvQtysr = finder.findRequiredViewAsType(source, R.id.tv_qtysr, "field 'mTvQtysr'", TextView.class);
      target.mEtQtysr = finder.findRequiredViewAsType(source, R.id.et_qtysr, "field 'mEtQtysr'", EditText.class);
      target.mRlQtysr = finder.findRequiredViewAsType(source, R.id.rl_qtysr, "field 'mRlQtysr'", RelativeLayout.class);
      target.mTvLaiyuan = finder.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'mTvLaiyuan'", TextView.class);
      target.mEtLaiyuan = finder.findRequiredViewAsType(source, R.id.et_laiyuan, "field 'mEtLaiyuan'", EditText.class);
      target.mRlLaiyuan = finder.findRequiredViewAsType(source, R.id.rl_laiyuan, "field 'mRlLaiyuan'", RelativeLayout.class);
      target.mTvMqgyrs = finder.findRequiredViewAsType(source, R.id.tv_mqgyrs, "field 'mTvMqgyrs'", TextView.class);
      target.mEtMqgyrsr = finder.findRequiredViewAsType(source, R.id.et_mqgyrsr, "field 'mEtMqgyrsr'", EditText.class);
      target.mRlMqgyrs = finder.findRequiredViewAsType(source, R.id.rl_mqgyrs, "field 'mRlMqgyrs'", RelativeLayout.class);
      // bt_syb and bt_xyb share onMyClick with the clickable rows, and the activity tells them
      // apart by view id.
      view = finder.findRequiredView(source, R.id.bt_syb, "field 'mBtSyb' and method 'onMyClick'");
      target.mBtSyb = (Button) finder.castView(view, R.id.bt_syb, "field 'mBtSyb'");
      viewBtSyb = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_xyb, "field 'mBtXyb' and method 'onMyClick'");
      target.mBtXyb = (Button) finder.castView(view, R.id.bt_xyb, "field 'mBtXyb'");
      viewBtXyb = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
      target.mToolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv'", ImageView.class);
      target.mTvLx = finder.findRequiredViewAsType(source, R.id.tv_lx, "field 'mTvLx'", TextView.class);
      target.mTvDwlx = finder.findRequiredViewAsType(source, R.id.tv_dwlx, "field 'mTvDwlx'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_dwlx, "field 'mRlDwlx' and method 'onMyClick'");
      target.mRlDwlx = (RelativeLayout) finder.castView(view, R.id.rl_dwlx, "field 'mRlDwlx'");
      viewRlDwlx = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
    }

    /**
     * Undoes the constructor. It clears every view reference on the activity so the views can be
     * released with it, then detaches and forgets the five listeners.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target null and throws, so callers must unbind exactly once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mToolbarTitle = null;
      target.mToolbarRight = null;
      target.mToolbar = null;
      target.mTvDwmc = null;
      target.mEtDwmc = null;
      target.mRlDwmc = null;
      target.mTvBumen = null;
      target.mEtBumen = null;
      target.mRlBumen = null;
      target.mTvZhiwu = null;
      target.mEtZhiwu = null;
      target.mRlZhiwu = null;
      target.mTvDw = null;
      target.mTvDwdz = null;
      target.mRlDwdz = null;
      target.mEtDwdz = null;
      target.mTvGsdh = null;
      target.mEtGsdh = null;
      target.mRlGsdh = null;
      target.mTvFjh = null;
      target.mEtFjh = null;
      target.mRlFjh = null;
      target.mTvSj = null;
      target.mTvRzsj = null;
      target.mRlRzsj = null;
      target.mTvPjyzc = null;
      target.mEtPjyzc = null;
      target.mRlPjyzc = null;
      target.mTvYgzsr = null;
      target.mEtYgzsr = null;
      target.mRlYgzsr = null;
      target.mTvQtysr = null;
      target.mEtQtysr = null;
      target.mRlQtysr = null;
      target.mTvLaiyuan = null;
      target.mEtLaiyuan = null;
      target.mRlLaiyuan = null;
      target.mTvMqgyrs = null;
      target.mEtMqgyrsr = null;
      target.mRlMqgyrs = null;
      target.mBtSyb = null;
      target.mBtXyb = null;
      target.mActivityMain = null;
      target.mToolbarRightIv = null;
      target.mTvLx = null;
      target.mTvDwlx = null;
      target.mRlDwlx = null;

      // Listeners are removed through the saved views because the target's own fields were nulled
      // just above. Removing them stops clicks on these views from reaching onMyClick.
      viewRlDwdz.setOnClickListener(null);
      viewRlDwdz = null;
      viewRlRzsj.setOnClickListener(null);
      viewRlRzsj = null;
      viewBtSyb.setOnClickListener(null);
      viewBtSyb = null;
      viewBtXyb.setOnClickListener(null);
      viewBtXyb = null;
      viewRlDwlx.setOnClickListener(null);
      viewRlDwlx = null;

      // Cleared last, so the null check at the top of unbind detects repeated calls.
      this.target = null;
    }
  }
}
