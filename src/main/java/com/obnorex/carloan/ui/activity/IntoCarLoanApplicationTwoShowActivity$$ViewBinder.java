/*
 * Looks up every view of the IntoCarLoanApplicationTwoShowActivity layout by id, stores each one
 * in the matching activity field and wires fourteen clickable views to the activity's onMyClick.
 * bind builds an InnerUnbinder whose constructor does all lookups and all listener wiring at once,
 * so every id must already exist in source when bind runs. The InnerUnbinder keeps the target and
 * the fourteen clickable views until unbind. unbind nulls every field it set, detaches each click
 * listener and then drops the target, so a second unbind throws.
 */
package com.obnorex.carloan.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * The type bound lets the code write the activity's package-private fields directly and call its
 * onMyClick without casts.
 */
public class IntoCarLoanApplicationTwoShowActivity$$ViewBinder<T extends com.obnorex.carloan.ui.activity.IntoCarLoanApplicationTwoShowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All work happens in the InnerUnbinder constructor. The returned object is the only handle
    // for undoing the bindings, so the caller must keep it in order to call unbind later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Static, so it holds no hidden reference to the outer binder. Its only links to the activity
   * are the target field, which unbind clears, and the listeners, which unbind removes.
   */
  protected static class InnerUnbinder<T extends com.obnorex.carloan.ui.activity.IntoCarLoanApplicationTwoShowActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null as the marker that the bindings
     * are already cleared.
     */
    protected T target;

    /**
     * Each View field from here down holds a view that received a click listener. They are kept
     * apart from the activity's typed fields so unbind can still reach each view and remove its
     * listener after the activity fields are nulled.
     */
    private View rlHyzkView;

    private View rlJzxzView;

    private View rlXjzdzView;

    private View llZhidaoView;

    private View llBzhidaoView;

    private View rlZlbcView;

    private View llWuView;

    private View llYouView;

    private View rlBdjzsjView;

    private View rlHkybrgxView;

    private View rlXueliView;

    private View rlBysjView;

    /**
     * btSybView and btXybView hold the two Button views. They are handled exactly like the row
     * layouts, with no button-specific code.
     */
    private View btSybView;

    private View btXybView;

    /**
     * Every lookup runs against source, so target and source may differ. A missing id or a view of
     * another class stops the constructor with an exception. The fields assigned before that point
     * stay set, and no later view gets its listener.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable view. It first holds the untyped lookup result, which is then
      // cast into the activity field, kept in the matching View field and given a listener.
      View view;
      // The quoted description is used only to build the error message when the id is not found or
      // the view is not a TextView.
      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
      // Toolbar comes from the support library, so the layout must use that class for this id or
      // the typed lookup fails.
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mTvKhxm = finder.findRequiredViewAsType(source, R.id.tv_khxm, "field 'mTvKhxm'", TextView.class);
      target.mLlKhxm = finder.findRequiredViewAsType(source, R.id.ll_khxm, "field 'mLlKhxm'", LinearLayout.class);
      target.mTvNianling = finder.findRequiredViewAsType(source, R.id.tv_nianling, "field 'mTvNianling'", TextView.class);
      target.mLlNianling = finder.findRequiredViewAsType(source, R.id.ll_nianling, "field 'mLlNianling'", LinearLayout.class);
      target.mTvXingbie = finder.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'mTvXingbie'", TextView.class);
      target.mLlXingbie = finder.findRequiredViewAsType(source, R.id.ll_xingbie, "field 'mLlXingbie'", LinearLayout.class);
      target.mTvCsrq = finder.findRequiredViewAsType(source, R.id.tv_csrq, "field 'mTvCsrq'", TextView.class);
      target.mLlCsrq = finder.findRequiredViewAsType(source, R.id.ll_csrq, "field 'mLlCsrq'", LinearLayout.class);
      target.mTvSfz = finder.findRequiredViewAsType(source, R.id.tv_sfz, "field 'mTvSfz'", TextView.class);
      target.mLlSfz = finder.findRequiredViewAsType(source, R.id.ll_sfz, "field 'mLlSfz'", LinearLayout.class);
      target.mTvSfzszd = finder.findRequiredViewAsType(source, R.id.tv_sfzszd, "field 'mTvSfzszd'", TextView.class);
      target.mLlSfzszd = finder.findRequiredViewAsType(source, R.id.ll_sfzszd, "field 'mLlSfzszd'", LinearLayout.class);
      target.mTvZjjzrq = finder.findRequiredViewAsType(source, R.id.tv_zjjzrq, "field 'mTvZjjzrq'", TextView.class);
      target.mLlZjjzrq = finder.findRequiredViewAsType(source, R.id.ll_zjjzrq, "field 'mLlZjjzrq'", LinearLayout.class);
      target.mTvHy = finder.findRequiredViewAsType(source, R.id.tv_hy, "field 'mTvHy'", TextView.class);
      target.mTvHyzk = finder.findRequiredViewAsType(source, R.id.tv_hyzk, "field 'mTvHyzk'", TextView.class);
      // The description names both the field and onMyClick because this one view serves both.
      // findRequiredView fetches it untyped, so the same reference can be cast for the field and
      // still be kept as a plain View for listener removal.
      view = finder.findRequiredView(source, R.id.rl_hyzk, "field 'mRlHyzk' and method 'onMyClick'");
      // castView takes its target type from mRlHyzk's declared RelativeLayout. A layout change to
      // another view class therefore fails here with an exception rather than later at first use.
      target.mRlHyzk = finder.castView(view, R.id.rl_hyzk, "field 'mRlHyzk'");
      rlHyzkView = view;
      // DebouncingOnClickListener drops a click that arrives before the previous debounced click
      // has been released on the main thread, so a quick double tap on this row calls onMyClick
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The raw clicked view is passed through unchanged. onMyClick tells the sources apart
          // only by p0.getId(), so all clickable views here share one handler.
          target.onMyClick(p0);
        }
      });
      target.mTvJz = finder.findRequiredViewAsType(source, R.id.tv_jz, "field 'mTvJz'", TextView.class);
      target.mTvJzxz = finder.findRequiredViewAsType(source, R.id.tv_jzxz, "field 'mTvJzxz'", TextView.class);
      // Same pattern as rl_hyzk: the untyped lookup, the cast into mRlJzxz, the saved reference
      // and the debounced forward to onMyClick.
      view = finder.findRequiredView(source, R.id.rl_jzxz, "field 'mRlJzxz' and method 'onMyClick'");
      target.mRlJzxz = finder.castView(view, R.id.rl_jzxz, "field 'mRlJzxz'");
      rlJzxzView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mTvFz = finder.findRequiredViewAsType(source, R.id.tv_fz, "field 'mTvFz'", TextView.class);
      // EditTexts are bound as plain fields. Any formatting, watchers or edit state is applied
      // afterwards by the activity, not here.
      target.mEtFz = finder.findRequiredViewAsType(source, R.id.et_fz, "field 'mEtFz'", EditText.class);
      target.mRlFz = finder.findRequiredViewAsType(source, R.id.rl_fz, "field 'mRlFz'", RelativeLayout.class);
      target.mTvFdyhk = finder.findRequiredViewAsType(source, R.id.tv_fdyhk, "field 'mTvFdyhk'", TextView.class);
      target.mEtFdyhk = finder.findRequiredViewAsType(source, R.id.et_fdyhk, "field 'mEtFdyhk'", EditText.class);
      target.mRlFdyhk = finder.findRequiredViewAsType(source, R.id.rl_fdyhk, "field 'mRlFdyhk'", RelativeLayout.class);
      target.mTvSjhm1 = finder.findRequiredViewAsType(source, R.id.tv_sjhm1, "field 'mTvSjhm1'", TextView.class);
      target.mEtSjhm1 = finder.findRequiredViewAsType(source, R.id.et_sjhm1, "field 'mEtSjhm1'", EditText.class);
      target.mRlSjhm1 = finder.findRequiredViewAsType(source, R.id.rl_sjhm1, "field 'mRlSjhm1'", RelativeLayout.class);
      target.mTvSjhm2 = finder.findRequiredViewAsType(source, R.id.tv_sjhm2, "field 'mTvSjhm2'", TextView.class);
      target.mEtSjhm2 = finder.findRequiredViewAsType(source, R.id.et_sjhm2, "field 'mEtSjhm2'", EditText.class);
      target.mRlSjhm2 = finder.findRequiredViewAsType(source, R.id.rl_sjhm2, "field 'mRlSjhm2'", RelativeLayout.class);
      target.mTvXjz = finder.findRequiredViewAsType(source, R.id.tv_xjz, "field 'mTvXjz'", TextView.class);
      target.mTvXjzdz = finder.findRequiredViewAsType(source, R.id.tv_xjzdz, "field 'mTvXjzdz'", TextView.class);
      // rl_xjzdz and the EditText et_xjzdz looked up just after it are separate views. Only the
      // row container gets a listener.
      view = finder.findRequiredView(source, R.id.rl_xjzdz, "field 'mRlXjzdz' and method 'onMyClick'");
      target.mRlXjzdz = finder.castView(view, R.id.rl_xjzdz, "field 'mRlXjzdz'");
      rlXjzdzView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mEtXjzdz = finder.findRequiredViewAsType(source, R.id.et_xjzdz, "field 'mEtXjzdz'", EditText.class);
      target.mTvSfywjqjk = finder.findRequiredViewAsType(source, R.id.tv_sfywjqjk, "field 'mTvSfywjqjk'", TextView.class);
      // ll_zhidao and ll_bzhidao are both clickable containers. Their image views iv_zhidao and
      // iv_bzhidao are bound separately near the end, without listeners.
      view = finder.findRequiredView(source, R.id.ll_zhidao, "field 'mLlZhidao' and method 'onMyClick'");
      target.mLlZhidao = finder.castView(view, R.id.ll_zhidao, "field 'mLlZhidao'");
      llZhidaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_bzhidao, "field 'mLlBzhidao' and method 'onMyClick'");
      target.mLlBzhidao = finder.castView(view, R.id.ll_bzhidao, "field 'mLlBzhidao'");
      llBzhidaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      // rl_zlbc forwards clicks like the others. The container its handler toggles,
      // ll_buzhongziliao, is bound later as a plain LinearLayout.
      view = finder.findRequiredView(source, R.id.rl_zlbc, "field 'mRlZlbc' and method 'onMyClick'");
      target.mRlZlbc = finder.castView(view, R.id.rl_zlbc, "field 'mRlZlbc'");
      rlZlbcView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mTvZnxx = finder.findRequiredViewAsType(source, R.id.tv_znxx, "field 'mTvZnxx'", TextView.class);
      // ll_wu and ll_you follow the same two-container pattern as ll_zhidao and ll_bzhidao. Each
      // has its own ImageView bound further down.
      view = finder.findRequiredView(source, R.id.ll_wu, "field 'mLlWu' and method 'onMyClick'");
      target.mLlWu = finder.castView(view, R.id.ll_wu, "field 'mLlWu'");
      llWuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_you, "field 'mLlYou' and method 'onMyClick'");
      target.mLlYou = finder.castView(view, R.id.ll_you, "field 'mLlYou'");
      llYouView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mTvJzsj = finder.findRequiredViewAsType(source, R.id.tv_jzsj, "field 'mTvJzsj'", TextView.class);
      target.mTvBdjzsj = finder.findRequiredViewAsType(source, R.id.tv_bdjzsj, "field 'mTvBdjzsj'", TextView.class);
      // rl_bdjzsj is clickable, while the neighbouring tv_bdjzsj2, et_bdjzsj2 and rl_bdjzsj2 are
      // bound only as fields.
      view = finder.findRequiredView(source, R.id.rl_bdjzsj, "field 'mRlBdjzsj' and method 'onMyClick'");
      target.mRlBdjzsj = finder.castView(view, R.id.rl_bdjzsj, "field 'mRlBdjzsj'");
      rlBdjzsjView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mTvBdjzsj2 = finder.findRequiredViewAsType(source, R.id.tv_bdjzsj2, "field 'mTvBdjzsj2'", TextView.class);
      target.mEtBdjzsj2 = finder.findRequiredViewAsType(source, R.id.et_bdjzsj2, "field 'mEtBdjzsj2'", EditText.class);
      target.mRlBdjzsj2 = finder.findRequiredViewAsType(source, R.id.rl_bdjzsj2, "field 'mRlBdjzsj2'", RelativeLayout.class);
      target.mTvJtgddh = finder.findRequiredViewAsType(source, R.id.tv_jtgddh, "field 'mTvJtgddh'", TextView.class);
      target.mEtJtgddh = finder.findRequiredViewAsType(source, R.id.et_jtgddh, "field 'mEtJtgddh'", EditText.class);
      target.mRlJtgddh = finder.findRequiredViewAsType(source, R.id.rl_jtgddh, "field 'mRlJtgddh'", RelativeLayout.class);
      target.mTvHk = finder.findRequiredViewAsType(source, R.id.tv_hk, "field 'mTvHk'", TextView.class);
      // The clickable row rl_hkybrgx and the EditText et_hkybrgx are bound far apart. The EditText
      // is looked up near the end and has no listener.
      view = finder.findRequiredView(source, R.id.rl_hkybrgx, "field 'mRlHkybrgx' and method 'onMyClick'");
      target.mRlHkybrgx = finder.castView(view, R.id.rl_hkybrgx, "field 'mRlHkybrgx'");
      rlHkybrgxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mTvBrcy = finder.findRequiredViewAsType(source, R.id.tv_brcy, "field 'mTvBrcy'", TextView.class);
      target.mEtBrcy = finder.findRequiredViewAsType(source, R.id.et_brcy, "field 'mEtBrcy'", EditText.class);
      target.mRlBrcy = finder.findRequiredViewAsType(source, R.id.rl_brcy, "field 'mRlBrcy'", RelativeLayout.class);
      target.mTvXykzged = finder.findRequiredViewAsType(source, R.id.tv_xykzged, "field 'mTvXykzged'", TextView.class);
      target.mEtXykzged = finder.findRequiredViewAsType(source, R.id.et_xykzged, "field 'mEtXykzged'", EditText.class);
      target.mRlXykzged = finder.findRequiredViewAsType(source, R.id.rl_xykzged, "field 'mRlXykzged'", RelativeLayout.class);
      target.mTvXl = finder.findRequiredViewAsType(source, R.id.tv_xl, "field 'mTvXl'", TextView.class);
      target.mTvXueli = finder.findRequiredViewAsType(source, R.id.tv_xueli, "field 'mTvXueli'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_xueli, "field 'mRlXueli' and method 'onMyClick'");
      target.mRlXueli = finder.castView(view, R.id.rl_xueli, "field 'mRlXueli'");
      rlXueliView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mTvBy = finder.findRequiredViewAsType(source, R.id.tv_by, "field 'mTvBy'", TextView.class);
      target.mTvBysj = finder.findRequiredViewAsType(source, R.id.tv_bysj, "field 'mTvBysj'", TextView.class);
      // rl_bysj forwards its clicks. The tv_bysj text beside it is a plain field.
      view = finder.findRequiredView(source, R.id.rl_bysj, "field 'mRlBysj' and method 'onMyClick'");
      target.mRlBysj = finder.castView(view, R.id.rl_bysj, "field 'mRlBysj'");
      rlBysjView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      target.mTvByyx = finder.findRequiredViewAsType(source, R.id.tv_byyx, "field 'mTvByyx'", TextView.class);
      target.mEtByyx = finder.findRequiredViewAsType(source, R.id.et_byyx, "field 'mEtByyx'", EditText.class);
      target.mRlByyx = finder.findRequiredViewAsType(source, R.id.rl_byyx, "field 'mRlByyx'", RelativeLayout.class);
      target.mTvWeixin = finder.findRequiredViewAsType(source, R.id.tv_weixin, "field 'mTvWeixin'", TextView.class);
      target.mEtWeixin = finder.findRequiredViewAsType(source, R.id.et_weixin, "field 'mEtWeixin'", EditText.class);
      target.mRlWeixin = finder.findRequiredViewAsType(source, R.id.rl_weixin, "field 'mRlWeixin'", RelativeLayout.class);
      target.mTvQq = finder.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQq'", TextView.class);
      target.mEtQq = finder.findRequiredViewAsType(source, R.id.et_qq, "field 'mEtQq'", EditText.class);
      target.mRlQq = finder.findRequiredViewAsType(source, R.id.rl_qq, "field 'mRlQq'", RelativeLayout.class);
      target.mTvYouxiang = finder.findRequiredViewAsType(source, R.id.tv_youxiang, "field 'mTvYouxiang'", TextView.class);
      target.mEtYouxiang = finder.findRequiredViewAsType(source, R.id.et_youxiang, "field 'mEtYouxiang'", EditText.class);
      target.mRlYouxiang = finder.findRequiredViewAsType(source, R.id.rl_youxiang, "field 'mRlYouxiang'", RelativeLayout.class);
      target.mTvJzdyb = finder.findRequiredViewAsType(source, R.id.tv_jzdyb, "field 'mTvJzdyb'", TextView.class);
      target.mEtJzdyb = finder.findRequiredViewAsType(source, R.id.et_jzdyb, "field 'mEtJzdyb'", EditText.class);
      target.mRlJzdyb = finder.findRequiredViewAsType(source, R.id.rl_jzdyb, "field 'mRlJzdyb'", RelativeLayout.class);
      target.mLlBuzhongziliao = finder.findRequiredViewAsType(source, R.id.ll_buzhongziliao, "field 'mLlBuzhongziliao'", LinearLayout.class);
      // The two buttons are looked up untyped and cast into the Button fields mBtSyb and mBtXyb. A
      // non-Button view under either id fails in castView.
      view = finder.findRequiredView(source, R.id.bt_syb, "field 'mBtSyb' and method 'onMyClick'");
      target.mBtSyb = finder.castView(view, R.id.bt_syb, "field 'mBtSyb'");
      btSybView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_xyb, "field 'mBtXyb' and method 'onMyClick'");
      target.mBtXyb = finder.castView(view, R.id.bt_xyb, "field 'mBtXyb'");
      btXybView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
      // From here on the lookups bind fields without listeners, in an order that differs from the
      // field declarations. The order does not matter because each lookup is independent.
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
      target.mToolbarRightIv = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv'", ImageView.class);
      target.mIvZhidao = finder.findRequiredViewAsType(source, R.id.iv_zhidao, "field 'mIvZhidao'", ImageView.class);
      target.mIvBzhidao = finder.findRequiredViewAsType(source, R.id.iv_bzhidao, "field 'mIvBzhidao'", ImageView.class);
      target.mIvWu = finder.findRequiredViewAsType(source, R.id.iv_wu, "field 'mIvWu'", ImageView.class);
      target.mIvYou = finder.findRequiredViewAsType(source, R.id.iv_you, "field 'mIvYou'", ImageView.class);
      target.mEtZngs = finder.findRequiredViewAsType(source, R.id.et_zngs, "field 'mEtZngs'", EditText.class);
      target.mEtHkybrgx = finder.findRequiredViewAsType(source, R.id.et_hkybrgx, "field 'mEtHkybrgx'", EditText.class);
      // rlZngs is the one field without the m prefix. The code assigns it by that exact name, so
      // the activity field must keep it.
      target.rlZngs = finder.findRequiredViewAsType(source, R.id.rl_zngs, "field 'rlZngs'", RelativeLayout.class);
    }

    /**
     * Must run at most once per InnerUnbinder.
     */
    @Override
    public void unbind() {
      // Copied to a local so the check and all assignments below use one reference, even though
      // this.target is cleared at the end.
      T target = this.target;
      // A second call finds target null, because the last step of a successful unbind sets it so.
      // It then throws instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field drops the activity's references to the views. Any activity code that
      // reads these fields after unbind gets null.
      target.mToolbarTitle = null;
      target.mToolbarRight = null;
      target.mToolbar = null;
      target.mTvKhxm = null;
      target.mLlKhxm = null;
      target.mTvNianling = null;
      target.mLlNianling = null;
      target.mTvXingbie = null;
      target.mLlXingbie = null;
      target.mTvCsrq = null;
      target.mLlCsrq = null;
      target.mTvSfz = null;
      target.mLlSfz = null;
      target.mTvSfzszd = null;
      target.mLlSfzszd = null;
      target.mTvZjjzrq = null;
      target.mLlZjjzrq = null;
      target.mTvHy = null;
      target.mTvHyzk = null;
      target.mRlHyzk = null;
      target.mTvJz = null;
      target.mTvJzxz = null;
      target.mRlJzxz = null;
      target.mTvFz = null;
      target.mEtFz = null;
      target.mRlFz = null;
      target.mTvFdyhk = null;
      target.mEtFdyhk = null;
      target.mRlFdyhk = null;
      target.mTvSjhm1 = null;
      target.mEtSjhm1 = null;
      target.mRlSjhm1 = null;
      target.mTvSjhm2 = null;
      target.mEtSjhm2 = null;
      target.mRlSjhm2 = null;
      target.mTvXjz = null;
      target.mTvXjzdz = null;
      target.mRlXjzdz = null;
      target.mEtXjzdz = null;
      target.mTvSfywjqjk = null;
      target.mLlZhidao = null;
      target.mLlBzhidao = null;
      target.mRlZlbc = null;
      target.mTvZnxx = null;
      target.mLlWu = null;
      target.mLlYou = null;
      target.mTvJzsj = null;
      target.mTvBdjzsj = null;
      target.mRlBdjzsj = null;
      target.mTvBdjzsj2 = null;
      target.mEtBdjzsj2 = null;
      target.mRlBdjzsj2 = null;
      target.mTvJtgddh = null;
      target.mEtJtgddh = null;
      target.mRlJtgddh = null;
      target.mTvHk = null;
      target.mRlHkybrgx = null;
      target.mTvBrcy = null;
      target.mEtBrcy = null;
      target.mRlBrcy = null;
      target.mTvXykzged = null;
      target.mEtXykzged = null;
      target.mRlXykzged = null;
      target.mTvXl = null;
      target.mTvXueli = null;
      target.mRlXueli = null;
      target.mTvBy = null;
      target.mTvBysj = null;
      target.mRlBysj = null;
      target.mTvByyx = null;
      target.mEtByyx = null;
      target.mRlByyx = null;
      target.mTvWeixin = null;
      target.mEtWeixin = null;
      target.mRlWeixin = null;
      target.mTvQq = null;
      target.mEtQq = null;
      target.mRlQq = null;
      target.mTvYouxiang = null;
      target.mEtYouxiang = null;
      target.mRlYouxiang = null;
      target.mTvJzdyb = null;
      target.mEtJzdyb = null;
      target.mRlJzdyb = null;
      target.mLlBuzhongziliao = null;
      target.mBtSyb = null;
      target.mBtXyb = null;
      target.mActivityMain = null;
      target.mToolbarRightIv = null;
      target.mIvZhidao = null;
      target.mIvBzhidao = null;
      target.mIvWu = null;
      target.mIvYou = null;
      target.mEtZngs = null;
      target.mEtHkybrgx = null;
      target.rlZngs = null;

      // The anonymous listeners captured the constructor's final target, not this.target. Removing
      // them is what stops a later click from reaching the activity once the bindings are cleared.
      rlHyzkView.setOnClickListener(null);
      rlHyzkView = null;
      rlJzxzView.setOnClickListener(null);
      rlJzxzView = null;
      rlXjzdzView.setOnClickListener(null);
      rlXjzdzView = null;
      llZhidaoView.setOnClickListener(null);
      llZhidaoView = null;
      llBzhidaoView.setOnClickListener(null);
      llBzhidaoView = null;
      rlZlbcView.setOnClickListener(null);
      rlZlbcView = null;
      llWuView.setOnClickListener(null);
      llWuView = null;
      llYouView.setOnClickListener(null);
      llYouView = null;
      rlBdjzsjView.setOnClickListener(null);
      rlBdjzsjView = null;
      rlHkybrgxView.setOnClickListener(null);
      rlHkybrgxView = null;
      rlXueliView.setOnClickListener(null);
      rlXueliView = null;
      rlBysjView.setOnClickListener(null);
      rlBysjView = null;
      btSybView.setOnClickListener(null);
      btSybView = null;
      btXybView.setOnClickListener(null);
      btXybView = null;

      // Clearing target last marks the unbinder as used, so the check at the top rejects any later
      // call.
      this.target = null;
    }
  }
}
