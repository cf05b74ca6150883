/*
 * Fills each RecyclerView row with an operation record's update time, state and return message.
 * The same list handed to the base adapter is also kept here for getItemCount and removeItem. A
 * row tap goes to the base class's onItemClickListner with the position the row was bound at.
 */
package com.obnorex.carloan.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseRecyclerViewAdapter;
import com.obnorex.carloan.base.BaseViewHolder;
import com.obnorex.carloan.model.ApplyDeatilsOperationRecordsBean;

import java.util.ArrayList;
import java.util.List;

//申请详情页面操作记录适配器类
public class ApplyDetailsOperationRecordsRecyclerViewAdapter extends BaseRecyclerViewAdapter<ApplyDeatilsOperationRecordsBean.DataEntity> {

    /**
     * The same list object the base adapter received; a null list gives zero rows.
     */
    private List<ApplyDeatilsOperationRecordsBean.DataEntity> mDataEntities = new ArrayList<>();
    private Context context;

    public ApplyDetailsOperationRecordsRecyclerViewAdapter(Context context, List<ApplyDeatilsOperationRecordsBean.DataEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        mDataEntities = datas;
    }

    @Override
    public void bindData(final BaseViewHolder holder, ApplyDeatilsOperationRecordsBean.DataEntity data, final int position) {
        // Reset on each bind, so a recycled row reports the position of its current entry.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClickListner(holder.getRootView(), position);
                }
            }
        });

        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_state = (TextView) holder.getView(R.id.tv_state);
        TextView tv_beizhu = (TextView) holder.getView(R.id.tv_beizhu);

        tv_time.setText(data.getUpdateTime());
        // The state and message are shown as the entry holds them, with no label or empty check.
        tv_state.setText(data.getState());
        tv_beizhu.setText(data.getReturnMsg());

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return mDataEntities != null ? mDataEntities.size() : 0;
    }

    //删除Item
    public void removeItem(int position) {
        // The list index equals the adapter position passed in. For example, position 3
        // removes list entry 3.
        mDataEntities.remove(position);
        // Only the removed row is announced, so rows below keep the positions captured when they
        // were bound.
        notifyItemRemoved(position);
    }

}
