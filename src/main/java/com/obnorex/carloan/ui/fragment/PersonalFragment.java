/*
 * Shows the saved login id and organisation name, and handles two taps. Tapping the avatar
 * broadcasts CAMERA_PHOTOS_POPUP inside this app. The image URL then comes back in a
 * CAMERA_PHOTOS_ROLL_BACK broadcast, which the receiver shows as text and loads into the avatar
 * with Glide. Tapping the personal info entry requests the user's details and, on success, opens
 * PersonalMessageActivity with them. The receiver is registered on the hosting activity in
 * onCreateView and unregistered in onDestroyView, so it only writes to views that exist.
 */
package com.obnorex.carloan.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obnorex.carloan.R;
import com.obnorex.carloan.constants.StringConstant;
import com.obnorex.carloan.constants.UrlConstant;
import com.obnorex.carloan.model.PersonalMessageBean;
import com.obnorex.carloan.presenter.impl.BaseSpecificPresenterImpl;
import com.obnorex.carloan.ui.activity.PersonalMessageActivity;
import com.obnorex.carloan.utils.SharedPreUtils;
import com.obnorex.carloan.utils.ToastUtils;
import com.obnorex.carloan.view.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心：用户信息、头像、个人信息入口
 */
public class PersonalFragment extends Fragment implements View.OnClickListener, BaseView {

    private ImageView mIvHead;
    private TextView mTvHeadUrl;

    /**
     * Created with the fragment but only registered while the view exists, because it writes to
     * mIvHead and mTvHeadUrl.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The fileUrl extra is both displayed as text and used as the image source.
            String fileUrl = intent.getStringExtra("fileUrl");
            mTvHeadUrl.setText(fileUrl);
            // Glide is bound to this fragment, so the load follows the fragment's lifecycle.
            Glide.with(PersonalFragment.this).load(fileUrl).into(mIvHead);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        mIvHead = (ImageView) view.findViewById(R.id.iv_head);
        mTvHeadUrl = (TextView) view.findViewById(R.id.tv_head_url);
        ((TextView) view.findViewById(R.id.tv_name)).setText(SharedPreUtils.getString(StringConstant.LOGININ, getActivity()));
        ((TextView) view.findViewById(R.id.tv_org)).setText(SharedPreUtils.getString(StringConstant.ORGNAME, getActivity()));
        mIvHead.setOnClickListener(this);
        view.findViewById(R.id.tv_grxx).setOnClickListener(this);
        // Registered through the activity, so it must also be unregistered through getActivity(),
        // as onDestroyView does.
        getActivity().registerReceiver(receiver, new IntentFilter(StringConstant.CAMERA_PHOTOS_ROLL_BACK));
        return view;
    }

    @Override
    public void onDestroyView() {
        getActivity().unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head://换头像：由MainActivity弹出拍照/相册选择并上传
                Intent intent = new Intent(StringConstant.CAMERA_PHOTOS_POPUP);
                // Setting the package limits delivery to receivers inside this app.
                intent.setPackage(getActivity().getPackageName());
                getActivity().sendBroadcast(intent);
                break;
            case R.id.tv_grxx:
                Map<String, String> map = new HashMap<>();
                // Only the stored login id is sent; it is an empty string if none was saved.
                map.put("loginid", SharedPreUtils.getString(StringConstant.LOGININ, getActivity()));
                new BaseSpecificPresenterImpl().getData(UrlConstant.PERSONALMESSAGESHOW, map, PersonalMessageBean.class, this);
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void onRequestSuccess(T t) {
        if (t instanceof PersonalMessageBean) {
            PersonalMessageBean personalMessageBean = (PersonalMessageBean) t;
            if (personalMessageBean.isSuccess()) {
                Intent intent = new Intent(getActivity(), PersonalMessageActivity.class);
                // The data object goes in as an Intent extra, so its type has to be one putExtra
                // accepts.
                intent.putExtra("personalMessage", personalMessageBean.getData());
                startActivity(intent);
            } else {
                // On failure the server message is shown centred and no screen opens.
                ToastUtils.showShortCenterMsg(getActivity(), personalMessageBean.getMessage());
            }
        }
    }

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
