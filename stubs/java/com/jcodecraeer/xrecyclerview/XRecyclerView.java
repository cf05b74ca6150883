// Stand-in for XRecyclerView: a plain RecyclerView with pull-to-refresh and load-more callbacks.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int PULL_DP = 80;

    private LoadingListener mLoadingListener;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private float mDownY;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 滚到最后一项时加载更多
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a LinearLayoutManager, or its subclass GridLayoutManager, triggers
                // load-more here; the library also handles StaggeredGridLayoutManager.
                if (dy > 0 && !isLoadingMore && mLoadingListener != null
                        && getLayoutManager() instanceof LinearLayoutManager
                        && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition()
                        == getLayoutManager().getItemCount() - 1) {
                    isLoadingMore = true;
                    mLoadingListener.onLoadMore();
                }
            }
        });
    }

    // 进度样式和箭头图标：此处不显示
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void refreshComplete() {
        // Only the flag is cleared here; the library also collapses its refresh header.
        isRefreshing = false;
    }

    public void loadMoreComplete() {
        isLoadingMore = false;
    }

    // 在顶部下拉松手后刷新
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !canScrollVertically(-1)
                && ev.getY() - mDownY > PULL_DP * getResources().getDisplayMetrics().density) {
            pullRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void pullRefresh() {
        if (!isRefreshing && mLoadingListener != null) {
            isRefreshing = true;
            mLoadingListener.onRefresh();
        }
    }
}
