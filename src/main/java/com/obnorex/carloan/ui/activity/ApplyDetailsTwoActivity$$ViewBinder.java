/*
 * Binds ApplyDetailsTwoActivity's view fields and click handling through Butterknife. bind passes
 * a Finder, the target and a source to InnerUnbinder, whose constructor looks up each required
 * view by id, casts it and assigns it to the matching field on the target. Four views (rlTjsj,
 * rlLsczjl, btShanchu, btBuczl) also get a DebouncingOnClickListener that forwards to
 * target.onMyClick. InnerUnbinder keeps its own references to those four so it can detach the
 * listeners later. unbind may run only once: it nulls every bound field and listener reference and
 * then clears target, so a second call throws.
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
 * Has no fields, so every bind call builds a fresh InnerUnbinder and bindings for separate targets
 * share nothing.
 */
public class ApplyDetailsTwoActivity$$ViewBinder<T extends com.obnorex.carloan.ui.activity.ApplyDetailsTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle that can later undo these bindings, so the caller
    // has to keep it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the four clickable views between binding and unbinding; a non-null target
   * means the bindings are still live.
   */
  protected static class InnerUnbinder<T extends com.obnorex.carloan.ui.activity.ApplyDetailsTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener set on this view; the target's rlTjsj field is nulled
     * separately.
     */
    private View rlTjsjView;

    private View rlLsczjlView;

    private View btShanchuView;

    private View btBuczlView;

    /**
     * Every lookup uses the required variant, so a layout missing any of these ids makes binding
     * fail at once rather than leave a null field. The string argument names the field, and the
     * method where there is one, for that failure message.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each of the four views that need both a typed field and a click listener.
      View view;
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.toolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
      target.toolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'toolbarRightIv'", ImageView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvKehu = finder.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
      target.llKehu = finder.findRequiredViewAsType(source, R.id.ll_kehu, "field 'llKehu'", LinearLayout.class);
      target.tvDkcp = finder.findRequiredViewAsType(source, R.id.tv_dkcp, "field 'tvDkcp'", TextView.class);
      target.llDkcp = finder.findRequiredViewAsType(source, R.id.ll_dkcp, "field 'llDkcp'", LinearLayout.class);
      target.tvJdje = finder.findRequiredViewAsType(source, R.id.tv_jdje, "field 'tvJdje'", TextView.class);
      target.llJdje = finder.findRequiredViewAsType(source, R.id.ll_jdje, "field 'llJdje'", LinearLayout.class);
      target.tvSqqx = finder.findRequiredViewAsType(source, R.id.tv_sqqx, "field 'tvSqqx'", TextView.class);
      target.llSqqx = finder.findRequiredViewAsType(source, R.id.ll_sqqx, "field 'llSqqx'", LinearLayout.class);
      target.tvSqbh = finder.findRequiredViewAsType(source, R.id.tv_sqbh, "field 'tvSqbh'", TextView.class);
      target.llSqbh = finder.findRequiredViewAsType(source, R.id.ll_sqbh, "field 'llSqbh'", LinearLayout.class);
      target.tvTs = finder.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
      target.tvTjsj = finder.findRequiredViewAsType(source, R.id.tv_tjsj, "field 'tvTjsj'", TextView.class);
      target.btTjsj = finder.findRequiredViewAsType(source, R.id.bt_tjsj, "field 'btTjsj'", Button.class);
      // The untyped View is fetched first and cast separately because the same object is also
      // stored in rlTjsjView and given the listener.
      view = finder.findRequiredView(source, R.id.rl_tjsj, "field 'rlTjsj' and method 'onMyClick'");
      target.rlTjsj = (RelativeLayout) finder.castView(view, R.id.rl_tjsj, "field 'rlTjsj'");
      rlTjsjView = view;
      // The debouncing listener ignores further clicks until the first has been dispatched and
      // clicks are re-enabled on the main thread, so a quick double tap calls onMyClick once. The
      // enable flag is shared by all such listeners, which means a tap on one of the four views
      // also blocks the others briefly.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked view. onMyClick switches on its id, so all four listeners share one
          // handler.
          target.onMyClick(p0);
        }
      });
      target.tvSygzt = finder.findRequiredViewAsType(source, R.id.tv_sygzt, "field 'tvSygzt'", TextView.class);
      target.llSygzt = finder.findRequiredViewAsType(source, R.id.ll_sygzt, "field 'llSygzt'", LinearLayout.class);
      target.tvDqzt = finder.findRequiredViewAsType(source, R.id.tv_dqzt, "field 'tvDqzt'", TextView.class);
      target.llDqzt = finder.findRequiredViewAsType(source, R.id.ll_dqzt, "field 'llDqzt'", LinearLayout.class);
      target.tvPdje = finder.findRequiredViewAsType(source, R.id.tv_pdje, "field 'tvPdje'", TextView.class);
      target.llPdje = finder.findRequiredViewAsType(source, R.id.ll_pdje, "field 'llPdje'", LinearLayout.class);
      target.tvPdqx = finder.findRequiredViewAsType(source, R.id.tv_pdqx, "field 'tvPdqx'", TextView.class);
      target.llPdqx = finder.findRequiredViewAsType(source, R.id.ll_pdqx, "field 'llPdqx'", LinearLayout.class);
      target.tvBeizhu = finder.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
      target.llBeizhu = finder.findRequiredViewAsType(source, R.id.ll_beizhu, "field 'llBeizhu'", LinearLayout.class);
      // Same field-plus-listener pattern as rlTjsj; in the activity this view opens the operation
      // history screen.
      view = finder.findRequiredView(source, R.id.rl_lsczjl, "field 'rlLsczjl' and method 'onMyClick'");
      target.rlLsczjl = (RelativeLayout) finder.castView(view, R.id.rl_lsczjl, "field 'rlLsczjl'");
      rlLsczjlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      // A click here starts the delete request in the activity.
      view = finder.findRequiredView(source, R.id.bt_shanchu, "field 'btShanchu' and method 'onMyClick'");
      target.btShanchu = (Button) finder.castView(view, R.id.bt_shanchu, "field 'btShanchu'");
      btShanchuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      // In the activity's onMyClick, btBuczl takes the same path as rlTjsj.
      view = finder.findRequiredView(source, R.id.bt_buczl, "field 'btBuczl' and method 'onMyClick'");
      target.btBuczl = (Button) finder.castView(view, R.id.bt_buczl, "field 'btBuczl'");
      btBuczlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.llButton = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
      target.activityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    }

    /**
     * Clears the view fields first, then detaches and drops the four listeners. Everything works
     * through the local copy of target, and this.target is cleared last.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws here instead of dereferencing the listener
      // views, which are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbarTitle = null;
      target.toolbarRight = null;
      target.toolbarRightIv = null;
      target.toolbar = null;
      target.tvKehu = null;
      target.llKehu = null;
      target.tvDkcp = null;
      target.llDkcp = null;
      target.tvJdje = null;
      target.llJdje = null;
      target.tvSqqx = null;
      target.llSqqx = null;
      target.tvSqbh = null;
      target.llSqbh = null;
      target.tvTs = null;
      target.tvTjsj = null;
      target.btTjsj = null;
      target.rlTjsj = null;
      target.tvSygzt = null;
      target.llSygzt = null;
      target.tvDqzt = null;
      target.llDqzt = null;
      target.tvPdje = null;
      target.llPdje = null;
      target.tvPdqx = null;
      target.llPdqx = null;
      target.tvBeizhu = null;
      target.llBeizhu = null;
      target.rlLsczjl = null;
      target.btShanchu = null;
      target.btBuczl = null;
      target.llButton = null;
      target.activityMain = null;

      // Removing the listener matters beyond dropping the reference. The anonymous listener
      // captures target, so a view that outlived this binding would otherwise keep the activity
      // reachable and could still call onMyClick.
      rlTjsjView.setOnClickListener(null);
      rlTjsjView = null;
      rlLsczjlView.setOnClickListener(null);
      rlLsczjlView = null;
      btShanchuView.setOnClickListener(null);
      btShanchuView = null;
      btBuczlView.setOnClickListener(null);
      btBuczlView = null;

      this.target = null;
    }
  }
}
