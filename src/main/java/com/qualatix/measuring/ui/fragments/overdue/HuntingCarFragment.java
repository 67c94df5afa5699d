/*
 * Fragment that shows the fragment_finance layout. When it lazily loads, it runs adapter setup and
 * then list loading; its view, data and listener hooks take no action.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;

@Deprecated
public class HuntingCarFragment extends MyBaseFragment {

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a Bundle rather than null.
     */
    public static HuntingCarFragment newInstance() {
        HuntingCarFragment huntingCarFragment = new HuntingCarFragment();
        Bundle args = new Bundle();
        huntingCarFragment.setArguments(args);
        return huntingCarFragment;
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        initAdapter();
        getListData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_finance;
    }

    private void initAdapter() {

    }

    private void getListData() {

    }
}
