/*
 * Binds the views of IntoCarLoanApplicationOneActivity's layout into the activity's fields and
 * routes clicks on thirteen of them to its onMyClick method. bind creates an InnerUnbinder, and
 * that constructor does every lookup against the given source through the Finder. Each lookup is
 * required, so an id missing from the layout or a view of another type makes binding fail. The
 * clickable views are also kept in private fields so that unbind can remove their listeners.
 * unbind clears all of this and works only once.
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
 * T is bounded by the activity type rather than fixed to it, so a subclass of the activity can be
 * bound through this same binder and keep the same field assignments.
 */
public class IntoCarLoanApplicationOneActivity$$ViewBinder<T extends IntoCarLoanApplicationOneActivity>
        implements ViewBinder<T> {
  /**
   * All binding work happens inside the InnerUnbinder constructor, so the returned object already
   * holds live bindings. The caller must keep it to call unbind when the views go away.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the thirteen clickable views whose listeners must be removed on
   * unbind. It does not keep references to views that get no listener, because unbind only has to
   * null those on the target.
   */
  protected static class InnerUnbinder<T extends IntoCarLoanApplicationOneActivity>
      implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind uses null here to detect that the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * This field and the twelve View fields below each hold one view that received a click
     * listener in the constructor. They exist only so unbind can detach those listeners.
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

    private View btNextView;

    private View rlYwgtjkrView;

    private View rlClysView;

    private View btSybView;

    /**
     * Fields are filled in layout order, with a listener attached right after each clickable view
     * is found. The target parameter, not the field, is what the listener classes capture.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType looks the id up in source and casts the result to the class given.
      // If the id is absent or the view has another type, it throws, and the quoted description
      // names the field in the message.
      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mTvLx = finder.findRequiredViewAsType(source, R.id.tv_lx, "field 'mTvLx'", TextView.class);
      target.mTvCplx = finder.findRequiredViewAsType(source, R.id.tv_cplx, "field 'mTvCplx'", TextView.class);
      // Clickable views use a two-step form: findRequiredView, then castView. The uncast View is
      // needed both as the field value and as the host of the listener, and its description names
      // both the field and the method.
      View view = finder.findRequiredView(source, R.id.rl_cplx, "field 'mRlCplx' and method 'onMyClick'");
      target.mRlCplx = finder.castView(view, R.id.rl_cplx, "field 'mRlCplx'");
      rlCplxView = view;
      // DebouncingOnClickListener passes a click to doClick only when no other debounced click is
      // pending. A rapid second tap on any of these thirteen views is dropped until the first has
      // been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // All thirteen listeners call the same onMyClick with the clicked view. The activity
          // must tell them apart by the view's id, so changing an id here means changing that
          // method too.
          target.onMyClick(view);
        }
      });
      target.mTvMc = finder.findRequiredViewAsType(source, R.id.tv_mc, "field 'mTvMc'", TextView.class);
      target.mTvCdmc = finder.findRequiredViewAsType(source, R.id.tv_cdmc, "field 'mTvCdmc'", TextView.class);
      // The local view is reused for each clickable view. The previous one is already saved in
      // rlCplxView, so reassigning it loses nothing. Each new view must be stored in its own field
      // before the next reassignment.
      view = finder.findRequiredView(source, R.id.rl_cdmc, "field 'mRlCdmc' and method 'onMyClick'");
      target.mRlCdmc = finder.castView(view, R.id.rl_cdmc, "field 'mRlCdmc'");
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
      target.mRlQixian = finder.castView(view, R.id.rl_qixian, "field 'mRlQixian'");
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
      target.mRlPpcx = finder.castView(view, R.id.rl_ppcx, "field 'mRlPpcx'");
      rlPpcxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
        }
      });
      // The entry fields use MyEditText, so the layout must declare those ids with that widget
      // type or the cast fails at bind time.
      target.mEtCjj = finder.findRequiredViewAsType(source, R.id.et_cjj, "field 'mEtCjj'", MyEditText.class);
      target.mTvJiekuan = finder.findRequiredViewAsType(source, R.id.tv_jiekuan, "field 'mTvJiekuan'", TextView.class);
      target.mEtJk = finder.findRequiredViewAsType(source, R.id.et_jk, "field 'mEtJk'", MyEditText.class);
      // Containers such as this one are bound as plain fields with no listener. They need no entry
      // in unbind's listener section, only nulling on the target.
      target.mRlJk = finder.findRequiredViewAsType(source, R.id.rl_jk, "field 'mRlJk'", RelativeLayout.class);
      target.mTvBl = finder.findRequiredViewAsType(source, R.id.tv_bl, "field 'mTvBl'", TextView.class);
      target.mEtSfbl = finder.findRequiredViewAsType(source, R.id.et_sfbl, "field 'mEtSfbl'", MyEditText.class);
      target.mRlSfbl = finder.findRequiredViewAsType(source, R.id.rl_sfbl, "field 'mRlSfbl'", RelativeLayout.class);
      target.mTvKj = finder.findRequiredViewAsType(source, R.id.tv_kj, "field 'mTvKj'", TextView.class);
      target.mEtKjsyhk = finder.findRequiredViewAsType(source, R.id.et_kjsyhk, "field 'mEtKjsyhk'", EditText.class);
      target.mRlKjsyhk = finder.findRequiredViewAsType(source, R.id.rl_kjsyhk, "field 'mRlKjsyhk'", RelativeLayout.class);
      target.mTvJrsfzdjk = finder.findRequiredViewAsType(source, R.id.tv_jrsfzdjk, "field 'mTvJrsfzdjk'", TextView.class);
      // The four views ll_zhidao, ll_bzhidao, ll_wu and ll_you each get their own listener. Their
      // matching ImageView fields are bound separately further down, by their own ids.
      view = finder.findRequiredView(source, R.id.ll_zhidao, "field 'mLlZhidao' and method 'onMyClick'");
      target.mLlZhidao = finder.castView(view, R.id.ll_zhidao, "field 'mLlZhidao'");
      llZhidaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_bzhidao, "field 'mLlBzhidao' and method 'onMyClick'");
      target.mLlBzhidao = finder.castView(view, R.id.ll_bzhidao, "field 'mLlBzhidao'");
      llBzhidaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wu, "field 'mLlWu' and method 'onMyClick'");
      target.mLlWu = finder.castView(view, R.id.ll_wu, "field 'mLlWu'");
      llWuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_you, "field 'mLlYou' and method 'onMyClick'");
      target.mLlYou = finder.castView(view, R.id.ll_you, "field 'mLlYou'");
      llYouView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
        }
      });
      target.mTvGc = finder.findRequiredViewAsType(source, R.id.tv_gc, "field 'mTvGc'", TextView.class);
      target.mEtGcyt = finder.findRequiredViewAsType(source, R.id.et_gcyt, "field 'mEtGcyt'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_gcyt, "field 'mRlGcyt' and method 'onMyClick'");
      target.mRlGcyt = finder.castView(view, R.id.rl_gcyt, "field 'mRlGcyt'");
      rlGcytView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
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
      // bt_next and bt_syb are the only Button-named views with listeners. They go through the
      // same onMyClick path as the row layouts above.
      view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onMyClick'");
      target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
      btNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
        }
      });
      // Bound by id like any other view, with no listener. After unbind it is nulled like the
      // rest.
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
      target.mToolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv'", ImageView.class);
      target.mIvZhidao = finder.findRequiredViewAsType(source, R.id.iv_zhidao, "field 'mIvZhidao'", ImageView.class);
      target.mIvBzhidao = finder.findRequiredViewAsType(source, R.id.iv_bzhidao, "field 'mIvBzhidao'", ImageView.class);
      target.mIvWu = finder.findRequiredViewAsType(source, R.id.iv_wu, "field 'mIvWu'", ImageView.class);
      target.mIvYou = finder.findRequiredViewAsType(source, R.id.iv_you, "field 'mIvYou'", ImageView.class);
      target.mTvGcyt = finder.findRequiredViewAsType(source, R.id.tv_gcyt, "field 'mTvGcyt'", EditText.class);
      target.mTvYwgtjkr = finder.findRequiredViewAsType(source, R.id.tv_ywgtjkr, "field 'mTvYwgtjkr'", TextView.class);
      target.mTvGtjkr = finder.findRequiredViewAsType(source, R.id.tv_gtjkr, "field 'mTvGtjkr'", TextView.class);
      // rl_ywgtjkr is bound in the same pattern as the rows above. Its text fields tv_ywgtjkr and
      // tv_gtjkr are looked up just before it, so a missing id there fails before this listener is
      // attached.
      view = finder.findRequiredView(source, R.id.rl_ywgtjkr, "field 'mRlYwgtjkr' and method 'onMyClick'");
      target.mRlYwgtjkr = finder.castView(view, R.id.rl_ywgtjkr, "field 'mRlYwgtjkr'");
      rlYwgtjkrView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
        }
      });
      target.mEtVin = finder.findRequiredViewAsType(source, R.id.et_vin, "field 'mEtVin'", EditText.class);
      target.mLlVin = finder.findRequiredViewAsType(source, R.id.ll_vin, "field 'mLlVin'", LinearLayout.class);
      target.tvYs = finder.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
      target.tvClys = finder.findRequiredViewAsType(source, R.id.tv_clys, "field 'tvClys'", TextView.class);
      // rl_clys follows the same pattern. The two text views before it and the three rows after it
      // are plain fields without listeners.
      view = finder.findRequiredView(source, R.id.rl_clys, "field 'rlClys' and method 'onMyClick'");
      target.rlClys = finder.castView(view, R.id.rl_clys, "field 'rlClys'");
      rlClysView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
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
      // This is the last lookup. If any lookup before it throws, the constructor does not return,
      // so no Unbinder reaches the caller.
      view = finder.findRequiredView(source, R.id.bt_syb, "field 'btSyb' and method 'onMyClick'");
      target.btSyb = finder.castView(view, R.id.bt_syb, "field 'btSyb'");
      btSybView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
        }
      });
    }

    /**
     * Reverses the constructor in three phases: null every field it set on the activity, detach
     * and drop the thirteen listeners, then clear the target field. Calling it a second time is an
     * error, not a no-op.
     */
    @Override
    public void unbind() {
      // Reads the field into a local once, so the null check and every assignment below act on the
      // same object.
      T target = this.target;
      // A second unbind finds target null and throws, because the last step of a completed unbind
      // sets it to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this block, any activity code that touches these fields sees null. Code that runs
      // after unbind, such as a late callback, must check for null.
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

      // Each listener captured the activity when it was created. Clearing it stops the view from
      // keeping the activity reachable and stops onMyClick from firing on a cleared target. The
      // view field is then dropped as well.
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
      // btSybView is the last of the thirteen. Each clickable view added to the constructor needs
      // a matching pair of lines here, or its listener stays attached.
      btSybView.setOnClickListener(null);
      btSybView = null;

      // Cleared last, so the already-cleared check only trips after every earlier step has run.
      this.target = null;
    }
  }
}
