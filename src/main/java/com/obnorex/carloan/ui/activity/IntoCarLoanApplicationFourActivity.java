/*
 * Lists the contacts attached to a loan application and lets the user add a contact, edit one, go
 * back, or move on to the next step. getIntentData reads the application id and state from the
 * extras, and every screen started from here gets them unchanged. setDataToView creates the
 * presenter and calls showData, which requests the contact list for appIdNew. onRequestSuccess
 * then replaces mList with the returned list and rebuilds the list adapter. onRestart fetches the
 * list again, so contacts added or edited on the add screen appear when the user comes back.
 */
package com.obnorex.carloan.ui.activity;

import android.content.BroadcastReceiver;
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
import com.obnorex.carloan.utils.LogUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntoCarLoanApplicationFourActivity extends BaseIntoActivity implements BaseView{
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
    private BroadcastReceiver receiver;
    /**
     * This starts empty, but getIntentData overwrites it with getStringExtra, which gives null
     * when the extra is absent.
     */
    private String appIdNew = "";
    private String state = "";
    /**
     * The list starts empty, so the forward button stays blocked until a successful response fills
     * it.
     */
    private List<IntoCarLoanApplicationFourShowBean.DataEntity.CarContactsEntity> mList = new ArrayList<>();
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_into_car_loan_application_four;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void setDataToView() {

        getToolbarTitle().setText(getResources().getString(R.string.cylxr));
        // showData calls through mBasePresenter, which is set only here, so showData must not run
        // before this line.
        mBasePresenter = new BaseSpecificPresenterImpl();

        // The icon is shown because tapping it opens the add-contact screen.
        mToolbarRightIv.setVisibility(View.VISIBLE);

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
       Intent intentADD;
        switch (view.getId()) {
            case R.id.bt_syb:
                // Going back sends the into_finish action to any registered receiver and then
                // closes this screen.
                Intent intent = new Intent();
                intent.setAction("into_finish");
                sendBroadcast(intent);
                finish();
                LogUtils.v("TAG","执行了FOUR。。。。");
                break;

            case R.id.bt_xyb:
                // at least three contacts are required before moving on
                if(mList.size() >= 3){
                    Intent intentXYB = new Intent(IntoCarLoanApplicationFourActivity.this, IntoCarLoanApplicationFiveActivity.class);
                    intentXYB.putExtra("appIdNew",appIdNew);
                    intentXYB.putExtra("state",state);
                    startActivity(intentXYB);
                }else{
                    // mList holds the last successful fetch. For example, with 2 contacts the user
                    // sees this toast and stays on the screen.
                    ToastUtils.showLongCenter(IntoCarLoanApplicationFourActivity.this,"请添加至少三个联系人");
                }
                break;
            case R.id.toolbar_right_iv:
                intentADD = new Intent(IntoCarLoanApplicationFourActivity.this, IntoCarLoanApplicationFourAddActivity.class);
                intentADD.putExtra("appIdNew",appIdNew);
                intentADD.putExtra("state",state);
                // The value "new" tells the add screen to create a contact. The item-click path
                // sends "update" together with the chosen entry.
                intentADD.putExtra("update","new");
                startActivity(intentADD);
                break;
        }
    }

    public void showData() {
        Map<String, String> map = new HashMap<>();
        // Only the application id is sent. This request is not wrapped in JSON, unlike the
        // read-only variant.
        map.put("appId", appIdNew);
        LogUtils.v("TAG","four展示：" + map);
        mBasePresenter.getData("http://203.0.113.10/app/carapp/returnContactList.do", map,
                IntoCarLoanApplicationFourShowBean.class, this);
    }

    @Override
    public <T> void onRequestSuccess(T data) {

        hideProgressDialog();
        // Other response types are ignored. When isSuccess is false, the list and adapter keep
        // their previous contents.
        if (data instanceof IntoCarLoanApplicationFourShowBean) {
            IntoCarLoanApplicationFourShowBean intoCarLoanApplicationFourShowBean = (IntoCarLoanApplicationFourShowBean) data;
            if (intoCarLoanApplicationFourShowBean.isSuccess()) {
                mList = intoCarLoanApplicationFourShowBean.getData().getCarContacts();

                // The item-click listener is attached only when there are entries. The else branch
                // still sets a fresh adapter so that an empty result replaces the old rows.
                if (mList.size() > 0) {
                    adapter = new IntoCarLoanApplicationFourListviewAdapter(IntoCarLoanApplicationFourActivity.this, mList);
                    mLvLxr.setAdapter(adapter);

                    mLvLxr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intentADD = new Intent(IntoCarLoanApplicationFourActivity.this, IntoCarLoanApplicationFourAddActivity.class);
                            intentADD.putExtra("appIdNew", appIdNew);
                            intentADD.putExtra("state", state);
                            intentADD.putExtra("update", "update");
                            // The listener reads mList when the click happens, so it always hands
                            // the add screen the entry from the latest fetch for editing.
                            intentADD.putExtra("IntoCarLoanApplicationFourShowBean", (Serializable) mList.get(position));
                            startActivity(intentADD);

                        }
                    });
                } else {

                    adapter = new IntoCarLoanApplicationFourListviewAdapter(IntoCarLoanApplicationFourActivity.this, mList);
                    mLvLxr.setAdapter(adapter);
                }


            }
        }
    }

    /**
     * These callbacks do nothing. In this class the progress dialog is hidden only on success.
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
