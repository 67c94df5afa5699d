/*
 * Shows the inventory screen: a tab strip over a pager with five tabs, each hosting a fragment for
 * one inventory status and carrying a count badge. initData builds the tabs through a TabPresenter
 * whose callbacks take the colour from the tab item, the count from numberMap and the page from
 * getTabFragment. requestInventoryStatusNumber and updateOrderStatusNumber fill numberMap and then
 * call notifyTab so the badges redraw. The RFID icon shows whether BleManager holds a device name;
 * it is checked on each resume and reset by a BLE_DISCONNECT event from EventBus, which initView
 * registers and onDestroy unregisters.
 */
package com.qualatix.measuring.ui.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.utils.StatusBarUtil;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.InventoryStatusTabBean;
import com.qualatix.measuring.domain.beans.constant.EnumConstants.InventoryStatus;
import com.qualatix.measuring.domain.beans.customer.EventData;
import com.qualatix.measuring.other.slidetab.PagerSlidingTabStrip;
import com.qualatix.measuring.other.slidetab.TabPresenter;
import com.qualatix.measuring.rfid.BleManager;
import com.qualatix.measuring.rfid.RfidManager;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.MainActivity;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2;
import com.qualatix.measuring.ui.activitys.inventory.RfidDialogActivity;
import com.qualatix.measuring.ui.activitys.mine.ConnectRfidActivity;
import com.qualatix.measuring.ui.fragments.inventory.InventoryListFragment;
import com.qualatix.measuring.ui.fragments.inventory.InventoryLocalListFragment;
import com.qualatix.measuring.ui.fragments.inventory.InventoryProcessFragment;
import com.qualatix.measuring.ui.views.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventoryFragment extends MyBaseFragment {

    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(com.xcxcar.pdi.R.id.tab_strip)
    PagerSlidingTabStrip tabStrip;
    @BindView(com.xcxcar.pdi.R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_inventory_rfid)
    ImageView ivRfid;

    private TabPresenter<InventoryStatusTabBean> tabPresenter;
    /**
     * Tab counts keyed by "status|registerStatus", the format that both getTabNumber and
     * updateOrderStatusNumber build; for the draft tab the key is "saveLocal|saveLocal". It is
     * created in initData, so any method that reads or writes it needs initData to have run first.
     */
    private HashMap<String, Long> numberMap;
    private InventoryListFragment listFragment;
    /**
     * getTabFragment sets these to the last instance it built of each kind, and setUserVisibleHint
     * reads the draft-list and process ones. listFragment holds only the most recent of the plain
     * list pages.
     */
    private InventoryLocalListFragment localListFragment;
    private InventoryProcessFragment processFragment;

    public InventoryFragment() {
    }

    public static InventoryFragment newInstance() {
        Bundle args = new Bundle();
        InventoryFragment fragment = new InventoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void customOnResume() {
        super.customOnResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty device name is taken to mean no handheld is connected, so the closed icon is
        // shown.
        if (TextUtils.isEmpty(BleManager.getInstance().getName())) {
            ivRfid.setImageResource(R.drawable.ic_rfid_close);
        } else {
            ivRfid.setImageResource(R.drawable.ic_rfid_open);
        }
    }

    /**
     * 设置fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Marks this screen as the foreground target for RFID whenever it becomes visible. The
        // following check turns that off again while the draft-list or process child reports
        // itself shown.
        RfidManager.INSTANCE.setFront(isVisibleToUser);
        if ((localListFragment != null && localListFragment.isFragmentShow) || (processFragment != null && processFragment.isFragmentShow())) {
            RfidManager.INSTANCE.setFront(false);
        }
    }

    /**
     * Asks the current page to reload. Only the plain list and draft-list pages have fresh(), so a
     * process page is left as it is.
     */
    private void freshCurrentFragment() {
        Fragment fragment = tabPresenter.getCurrentFragment();
        if (fragment instanceof InventoryListFragment) {
            ((InventoryListFragment) fragment).fresh();
        } else if (fragment instanceof InventoryLocalListFragment) {
            ((InventoryLocalListFragment) fragment).fresh();
        }
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_inventory;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setHeadViewPadding(getActivity(), flHead);
        // EventBus rejects registering the same subscriber twice, so the check lets initView run
        // again on this instance without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The RFID entry is hidden when the user lacks the vehicle stock permission or has no
        // market id.
        if (!hasInventoryPermission() || ObjectUtils.isEmpty(getMarketId())) {
            ivRfid.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Each tab item is wired to its colour, its badge text and its page. getTabNumber falls
        // back to a dash when no count is stored under the key, for example before the request
        // returns or after a failure has emptied the map.
        tabPresenter = new TabPresenter<InventoryStatusTabBean>(tabStrip, viewPager) {
            @Override
            protected int getTabColor(int position, InventoryStatusTabBean tabItem) {
                return tabItem.getColor();
            }

            @Override
            protected String getTabNumber(int position, InventoryStatusTabBean tabItem) {
                String mapKey = String.format("%s|%s", tabItem.getStatus(), tabItem.getRegisterStatus());
                Long number = numberMap.get(mapKey);
                if (number != null) {
                    return String.valueOf(number);
                }
                return "—";
            }

            @Override
            protected Fragment getContent(int position, InventoryStatusTabBean tabItem) {
                return getTabFragment(tabItem);
            }
        };
        // Tab order is all, drafts, waiting for check, in storage, out of storage. The all tab has
        // an empty status and register status, so its badge key is "|" and its page is a list with
        // empty filters. The draft tab carries the "saveLocal" marker that getTabFragment checks
        // for.
        List<InventoryStatusTabBean> tabBeans = new ArrayList<>();
        tabBeans.add(new InventoryStatusTabBean("全部", "", "", 0xFF333333, "—"));
        tabBeans.add(new InventoryStatusTabBean("草稿箱", "saveLocal", "saveLocal", 0xFF3082FE, "—"));
        tabBeans.add(new InventoryStatusTabBean(InventoryStatus.WAIT_CHECK.getAlias(), InventoryStatus.WAIT_CHECK.getStatus(), InventoryStatus.WAIT_CHECK.getRegisterStatus(), 0xFFF5A623, "—"));
        tabBeans.add(new InventoryStatusTabBean(InventoryStatus.IN_STORAGE.getAlias(), InventoryStatus.IN_STORAGE.getStatus(), InventoryStatus.IN_STORAGE.getRegisterStatus(), 0xFF3082FE, "—"));
        tabBeans.add(new InventoryStatusTabBean(InventoryStatus.OUT_STORAGE.getAlias(), InventoryStatus.OUT_STORAGE.getStatus(), InventoryStatus.OUT_STORAGE.getRegisterStatus(), 0xFF67C23A, "—"));

        // The map is created before initTabs and before the count request, so badge lookups and
        // the response callbacks both have a map to use.
        numberMap = new HashMap<>(tabBeans.size());
        tabPresenter.initTabs(getChildFragmentManager(), tabBeans, PagerSlidingTabStrip.TabAddWay.ITEM_MATCH);
        requestInventoryStatusNumber();
    }

    /**
     * Chooses the page from the status. "saveLocal" gives the draft list, the WAIT_CHECK status
     * gives the process fragment, and any other status gives a list filtered by status and
     * register status; the draft and plain lists are given the type "SALE". Each call stores the
     * new instance in the matching field, replacing the earlier one.
     */
    private Fragment getTabFragment(InventoryStatusTabBean tabBean) {
        Fragment targetFragment;
        if ("saveLocal".equals(tabBean.getStatus())) {
            localListFragment = InventoryLocalListFragment.newInstance("SALE");
            targetFragment = localListFragment;
        } else if (tabBean.getStatus().equals(InventoryStatus.WAIT_CHECK.getStatus())) {
            processFragment = InventoryProcessFragment.Companion.getInstance();
            targetFragment = processFragment;
        } else {
            listFragment = InventoryListFragment.newInstance("SALE", tabBean.getStatus(), tabBean.getRegisterStatus());
            targetFragment = listFragment;
        }
        return targetFragment;
    }

    private void requestInventoryStatusNumber() {
        // Fetches the counts for the user's market. On success the returned map is merged into
        // numberMap, so keys missing from the response keep their old values. On failure the map
        // is emptied, so every badge shows the dash.
        CarService.newInstance().getInventoryStatusNumber(getMarketId(), hasInventoryPermission(), new OnBaseResultClick<HashMap<String, Long>>() {
            @Override
            public void success(BaseHttpBean<HashMap<String, Long>> baseBean) {
                numberMap.putAll(baseBean.getData());
                tabPresenter.notifyTab();
            }

            @Override
            public void fail(Throwable e) {
                numberMap.clear();
                tabPresenter.notifyTab();
            }
        });
    }

    /**
     * True when the data from getPermissionString contains "vehicle:vehicle_stock". initView and
     * the count request both use this check.
     */
    private boolean hasInventoryPermission() {
        return getPermissionString().contains("vehicle:vehicle_stock");
    }

    @OnClick({R.id.iv_inventory_rfid, R.id.img_back
            , R.id.img_create_order, R.id.btn_create_order
            , R.id.tv_read_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back only has an effect when the host is MainActivity, which it switches to the
                // home tab.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).changeToHomeTab();
                }
                break;
            case R.id.btn_create_order:
            case R.id.img_create_order:
                // Creating a stock record needs three things, checked in this order: a market id,
                // the base stock permission and the add permission. A missing market id shows a
                // toast and breaks; a missing permission shows a toast and returns. Both paths end
                // the handler.
                if (ObjectUtils.isEmpty(getMarketId())) {
                    ToastUtils.showShort(getString(R.string.no_use));
                    break;
                }
                if (!getPermissionString().contains("vehicle:vehicle_stock")) {//无权限
                    ToastUtils.showShort(getString(R.string.no_add_car));
                    return;
                }
                if (!getPermissionString().contains("vehicle:vehicle_stock:add")) {//无添加权限
                    ToastUtils.showShort(R.string.no_add_car);
                    return;
                }
                // Opens the registration screen with the type "SALE" and the stock-registration
                // title.
                InventoryCarEditActivityV2.start(getContext(), null, "SALE", null, null, null, null, getString(R.string.stock_registration));
                break;
            case R.id.iv_inventory_rfid:
                Intent intent = new Intent(mContext, ConnectRfidActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_read_label:
                //先进行判断手持机是否连接， 进行不通的操作
                if (TextUtils.isEmpty(BleManager.getInstance().getName())) {
                    // With no handheld connected, a dialog asks the user to connect first. Its
                    // confirm action sets RfidManager status 1, installs a listener that ignores
                    // read EPC lists, and then opens the connection screen.
                    CommonDialog.Companion.showCenterDialog(mContext, "温馨提示", "请先连接手持机，再进行读帖查车。", () -> {
                        RfidManager.INSTANCE.setStatus(1);
                        RfidManager.INSTANCE.setReadEpcListener(list ->
                                null
                        );
                        Intent intent1 = new Intent(mContext, ConnectRfidActivity.class);
                        startActivity(intent1);
                        return null;
                    });
                } else {
                    // With a device connected, the read dialog opens directly with the argument 0.
                    RfidDialogActivity.Companion.startActivity(mContext, 0);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Overwrites the count for one tab and redraws the badges. For example, ("saveLocal",
     * "saveLocal", 3) sets the draft badge to 3. It needs initData to have run, because numberMap
     * and tabPresenter are created there.
     */
    public void updateOrderStatusNumber(String status, String registerStatus, Long number) {
        String mapKey = String.format("%s|%s", status, registerStatus);
        numberMap.put(mapKey, number);
        tabPresenter.notifyTab();
    }

    /**
     * 切换至指定状态tab
     */
    public void changeToOrderStatus(String status) {
        // Does nothing when the tabs have not been built yet. Otherwise the loop selects the first
        // tab whose status matches; no match leaves the page unchanged, and "" selects the all
        // tab.
        if (ObjectUtils.isEmpty(tabPresenter)) {
            return;
        }
        List<InventoryStatusTabBean> tabItems = tabPresenter.getTabItems();
        for (int i = 0; i < tabItems.size(); i++) {
            if (TextUtils.equals(tabItems.get(i).getStatus(), status)) {
                tabPresenter.changeToPage(i, false);
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released and the EventBus subscription dropped before the base class
        // tears down.
        if (tabPresenter != null) {
            tabPresenter.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Exposes the tab strip view to callers outside the fragment.
     */
    public View getTabBar() {
        return tabStrip;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(EventData data) {
        // Event type BLE_DISCONNECT resets BleManager and shows the closed icon without waiting for the next
        // resume.
        if (data.getEventType() == EventData.BLE_DISCONNECT) {
            BleManager.clear();
            ivRfid.setImageResource(R.drawable.ic_rfid_close);
        }
    }
}
