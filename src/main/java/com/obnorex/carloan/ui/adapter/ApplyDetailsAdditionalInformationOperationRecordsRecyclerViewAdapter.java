/*
 * Fills each RecyclerView row with an entry's update time, an empty state field and its field-work
 * report after a fixed label. The same list handed to the base adapter is also kept here, so
 * getItemCount and removeItem act on it. A row tap goes to the base class's onItemClickListner
 * with the position the row was bound at.
 */
package com.obnorex.carloan.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseRecyclerViewAdapter;
import com.obnorex.carloan.base.BaseViewHolder;
import com.obnorex.carloan.model.ApplyDetailsAdditionalInformationOperationRecordsBean;

import java.util.ArrayList;
import java.util.List;

//申请详情页面补充信息操作记录适配器类
public class ApplyDetailsAdditionalInformationOperationRecordsRecyclerViewAdapter extends BaseRecyclerViewAdapter<ApplyDetailsAdditionalInformationOperationRecordsBean.DataEntity> {

    /**
     * Points to the same list object the base adapter received; it may be null, which getItemCount
     * reports as zero rows.
     */
    private List<ApplyDetailsAdditionalInformationOperationRecordsBean.DataEntity> mDataEntities = new ArrayList<>();
    private Context context;

    public ApplyDetailsAdditionalInformationOperationRecordsRecyclerViewAdapter(Context context, List<ApplyDetailsAdditionalInformationOperationRecordsBean.DataEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        mDataEntities = datas;
    }

    @Override
    public void bindData(final BaseViewHolder holder, ApplyDetailsAdditionalInformationOperationRecordsBean.DataEntity data, final int position) {
        // The click listener is reset on every bind, so a recycled row reports its current
        // position.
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
        // The state text is set to empty on each bind, so a recycled row does not keep text from
        // an earlier entry.
        tv_state.setText("");
        tv_beizhu.setText("实地调查报告："+data.getFieldWorkReport());

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return mDataEntities != null ? mDataEntities.size() : 0;
    }

    //删除Item
    public void removeItem(int position) {
        // The list index equals the adapter position passed in, so position 0 removes
        // the first entry.
        mDataEntities.remove(position);
        // Only the removed row is announced, so the other rows are not rebound and keep the
        // positions captured when they were bound.
        notifyItemRemoved(position);
    }

}
