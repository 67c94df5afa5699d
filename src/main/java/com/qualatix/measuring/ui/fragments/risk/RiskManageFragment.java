/*
 * Hosts the risk-order screen: a tab strip over a view pager, with one list page per order status
 * and an order count on each tab. initData builds the tabs and then asks the server for every
 * status's count. numberMap is the shared store of counts: the server reply and each child list
 * page write into it, and every write is followed by notifyTab so the tab labels are redrawn. The
 * header and back action apply only when the host activity is MainActivity, and creating an order
 * needs both a market id and the add permission.
 */
package com.qualatix.measuring.ui.fragments.risk;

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
import com.http.library.utils.RxHttp;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.risk.RiskStatusTabBean;
import com.qualatix.measuring.other.slidetab.PagerSlidingTabStrip;
import com.qualatix.measuring.other.slidetab.TabPresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.MainActivity;
import com.qualatix.measuring.ui.activitys.risk.CreateRiskOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RiskManageFragment extends MyBaseFragment {

    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(com.xcxcar.pdi.R.id.tab_strip)
    PagerSlidingTabStrip tabStrip;
    @BindView(com.xcxcar.pdi.R.id.view_pager)
    ViewPager viewPager;


    private TabPresenter<RiskStatusTabBean> tabPresenter;
    //状态tab上显示的数量
    private HashMap<Integer, Long> numberMap;

    public static RiskManageFragment newInstance() {
        Bundle arg = new Bundle();
        RiskManageFragment fragment = new RiskManageFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_risk_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The header gets status-bar padding and is shown only under MainActivity; in any other
        // host it is GONE.
        if (getActivity() instanceof MainActivity) {
            StatusBarUtil.setHeadViewPadding(getActivity(), flHead);
            flHead.setVisibility(View.VISIBLE);
        } else {
            flHead.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Each tab's page, colour and count label are derived from its RiskStatusTabBean, and the
        // count label is read from numberMap each time notifyTab runs.
        tabPresenter = new TabPresenter<RiskStatusTabBean>(tabStrip, viewPager) {

            @Override
            protected Fragment getContent(int position, RiskStatusTabBean data) {
                return getTabFragment(data);
            }

            @Override
            protected int getTabColor(int position, RiskStatusTabBean data) {
                return data.getColor();
            }

            @Override
            protected String getTabNumber(int position, RiskStatusTabBean data) {
                // A null status is stored under key -1, the same key updateOrderStatusNumber uses,
                // so the all-orders tab can hold a count; a missing entry shows "—".
                Long number = numberMap.get(data.getStatus() != null ? data.getStatus() : -1);
                if (number != null) {
                    return String.valueOf(number);
                } else {
                    return "—";
                }
            }
        };
        List<RiskStatusTabBean> statusTabBeanList = new ArrayList<>();
        // The all-orders tab has a null status, so its list page applies no status filter and its
        // count lives under key -1.
        statusTabBeanList.add(new RiskStatusTabBean("全部", null, 0xFF333333, "—"));
        statusTabBeanList.add(new RiskStatusTabBean(EnumConstants.RiskOrderStatus.WAIT_FIRST_CHECK, "—"));
        statusTabBeanList.add(new RiskStatusTabBean(EnumConstants.RiskOrderStatus.WAIT_RECHECK, "—"));
        statusTabBeanList.add(new RiskStatusTabBean(EnumConstants.RiskOrderStatus.WAIT_TIDY, "—"));
        statusTabBeanList.add(new RiskStatusTabBean(EnumConstants.RiskOrderStatus.DONE, "—"));
        statusTabBeanList.add(new RiskStatusTabBean(EnumConstants.RiskOrderStatus.REJECT, "—"));
        // The map must exist before initTabs, because building the tabs can call getTabNumber,
        // which reads it.
        numberMap = new HashMap<>(statusTabBeanList.size());
        tabPresenter.initTabs(getChildFragmentManager(), statusTabBeanList, PagerSlidingTabStrip.TabAddWay.ITEM_MATCH);

        requestRiskStatusNumber();

    }

    private Fragment getTabFragment(RiskStatusTabBean data) {

        // A null status on the bean creates a list page that loads orders of every status.
        return RiskManageListFragment.newInstance(data.getStatus());

    }

    private void requestRiskStatusNumber() {
        CarService.newInstance()
                .getRiskFinancialStatusNumber(getMarketId(), hasRiskPermission(), new OnBaseResultWrapper<HashMap<Integer, Long>>() {

                    @Override
                    public void success(HashMap<Integer, Long> numberData) {
                        // putAll merges into the counts already present, so a count a list page
                        // reported for a status absent from the reply stays on its tab.
                        numberMap.putAll(numberData);
                        tabPresenter.notifyTab();
                    }

                    @Override
                    public void fail(RxHttp.ApiException exception) {
                        // On failure every count is dropped, so every tab falls back to "—".
                        numberMap.clear();
                        tabPresenter.notifyTab();
                    }
                });
    }

    private boolean hasRiskPermission(){
        // Any one of the view, add or edit permissions is enough to request the counts.
        return hasPermission("vehicle_finance_order:view")||
                hasPermission("vehicle_finance_order:add")||
                hasPermission("vehicle_finance_order:edit");
    }

    @OnClick({R.id.img_back, R.id.btn_create_order, R.id.img_create_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back acts only when hosted by MainActivity, where it switches to the home tab;
                // elsewhere the click does nothing.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).changeToHomeTab();
                }
                break;
            case R.id.btn_create_order:
            case R.id.img_create_order:
                // The market id is checked before the add permission, so a user with neither sees
                // only the no-market message.
                if(ObjectUtils.isEmpty(getMarketId())){
                    ToastUtils.showShort(getString(R.string.no_use));
                    return;
                }
                if (!hasPermission("vehicle_finance_order:add")) {
                    ToastUtils.showShort(getString(R.string.no_permisson));
                    return;
                }
                CreateRiskOrderActivity.start(getContext());
                break;
        }
    }

    //刷新某个状态下的数量
    public void updateOrderStatusNumber(Integer status, Long orderNumber) {
        // Called by a child list page after each load. For example, the all-orders page reporting
        // a total of 42 stores (-1, 42), and its tab then reads 42; a null orderNumber stores
        // null, which shows "—".
        numberMap.put(status != null ? status : -1, orderNumber);
        tabPresenter.notifyTab();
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
        Fragment fragment = tabPresenter.getCurrentFragment();
        if (fragment instanceof RiskManageListFragment) {
            ((RiskManageListFragment) fragment).fresh();
        }
    }

    @Override
    public void onDestroy() {
        // tabPresenter is null if the fragment is destroyed before initData runs.
        if (tabPresenter != null) {
            tabPresenter.onDestroy();
        }
        super.onDestroy();
    }

    public View getTabBar() {
        // Child list pages fetch this strip through their parent to pass it to their show/hide
        // presenter.
        return tabStrip;
    }

}
