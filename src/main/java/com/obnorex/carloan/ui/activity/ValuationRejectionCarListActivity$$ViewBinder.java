/*
 * Looks up the activity's views in the inflated layout, stores them into the activity's annotated
 * fields, and wires five of them to the activity's shared click handler. unbind later reverses all
 * of this. bind only creates InnerUnbinder, whose constructor does the work, so the fields are
 * filled as soon as bind returns. The view fields inside the unbinder only remember which views
 * got listeners, so unbind can detach exactly those and then null the activity's fields.
 */
package com.obnorex.carloan.ui.activity;

import android.support.v7.widget.Toolbar;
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

public class ValuationRejectionCarListActivity$$ViewBinder<T extends ValuationRejectionCarListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind; target is non-null exactly
   * while the bindings are live.
   */
  protected static class InnerUnbinder<T extends ValuationRejectionCarListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove this view's click listener; the four view fields below follow the
     * same pattern.
     */
    private View ivStateView;

    private View tvStateView;

    private View tvKspgView;

    private View ivNewaddView;

    private View tvPglbView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws an exception naming the quoted field if the id is absent from
      // the layout, so a layout without one of these views fails here at bind time rather than
      // later with a null field.
      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mEtSearchContent = finder.findRequiredViewAsType(source, R.id.et_search_content, "field 'mEtSearchContent'", EditText.class);
      target.mLlSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
      // Uses the untyped lookup followed by castView because the same View instance also needs a
      // listener and must be kept for unbind.
      view = finder.findRequiredView(source, R.id.iv_state, "field 'mIvState' and method 'onMyClick'");
      target.mIvState = finder.castView(view, R.id.iv_state, "field 'mIvState'");
      ivStateView = view;
      // The debouncing listener suppresses rapid repeated taps, then forwards the view to
      // onMyClick, which tells the five views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState' and method 'onMyClick'");
      target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
      tvStateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mRvEvaluationCarList = finder.findRequiredViewAsType(source, R.id.rv_evaluation_car_list, "field 'mRvEvaluationCarList'", XRecyclerView.class);
      target.mLlTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_kspg, "field 'mTvKspg' and method 'onMyClick'");
      target.mTvKspg = finder.castView(view, R.id.tv_kspg, "field 'mTvKspg'");
      tvKspgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_newadd, "field 'mIvNewadd' and method 'onMyClick'");
      target.mIvNewadd = finder.castView(view, R.id.iv_newadd, "field 'mIvNewadd'");
      ivNewaddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pglb, "field 'mTvPglb' and method 'onMyClick'");
      target.mTvPglb = finder.castView(view, R.id.tv_pglb, "field 'mTvPglb'");
      tvPglbView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind is rejected, because the first one sets target to null at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mToolbarTitle = null;
      target.mToolbar = null;
      target.mEtSearchContent = null;
      target.mLlSearch = null;
      target.mIvState = null;
      target.mTvState = null;
      target.mRvEvaluationCarList = null;
      target.mLlTop = null;
      target.mTvKspg = null;
      target.mIvNewadd = null;
      target.mTvPglb = null;
      target.mActivityMain = null;

      // Listeners are removed because each anonymous listener captures target; leaving them on the
      // views would keep the activity reachable after unbind.
      ivStateView.setOnClickListener(null);
      ivStateView = null;
      tvStateView.setOnClickListener(null);
      tvStateView = null;
      tvKspgView.setOnClickListener(null);
      tvKspgView = null;
      ivNewaddView.setOnClickListener(null);
      ivNewaddView = null;
      tvPglbView.setOnClickListener(null);
      tvPglbView = null;

      this.target = null;
    }
  }
}
