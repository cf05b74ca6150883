/*
 * Shows the user's applications as a paged, searchable and filterable list. setDataToView builds
 * the presenter and the XRecyclerView, and every reload goes through getApplyListData, which sends
 * the search text, the three filters and the page number. Replies come back through
 * onRequestSuccess or onRequestError, which rebuild or extend the shared list. Pull-to-refresh,
 * load-more, typing, and results from the filter and detail screens only adjust page, the flags
 * and the filters before calling that method. Tapping a row opens one of three detail screens,
 * chosen by the row's state text.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.obnorex.carloan.model.ApplyBean;
import com.obnorex.carloan.model.ApplyBean.DataEntity;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.ui.adapter.ApplyRecyclerViewAdapter;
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

/**
 * 作用：点击“我的申请”进入的申请列表（全部申请）
 */

public class ApplyActivity extends BaseActivity implements BaseView, TextWatcher {

    private static final String SHENQING_STARTPAGE = "ApplyActivity";    //标记从申请列表进入筛选页面，让筛选完之后返回本页面
    private static final int SHENQING_REQUESTCODE = 100;        //传递到筛选页面的请求码
    private static final int DETAILS_REQUESTCODE = 101;        //详情页的请求码，返回时刷新列表

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_search_content)
    EditText mEtSearchContent;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.iv_screening)
    ImageView mIvScreening;
    @BindView(R.id.tv_screening)
    TextView mTvScreening;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.rv_apply)
    XRecyclerView mRvApply;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;

    private ApplyRecyclerViewAdapter adapter;
    private BasePresenter mBasePresenter;
    private Intent mIntent;
    /**
     * Read from the shenqingState extra and sent to the filter screen as startState. It is also
     * sent as state while no filter has been chosen.
     */
    private String state = "";   //上一页传递过来的状态
    private String selectLeixing = "";    //类型
    /**
     * Starts from the same extra as state, so the first request is already limited to the progress
     * the caller chose. It is replaced by the value the filter screen returns.
     */
    private String selectState = ""; //进度
    private String selectOther = ""; //其他
    private String content = "";   //搜索的内容
    /**
     * The rows the adapter shows. They are kept across load-more pages and cleared whenever page
     * one is reloaded.
     */
    private List<DataEntity> list = new ArrayList<>();
    private List<DataEntity> listBean = new ArrayList<>();  //存放每次返回的数据
    private int page = 1; //默认显示第一页
    /**
     * Switched off while the filter screen opens, so clearing the search box does not fire a
     * request. It is switched back on after a filter result and on pause.
     */
    private boolean isSearch = true;  //是否开启搜索功能
    private boolean isRefresh = false; //是否进行刷新操作
    /**
     * Set by a text change so the next successful reply replaces the list instead of appending to
     * it. It is reset after every successful reply.
     */
    private boolean isSearchSuccess = false; //是否是搜索成功的返回

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_apply;
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void setDataToView() {
        mBasePresenter = new BaseSpecificPresenterImpl();  //实例化方法的执行对象，也就是中介类

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvApply.setLayoutManager(layoutManager);
        //设置刷新样式
        mRvApply.setRefreshProgressStyle(17);
        mRvApply.setLoadingMoreProgressStyle(7);
        mRvApply.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRvApply.setItemAnimator(new DefaultItemAnimator());   //设置Item动画
        mRvApply.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload starts three seconds after the pull. refreshComplete runs right after
                // the request is sent, not when its reply arrives, because the request is
                // asynchronous.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        isRefresh = true; //执行刷新操作
                        page = 1;  //控制跳到第一页
                        getApplyListData(content);
                        if (mRvApply != null) {
                            mRvApply.refreshComplete();
                        }
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // page is advanced before the request, and onRequestError steps it back so
                        // the same page can be tried again.
                        page++;    //加载更多，页数+1
                        getApplyListData(content);
                        if (mRvApply != null) {
                            mRvApply.loadMoreComplete();
                        }
                    }
                }, 3000);
            }
        });

        // The watcher is attached before the initial load, but that load does not change the text,
        // so it is the only request at start. After that, each edit sends its own request.
        mEtSearchContent.addTextChangedListener(this);
        getApplyListData(content);     //请求网络数据
    }

    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        // getStringExtra returns null when the caller gave no shenqingState, and that null then
        // becomes both the state and the first progress filter.
        selectState = mIntent.getStringExtra("shenqingState");
        state = mIntent.getStringExtra("shenqingState");
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_screening, R.id.tv_screening})
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_screening:
            case R.id.tv_screening:
                // Search is switched off first so the setText below does not reach onTextChanged
                // and fire a request just before leaving.
                isSearch = false;    //关闭搜索功能

                if (!StringUtils.isEmpty(mEtSearchContent.getText().toString())) {
                    mEtSearchContent.setText("");
                }
                content = "";  //置空
                Intent intent = new Intent(this, ApplyScreeningActivity.class);
                intent.putExtra("startState", state); //传递进入筛选页面之前的状态到筛选页面
                // With no filter chosen yet, the original state is sent back. Otherwise the three
                // filters are joined with commas, e.g. type A, progress B and an empty order give
                // "A,B,".
                if (StringUtils.isEmpty(selectLeixing) && StringUtils.isEmpty(selectState) && StringUtils.isEmpty(selectOther)) {
                    intent.putExtra("state", state); //传递进入筛选页面之前的状态到筛选页面,用于恢复之前的状态
                    LogUtils.v("TAG", "状态1：" + state);
                } else {
                    intent.putExtra("state", selectLeixing + "," + selectState + "," + selectOther); //传递上一次筛选完之后的状态
                    LogUtils.v("TAG", "状态2：" + selectLeixing + "," + selectState + "," + selectOther);
                }
                intent.putExtra("startFlag", SHENQING_STARTPAGE); //标记是来自哪个页面的跳转，也用于结束时获取数据进行的跳转
                startActivityForResult(intent, SHENQING_REQUESTCODE);
                break;

            default:
                break;
        }
    }

    /*
    * 获取申请列表
    * 传入：搜索的内容
    *
    * */
    public void getApplyListData(String content) {
        showProgressDialog(); //进度条对话框
        // The filters are the comma-joined strings from the filter screen and content is the
        // trimmed search text. All of them travel inside one JSON string under the key jsonData.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("loginid", SharedPreUtils.getString("loginin", this));
        mapData.put("content", content);
        mapData.put("projecttype", selectLeixing);//类型 	String  用,分隔多个参数
        mapData.put("states", selectState);//进度  String  用,分隔多个参数
        mapData.put("orderBy", selectOther); //排序 String  前端返回响应的拼音值
        mapData.put("curPage", page + ""); //当前页数
        mapData.put("pageSize", "10"); //每页显示多少条数据
        //再次封装一层
        Map<String, String> map = new HashMap<>();
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG", ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/home/queryList.do", map, ApplyBean.class, this); //为自定义的方法，开启线程，然后传递过来一个相对应的对象

    }

    @Override
    public <T> void onRequestSuccess(T t) {
        hideProgressDialog();//取消进度条对话框
        if (t instanceof ApplyBean) {
            ApplyBean applyBean = (ApplyBean) t;
            if (applyBean.isSuccess()) {
                listBean = applyBean.getData();
                // The list is replaced on a refresh, on a search, or on any page-one reply such as
                // a filter result or the first load. Later pages are appended.
                if (isRefresh || isSearchSuccess || page == 1) {
                    list.clear();
                    LogUtils.v("TAG", "执行清空");
                    LogUtils.v("TAG", "isRefresh:" + isRefresh);
                    LogUtils.v("TAG", "isSearchSuccess:" + isSearchSuccess);
                }
                if (listBean.size() > 0) {
                    for (int i = 0; i < listBean.size(); i++) {
                        list.add(listBean.get(i));
                    }
                    LogUtils.v("TAG", "数据源的长度：" + list.size());
                    if (list.size() > 0) {
                        mRvApply.setVisibility(View.VISIBLE);
                        // A new adapter is built only for page one. Later pages just notify the
                        // existing adapter that rows were appended.
                        if (page == 1) {
                            adapter = new ApplyRecyclerViewAdapter(this, list, R.layout.item_apply);
                            mRvApply.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    LogUtils.v("TAG", "数据源的长度2：" + list.size());
                    if (page == 1) {   //加载更多时没有数据不重建适配器，列表停在原位置
                        adapter = new ApplyRecyclerViewAdapter(this, list, R.layout.item_apply);
                        mRvApply.setAdapter(adapter);
                    }
                    ToastUtils.showShortToast(this, "没有更多数据了");

                }
                // Both flags are cleared only after a successful reply, so after a failed refresh
                // or search the next successful reply still replaces the list.
                isRefresh = false;
                isSearchSuccess = false;
                // The click listener is set again on every successful reply because the adapter
                // may have been recreated for page one.
                adapter.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
                    @Override
                    public void onItemClick(int mPosition) {

                    }

                    @Override
                    public void onItemClickListner(View view, int mPosition) {
                        if (list.size() > 0) {
                            // A tap on a row with an empty state does nothing.
                            if (!StringUtils.isEmpty(list.get(mPosition).getState())) {
                                // The four states listed here open the first detail screen, 录入申请中
                                // opens the second, and any other state opens the third. Each
                                // passes appId and state and returns to onActivityResult, which
                                // reloads.
                                if (list.get(mPosition).getState().equals("终审退回待补充资料") || list.get(mPosition).getState().equals("补充资料") || list.get(mPosition).getState().equals("终审待实地征信") || list.get(mPosition).getState().equals("实地征信中")) {
                                    Intent intent = new Intent(ApplyActivity.this, ApplyDetailsOneActivity.class);
                                    intent.putExtra("appId", list.get(mPosition).getAppId() + "");
                                    intent.putExtra("state", list.get(mPosition).getState());
                                    startActivityForResult(intent, DETAILS_REQUESTCODE);
                                } else if (list.get(mPosition).getState().equals("录入申请中")) {
                                    Intent intent = new Intent(ApplyActivity.this, ApplyDetailsTwoActivity.class);
                                    intent.putExtra("appId", list.get(mPosition).getAppId() + "");
                                    intent.putExtra("state", list.get(mPosition).getState());
                                    startActivityForResult(intent, DETAILS_REQUESTCODE);
                                } else {
                                    Intent intent = new Intent(ApplyActivity.this, ApplyDetailsThreeActivity.class);
                                    intent.putExtra("appId", list.get(mPosition).getAppId() + "");
                                    intent.putExtra("state", list.get(mPosition).getState());
                                    startActivityForResult(intent, DETAILS_REQUESTCODE);
                                }

                            }
                        }
                    }

                    @Override
                    public void onDeleteClick(int mPosition) {

                    }

                    @Override
                    public void onClick(View view) {

                    }
                });
            } else {
                ToastUtils.showShortCenterMsg(this, applyBean.getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
        hideProgressDialog();//取消进度条对话框
        // Only load-more advances page, so a failure above page one undoes that step, while a
        // failed page-one load leaves page at 1.
        if (page > 1) {
            page--;    //加载更多失败，页数恢复
        }
        ToastUtils.showShortToast(this, "网络请求失败");
    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SHENQING_REQUESTCODE) { //判断是否是来自筛选结束启动的返回, 来自筛选页面的请求码
            if (data != null) {
                // The filters come from the filter screen's result extras. data is null when that
                // screen closed without a result, and then nothing reloads.
                selectLeixing = data.getExtras().getString("selectLeixing");
                selectState = data.getExtras().getString("selectState");
                selectOther = data.getExtras().getString("selectOther");
                list.clear();  //清空数据
                page = 1;
                getApplyListData(content); //重新请求网络数据
                // Search is switched back on so new typing searches within the chosen filters.
                isSearch = true; //开启搜索功能
            }
        } else if (requestCode == DETAILS_REQUESTCODE) { //详情页里可能删除或改变了申请，重新加载第一页
            // Returning from a detail screen always reloads page one with the current search and
            // filters, even if nothing changed.
            isRefresh = true;
            page = 1;
            getApplyListData(content);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit sends its own page-one request with the trimmed text, and the reply replaces
        // the list.
        if (isSearch) {
            content = mEtSearchContent.getText().toString().trim();
            isSearchSuccess = true;
            page = 1;
            getApplyListData(content);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the box drops the search when the screen is left. If isSearch is still true
        // here, the clear itself sends a request with empty text.
        if (!StringUtils.isEmpty(mEtSearchContent.getText().toString())) {
            mEtSearchContent.setText("");
        }
        // Switched back on so that, after returning from the filter screen without a result,
        // typing searches again.
        isSearch = true; //开启搜索功能
        Log.v("TAG", "我的申请activity:" + mEtSearchContent.getText().toString());
    }
}
