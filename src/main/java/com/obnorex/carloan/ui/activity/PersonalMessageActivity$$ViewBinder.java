/*
 * Binds the views of PersonalMessageActivity's layout into its fields, wires three of them to its
 * onMyClick handler, and undoes both on unbind. bind only creates an InnerUnbinder, whose
 * constructor does every lookup against the given source. The same object later clears the
 * target's fields and detaches the click listeners. It is single-use: after unbind the target
 * reference is null and a second call throws.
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

public class PersonalMessageActivity$$ViewBinder<T extends PersonalMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The lookups use the "required" finder methods, so a view id missing from the layout fails
    // here at bind time rather than later as a null field.
    return  new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PersonalMessageActivity> implements Unbinder {
    /**
     * Set to null by unbind; the null check there uses it as the flag that blocks a second unbind.
     */
    protected T target;

    /**
     * Holds the exact view that got a click listener so unbind can detach it from that same
     * instance.
     */
    private View view2131624139;

    private View view2131624396;

    private View view2131624504;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Scratch variable reused for the three clickable views; each is looked up once, then both
      // cast into its field and given a listener.
      View view;
      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mEtName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
      target.mTvXb = finder.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
      target.mTvXingbie = finder.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'mTvXingbie'", TextView.class);
      target.mTvJg = finder.findRequiredViewAsType(source, R.id.tv_jg, "field 'mTvJg'", TextView.class);
      target.mTvJigou = finder.findRequiredViewAsType(source, R.id.tv_jigou, "field 'mTvJigou'", TextView.class);
      target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
      target.mEtDianhua = finder.findRequiredViewAsType(source, R.id.et_dianhua, "field 'mEtDianhua'", EditText.class);
      target.mEtEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
      // Looked up as a plain View first because this instance also receives the listener below;
      // the description string names both uses for the error message.
      view = finder.findRequiredView(source, R.id.bt_queding, "field 'mBtQueding' and method 'onMyClick'");
      target.mBtQueding = finder.castView(view, R.id.bt_queding, "field 'mBtQueding'");
      view2131624139 = view;
      // DebouncingOnClickListener ignores a further click that arrives right after one it has just
      // handled, so a quick double tap on the confirm button runs onMyClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
      // Routed to the same onMyClick; that method has a case only for bt_queding, so clicks here
      // reach its default branch.
      view = finder.findRequiredView(source, R.id.rl_xingbie, "field 'mRlXingbie' and method 'onMyClick'");
      target.mRlXingbie = finder.castView(view, R.id.rl_xingbie, "field 'mRlXingbie'");
      view2131624396 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_jigou, "field 'mRlJigou' and method 'onMyClick'");
      target.mRlJigou = finder.castView(view, R.id.rl_jigou, "field 'mRlJigou'");
      view2131624504 = view;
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
      // Without this guard, a second call would reach the listener removal below on view fields
      // that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mToolbarTitle = null;
      target.mToolbar = null;
      target.mEtName = null;
      target.mTvXb = null;
      target.mTvXingbie = null;
      target.mTvJg = null;
      target.mTvJigou = null;
      target.mEtPhone = null;
      target.mEtDianhua = null;
      target.mEtEmail = null;
      target.mBtQueding = null;
      target.mActivityMain = null;
      target.mRlXingbie = null;
      target.mRlJigou = null;

      // Each listener is removed before its reference is dropped, so the view no longer holds an
      // anonymous listener that captures target.
      view2131624139.setOnClickListener(null);
      view2131624139 = null;
      view2131624396.setOnClickListener(null);
      view2131624396 = null;
      view2131624504.setOnClickListener(null);
      view2131624504 = null;

      this.target = null;
    }
  }
}
