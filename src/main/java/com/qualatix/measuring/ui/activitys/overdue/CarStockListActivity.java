/*
 * Hosts two tabbed pages of sale-type car records, a drafts list and a base list, and opens
 * CarDetailActivity from the add button. onCreate runs the init steps in a fixed order. The title
 * step sets the car type, the title and the start page. The tab step builds the tab titles and
 * tabs, and only then can the fragment step use all of these. Listeners on the tab strip and the
 * pager keep the selected tab and the visible page in step with each other.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.utils.app.ALog;
import com.base.library.utils.app.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.ui.adapters.MyPagerAdapter;
import com.qualatix.measuring.ui.fragments.overdue.CarDataFragment;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CarStockListActivity extends MyBaseActivity {

    @BindView(R.id.tb_carbase)
    TabLayout mTbCarbase;
    @BindView(R.id.vp_car_base)
    ViewPager mVpCarBase;
    @BindView(R.id.bt_addcar)
    Button mBtAddcar;

    private FragmentManager mFragmentManager;
    private List<MyBaseFragment> mFragments;
    private MyPagerAdapter mTabAdapter;
    /**
     * Tab titles; its length also sizes the fragment list, so it must be filled before
     * initFragment runs.
     */
    String[] mTabString;
    /**
     * Page and tab shown first, read from the "viewPagerPosition" extra.
     */
    int defalutPosition = 0;
    String mTitle;
    String mCarType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_list);
        initData();
    }

    private void initData() {
        initBackImage();
        initTitle();
        initTab();
        initFragment();
        initLister();
    }

    private void initTitle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without it opens the
            // first page.
            defalutPosition = bundle.getInt("viewPagerPosition");
        }
        mCarType = "SALE";
        mTitle = getString(R.string.stock_registration);
        setTitle(mTitle);
    }

    private void initTab() {
        mTabString = new String[]{getString(R.string.draftsList), getString(R.string.baseList)};
        for (int i = 0; i < mTabString.length; i++) {
            // Each tab is added and then fetched back by index so it can get the tab_item layout,
            // whose tb_text view shows the title.
            mTbCarbase.addTab(mTbCarbase.newTab());
            TabLayout.Tab tab = mTbCarbase.getTabAt(i);
            //设置tab标题
            tab.setCustomView(R.layout.tab_item);
            TextView tv_tab_title = tab.getCustomView().findViewById(R.id.tb_text);
            tv_tab_title.setText(mTabString[i]);
        }
    }

    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
        mFragments = new ArrayList<>(mTabString.length);
        // List order must match the tab order from initTab: page 0 holds the saveLocal list and
        // page 1 the uploadCar list.
        mFragments.add(CarDataFragment.newInstance(mCarType, "saveLocal", mTitle, null));
        mFragments.add(CarDataFragment.newInstance(mCarType, "uploadCar", mTitle, null));
        mTabAdapter = new MyPagerAdapter(mFragmentManager, mFragments);
        mVpCarBase.setAdapter(mTabAdapter);
        // A limit of 3 is above the two pages present, so neither fragment is destroyed while the
        // other is shown.
        mVpCarBase.setOffscreenPageLimit(3);
        // Jumps to the start page without animation and selects the matching tab; the listeners
        // are attached later, so neither fires for this first selection.
        mVpCarBase.setCurrentItem(defalutPosition, false);
        mTbCarbase.getTabAt(defalutPosition).select();
    }

    //加添加Tab和ViewPage 切换的监听
    private void initLister() {
        mVpCarBase.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTbCarbase.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });
        mTbCarbase.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ALog.e("onTabSelected data--->" + tab.getPosition());
                // Skips setCurrentItem when the page already matches, as happens when the tab was
                // just selected by onPageSelected after a swipe.
                if (mVpCarBase.getCurrentItem() != tab.getPosition()) {
                    mVpCarBase.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @OnClick(R.id.bt_addcar)
    public void onClick() {

        // Only the SALE type is gated, and initTitle sets mCarType to "SALE", so each click needs
        // the add permission or ends with a toast.
        if ("SALE".equals(mCarType) && !getPermissionString().contains("vehicle:vehicle_stock:add")) {
            ToastUtils.showShort(R.string.no_add_car);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("carType", mCarType);
        bundle.putString("title", mTitle);
        startActivityAndBundle(CarDetailActivity.class, bundle);
    }
}
