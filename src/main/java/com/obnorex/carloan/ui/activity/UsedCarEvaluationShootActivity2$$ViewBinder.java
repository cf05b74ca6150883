/*
 * Connects a UsedCarEvaluationShootActivity2 to its layout. bind hands the finder, the activity
 * and a lookup source to InnerUnbinder, whose constructor looks up each required view by resource
 * id, casts it and stores it in a field of the activity. Nineteen row layouts and one button also
 * get click listeners that all forward to the activity's single onMyClick method, and those twenty
 * views are kept in private fields. A later unbind call nulls every bound field, detaches the
 * twenty listeners and drops the activity, so bind must come first and unbind may run only once.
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
 * T is bounded by the activity class so the binder can assign the activity's view fields and call
 * onMyClick directly; subclasses of the activity can be passed as the target too.
 */
public class UsedCarEvaluationShootActivity2$$ViewBinder<T extends UsedCarEvaluationShootActivity2>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// All lookups run inside the InnerUnbinder constructor, so a missing or mistyped view
		// surfaces as an exception from bind itself and no Unbinder is returned; the caller keeps
		// the returned object to release the bindings later.
		return new InnerUnbinder<>(target, finder, source);
	}

	/**
	 * Each instance owns exactly one binding: the constructor performs it, unbind undoes it, and
	 * the fields below carry the state between the two.
	 */
	protected static class InnerUnbinder<T extends UsedCarEvaluationShootActivity2>
			implements Unbinder {
		/**
		 * Holds the activity between bind and unbind; unbind sets it to null, and that null is
		 * what the guard at the top of unbind checks to reject a second call.
		 */
		protected T target;

		/**
		 * Each of the twenty View fields from here down keeps a clickable view only so unbind can
		 * remove its listener; unbind nulls the activity's own fields before it reaches these, so
		 * the views must stay reachable from this object.
		 */
		private View llDejView;

		private View llDej2View;

		private View llCdView;

		private View llLtView;

		private View llZqView;

		private View llZccsView;

		private View llZhfView;

		private View llZqfView;

		private View llFdjcView;

		private View llAqdgbView;

		private View llCndpView;

		private View llHbxView;

		private View llHpzyView;

		private View llMfjdView;

		private View llQpzyView;

		private View llYbpView;

		private View llYmtbView;

		private View llZkqjView;

		private View llZqmView;

		/**
		 * The last listener field belongs to the button; unlike the nineteen row layouts above, it
		 * has no matching ImageView or TextView bound beside it.
		 */
		private View btTijiaoView;

		/**
		 * Binds in a fixed order: toolbar and header views, then for each row its ImageView and
		 * clickable layout, then the button, then the nineteen TextViews. If any lookup throws,
		 * the fields and listeners already set before it stay set on the activity, because nothing
		 * here rolls them back.
		 */
		protected InnerUnbinder(final T target, Finder finder, Object source) {
			this.target = target;

			// findRequiredViewAsType looks the id up within source, throws IllegalStateException
			// if it is absent or of another type, and uses the quoted description to name the
			// field in that message.
			target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
			target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
			target.mToolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv'", ImageView.class);
			target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
			target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
			target.mTextView2 = finder.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
			target.mIvDej = finder.findRequiredViewAsType(source, R.id.iv_dej, "field 'mIvDej'", ImageView.class);
			// Clickable rows take two steps: findRequiredView fetches a plain View, with a
			// description naming both the field and onMyClick because a missing id breaks both,
			// and castView then converts it to the field's declared type. The local variable view
			// is reused for every clickable row that follows.
			View view = finder.findRequiredView(source, R.id.ll_dej, "field 'mLlDej' and method 'onMyClick'");
			target.mLlDej = finder.castView(view, R.id.ll_dej, "field 'mLlDej'");
			llDejView = view;
			// The anonymous listener captures the final target parameter, so the view holds a
			// reference to the activity until unbind clears the listener.
			// DebouncingOnClickListener collapses rapid repeated taps into one call, and since
			// every row calls the same method, only the view passed to onMyClick tells which row
			// was tapped.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			// Each following row repeats the same steps with its own ids: bind the ImageView, bind
			// and cast the layout, record the layout in its listener field, and attach a listener
			// that forwards to onMyClick.
			target.mIvDej2 = finder.findRequiredViewAsType(source, R.id.iv_dej2, "field 'mIvDej2'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_dej2, "field 'mLlDej2' and method 'onMyClick'");
			target.mLlDej2 = finder.castView(view, R.id.ll_dej2, "field 'mLlDej2'");
			llDej2View = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvCd = finder.findRequiredViewAsType(source, R.id.iv_cd, "field 'mIvCd'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_cd, "field 'mLlCd' and method 'onMyClick'");
			target.mLlCd = finder.castView(view, R.id.ll_cd, "field 'mLlCd'");
			llCdView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvLt = finder.findRequiredViewAsType(source, R.id.iv_lt, "field 'mIvLt'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_lt, "field 'mLlLt' and method 'onMyClick'");
			target.mLlLt = finder.castView(view, R.id.ll_lt, "field 'mLlLt'");
			llLtView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvZq = finder.findRequiredViewAsType(source, R.id.iv_zq, "field 'mIvZq'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_zq, "field 'mLlZq' and method 'onMyClick'");
			target.mLlZq = finder.castView(view, R.id.ll_zq, "field 'mLlZq'");
			llZqView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvZccs = finder.findRequiredViewAsType(source, R.id.iv_zccs, "field 'mIvZccs'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_zccs, "field 'mLlZccs' and method 'onMyClick'");
			target.mLlZccs = finder.castView(view, R.id.ll_zccs, "field 'mLlZccs'");
			llZccsView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvZhf = finder.findRequiredViewAsType(source, R.id.iv_zhf, "field 'mIvZhf'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_zhf, "field 'mLlZhf' and method 'onMyClick'");
			target.mLlZhf = finder.castView(view, R.id.ll_zhf, "field 'mLlZhf'");
			llZhfView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvZqf = finder.findRequiredViewAsType(source, R.id.iv_zqf, "field 'mIvZqf'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_zqf, "field 'mLlZqf' and method 'onMyClick'");
			target.mLlZqf = finder.castView(view, R.id.ll_zqf, "field 'mLlZqf'");
			llZqfView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			// Rows are bound in the same order as the listener fields are declared and as unbind
			// detaches them; adding a row means touching all three places: a field, a block here,
			// and matching lines in unbind.
			target.mIvFdjc = finder.findRequiredViewAsType(source, R.id.iv_fdjc, "field 'mIvFdjc'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_fdjc, "field 'mLlFdjc' and method 'onMyClick'");
			target.mLlFdjc = finder.castView(view, R.id.ll_fdjc, "field 'mLlFdjc'");
			llFdjcView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvAqdgb = finder.findRequiredViewAsType(source, R.id.iv_aqdgb, "field 'mIvAqdgb'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_aqdgb, "field 'mLlAqdgb' and method 'onMyClick'");
			target.mLlAqdgb = finder.castView(view, R.id.ll_aqdgb, "field 'mLlAqdgb'");
			llAqdgbView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvCndp = finder.findRequiredViewAsType(source, R.id.iv_cndp, "field 'mIvCndp'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_cndp, "field 'mLlCndp' and method 'onMyClick'");
			target.mLlCndp = finder.castView(view, R.id.ll_cndp, "field 'mLlCndp'");
			llCndpView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvHbx = finder.findRequiredViewAsType(source, R.id.iv_hbx, "field 'mIvHbx'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_hbx, "field 'mLlHbx' and method 'onMyClick'");
			target.mLlHbx = finder.castView(view, R.id.ll_hbx, "field 'mLlHbx'");
			llHbxView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvHpzy = finder.findRequiredViewAsType(source, R.id.iv_hpzy, "field 'mIvHpzy'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_hpzy, "field 'mLlHpzy' and method 'onMyClick'");
			target.mLlHpzy = finder.castView(view, R.id.ll_hpzy, "field 'mLlHpzy'");
			llHpzyView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvMfjd = finder.findRequiredViewAsType(source, R.id.iv_mfjd, "field 'mIvMfjd'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_mfjd, "field 'mLlMfjd' and method 'onMyClick'");
			target.mLlMfjd = finder.castView(view, R.id.ll_mfjd, "field 'mLlMfjd'");
			llMfjdView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvQpzy = finder.findRequiredViewAsType(source, R.id.iv_qpzy, "field 'mIvQpzy'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_qpzy, "field 'mLlQpzy' and method 'onMyClick'");
			target.mLlQpzy = finder.castView(view, R.id.ll_qpzy, "field 'mLlQpzy'");
			llQpzyView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvYbp = finder.findRequiredViewAsType(source, R.id.iv_ybp, "field 'mIvYbp'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_ybp, "field 'mLlYbp' and method 'onMyClick'");
			target.mLlYbp = finder.castView(view, R.id.ll_ybp, "field 'mLlYbp'");
			llYbpView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvYmtb = finder.findRequiredViewAsType(source, R.id.iv_ymtb, "field 'mIvYmtb'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_ymtb, "field 'mLlYmtb' and method 'onMyClick'");
			target.mLlYmtb = finder.castView(view, R.id.ll_ymtb, "field 'mLlYmtb'");
			llYmtbView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvZkqj = finder.findRequiredViewAsType(source, R.id.iv_zkqj, "field 'mIvZkqj'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_zkqj, "field 'mLlZkqj' and method 'onMyClick'");
			target.mLlZkqj = finder.castView(view, R.id.ll_zkqj, "field 'mLlZkqj'");
			llZkqjView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			target.mIvZqm = finder.findRequiredViewAsType(source, R.id.iv_zqm, "field 'mIvZqm'", ImageView.class);
			view = finder.findRequiredView(source, R.id.ll_zqm, "field 'mLlZqm' and method 'onMyClick'");
			target.mLlZqm = finder.castView(view, R.id.ll_zqm, "field 'mLlZqm'");
			llZqmView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			// The button is found and cast like the rows but has no ImageView lookup before it; it
			// also forwards to onMyClick, so that method receives this button's view as well as
			// the row views.
			view = finder.findRequiredView(source, R.id.bt_tijiao, "field 'mBtTijiao' and method 'onMyClick'");
			target.mBtTijiao = finder.castView(view, R.id.bt_tijiao, "field 'mBtTijiao'");
			btTijiaoView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onMyClick(p0);
				}
			});
			// The nineteen TextViews are only looked up and stored, with no listeners, so unbind
			// just nulls them. Their order puts ymtb before ybp, the reverse of the rows above;
			// order here only decides which missing id is reported first.
			target.tvDejYy = finder.findRequiredViewAsType(source, R.id.tv_dej_yy, "field 'tvDejYy'", TextView.class);
			target.tvDej2Yy = finder.findRequiredViewAsType(source, R.id.tv_dej2_yy, "field 'tvDej2Yy'", TextView.class);
			target.tvCdYy = finder.findRequiredViewAsType(source, R.id.tv_cd_yy, "field 'tvCdYy'", TextView.class);
			target.tvLtYy = finder.findRequiredViewAsType(source, R.id.tv_lt_yy, "field 'tvLtYy'", TextView.class);
			target.tvZqYy = finder.findRequiredViewAsType(source, R.id.tv_zq_yy, "field 'tvZqYy'", TextView.class);
			target.tvZccsYy = finder.findRequiredViewAsType(source, R.id.tv_zccs_yy, "field 'tvZccsYy'", TextView.class);
			target.tvZhfYy = finder.findRequiredViewAsType(source, R.id.tv_zhf_yy, "field 'tvZhfYy'", TextView.class);
			target.tvZqfYy = finder.findRequiredViewAsType(source, R.id.tv_zqf_yy, "field 'tvZqfYy'", TextView.class);
			target.tvFdjcYy = finder.findRequiredViewAsType(source, R.id.tv_fdjc_yy, "field 'tvFdjcYy'", TextView.class);
			target.tvAqdgbYy = finder.findRequiredViewAsType(source, R.id.tv_aqdgb_yy, "field 'tvAqdgbYy'", TextView.class);
			target.tvCndpYy = finder.findRequiredViewAsType(source, R.id.tv_cndp_yy, "field 'tvCndpYy'", TextView.class);
			target.tvHbxYy = finder.findRequiredViewAsType(source, R.id.tv_hbx_yy, "field 'tvHbxYy'", TextView.class);
			target.tvHpzyYy = finder.findRequiredViewAsType(source, R.id.tv_hpzy_yy, "field 'tvHpzyYy'", TextView.class);
			target.tvMfjdYy = finder.findRequiredViewAsType(source, R.id.tv_mfjd_yy, "field 'tvMfjdYy'", TextView.class);
			target.tvQpzyYy = finder.findRequiredViewAsType(source, R.id.tv_qpzy_yy, "field 'tvQpzyYy'", TextView.class);
			target.tvYmtbYy = finder.findRequiredViewAsType(source, R.id.tv_ymtb_yy, "field 'tvYmtbYy'", TextView.class);
			target.tvYbpYy = finder.findRequiredViewAsType(source, R.id.tv_ybp_yy, "field 'tvYbpYy'", TextView.class);
			target.tvZkqjYy = finder.findRequiredViewAsType(source, R.id.tv_zkqj_yy, "field 'tvZkqjYy'", TextView.class);
			target.tvZqmYy = finder.findRequiredViewAsType(source, R.id.tv_zqm_yy, "field 'tvZqmYy'", TextView.class);
		}

		@Override
		public void unbind() {
			T target = this.target;
			// Reading into a local lets the check and all the field writes use one reference; a
			// second call finds this.target already null and throws IllegalStateException with the
			// message shown instead of silently doing nothing.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			// All sixty-four fields set by the constructor are nulled, toolbar views included;
			// activity code that reads these fields after unbind will get null.
			target.mToolbarTitle = null;
			target.mToolbarRight = null;
			target.mToolbarRightIv = null;
			target.mToolbar = null;
			target.mActivityMain = null;
			target.mTextView2 = null;
			target.mIvDej = null;
			target.mLlDej = null;
			target.mIvDej2 = null;
			target.mLlDej2 = null;
			target.mIvCd = null;
			target.mLlCd = null;
			target.mIvLt = null;
			target.mLlLt = null;
			target.mIvZq = null;
			target.mLlZq = null;
			target.mIvZccs = null;
			target.mLlZccs = null;
			target.mIvZhf = null;
			target.mLlZhf = null;
			target.mIvZqf = null;
			target.mLlZqf = null;
			target.mIvFdjc = null;
			target.mLlFdjc = null;
			target.mIvAqdgb = null;
			target.mLlAqdgb = null;
			target.mIvCndp = null;
			target.mLlCndp = null;
			target.mIvHbx = null;
			target.mLlHbx = null;
			target.mIvHpzy = null;
			target.mLlHpzy = null;
			target.mIvMfjd = null;
			target.mLlMfjd = null;
			target.mIvQpzy = null;
			target.mLlQpzy = null;
			target.mIvYbp = null;
			target.mLlYbp = null;
			target.mIvYmtb = null;
			target.mLlYmtb = null;
			target.mIvZkqj = null;
			target.mLlZkqj = null;
			target.mIvZqm = null;
			target.mLlZqm = null;
			target.mBtTijiao = null;
			target.tvDejYy = null;
			target.tvDej2Yy = null;
			target.tvCdYy = null;
			target.tvLtYy = null;
			target.tvZqYy = null;
			target.tvZccsYy = null;
			target.tvZhfYy = null;
			target.tvZqfYy = null;
			target.tvFdjcYy = null;
			target.tvAqdgbYy = null;
			target.tvCndpYy = null;
			target.tvHbxYy = null;
			target.tvHpzyYy = null;
			target.tvMfjdYy = null;
			target.tvQpzyYy = null;
			target.tvYmtbYy = null;
			target.tvYbpYy = null;
			target.tvZkqjYy = null;
			target.tvZqmYy = null;

			// Removing each listener drops the anonymous object, and with it the captured
			// activity, from the view; without this, a view that outlived the activity would keep
			// it in memory. The field is then nulled so this object holds no views either.
			llDejView.setOnClickListener(null);
			llDejView = null;
			llDej2View.setOnClickListener(null);
			llDej2View = null;
			llCdView.setOnClickListener(null);
			llCdView = null;
			llLtView.setOnClickListener(null);
			llLtView = null;
			llZqView.setOnClickListener(null);
			llZqView = null;
			llZccsView.setOnClickListener(null);
			llZccsView = null;
			llZhfView.setOnClickListener(null);
			llZhfView = null;
			llZqfView.setOnClickListener(null);
			llZqfView = null;
			llFdjcView.setOnClickListener(null);
			llFdjcView = null;
			llAqdgbView.setOnClickListener(null);
			llAqdgbView = null;
			llCndpView.setOnClickListener(null);
			llCndpView = null;
			llHbxView.setOnClickListener(null);
			llHbxView = null;
			llHpzyView.setOnClickListener(null);
			llHpzyView = null;
			llMfjdView.setOnClickListener(null);
			llMfjdView = null;
			llQpzyView.setOnClickListener(null);
			llQpzyView = null;
			llYbpView.setOnClickListener(null);
			llYbpView = null;
			llYmtbView.setOnClickListener(null);
			llYmtbView = null;
			llZkqjView.setOnClickListener(null);
			llZkqjView = null;
			llZqmView.setOnClickListener(null);
			llZqmView = null;
			btTijiaoView.setOnClickListener(null);
			btTijiaoView = null;

			// Nulling target last marks the bindings as cleared, after the writes above that went
			// through the local copy, so any later call is rejected by the guard.
			this.target = null;
		}
	}
}
