/*
 * Fills each application row with its number, customer, loan product, submit time and state, each
 * after a fixed label. The same list handed to the base adapter is also kept here, so getItemCount
 * and removeItem act on it. A row tap goes to the base class's onItemClickListner with the
 * position the row was bound at.
 */
package com.obnorex.carloan.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseRecyclerViewAdapter;
import com.obnorex.carloan.base.BaseViewHolder;
import com.obnorex.carloan.model.ApplyBean;
import com.obnorex.carloan.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

//申请适配器类
public class ApplyRecyclerViewAdapter extends BaseRecyclerViewAdapter<ApplyBean.DataEntity> {

    /**
     * The same list object the base adapter received; a null list gives zero rows.
     */
    private List<ApplyBean.DataEntity> mDataEntities = new ArrayList<>();
    private Context context;

    public ApplyRecyclerViewAdapter(Context context, List<ApplyBean.DataEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        mDataEntities = datas;
    }

    @Override
    public void bindData(final BaseViewHolder holder, ApplyBean.DataEntity data, final int position) {
        // Reset on each bind, so a recycled row reports the position of its current entry.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClickListner(holder.getRootView(), position);
                }
            }
        });

        TextView tv_sqbh = (TextView) holder.getView(R.id.tv_sqbh);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_goods = (TextView) holder.getView(R.id.tv_goods);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_state = (TextView) holder.getView(R.id.tv_state);

        tv_sqbh.setText("申请编号：" + data.getAppId());
        tv_name.setText("客户：" + data.getName());
        // When StringUtils.isEmpty reports the product empty, only the label is shown instead of
        // joining the value onto it.
        if(!StringUtils.isEmpty(data.getProduct())) {
            tv_goods.setText("贷款产品：" + data.getProduct());
        }else{
            tv_goods.setText("贷款产品：");
        }
        // The number, customer and time are joined to their labels without an empty check.
        tv_time.setText("提交时间：" + data.getInputTime());
        // The state gets the same empty check as the product.
        if(!StringUtils.isEmpty(data.getState())) {
            tv_state.setText("状态：" + data.getState());
        }else{
            tv_state.setText("状态：");
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return mDataEntities != null ? mDataEntities.size() : 0;
    }

    //删除Item
    public void removeItem(int position) {
        // The list index equals the adapter position passed in. For example, position 0
        // removes the first entry.
        mDataEntities.remove(position);
        // Only the removed row is announced, so rows below it keep the positions captured when
        // they were bound.
        notifyItemRemoved(position);
    }

}
