/*
 * Builds a three-page tab screen from intent extras. The car type decides which list fragments
 * fill the pages and in what order, the TabLayout and ViewPager are linked both ways, and the
 * start page is read from the extras. The add button passes the same three strings on to the
 * matching car form.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.ui.activitys.auction.AuctionCarDetailActivity;
import com.qualatix.measuring.ui.adapters.MyPagerAdapter;
import com.qualatix.measuring.ui.fragments.overdue.CarDataFragment;
import com.qualatix.measuring.ui.fragments.overdue.CarInspectionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Car list of the old inspection flow, one tab a list: the local drafts, the cars sent up and
 * their inspections. Callers pass "title", "carType" (AUCTION or PRE_INSPECTION), "type" (the
 * inspection type) and "viewPagerPosition", the tab to show: an auction car sent up lands on 1
 * (已提交) and its inspection on 2; a pre-inspection car waits on 2 (待检测) and its inspection shows
 * on 1. 新增 opens the car form for the same type.
 */
public class CarListActivity extends MyBaseActivity {

    private TabLayout mTbCarbase;
    private ViewPager mVpCarBase;
    private String mTitle;
    private String mCarType;
    private String mInspectionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        mTbCarbase = findViewById(R.id.tb_carbase);
        mVpCarBase = findViewById(R.id.vp_car_base);
        // Missing extras fall back to an empty Bundle, so each string read below is null and the
        // start page is 0, with no crash.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        mTitle = bundle.getString("title");
        mCarType = bundle.getString("carType");
        mInspectionType = bundle.getString("type");
        initBackImage();
        setTitle(mTitle);

        // Both lists are filled in step, so tab i titles page i. Both branches put the local
        // drafts list first.
        List<MyBaseFragment> fragments = new ArrayList<>(3);
        List<String> tabs = new ArrayList<>(3);
        fragments.add(CarDataFragment.newInstance(mCarType, "saveLocal", mTitle, mInspectionType));
        tabs.add(getString(R.string.draftsList));
        // Only the exact string AUCTION takes this order. Any other value, null included, gets the
        // pre-inspection order with the inspected list second.
        if ("AUCTION".equals(mCarType)) {
            fragments.add(CarDataFragment.newInstance(mCarType, "uploadCar", mTitle, mInspectionType));
            tabs.add(getString(R.string.baseList));
            fragments.add(CarInspectionFragment.newInstance(mCarType, mTitle, mInspectionType));
            tabs.add(getString(R.string.inspected_list));
        } else {
            fragments.add(CarInspectionFragment.newInstance(mCarType, mTitle, mInspectionType));
            tabs.add(getString(R.string.inspected_list));
            fragments.add(CarDataFragment.newInstance(mCarType, "inspectionCar", mTitle, mInspectionType));
            tabs.add(getString(R.string.wait_inspection_list));
        }
        for (String tab : tabs) {
            TabLayout.Tab item = mTbCarbase.newTab().setCustomView(R.layout.tab_item);
            ((TextView) item.getCustomView().findViewById(R.id.tb_text)).setText(tab);
            mTbCarbase.addTab(item);
        }
        mVpCarBase.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the page count, so all three list fragments stay alive when swiping and
        // are not recreated.
        mVpCarBase.setOffscreenPageLimit(fragments.size());
        // Defaults to 0 when absent. It must be 0 to 2, the pages built above.
        int position = bundle.getInt("viewPagerPosition");
        mVpCarBase.setCurrentItem(position, false);
        // The tab is selected before the two listeners are attached, so this selection does not
        // move the pager a second time.
        mTbCarbase.getTabAt(position).select();
        mVpCarBase.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTbCarbase));
        mTbCarbase.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mVpCarBase));

        Button add = findViewById(R.id.bt_addcar);
        add.setOnClickListener(v -> {
            Bundle car = new Bundle();
            car.putString("carType", mCarType);
            car.putString("title", mTitle);
            car.putString("type", mInspectionType);
            // Auction cars open AuctionCarDetailActivity. Every other type, null included, opens
            // CarDetailActivity.
            startActivityAndBundle("AUCTION".equals(mCarType) ? AuctionCarDetailActivity.class : CarDetailActivity.class, car);
        });
    }
}
