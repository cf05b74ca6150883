/*
 * Read-only counterpart of the contact-list step. It reads the application id and state from the
 * extras and requests the contacts when setDataToView runs and again on every restart. The request
 * goes through a different endpoint with a JSON-wrapped payload that includes the stored login and
 * org ids. Tapping an entry opens the read-only add screen in update mode. Moving forward has no
 * minimum contact count and closes this screen, and the toolbar icon is never made visible.
 */
package com.obnorex.carloan.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnorex.carloan.R;
import com.obnorex.carloan.base.BaseIntoActivity;
import com.obnorex.carloan.model.IntoCarLoanApplicationFourShowBean;
import com.obnorex.carloan.presenter.BasePresenter;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.ui.adapter.IntoCarLoanApplicationFourListviewAdapter;
import com.obnorex.carloan.utils.ChangeToJsonUtils;
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.view.BaseView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntoCarLoanApplicationFourShowActivity extends BaseIntoActivity implements BaseView{
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.lv_lxr)
    ListView mLvLxr;
    @BindView(R.id.bt_syb)
    Button mBtSyb;
    @BindView(R.id.bt_xyb)
    Button mBtXyb;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;

    private Intent mIntent;
    private BasePresenter mBasePresenter;
    private IntoCarLoanApplicationFourListviewAdapter adapter;
    private String appIdNew = "";
    private String state = "";
    /**
     * The list is replaced by each successful response. The item-click listener reads from it.
     */
    private List<IntoCarLoanApplicationFourShowBean.DataEntity.CarContactsEntity> mList = new ArrayList<>();
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_four_show;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {

        getToolbarTitle().setText(getResources().getString(R.string.cylxr));
        // Unlike the editable screen, the toolbar icon is not made visible, so it stays in
        // whatever state the layout gives it.
        mBasePresenter = new BaseSpecificPresenterImpl();



        showData();
    }

    @Override
    protected void getIntentData() {
        mIntent = getIntent();
        appIdNew = mIntent.getStringExtra("appIdNew");
        state = mIntent.getStringExtra("state");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        showData();
    }

    @Override
    @OnClick({R.id.toolbar_right_iv,R.id.bt_syb,R.id.bt_xyb})
    public void onMyClick(View view) {
        // toolbar_right_iv is bound to this method but has no case, so clicks on it fall through
        // the switch and do nothing.
        switch (view.getId()) {
            case R.id.bt_syb:
                Intent intentFinish = new Intent();
                intentFinish.setAction("into_finish");
                sendBroadcast(intentFinish);
                finish();
                LogUtils.v("TAG","执行了fourShow。。。。");
                break;
            case R.id.bt_xyb:
                // There is no contact-count check here. Because of finish(), pressing back on the
                // next screen does not return to this one.
                Intent intentXYB = new Intent(IntoCarLoanApplicationFourShowActivity.this, IntoCarLoanApplicationFiveShowActivity.class);
                intentXYB.putExtra("appIdNew",appIdNew);
                intentXYB.putExtra("state",state);
                startActivity(intentXYB);
                finish();
                break;
        }
    }

    public void showData() {
        Map<String, String> mapData = new HashMap<>();
        // The loginid value is read from the stored preference key "loginin", and orgId from
        // "orgId". Both come from SharedPreUtils.
        mapData.put("loginid", SharedPreUtils.getString("loginin",IntoCarLoanApplicationFourShowActivity.this));
        mapData.put("orgId", SharedPreUtils.getString("orgId", IntoCarLoanApplicationFourShowActivity.this));
        mapData.put("appId", appIdNew);
        // pageNo is always the fixed string "5".
        mapData.put("pageNo", "5");
        Map<String,String> map = new HashMap<>();
        // The whole payload travels as a single jsonData form value. It is formatted a second time
        // only for the log line.
        map.put("jsonData", ChangeToJsonUtils.formatToJson(mapData));
        LogUtils.v("TAG","four展示：" + ChangeToJsonUtils.formatToJson(mapData));
        mBasePresenter.getData("http://203.0.113.10/app/carapp/carApp.do", map,
                IntoCarLoanApplicationFourShowBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T data) {

        hideProgressDialog();
        if (data instanceof IntoCarLoanApplicationFourShowBean) {
            IntoCarLoanApplicationFourShowBean intoCarLoanApplicationFourShowBean = (IntoCarLoanApplicationFourShowBean) data;
            if (intoCarLoanApplicationFourShowBean.isSuccess()) {
                // On a successful response, mList becomes the returned contacts and the adapter is
                // rebuilt from it.
                mList = intoCarLoanApplicationFourShowBean.getData().getCarContacts();

                // A click listener is attached only when the list has entries. An empty result
                // still gets a new adapter, which clears the previously shown rows.
                if (mList.size() > 0) {
                    adapter = new IntoCarLoanApplicationFourListviewAdapter(IntoCarLoanApplicationFourShowActivity.this, mList);
                    mLvLxr.setAdapter(adapter);

                    mLvLxr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intentADD = new Intent(IntoCarLoanApplicationFourShowActivity.this, IntoCarLoanApplicationFourAddShowActivity.class);
                            intentADD.putExtra("appIdNew", appIdNew);
                            intentADD.putExtra("state", state);
                            intentADD.putExtra("update", "update");
                            // The entry at the clicked position in the latest mList is passed
                            // along with update mode to the read-only add screen.
                            intentADD.putExtra("IntoCarLoanApplicationFourShowBean", (Serializable) mList.get(position));
                            startActivity(intentADD);

                        }
                    });
                } else {

                    adapter = new IntoCarLoanApplicationFourListviewAdapter(IntoCarLoanApplicationFourShowActivity.this, mList);
                    mLvLxr.setAdapter(adapter);
                }


            }
        }
    }

    /**
     * Errors, cancellations and completions are ignored. The progress dialog is hidden only in
     * onRequestSuccess.
     */
    @Override
    public void onRequestError() {

    }

    @Override
    public void onRequestCancelled() {

    }

    @Override
    public void onRequestFinished() {

    }
}
