/*
 * Finds each view the activity uses in the inflated source, casts it to the field's declared type
 * and stores it in the activity's package-visible fields. It also sends clicks on the two buttons
 * and the bank-category row to the activity's onMyClick through debouncing listeners. bind does no
 * work of its own: the InnerUnbinder constructor does all lookups and wiring, so every field is
 * set by the time bind returns. The returned unbinder keeps the target and the three clickable
 * views. One unbind call clears all fields and listeners, and a second call throws.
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

public class IntoCarLoanApplicationFiveShowActivity$$ViewBinder<T extends IntoCarLoanApplicationFiveShowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IntoCarLoanApplicationFiveShowActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is kept here so unbind can remove its listener directly, without looking
     * the view up again through the finder.
     */
    private View mBtSybView;

    private View mBtXybView;

    private View mRlKhyhlbView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mEtYhzh = finder.findRequiredViewAsType(source, R.id.et_yhzh, "field 'mEtYhzh'", EditText.class);
      target.mEtSynopsis = finder.findRequiredViewAsType(source, R.id.et_synopsis, "field 'mEtSynopsis'", EditText.class);
      // Required lookups throw when the id is missing from the layout, and the quoted text is used
      // in the error. It names both the field and the click method, so the message says what
      // needed the view.
      view = finder.findRequiredView(source, R.id.bt_syb, "field 'mBtSyb' and method 'onMyClick'");
      // castView checks the found view against Button. The description string in the error names
      // the field whose type did not match.
      target.mBtSyb = (Button) finder.castView(view, R.id.bt_syb, "field 'mBtSyb'");
      mBtSybView = view;
      // The debouncing listener drops clicks that come in before the previous one has been
      // handled. A fast double tap on a button reaches onMyClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_xyb, "field 'mBtXyb' and method 'onMyClick'");
      target.mBtXyb = (Button) finder.castView(view, R.id.bt_xyb, "field 'mBtXyb'");
      mBtXybView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
      target.mToolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv'", ImageView.class);
      target.mTvLb = finder.findRequiredViewAsType(source, R.id.tv_lb, "field 'mTvLb'", TextView.class);
      target.mTvKhyhlb = finder.findRequiredViewAsType(source, R.id.tv_khyhlb, "field 'mTvKhyhlb'", TextView.class);
      // The row has no case of its own in onMyClick's switch, so its clicks reach the method but
      // match no branch.
      view = finder.findRequiredView(source, R.id.rl_khyhlb, "field 'mRlKhyhlb' and method 'onMyClick'");
      target.mRlKhyhlb = (RelativeLayout) finder.castView(view, R.id.rl_khyhlb, "field 'mRlKhyhlb'");
      mRlKhyhlbView = view;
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
      // target doubles as the bound flag. It is null only after unbind, so a second call fails
      // here instead of hitting null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEtYhzh = null;
      target.mEtSynopsis = null;
      target.mBtSyb = null;
      target.mBtXyb = null;
      target.mToolbarTitle = null;
      target.mToolbarRight = null;
      target.mToolbar = null;
      target.mActivityMain = null;
      target.mToolbarRightIv = null;
      target.mTvLb = null;
      target.mTvKhyhlb = null;
      target.mRlKhyhlb = null;

      // Listeners are removed before the view references are dropped. Each listener captures
      // target, so leaving it on a view would keep the activity reachable through that view.
      mBtSybView.setOnClickListener(null);
      mBtSybView = null;
      mBtXybView.setOnClickListener(null);
      mBtXybView = null;
      mRlKhyhlbView.setOnClickListener(null);
      mRlKhyhlbView = null;

      // Cleared last, after every field and listener, so that any later unbind throws.
      this.target = null;
    }
  }
}
