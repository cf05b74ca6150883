/*
 * Connects ValuationRejectionCarScreeningActivity to its layout through ButterKnife. bind creates
 * an InnerUnbinder. Its constructor looks up each required view in the source and stores it in the
 * target's fields. Clicks on the three button-like views are sent to target.onMyClick through
 * debouncing listeners. unbind clears those fields, detaches the three listeners and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.obnorex.carloan.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;
import com.obnorex.carloan.widget.MyGridView;

public class ValuationRejectionCarScreeningActivity$$ViewBinder<T extends ValuationRejectionCarScreeningActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ValuationRejectionCarScreeningActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.mLlLeft because unbind nulls the target's fields before it detaches
     * this view's listener.
     */
    private View view2131624141;

    private View view2131624144;

    private View view2131624145;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the source; the description string names
      // the field and method for that error message.
      view = finder.findRequiredView(source, R.id.ll_left, "field 'mLlLeft' and method 'onMyClick'");
      target.mLlLeft = finder.castView(view, R.id.ll_left, "field 'mLlLeft'");
      view2131624141 = view;
      // All three listeners call the same onMyClick, which tells the views apart by their id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_chongzhi, "field 'mBtChongzhi' and method 'onMyClick'");
      target.mBtChongzhi = finder.castView(view, R.id.bt_chongzhi, "field 'mBtChongzhi'");
      view2131624144 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_wancheng, "field 'mBtWancheng' and method 'onMyClick'");
      target.mBtWancheng = finder.castView(view, R.id.bt_wancheng, "field 'mBtWancheng'");
      view2131624145 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      // These two views are only assigned and get no listener, so no view reference is kept for
      // them.
      target.mPopLayout = finder.findRequiredViewAsType(source, R.id.pop_layout, "field 'mPopLayout'", LinearLayout.class);
      target.mGvState = finder.findRequiredViewAsType(source, R.id.gv_state, "field 'mGvState'", MyGridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so each InnerUnbinder can be unbound once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlLeft = null;
      target.mBtChongzhi = null;
      target.mBtWancheng = null;
      target.mPopLayout = null;
      target.mGvState = null;

      // Listeners are removed through the kept view references, since the target's fields were
      // cleared above.
      view2131624141.setOnClickListener(null);
      view2131624141 = null;
      view2131624144.setOnClickListener(null);
      view2131624144 = null;
      view2131624145.setOnClickListener(null);
      view2131624145 = null;

      this.target = null;
    }
  }
}
