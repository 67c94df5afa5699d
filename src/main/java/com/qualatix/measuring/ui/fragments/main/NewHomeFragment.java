/*
 * Home screen fragment: it shows a top info strip, a paged grid of function shortcuts and a
 * statistics panel, and it starts a location client that saves the device's place into the local
 * database. initView binds the views and registers the settings launcher and the pull-to-refresh
 * presenter. lazyData then checks GPS and permissions, fills the strip and the grid, and sends the
 * first data-board request. Each resume and each pull-to-refresh sends that request again, and
 * each response fills the statistics panel and the four rate labels. The location client is
 * created at most once, from the permission callback, and is stopped by its own listener or by
 * onDestroy.
 */
package com.qualatix.measuring.ui.fragments.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.base.library.utils.permissionutils.RxPermissionUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.bill.BillActivity;
import com.qualatix.measuring.databoard.BoardBasisInfo;
import com.qualatix.measuring.databoard.DataBoardActivity;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.homebean.HomeIconTextBean;
import com.qualatix.measuring.domain.entity.OperationEntity;
import com.qualatix.measuring.domain.greendao.OperationEntityDao;
import com.qualatix.measuring.presenter.RefreshPresenter;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.social.ChangeVehicleRecordActivity;
import com.qualatix.measuring.social.OnsiteSocialVehicleActivity;
import com.qualatix.measuring.social.RentalCarActivity;
import com.qualatix.measuring.ui.activitys.MainActivity;
import com.qualatix.measuring.ui.activitys.assessment.MarketAssessmentActivity;
import com.qualatix.measuring.ui.activitys.clue_customer.ClueManagementActivity;
import com.qualatix.measuring.ui.activitys.clue_customer.CustomerManageActivity;
import com.qualatix.measuring.ui.activitys.coupon.CouponActivity;
import com.qualatix.measuring.ui.activitys.inventory.InventoryExitAuditActivity;
import com.qualatix.measuring.ui.activitys.mortgage_insurance.InsuranceBusinessActivity;
import com.qualatix.measuring.ui.activitys.mortgage_insurance.MortgageBusinessActivity;
import com.qualatix.measuring.ui.activitys.onsite.OnsiteWarehousingActivity;
import com.qualatix.measuring.ui.activitys.passage.PassageRecordsActivity;
import com.qualatix.measuring.ui.activitys.risk.RiskCheckPlanActivity;
import com.qualatix.measuring.ui.activitys.stock.StockTakingActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivityV2;
import com.qualatix.measuring.ui.activitys.wish.CarWishActivity;
import com.qualatix.measuring.ui.adapters.BaseAdapterWithHF;
import com.qualatix.measuring.ui.adapters.home.HomeDataStatAdapter;
import com.qualatix.measuring.ui.adapters.home.HomeFunctionAdapter;
import com.qualatix.measuring.ui.adapters.home.HomeIconTextAdapter;
import com.qualatix.measuring.ui.views.recycler.DealScrollRecyclerView;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.login.HomeBeanGenerator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends MyBaseFragment {
    /**
     * Each adapter is created once, on first use; later calls only replace its data, so the
     * RecyclerView bindings are not repeated.
     */
    private HomeDataStatAdapter homeDataStatAdapter;
    private HomeIconTextAdapter homeTopInfoAdapter;
    private HomeFunctionAdapter homeFunctionsAdapter;

    RecyclerView rvTopInfo;
    Banner bannerHome;
    RecyclerView rvDataStat;

    NestedScrollView nsvScroll;

    SmartRefreshLayout smartRefresh;

    TextView tvNoMoreData;

    AppCompatTextView tvRate1;
    AppCompatTextView tvRate2;
    AppCompatTextView tvRate3;
    AppCompatTextView tvRate4;
    private LinearLayout llChangeLicense;
    private LinearLayout llRentalCar;
    private LinearLayout llOnsite;

    /**
     * Stays null until a permission callback builds it. The null check in initPermission relies on
     * this to avoid starting a second client when permissions are checked again after returning
     * from settings.
     */
    private LocationClient locationClient;
    private RefreshPresenter refreshPresenter;
    /**
     * Only the first call of requestOrderStatusNumber shows the loading dialog; later calls from
     * resume or pull-to-refresh run without it.
     */
    private boolean firstRequest = true;

    /**
     * When the user comes back from the location settings screen, the callback runs initPermission
     * again, so GPS state and permissions are checked afresh.
     */
    private ActivityResultLauncher<Intent> resultLauncher ;

    /**
     * The Bundle is empty; nothing is passed to the fragment through its arguments.
     */
    public static NewHomeFragment newInstance() {
        NewHomeFragment fragment = new NewHomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // All lookups go through rootView, so this must run after the base class has inflated the
        // layout returned by setLayoutID.
        rvTopInfo = rootView.findViewById(R.id.rv_home_simple_info_top);
        bannerHome = rootView.findViewById(R.id.banner_home);
        rvDataStat = rootView.findViewById(R.id.rv_home_statistics_data);
        nsvScroll = rootView.findViewById(R.id.nsv_scroll);
        smartRefresh = rootView.findViewById(com.xcxcar.pdi.R.id.smartRefresh);
        tvNoMoreData = rootView.findViewById(R.id.tv_no_more_data);
        tvRate1 = rootView.findViewById(R.id.tv_layout_statistics_rate1);
        tvRate2 = rootView.findViewById(R.id.tv_layout_statistics_rate2);
        tvRate3 = rootView.findViewById(R.id.tv_layout_statistics_rate3);
        tvRate4 = rootView.findViewById(R.id.tv_layout_statistics_rate4);
        llChangeLicense = rootView.findViewById(R.id.ll_home_change_license);
        llRentalCar = rootView.findViewById(R.id.ll_home_month_rental_car);
        llOnsite = rootView.findViewById(R.id.ll_home_onsite_vehicles);

        // The AndroidX result API accepts a registration only before the fragment reaches the
        // started state, which is why the launcher is registered here during view setup and not
        // when the dialog is clicked.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    initPermission();
                });

        // A pull gesture on smartRefresh runs requestOrderStatusNumber; the response handlers
        // later call finishRefresh to end the spinner.
        refreshPresenter = new RefreshPresenter(getContext(), smartRefresh);
        refreshPresenter.setOnRefreshListener(() ->
                NewHomeFragment.this.requestOrderStatusNumber()
        );
        // Refresh is enabled only while the scroll view sits at the very top. For example, at
        // scrollY 120 a downward drag scrolls the content back instead of starting a refresh; at
        // scrollY 0 it refreshes.
        nsvScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    smartRefresh.setEnableRefresh(scrollY == 0);
                });

        // These three tiles open their screens directly, with no market or permission check,
        // unlike the grid items.
        llChangeLicense.setOnClickListener(view -> {
            startActivity(ChangeVehicleRecordActivity.class);
        });
        llRentalCar.setOnClickListener(view -> {
            startActivity(RentalCarActivity.class);
        });
        llOnsite.setOnClickListener(view -> {
            startActivity(OnsiteSocialVehicleActivity.class);
        });
    }

    @Override
    public void customOnResume() {
        // Both resume hooks fetch the board numbers again, so the panel is refreshed each time the
        // fragment is shown.
        requestOrderStatusNumber();
    }

    @Override
    public void onResume() {
        super.onResume();
        requestOrderStatusNumber();
    }

    @Override
    protected void initData() {
        initDev();
    }

    /**
     * The grid and the info strip are built here, together with the first request, rather than in
     * initView.
     */
    @Override
    protected void lazyData() {
        super.lazyData();
        initPermission();
        initAdapter();
        initBanner();
        requestOrderStatusNumber();
    }

    /**
     * Builds the two banner pages. Two blank entries are added to the generated list, then the
     * first 8 items form page one and the rest form page two. For example, 10 generated beans give
     * 12 items, split into pages of 8 and 4. The generated list must accept add, and it must hold
     * at least 6 beans, or subList throws.
     */
    private void initBanner() {
        List<List<HomeIconTextBean>> result = new ArrayList<>();
        List<HomeIconTextBean> list = HomeBeanGenerator.homeFunctionsBeans(getContext());
        list.add(new HomeIconTextBean("", 0));
        list.add(new HomeIconTextBean("", 0));
        result.add(list.subList(0, 8));
        result.add(list.subList(8, list.size()));
        // A click is refused with a toast whenever no market id is set. Otherwise the item is
        // dispatched by its label. The blank padding items have empty text and fall to the default
        // toast.
        homeFunctionsAdapter = new HomeFunctionAdapter(getContext(), result, iconTextBean -> {
            if (ObjectUtils.isEmpty(getMarketId())) {
                ToastUtils.showShort(getString(R.string.no_use));
                return null;
            }
            // Dispatch matches the exact display text from HomeBeanGenerator, so a label that
            // differs from the case strings falls to the default "not yet open" toast.
            switch (iconTextBean.getText()) {
                case "线索管理":
                    if (hasPermission("clue_manage:view")) {
                        startActivity(ClueManagementActivity.class);
                    } else {
                        ToastUtils.showShort("暂无权限");
                    }
                    break;
                case "客户管理":
                    if (hasPermission("customer_manage")) {
                        CustomerManageActivity.Companion.startActivity(requireActivity());
                    } else {
                        ToastUtils.showShort("暂无权限");
                    }
                    break;
                case "检测下单":
                    ChooseMerchantActivityV2.startFormCheck(requireActivity(), 1);
                    break;
                case "按揭业务":
                    // The two permission keys are passed together to hasPermission, and the result
                    // decides between opening the screen and the no_add_car toast.
                    if (hasPermission("try_second:view", "lend_money:view")) { // 按揭
                        startActivity(MortgageBusinessActivity.class);
                    } else {
                        ToastUtils.showShort(R.string.no_add_car);
                    }
                    break;
                case "保险业务":
                    if (hasPermission("voucher_manage:view", "offer_manage:view")) { // 保险
                        startActivity(InsuranceBusinessActivity.class);
                    } else {
                        ToastUtils.showShort(R.string.no_add_car);
                    }
                    break;
                case "查博士账单":
                    startActivity(BillActivity.class);
                    break;
                case "通行记录":
                    startActivity(PassageRecordsActivity.class);
                    break;
                case "场内入库":
                    startActivity(OnsiteWarehousingActivity.class);
                    break;
                case "风控盘点":
                    if (hasPermission("vehicle_base_info_review_order_item:review")) {
                        RiskCheckPlanActivity.start(getContext());
                    } else {
                        ToastUtils.showShort("暂无权限");
                    }
                    break;
                case "市场考核":
                    if (hasPermission("assessment_plan:appView")) {
                        startActivity(MarketAssessmentActivity.class);
                    } else {
                        ToastUtils.showShort("暂无市场考核权限，请联系管理后台人员进行开通。");
                    }
                    break;
                case "数据看板":
                    startActivity(DataBoardActivity.class);
                    break;
                case "库存盘点":
                    if (hasPermission("inventory:view")) {
                        startActivity(StockTakingActivity.class);
                    } else {
                        ToastUtils.showShort("暂无库存盘点权限，请联系管理后台人员进行开通。");
                    }
                    break;
                default:
                    ToastUtils.showLong("暂未开放，敬请期待");
                    break;
            }
            return null;
        });
        // The adapter receives the pages through setDatas below; setting the adapter first
        // attaches it before any data is given.
        bannerHome.setAdapter(homeFunctionsAdapter);
        // Looping is off, so pages change only when swiped.
        bannerHome.isAutoLoop(false);

        // 添加指示器
        RectangleIndicator indicator = new RectangleIndicator(getActivity());
        indicator.setBackgroundResource(R.drawable.sha_home_work_menu_indicator_bg);
        bannerHome.setIndicator(indicator);
        bannerHome.setBannerGalleryEffect(0, 0);

        // Each element of result is one page, a List of beans that the adapter lays out as a grid.
        bannerHome.setDatas(result);
    }

    /**
     * 数据统计
     */
    private void setDataStatistics(
            BigDecimal occupancyMerchant,//已租商铺
            BigDecimal inStockVehicle,//入库车辆
            BigDecimal presenceCount//压车辆
    ) {
        // The first call creates the adapter and attaches it to rvDataStat through
        // DealScrollRecyclerView. Later calls only hand it a new list built from the three counts.
        if (homeDataStatAdapter == null) {
            homeDataStatAdapter = new HomeDataStatAdapter(getContext());
            DealScrollRecyclerView.dealAdapter(homeDataStatAdapter, rvDataStat, null);
        }
        homeDataStatAdapter.refreshDatas(HomeBeanGenerator.homeDataStatisticsBeans(
                requireActivity(),
                occupancyMerchant,
                inStockVehicle,
                presenceCount
        ));
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The listener is attached only when the adapter is created, but the data refresh and
        // dealAdapter run on every call.
        if (homeTopInfoAdapter == null) {
            homeTopInfoAdapter = new HomeIconTextAdapter(getContext());
            homeTopInfoAdapter.setOnItemClickListener((view, position, data, BaseAdapterC) -> {
                NewHomeFragment.this.onTopInfoItemClick(view, position, data, BaseAdapterC);
            });
        }
        homeTopInfoAdapter.refreshDatas(HomeBeanGenerator.homeTopInfoBeans(getContext()));
        DealScrollRecyclerView.dealAdapter(homeTopInfoAdapter, rvTopInfo, null);
    }

    /**
     * Dispatch is by position, so the order of items from homeTopInfoBeans must match these cases;
     * positions above 3 do nothing. Case 0 casts the host to MainActivity, so the fragment must be
     * hosted there.
     */
    private void onTopInfoItemClick(View view, int position, HomeIconTextBean data, BaseAdapterWithHF<HomeIconTextBean, HomeIconTextAdapter.ViewHolder> BaseAdapterC) {
        switch (position) {
            case 0:
                ((MainActivity) requireActivity()).changeToInventoryTab(EnumConstants.InventoryStatus.WAIT_CHECK.getStatus());
                break;
            case 1:
                InventoryExitAuditActivity.Companion.startActivity(requireActivity());
                break;
            case 2:
                CouponActivity.Companion.launch(requireActivity());
                break;
            case 3:
                startActivity(new Intent(requireActivity(), CarWishActivity.class));
                break;
        }
    }

    /**
     * 查询数据看板统计
     */
    private void requestOrderStatusNumber() {
        // The flag is cleared before the request is sent, so even a failed first request does not
        // show the dialog again.
        if (firstRequest) {
            firstRequest = false;
            showDialog();
        }

        // A new service object is made per call, and the market id is read at call time. A change
        // of market is therefore picked up on the next resume or pull.
        MarketService service = new MarketService();
        service.getDataBoard(getMarketId(), new OnBaseResultClick<BoardBasisInfo>() {
            @Override
            public void success(BaseHttpBean<BoardBasisInfo> baseHttpBean) {
                // The numbers are updated only when the response reports success and carries data;
                // any response dismisses the dialog and finishes the refresh.
                if (baseHttpBean.isSucess() && baseHttpBean.getData() != null) {
                    // finishRefresh(true) ends the pull spinner as successful before the panel and
                    // labels are updated.
                    refreshPresenter.finishRefresh(true);
                    dismissDialogs();
                    updateInventoryStatusNumber(baseHttpBean.getData());
                } else {
                    refreshPresenter.finishRefresh(false);
                    dismissDialogs();
                }
            }

            // A network failure ends the refresh as failed and shows a warning dialog; the old
            // numbers stay on screen.
            @Override
            public void fail(Throwable e) {
                refreshPresenter.finishRefresh(false);
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });
    }

    /**
     * Fills the statistics adapter with three counts and writes four labelled values. A null
     * getter result is shown as the text "null", since Java string concatenation converts it that
     * way.
     */
    private void updateInventoryStatusNumber(BoardBasisInfo statusMap) {
        if (statusMap == null) {
            return;
        }
        setDataStatistics(
                statusMap.getOccupancyMerchant(),
                statusMap.getInStockVehicle(),
                statusMap.getPresenceCount()
        );
        tvRate1.setText("已租铺位数：" + statusMap.getOccupancyShop());
        tvRate2.setText("铺位出租率：" + statusMap.getMerchantOccupancyLate());
        tvRate3.setText("已租车位数：" + statusMap.getOccupancyLot());
        tvRate4.setText("车位出租率：" + statusMap.getLotOccupancyLate());
    }

    /**
     * True when the permission string contains the key anywhere as a substring, not only as a
     * whole entry.
     */
    private boolean hasInventoryPermission() {
        return getPermissionString().contains("vehicle:vehicle_stock");
    }

    /**
     * The GPS check only opens a dialog and does not wait for it. The permission request below
     * runs at once, whether or not GPS is on.
     */
    private void initPermission() {
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        // 判断GPS是否正常启动
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            hintDialogSureAndCancle(getString(R.string.openGPS), getString(R.string.get_location_title),
                    (dialog, v) -> {
                        // 返回开启GPS导航设置界面
                        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Launching through resultLauncher, instead of plain startActivity, is
                        // what brings control back to initPermission after the settings screen
                        // closes.
                        resultLauncher.launch(intent);
                        return false;
                    });
        }


        // The callback runs once per permission. The client is built on the first callback that is
        // not a denied fine-location result. For example, a denied CAMERA result still reaches the
        // else branch and creates the client if none exists yet.
        RxPermissionUtil.getInstance(getActivity()).getEachPermissions(
                permission -> {
                    if (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION) && !permission.granted) {
                        ToastUtils.showShort(getString(R.string.openGPSPermission) + "," + getString(R.string.get_location_title));
                    } else if (locationClient == null) {
                        initLocationOption();
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE);
    }

    /**
     * Sets the fixed gray "no more data" footer under the scroll content.
     */
    private void initDev() {
        tvNoMoreData.setTextColor(Color.LTGRAY);
        tvNoMoreData.setText(getString(R.string.adapter_no_more_data));
    }

    /**
     * The client is built on the application context. The listener is registered and the options
     * are set before start() is called.
     */
    private void initLocationOption() {
        locationClient = new LocationClient(requireActivity().getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        locationClient.registerLocationListener(myLocationListener);                        //注册监听函数

        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("gcj02");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(10000);

        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);

        //可选，设置是否需要地址描述
        option.setIsNeedLocationDescribe(true);

        //可选，设置是否需要设备方向结果
        option.setNeedDeviceDirect(false);

        //可选，设置是否当gps有效时按照1S1次频率输出GPS结果
        option.setLocationNotify(true);

        //可选，设置是否收集Crash信息，默认收集，即参数为false
        option.SetIgnoreCacheException(false);

        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setOpenGps(true);                //可选，默认false,设置是否开启Gps定位
        option.setIgnoreKillProcess(false);
        option.setOpenAutoNotifyMode();         //设置打开自动回调位置模式，该开关打开后，期间只要定位SDK检测到位置变化就会主动回调给开发者，该模式定位耗电，不建议使用
        option.setOpenAutoNotifyMode(3000, 1, 1);
        // Options are applied before start(), so the first location request already uses them.
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * The presenter is released before super.onDestroy and the location client is stopped after
     * it. The emptiness check covers the case where permissions never led to a client being
     * created.
     */
    @Override
    public void onDestroy() {
        if (refreshPresenter != null) {
            refreshPresenter.onDestroy();
        }
        super.onDestroy();
        if (ObjectUtils.isNotEmpty(locationClient)) {
            locationClient.stop();
        }
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return R.layout.fragment_new_home;
    }

    /**
     * An inner, non-static class, so it can stop the fragment's locationClient. Each fix is turned
     * into an OperationEntity and kept in a single database row, found by Dbid equal to 1.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            LogUtils.d(location.toString());
            String locationDescribe = location.getLocationDescribe();
            OperationEntity operationEntity = new OperationEntity();
            operationEntity.setLatitude(location.getLatitude());
            operationEntity.setLongitude(location.getLongitude());
            operationEntity.setCity(location.getCity());
            operationEntity.setAddrStr(location.getAddrStr());
            operationEntity.setLocationDescribe(locationDescribe);
            // Looks up the one stored location row. Its presence decides between insert and update
            // below.
            OperationEntity db = DbUtils.getDbData(OperationEntity.class, OperationEntityDao.Properties.Dbid.eq(1));
            // A fix with a description is saved and ends tracking. A fix without one ends tracking
            // only if a described location is already stored; otherwise the client keeps reporting
            // until a described fix arrives.
            if (ObjectUtils.isNotEmpty(locationDescribe)) {
                if (db == null) {
                    if (ObjectUtils.isNotEmpty(locationDescribe)) {
                        operationEntity.setLocationDescribe(locationDescribe);
                    }
                    DbUtils.insertDbData(operationEntity);
                } else {
                    // Copying the stored Dbid makes the update overwrite that row with the new fix
                    // instead of adding a second row.
                    operationEntity.setDbid(db.getDbid());
                    DbUtils.updateDbData(operationEntity);
                }
                // Stopping after the first described fix means the location is saved once per
                // client start, not on every interval.
                locationClient.stop();
            } else if (ObjectUtils.isNotEmpty(db) && ObjectUtils.isNotEmpty(db.getLocationDescribe())) {
                locationClient.stop();
            }
            // Logs the description and coordinates for every fix, including those that were not
            // saved.
            LogUtils.d(locationDescribe + " latitude=" + location.getLatitude() + "longitude" + location.getLongitude());
        }
    }
}
