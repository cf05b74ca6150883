/*
 * Wires the contact-list step screen's views into its activity's fields and sends clicks on the
 * two buttons and the toolbar icon to the activity's onMyClick. bind passes the work to
 * InnerUnbinder, whose constructor looks up each view by id in source through the Finder and
 * stores it on the target. It also keeps the three clickable views so that unbind can detach their
 * listeners later. unbind may run only once after bind, because a second call throws once target
 * has been cleared.
 */
package com.obnorex.carloan.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;

public class IntoCarLoanApplicationFourActivity$$ViewBinder<T extends IntoCarLoanApplicationFourActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IntoCarLoanApplicationFourActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here, apart from the target's fields, because unbind nulls
     * those fields before it removes the listeners.
     */
    private View btSybView;

    private View btXybView;

    private View toolbarRightIvView;

    /**
     * Each required lookup throws if the id is missing or has the wrong type, and the quoted
     * description names the field in that error.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mLvLxr = finder.findRequiredViewAsType(source, R.id.lv_lxr, "field 'mLvLxr'", ListView.class);
      // One lookup serves both the field and the listener, so the description names both the field
      // and onMyClick.
      View view = finder.findRequiredView(source, R.id.bt_syb, "field 'mBtSyb' and method 'onMyClick'");
      target.mBtSyb = finder.castView(view, R.id.bt_syb, "field 'mBtSyb'");
      btSybView = view;
      // The debouncing listener drops a click that arrives while an earlier one is still being
      // handled. The view is then passed straight to onMyClick, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_xyb, "field 'mBtXyb' and method 'onMyClick'");
      target.mBtXyb = finder.castView(view, R.id.bt_xyb, "field 'mBtXyb'");
      btXybView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onMyClick(p0);
        }
      });
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv' and method 'onMyClick'");
      target.mToolbarRightIv = finder.castView(view, R.id.toolbar_right_iv, "field 'mToolbarRightIv'");
      toolbarRightIvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onMyClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The guard makes a second unbind fail loudly instead of dereferencing views that are
      // already gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mToolbarTitle = null;
      target.mToolbarRight = null;
      target.mToolbar = null;
      target.mLvLxr = null;
      target.mBtSyb = null;
      target.mBtXyb = null;
      target.mActivityMain = null;
      target.mToolbarRightIv = null;

      // The listeners are removed through the saved views, because the target fields were nulled
      // just above.
      btSybView.setOnClickListener(null);
      btSybView = null;
      btXybView.setOnClickListener(null);
      btXybView = null;
      toolbarRightIvView.setOnClickListener(null);
      toolbarRightIvView = null;

      // Nulling target releases the activity and arms the guard at the top.
      this.target = null;
    }
  }
}
