/*
 * Hosts the auction-vehicle screen: a tab strip over a ViewPager with six tabs (all, drafts and
 * four statuses), each backed by a child list fragment. numberMap holds the count shown on each
 * tab, keyed by status string. It is filled by one status-count request at startup and then
 * updated by each child list through updateOrderStatusNumber, and every change is followed by
 * notifyTab to redraw the tabs. The create buttons open the vehicle edit screen when a market and
 * the edit permission are present. getTabBar hands the strip to child lists so they can hide it
 * while scrolling.
 */
package com.qualatix.measuring.ui.fragments.auction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.http.library.utils.RxHttp;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
import com.xcxcar.pdi.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.auction.AuctionCarStatusTabBean;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.other.slidetab.PagerSlidingTabStrip;
import com.qualatix.measuring.other.slidetab.TabPresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivity;
import com.qualatix.measuring.utils.others.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuctionCarManageFragment extends MyBaseFragment {
    @BindView(R.id.tab_strip)
    PagerSlidingTabStrip tabStrip;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private TabPresenter<AuctionCarStatusTabBean> tabPresenter;
    //key为拍卖车状态值，草稿为saveLocal
    private HashMap<String, Long> numberMap;

    public static AuctionCarManageFragment newInstance() {
        Bundle args = new Bundle();
        AuctionCarManageFragment fragment = new AuctionCarManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return com.qualatix.measuring.R.layout.fragment_auction_car_manage;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        tabStrip.setTextSize(ScreenUtil.sp2px(15.0F));
    }

    @Override
    protected void initData() {
        // The anonymous presenter supplies each tab's content fragment, colour and count text from
        // its AuctionCarStatusTabBean.
        tabPresenter = new TabPresenter<AuctionCarStatusTabBean>(tabStrip, viewPager) {
            @Override
            protected Fragment getContent(int position, AuctionCarStatusTabBean tabBean) {
                return getTabFragment(tabBean);
            }


            @Override
            protected int getTabColor(int position, AuctionCarStatusTabBean tabBean) {
                return tabBean.getColor();
            }

            @Override
            protected String getTabNumber(int position, AuctionCarStatusTabBean tabBean) {
                // Shows, for example, "12" for a stored count of 12; a missing key or a null value
                // shows the "—" placeholder.
                Long number = numberMap.get(tabBean.getStatus());
                if (number != null) {
                    return String.valueOf(number);
                }
                return "—";
            }

            @Override
            public boolean hideNumber() {
                return true;
            }
        };

        List<AuctionCarStatusTabBean> tabBeanList = new ArrayList<>();
        // The all tab uses the empty status, which is also the key updateOrderStatusNumber uses
        // for a null status, so the all list's total lands here.
        tabBeanList.add(new AuctionCarStatusTabBean("全部", "", 0xff333333, "—"));
        tabBeanList.add(new AuctionCarStatusTabBean("草稿", "saveLocal", 0xff3082fe, "—"));
        tabBeanList.add(new AuctionCarStatusTabBean(EnumConstants.AuctionCarStatus.WAIT, "—"));
        tabBeanList.add(new AuctionCarStatusTabBean(EnumConstants.AuctionCarStatus.JOIN, "—"));
        tabBeanList.add(new AuctionCarStatusTabBean(EnumConstants.AuctionCarStatus.SUCCESS, "—"));
        tabBeanList.add(new AuctionCarStatusTabBean(EnumConstants.AuctionCarStatus.RETURN, "—"));

        // getTabNumber reads this map without a null check, so it is created before the tabs are
        // initialised and before the count request.
        numberMap = new HashMap<>(tabBeanList.size());

        tabPresenter.initTabs(getChildFragmentManager(), tabBeanList, PagerSlidingTabStrip.TabAddWay.ITEM_MATCH);


        requestAuctionCarStatusNumber();
    }

    private Fragment getTabFragment(AuctionCarStatusTabBean tab) {
        // Only the draft tab's "saveLocal" status gets the local list; every other status,
        // including "", gets a server-backed list filtered by that status.
        return "saveLocal".equals(tab.getStatus()) ? AuctionLocalListFragment.newInstance() : AuctionCarListFragment.newInstance(tab.getStatus());
    }

    private void requestAuctionCarStatusNumber() {
        // With permission, putAll merges the server's counts, replacing keys it returns and
        // keeping counts already reported by child lists; failure or no permission empties the
        // map, so every tab shows "—".
        if (hasPermission("market:auction_vehicle:edit")) {
            CarService.newInstance().getAuctionCarStatusNumber(getMarketId(), new OnBaseResultWrapper<HashMap<String, Long>>() {
                @Override
                public void success(HashMap<String, Long> statusMap) {
                    numberMap.putAll(statusMap);
                    tabPresenter.notifyTab();
                }

                @Override
                public void fail(RxHttp.ApiException e) {
                    numberMap.clear();
                    tabPresenter.notifyTab();
                }
            });
        } else {
            numberMap.clear();
            tabPresenter.notifyTab();
        }

    }

    @OnClick({R.id.btn_create_order, R.id.img_create_order})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both create views run the same checks: a market id must be present and then the edit
        // permission, each failing with its own toast.
        if (id == com.qualatix.measuring.R.id.btn_create_order || id == com.qualatix.measuring.R.id.img_create_order) {
            if (ObjectUtils.isEmpty(getMarketId())) {
                ToastUtils.showShort(getString(com.qualatix.measuring.R.string.no_use));
                return;
            }
            if (!hasPermission("market:auction_vehicle:edit")) {
                ToastUtils.showShort(getString(com.qualatix.measuring.R.string.no_add_car));
                return;
            }
            // Passing no item id, unlike the edit path in the list fragment, opens the screen to
            // create a new vehicle.
            InventoryCarEditActivity.start(getContext(), null, "AUCTION", null, null, null, null, "拍卖车管理");
        }
    }

    /**
     * 更新tab数字
     */
    public void updateOrderStatusNumber(String status, Long number) {
        // A null status is stored under "", the all tab's key; a null number is stored as well, so
        // that tab falls back to "—".
        numberMap.put(status == null ? "" : status, number);
        tabPresenter.notifyTab();
    }

    /**
     * 刷新当前页面
     */
    private void freshCurrentFragment() {
        Fragment currentFragment = tabPresenter.getCurrentFragment();
        if (currentFragment instanceof AuctionCarListFragment) {
            ((AuctionCarListFragment) currentFragment).fresh();
        } else if (currentFragment instanceof AuctionLocalListFragment) {
            ((AuctionLocalListFragment) currentFragment).fresh();
        }
    }


    @Override
    public void onDestroy() {
        if (tabPresenter != null) {
            // Releases the tab presenter before the base teardown.
            tabPresenter.onDestroy();
        }
        super.onDestroy();
    }

    //供子列表在滑动时控制tab栏的显示隐藏
    public View getTabBar() {
        // Returns the strip itself, which child lists bind to their scroll handling.
        return tabStrip;
    }
}
