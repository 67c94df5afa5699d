/*
 * Shows the fragment_finance layout with no data or behaviour of its own. Every lifecycle hook is
 * empty or only calls the base class. The two private helpers that lazyData calls are also empty,
 * so a first visible load changes nothing on screen.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;

@Deprecated
public class FinanceFragment extends MyBaseFragment {


    public FinanceFragment() {
    }

    /**
     * The arguments bundle is empty.
     */
    public static FinanceFragment newInstance() {
        FinanceFragment financeFragment = new FinanceFragment();
        Bundle bundle = new Bundle();
        financeFragment.setArguments(bundle);
        return financeFragment;
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_finance;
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

    /**
     * Runs the base lazy-load step and then the two helpers, both of which currently do nothing.
     */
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

    private void getListData() {

    }

    private void initAdapter() {
    }
}
