/*
 * Shows inspection orders in five tabs. Four tabs are bound to an order status and one catch-all
 * tab has a null status, and each tab is backed by an InspectionOrderListFragment for that status.
 * A single OrderStatusTotalNumberBean holds the per-status counts. It is filled by a CarService
 * request at start-up and later adjusted through the public update methods, and each change is
 * followed by tabPresenter.notifyTab() so the tab labels re-read the counts through getTabNumber.
 * The update methods assume initData has already assigned tabPresenter. Create clicks open the
 * new-order screen after market and permission checks, and activity results are passed on to the
 * list of the tab being shown.
 */
package com.qualatix.measuring.ui.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.qualatix.measuring.domain.beans.OrderStatusTabBean;
import com.qualatix.measuring.domain.beans.OrderStatusTotalNumberBean;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.other.slidetab.PagerSlidingTabStrip;
import com.qualatix.measuring.other.slidetab.TabPresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.MainActivity;
import com.qualatix.measuring.ui.activitys.inspection.NewAddInspectionOrderActivity;
import com.qualatix.measuring.ui.fragments.inspection.InspectionOrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class NewHomeInspectionFragment extends MyBaseFragment {
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(com.xcxcar.pdi.R.id.tab_strip)
    PagerSlidingTabStrip tabStrip;
    @BindView(com.xcxcar.pdi.R.id.view_pager)
    ViewPager viewPager;

    /**
     * Created once and changed only in place (copyFrom and setters), never reassigned, so the
     * getTabNumber callback always reads the same instance that the request and update methods
     * write to.
     */
    private OrderStatusTotalNumberBean orderStatusNumberBean = new OrderStatusTotalNumberBean();

    /**
     * The arguments bundle is empty, so the fragment takes no parameters.
     */
    public static NewHomeInspectionFragment newInstance() {
        Bundle args = new Bundle();
        NewHomeInspectionFragment fragment = new NewHomeInspectionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Assigned only in initData and null before it; changeToOrderStatus and onActivityResult
     * return early in that case.
     */
    private TabPresenter<OrderStatusTabBean> tabPresenter;

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_home_inspection;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setHeadViewPadding(getActivity(), flHead);
    }

    @Override
    protected void initData() {
        // The presenter calls back once per tab: getContent builds the page fragment, while
        // getTabColor and getTabNumber supply the label colour and the count text.
        tabPresenter = new TabPresenter<OrderStatusTabBean>(tabStrip, viewPager) {
            @Override
            protected Fragment getContent(int position, OrderStatusTabBean item) {
                return getTabFragment(item);
            }

            @Override
            protected int getTabColor(int position, OrderStatusTabBean item) {
                return item.getColor();
            }

            @Override
            protected String getTabNumber(int position, OrderStatusTabBean item) {
                // When getEnumByCode gives null, and for any enum value other than the four
                // listed, the tab shows the total count.
                EnumConstants.OrderStatus orderStatusEnum = EnumConstants.OrderStatus.getEnumByCode(item.getStatus());
                Long number;
                if (orderStatusEnum == null) {
                    number = orderStatusNumberBean.getAll();
                } else {
                    switch (orderStatusEnum) {
                        case DONE:
                            number = orderStatusNumberBean.getDone();
                            break;
                        case WAIT_CHECK:
                            number = orderStatusNumberBean.getWaitCheck();
                            break;
                        case WAIT_RECEIVE:
                            number = orderStatusNumberBean.getWaitReceive();
                            break;
                        case WAIT_INSPECTION:
                            number = orderStatusNumberBean.getWaitInspection();
                            break;
                        default:
                            number = orderStatusNumberBean.getAll();
                            break;
                    }
                }
                // A missing count shows the same dash the tabs start with; for example, getDone()
                // returning null renders "—", and 12 renders "12".
                return number == null ? "—" : String.valueOf(number);
            }
        };
        // List order is pager order: index 0 is WAIT_RECEIVE, and index 4 is the catch-all tab
        // with a null status and a dark grey colour. Every tab starts with a dash as its number.
        List<OrderStatusTabBean> tabBeanList = new ArrayList<>();
        tabBeanList.add(new OrderStatusTabBean(EnumConstants.OrderStatus.WAIT_RECEIVE.getAlias(), EnumConstants.OrderStatus.WAIT_RECEIVE.getCode(), 0xff3082fe, "—"));
        tabBeanList.add(new OrderStatusTabBean(EnumConstants.OrderStatus.WAIT_INSPECTION.getAlias(), EnumConstants.OrderStatus.WAIT_INSPECTION.getCode(), 0xff3082fe, "—"));
        tabBeanList.add(new OrderStatusTabBean(EnumConstants.OrderStatus.WAIT_CHECK.getAlias(), EnumConstants.OrderStatus.WAIT_CHECK.getCode(), 0xfff5a623, "—"));
        tabBeanList.add(new OrderStatusTabBean(EnumConstants.OrderStatus.DONE.getAlias(), EnumConstants.OrderStatus.DONE.getCode(), 0xff67c23a, "—"));
        tabBeanList.add(new OrderStatusTabBean("全部", null, 0xff333333, "—"));
        tabPresenter.initTabs(getChildFragmentManager(), tabBeanList, PagerSlidingTabStrip.TabAddWay.ITEM_MATCH);
        // Counts are requested only after the tabs exist, because both result callbacks call
        // notifyTab on tabPresenter.
        requestOrderStatusNumber();
    }

    /**
     * Each page's list is created for the tab's status code; the catch-all tab passes null.
     */
    private Fragment getTabFragment(OrderStatusTabBean tabBean) {
        return InspectionOrderListFragment.newInstance(tabBean.getStatus());
    }

    /**
     * On success the shared bean takes the response data, and on failure it is copied from a newly
     * constructed bean. In both cases the tab labels are redrawn afterwards.
     */
    private void requestOrderStatusNumber() {
        CarService.newInstance().getCarOrderNumber(getInitiatorId(), getMarketId(), hasOrderNumberPermission(), new OnBaseResultClick<OrderStatusTotalNumberBean>() {
            @Override
            public void success(BaseHttpBean<OrderStatusTotalNumberBean> userBean) {
                orderStatusNumberBean.copyFrom(userBean.getData());
                tabPresenter.notifyTab();
            }

            @Override
            public void fail(Throwable e) {
                orderStatusNumberBean.copyFrom(new OrderStatusTotalNumberBean());
                tabPresenter.notifyTab();
            }
        });
    }

    /**
     * Substring match on the permission string; the same key gates order creation in
     * onViewClicked.
     */
    private boolean hasOrderNumberPermission() {
        return getPermissionString().contains("vehicle:vehicle_inspection_order:view");
    }

    /**
     * Decrements the counter for the status an order has left. An empty enum lookup decrements the
     * total instead, and an enum value outside the four cases changes no counter, but the tabs are
     * still redrawn. For example, the code for WAIT_CHECK lowers waitCheck by one.
     */
    public void updateOrderStatusNumberMinusOne(Integer oldStatusCode) {
        EnumConstants.OrderStatus oldStatusEnum = EnumConstants.OrderStatus.getEnumByCode(oldStatusCode);
        if (ObjectUtils.isEmpty(oldStatusEnum)) {
            orderStatusNumberBean.setAllMinusOne();
        } else {
            switch (oldStatusEnum) {
                case DONE:
                    orderStatusNumberBean.setDoneMinusOne();
                    break;
                case WAIT_CHECK:
                    orderStatusNumberBean.setWaitCheckMinusOne();
                    break;
                case WAIT_RECEIVE:
                    orderStatusNumberBean.setWaitReceiveMinusOne();
                    break;
                case WAIT_INSPECTION:
                    orderStatusNumberBean.setWaitInspectionMinusOne();
                    break;
            }
        }
        tabPresenter.notifyTab();
    }

    /**
     * Overwrites one counter with the caller's value, picking the field the same way as the
     * decrement method. For example, passing DONE's code and 7L sets done to 7, and the Done tab
     * then shows "7". A code with no matching enum sets the total.
     */
    public void updateOrderStatusNumber(Integer newStatusCode, Long newStatusNumber) {
        EnumConstants.OrderStatus newStatusEnum = EnumConstants.OrderStatus.getEnumByCode(newStatusCode);
        if (ObjectUtils.isEmpty(newStatusEnum)) {
            orderStatusNumberBean.setAll(newStatusNumber);
        } else {
            switch (newStatusEnum) {
                case DONE:
                    orderStatusNumberBean.setDone(newStatusNumber);
                    break;
                case WAIT_CHECK:
                    orderStatusNumberBean.setWaitCheck(newStatusNumber);
                    break;
                case WAIT_RECEIVE:
                    orderStatusNumberBean.setWaitReceive(newStatusNumber);
                    break;
                case WAIT_INSPECTION:
                    orderStatusNumberBean.setWaitInspection(newStatusNumber);
                    break;
            }
        }
        tabPresenter.notifyTab();
    }

    /**
     * Selects the page by tab title, so it depends on the titles built in initData matching
     * getAlias(). A status with no enum goes to the catch-all tab through its fixed label.
     */
    public void changeToOrderStatus(Integer orderStatus) {
        if (ObjectUtils.isEmpty(tabPresenter)) {
            return;
        }
        EnumConstants.OrderStatus changeStatusEnum = EnumConstants.OrderStatus.getEnumByCode(orderStatus);
        tabPresenter.changeToPage(changeStatusEnum != null ? changeStatusEnum.getAlias() : "全部", false);
    }

    @OnClick({R.id.btn_create_order, R.id.img_back, R.id.img_create_order})
    public void onViewClicked(View view) {
        // img_back acts only when the host is MainActivity, which switches to its home tab; the
        // two create controls share one branch.
        switch (view.getId()) {
            case R.id.img_back:
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).changeToHomeTab();
                }
                break;
            case R.id.img_create_order:
            case R.id.btn_create_order:
                // Creation first needs a market id and then the inspection-order permission. If
                // either check fails, a short toast is shown instead of opening the screen.
                if (ObjectUtils.isEmpty(getMarketId())) {
                    ToastUtils.showShort(getString(R.string.no_use));
                } else {
                    if (getPermissionString().contains("vehicle:vehicle_inspection_order:view")) {
                        NewAddInspectionOrderActivity.start(getContext(), "PRE_INSPECTION", null, getString(R.string.add_inspection_order));
                    } else {
                        ToastUtils.showShort("暂无权限");
                    }
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (ObjectUtils.isEmpty(tabPresenter)) {
            return;
        }
        if (ObjectUtils.isEmpty(viewPager)) {
            return;
        }
        // Maps the current page index back to its tab bean. A null status, which is the catch-all
        // tab, is compared as 0 against each list fragment's own status.
        OrderStatusTabBean item = tabPresenter.getTabItem(viewPager.getCurrentItem());
        if (item == null) return;
        int currentOrderStatus = item.getStatus() == null ? 0 : item.getStatus();

        // forward the result only to the list fragment of the tab currently shown
        List<Fragment> currentFragmentList = getChildFragmentManager().getFragments();
        for (Fragment fragment : currentFragmentList) {
            if (fragment instanceof InspectionOrderListFragment) {
                int orderListStatus = ((InspectionOrderListFragment) fragment).getOrderStatus();
                if (orderListStatus == currentOrderStatus) {
                    fragment.onActivityResult(requestCode, resultCode, intent);
                }
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void customOnResume() {
        super.customOnResume();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void freshCurrentFragment() {
        Fragment currentFragment = tabPresenter.getCurrentFragment();
        if (currentFragment instanceof InspectionOrderListFragment) {
            ((InspectionOrderListFragment) currentFragment).fresh();
        }
    }

    /**
     * The presenter is torn down before super.onDestroy. The null check covers the case where
     * initData never ran.
     */
    @Override
    public void onDestroy() {
        if (tabPresenter != null) {
            tabPresenter.onDestroy();
        }
        super.onDestroy();
    }

    public View getTabBar() {
        return tabStrip;
    }
}
