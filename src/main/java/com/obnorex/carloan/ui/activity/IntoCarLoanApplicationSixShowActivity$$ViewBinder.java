/*
 * Binds the activity's view fields to views from the layout, sends clicks from six of those views
 * to the activity's onMyClick, and undoes all of it on unbind. bind passes the target, finder and
 * source to a new InnerUnbinder, whose constructor does every lookup and listener setup at once.
 * The returned Unbinder is the only handle for reversing that work. The unbinder keeps the target
 * and the six clickable views in its own fields, so unbind can clear the target's fields and then
 * detach each listener. unbind may run only once per binding; a second call throws.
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
 * Generic over the activity and its subclasses, and has no state of its own. Each call to bind
 * creates an independent InnerUnbinder.
 */
public class IntoCarLoanApplicationSixShowActivity$$ViewBinder<T extends IntoCarLoanApplicationSixShowActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Binding happens eagerly in the constructor. A missing or wrongly typed view therefore
        // fails during bind, not later when the field is used.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Owns one binding: the target plus the raw views that carry click listeners.
     */
    protected static class InnerUnbinder<T extends IntoCarLoanApplicationSixShowActivity> implements Unbinder {
        /**
         * Set to null as the last step of unbind. A null here is how a repeated unbind is
         * detected.
         */
        protected T target;
        /**
         * Kept apart from the target's typed fields because unbind nulls those first and still
         * needs these references to remove the listeners.
         */
        private View viewRlCsrq;
        private View viewRlSfzszd;
        private View viewRlZjjzrq;
        private View viewBtSyb;
        private View viewBtXyb;
        private View viewRlXjzdz;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup throws if the id is absent from the source or the view is not
            // of the given class. The quoted text names the field in that error message.
            target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
            target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
            target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
            target.mTvKhxm = finder.findRequiredViewAsType(source, R.id.tv_khxm, "field 'mTvKhxm'", TextView.class);
            target.mEtKhxm = finder.findRequiredViewAsType(source, R.id.et_khxm, "field 'mEtKhxm'", EditText.class);
            target.mRlKhxm = finder.findRequiredViewAsType(source, R.id.rl_khxm, "field 'mRlKhxm'", RelativeLayout.class);
            target.mTvSfz = finder.findRequiredViewAsType(source, R.id.tv_sfz, "field 'mTvSfz'", TextView.class);
            target.mEtSfz = finder.findRequiredViewAsType(source, R.id.et_sfz, "field 'mEtSfz'", EditText.class);
            target.mRlSfz = finder.findRequiredViewAsType(source, R.id.rl_sfz, "field 'mRlSfz'", RelativeLayout.class);
            target.mTvRq = finder.findRequiredViewAsType(source, R.id.tv_rq, "field 'mTvRq'", TextView.class);
            target.mTvZjjzrq = finder.findRequiredViewAsType(source, R.id.tv_zjjzrq, "field 'mTvZjjzrq'", TextView.class);
            // A view that also takes clicks is fetched untyped first. The same instance can then
            // be cast into the target field and also kept for listener removal. The description
            // names both the field and onMyClick, so a failure points at both uses.
            View view = finder.findRequiredView(source, R.id.rl_zjjzrq, "field 'mRlZjjzrq' and method 'onMyClick'");
            target.mRlZjjzrq = (RelativeLayout) finder.castView(view, R.id.rl_zjjzrq, "field 'mRlZjjzrq'");
            viewRlZjjzrq = view;
            // DebouncingOnClickListener drops rapid repeat clicks before delegating. All six
            // clickable views route to the same onMyClick, which tells them apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onMyClick(v);
                }
            });
            target.mTvNianling = finder.findRequiredViewAsType(source, R.id.tv_nianling, "field 'mTvNianling'", TextView.class);
            target.mEtNianling = finder.findRequiredViewAsType(source, R.id.et_nianling, "field 'mEtNianling'", EditText.class);
            target.mRlNianling = finder.findRequiredViewAsType(source, R.id.rl_nianling, "field 'mRlNianling'", RelativeLayout.class);
            target.mTvXingbie = finder.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'mTvXingbie'", TextView.class);
            target.mEtXingbie = finder.findRequiredViewAsType(source, R.id.et_xingbie, "field 'mEtXingbie'", EditText.class);
            target.mRlXingbie = finder.findRequiredViewAsType(source, R.id.rl_xingbie, "field 'mRlXingbie'", RelativeLayout.class);
            target.mTvSfzs = finder.findRequiredViewAsType(source, R.id.tv_sfzs, "field 'mTvSfzs'", TextView.class);
            target.mTvSfzszd = finder.findRequiredViewAsType(source, R.id.tv_sfzszd, "field 'mTvSfzszd'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_sfzszd, "field 'mRlSfzszd' and method 'onMyClick'");
            target.mRlSfzszd = (RelativeLayout) finder.castView(view, R.id.rl_sfzszd, "field 'mRlSfzszd'");
            viewRlSfzszd = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onMyClick(v);
                }
            });
            target.mEtSfzszd = finder.findRequiredViewAsType(source, R.id.et_sfzszd, "field 'mEtSfzszd'", EditText.class);
            target.mTvXjz = finder.findRequiredViewAsType(source, R.id.tv_xjz, "field 'mTvXjz'", TextView.class);
            target.mTvXjzdz = finder.findRequiredViewAsType(source, R.id.tv_xjzdz, "field 'mTvXjzdz'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_xjzdz, "field 'mRlXjzdz' and method 'onMyClick'");
            target.mRlXjzdz = (RelativeLayout) finder.castView(view, R.id.rl_xjzdz, "field 'mRlXjzdz'");
            viewRlXjzdz = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onMyClick(v);
                }
            });
            target.mEtXjzdz = finder.findRequiredViewAsType(source, R.id.et_xjzdz, "field 'mEtXjzdz'", EditText.class);
            target.mTvSjhm1 = finder.findRequiredViewAsType(source, R.id.tv_sjhm1, "field 'mTvSjhm1'", TextView.class);
            target.mEtSjhm1 = finder.findRequiredViewAsType(source, R.id.et_sjhm1, "field 'mEtSjhm1'", EditText.class);
            target.mRlSjhm1 = finder.findRequiredViewAsType(source, R.id.rl_sjhm1, "field 'mRlSjhm1'", RelativeLayout.class);
            target.mTvSjhm2 = finder.findRequiredViewAsType(source, R.id.tv_sjhm2, "field 'mTvSjhm2'", TextView.class);
            target.mEtSjhm2 = finder.findRequiredViewAsType(source, R.id.et_sjhm2, "field 'mEtSjhm2'", EditText.class);
            target.mRlSjhm2 = finder.findRequiredViewAsType(source, R.id.rl_sjhm2, "field 'mRlSjhm2'", RelativeLayout.class);
            // bt_syb and bt_xyb are cast to Button, so castView throws if the layout declares
            // either id as another view type.
            view = finder.findRequiredView(source, R.id.bt_syb, "field 'mBtSyb' and method 'onMyClick'");
            target.mBtSyb = (Button) finder.castView(view, R.id.bt_syb, "field 'mBtSyb'");
            viewBtSyb = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onMyClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.bt_xyb, "field 'mBtXyb' and method 'onMyClick'");
            target.mBtXyb = (Button) finder.castView(view, R.id.bt_xyb, "field 'mBtXyb'");
            viewBtXyb = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onMyClick(v);
                }
            });
            // Plain lookups and listener blocks are interleaved, but each step writes only its own
            // field, so no step depends on another's order.
            target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
            target.mToolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv'", ImageView.class);
            target.mTvCs = finder.findRequiredViewAsType(source, R.id.tv_cs, "field 'mTvCs'", TextView.class);
            target.mTvCsrq = finder.findRequiredViewAsType(source, R.id.tv_csrq, "field 'mTvCsrq'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_csrq, "field 'mRlCsrq' and method 'onMyClick'");
            target.mRlCsrq = (RelativeLayout) finder.castView(view, R.id.rl_csrq, "field 'mRlCsrq'");
            viewRlCsrq = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onMyClick(v);
                }
            });
        }

        @Override
        public void unbind() {
            // Copied to a local so the null check and all the field writes below use one
            // reference.
            T target = this.target;
            // A second unbind lands here, because the final step of a successful unbind nulls
            // this.target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Every field set in the constructor is nulled here. After unbinding, the activity
            // holds no view references, and any later use of these fields sees null.
            target.mToolbarTitle = null;
            target.mToolbarRight = null;
            target.mToolbar = null;
            target.mTvKhxm = null;
            target.mEtKhxm = null;
            target.mRlKhxm = null;
            target.mTvSfz = null;
            target.mEtSfz = null;
            target.mRlSfz = null;
            target.mTvRq = null;
            target.mTvZjjzrq = null;
            target.mRlZjjzrq = null;
            target.mTvNianling = null;
            target.mEtNianling = null;
            target.mRlNianling = null;
            target.mTvXingbie = null;
            target.mEtXingbie = null;
            target.mRlXingbie = null;
            target.mTvSfzs = null;
            target.mTvSfzszd = null;
            target.mRlSfzszd = null;
            target.mEtSfzszd = null;
            target.mTvXjz = null;
            target.mTvXjzdz = null;
            target.mRlXjzdz = null;
            target.mEtXjzdz = null;
            target.mTvSjhm1 = null;
            target.mEtSjhm1 = null;
            target.mRlSjhm1 = null;
            target.mTvSjhm2 = null;
            target.mEtSjhm2 = null;
            target.mRlSjhm2 = null;
            target.mBtSyb = null;
            target.mBtXyb = null;
            target.mActivityMain = null;
            target.mToolbarRightIv = null;
            target.mTvCs = null;
            target.mTvCsrq = null;
            target.mRlCsrq = null;

            // Each listener is removed before its view reference is dropped. The anonymous
            // listeners capture target, so leaving them attached would keep the activity reachable
            // from the views.
            viewRlZjjzrq.setOnClickListener(null);
            viewRlZjjzrq = null;
            viewRlSfzszd.setOnClickListener(null);
            viewRlSfzszd = null;
            viewRlXjzdz.setOnClickListener(null);
            viewRlXjzdz = null;
            viewBtSyb.setOnClickListener(null);
            viewBtSyb = null;
            viewBtXyb.setOnClickListener(null);
            viewBtXyb = null;
            viewRlCsrq.setOnClickListener(null);
            viewRlCsrq = null;

            this.target = null;
        }
    }
}
