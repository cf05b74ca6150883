/*
 * Binds the activity's annotated view fields and click handlers to the views of its layout, and
 * later releases them. bind hands everything to an InnerUnbinder, whose constructor looks up each
 * view by id through the Finder and casts it to the field's type. Eleven of those views also get a
 * DebouncingOnClickListener that forwards to target.onMyClick. Those eleven are kept in the
 * numbered fields so that unbind can detach their listeners. unbind may run only once; after it,
 * every bound field on the target is null.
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

public class ApplyDetailsAdditionalInformationActivity$$ViewBinder<T extends ApplyDetailsAdditionalInformationActivity>
		implements ViewBinder<T> {
	/**
	 * The activity is the target and source is what the Finder searches, so every id named below
	 * must exist in that layout; a missing or wrongly typed view makes the required lookup throw
	 * before bind returns, leaving the activity with no usable binder.
	 */
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	/**
	 * One instance per bind call; it owns the reference to the target and to each clickable view
	 * until unbind clears them.
	 */
	protected static class InnerUnbinder<T extends ApplyDetailsAdditionalInformationActivity>
			implements Unbinder {
		/**
		 * Set to null by unbind, and that null is how a second unbind call is detected.
		 */
		protected T target;
		/**
		 * Each numbered field holds one view that received a click listener, so unbind can remove
		 * it; views that only fill a field are not kept here.
		 */
		private View view2131624082;
		private View view2131624095;
		private View view2131624105;
		private View view2131624107;
		private View view2131624112;
		private View view2131624097;
		private View view2131624099;
		private View view2131624101;
		private View view2131624103;
		private View view2131624109;
		private View view2131624111;

		/**
		 * All lookups run eagerly in the constructor, in a fixed order. The description strings
		 * passed to the Finder name the field and the method, so a failed lookup reports which
		 * binding broke.
		 */
		protected InnerUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			View view;
			target.toolbarTitle = finder.findRequiredViewAsType(source,
					R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
			target.toolbarRight = finder.findRequiredViewAsType(source,
					R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
			target.toolbarRightIv = finder.findRequiredViewAsType(source,
					R.id.toolbar_right_iv, "field 'toolbarRightIv'",
					ImageView.class);
			target.mToolbar = finder.findRequiredViewAsType(source,
					R.id.toolbar, "field 'mToolbar'", Toolbar.class);
			target.tvWf = finder.findRequiredViewAsType(source, R.id.tv_wf,
					"field 'tvWf'", TextView.class);
			target.tvWfdz = finder.findRequiredViewAsType(source,
					R.id.tv_wfdz, "field 'tvWfdz'", TextView.class);
			// Views that need both a field and a listener are found untyped first and then cast.
			// That way the same View object is stored in the field, kept for unbind and given the
			// listener.
			view = finder.findRequiredView(source, R.id.rl_wfdz,
					"field 'rlWfdz' and method 'onMyClick'");
			target.rlWfdz = finder.castView(view, R.id.rl_wfdz, "field 'rlWfdz'");
			view2131624082 = view;
			// The debouncing listener ignores a further click until the main thread has finished
			// with the previous one, so a quick double tap reaches onMyClick only once.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					// Every listener routes to the same onMyClick, and the activity tells the
					// sources apart by the clicked view's id, so the ids here and the cases of its
					// switch must stay in step.
					target.onMyClick(p0);
				}
			});
			target.etWfdz = finder.findRequiredViewAsType(source, R.id.et_wfdz,
					"field 'etWfdz'", EditText.class);
			target.tvDwrygm = finder.findRequiredViewAsType(source,
					R.id.tv_dwrygm, "field 'tvDwrygm'", TextView.class);
			target.etDwrygm = finder.findRequiredViewAsType(source,
					R.id.et_dwrygm, "field 'etDwrygm'", EditText.class);
			target.rlDwrygm = finder.findRequiredViewAsType(source,
					R.id.rl_dwrygm, "field 'rlDwrygm'", RelativeLayout.class);
			target.tvYymj = finder.findRequiredViewAsType(source, R.id.tv_yymj,
					"field 'tvYymj'", TextView.class);
			target.etYymj = finder.findRequiredViewAsType(source, R.id.et_yymj,
					"field 'etYymj'", EditText.class);
			target.rlYymj = finder.findRequiredViewAsType(source, R.id.rl_yymj,
					"field 'rlYymj'", RelativeLayout.class);
			target.tvSddcbg = finder.findRequiredViewAsType(source,
					R.id.tv_sddcbg, "field 'tvSddcbg'", TextView.class);
			target.etSddcbg = finder.findRequiredViewAsType(source,
					R.id.et_sddcbg, "field 'etSddcbg'", EditText.class);
			target.rlSddcbg = finder.findRequiredViewAsType(source,
					R.id.rl_sddcbg, "field 'rlSddcbg'", LinearLayout.class);
			target.ivYyzj = finder.findRequiredViewAsType(source, R.id.iv_yyzj,
					"field 'ivYyzj'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_yyzj,
					"field 'llYyzj' and method 'onMyClick'");
			target.llYyzj = finder.castView(view, R.id.ll_yyzj, "field 'llYyzj'");
			view2131624095 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.ivKfzp = finder.findRequiredViewAsType(source, R.id.iv_kfzp,
					"field 'ivKfzp'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_kfzp,
					"field 'llKfzp' and method 'onMyClick'");
			target.llKfzp = finder.castView(view, R.id.ll_kfzp, "field 'llKfzp'");
			view2131624105 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.ivDwdhzcjt = finder.findRequiredViewAsType(source,
					R.id.iv_dwdhzcjt, "field 'ivDwdhzcjt'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_dwdhzcjt,
					"field 'llDwdhzcjt' and method 'onMyClick'");
			target.llDwdhzcjt = finder.castView(view, R.id.ll_dwdhzcjt,
					"field 'llDwdhzcjt'");
			view2131624107 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			// Both buttons follow the same find, cast, keep and listen pattern as the clickable
			// rows. All fields are set before the constructor returns, so no click can reach
			// onMyClick with a field still unset.
			view = finder.findRequiredView(source, R.id.bt_tijiao,
					"field 'btTijiao' and method 'onMyClick'");
			target.btTijiao = finder.castView(view, R.id.bt_tijiao, "field 'btTijiao'");
			view2131624112 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.activityMain = finder.findRequiredViewAsType(source,
					R.id.activity_main, "field 'activityMain'",
					LinearLayout.class);
			target.ivBgszp1 = finder.findRequiredViewAsType(source,
					R.id.iv_bgszp1, "field 'ivBgszp1'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_bgszp1,
					"field 'llBgszp1' and method 'onMyClick'");
			target.llBgszp1 = finder.castView(view, R.id.ll_bgszp1, "field 'llBgszp1'");
			view2131624097 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.ivBgszp2 = finder.findRequiredViewAsType(source,
					R.id.iv_bgszp2, "field 'ivBgszp2'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_bgszp2,
					"field 'llBgszp2' and method 'onMyClick'");
			target.llBgszp2 = finder.castView(view, R.id.ll_bgszp2, "field 'llBgszp2'");
			view2131624099 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.ivBgszp3 = finder.findRequiredViewAsType(source,
					R.id.iv_bgszp3, "field 'ivBgszp3'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_bgszp3,
					"field 'llBgszp3' and method 'onMyClick'");
			target.llBgszp3 = finder.castView(view, R.id.ll_bgszp3, "field 'llBgszp3'");
			view2131624101 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.ivBgszp4 = finder.findRequiredViewAsType(source,
					R.id.iv_bgszp4, "field 'ivBgszp4'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_bgszp4,
					"field 'llBgszp4' and method 'onMyClick'");
			target.llBgszp4 = finder.castView(view, R.id.ll_bgszp4, "field 'llBgszp4'");
			view2131624103 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			view = finder.findRequiredView(source, R.id.rl_lsczjl,
					"field 'rlLsczjl' and method 'onMyClick'");
			target.rlLsczjl = finder.castView(view, R.id.rl_lsczjl, "field 'rlLsczjl'");
			view2131624109 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.llButton = finder.findRequiredViewAsType(source,
					R.id.ll_button, "field 'llButton'", LinearLayout.class);
			view = finder.findRequiredView(source, R.id.bt_baocun,
					"field 'btBaocun' and method 'onMyClick'");
			target.btBaocun = finder.castView(view, R.id.bt_baocun, "field 'btBaocun'");
			view2131624111 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
		}

		/**
		 * Reverses the constructor: it clears every view field on the target, detaches each
		 * listener, then drops the target itself.
		 */
		@Override
		public void unbind() {
			T target = this.target;
			// A null target means unbind already ran, so a second call throws instead of passing
			// silently.
			if (target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			}

			// Nulling the fields stops the activity from holding views after release; any code
			// that reads them after unbind gets null.
			target.toolbarTitle = null;
			target.toolbarRight = null;
			target.toolbarRightIv = null;
			target.mToolbar = null;
			target.tvWf = null;
			target.tvWfdz = null;
			target.rlWfdz = null;
			target.etWfdz = null;
			target.tvDwrygm = null;
			target.etDwrygm = null;
			target.rlDwrygm = null;
			target.tvYymj = null;
			target.etYymj = null;
			target.rlYymj = null;
			target.tvSddcbg = null;
			target.etSddcbg = null;
			target.rlSddcbg = null;
			target.ivYyzj = null;
			target.llYyzj = null;
			target.ivKfzp = null;
			target.llKfzp = null;
			target.ivDwdhzcjt = null;
			target.llDwdhzcjt = null;
			target.btTijiao = null;
			target.activityMain = null;
			target.ivBgszp1 = null;
			target.llBgszp1 = null;
			target.ivBgszp2 = null;
			target.llBgszp2 = null;
			target.ivBgszp3 = null;
			target.llBgszp3 = null;
			target.ivBgszp4 = null;
			target.llBgszp4 = null;
			target.rlLsczjl = null;
			target.llButton = null;
			target.btBaocun = null;

			// Removing the listeners cuts the link from each view back to the target, which the
			// anonymous listener reaches through the constructor's target parameter.
			view2131624082.setOnClickListener(null);
			view2131624082 = null;
			view2131624095.setOnClickListener(null);
			view2131624095 = null;
			view2131624105.setOnClickListener(null);
			view2131624105 = null;
			view2131624107.setOnClickListener(null);
			view2131624107 = null;
			view2131624112.setOnClickListener(null);
			view2131624112 = null;
			view2131624097.setOnClickListener(null);
			view2131624097 = null;
			view2131624099.setOnClickListener(null);
			view2131624099 = null;
			view2131624101.setOnClickListener(null);
			view2131624101 = null;
			view2131624103.setOnClickListener(null);
			view2131624103 = null;
			view2131624109.setOnClickListener(null);
			view2131624109 = null;
			view2131624111.setOnClickListener(null);
			view2131624111 = null;

			// Cleared last, so the guard at the top trips on any later call.
			this.target = null;
		}
	}
}
