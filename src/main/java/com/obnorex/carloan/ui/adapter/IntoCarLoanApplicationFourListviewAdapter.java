/*
 * Shows each contact as one text row through TextListAdapter, with no selection styling because
 * isChecked is not overridden.
 */
package com.obnorex.carloan.ui.adapter;

import android.content.Context;

import com.obnorex.carloan.model.IntoCarLoanApplicationFourShowBean;

import java.util.List;

public class IntoCarLoanApplicationFourListviewAdapter extends TextListAdapter<IntoCarLoanApplicationFourShowBean.DataEntity.CarContactsEntity> {

    public IntoCarLoanApplicationFourListviewAdapter(Context context, List<IntoCarLoanApplicationFourShowBean.DataEntity.CarContactsEntity> list) {
        super(context, list);
    }

    @Override
    protected String getText(IntoCarLoanApplicationFourShowBean.DataEntity.CarContactsEntity item) {
        // Joins name, relation and mobile with two spaces each. A missing part prints as "null",
        // so values "A", null and "C" give "A  null  C".
        return item.getContactName() + "  " + item.getContactRelationName() + "  " + item.getContactMobile();
    }
}
