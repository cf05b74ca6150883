/*
 * Binds FastEvaluationResultBean items to rows that only report clicks, and lets a caller remove
 * one row with an animated removal notice.
 */
package com.obnorex.carloan.ui.adapter;

import android.content.Context;
import android.view.View;

import com.obnorex.carloan.base.BaseRecyclerViewAdapter;
import com.obnorex.carloan.base.BaseViewHolder;
import com.obnorex.carloan.model.FastEvaluationResultBean;

import java.util.ArrayList;
import java.util.List;

public class FastValuationResultRecyclerViewAdapter extends BaseRecyclerViewAdapter<FastEvaluationResultBean>  {
    /**
     * Set to the list passed to the super constructor; getItemCount and removeItem both work on
     * it, and a null list counts as zero rows.
     */
    private List<FastEvaluationResultBean> mDataEntities=new ArrayList<>();
    private Context context;
    public FastValuationResultRecyclerViewAdapter(Context context, List<FastEvaluationResultBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
        mDataEntities=datas;
    }

    @Override
    public void bindData(final BaseViewHolder holder, FastEvaluationResultBean data, final int position) {
        // Reports the position given at bind time through the inherited onItemClickListner; with
        // no listener set the tap is ignored.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListner != null) {
                    int pos=position;
                    onItemClickListner.onItemClickListner(holder.getRootView(),pos);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataEntities !=null? mDataEntities.size():0;
    }
    /**
     * 删除条目
     * @param position
     */
    public void removeItem(int position){
        // The item leaves the backing list before the notice, so the RecyclerView sees the smaller
        // count and animates one removal instead of a full rebind.
        mDataEntities.remove(position);
        notifyItemRemoved(position);
    }
}
