/*
 * Binds the car-loan document-upload activity's views and click handling to one activity instance.
 * For each of sixteen document rows, the constructor looks up an image view and a clickable row
 * inside `source`, stores both into the activity's package-visible fields, and routes clicks on
 * the row to `target.onMyClick`. The submit button is wired the same way, and the toolbar views
 * and root layout are stored with no listener. The returned `InnerUnbinder` keeps each clickable
 * view so that `unbind` can detach the listeners and null every field. `unbind` works once per
 * binding, and a second call throws.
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
 * Entry point: `bind` does no lookups itself, so the `Unbinder` it returns is the only handle for
 * undoing the binding later.
 */
public class IntoCarLoanApplicationEightShowActivity$$ViewBinder<T extends IntoCarLoanApplicationEightShowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run inside the constructor, so a missing required view makes `Finder` throw
    // during this call rather than leaving a field null.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IntoCarLoanApplicationEightShowActivity> implements Unbinder {
    /**
     * Stays non-null from construction until `unbind`, and a null value is what marks the bindings
     * as already cleared.
     */
    protected T target;

    /**
     * Each `view…` field holds one view that received a click listener, so `unbind` can remove
     * exactly those listeners. They are assigned only in the constructor and must be non-null when
     * `unbind` runs.
     */
    private View view2131624256;

    private View view2131624258;

    private View view2131624260;

    private View view2131624262;

    private View view2131624264;

    private View view2131624266;

    private View view2131624268;

    private View view2131624270;

    private View view2131624272;

    private View view2131624274;

    private View view2131624276;

    private View view2131624278;

    private View view2131624280;

    private View view2131624282;

    private View view2131624284;

    private View view2131624286;

    /**
     * Holds the submit button, the only clickable view here that is not a document row.
     */
    private View view2131624112;

    /**
     * For every row the steps run in a fixed order: bind the image, find the row once, cast and
     * store it, remember it in its `view…` field, then attach the listener. Reordering the last
     * two would leave a listener that `unbind` cannot reach.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The toolbar views are bound by type only and get no listeners, so they need no matching
      // `view…` field.
      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
      target.mToolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv'", ImageView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mIvSqb = finder.findRequiredViewAsType(source, R.id.iv_sqb, "field 'mIvSqb'", ImageView.class);
      // The description string names both the field and the method, and `Finder` uses it in its
      // error if the view is absent. The same `View` object is then cast to the field's declared
      // type.
      View view = finder.findRequiredView(source, R.id.ll_sqb, "field 'mLlSqb' and method 'onMyClick'");
      target.mLlSqb = finder.castView(view, R.id.ll_sqb, "field 'mLlSqb'");
      view2131624256 = view;
      // `DebouncingOnClickListener` suppresses clicks that arrive in quick succession, so a double
      // tap calls `onMyClick` once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every row shares one handler, and the activity tells them apart by the clicked view's
          // id.
          target.onMyClick(p0);
        }
      });
      target.mIvYhk = finder.findRequiredViewAsType(source, R.id.iv_yhk, "field 'mIvYhk'", ImageView.class);
      // Reusing the local `view` is safe because the previous row's view was already copied into
      // its own field.
      view = finder.findRequiredView(source, R.id.ll_yhk, "field 'mLlYhk' and method 'onMyClick'");
      target.mLlYhk = finder.castView(view, R.id.ll_yhk, "field 'mLlYhk'");
      view2131624258 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvJsz = finder.findRequiredViewAsType(source, R.id.iv_jsz, "field 'mIvJsz'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_jsz, "field 'mLlJsz' and method 'onMyClick'");
      target.mLlJsz = finder.castView(view, R.id.ll_jsz, "field 'mLlJsz'");
      view2131624260 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvGrxxsqs = finder.findRequiredViewAsType(source, R.id.iv_grxxsqs, "field 'mIvGrxxsqs'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_grxxsqs, "field 'mLlGrxxsqs' and method 'onMyClick'");
      target.mLlGrxxsqs = finder.castView(view, R.id.ll_grxxsqs, "field 'mLlGrxxsqs'");
      view2131624262 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvRlsbjt = finder.findRequiredViewAsType(source, R.id.iv_rlsbjt, "field 'mIvRlsbjt'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_rlsbjt, "field 'mLlRlsbjt' and method 'onMyClick'");
      target.mLlRlsbjt = finder.castView(view, R.id.ll_rlsbjt, "field 'mLlRlsbjt'");
      view2131624264 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvGrxxsqssqs = finder.findRequiredViewAsType(source, R.id.iv_grxxsqssqs, "field 'mIvGrxxsqssqs'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_grxxsqssqs, "field 'mLlGrxxsqssqs' and method 'onMyClick'");
      target.mLlGrxxsqssqs = finder.castView(view, R.id.ll_grxxsqssqs, "field 'mLlGrxxsqssqs'");
      view2131624266 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvMsdcb = finder.findRequiredViewAsType(source, R.id.iv_msdcb, "field 'mIvMsdcb'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_msdcb, "field 'mLlMsdcb' and method 'onMyClick'");
      target.mLlMsdcb = finder.castView(view, R.id.ll_msdcb, "field 'mLlMsdcb'");
      view2131624268 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvMqzp = finder.findRequiredViewAsType(source, R.id.iv_mqzp, "field 'mIvMqzp'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_mqzp, "field 'mLlMqzp' and method 'onMyClick'");
      target.mLlMqzp = finder.castView(view, R.id.ll_mqzp, "field 'mLlMqzp'");
      view2131624270 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvCljfyqrh = finder.findRequiredViewAsType(source, R.id.iv_cljfyqrh, "field 'mIvCljfyqrh'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_cljfyqrh, "field 'mLlCljfyqrh' and method 'onMyClick'");
      target.mLlCljfyqrh = finder.castView(view, R.id.ll_cljfyqrh, "field 'mLlCljfyqrh'");
      view2131624272 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvSrzm = finder.findRequiredViewAsType(source, R.id.iv_srzm, "field 'mIvSrzm'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_srzm, "field 'mLlSrzm' and method 'onMyClick'");
      target.mLlSrzm = finder.castView(view, R.id.ll_srzm, "field 'mLlSrzm'");
      view2131624274 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvCczm = finder.findRequiredViewAsType(source, R.id.iv_cczm, "field 'mIvCczm'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_cczm, "field 'mLlCczm' and method 'onMyClick'");
      target.mLlCczm = finder.castView(view, R.id.ll_cczm, "field 'mLlCczm'");
      view2131624276 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvHyzm = finder.findRequiredViewAsType(source, R.id.iv_hyzm, "field 'mIvHyzm'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_hyzm, "field 'mLlHyzm' and method 'onMyClick'");
      target.mLlHyzm = finder.castView(view, R.id.ll_hyzm, "field 'mLlHyzm'");
      view2131624278 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvHkb = finder.findRequiredViewAsType(source, R.id.iv_hkb, "field 'mIvHkb'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_hkb, "field 'mLlHkb' and method 'onMyClick'");
      target.mLlHkb = finder.castView(view, R.id.ll_hkb, "field 'mLlHkb'");
      view2131624280 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvXybg = finder.findRequiredViewAsType(source, R.id.iv_xybg, "field 'mIvXybg'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_xybg, "field 'mLlXybg' and method 'onMyClick'");
      target.mLlXybg = finder.castView(view, R.id.ll_xybg, "field 'mLlXybg'");
      view2131624282 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvJkxy = finder.findRequiredViewAsType(source, R.id.iv_jkxy, "field 'mIvJkxy'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_jkxy, "field 'mLlJkxy' and method 'onMyClick'");
      target.mLlJkxy = finder.castView(view, R.id.ll_jkxy, "field 'mLlJkxy'");
      view2131624284 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvQt = finder.findRequiredViewAsType(source, R.id.iv_qt, "field 'mIvQt'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_qt, "field 'mLlQt' and method 'onMyClick'");
      target.mLlQt = finder.castView(view, R.id.ll_qt, "field 'mLlQt'");
      view2131624286 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      // The submit button has no companion image view, so only the button itself is bound here.
      view = finder.findRequiredView(source, R.id.bt_tijiao, "field 'mBtTijiao' and method 'onMyClick'");
      target.mBtTijiao = finder.castView(view, R.id.bt_tijiao, "field 'mBtTijiao'");
      view2131624112 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      // The root layout is bound last and is never given a listener.
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // Copied to a local so the fields below can be cleared while `this.target` is still set; it
      // is nulled only at the end.
      T target = this.target;
      // Guards against a second call. Without it, the loop below would dereference `view…` fields
      // that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity's fields lets the views be released even if the activity object
      // outlives its layout.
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

      // Listeners are removed before each field is dropped. Every listener is an inner class that
      // captured `target`, so leaving them attached would keep the activity reachable through its
      // views.
      view2131624256.setOnClickListener(null);
      view2131624256 = null;
      view2131624258.setOnClickListener(null);
      view2131624258 = null;
      view2131624260.setOnClickListener(null);
      view2131624260 = null;
      view2131624262.setOnClickListener(null);
      view2131624262 = null;
      view2131624264.setOnClickListener(null);
      view2131624264 = null;
      view2131624266.setOnClickListener(null);
      view2131624266 = null;
      view2131624268.setOnClickListener(null);
      view2131624268 = null;
      view2131624270.setOnClickListener(null);
      view2131624270 = null;
      view2131624272.setOnClickListener(null);
      view2131624272 = null;
      view2131624274.setOnClickListener(null);
      view2131624274 = null;
      view2131624276.setOnClickListener(null);
      view2131624276 = null;
      view2131624278.setOnClickListener(null);
      view2131624278 = null;
      view2131624280.setOnClickListener(null);
      view2131624280 = null;
      view2131624282.setOnClickListener(null);
      view2131624282 = null;
      view2131624284.setOnClickListener(null);
      view2131624284 = null;
      view2131624286.setOnClickListener(null);
      view2131624286 = null;
      view2131624112.setOnClickListener(null);
      view2131624112 = null;

      // Cleared last, which arms the check at the start of `unbind` for any later call.
      this.target = null;
    }
  }
}
