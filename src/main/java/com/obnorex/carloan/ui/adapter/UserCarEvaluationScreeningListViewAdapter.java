/*
 * Adapts screening entries for a list, showing key as the row text and flag as the checked look.
 */
package com.obnorex.carloan.ui.adapter;

import android.content.Context;

import com.obnorex.carloan.model.UserCarEvaluationScreeningBean;

import java.util.List;

public class UserCarEvaluationScreeningListViewAdapter extends TextListAdapter<UserCarEvaluationScreeningBean.DataEntity> {

    public UserCarEvaluationScreeningListViewAdapter(Context context, List<UserCarEvaluationScreeningBean.DataEntity> list) {
        super(context, list);
    }

    @Override
    protected String getText(UserCarEvaluationScreeningBean.DataEntity item) {
        return item.getKey();
    }

    /**
     * The boolean is autoboxed and never null, so every row always shows either sel or nosel.
     */
    @Override
    protected Boolean isChecked(UserCarEvaluationScreeningBean.DataEntity item) {
        return item.isFlag();
    }
}
