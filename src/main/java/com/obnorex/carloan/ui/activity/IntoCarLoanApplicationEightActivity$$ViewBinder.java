/*
 * Binds the views of the loan-application screen to the activity's fields and wires the clickable
 * rows and the submit button to its onMyClick method. bind returns an InnerUnbinder whose
 * constructor does every lookup at once, in layout order, and keeps its own reference to each
 * clickable view. unbind reverses this: it clears every field of the activity, detaches the click
 * listeners and drops the target. It may run only once per binding. If a required view is missing
 * from the layout, construction fails instead of leaving a null field behind.
 */
package com.obnorex.carloan.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;

/**
 * Entry point the binding library uses for this activity type; T is bounded by the activity so the
 * binder can write the activity's package-private view fields directly.
 */
public class IntoCarLoanApplicationEightActivity$$ViewBinder<T extends com.obnorex.carloan.ui.activity.IntoCarLoanApplicationEightActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All work happens in the constructor, so a returned Unbinder always holds a complete set of
    // bindings; the caller must keep it in order to call unbind later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the binding state for one target; being static, it has no link to an outer binder
   * instance, and being protected it can be subclassed.
   */
  protected static class InnerUnbinder<T extends com.obnorex.carloan.ui.activity.IntoCarLoanApplicationEightActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; a null value marks the bindings as
     * already released.
     */
    protected T target;

    /**
     * Each clickable view is kept here as well as in the target's field, because unbind nulls the
     * target fields first and still needs these references to remove the listeners.
     */
    private View viewLlSqb;

    private View viewLlYhk;

    private View viewLlJsz;

    private View viewLlGrxxsqs;

    private View viewLlRlsbjt;

    private View viewLlGrxxsqssqs;

    private View viewLlMsdcb;

    private View viewLlMqzp;

    private View viewLlCljfyqrh;

    private View viewLlSrzm;

    private View viewLlCczm;

    private View viewLlHyzm;

    private View viewLlHkb;

    private View viewLlXybg;

    private View viewLlJkxy;

    private View viewLlQt;

    /**
     * Same role for the submit button as the row fields above.
     */
    private View viewBtTijiao;

    /**
     * Looks up each view in source through finder, in the same order as the fields; each quoted
     * description names the field and method and goes into the exception thrown when a required id
     * is absent or has the wrong type.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType does the lookup and the type check in one step; it is used for
      // views that get no click listener.
      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
      target.mToolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv'", ImageView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mIvSqb = finder.findRequiredViewAsType(source, R.id.iv_sqb, "field 'mIvSqb'", ImageView.class);
      // Clickable rows take two steps: the raw view is found once and then cast for the field, so
      // the same instance receives both the field value and the listener.
      view = finder.findRequiredView(source, R.id.ll_sqb, "field 'mLlSqb' and method 'onMyClick'");
      target.mLlSqb = finder.castView(view, R.id.ll_sqb, "field 'mLlSqb'");
      // Stored so unbind can still reach this view after target.mLlSqb has been set to null.
      viewLlSqb = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier click from any
      // debounced view is still being handled, so a fast double tap calls onMyClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Every row forwards to the same onMyClick with the clicked view; the activity tells
          // rows apart by v.getId().
          target.onMyClick(v);
        }
      });
      target.mIvYhk = finder.findRequiredViewAsType(source, R.id.iv_yhk, "field 'mIvYhk'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_yhk, "field 'mLlYhk' and method 'onMyClick'");
      target.mLlYhk = finder.castView(view, R.id.ll_yhk, "field 'mLlYhk'");
      viewLlYhk = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvJsz = finder.findRequiredViewAsType(source, R.id.iv_jsz, "field 'mIvJsz'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_jsz, "field 'mLlJsz' and method 'onMyClick'");
      target.mLlJsz = finder.castView(view, R.id.ll_jsz, "field 'mLlJsz'");
      viewLlJsz = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvGrxxsqs = finder.findRequiredViewAsType(source, R.id.iv_grxxsqs, "field 'mIvGrxxsqs'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_grxxsqs, "field 'mLlGrxxsqs' and method 'onMyClick'");
      target.mLlGrxxsqs = finder.castView(view, R.id.ll_grxxsqs, "field 'mLlGrxxsqs'");
      viewLlGrxxsqs = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvRlsbjt = finder.findRequiredViewAsType(source, R.id.iv_rlsbjt, "field 'mIvRlsbjt'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_rlsbjt, "field 'mLlRlsbjt' and method 'onMyClick'");
      target.mLlRlsbjt = finder.castView(view, R.id.ll_rlsbjt, "field 'mLlRlsbjt'");
      viewLlRlsbjt = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvGrxxsqssqs = finder.findRequiredViewAsType(source, R.id.iv_grxxsqssqs, "field 'mIvGrxxsqssqs'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_grxxsqssqs, "field 'mLlGrxxsqssqs' and method 'onMyClick'");
      target.mLlGrxxsqssqs = finder.castView(view, R.id.ll_grxxsqssqs, "field 'mLlGrxxsqssqs'");
      viewLlGrxxsqssqs = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvMsdcb = finder.findRequiredViewAsType(source, R.id.iv_msdcb, "field 'mIvMsdcb'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_msdcb, "field 'mLlMsdcb' and method 'onMyClick'");
      target.mLlMsdcb = finder.castView(view, R.id.ll_msdcb, "field 'mLlMsdcb'");
      viewLlMsdcb = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvMqzp = finder.findRequiredViewAsType(source, R.id.iv_mqzp, "field 'mIvMqzp'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_mqzp, "field 'mLlMqzp' and method 'onMyClick'");
      target.mLlMqzp = finder.castView(view, R.id.ll_mqzp, "field 'mLlMqzp'");
      viewLlMqzp = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvCljfyqrh = finder.findRequiredViewAsType(source, R.id.iv_cljfyqrh, "field 'mIvCljfyqrh'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_cljfyqrh, "field 'mLlCljfyqrh' and method 'onMyClick'");
      target.mLlCljfyqrh = finder.castView(view, R.id.ll_cljfyqrh, "field 'mLlCljfyqrh'");
      viewLlCljfyqrh = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvSrzm = finder.findRequiredViewAsType(source, R.id.iv_srzm, "field 'mIvSrzm'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_srzm, "field 'mLlSrzm' and method 'onMyClick'");
      target.mLlSrzm = finder.castView(view, R.id.ll_srzm, "field 'mLlSrzm'");
      viewLlSrzm = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvCczm = finder.findRequiredViewAsType(source, R.id.iv_cczm, "field 'mIvCczm'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_cczm, "field 'mLlCczm' and method 'onMyClick'");
      target.mLlCczm = finder.castView(view, R.id.ll_cczm, "field 'mLlCczm'");
      viewLlCczm = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvHyzm = finder.findRequiredViewAsType(source, R.id.iv_hyzm, "field 'mIvHyzm'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_hyzm, "field 'mLlHyzm' and method 'onMyClick'");
      target.mLlHyzm = finder.castView(view, R.id.ll_hyzm, "field 'mLlHyzm'");
      viewLlHyzm = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvHkb = finder.findRequiredViewAsType(source, R.id.iv_hkb, "field 'mIvHkb'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_hkb, "field 'mLlHkb' and method 'onMyClick'");
      target.mLlHkb = finder.castView(view, R.id.ll_hkb, "field 'mLlHkb'");
      viewLlHkb = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvXybg = finder.findRequiredViewAsType(source, R.id.iv_xybg, "field 'mIvXybg'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_xybg, "field 'mLlXybg' and method 'onMyClick'");
      target.mLlXybg = finder.castView(view, R.id.ll_xybg, "field 'mLlXybg'");
      viewLlXybg = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvJkxy = finder.findRequiredViewAsType(source, R.id.iv_jkxy, "field 'mIvJkxy'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_jkxy, "field 'mLlJkxy' and method 'onMyClick'");
      target.mLlJkxy = finder.castView(view, R.id.ll_jkxy, "field 'mLlJkxy'");
      viewLlJkxy = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      target.mIvQt = finder.findRequiredViewAsType(source, R.id.iv_qt, "field 'mIvQt'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_qt, "field 'mLlQt' and method 'onMyClick'");
      target.mLlQt = finder.castView(view, R.id.ll_qt, "field 'mLlQt'");
      viewLlQt = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      // The submit button has no paired image field, but it is bound and wired exactly like the
      // rows.
      view = finder.findRequiredView(source, R.id.bt_tijiao, "field 'mBtTijiao' and method 'onMyClick'");
      target.mBtTijiao = finder.castView(view, R.id.bt_tijiao, "field 'mBtTijiao'");
      viewBtTijiao = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyClick(v);
        }
      });
      // The root layout is bound last and gets no listener.
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields lets the views be collected with their layout even while the activity
      // object lives on; any code that reads these fields after unbind sees null.
      target.mToolbarTitle = null;
      target.mToolbarRight = null;
      target.mToolbarRightIv = null;
      target.mToolbar = null;
      target.mIvSqb = null;
      target.mLlSqb = null;
      target.mIvYhk = null;
      target.mLlYhk = null;
      target.mIvJsz = null;
      target.mLlJsz = null;
      target.mIvGrxxsqs = null;
      target.mLlGrxxsqs = null;
      target.mIvRlsbjt = null;
      target.mLlRlsbjt = null;
      target.mIvGrxxsqssqs = null;
      target.mLlGrxxsqssqs = null;
      target.mIvMsdcb = null;
      target.mLlMsdcb = null;
      target.mIvMqzp = null;
      target.mLlMqzp = null;
      target.mIvCljfyqrh = null;
      target.mLlCljfyqrh = null;
      target.mIvSrzm = null;
      target.mLlSrzm = null;
      target.mIvCczm = null;
      target.mLlCczm = null;
      target.mIvHyzm = null;
      target.mLlHyzm = null;
      target.mIvHkb = null;
      target.mLlHkb = null;
      target.mIvXybg = null;
      target.mLlXybg = null;
      target.mIvJkxy = null;
      target.mLlJkxy = null;
      target.mIvQt = null;
      target.mLlQt = null;
      target.mBtTijiao = null;
      target.mActivityMain = null;

      // Removing each listener breaks the path from the view back to the target through the
      // anonymous listener, so a view still held elsewhere no longer keeps the activity alive.
      viewLlSqb.setOnClickListener(null);
      viewLlSqb = null;
      viewLlYhk.setOnClickListener(null);
      viewLlYhk = null;
      viewLlJsz.setOnClickListener(null);
      viewLlJsz = null;
      viewLlGrxxsqs.setOnClickListener(null);
      viewLlGrxxsqs = null;
      viewLlRlsbjt.setOnClickListener(null);
      viewLlRlsbjt = null;
      viewLlGrxxsqssqs.setOnClickListener(null);
      viewLlGrxxsqssqs = null;
      viewLlMsdcb.setOnClickListener(null);
      viewLlMsdcb = null;
      viewLlMqzp.setOnClickListener(null);
      viewLlMqzp = null;
      viewLlCljfyqrh.setOnClickListener(null);
      viewLlCljfyqrh = null;
      viewLlSrzm.setOnClickListener(null);
      viewLlSrzm = null;
      viewLlCczm.setOnClickListener(null);
      viewLlCczm = null;
      viewLlHyzm.setOnClickListener(null);
      viewLlHyzm = null;
      viewLlHkb.setOnClickListener(null);
      viewLlHkb = null;
      viewLlXybg.setOnClickListener(null);
      viewLlXybg = null;
      viewLlJkxy.setOnClickListener(null);
      viewLlJkxy = null;
      viewLlQt.setOnClickListener(null);
      viewLlQt = null;
      viewBtTijiao.setOnClickListener(null);
      viewBtTijiao = null;

      // Cleared last; from here on this unbinder is spent.
      this.target = null;
    }
  }
}
