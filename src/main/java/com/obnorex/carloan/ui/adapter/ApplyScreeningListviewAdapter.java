/*
 * Shows a list of filter rows, each a title over a grid of options, and keeps each option's
 * selected flag inside the shared DataEntity list. getView binds a row's title and a new
 * ApplyScreeningGridviewAdapter over that row's options, then installs a click handler on the
 * grid. The handler picks a selection rule by row position and flips flags in place on the same
 * option objects. It then calls notifyDataSetChanged so every row is rebound from the changed
 * flags.
 */
package com.obnorex.carloan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obnorex.carloan.R;
import com.obnorex.carloan.model.ApplyScreeningBean;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ApplyScreeningListviewAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor's list reference, so flag changes made here land in the caller's
     * list objects too.
     */
    private List<ApplyScreeningBean.DataEntity> list=new ArrayList<>();
    private Context mContext;
    private String Flag="1";
    public ApplyScreeningListviewAdapter(Context context, List<ApplyScreeningBean.DataEntity> list) {
        this.mContext=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
          final ViewHolder viewHolder;
          // A recycled row gets its cached views back from its tag; only a new row is inflated and
          // looked up once.
          if (convertView==null){
              viewHolder=new ViewHolder();
              convertView= LayoutInflater.from(mContext).inflate(R.layout.item_apply_screening_one,null);
              viewHolder.mTextView= (TextView) convertView.findViewById(R.id.tv_title);
              viewHolder.mMyGridView= (MyGridView) convertView.findViewById(R.id.gv_state);
              convertView.setTag( viewHolder);
          }else{
              viewHolder=(ViewHolder)convertView.getTag();
          }
          viewHolder.mTextView.setText(list.get(position).getItemTitle());
          // A new grid adapter is built on every bind, so the refresh after a click redraws the
          // grid over the option objects whose flags were just changed.
          viewHolder.mMyGridView.setAdapter(new ApplyScreeningGridviewAdapter(mContext,list.get(position).getItemNameArr()));
          // The handler keeps this row's position, while position1 is the index of the tapped
          // option inside the grid.
          viewHolder.mMyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
               // Row 2 is single-choice: the tapped option toggles and all others are cleared,
               // e.g. with B of [A,B,C] on, tapping C gives [off,off,on] and tapping C again gives
               // all off.
               if (position==2){
                   LogUtils.v("TAG","position2："+position);
                   for (int i=0;i<list.get(position).getItemNameArr().size();i++){
                       if (position1==i){
                           if (list.get(position).getItemNameArr().get(i).isFlag()){
                               list.get(position).getItemNameArr().get(i).setFlag(false);
                           }else {
                               list.get(position).getItemNameArr().get(i).setFlag(true);
                           }
                       }else {
                           list.get(position).getItemNameArr().get(i).setFlag(false);
                       }
                   }
               }else if (position==1){
                   LogUtils.v("TAG","position1："+position);
                   for (int i=0;i<list.get(position).getItemNameArr().size();i++){
                       if (position1==i){
                           if(list.get(position).getItemNameArr().get(i).isFlag()){
                               list.get(position).getItemNameArr().get(i).setFlag(false);
                           }else{
                               // For example [全部 on, X off, Y off] with X tapped becomes
                               // [off,on,off], and tapping Y next gives [off,on,on].
                               if (list.get(position).getItemNameArr().get(i).getCodeN().equals("全部")){
                                   for (int j=0;j<list.get(1).getItemNameArr().size();j++){
                                       if (j==i){
                                           list.get(position).getItemNameArr().get(j).setFlag(true);
                                       }else{
                                           list.get(position).getItemNameArr().get(j).setFlag(false);
                                       }
                                   }
                               }else{
                                   if (list.get(position).getItemNameArr().get(0).isFlag()){
                                       list.get(position).getItemNameArr().get(0).setFlag(false);
                                   }
                                   // Index 0 is not switched on in this branch.
                                   if (i!=0){
                                       list.get(position).getItemNameArr().get(i).setFlag(true);
                                   }
                               }
                           }
                       }

                   }
               }else if (position==0){
                   LogUtils.v("TAG","position0："+position);
                   for (int i=0;i<list.get(position).getItemNameArr().size();i++){
                       if (position1==i){
                           if(list.get(position).getItemNameArr().get(i).isFlag()){
                               list.get(position).getItemNameArr().get(i).setFlag(false);
                           }else{
                               if (list.get(position).getItemNameArr().get(i).getCodeN().equals("00")){
                                   for (int j=0;j<list.get(0).getItemNameArr().size();j++){
                                       if (j==i){
                                           list.get(position).getItemNameArr().get(j).setFlag(true);
                                       }else{
                                           list.get(position).getItemNameArr().get(j).setFlag(false);
                                       }
                                   }
                               }else{
                                   if (list.get(position).getItemNameArr().get(0).isFlag()){
                                       list.get(position).getItemNameArr().get(0).setFlag(false);
                                   }
                                   if (i!=0){
                                       list.get(position).getItemNameArr().get(i).setFlag(true);
                                   }
                               }
                           }
                       }

                   }
               }
                // Rows past index 2 have no selection rule, so tapping their grids only triggers
                // this refresh.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
    /**
     * Holds a row's title and grid views in the row's tag so findViewById runs only when the row
     * is first inflated.
     */
    class ViewHolder{
        TextView mTextView;
        MyGridView mMyGridView;
    }
}
