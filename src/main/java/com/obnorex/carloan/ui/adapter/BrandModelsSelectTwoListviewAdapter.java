/*
 * Lists the models for step two as plain text rows showing each item's name. Because isChecked is
 * not overridden, it stays null and rows get no selection icon or colour.
 */
package com.obnorex.carloan.ui.adapter;

import android.content.Context;

import com.obnorex.carloan.model.BrandModelsSelectTwoBean;

import java.util.List;

public class BrandModelsSelectTwoListviewAdapter extends TextListAdapter<BrandModelsSelectTwoBean.DataEntity> {

    public BrandModelsSelectTwoListviewAdapter(Context context, List<BrandModelsSelectTwoBean.DataEntity> list) {
        super(context, list);
    }

    @Override
    protected String getText(BrandModelsSelectTwoBean.DataEntity item) {
        return item.getName();
    }
}
