/*
 * Wires the car-loan calculator screen's views into the activity's fields, sends taps on four
 * picker rows and the calculate button to onMyClick, and undoes all of this on unbind. bind only
 * builds an InnerUnbinder; its constructor looks up each view by id through the Finder and stores
 * it on the target. The five clickable views are also kept in private fields so that unbind can
 * remove their listeners. unbind may run only once, because a second call finds target null and
 * throws.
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
import com.obnorex.carloan.widget.MyEditText;

/**
 * ButterKnife's binder for the activity. It holds no state, so each bind call produces an
 * independent InnerUnbinder.
 */
public class CarLoansToCalculateActivity$$ViewBinder<T extends CarLoansToCalculateActivity>
        implements ViewBinder<T> {
    /**
     * All lookups and listener wiring happen when the InnerUnbinder is constructed. The returned
     * object is the only handle for reversing them.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Owns the bound target and the five views that carry click listeners, for the length of one
     * binding.
     */
    protected static class InnerUnbinder<T extends CarLoansToCalculateActivity>
            implements Unbinder {
        /**
         * Set to null by unbind, and that null is how a repeated unbind is detected.
         */
        protected T target;

        /**
         * Holds the same view as target.mRlCplx, but is kept here so the listener can still be
         * detached after the target's fields are nulled. The next four fields do the same for the
         * other clickable views.
         */
        private View rlCplxView;

        private View rlCdmcView;

        private View rlQixianView;

        private View rlPpcxView;

        private View btKsjsView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails if the id is absent from the source or the view is not
            // of the given class. The quoted text names the field in that failure message.
            target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
            target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
            target.mTvLx = finder.findRequiredViewAsType(source, R.id.tv_lx, "field 'mTvLx'", TextView.class);
            target.mTvCplx = finder.findRequiredViewAsType(source, R.id.tv_cplx, "field 'mTvCplx'", TextView.class);
            // The clickable views are found and cast in two separate steps because one view object
            // serves both the field and the listener. The description therefore names both the
            // field and the method.
            View view = finder.findRequiredView(source, R.id.rl_cplx, "field 'mRlCplx' and method 'onMyClick'");
            target.mRlCplx = (RelativeLayout) finder.castView(view, R.id.rl_cplx, "field 'mRlCplx'");
            rlCplxView = view;
            // Each debounced listener hands the tapped view to onMyClick, which tells the five
            // sources apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onMyClick(view);
                }
            });
            target.mTvMc = finder.findRequiredViewAsType(source, R.id.tv_mc, "field 'mTvMc'", TextView.class);
            target.mTvCdmc = finder.findRequiredViewAsType(source, R.id.tv_cdmc, "field 'mTvCdmc'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_cdmc, "field 'mRlCdmc' and method 'onMyClick'");
            target.mRlCdmc = (RelativeLayout) finder.castView(view, R.id.rl_cdmc, "field 'mRlCdmc'");
            rlCdmcView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onMyClick(view);
                }
            });
            target.mTvQx = finder.findRequiredViewAsType(source, R.id.tv_qx, "field 'mTvQx'", TextView.class);
            target.mTvQixian = finder.findRequiredViewAsType(source, R.id.tv_qixian, "field 'mTvQixian'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_qixian, "field 'mRlQixian' and method 'onMyClick'");
            target.mRlQixian = (RelativeLayout) finder.castView(view, R.id.rl_qixian, "field 'mRlQixian'");
            rlQixianView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onMyClick(view);
                }
            });
            target.mTvCx = finder.findRequiredViewAsType(source, R.id.tv_cx, "field 'mTvCx'", TextView.class);
            target.mTvPpcx = finder.findRequiredViewAsType(source, R.id.tv_ppcx, "field 'mTvPpcx'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_ppcx, "field 'mRlPpcx' and method 'onMyClick'");
            target.mRlPpcx = (RelativeLayout) finder.castView(view, R.id.rl_ppcx, "field 'mRlPpcx'");
            rlPpcxView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onMyClick(view);
                }
            });
            target.mEtZdsfbl = finder.findRequiredViewAsType(source, R.id.et_zdsfbl, "field 'mEtZdsfbl'", EditText.class);
            target.mEtHkfs = finder.findRequiredViewAsType(source, R.id.et_hkfs, "field 'mEtHkfs'", EditText.class);
            // The price, ratio and loan inputs are bound as MyEditText rather than EditText so the
            // activity can call clearTextChangedListeners on them.
            target.mEtCjj = finder.findRequiredViewAsType(source, R.id.et_cjj, "field 'mEtCjj'", MyEditText.class);
            target.mTvBl = finder.findRequiredViewAsType(source, R.id.tv_bl, "field 'mTvBl'", TextView.class);
            target.mEtSfbl = finder.findRequiredViewAsType(source, R.id.et_sfbl, "field 'mEtSfbl'", MyEditText.class);
            target.mRlSfbl = finder.findRequiredViewAsType(source, R.id.rl_sfbl, "field 'mRlSfbl'", RelativeLayout.class);
            target.mEtJk = finder.findRequiredViewAsType(source, R.id.et_jk, "field 'mEtJk'", MyEditText.class);
            target.mRlJk = finder.findRequiredViewAsType(source, R.id.rl_jk, "field 'mRlJk'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.bt_ksjs, "field 'mBtKsjs' and method 'onMyClick'");
            target.mBtKsjs = (Button) finder.castView(view, R.id.bt_ksjs, "field 'mBtKsjs'");
            btKsjsView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onMyClick(view);
                }
            });
            target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
            target.toolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
            target.toolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'toolbarRightIv'", ImageView.class);
            target.tvCl = finder.findRequiredViewAsType(source, R.id.tv_cl, "field 'tvCl'", TextView.class);
            target.etClpp = finder.findRequiredViewAsType(source, R.id.et_clpp, "field 'etClpp'", EditText.class);
            target.rlClpp = finder.findRequiredViewAsType(source, R.id.rl_clpp, "field 'rlClpp'", RelativeLayout.class);
            target.tvXh = finder.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
            target.etClxh = finder.findRequiredViewAsType(source, R.id.et_clxh, "field 'etClxh'", EditText.class);
            target.rlClxh = finder.findRequiredViewAsType(source, R.id.rl_clxh, "field 'rlClxh'", RelativeLayout.class);
            target.llPpcx = finder.findRequiredViewAsType(source, R.id.ll_ppcx, "field 'llPpcx'", LinearLayout.class);
            target.textView3 = finder.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
            // This field is declared as a plain View, so the untyped lookup needs no cast.
            target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
            target.tvSfje = finder.findRequiredViewAsType(source, R.id.tv_sfje, "field 'tvSfje'", TextView.class);
            target.tvJiekuan = finder.findRequiredViewAsType(source, R.id.tv_jiekuan, "field 'tvJiekuan'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind, which would otherwise null the fields again and
            // dereference the listener views after they were cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling every bound field drops the activity's references to its view hierarchy.
            target.mToolbarTitle = null;
            target.mToolbar = null;
            target.mTvLx = null;
            target.mTvCplx = null;
            target.mRlCplx = null;
            target.mTvMc = null;
            target.mTvCdmc = null;
            target.mRlCdmc = null;
            target.mTvQx = null;
            target.mTvQixian = null;
            target.mRlQixian = null;
            target.mTvCx = null;
            target.mTvPpcx = null;
            target.mRlPpcx = null;
            target.mEtZdsfbl = null;
            target.mEtHkfs = null;
            target.mEtCjj = null;
            target.mTvBl = null;
            target.mEtSfbl = null;
            target.mRlSfbl = null;
            target.mEtJk = null;
            target.mRlJk = null;
            target.mBtKsjs = null;
            target.mActivityMain = null;
            target.toolbarRight = null;
            target.toolbarRightIv = null;
            target.tvCl = null;
            target.etClpp = null;
            target.rlClpp = null;
            target.tvXh = null;
            target.etClxh = null;
            target.rlClxh = null;
            target.llPpcx = null;
            target.textView3 = null;
            target.view = null;
            target.tvSfje = null;
            target.tvJiekuan = null;

            // Runs after the target fields are cleared, which is why the five views were kept
            // separately. Each listener is removed before its reference is dropped.
            rlCplxView.setOnClickListener(null);
            rlCplxView = null;
            rlCdmcView.setOnClickListener(null);
            rlCdmcView = null;
            rlQixianView.setOnClickListener(null);
            rlQixianView = null;
            rlPpcxView.setOnClickListener(null);
            rlPpcxView = null;
            btKsjsView.setOnClickListener(null);
            btKsjsView = null;

            // Marks this binding as cleared for the guard above.
            this.target = null;
        }
    }
}
