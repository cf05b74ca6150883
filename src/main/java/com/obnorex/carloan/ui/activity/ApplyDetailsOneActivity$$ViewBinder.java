/*
 * Binds the views of ApplyDetailsOneActivity's layout into the activity's fields, hooks four
 * clickable views to its onMyClick, and undoes both on unbind. bind creates an InnerUnbinder whose
 * constructor does every lookup against source in a fixed order. The activity keeps the returned
 * Unbinder and calls unbind once when it is done. The InnerUnbinder also holds the four clicked
 * views itself, so it can detach their listeners even after unbind has already cleared the
 * activity's fields.
 */
package com.obnorex.carloan.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnorex.carloan.R;

/**
 * Stateless: every call builds a new InnerUnbinder, and all the binding work happens in that
 * constructor.
 */
public class ApplyDetailsOneActivity$$ViewBinder<T extends ApplyDetailsOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the binding for one target. target is non-null from construction until unbind sets it to
   * null, which marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends ApplyDetailsOneActivity> implements Unbinder {
    protected T target;

    /**
     * This field and the next three keep the views that got click listeners. unbind nulls the
     * matching target fields first, so it needs these references to reach the views and detach
     * their listeners.
     */
    private View rlTjsjView;

    private View rlLsczjlView;

    private View btKhfqView;

    private View btBuczlView;

    /**
     * Every lookup is required. A missing id or a view of the wrong type makes the Finder throw,
     * and the quoted description names the field in that error. So a layout without, for example,
     * R.id.ll_button fails at bind time instead of leaving a null field for later.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
      target.mToolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv'", ImageView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mTvKehu = finder.findRequiredViewAsType(source, R.id.tv_kehu, "field 'mTvKehu'", TextView.class);
      target.mLlKehu = finder.findRequiredViewAsType(source, R.id.ll_kehu, "field 'mLlKehu'", LinearLayout.class);
      target.mTvDkcp = finder.findRequiredViewAsType(source, R.id.tv_dkcp, "field 'mTvDkcp'", TextView.class);
      target.mLlDkcp = finder.findRequiredViewAsType(source, R.id.ll_dkcp, "field 'mLlDkcp'", LinearLayout.class);
      target.mTvJdje = finder.findRequiredViewAsType(source, R.id.tv_jdje, "field 'mTvJdje'", TextView.class);
      target.mLlJdje = finder.findRequiredViewAsType(source, R.id.ll_jdje, "field 'mLlJdje'", LinearLayout.class);
      target.mTvSqqx = finder.findRequiredViewAsType(source, R.id.tv_sqqx, "field 'mTvSqqx'", TextView.class);
      target.mLlSqqx = finder.findRequiredViewAsType(source, R.id.ll_sqqx, "field 'mLlSqqx'", LinearLayout.class);
      target.mTvSqbh = finder.findRequiredViewAsType(source, R.id.tv_sqbh, "field 'mTvSqbh'", TextView.class);
      target.mLlSqbh = finder.findRequiredViewAsType(source, R.id.ll_sqbh, "field 'mLlSqbh'", LinearLayout.class);
      target.mTvTs = finder.findRequiredViewAsType(source, R.id.tv_ts, "field 'mTvTs'", TextView.class);
      target.mTvTjsj = finder.findRequiredViewAsType(source, R.id.tv_tjsj, "field 'mTvTjsj'", TextView.class);
      target.mBtTjsj = finder.findRequiredViewAsType(source, R.id.bt_tjsj, "field 'mBtTjsj'", Button.class);
      // For a clickable view the raw View is looked up once. It is cast for the field and reused
      // for the listener and the saved reference, so all three refer to the same instance.
      View view = finder.findRequiredView(source, R.id.rl_tjsj, "field 'mRlTjsj' and method 'onMyClick'");
      target.mRlTjsj = finder.castView(view, R.id.rl_tjsj, "field 'mRlTjsj'");
      rlTjsjView = view;
      // The debouncing listener drops further clicks until the re-enable it posts after a click
      // has run on the main thread. It forwards the tapped view, so onMyClick can switch on its
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mTvSygzt = finder.findRequiredViewAsType(source, R.id.tv_sygzt, "field 'mTvSygzt'", TextView.class);
      target.mLlSygzt = finder.findRequiredViewAsType(source, R.id.ll_sygzt, "field 'mLlSygzt'", LinearLayout.class);
      target.mTvDqzt = finder.findRequiredViewAsType(source, R.id.tv_dqzt, "field 'mTvDqzt'", TextView.class);
      target.mLlDqzt = finder.findRequiredViewAsType(source, R.id.ll_dqzt, "field 'mLlDqzt'", LinearLayout.class);
      target.mTvPdje = finder.findRequiredViewAsType(source, R.id.tv_pdje, "field 'mTvPdje'", TextView.class);
      target.mLlPdje = finder.findRequiredViewAsType(source, R.id.ll_pdje, "field 'mLlPdje'", LinearLayout.class);
      target.mTvPdqx = finder.findRequiredViewAsType(source, R.id.tv_pdqx, "field 'mTvPdqx'", TextView.class);
      target.mLlPdqx = finder.findRequiredViewAsType(source, R.id.ll_pdqx, "field 'mLlPdqx'", LinearLayout.class);
      target.mTvBeizhu = finder.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'mTvBeizhu'", TextView.class);
      target.mLlBeizhu = finder.findRequiredViewAsType(source, R.id.ll_beizhu, "field 'mLlBeizhu'", LinearLayout.class);
      // Same pattern as rl_tjsj. All four clickable views share onMyClick, which tells them apart
      // by view id.
      view = finder.findRequiredView(source, R.id.rl_lsczjl, "field 'mRlLsczjl' and method 'onMyClick'");
      target.mRlLsczjl = finder.castView(view, R.id.rl_lsczjl, "field 'mRlLsczjl'");
      rlLsczjlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_khfq, "field 'mBtKhfq' and method 'onMyClick'");
      target.mBtKhfq = finder.castView(view, R.id.bt_khfq, "field 'mBtKhfq'");
      btKhfqView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_buczl, "field 'mBtBuczl' and method 'onMyClick'");
      target.mBtBuczl = finder.castView(view, R.id.bt_buczl, "field 'mBtBuczl'");
      btBuczlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mLlButton = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
    }

    /**
     * Must run only once. A second call finds target null and throws IllegalStateException before
     * it can touch the already-nulled view references.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      // Clearing these fields drops the activity's references to the view hierarchy. Any activity
      // code that reads these fields after unbind sees null.
      target.mToolbarTitle = null;
      target.mToolbarRight = null;
      target.mToolbarRightIv = null;
      target.mToolbar = null;
      target.mTvKehu = null;
      target.mLlKehu = null;
      target.mTvDkcp = null;
      target.mLlDkcp = null;
      target.mTvJdje = null;
      target.mLlJdje = null;
      target.mTvSqqx = null;
      target.mLlSqqx = null;
      target.mTvSqbh = null;
      target.mLlSqbh = null;
      target.mTvTs = null;
      target.mTvTjsj = null;
      target.mBtTjsj = null;
      target.mRlTjsj = null;
      target.mTvSygzt = null;
      target.mLlSygzt = null;
      target.mTvDqzt = null;
      target.mLlDqzt = null;
      target.mTvPdje = null;
      target.mLlPdje = null;
      target.mTvPdqx = null;
      target.mLlPdqx = null;
      target.mTvBeizhu = null;
      target.mLlBeizhu = null;
      target.mRlLsczjl = null;
      target.mBtKhfq = null;
      target.mBtBuczl = null;
      target.mLlButton = null;
      target.mActivityMain = null;

      // Each anonymous listener captures target. Removing the listeners stops a view that outlives
      // the activity from keeping the activity reachable.
      rlTjsjView.setOnClickListener(null);
      rlTjsjView = null;
      rlLsczjlView.setOnClickListener(null);
      rlLsczjlView = null;
      btKhfqView.setOnClickListener(null);
      btKhfqView = null;
      btBuczlView.setOnClickListener(null);
      btBuczlView = null;

      // Nulling target last is what makes a repeated unbind hit the guard above.
      this.target = null;
    }
  }
}
