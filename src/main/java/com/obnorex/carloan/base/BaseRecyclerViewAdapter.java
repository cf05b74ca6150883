/*
 * Generic adapter in which every row inflates the same layoutId into a BaseViewHolder, and
 * onBindViewHolder hands the item at that position to bindData. The list is kept by reference and
 * not copied, so callers who change it must notify the adapter themselves.
 */
package com.obnorex.carloan.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 列表适配器基类：按layoutId加载每一行，由子类bindData填数据
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context context;
    protected List<T> datas;
    protected int layoutId;
    protected OnItemClickListner onItemClickListner;

    public BaseRecyclerViewAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return datas == null ? 0 : datas.size();
    }

    public abstract void bindData(BaseViewHolder holder, T data, int position);

    /**
     * The listener is only stored here; subclasses decide in bindData which views call it.
     */
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Because it extends View.OnClickListener, implementers must also supply onClick besides the
     * three position callbacks.
     */
    public interface OnItemClickListner extends View.OnClickListener {
        void onItemClick(int position);

        void onItemClickListner(View view, int position);

        void onDeleteClick(int position);
    }
}
