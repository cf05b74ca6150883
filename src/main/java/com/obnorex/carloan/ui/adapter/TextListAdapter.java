/*
 * The base adapter for single-text lists. Subclasses supply getText and may override isChecked to
 * get the sel or nosel icon with a green or gray text colour. The list reference is kept as given
 * and read on every call, so changes to it show only after the view asks the adapter again.
 */
package com.obnorex.carloan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obnorex.carloan.R;

import java.util.List;

/**
 * 一行一段文字的列表（可选中项显示选中样式），各选择列表的适配器共用
 */
public abstract class TextListAdapter<T> extends BaseAdapter {

    private Context context;
    /**
     * May be null; getCount then reports zero rows, so getItem and getView are not reached.
     */
    private List<T> list;

    public TextListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /** 行的文字 */
    protected abstract String getText(T item);

    /** 是否选中；不可选的列表返回null */
    protected Boolean isChecked(T item) {
        return null;
    }

    @Override
    public int getCount() {
        // For example, null gives 0 and a list of three gives 3.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when there is no recycled row, so the checked styling must be applied
            // on every call below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        }
        // The root of item_text must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) convertView;
        T item = list.get(position);
        textView.setText(getText(item));
        Boolean checked = isChecked(item);
        // Null means the list has no selection, so no icon or colour is set, and rows keep the
        // layout's default look.
        if (checked != null) {
            // Both icon and colour are set on each bind, so a recycled row never keeps the
            // previous item's state.
            textView.setCompoundDrawablesWithIntrinsicBounds(checked ? R.drawable.sel : R.drawable.nosel, 0, 0, 0);
            textView.setTextColor(context.getResources().getColor(checked ? R.color.green26C489 : R.color.gray666666));
        }
        return textView;
    }
}
