/*
 * Generated binding code that wires ApplyScreeningActivity's annotated fields and click handler to
 * views of its inflated layout. bind hands back an InnerUnbinder whose constructor looks up each
 * required view by id, stores it in the target's field, and routes clicks from the back row and
 * both buttons to onMyClick through debouncing listeners. unbind reverses all of this and may run
 * only once per binding.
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
import com.obnorex.carloan.widget.MyListView;

public class ApplyScreeningActivity$$ViewBinder<T extends ApplyScreeningActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplyScreeningActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is kept here so unbind can detach its listener after the target's fields
     * have been nulled.
     */
    private View view2131624141;

    private View view2131624144;

    private View view2131624145;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails immediately when the id is absent, with the description text naming
      // the field and method that needed it.
      view = finder.findRequiredView(source, R.id.ll_left, "field 'mLlLeft' and method 'onMyClick'");
      target.mLlLeft = finder.castView(view, R.id.ll_left, "field 'mLlLeft'");
      view2131624141 = view;
      // DebouncingOnClickListener passes the view to doClick, which forwards it to onMyClick; the
      // activity then tells the three views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      // The list gets a field but no listener, so it has no stored view reference to clear later.
      target.mLvShuaixuan = finder.findRequiredViewAsType(source, R.id.lv_shuaixuan, "field 'mLvShuaixuan'", MyListView.class);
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
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a binding that was already released, so a second unbind throws rather
      // than quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mLlLeft = null;
      target.mLvShuaixuan = null;
      target.mBtChongzhi = null;
      target.mBtWancheng = null;

      // Listeners are removed so the anonymous classes, which capture target, no longer reach the
      // activity through the views.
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
