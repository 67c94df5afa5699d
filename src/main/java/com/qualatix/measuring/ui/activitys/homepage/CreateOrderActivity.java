/*
 * Hosts the create-order tabs. initData adds an inspection-order page, a risk-order page, both or
 * neither, depending on the user's permissions, and initView puts them into a ViewPager tied to
 * the tab bar. onCreate must run initData before initView, because initView reads both lists.
 * titleList and fragmentList are filled in step, so each title sits at the same index as its
 * fragment.
 */
package com.qualatix.measuring.ui.activitys.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.ui.adapters.TabFragmentAdapter;
import com.qualatix.measuring.ui.fragments.inspection.CreateInspectionOrderFragment;
import com.qualatix.measuring.ui.fragments.risk.CreateRiskOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增订单
 * 开单和风险订单放在此;
 * */
public class CreateOrderActivity extends MyBaseActivity {


    @BindView(com.xcxcar.pdi.R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(com.xcxcar.pdi.R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    private TabFragmentAdapter mPagerAdapter;
    private ArrayList<String> titleList;
    private List<Fragment> fragmentList;

    /**
     * Starts this screen with no extras; the pages it shows depend only on permissions.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CreateOrderActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        initBackImage();
        setTitle("新增订单");
        initData();
        initView();
    }

    private void initView() {
        mPagerAdapter = new TabFragmentAdapter(fragmentList, titleList, getSupportFragmentManager());
        viewPager.setAdapter(mPagerAdapter);
        // The limit equals the page count, so every page stays alive off screen and switching tabs
        // does not recreate a fragment.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);

        // The tab row shows only with two or more pages. With one page the pager shows it without
        // tabs, and with none both lists stay empty.
        llTab.setVisibility(CollUtil.isNotEmpty(fragmentList) && fragmentList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void initData() {
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        if (hasPermission("vehicle:vehicle_inspection_order:view")) {
            titleList.add(getString(R.string.create_inspection_order_name));
            // The inspection page is created with the PRE_INSPECTION type, two null arguments and
            // the add-order label.
            fragmentList.add(CreateInspectionOrderFragment.newInstance("PRE_INSPECTION", null, null, getString(R.string.add_inspection_order)));
        }

        if (hasPermission("vehicle_finance_order:add")) {
            titleList.add(getString(R.string.create_risk_order_name));
            fragmentList.add(CreateRiskOrderFragment.newInstance());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the page on screen. For example, with only the risk page
        // granted, size is 1 and current is 0, so that fragment gets the result; with no pages, 0
        // <= 0 and nothing is forwarded.
        if (viewPager == null) {
            return;
        }
        int current = viewPager.getCurrentItem();
        if (current < 0 || fragmentList.size() <= current) {
            return;
        }

        Fragment fragment = fragmentList.get(current);
        if (fragment == null) {
            return;
        }
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
