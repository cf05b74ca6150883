/*
 * Binds the password reset screen's fields to views in its layout. It also routes clicks on the
 * code text and the two buttons to the activity's onMyClick. The InnerUnbinder keeps its own
 * references to those three views so that unbind can remove their listeners after the activity's
 * fields are nulled. A second call to unbind throws.
 */
package com.obnorex.carloan.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener setup happen in the InnerUnbinder constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ForgetPwdActivity> implements Unbinder {
    protected T target;

    /**
     * These three references exist only so unbind can detach the listeners; the target's fields
     * alone would already be null at that point.
     */
    private View tvCodeView;

    private View btQuxiaoView;

    private View btQuedingView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mIvPhone = finder.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
      target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
      target.mIvCode = finder.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
      target.mEtCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
      // Clickable views are found and then cast in two steps, because the same view is both stored
      // in a field and used as a click source; the description names both uses for error messages.
      View view = finder.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onMyClick'");
      target.mTvCode = finder.castView(view, R.id.tv_code, "field 'mTvCode'");
      tvCodeView = view;
      // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so
      // onMyClick can tell the sources apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mIvPwdNew = finder.findRequiredViewAsType(source, R.id.iv_pwd_new, "field 'mIvPwdNew'", ImageView.class);
      target.mEtPwdNew = finder.findRequiredViewAsType(source, R.id.et_pwd_new, "field 'mEtPwdNew'", EditText.class);
      target.mIvPwdAgain = finder.findRequiredViewAsType(source, R.id.iv_pwd_again, "field 'mIvPwdAgain'", ImageView.class);
      target.mEtPwdAgain = finder.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'mEtPwdAgain'", EditText.class);
      // The local variable is reused for each clickable view; the copy kept in each field is what
      // unbind later uses.
      view = finder.findRequiredView(source, R.id.bt_quxiao, "field 'mBtQuxiao' and method 'onMyClick'");
      target.mBtQuxiao = finder.castView(view, R.id.bt_quxiao, "field 'mBtQuxiao'");
      btQuxiaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_queding, "field 'mBtQueding' and method 'onMyClick'");
      target.mBtQueding = finder.castView(view, R.id.bt_queding, "field 'mBtQueding'");
      btQuedingView = view;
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
      // A second call to unbind fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The activity's fields are cleared first, and the listeners are removed afterwards through
      // this object's own references.
      target.mToolbarTitle = null;
      target.mToolbar = null;
      target.mIvPhone = null;
      target.mEtPhone = null;
      target.mIvCode = null;
      target.mEtCode = null;
      target.mTvCode = null;
      target.mIvPwdNew = null;
      target.mEtPwdNew = null;
      target.mIvPwdAgain = null;
      target.mEtPwdAgain = null;
      target.mBtQuxiao = null;
      target.mBtQueding = null;

      // Detaching the listener stops any click after unbind from reaching onMyClick on the old
      // target.
      tvCodeView.setOnClickListener(null);
      tvCodeView = null;
      btQuxiaoView.setOnClickListener(null);
      btQuxiaoView = null;
      btQuedingView.setOnClickListener(null);
      btQuedingView = null;

      // Clearing the target marks this binding as released.
      this.target = null;
    }
  }
}
