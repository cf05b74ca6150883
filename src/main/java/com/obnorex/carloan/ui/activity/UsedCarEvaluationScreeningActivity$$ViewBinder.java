/*
 * Binds the screening activity's layout to its fields. Each required view is looked up by id, cast
 * and stored on the activity. The back area and both buttons get debounced click listeners that
 * all forward to onMyClick. The unbinder keeps the three clicked views so unbind can detach their
 * listeners and null every field; a second unbind throws because target is already null.
 */
package com.obnorex.carloan.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;

public class UsedCarEvaluationScreeningActivity$$ViewBinder<T extends com.obnorex.carloan.ui.activity.UsedCarEvaluationScreeningActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so the returned object is already
    // bound when bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UsedCarEvaluationScreeningActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on it; the two button view fields below
     * serve the same purpose.
     */
    private View llLeftView;

    private View btChongzhiView;

    private View btWanchengView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if the id is absent from source, so a layout
      // lacking any of these ids cannot bind.
      view = finder.findRequiredView(source, R.id.ll_left, "field 'mLlLeft' and method 'onMyClick'");
      target.mLlLeft = (LinearLayout) finder.castView(view, R.id.ll_left, "field 'mLlLeft'");
      llLeftView = view;
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onMyClick(p0);
          }
        });
      // The list and popup layout get no listener, so no view reference is kept for them.
      target.mLvFa = finder.findRequiredViewAsType(source, R.id.lv_fa, "field 'mLvFa'", ListView.class);
      view = finder.findRequiredView(source, R.id.bt_chongzhi, "field 'mBtChongzhi' and method 'onMyClick'");
      target.mBtChongzhi = (Button) finder.castView(view, R.id.bt_chongzhi, "field 'mBtChongzhi'");
      btChongzhiView = view;
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onMyClick(p0);
          }
        });
      view = finder.findRequiredView(source, R.id.bt_wancheng, "field 'mBtWancheng' and method 'onMyClick'");
      target.mBtWancheng = (Button) finder.castView(view, R.id.bt_wancheng, "field 'mBtWancheng'");
      btWanchengView = view;
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onMyClick(p0);
          }
        });
      target.mPopLayout = finder.findRequiredViewAsType(source, R.id.pop_layout, "field 'mPopLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is nulled last, so a repeated unbind stops here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlLeft = null;
      target.mLvFa = null;
      target.mBtChongzhi = null;
      target.mBtWancheng = null;
      target.mPopLayout = null;

      // Listeners are cleared before the references are dropped, since afterwards these views can
      // no longer be reached.
      llLeftView.setOnClickListener(null);
      llLeftView = null;
      btChongzhiView.setOnClickListener(null);
      btChongzhiView = null;
      btWanchengView.setOnClickListener(null);
      btWanchengView = null;

      this.target = null;
    }
  }
}
