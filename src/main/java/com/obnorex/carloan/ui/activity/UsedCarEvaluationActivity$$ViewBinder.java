/*
 * Connects UsedCarEvaluationActivity's layout views to its fields and sends clicks on three of
 * them to the activity's onMyClick, then undoes both on unbind. bind does all the work through an
 * InnerUnbinder. Its constructor looks up each view in the source by id and assigns it to the
 * target field. For clickable views it also keeps the view, so the listener can be removed later.
 * unbind clears the fields and the listeners in one pass, and it can run only once per binding.
 */
package com.obnorex.carloan.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;

public class UsedCarEvaluationActivity$$ViewBinder<T extends UsedCarEvaluationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder is the only handle for undoing this binding, so the caller has to keep
    // it until the views are released.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UsedCarEvaluationActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the rl_psfa view so unbind can still remove its click listener after the matching
     * target field has already been set to null.
     */
    private View view2131624513;

    private View view2131624248;

    private View view2131624739;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mEtName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
      target.mEtSfz = finder.findRequiredViewAsType(source, R.id.et_sfz, "field 'mEtSfz'", EditText.class);
      target.mEtVin = finder.findRequiredViewAsType(source, R.id.et_vin, "field 'mEtVin'", EditText.class);
      target.mEtCjjg = finder.findRequiredViewAsType(source, R.id.et_cjjg, "field 'mEtCjjg'", EditText.class);
      target.mTvPaishe = finder.findRequiredViewAsType(source, R.id.tv_paishe, "field 'mTvPaishe'", TextView.class);
      target.mTvPsfa = finder.findRequiredViewAsType(source, R.id.tv_psfa, "field 'mTvPsfa'", TextView.class);
      // Looked up as a plain View because it backs both a field and a click method; castView then
      // narrows it, and the description names both uses for a failed lookup.
      view = finder.findRequiredView(source, R.id.rl_psfa, "field 'mRlPsfa' and method 'onMyClick'");
      target.mRlPsfa = (RelativeLayout) finder.castView(view, R.id.rl_psfa, "field 'mRlPsfa'");
      view2131624513 = view;
      // All three listeners forward to the same onMyClick, which tells the views apart by id; the
      // debouncing base class ignores a repeat click until the earlier one has been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onMyClick'");
      target.mBtNext = (Button) finder.castView(view, R.id.bt_next, "field 'mBtNext'");
      view2131624248 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onMyClick'");
      target.mToolbarRight = (TextView) finder.castView(view, R.id.toolbar_right, "field 'mToolbarRight'");
      view2131624739 = view;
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
      // A second unbind finds target already null and throws, so each binding is released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mToolbarTitle = null;
      target.mToolbar = null;
      target.mEtName = null;
      target.mEtSfz = null;
      target.mEtVin = null;
      target.mEtCjjg = null;
      target.mTvPaishe = null;
      target.mTvPsfa = null;
      target.mRlPsfa = null;
      target.mBtNext = null;
      target.mActivityMain = null;
      target.mToolbarRight = null;

      // Removing the listeners drops the anonymous classes that hold the final target, so the
      // views no longer reach the activity.
      view2131624513.setOnClickListener(null);
      view2131624513 = null;
      view2131624248.setOnClickListener(null);
      view2131624248 = null;
      view2131624739.setOnClickListener(null);
      view2131624739 = null;

      this.target = null;
    }
  }
}
