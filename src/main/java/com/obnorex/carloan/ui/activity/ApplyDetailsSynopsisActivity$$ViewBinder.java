/*
 * Binds ApplyDetailsSynopsisActivity's title, toolbar, remark input and submit button, and routes
 * submit clicks to onMyClick. The InnerUnbinder constructor does the lookups and keeps the submit
 * view. That lets unbind detach the listener after clearing the activity's fields, and unbind may
 * run only once.
 */
package com.obnorex.carloan.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;

public class ApplyDetailsSynopsisActivity$$ViewBinder<T extends ApplyDetailsSynopsisActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplyDetailsSynopsisActivity> implements Unbinder {
    protected T target;

    private View btTijiaoView;

    /**
     * Each lookup is required. A layout missing et_synopsis or bt_tijiao makes binding throw with
     * the quoted field name instead of leaving a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mEtSynopsis = finder.findRequiredViewAsType(source, R.id.et_synopsis, "field 'mEtSynopsis'", EditText.class);
      View view = finder.findRequiredView(source, R.id.bt_tijiao, "field 'mBtTijiao' and method 'onMyClick'");
      target.mBtTijiao = finder.castView(view, R.id.bt_tijiao, "field 'mBtTijiao'");
      btTijiaoView = view;
      // The debouncing listener drops clicks until the re-enable it posts has run. A double tap
      // inside that window therefore reaches onMyClick only once.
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
      // A second unbind throws here, because target was nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.mToolbarTitle = null;
      target.mToolbar = null;
      target.mEtSynopsis = null;
      target.mBtTijiao = null;

      // The listener captures target, so it is removed to stop the button keeping the activity
      // reachable.
      btTijiaoView.setOnClickListener(null);
      btTijiaoView = null;

      this.target = null;
    }
  }
}
