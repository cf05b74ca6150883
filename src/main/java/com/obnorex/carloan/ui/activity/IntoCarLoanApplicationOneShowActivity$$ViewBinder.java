/*
 * Wires a car-loan application screen's layout views into the activity's fields and routes clicks
 * on its selectable rows and buttons to the activity's onMyClick. Binding happens in one pass
 * inside InnerUnbinder's constructor: each required view is looked up by id and stored on the
 * target, and the clickable ones also get a debouncing listener. The views that carry listeners
 * are kept in private fields so unbind can detach them later. unbind must come after bind and may
 * run only once; it nulls every target field, clears every listener and then drops the target.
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
 * The type bound ties this binder to IntoCarLoanApplicationOneShowActivity and its subclasses,
 * because the constructor writes that activity's package-private fields directly.
 */
public class IntoCarLoanApplicationOneShowActivity$$ViewBinder<T extends IntoCarLoanApplicationOneShowActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All lookups and listener wiring happen in the InnerUnbinder constructor, so every
        // binding is complete by the time this returns. The returned object is the only handle
        // that can undo them.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound activity and the views that received click listeners. It is the single owner
     * of those listeners for the life of the binding.
     */
    protected static class InnerUnbinder<T extends IntoCarLoanApplicationOneShowActivity> implements Unbinder {
        /**
         * Non-null from construction until unbind finishes; unbind uses it as the guard against
         * being called twice.
         */
        protected T target;

        /**
         * Kept separately from the target's fields so unbind can clear listeners after the target
         * fields have already been nulled.
         */
        private View rlCplxView;
        private View rlCdmcView;
        private View rlQixianView;
        private View rlPpcxView;
        private View llZhidaoView;
        private View llBzhidaoView;
        private View llWuView;
        private View llYouView;
        private View rlGcytView;
        private View rlYwgtjkrView;
        private View btNextView;
        private View rlClysView;
        private View btSybView;

        /**
         * Each findRequired call fails with an exception naming the description string when the id
         * is absent from the source. A layout missing any one of these ids therefore aborts
         * binding partway, leaving earlier fields set and later ones unset.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The quoted description is used only for the error message when the lookup fails. It
            // does not affect which view is found.
            target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
            target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
            target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
            target.mTvLx = finder.findRequiredViewAsType(source, R.id.tv_lx, "field 'mTvLx'", TextView.class);
            target.mTvCplx = finder.findRequiredViewAsType(source, R.id.tv_cplx, "field 'mTvCplx'", TextView.class);
            // Clickable views are fetched untyped first because the same instance is needed three
            // times: cast into the field, remembered for unbind, and given a listener.
            View view = finder.findRequiredView(source, R.id.rl_cplx, "field 'mRlCplx' and method 'onMyClick'");
            // castView casts to the field's declared type, here RelativeLayout. A layout that
            // declares a different view class under this id fails at this point.
            target.mRlCplx = finder.castView(view, R.id.rl_cplx, "field 'mRlCplx'");
            rlCplxView = view;
            // DebouncingOnClickListener shares one enabled flag across all such listeners. A
            // second click that lands before the first one's re-enable is posted is dropped, on
            // this view or any other bound one.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Every clickable row and button funnels into the same onMyClick, which tells
                    // the source apart by view id. Adding a clickable view therefore needs both a
                    // listener here and a case there.
                    target.onMyClick(p0);
                }
            });
            target.mTvMc = finder.findRequiredViewAsType(source, R.id.tv_mc, "field 'mTvMc'", TextView.class);
            target.mTvCdmc = finder.findRequiredViewAsType(source, R.id.tv_cdmc, "field 'mTvCdmc'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_cdmc, "field 'mRlCdmc' and method 'onMyClick'");
            target.mRlCdmc = finder.castView(view, R.id.rl_cdmc, "field 'mRlCdmc'");
            rlCdmcView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            target.mTvQx = finder.findRequiredViewAsType(source, R.id.tv_qx, "field 'mTvQx'", TextView.class);
            target.mTvQixian = finder.findRequiredViewAsType(source, R.id.tv_qixian, "field 'mTvQixian'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_qixian, "field 'mRlQixian' and method 'onMyClick'");
            target.mRlQixian = finder.castView(view, R.id.rl_qixian, "field 'mRlQixian'");
            rlQixianView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            target.mTvCx = finder.findRequiredViewAsType(source, R.id.tv_cx, "field 'mTvCx'", TextView.class);
            target.mTvPpcx = finder.findRequiredViewAsType(source, R.id.tv_ppcx, "field 'mTvPpcx'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_ppcx, "field 'mRlPpcx' and method 'onMyClick'");
            target.mRlPpcx = finder.castView(view, R.id.rl_ppcx, "field 'mRlPpcx'");
            rlPpcxView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            // The price, loan and ratio inputs are bound as MyEditText because the activity calls
            // clearTextChangedListeners on them, which plain EditText does not offer.
            target.mEtCjj = finder.findRequiredViewAsType(source, R.id.et_cjj, "field 'mEtCjj'", MyEditText.class);
            target.mTvJiekuan = finder.findRequiredViewAsType(source, R.id.tv_jiekuan, "field 'mTvJiekuan'", TextView.class);
            target.mEtJk = finder.findRequiredViewAsType(source, R.id.et_jk, "field 'mEtJk'", MyEditText.class);
            target.mRlJk = finder.findRequiredViewAsType(source, R.id.rl_jk, "field 'mRlJk'", RelativeLayout.class);
            target.mTvBl = finder.findRequiredViewAsType(source, R.id.tv_bl, "field 'mTvBl'", TextView.class);
            target.mEtSfbl = finder.findRequiredViewAsType(source, R.id.et_sfbl, "field 'mEtSfbl'", MyEditText.class);
            target.mRlSfbl = finder.findRequiredViewAsType(source, R.id.rl_sfbl, "field 'mRlSfbl'", RelativeLayout.class);
            target.mTvKj = finder.findRequiredViewAsType(source, R.id.tv_kj, "field 'mTvKj'", TextView.class);
            target.mEtKjsyhk = finder.findRequiredViewAsType(source, R.id.et_kjsyhk, "field 'mEtKjsyhk'", EditText.class);
            target.mRlKjsyhk = finder.findRequiredViewAsType(source, R.id.rl_kjsyhk, "field 'mRlKjsyhk'", RelativeLayout.class);
            target.mTvJrsfzdjk = finder.findRequiredViewAsType(source, R.id.tv_jrsfzdjk, "field 'mTvJrsfzdjk'", TextView.class);
            // The four option rows (zhidao, bzhidao, wu, you) get click routing here, while their
            // ImageView indicators are bound separately further down.
            view = finder.findRequiredView(source, R.id.ll_zhidao, "field 'mLlZhidao' and method 'onMyClick'");
            target.mLlZhidao = finder.castView(view, R.id.ll_zhidao, "field 'mLlZhidao'");
            llZhidaoView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_bzhidao, "field 'mLlBzhidao' and method 'onMyClick'");
            target.mLlBzhidao = finder.castView(view, R.id.ll_bzhidao, "field 'mLlBzhidao'");
            llBzhidaoView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_wu, "field 'mLlWu' and method 'onMyClick'");
            target.mLlWu = finder.castView(view, R.id.ll_wu, "field 'mLlWu'");
            llWuView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_you, "field 'mLlYou' and method 'onMyClick'");
            target.mLlYou = finder.castView(view, R.id.ll_you, "field 'mLlYou'");
            llYouView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            target.mTvGc = finder.findRequiredViewAsType(source, R.id.tv_gc, "field 'mTvGc'", TextView.class);
            // The et_gcyt view is bound as a TextView, so the layout must declare a TextView or a
            // subclass of it under this id.
            target.mEtGcyt = finder.findRequiredViewAsType(source, R.id.et_gcyt, "field 'mEtGcyt'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_gcyt, "field 'mRlGcyt' and method 'onMyClick'");
            target.mRlGcyt = finder.castView(view, R.id.rl_gcyt, "field 'mRlGcyt'");
            rlGcytView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            target.mTvHzsbh = finder.findRequiredViewAsType(source, R.id.tv_hzsbh, "field 'mTvHzsbh'", TextView.class);
            target.mLlHzsbh = finder.findRequiredViewAsType(source, R.id.ll_hzsbh, "field 'mLlHzsbh'", LinearLayout.class);
            target.mTvHzsmc = finder.findRequiredViewAsType(source, R.id.tv_hzsmc, "field 'mTvHzsmc'", TextView.class);
            target.mLlHzsmc = finder.findRequiredViewAsType(source, R.id.ll_hzsmc, "field 'mLlHzsmc'", LinearLayout.class);
            target.mTvKhxm = finder.findRequiredViewAsType(source, R.id.tv_khxm, "field 'mTvKhxm'", TextView.class);
            target.mLlKhxm = finder.findRequiredViewAsType(source, R.id.ll_khxm, "field 'mLlKhxm'", LinearLayout.class);
            target.mTvLxfs = finder.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'mTvLxfs'", TextView.class);
            target.mLlLxfs = finder.findRequiredViewAsType(source, R.id.ll_lxfs, "field 'mLlLxfs'", LinearLayout.class);
            target.mTvHzsszd = finder.findRequiredViewAsType(source, R.id.tv_hzsszd, "field 'mTvHzsszd'", TextView.class);
            target.mLlHzsszd = finder.findRequiredViewAsType(source, R.id.ll_hzsszd, "field 'mLlHzsszd'", LinearLayout.class);
            // The next-page button is bound both as a field and as a click source. onMyClick's
            // bt_next case starts the follow-up screen from this click.
            view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onMyClick'");
            target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
            btNextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            // The root LinearLayout is bound by its id activity_main. Any other screen whose
            // layout reuses that id binds its own copy through its own binder.
            target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
            target.mToolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv'", ImageView.class);
            target.mIvZhidao = finder.findRequiredViewAsType(source, R.id.iv_zhidao, "field 'mIvZhidao'", ImageView.class);
            target.mIvBzhidao = finder.findRequiredViewAsType(source, R.id.iv_bzhidao, "field 'mIvBzhidao'", ImageView.class);
            target.mIvWu = finder.findRequiredViewAsType(source, R.id.iv_wu, "field 'mIvWu'", ImageView.class);
            target.mIvYou = finder.findRequiredViewAsType(source, R.id.iv_you, "field 'mIvYou'", ImageView.class);
            // tv_gcyt is bound as an EditText, the reverse of et_gcyt above, so the view classes
            // in the layout must match these crossed types.
            target.mTvGcyt = finder.findRequiredViewAsType(source, R.id.tv_gcyt, "field 'mTvGcyt'", EditText.class);
            target.mTvYwgtjkr = finder.findRequiredViewAsType(source, R.id.tv_ywgtjkr, "field 'mTvYwgtjkr'", TextView.class);
            target.mTvGtjkr = finder.findRequiredViewAsType(source, R.id.tv_gtjkr, "field 'mTvGtjkr'", TextView.class);
            // This row is bound like the others, but the activity shows or hides it at runtime.
            // Binding does not depend on its visibility.
            view = finder.findRequiredView(source, R.id.rl_ywgtjkr, "field 'mRlYwgtjkr' and method 'onMyClick'");
            target.mRlYwgtjkr = finder.castView(view, R.id.rl_ywgtjkr, "field 'mRlYwgtjkr'");
            rlYwgtjkrView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            target.mEtVin = finder.findRequiredViewAsType(source, R.id.et_vin, "field 'mEtVin'", EditText.class);
            target.mLlVin = finder.findRequiredViewAsType(source, R.id.ll_vin, "field 'mLlVin'", LinearLayout.class);
            target.tvYs = finder.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
            target.tvClys = finder.findRequiredViewAsType(source, R.id.tv_clys, "field 'tvClys'", TextView.class);
            // This field and the ones that follow use names without the m prefix. They are
            // assigned exactly like the rest, so the prefix carries no meaning here.
            view = finder.findRequiredView(source, R.id.rl_clys, "field 'rlClys' and method 'onMyClick'");
            target.rlClys = finder.castView(view, R.id.rl_clys, "field 'rlClys'");
            rlClysView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
            target.tvCl = finder.findRequiredViewAsType(source, R.id.tv_cl, "field 'tvCl'", TextView.class);
            target.etClpp = finder.findRequiredViewAsType(source, R.id.et_clpp, "field 'etClpp'", EditText.class);
            target.rlClpp = finder.findRequiredViewAsType(source, R.id.rl_clpp, "field 'rlClpp'", RelativeLayout.class);
            target.tvXh = finder.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
            target.etClxh = finder.findRequiredViewAsType(source, R.id.et_clxh, "field 'etClxh'", EditText.class);
            target.rlClxh = finder.findRequiredViewAsType(source, R.id.rl_clxh, "field 'rlClxh'", RelativeLayout.class);
            target.llPpcx = finder.findRequiredViewAsType(source, R.id.ll_ppcx, "field 'llPpcx'", LinearLayout.class);
            target.tvCjj = finder.findRequiredViewAsType(source, R.id.tv_cjj, "field 'tvCjj'", TextView.class);
            target.tvSfk = finder.findRequiredViewAsType(source, R.id.tv_sfk, "field 'tvSfk'", TextView.class);
            target.tvSfje = finder.findRequiredViewAsType(source, R.id.tv_sfje, "field 'tvSfje'", TextView.class);
            // The previous-page button goes through the same debounced listener. A rapid tap on it
            // and on bt_next together registers only the first.
            view = finder.findRequiredView(source, R.id.bt_syb, "field 'btSyb' and method 'onMyClick'");
            target.btSyb = finder.castView(view, R.id.bt_syb, "field 'btSyb'");
            btSybView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMyClick(p0);
                }
            });
        }

        /**
         * Undoes everything the constructor set up, in three stages: the target's fields, then the
         * listeners, then the stored target.
         */
        @Override
        public void unbind() {
            T target = this.target;
            // The stored target doubles as the already-unbound marker, so a second call fails fast
            // instead of dereferencing views that were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            // Nulling every bound field drops the activity's references to its view tree. Any
            // activity code that runs after this and touches these fields gets a
            // NullPointerException.
            target.mToolbarTitle = null;
            target.mToolbarRight = null;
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
            target.mEtCjj = null;
            target.mTvJiekuan = null;
            target.mEtJk = null;
            target.mRlJk = null;
            target.mTvBl = null;
            target.mEtSfbl = null;
            target.mRlSfbl = null;
            target.mTvKj = null;
            target.mEtKjsyhk = null;
            target.mRlKjsyhk = null;
            target.mTvJrsfzdjk = null;
            target.mLlZhidao = null;
            target.mLlBzhidao = null;
            target.mLlWu = null;
            target.mLlYou = null;
            target.mTvGc = null;
            target.mEtGcyt = null;
            target.mRlGcyt = null;
            target.mTvHzsbh = null;
            target.mLlHzsbh = null;
            target.mTvHzsmc = null;
            target.mLlHzsmc = null;
            target.mTvKhxm = null;
            target.mLlKhxm = null;
            target.mTvLxfs = null;
            target.mLlLxfs = null;
            target.mTvHzsszd = null;
            target.mLlHzsszd = null;
            target.mBtNext = null;
            target.mActivityMain = null;
            target.mToolbarRightIv = null;
            target.mIvZhidao = null;
            target.mIvBzhidao = null;
            target.mIvWu = null;
            target.mIvYou = null;
            target.mTvGcyt = null;
            target.mTvYwgtjkr = null;
            target.mTvGtjkr = null;
            target.mRlYwgtjkr = null;
            target.mEtVin = null;
            target.mLlVin = null;
            target.tvYs = null;
            target.tvClys = null;
            target.rlClys = null;
            target.tvCl = null;
            target.etClpp = null;
            target.rlClpp = null;
            target.tvXh = null;
            target.etClxh = null;
            target.rlClxh = null;
            target.llPpcx = null;
            target.tvCjj = null;
            target.tvSfk = null;
            target.tvSfje = null;
            target.btSyb = null;

            // Listeners are removed through the views this unbinder saved, not through target
            // fields that are already null. This breaks the link from each view back to the
            // activity through the anonymous listener.
            rlCplxView.setOnClickListener(null);
            rlCplxView = null;
            rlCdmcView.setOnClickListener(null);
            rlCdmcView = null;
            rlQixianView.setOnClickListener(null);
            rlQixianView = null;
            rlPpcxView.setOnClickListener(null);
            rlPpcxView = null;
            llZhidaoView.setOnClickListener(null);
            llZhidaoView = null;
            llBzhidaoView.setOnClickListener(null);
            llBzhidaoView = null;
            llWuView.setOnClickListener(null);
            llWuView = null;
            llYouView.setOnClickListener(null);
            llYouView = null;
            rlGcytView.setOnClickListener(null);
            rlGcytView = null;
            btNextView.setOnClickListener(null);
            btNextView = null;
            rlYwgtjkrView.setOnClickListener(null);
            rlYwgtjkrView = null;
            rlClysView.setOnClickListener(null);
            rlClysView = null;
            btSybView.setOnClickListener(null);
            btSybView = null;

            // Cleared last, so if an earlier step throws, the guard still holds the target and a
            // retry is not mistaken for a double unbind.
            this.target = null;
        }
    }
}
