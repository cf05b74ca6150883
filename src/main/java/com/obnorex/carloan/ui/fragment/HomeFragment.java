/*
 * Binds four home-screen entries to one click handler, which opens the matching activity by view
 * id; ids outside the switch do nothing. The loan calculator is opened without extras.
 */
package com.obnorex.carloan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnorex.carloan.R;
import com.obnorex.carloan.ui.activity.ApplyActivity;
import com.obnorex.carloan.ui.activity.CarLoansToCalculateActivity;
import com.obnorex.carloan.ui.activity.IntoActivity;
import com.obnorex.carloan.ui.activity.ValuationRejectionCarListActivity;

/**
 * 首页：新建进件、我的申请、车贷计算、二手车评估的入口
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        view.findViewById(R.id.tv_home_xjj).setOnClickListener(this);
        view.findViewById(R.id.tv_home_sq).setOnClickListener(this);
        view.findViewById(R.id.tv_home_cdjs).setOnClickListener(this);
        view.findViewById(R.id.tv_home_pglb).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home_xjj://新建进件
                // The newJJ extra is set to the value newJJ for the receiving activity to check.
                startActivity(new Intent(getActivity(), IntoActivity.class).putExtra("newJJ", "newJJ"));
                break;
            case R.id.tv_home_sq://全部申请
                // An empty shenqingState asks the application list for no particular state.
                startActivity(new Intent(getActivity(), ApplyActivity.class).putExtra("shenqingState", ""));
                break;
            case R.id.tv_home_cdjs:
                startActivity(new Intent(getActivity(), CarLoansToCalculateActivity.class));
                break;
            case R.id.tv_home_pglb://全部评估
                // An empty pingguState likewise leaves the valuation list unfiltered.
                startActivity(new Intent(getActivity(), ValuationRejectionCarListActivity.class).putExtra("pingguState", ""));
                break;
            default:
                break;
        }
    }
}
