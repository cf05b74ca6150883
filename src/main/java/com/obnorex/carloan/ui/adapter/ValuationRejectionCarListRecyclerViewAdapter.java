/*
 * Binds rejected or pending re-valuation car records to list rows showing order number, name, VIN,
 * submit time and a status icon. It also reports row clicks and removes single rows on request.
 * bindData writes each field behind a fixed label and maps the state text to one of four
 * drawables.
 */
package com.obnorex.carloan.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseRecyclerViewAdapter;
import com.obnorex.carloan.base.BaseViewHolder;
import com.obnorex.carloan.model.ValuationRejectionCarListBean;
import com.obnorex.carloan.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 重新评估被驳回车辆列表适配器
 */
public class ValuationRejectionCarListRecyclerViewAdapter extends BaseRecyclerViewAdapter<ValuationRejectionCarListBean.DataEntity>  {
    /**
     * Same list reference that the super constructor receives, so the count and removals match
     * what is bound; null counts as zero rows.
     */
    private List<ValuationRejectionCarListBean.DataEntity> mDataEntities=new ArrayList<>();
    private Context context;
    public ValuationRejectionCarListRecyclerViewAdapter(Context context, List<ValuationRejectionCarListBean.DataEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
        mDataEntities=datas;
    }

    @Override
    public void bindData(final BaseViewHolder holder, ValuationRejectionCarListBean.DataEntity data, final int position) {
        // The click hands back the bind-time position through the inherited listener, when one is
        // set.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListner != null) {
                    int pos=position;
                    onItemClickListner.onItemClickListner(holder.getRootView(),pos);
                }
            }
        });
        TextView tv_order=(TextView) holder.getView(R.id.tv_order);  //车贷单号
        TextView tv_name=(TextView) holder.getView(R.id.tv_name);
        TextView tv_vin=(TextView) holder.getView(R.id.tv_vin);
        TextView tv_time=(TextView) holder.getView(R.id.tv_time); //提交时间
        ImageView iv_state=(ImageView)holder.getView(R.id.iv_state);  //单据状态
        // Each text is a fixed label followed by the record's raw value, e.g. the vin： label plus
        // the VIN string.
        tv_order.setText("车贷单号："+data.getAppId());
        tv_name.setText("姓名："+data.getName());
        tv_vin.setText("vin："+data.getVin());
        tv_time.setText("提交时间："+data.getUpdateTimeStr());
        // The icon is chosen by exact match on the state text; an empty state or one outside the
        // four known values leaves the ImageView as it is.
        if (!StringUtils.isEmpty(data.getState())){
            if (data.getState().equals("待提交")){
                iv_state.setImageResource(R.drawable.wait_submit);
            }else if (data.getState().equals("被驳回")){
                iv_state.setImageResource(R.drawable.reject);
            }else if (data.getState().equals("已提交")){
                iv_state.setImageResource(R.drawable.submit);
            }else if (data.getState().equals("已评估")){
                iv_state.setImageResource(R.drawable.evaluate_finish);
            }
        }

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
        // Removes the entry from the backing list first, then notifies just that position for an
        // animated single-row removal.
        mDataEntities.remove(position);
        notifyItemRemoved(position);
    }
}
