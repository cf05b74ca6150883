/*
 * Reuses the operation-records page to show a different history. It inherits the layout, the
 * RecyclerView setup, the appId read from the intent and the request helper. It sends the same
 * loginid and appId parameters to another URL and renders the reply with its own adapter and bean
 * type.
 */
package com.obnorex.carloan.ui.activity;

import com.obnorex.carloan.R;
import com.obnorex.carloan.constants.UrlConstant;
import com.obnorex.carloan.model.ApplyDetailsAdditionalInformationOperationRecordsBean;
import com.obnorex.carloan.ui.adapter.ApplyDetailsAdditionalInformationOperationRecordsRecyclerViewAdapter;
import com.obnorex.carloan.utils.ToastUtils;

/**
 * 实地征信的提交记录
 */
public class ApplyDeatilsAdditionalInformationOperationRecordsActivity extends ApplyDeatilsOperationRecordsActivity {

    @Override
    protected void setDataToView() {
        // Overrides the parent so only the URL and bean class change; the parent's request still
        // builds the parameters and shows the progress dialog.
        getToolbarTitle().setText(getResources().getString(R.string.czjl));
        request(UrlConstant.APPLYACTIVITYLIDETAILSBCZLSDZXHISTORY, ApplyDetailsAdditionalInformationOperationRecordsBean.class);
    }

    @Override
    public <T> void onRequestSuccess(T t) {
        // The dialog is hidden before the type check, so it is also closed for a reply of any
        // other bean type, which is then ignored.
        hideProgressDialog();
        // The parent's bean type fails this check, so that type of reply would render nothing
        // here.
        if (t instanceof ApplyDetailsAdditionalInformationOperationRecordsBean) {
            ApplyDetailsAdditionalInformationOperationRecordsBean bean = (ApplyDetailsAdditionalInformationOperationRecordsBean) t;
            if (bean.isSuccess()) {
                mRvRecords.setAdapter(new ApplyDetailsAdditionalInformationOperationRecordsRecyclerViewAdapter(this, bean.getData(), R.layout.item_operation_records));
            } else {
                ToastUtils.showShortCenterMsg(this, bean.getMessage());
            }
        }
    }
}
