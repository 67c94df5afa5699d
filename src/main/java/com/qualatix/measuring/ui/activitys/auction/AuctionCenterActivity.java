/*
 * Shows auction cars in a ViewPager with a sliding tab strip, one page per tab bean, and offers a
 * button and an image that open stock registration. initData builds a TabPresenter whose callbacks
 * choose each tab's fragment, color and count. It then fills a count map from a server request,
 * keyed by status and register status joined with a bar. The map must exist before any callback
 * reads it. Code outside the activity can push a new count through updateOrderStatusNumber, which
 * redraws the tabs.
 */
package com.qualatix.measuring.ui.activitys.auction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.xcxcar.pdi.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.InventoryStatusTabBean;
import com.qualatix.measuring.other.slidetab.PagerSlidingTabStrip;
import com.qualatix.measuring.other.slidetab.TabPresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivity;
import com.qualatix.measuring.ui.fragments.inventory.InventoryListFragment;
import com.qualatix.measuring.ui.fragments.inventory.InventoryLocalListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 拍卖车辆首页
 */
public class AuctionCenterActivity extends MyBaseActivity {
    @BindView(R.id.tab_strip)
    PagerSlidingTabStrip tabStrip;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private TabPresenter<InventoryStatusTabBean> tabPresenter;
    /**
     * Maps a "status|registerStatus" key to the count shown on the matching tab; it is filled by
     * the server reply and by updateOrderStatusNumber.
     */
    private HashMap<String, Long> numberMap;

    public static void start(Context context) {
        Intent intent = new Intent(context, AuctionCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.qualatix.measuring.R.layout.activity_auction_center);

        initBackImage();
        setTitle(getString(com.qualatix.measuring.R.string.all_auction_car));

        initData();
    }

    private void initData() {
        tabPresenter = new TabPresenter<InventoryStatusTabBean>(tabStrip, viewPager) {
            @Override
            protected Fragment getContent(int position, InventoryStatusTabBean info) {
                return getTabFragment(info);
            }

            @Override
            protected int getTabColor(int position, InventoryStatusTabBean info) {
                return info.getColor();
            }

            @Override
            protected String getTabNumber(int position, InventoryStatusTabBean info) {
                // For the draft tab the key is "saveLocal|saveLocal"; a key with no entry in the
                // map shows a dash.
                Long number = numberMap.get(String.format("%s|%s", info.getStatus(), info.getRegisterStatus()));
                return number != null ? String.valueOf(number) : "—";
            }
        };

        List<InventoryStatusTabBean> tabs = new ArrayList<>();
        // Tab status values drive both the fragment choice in getTabFragment and the count keys,
        // so a new tab needs matching values in both places.
        tabs.add(new InventoryStatusTabBean("全部", "", "", 0xff333333, "—"));
        tabs.add(new InventoryStatusTabBean("草稿箱", "saveLocal", "saveLocal", 0xff3082fe, "—"));

        // Created before initTabs and the request, because getTabNumber and both request callbacks
        // use it.
        numberMap = new HashMap<>(tabs.size());
        tabPresenter.initTabs(getSupportFragmentManager(), tabs, PagerSlidingTabStrip.TabAddWay.ITEM_MATCH);
        requestAuctionCarNumber();
    }

    private Fragment getTabFragment(InventoryStatusTabBean tab) {
        // The draft tab lists entries saved on the device; every other tab loads a server list
        // filtered by its status and register status, and both kinds of list are scoped to
        // AUCTION.
        if ("saveLocal".equals(tab.getStatus())) {
            return InventoryLocalListFragment.newInstance("AUCTION");
        }
        return InventoryListFragment.newInstance("AUCTION", tab.getStatus(), tab.getRegisterStatus());
    }

    private void requestAuctionCarNumber() {
        // The reply maps each "status|registerStatus" key to a count, for the current market and
        // permission flag.
        CarService.newInstance().getAuctionCarNumber(getMarketId(), hasAuctionPermission(), new OnBaseResultClick<HashMap<String, Long>>() {
            @Override
            public void success(BaseHttpBean<HashMap<String, Long>> result) {
                // putAll keeps counts already set through updateOrderStatusNumber unless the reply
                // has the same key, in which case the reply wins.
                numberMap.putAll(result.getData());
                tabPresenter.notifyTab();
            }

            @Override
            public void fail(Throwable throwable) {
                // On failure every count is dropped, so all tabs fall back to the dash.
                numberMap.clear();
                tabPresenter.notifyTab();
            }
        });
    }

    public void updateOrderStatusNumber(String status, String registerStatus, Long number) {
        // Uses the same key format as getTabNumber: ("saveLocal", "saveLocal", 3L) makes the draft
        // tab show 3.
        numberMap.put(String.format("%s|%s", status, registerStatus), number);
        tabPresenter.notifyTab();
    }

    private boolean hasAuctionPermission() {
        // A substring test, so any permission text that contains this string also grants the flag.
        return getPermissionString().contains("market:auction_vehicle:edit");
    }

    @OnClick({com.qualatix.measuring.R.id.btn_create_order, com.qualatix.measuring.R.id.img_create_order})
    public void onViewClicked(View view) {
        // A second tap inside the fast-click window returns here without opening anything.
        if (BaseTimeClick.isFastClick()) return;

        switch (view.getId()) {
            case com.qualatix.measuring.R.id.btn_create_order:
            case com.qualatix.measuring.R.id.img_create_order:
                // Checks run in order: a market must be set, then the stock permission, then its
                // add permission. The first failing check shows a toast and stops.
                if (ObjectUtils.isEmpty(getMarketId())) {
                    ToastUtils.showShort(getString(com.qualatix.measuring.R.string.no_use));
                    return;
                }
                if (!getPermissionString().contains("vehicle:vehicle_stock")) {
                    ToastUtils.showShort(getString(com.qualatix.measuring.R.string.no_add_car));
                    return;
                }
                if (!getPermissionString().contains("vehicle:vehicle_stock:add")) {
                    ToastUtils.showShort(com.qualatix.measuring.R.string.no_add_car);
                    return;
                }
                // Opens the edit screen in AUCTION mode with no existing car, titled as stock
                // registration.
                InventoryCarEditActivity.start(this, null, "AUCTION", null, null, null,
                        null, getString(com.qualatix.measuring.R.string.stock_registration));
                break;
        }
    }

    public View getTabBar() {
        return tabStrip;
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the base class tears down the activity.
        if (null != tabPresenter)
            tabPresenter.onDestroy();
        super.onDestroy();
    }
}
