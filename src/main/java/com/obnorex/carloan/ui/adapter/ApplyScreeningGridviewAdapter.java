/*
 * Renders filter cells from ApplyScreeningBean items through TextListAdapter, using name as the
 * text and flag as the checked state.
 */
package com.obnorex.carloan.ui.adapter;

import android.content.Context;

import com.obnorex.carloan.model.ApplyScreeningBean;

import java.util.List;

public class ApplyScreeningGridviewAdapter extends TextListAdapter<ApplyScreeningBean.DataEntity.ItemNameArrEntity> {

    public ApplyScreeningGridviewAdapter(Context context, List<ApplyScreeningBean.DataEntity.ItemNameArrEntity> list) {
        super(context, list);
    }

    @Override
    protected String getText(ApplyScreeningBean.DataEntity.ItemNameArrEntity item) {
        return item.getName();
    }

    /**
     * The primitive boolean is autoboxed and never null, so every cell always gets the sel or
     * nosel icon and colour.
     */
    @Override
    protected Boolean isChecked(ApplyScreeningBean.DataEntity.ItemNameArrEntity item) {
        return item.isFlag();
    }
}
