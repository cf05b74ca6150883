/*
 * Generated binding code for BrandModelsSelectTwoActivity. The InnerUnbinder constructor fills the
 * back row, list and popup layout fields from the layout and sends back-row clicks to onMyClick.
 * unbind clears those fields and the listener, and a second unbind throws.
 */
package com.obnorex.carloan.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;

public class BrandModelsSelectTwoActivity$$ViewBinder<T extends BrandModelsSelectTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BrandModelsSelectTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Only the back row has a click listener, so it is the single view kept for detaching in
     * unbind.
     */
    private View view2131624141;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_left, "field 'mLlLeft' and method 'onMyClick'");
      target.mLlLeft = finder.castView(view, R.id.ll_left, "field 'mLlLeft'");
      view2131624141 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      // The list and popup layout are bound by type only; item clicks are wired later by the
      // activity.
      target.mLvBrandModelsSelectTwo = finder.findRequiredViewAsType(source, R.id.lv_brand_models_select_two, "field 'mLvBrandModelsSelectTwo'", ListView.class);
      target.mPopLayout = finder.findRequiredViewAsType(source, R.id.pop_layout, "field 'mPopLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mLlLeft = null;
      target.mLvBrandModelsSelectTwo = null;
      target.mPopLayout = null;

      // Removing the listener stops the captured target from being reached through the view.
      view2131624141.setOnClickListener(null);
      view2131624141 = null;

      this.target = null;
    }
  }
}
