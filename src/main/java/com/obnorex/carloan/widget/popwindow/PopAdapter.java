/*
 * Adapter for the popup list built by PopUtils. Each row shows one string from the list. A row
 * whose text equals mViewText is colored green26C489, and every other row gray666666. setViewText
 * moves that highlight, and the change shows when the rows are next drawn.
 */
package com.obnorex.carloan.widget.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obnorex.carloan.R;

import java.util.List;

public class PopAdapter extends BaseAdapter {

    private List<String> mDataList;
    private Context mContext;
    private TextView mTvPop;
    private String mViewText;
    private final int mRed;
    private final int mGray;

    public PopAdapter(Context context, List<String> list, String viewText) {
        mDataList = list;
        mContext = context;
        mViewText = viewText;
        // Both colors are resolved once here, so getView does not look them up for every row.
        mRed = mContext.getResources().getColor(R.color.green26C489);
        mGray = mContext.getResources().getColor(R.color.gray666666);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    /**
     * Items carry no object or id, so callers work from the row position, as PopUtils does.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses a recycled row when one is given and inflates item_pop only when there is none.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_pop, null);
        }
        // Overwritten on every call, so the field only holds the row bound most recently.
        mTvPop = (TextView) view.findViewById(R.id.tv_wallet_pop);
        mTvPop.setText(mDataList.get(i));
//        判断改变字体的颜色
        mTvPop.setTextColor(TextUtils.equals(mDataList.get(i), mViewText) ? mRed : mGray);

        return view;

    }


    public void setViewText(String mViewText) {
        this.mViewText = mViewText;
    }
}
