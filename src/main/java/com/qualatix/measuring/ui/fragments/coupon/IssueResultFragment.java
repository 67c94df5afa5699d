/*
 * Supplies the fragment_issue_result layout id to MyBaseFragment and overrides the view, listener
 * and data hooks with empty bodies, so nothing is bound, listened for or loaded here.
 */
package com.qualatix.measuring.ui.fragments.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;

public class IssueResultFragment extends MyBaseFragment {
    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_issue_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
