/*
 * Adapts status filter entries for a grid through TextListAdapter, with key as the cell text and
 * flag as the checked state.
 */
package com.obnorex.carloan.ui.adapter;

import android.content.Context;

import com.obnorex.carloan.model.ValuationRejectionCarListScreeningBean;

import java.util.List;

public class ValuationRejectionCarScreeningGridviewAdapter extends TextListAdapter<ValuationRejectionCarListScreeningBean.DataEntity> {

    public ValuationRejectionCarScreeningGridviewAdapter(Context context, List<ValuationRejectionCarListScreeningBean.DataEntity> list) {
        super(context, list);
    }

    @Override
    protected String getText(ValuationRejectionCarListScreeningBean.DataEntity item) {
        return item.getKey();
    }

    /**
     * The autoboxed flag is never null, so each cell gets the green sel style when true and the
     * gray nosel style when false.
     */
    @Override
    protected Boolean isChecked(ValuationRejectionCarListScreeningBean.DataEntity item) {
        return item.isFlag();
    }
}
