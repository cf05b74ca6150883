/*
 * Shows the user's applications as a paged list that can be searched by text and narrowed by three
 * filter values chosen on ApplyScreeningActivity. Every change resets page to 1 and calls
 * getApplyListData, which posts all current criteria. Changes come from resuming, pull-to-refresh,
 * typing, or a filter event arriving through EventBus. Load-more increments page first.
 * onRequestSuccess then replaces the list for page 1 or appends to it for later pages. EventBus
 * registration in onCreateView is paired with unregistration in onDestroyView.
 */
package com.obnorex.carloan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseRecyclerViewAdapter;
import com.obnorex.carloan.constants.UrlConstant;
import com.obnorex.carloan.eventbusmessage.ApplyScreeningData;
import com.obnorex.carloan.model.ApplyBean;
import com.obnorex.carloan.model.ApplyBean.DataEntity;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.ui.activity.ApplyDetailsOneActivity;
import com.obnorex.carloan.ui.activity.ApplyDetailsThreeActivity;
import com.obnorex.carloan.ui.activity.ApplyDetailsTwoActivity;
import com.obnorex.carloan.ui.activity.ApplyScreeningActivity;
import com.obnorex.carloan.ui.adapter.ApplyRecyclerViewAdapter;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的申请：申请列表（搜索、分页、筛选），筛选结果通过EventBus返回
 */
public class ApplyFragment extends Fragment implements BaseView, TextWatcher, View.OnClickListener {

    private static final String SHENQING_STARTPAGE = "ApplyFragment";    //标记从“我的申请”进入筛选页面，筛选结果用EventBus传回

    private EditText mEtSearchContent;
    private XRecyclerView mRvApply;
    private ApplyRecyclerViewAdapter adapter;
    /**
     * Handed to the adapter by reference and only cleared and refilled in place, so the adapter
     * and openDetails(list.get(position)) always see the same rows.
     */
    private List<DataEntity> list = new ArrayList<>();
    /**
     * An empty string means no filter. The three values are sent as projecttype, states and
     * orderBy, and are joined with commas to show the previous choice on the filter screen.
     */
    private String selectLeixing = "";    //类型
    private String selectState = ""; //进度
    private String selectOther = ""; //其他
    private String content = "";   //搜索的内容
    /**
     * 1-based page number sent as curPage. It is reset to 1 by every new query and incremented
     * only by load-more.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply, container, false);
        mEtSearchContent = (EditText) view.findViewById(R.id.et_search_content);
        mRvApply = (XRecyclerView) view.findViewById(R.id.rv_apply);
        mRvApply.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ApplyRecyclerViewAdapter(getActivity(), list, R.layout.item_apply);
        adapter.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int mPosition) {
            }

            @Override
            public void onItemClickListner(View view, int mPosition) {
                // The click position indexes the same list the adapter displays.
                openDetails(list.get(mPosition));
            }

            @Override
            public void onDeleteClick(int mPosition) {
            }

            @Override
            public void onClick(View view) {
            }
        });
        mRvApply.setAdapter(adapter);
        mRvApply.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the reply clear the list instead of appending to it.
                page = 1;
                getApplyListData();
                mRvApply.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page++;    //加载更多，页数+1
                getApplyListData();
                mRvApply.loadMoreComplete();
            }
        });
        mEtSearchContent.addTextChangedListener(this);
        view.findViewById(R.id.iv_screening).setOnClickListener(this);
        view.findViewById(R.id.tv_screening).setOnClickListener(this);
        // Registered here and unregistered in onDestroyView, so filter events only reach the
        // fragment while its view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    //每次回到本页都重新加载第一页（详情页里可能删除或改变了申请）
    @Override
    public void onResume() {
        super.onResume();
        // Without this reset, resuming after a load-more would fetch the current page N again and
        // append it a second time.
        page = 1;
        getApplyListData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), ApplyScreeningActivity.class);
        intent.putExtra("startState", "");
        // With no filter an empty state is sent rather than ",,". Otherwise empty slots are kept
        // so positions stay fixed; for example, type A, no progress and order B give "A,,B".
        if (selectLeixing.isEmpty() && selectState.isEmpty() && selectOther.isEmpty()) {
            intent.putExtra("state", "");
        } else {
            intent.putExtra("state", selectLeixing + "," + selectState + "," + selectOther); //上一次筛选的结果
        }
        intent.putExtra("startFlag", SHENQING_STARTPAGE);
        startActivity(intent);
    }

    //筛选页面完成后传回的筛选条件
    @Subscribe
    public void onEvent(ApplyScreeningData data) {
        // The three values replace the previous filter entirely before page 1 is reloaded with
        // them.
        selectLeixing = data.mApplyScreeningBean_eventBus.getSelectLeixing();
        selectState = data.mApplyScreeningBean_eventBus.getSelectState();
        selectOther = data.mApplyScreeningBean_eventBus.getSelectOther();
        page = 1;
        getApplyListData();
    }

    //按状态进入对应的详情页
    private void openDetails(DataEntity data) {
        String state = data.getState();
        Intent intent;
        // The four listed states open the first details screen and the entry-in-progress state
        // opens the second. Every other state, including unknown ones, falls through to the third.
        if (state.equals("终审退回待补充资料") || state.equals("补充资料") || state.equals("终审待实地征信") || state.equals("实地征信中")) {
            intent = new Intent(getActivity(), ApplyDetailsOneActivity.class);
        } else if (state.equals("录入申请中")) {
            intent = new Intent(getActivity(), ApplyDetailsTwoActivity.class);
        } else {
            intent = new Intent(getActivity(), ApplyDetailsThreeActivity.class);
        }
        // Concatenating "" sends appId as a String extra whatever its numeric type.
        intent.putExtra("appId", data.getAppId() + "");
        intent.putExtra("state", state);
        startActivity(intent);
    }

    private void getApplyListData() {
        Map<String, String> mapData = new HashMap<>();
        // The login id is read from the "loginin" key; SharedPreUtils gives "" when nothing is
        // stored.
        mapData.put("loginid", SharedPreUtils.getString("loginin", getActivity()));
        mapData.put("content", content);
        mapData.put("projecttype", selectLeixing);
        mapData.put("states", selectState);
        mapData.put("orderBy", selectOther);
        // Page size is fixed at 10 and curPage is the current page number as text.
        mapData.put("curPage", page + "");
        mapData.put("pageSize", "10");
        Map<String, String> map = new HashMap<>();
        // The whole parameter map travels as one JSON string under the single form key jsonData.
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        // This fragment is passed as the BaseView that receives the reply.
        new BaseSpecificPresenterImpl().getData(UrlConstant.APPLYACTIVITYLIST, map, ApplyBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T t) {
        if (t instanceof ApplyBean) {
            ApplyBean applyBean = (ApplyBean) t;
            if (applyBean.isSuccess()) {
                // On page 1 old rows are dropped so a new search or filter replaces the list;
                // later pages append.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(applyBean.getData());
                adapter.notifyDataSetChanged();
                // An empty data list shows the no-more-data toast on any page, including page 1.
                if (applyBean.getData().isEmpty()) {
                    ToastUtils.showShortToast(getActivity(), "没有更多数据了");
                }
            } else {
                // A failure reported by the server shows its message and leaves the list
                // unchanged.
                ToastUtils.showShortCenterMsg(getActivity(), applyBean.getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
    }

    @Override
    public void onRequestCancelled() {
    }

    @Override
    public void onRequestFinished() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed before sending. Each change starts a fresh page-1 query.
        content = s.toString().trim();
        page = 1;
        getApplyListData();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
