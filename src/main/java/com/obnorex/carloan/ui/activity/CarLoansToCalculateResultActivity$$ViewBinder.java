/*
 * Connects the result activity's fields to views in its layout and can later clear them again.
 * bind creates an InnerUnbinder, whose constructor looks up each view by id in the given source,
 * checks that it has the expected type and stores it in the matching field of the target. The
 * caller keeps the returned Unbinder, and calling unbind on it sets every field back to null. No
 * click listeners are set here, because the activity handles no clicks.
 */
package com.obnorex.carloan.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;

/**
 * bind does no work itself; it only builds an InnerUnbinder, so all lookups run inside that
 * constructor.
 */
public class CarLoansToCalculateResultActivity$$ViewBinder<T extends CarLoansToCalculateResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity while it is bound; a non-null target means unbind has not yet run.
   */
  protected static class InnerUnbinder<T extends CarLoansToCalculateResultActivity> implements Unbinder {
    protected T target;

    /**
     * Fields are filled in the order listed; if a lookup fails, the fields already assigned keep
     * their views and the rest stay unset.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted description is used in the error message when the required view is missing, so
      // it names the field that could not be filled.
      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mTvYhke = finder.findRequiredViewAsType(source, R.id.tv_yhke, "field 'mTvYhke'", TextView.class);
      target.mTvLx = finder.findRequiredViewAsType(source, R.id.tv_lx, "field 'mTvLx'", TextView.class);
      target.mTvCplx = finder.findRequiredViewAsType(source, R.id.tv_cplx, "field 'mTvCplx'", TextView.class);
      // The class argument must match the field's declared type: the rl_ rows go into
      // RelativeLayout fields, and the tv_ ids go into TextView fields.
      target.mRlCplx = finder.findRequiredViewAsType(source, R.id.rl_cplx, "field 'mRlCplx'", RelativeLayout.class);
      target.mTvMc = finder.findRequiredViewAsType(source, R.id.tv_mc, "field 'mTvMc'", TextView.class);
      target.mTvCdmc = finder.findRequiredViewAsType(source, R.id.tv_cdmc, "field 'mTvCdmc'", TextView.class);
      target.mRlCdmc = finder.findRequiredViewAsType(source, R.id.rl_cdmc, "field 'mRlCdmc'", RelativeLayout.class);
      target.mTvQx = finder.findRequiredViewAsType(source, R.id.tv_qx, "field 'mTvQx'", TextView.class);
      target.mTvQixian = finder.findRequiredViewAsType(source, R.id.tv_qixian, "field 'mTvQixian'", TextView.class);
      target.mRlQixian = finder.findRequiredViewAsType(source, R.id.rl_qixian, "field 'mRlQixian'", RelativeLayout.class);
      target.mTvCx = finder.findRequiredViewAsType(source, R.id.tv_cx, "field 'mTvCx'", TextView.class);
      target.mTvPpcx = finder.findRequiredViewAsType(source, R.id.tv_ppcx, "field 'mTvPpcx'", TextView.class);
      target.mRlPpcx = finder.findRequiredViewAsType(source, R.id.rl_ppcx, "field 'mRlPpcx'", RelativeLayout.class);
      target.mTvZdsfbl = finder.findRequiredViewAsType(source, R.id.tv_zdsfbl, "field 'mTvZdsfbl'", TextView.class);
      target.mTvHkfs = finder.findRequiredViewAsType(source, R.id.tv_hkfs, "field 'mTvHkfs'", TextView.class);
      target.mTvCengjiaojia = finder.findRequiredViewAsType(source, R.id.tv_cengjiaojia, "field 'mTvCengjiaojia'", TextView.class);
      target.mTvCjj = finder.findRequiredViewAsType(source, R.id.tv_cjj, "field 'mTvCjj'", TextView.class);
      target.mTvBl = finder.findRequiredViewAsType(source, R.id.tv_bl, "field 'mTvBl'", TextView.class);
      target.mTvSfbl = finder.findRequiredViewAsType(source, R.id.tv_sfbl, "field 'mTvSfbl'", TextView.class);
      target.mRlSfbl = finder.findRequiredViewAsType(source, R.id.rl_sfbl, "field 'mRlSfbl'", RelativeLayout.class);
      target.mTextView = finder.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
      target.mTvSfje = finder.findRequiredViewAsType(source, R.id.tv_sfje, "field 'mTvSfje'", TextView.class);
      target.mTvJiekuan = finder.findRequiredViewAsType(source, R.id.tv_jiekuan, "field 'mTvJiekuan'", TextView.class);
      target.mTvJk = finder.findRequiredViewAsType(source, R.id.tv_jk, "field 'mTvJk'", TextView.class);
      target.mRlJk = finder.findRequiredViewAsType(source, R.id.rl_jk, "field 'mRlJk'", RelativeLayout.class);
      // The root id is bound as a LinearLayout, so the layout's root element must be of that type.
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // The target is copied to a local first so the null check and the clearing below both use
      // the same reference.
      T target = this.target;
      // A second call to unbind fails here rather than quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this point, any code in the activity that reads these fields gets null, so view
      // access must finish before unbind is called.
      target.mToolbarTitle = null;
      target.mToolbar = null;
      target.mTvYhke = null;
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
      target.mTvZdsfbl = null;
      target.mTvHkfs = null;
      target.mTvCengjiaojia = null;
      target.mTvCjj = null;
      target.mTvBl = null;
      target.mTvSfbl = null;
      target.mRlSfbl = null;
      target.mTextView = null;
      target.mTvSfje = null;
      target.mTvJiekuan = null;
      target.mTvJk = null;
      target.mRlJk = null;
      target.mActivityMain = null;

      // Clearing the target is what makes the check above fail on a repeat call.
      this.target = null;
    }
  }
}
