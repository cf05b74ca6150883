/*
 * Connects MainActivity's annotated view fields to views found through a Finder and routes clicks
 * on the three bottom buttons to MainActivity.onMyClick. bind does no lookups itself; it builds an
 * InnerUnbinder, whose constructor resolves every view, and returns it. That unbinder is the only
 * handle for undoing the work: unbind nulls the target's fields, detaches the three click
 * listeners and may run only once. A required view that is missing, or of the wrong type, makes
 * the lookup throw, using the description string to name the field.
 */
package com.obnorex.carloan.ui.activity;

import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding work happens in the InnerUnbinder constructor, so the returned object already
    // holds every reference it later clears.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so unbind can reverse exactly what the
   * constructor set up.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the Button1 view after binding so unbind can remove its click listener; the next two
     * fields do the same for Button2 and Button3.
     */
    private View view2131624491;

    private View view2131624494;

    private View view2131624497;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused as a scratch reference for each button, because every button view is needed both as
      // a field value and as a listener host.
      View view;
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mRealtabcontent = finder.findRequiredViewAsType(source, R.id.realtabcontent, "field 'mRealtabcontent'", FrameLayout.class);
      target.mImage1 = finder.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
      target.mText1 = finder.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
      // findRequiredView and castView are used here instead of findRequiredViewAsType, because the
      // uncast view must also be stored and given a listener; the description names both the field
      // and the method for error messages.
      view = finder.findRequiredView(source, R.id.Button1, "field 'mButton1' and method 'onMyClick'");
      target.mButton1 = (LinearLayout) finder.castView(view, R.id.Button1, "field 'mButton1'");
      view2131624491 = view;
      // The debouncing listener ignores further clicks that arrive in quick succession before it
      // re-enables, so one tap does not switch tabs twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // All three buttons call the same method; onMyClick tells them apart by view id.
          target.onMyClick(view);
        }
      });
      target.mImage2 = finder.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
      target.mText2 = finder.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
      view = finder.findRequiredView(source, R.id.Button2, "field 'mButton2' and method 'onMyClick'");
      target.mButton2 = (LinearLayout) finder.castView(view, R.id.Button2, "field 'mButton2'");
      view2131624494 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
        }
      });
      target.mImage3 = finder.findRequiredViewAsType(source, R.id.image3, "field 'mImage3'", ImageView.class);
      target.mText3 = finder.findRequiredViewAsType(source, R.id.text3, "field 'mText3'", TextView.class);
      view = finder.findRequiredView(source, R.id.Button3, "field 'mButton3' and method 'onMyClick'");
      target.mButton3 = (LinearLayout) finder.castView(view, R.id.Button3, "field 'mButton3'");
      view2131624497 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
        }
      });
      // Looked up by the platform id android.R.id.tabhost rather than an app id, matching the
      // @BindView on mTabhost.
      target.mTabhost = finder.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabhost'", FragmentTabHost.class);
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // A null target means unbind already ran, so a second call throws instead of dereferencing
      // cleared fields.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mToolbar = null;
      target.mToolbarTitle = null;
      target.mRealtabcontent = null;
      target.mImage1 = null;
      target.mText1 = null;
      target.mButton1 = null;
      target.mImage2 = null;
      target.mText2 = null;
      target.mButton2 = null;
      target.mImage3 = null;
      target.mText3 = null;
      target.mButton3 = null;
      target.mTabhost = null;
      target.mActivityMain = null;

      // The anonymous listeners capture target, so they are detached here, and the view references
      // dropped, to stop the views keeping the activity reachable.
      view2131624491.setOnClickListener(null);
      view2131624491 = null;
      view2131624494.setOnClickListener(null);
      view2131624494 = null;
      view2131624497.setOnClickListener(null);
      view2131624497 = null;

      // Clearing target last marks this unbinder as spent for the check above.
      this.target = null;
    }
  }
}
