/*
 * Shows a paged, searchable list of car valuation records fetched from a server. It supports
 * pull-to-refresh, load more, a brand-name text filter, and a state filter chosen in a separate
 * screening screen. Every path (start, refresh, load more, typing, returning from the filter) sets
 * page and the filter fields, then calls getValuationRejectionCarListData, which sends them
 * through the presenter. Results return to onRequestSuccess or onRequestError with this activity
 * as the callback. page, list and the isSearch flag are shared across these paths, so page must be
 * set before each request is sent.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseActivity;
import com.obnorex.carloan.base.BaseRecyclerViewAdapter;
import com.obnorex.carloan.model.ValuationRejectionCarListBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.ui.adapter.ValuationRejectionCarListRecyclerViewAdapter;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.StringUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValuationRejectionCarListActivity extends BaseActivity implements BaseView,TextWatcher {
    //工具栏
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_search_content)
    EditText mEtSearchContent;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.rv_evaluation_car_list)
    XRecyclerView mRvEvaluationCarList;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.tv_kspg)
    TextView mTvKspg;
    @BindView(R.id.iv_newadd)
    ImageView mIvNewadd;
    @BindView(R.id.tv_pglb)
    TextView mTvPglb;

    /**
     * Created in setDataToView, so no request can be sent before that method has run.
     */
    private BasePresenter mBasePresenter;
    private ValuationRejectionCarListRecyclerViewAdapter adapter;
    private Intent mIntent;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_valuation_rejection_car_list;
    }

    @Override
    protected void onInitView() {
    }

    /**
     * state keeps the value the screen was opened with and is passed on to the screening screen;
     * selectContent is the filter actually sent with each request and is replaced by the screening
     * result.
     */
    private String state = "";//状态
    private String selectContent = "";//选择列表查询的内容
    private String name = "";//用来搜索的车品牌
    /**
     * list accumulates every page shown by the adapter, while listBean only holds the latest
     * response's page.
     */
    private List<ValuationRejectionCarListBean.DataEntity> list = new ArrayList<>();
    private List<ValuationRejectionCarListBean.DataEntity> listBean = new ArrayList<>();

    /**
     * One-based page number; page 1 makes a response replace the list instead of appending to it.
     */
    private int page = 1;
    /**
     * While false, edits to the search box send no request; it is turned off before the box is
     * cleared by code.
     */
    private boolean isSearch = true;//判断重新输入车品牌的时候数据请求
    private boolean isRefresh = false;//判断刷新的时候数据的请求
    private boolean isSearchSuccess = false;//判断搜索成功的时候数据的请求

    @Override
    protected void setDataToView() {
        getToolbarTitle().setText(getResources().getString(R.string.pglb));
        //抽出网络请求接口
        mBasePresenter = new BaseSpecificPresenterImpl();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRvEvaluationCarList.setLayoutManager(layoutManager);
        //设置刷新进度的样式
        mRvEvaluationCarList.setRefreshProgressStyle(17);
        //设置加载更多进度的样式
        mRvEvaluationCarList.setLoadingMoreProgressStyle(7);
        mRvEvaluationCarList.setArrowImageView(R.mipmap.iconfont_downgrey);
        //下拉刷新、上拉加载更多监听
        mRvEvaluationCarList.setItemAnimator(new DefaultItemAnimator());
        mRvEvaluationCarList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload runs after a 3000 ms delay on the main thread. Resetting page to 1
                // makes the response replace the list, and the refresh indicator is stopped as
                // soon as the request is issued, not when it answers.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getValuationRejectionCarListData(name);
                        if (mRvEvaluationCarList != null) {
                            mRvEvaluationCarList.refreshComplete();
                        }
                    }
                }, 3000);

            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is advanced before the request; onRequestError steps it back if the
                        // request fails.
                        page++;
                        getValuationRejectionCarListData(name);
                        if (mRvEvaluationCarList != null) {
                            mRvEvaluationCarList.loadMoreComplete();
                        }
                    }
                }, 3000);
            }
        });

        //设置监听
        mEtSearchContent.addTextChangedListener(this);
        getValuationRejectionCarListData(name);//默认第一次进来时,车品牌为全部的内容
    }

    @Override
    protected void getIntentData() {

        mIntent = getIntent();
        // Both filter fields start from the same extra; only selectContent changes afterwards.
        selectContent = mIntent.getStringExtra("pingguState");
        state = mIntent.getStringExtra("pingguState");
    }

    @Override
    protected void onStart() {


        super.onStart();
        // Whenever the activity becomes visible again, the list is emptied and page 1 is reloaded
        // from the server with the current filters.
        list.clear();

        page = 1;
        getValuationRejectionCarListData(name);
    }

    @OnClick({R.id.iv_state, R.id.tv_state, R.id.tv_kspg, R.id.iv_newadd, R.id.tv_pglb})
    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.iv_state:
            case R.id.tv_state:
                // isSearch is turned off first so that clearing the search box below does not
                // reach onTextChanged and send a search request; onActivityResult turns it back
                // on.
                isSearch = false;
                if (!StringUtils.isEmpty(mEtSearchContent.getText().toString())) {
                    mEtSearchContent.setText("");
                }
                name = "";
                Intent intent = new Intent(this, ValuationRejectionCarScreeningActivity.class);
                intent.putExtra("startState", state);
                // If no filter has been chosen yet, the starting state is offered as the current
                // selection.
                if (StringUtils.isEmpty(selectContent)) {
                    intent.putExtra("state", state);
                } else {
                    intent.putExtra("state", selectContent);
                }
                // Request code 200 is the one matched in onActivityResult.
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_kspg:
                Intent intentKSGZ = new Intent(this, FastValuationWebActivity.class);
                startActivity(intentKSGZ);
                break;
            case R.id.iv_newadd:
                Intent intentESCPG = new Intent(this, UsedCarEvaluationActivity.class);
                intentESCPG.putExtra("startFlagDetails", "new");
                startActivity(intentESCPG);
                break;
        }
    }

    /**
     * Des: http接口请求二手车评估列表数据
     */
    public void getValuationRejectionCarListData(String name) {
        // Only name is a parameter; page and selectContent are read from fields, so callers must
        // update them before calling.
        showProgressDialog();

        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", this));
        mapData.put("name", name);
        mapData.put("state", selectContent);
        // For example, a third load sends curPage "3" with pageSize "10".
        mapData.put("curPage", page + "");
        mapData.put("pageSize", "10");

        Map<String, String> map = new HashMap<>();
        // All parameters are sent as one JSON string under the single key jsonData.
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", ChangeToJsonUtils.formatToJson(mapData));
        // Passing this as the view routes the result back to onRequestSuccess or onRequestError.
        mBasePresenter.getData("http://203.0.113.10/app/carassessment/list.do", map, ValuationRejectionCarListBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(final T t) {
        hideProgressDialog();
        if (t instanceof ValuationRejectionCarListBean) {
            ValuationRejectionCarListBean valuationRejectionCarListBean = (ValuationRejectionCarListBean) t;
            if (valuationRejectionCarListBean.isSuccess()) {
                if (valuationRejectionCarListBean.getData() != null) {
                    listBean = valuationRejectionCarListBean.getData();

                    //请求第一页(进入、刷新、搜索、筛选)时清空
                    if (page == 1) {
                        list.clear();
                        LogUtils.v("TAG", "执行清空");
                        LogUtils.v("TAG", "isRefresh:" + isRefresh);
                        LogUtils.v("TAG", "isSearchSuccess:" + isSearchSuccess);
                    }
                    // A non-empty page is appended. On page 1 a fresh adapter is created over
                    // list; later pages only notify the existing adapter.
                    if (listBean.size() > 0) {
                        //添加新数据
                        for (int i = 0; i < listBean.size(); i++) {
                            list.add(listBean.get(i));
                        }
                        LogUtils.v("TAG", "数据源的长度：" + list.size());

                        if (page == 1) {
                            adapter = new ValuationRejectionCarListRecyclerViewAdapter(this, list, (R.layout.item_valuation_rejection_car_list));
                            mRvEvaluationCarList.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        LogUtils.v("TAG", "数据源的长度2：" + list.size());
                        // An empty page still rebuilds the adapter over list and tells the user
                        // there is no more data. The list keeps earlier pages, or stays empty when
                        // page is 1.
                        adapter = new ValuationRejectionCarListRecyclerViewAdapter(this, list, (R.layout.item_valuation_rejection_car_list));
                        mRvEvaluationCarList.setAdapter(adapter);
                        ToastUtils.showShortToast(this, "没有更多数据了");
                    }
                    isRefresh = false;
                    // The item listener is reattached after each successful response and reads
                    // list at click time, so a position maps to the accumulated row.
                    adapter.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
                        @Override
                        public void onItemClickListner(View v, int position) {
                            Intent intentESCPG = new Intent(ValuationRejectionCarListActivity.this, UsedCarEvaluationActivity.class);
                            // Opens the evaluation screen in update mode for the tapped record,
                            // passing its id, appId and state as strings.
                            intentESCPG.putExtra("startFlagDetails", "update");
                            intentESCPG.putExtra("id", list.get(position).getId() + "");
                            intentESCPG.putExtra("appId", list.get(position).getAppId() + "");
                            intentESCPG.putExtra("state", list.get(position).getState() + "");
                            startActivity(intentESCPG);
                        }

                        @Override
                        public void onDeleteClick(int mPosition) {

                        }

                        @Override
                        public void onItemClick(int mPosition) {

                        }

                        @Override
                        public void onClick(View view) {

                        }
                    });
                } else {
                    // A successful response without data, like a failed one, only shows the
                    // server's message and leaves list as it was.
                    ToastUtils.showLongCenter(this, valuationRejectionCarListBean.getMessage());
                }
            } else {
                ToastUtils.showLongCenter(this, valuationRejectionCarListBean.getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
        hideProgressDialog();
        // Undoes the load-more increment. For example, if the request for page 3 fails, page goes
        // back to 2, so the next load more asks for page 3 again. Page 1 is never decremented.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShortToast(this, "加载失败");
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 200) {
            if (data != null) {
                // The screening screen returns the chosen state under selectContent. If no data
                // comes back, the previous filter and list stay as they are.
                selectContent = data.getExtras().getString("selectContent");
                list.clear();
                page = 1;
                getValuationRejectionCarListData(name);
                // Re-enabled only after the request has been issued, restoring the
                // search-as-you-type that was switched off when the screening screen was opened.
                isSearch = true;
            }
        }
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, and every item is reported as handled by returning true.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
        }
        return true;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                item.getItemId();
                return true;
            }
        });

        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        //根据标志判断是否进行请求
        if (isSearch) {
            // Each edit sends a page-1 request with the trimmed text. isSearchSuccess is only set
            // here and logged.
            name = mEtSearchContent.getText().toString().trim();
            isSearchSuccess = true;
            page = 1;
            getValuationRejectionCarListData(name);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen clears any typed text and re-enables search. If isSearch was already
        // true, this clearing passes through onTextChanged and sends a page-1 request with an
        // empty name.
        if (!StringUtils.isEmpty(mEtSearchContent.getText().toString())) {
            mEtSearchContent.setText("");
        }
        isSearch = true;
        Log.v("TAG", "二手车评估:" + mEtSearchContent.getText().toString());
    }
}
