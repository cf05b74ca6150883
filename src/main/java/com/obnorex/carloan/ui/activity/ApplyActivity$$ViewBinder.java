/*
 * Binds ApplyActivity's annotated view fields when bind is called with a source, and releases them
 * in unbind. The InnerUnbinder constructor finds each required view by id and casts it into the
 * matching field on the target. The back button and both screening views also get a debounced
 * listener that forwards to target.onMyClick. Those three views are kept in fields so unbind can
 * detach their listeners; unbind then nulls the target's fields and its own reference, so a second
 * call fails.
 */
package com.obnorex.carloan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ApplyActivity$$ViewBinder<T extends ApplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplyActivity> implements Unbinder {
    /**
     * Set to null by unbind, and a null here marks the bindings as already released.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener installed on the back-button view.
     */
    private View view2131624075;

    private View view2131624078;

    private View view2131624079;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup throws if the id is missing from the source, and the quoted description
      // names the field and method that needed it.
      view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onMyClick'");
      target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
      view2131624075 = view;
      // The debouncing listener ignores a second click that arrives before the first has been
      // handled, so one double tap does not run onMyClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mEtSearchContent = finder.findRequiredViewAsType(source, R.id.et_search_content, "field 'mEtSearchContent'", EditText.class);
      target.mLlSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.iv_screening, "field 'mIvScreening' and method 'onMyClick'");
      target.mIvScreening = finder.castView(view, R.id.iv_screening, "field 'mIvScreening'");
      view2131624078 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_screening, "field 'mTvScreening' and method 'onMyClick'");
      target.mTvScreening = finder.castView(view, R.id.tv_screening, "field 'mTvScreening'");
      view2131624079 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mLlTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
      target.mRvApply = finder.findRequiredViewAsType(source, R.id.rv_apply, "field 'mRvApply'", XRecyclerView.class);
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second unbind instead of calling methods on listener views that were already
      // nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvBack = null;
      target.mEtSearchContent = null;
      target.mLlSearch = null;
      target.mIvScreening = null;
      target.mTvScreening = null;
      target.mLlTop = null;
      target.mRvApply = null;
      target.mActivityMain = null;

      view2131624075.setOnClickListener(null);
      view2131624075 = null;
      view2131624078.setOnClickListener(null);
      view2131624078 = null;
      view2131624079.setOnClickListener(null);
      view2131624079 = null;

      this.target = null;
    }
  }
}
