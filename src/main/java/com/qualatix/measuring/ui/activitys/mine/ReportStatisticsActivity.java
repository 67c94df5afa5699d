/*
 * Hosts the report statistics screen: a sliding tab bar over a view pager whose day, month and
 * year pages are each a ReportStatisticsFragment built for its period. onCreate sets the layout
 * and then builds the tabs. Unlike the department screen, it sets no user on the pages.
 */
package com.qualatix.measuring.ui.activitys.mine;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.ui.adapters.MyPagerAdapter;
import com.qualatix.measuring.ui.fragments.mine.ReportStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

public class ReportStatisticsActivity extends MyBaseActivity {

    @BindView(R.id.stl_tab)
    SlidingTabLayout stlTab;
    @BindView(R.id.vp_statistics)
    ViewPager vpStatistics;
    private final String[] mTitles = {"日报", "月报", "年度"};
    private List<MyBaseFragment> mFragments;                // 所有Fragment集合
    private FragmentManager mFragmentManager;
    private MyPagerAdapter mPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_statistics);
        initData();
    }

    private void initData() {
        initBackImage();
        setTitle("报表统计");
        initTabFragment();
    }


    private void initTabFragment() {
        mFragments = new ArrayList<>();
        mFragmentManager = getSupportFragmentManager();
        // Page order DAY, MONTH, YEAR matches mTitles by position.
        mFragments.add(ReportStatisticsFragment.newInstance("DAY"));
        mFragments.add(ReportStatisticsFragment.newInstance("MONTH"));
        mFragments.add(ReportStatisticsFragment.newInstance("YEAR"));
        mPagerAdapter = new MyPagerAdapter(mFragmentManager, mFragments);
        vpStatistics.setAdapter(mPagerAdapter);
        //设置预留个数
        vpStatistics.setOffscreenPageLimit(3);
        stlTab.setViewPager(vpStatistics, mTitles);
    }
}
