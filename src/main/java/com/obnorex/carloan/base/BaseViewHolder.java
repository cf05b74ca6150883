/*
 * Row holder that caches child views by id, so getView runs findViewById once per id for the life
 * of the row.
 */
package com.obnorex.carloan.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View getRootView() {
        return itemView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found caches null, so it is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
