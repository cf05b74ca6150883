/*
 * Binds the activity's view fields and click handlers to a layout source, and releases them again.
 * bind only creates an InnerUnbinder. Its constructor looks up each required view by id and casts
 * it into the matching target field. For five clickable ids it also keeps the view and installs a
 * debouncing listener that forwards to target.onMyClick. unbind reverses all of this once: it
 * nulls every target field, removes the five listeners and drops the target, so a second call
 * throws IllegalStateException.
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
 * T may be any subclass of the activity, so a subclass instance gets the same field and click
 * bindings through this one binder.
 */
public class IntoCarLoanApplicationFourAddShowActivity$$ViewBinder<T extends IntoCarLoanApplicationFourAddShowActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups run inside the InnerUnbinder constructor. A missing or mistyped view
        // therefore fails during bind, not later when the field is first used.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends IntoCarLoanApplicationFourAddShowActivity> implements Unbinder {
        /**
         * Non-null from construction until unbind. unbind treats null here as the marker that
         * bindings were already cleared.
         */
        protected T target;

        /**
         * These views are kept only so unbind can remove their click listeners. They are the one
         * reference to each clickable view that the target's own fields do not cover.
         */
        private View rlGuanxiView;
        private View rlJtdzView;
        private View rlDwdzView;
        private View btQuedingView;
        private View btDeleteView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType both finds the id in source and checks its class. The quoted
            // text is only used in the error raised when the view is absent or of another type.
            target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
            target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
            target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
            target.mTvXingming = finder.findRequiredViewAsType(source, R.id.tv_xingming, "field 'mTvXingming'", TextView.class);
            target.mEtXingming = finder.findRequiredViewAsType(source, R.id.et_xingming, "field 'mEtXingming'", EditText.class);
            target.mRlXingming = finder.findRequiredViewAsType(source, R.id.rl_xingming, "field 'mRlXingming'", RelativeLayout.class);
            target.mTvGx = finder.findRequiredViewAsType(source, R.id.tv_gx, "field 'mTvGx'", TextView.class);
            target.mTvGuanxi = finder.findRequiredViewAsType(source, R.id.tv_guanxi, "field 'mTvGuanxi'", TextView.class);
            // Clickable ids use findRequiredView and castView separately because the same View is
            // needed twice: once for the typed field and once to attach the listener. The local
            // view is reused for each clickable id below.
            View view = finder.findRequiredView(source, R.id.rl_guanxi, "field 'mRlGuanxi' and method 'onMyClick'");
            target.mRlGuanxi = (RelativeLayout) finder.castView(view, R.id.rl_guanxi, "field 'mRlGuanxi'");
            rlGuanxiView = view;
            // The debouncing listener ignores further clicks until the main thread has re-enabled
            // it, so a fast double tap reaches onMyClick once. Every clickable id routes to that
            // same method, which switches on the view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // This captures the constructor parameter target, not this.target. The click
                    // would still reach the activity after unbind nulls the field, which is why
                    // unbind also removes the listeners.
                    target.onMyClick(p0);
                }
            });
            target.mTvShouji = finder.findRequiredViewAsType(source, R.id.tv_shouji, "field 'mTvShouji'", TextView.class);
            target.mEtShouji = finder.findRequiredViewAsType(source, R.id.et_shouji, "field 'mEtShouji'", EditText.class);
            target.mRlShouji = finder.findRequiredViewAsType(source, R.id.rl_shouji, "field 'mRlShouji'", RelativeLayout.class);
            target.mTvZuoji = finder.findRequiredViewAsType(source, R.id.tv_zuoji, "field 'mTvZuoji'", TextView.class);
            target.mEtZuoji = finder.findRequiredViewAsType(source, R.id.et_zuoji, "field 'mEtZuoji'", EditText.class);
            target.mRlZuoji = finder.findRequiredViewAsType(source, R.id.rl_zuoji, "field 'mRlZuoji'", RelativeLayout.class);
            target.mTvJt = finder.findRequiredViewAsType(source, R.id.tv_jt, "field 'mTvJt'", TextView.class);
            target.mTvJtdz = finder.findRequiredViewAsType(source, R.id.tv_jtdz, "field 'mTvJtdz'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_jtdz, "field 'mRlJtdz' and method 'onMyClick'");
            target.mRlJtdz = (RelativeLayout) finder.castView(view, R.id.rl_jtdz, "field 'mRlJtdz'");
            rlJtdzView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            target.mEtJtdz = finder.findRequiredViewAsType(source, R.id.et_jtdz, "field 'mEtJtdz'", EditText.class);
            target.mTvDwmc = finder.findRequiredViewAsType(source, R.id.tv_dwmc, "field 'mTvDwmc'", TextView.class);
            target.mEtDwmc = finder.findRequiredViewAsType(source, R.id.et_dwmc, "field 'mEtDwmc'", EditText.class);
            target.mRlDwmc = finder.findRequiredViewAsType(source, R.id.rl_dwmc, "field 'mRlDwmc'", RelativeLayout.class);
            target.mTvDw = finder.findRequiredViewAsType(source, R.id.tv_dw, "field 'mTvDw'", TextView.class);
            target.mTvDwdz = finder.findRequiredViewAsType(source, R.id.tv_dwdz, "field 'mTvDwdz'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_dwdz, "field 'mRlDwdz' and method 'onMyClick'");
            target.mRlDwdz = (RelativeLayout) finder.castView(view, R.id.rl_dwdz, "field 'mRlDwdz'");
            rlDwdzView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            target.mEtDwdz = finder.findRequiredViewAsType(source, R.id.et_dwdz, "field 'mEtDwdz'", EditText.class);
            view = finder.findRequiredView(source, R.id.bt_queding, "field 'mBtQueding' and method 'onMyClick'");
            target.mBtQueding = (Button) finder.castView(view, R.id.bt_queding, "field 'mBtQueding'");
            btQuedingView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
            target.toolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'toolbarRightIv'", ImageView.class);
            view = finder.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onMyClick'");
            target.btDelete = (Button) finder.castView(view, R.id.bt_delete, "field 'btDelete'");
            btDeleteView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind. The first call sets this.target to null at its end,
            // so any later call throws here before touching any field.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Every field assigned in the constructor is nulled, so the activity no longer holds
            // the views after unbinding.
            target.mToolbarTitle = null;
            target.mToolbarRight = null;
            target.mToolbar = null;
            target.mTvXingming = null;
            target.mEtXingming = null;
            target.mRlXingming = null;
            target.mTvGx = null;
            target.mTvGuanxi = null;
            target.mRlGuanxi = null;
            target.mTvShouji = null;
            target.mEtShouji = null;
            target.mRlShouji = null;
            target.mTvZuoji = null;
            target.mEtZuoji = null;
            target.mRlZuoji = null;
            target.mTvJt = null;
            target.mTvJtdz = null;
            target.mRlJtdz = null;
            target.mEtJtdz = null;
            target.mTvDwmc = null;
            target.mEtDwmc = null;
            target.mRlDwmc = null;
            target.mTvDw = null;
            target.mTvDwdz = null;
            target.mRlDwdz = null;
            target.mEtDwdz = null;
            target.mBtQueding = null;
            target.mActivityMain = null;
            target.toolbarRightIv = null;
            target.btDelete = null;

            // Each listener captures the target, so leaving it installed would keep the activity
            // reachable from the view even after the fields are cleared.
            rlGuanxiView.setOnClickListener(null);
            rlGuanxiView = null;
            rlJtdzView.setOnClickListener(null);
            rlJtdzView = null;
            rlDwdzView.setOnClickListener(null);
            rlDwdzView = null;
            btQuedingView.setOnClickListener(null);
            btQuedingView = null;
            btDeleteView.setOnClickListener(null);
            btDeleteView = null;

            // Cleared last, after all field and listener work, so the guard above only trips once
            // a full unbind has run.
            this.target = null;
        }
    }
}
