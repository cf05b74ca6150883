/*
 * Wires LoginActivity's annotated view fields and its one click handler to the inflated layout,
 * and undoes that wiring when asked. bind hands all the work to InnerUnbinder. Its constructor
 * looks up each id through the Finder against source and stores the result on the target's fields.
 * For the five clickable views it also attaches a listener that forwards to target.onMyClick, and
 * it keeps those views in its own fields so unbind can detach the listeners later. unbind sets
 * every field back to null and may run only once per bind.
 */
package com.obnorex.carloan.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen in the constructor, so a missing or mistyped view fails here during bind
    // rather than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the five views that got listeners; a null target marks the bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's listener; the activity's own field for the same
     * view is nulled separately.
     */
    private View llPwdLoginView;

    private View llCodeLoginView;

    private View tvWjmmView;

    private View tvCodeView;

    private View btLoginView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an error that quotes the given field text when the id is
      // absent from source, so the layout must contain every id listed here.
      target.mViewPwd = finder.findRequiredView(source, R.id.view_pwd, "field 'mViewPwd'");
      // Clickable views are fetched as a plain View first so one reference serves the cast into
      // the typed field, the stored unbind handle and the listener.
      view = finder.findRequiredView(source, R.id.ll_pwd_login, "field 'mLlPwdLogin' and method 'onMyClick'");
      target.mLlPwdLogin = finder.castView(view, R.id.ll_pwd_login, "field 'mLlPwdLogin'");
      llPwdLoginView = view;
      // Each of the five listeners forwards to the same onMyClick, which tells the views apart by
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      // findRequiredViewAsType also checks the view against the given class, so changing a view's
      // type in the layout breaks here at bind time.
      target.mTvPwdLogin = finder.findRequiredViewAsType(source, R.id.tv_pwd_login, "field 'mTvPwdLogin'", TextView.class);
      target.mViewCode = finder.findRequiredView(source, R.id.view_code, "field 'mViewCode'");
      view = finder.findRequiredView(source, R.id.ll_code_login, "field 'mLlCodeLogin' and method 'onMyClick'");
      target.mLlCodeLogin = finder.castView(view, R.id.ll_code_login, "field 'mLlCodeLogin'");
      llCodeLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mTvCodeLogin = finder.findRequiredViewAsType(source, R.id.tv_code_login, "field 'mTvCodeLogin'", TextView.class);
      target.mIvAccount = finder.findRequiredViewAsType(source, R.id.iv_account, "field 'mIvAccount'", ImageView.class);
      target.mEtAccount = finder.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
      target.mIvPwd = finder.findRequiredViewAsType(source, R.id.iv_pwd, "field 'mIvPwd'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_wjmm, "field 'mTvWjmm' and method 'onMyClick'");
      target.mTvWjmm = finder.castView(view, R.id.tv_wjmm, "field 'mTvWjmm'");
      tvWjmmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mLlPwd = finder.findRequiredViewAsType(source, R.id.ll_pwd, "field 'mLlPwd'", LinearLayout.class);
      target.mIvPhone = finder.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
      target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
      target.mIvCode = finder.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
      target.mEtCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onMyClick'");
      target.mTvCode = finder.castView(view, R.id.tv_code, "field 'mTvCode'");
      tvCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mLlCode = finder.findRequiredViewAsType(source, R.id.ll_code, "field 'mLlCode'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onMyClick'");
      target.mBtLogin = finder.castView(view, R.id.bt_login, "field 'mBtLogin'");
      btLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mEtPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    }

    @Override
    public void unbind() {
      // Reads target once; a second call finds null and throws, so each bind must be paired with
      // exactly one unbind.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's fields stops it from holding views after the layout is gone; code
      // that reads them afterwards sees null.
      target.mViewPwd = null;
      target.mLlPwdLogin = null;
      target.mTvPwdLogin = null;
      target.mViewCode = null;
      target.mLlCodeLogin = null;
      target.mTvCodeLogin = null;
      target.mIvAccount = null;
      target.mEtAccount = null;
      target.mIvPwd = null;
      target.mTvWjmm = null;
      target.mLlPwd = null;
      target.mIvPhone = null;
      target.mEtPhone = null;
      target.mIvCode = null;
      target.mEtCode = null;
      target.mTvCode = null;
      target.mLlCode = null;
      target.mBtLogin = null;
      target.mEtPwd = null;

      // Listeners are removed before the handles are dropped, because each anonymous listener
      // captures target and would keep the activity reachable from the view.
      llPwdLoginView.setOnClickListener(null);
      llPwdLoginView = null;
      llCodeLoginView.setOnClickListener(null);
      llCodeLoginView = null;
      tvWjmmView.setOnClickListener(null);
      tvWjmmView = null;
      tvCodeView.setOnClickListener(null);
      tvCodeView = null;
      btLoginView.setOnClickListener(null);
      btLoginView = null;

      // Done last, so the null check at the top trips only after every field and listener has been
      // cleared.
      this.target = null;
    }
  }
}
