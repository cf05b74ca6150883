/*
 * Shows the result of a car loan calculation that another screen passes in as a serialized
 * DataEntity extra. getIntentData reads that extra into a field. setDataToView then sets the title
 * and copies each value into its bound TextView, and it hides the brand and model row for some
 * product types. The options menu is inflated from menu_main; the home item closes the screen.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.model.CarLoansToCalculateBean;

public class CarLoansToCalculateResultActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_yhke)
    TextView mTvYhke;
    @BindView(R.id.tv_lx)
    TextView mTvLx;
    @BindView(R.id.tv_cplx)
    TextView mTvCplx;
    @BindView(R.id.rl_cplx)
    RelativeLayout mRlCplx;
    @BindView(R.id.tv_mc)
    TextView mTvMc;
    @BindView(R.id.tv_cdmc)
    TextView mTvCdmc;
    @BindView(R.id.rl_cdmc)
    RelativeLayout mRlCdmc;
    @BindView(R.id.tv_qx)
    TextView mTvQx;
    @BindView(R.id.tv_qixian)
    TextView mTvQixian;
    @BindView(R.id.rl_qixian)
    RelativeLayout mRlQixian;
    @BindView(R.id.tv_cx)
    TextView mTvCx;
    @BindView(R.id.tv_ppcx)
    TextView mTvPpcx;
    @BindView(R.id.rl_ppcx)
    RelativeLayout mRlPpcx;
    @BindView(R.id.tv_zdsfbl)
    TextView mTvZdsfbl;
    @BindView(R.id.tv_hkfs)
    TextView mTvHkfs;
    @BindView(R.id.tv_cengjiaojia)
    TextView mTvCengjiaojia;
    @BindView(R.id.tv_cjj)
    TextView mTvCjj;
    @BindView(R.id.tv_bl)
    TextView mTvBl;
    @BindView(R.id.tv_sfbl)
    TextView mTvSfbl;
    @BindView(R.id.rl_sfbl)
    RelativeLayout mRlSfbl;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.tv_sfje)
    TextView mTvSfje;
    @BindView(R.id.tv_jiekuan)
    TextView mTvJiekuan;
    @BindView(R.id.tv_jk)
    TextView mTvJk;
    @BindView(R.id.rl_jk)
    RelativeLayout mRlJk;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    /**
     * Kept only so getIntentData can read the extra from it.
     */
    private Intent mIntent;
    /**
     * Set only in getIntentData, so setDataToView needs that method to have run first; it is null
     * if the extra was absent.
     */
    private CarLoansToCalculateBean.DataEntity carLoansToCalculateBean;

    @Override
    protected int getLayoutResource() {
        // This layout must contain every id bound on the fields above, or binding fails.
        return R.layout.activity_car_loans_to_calculate_result;
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.cdjs));
        // getType() must be non-null here. For "02" or "03" the row is set to GONE and takes no
        // space; for any other value, such as "01", it is shown.
        if (carLoansToCalculateBean.getType().equals("02") || carLoansToCalculateBean.getType().equals("03")) {
            mRlPpcx.setVisibility(View.GONE);
        } else {
            mRlPpcx.setVisibility(View.VISIBLE);
        }
        // The monthly amount is wrapped in a fixed label and a currency suffix inside one string.
        mTvYhke.setText("月还款额：" + carLoansToCalculateBean.getYhkje() + "元");
        mTvCplx.setText(carLoansToCalculateBean.getTypeName());
        mTvCdmc.setText(carLoansToCalculateBean.getName());
        // Appending "" makes the value a String, so setText(CharSequence) is used whatever type
        // getPeriod returns.
        mTvQixian.setText(carLoansToCalculateBean.getPeriod() + "");
        // Brand and vehicle names are joined with one space; a null part is shown as the text
        // "null" by string concatenation.
        mTvPpcx.setText(carLoansToCalculateBean.getBrandName() + " " + carLoansToCalculateBean.getVehicleName());
        mTvHkfs.setText(carLoansToCalculateBean.getRepayMethodName());
        // Only the minimum first ratio gets a percent sign; the actual ratio below is shown as a
        // bare number.
        mTvZdsfbl.setText(carLoansToCalculateBean.getFirstRatio() + "%");
        mTvCjj.setText(carLoansToCalculateBean.getPurchasePrice() + "");
        mTvSfbl.setText(carLoansToCalculateBean.getActFirstRatio() + "");
        mTvSfje.setText(carLoansToCalculateBean.getActFirstAmount() + "");
        mTvJk.setText(carLoansToCalculateBean.getAmount());
    }

    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        // The key must match the one the sending screen used; a missing extra gives null, and the
        // cast of null succeeds.
        carLoansToCalculateBean = (CarLoansToCalculateBean.DataEntity) mIntent.getSerializableExtra("carLoansToCalculateBean");
    }

    @Override
    public void onMyClick(View v) {
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen. Every item returns true, so no selection reaches the default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        /**
         * 设置menu的点击监听事件
         */
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                //通过item的id来判断点击
                switch (item.getItemId()) {

                }
                return true;
            }
        });
        // Returning true lets the inflated menu be shown.
        return true;
    }
}
