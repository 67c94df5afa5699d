/*
 * Home screen fragment that shows the signed-in user's profile. It also shows a three-column grid
 * of function entries and a two-column grid of large entries, and fills an address label from the
 * Baidu location SDK. initData builds the entry list, fills the profile views and sets up the
 * large grid. lazyData then requests permissions and attaches the small grid, which reads the list
 * initData built, so initData must have run first. A tap on either grid goes through
 * enterItemView, which checks the market id, the target class and the permission string, in that
 * order, before opening an activity. Location starts only inside the permission callback, and the
 * first fix that carries a description is stored in the OperationEntity table and shown.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.image.ImageLoader;
import com.base.library.utils.permissionutils.RxPermissionUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.homebean.HomeListBean;
import com.qualatix.measuring.domain.entity.OperationEntity;
import com.qualatix.measuring.domain.greendao.OperationEntityDao;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceRecordsActivity;
import com.qualatix.measuring.ui.activitys.homepage.SearchCarModelActivity;
import com.qualatix.measuring.ui.activitys.mine.DepartmentManageActivity;
import com.qualatix.measuring.ui.activitys.overdue.AuctionReviewActivity;
import com.qualatix.measuring.ui.activitys.overdue.CarStockListActivity;
import com.qualatix.measuring.ui.activitys.overdue.OrderListActivity;
import com.qualatix.measuring.ui.adapters.HomeAdapter;
import com.qualatix.measuring.ui.adapters.HomeBigItemAdpter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
@Deprecated
public class HomeFragment extends MyBaseFragment {

    @BindView(R.id.rv_home)
    RecyclerView mRvHome;
    @BindView(R.id.rv_home_big)
    RecyclerView mRvHomeBig;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_userPhoto)
    ImageView mIvUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_skill)
    TextView mTvSkill;
    @BindView(R.id.tv_home_phone)
    TextView mTvHomePhone;
    @BindView(R.id.tv_market_name)
    TextView mTvMarketName;
    @BindView(R.id.tv_dev_visiable)
    TextView mTvDevVisiable;

    /**
     * Entries of the small grid. The child-click handler indexes this same list by adapter
     * position, so it must remain the list handed to HomeAdapter.
     */
    List<HomeListBean> mHomeListBeans;

    /**
     * Request code for the system location-settings screen. onActivityResult matches it to run the
     * GPS and permission checks again.
     */
    private static final int GPS_CODE = 3;
    /**
     * Null until the first suitable permission callback creates it. The callback's null check
     * depends on that to avoid building a second client. It is stopped after a described fix and
     * in onDestroy.
     */
    LocationClient locationClient;

    MyLocationListener myLocationListener;

    BaseQuickAdapter mAdapter;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static HomeFragment newInstance() {
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }


    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Each entry carries a title, an icon, the permission string that enterItemView searches
        // for and, where one is given, the activity class to open.
        mHomeListBeans = new ArrayList<>();
        mHomeListBeans.add(new HomeListBean(getResources().getString(R.string.stock_registration), R.mipmap.ic_home_item1, "vehicle:vehicle_stock", CarStockListActivity.class));
        mHomeListBeans.add(new HomeListBean(getResources().getString(R.string.order_manage), R.mipmap.ic_home_item2, "vehicle:vehicle_inspection_order:view", OrderListActivity.class));
        mHomeListBeans.add(new HomeListBean(getResources().getString(R.string.store_manage), R.mipmap.ic_home_item3, ""));
        mHomeListBeans.add(new HomeListBean(getResources().getString(R.string.department_manage), R.mipmap.ic_home_item4, "market:department:view", DepartmentManageActivity.class));
        // An empty permission passes the contains check in enterItemView for any non-null
        // permission string, so for this entry only the market-id and class checks apply.
        mHomeListBeans.add(new HomeListBean(getResources().getString(R.string.model_query), R.mipmap.ic_home_item5, "", SearchCarModelActivity.class));
        mHomeListBeans.add(new HomeListBean(getResources().getString(R.string.maintenance_record_query), R.mipmap.ic_home_item6, "vehicle:maintenance:add", MaintenanceRecordsActivity.class));
        new HomeListBean(getResources().getString(R.string.Inspection_audit), R.mipmap.ic_home_item6, "vehicle_auction_recheck", AuctionReviewActivity.class);
        new HomeListBean(getResources().getString(R.string.vehicle_valuation), R.mipmap.ic_home_item6, "");

        // The small grid is not built here; lazyData attaches it after starting the permission
        // request.
        setUserData();
        initDev();
        initHomeBig();
    }

    private void initDev() {
        if (ObjectUtils.isEmpty("http://market.measuring.example/")) {
        }
    }
    /**
     * Builds the two large entries and their two-column grid. A tap reads the Bean at the tapped
     * position from the adapter's own data and passes its permission and class to enterItemView.
     */
    private void initHomeBig(){
        List<HomeBigItemAdpter.Bean> list = new ArrayList<>();
        list.add(new HomeBigItemAdpter.Bean()
                .setBgResId(R.mipmap.ic_home_check_bg)
                .setLogResId(R.mipmap.ic_home_check_logo)
                .setPermision("vehicle_auction_recheck")
                .setText("检测审核")
                .setTextColor("#52ACF0")
                .setEnterCls(AuctionReviewActivity.class)
        );
        // No permission and no enter class are set on this entry. enterItemView checks the class
        // before the permission, so an empty class ends at the not-open toast without reaching the
        // contains check.
        list.add(new HomeBigItemAdpter.Bean()
                .setBgResId(R.mipmap.ic_home_estimate_bg)
                .setLogResId(R.mipmap.ic_home_estimate_logo)
                .setText("车辆估值")
                .setTextColor("#44E9D6")

        );
        HomeBigItemAdpter adapter = new HomeBigItemAdpter(R.layout.home_page_item,list);
        mRvHomeBig.setLayoutManager(new GridLayoutManager(mContext,2));
        // The first argument, 2, matches the span count of the layout manager. The 12 dp spacing
        // is converted to pixels for the device's density.
        BaseItemDecoration baseItemDecoration=new BaseItemDecoration(2, DisplayUtil.dip2px(mContext, 12f), DisplayUtil.dip2px(mContext, 12f), true, ManagerType.GRID);
        mRvHomeBig.addItemDecoration(baseItemDecoration);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeBigItemAdpter.Bean hb=(HomeBigItemAdpter.Bean)adapter.getData().get(position);
                enterItemView(hb.getPermision(),hb.getEnterCls());
            }
        });
        mRvHomeBig.setAdapter(adapter);
    }
//设置身份
    private void setUserData() {
        // Profile values come from base-class getters. Only the position falls back to a
        // placeholder, "[ 暂无职位 ]", when it is empty.
        mTvUserName.setText(getUserName());

        mTvHomePhone.setText(getPhoneNumber());

        mTvMarketName.setText(getMarketName());
        mTvSkill.setText(ObjectUtils.isNotEmpty(getPositionName()) ? getPositionName() : "[ 暂无职位 ]");

        ImageLoader.getInstance().setOnlineAvatarImages(getContext(), mIvUserPhoto, getLogo());
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        // initPermission runs before initAdapter. Because the location client starts later inside
        // the permission callback, the address label keeps its layout text until a described fix
        // arrives.
        initPermission();
        initAdapter();
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragmen_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void initAdapter() {
        //参数是要分多少列，默认是竖直
        mRvHome.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns, matching the span count above, with 1 dp spacing converted to pixels.
        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(3, DisplayUtil.dip2px(mContext, 1f), DisplayUtil.dip2px(mContext, 1f), true, ManagerType.GRID);
        mRvHome.addItemDecoration(baseItemDecoration);
        mAdapter = new HomeAdapter(R.layout.adapter_home, mHomeListBeans);
        mRvHome.setAdapter(mAdapter);

        //设置空页面
        setAdapterEmptyView(mAdapter);
        // Only clicks on the child view cl_item open an entry; any other child id falls through
        // the switch and does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeListBean bean = mHomeListBeans.get(position);
            switch (view.getId()) {
                case R.id.cl_item:
                    enterItemView(bean.getPermissionString(), bean.getCls());
            }
        });
    }

    /**
     * Shared gate for both grids, checked in order. With no market id it shows the no_use string
     * and stops. With an empty class it shows "暂未开放" and stops. Otherwise the account's permission
     * string must contain the entry's permission as a substring. Example: with the permissions
     * "vehicle:vehicle_stock,market:department:view", the stock entry opens CarStockListActivity,
     * while the maintenance entry ("vehicle:maintenance:add") shows "暂无权限".
     */
    private void enterItemView(final String permission, final Class cls) {
        if(ObjectUtils.isEmpty(getMarketId())){
            ToastUtils.showShort(getString(R.string.no_use));
            return;
        }
        if (ObjectUtils.isEmpty(cls)) {
            ToastUtils.showShort("暂未开放");
            return;
        }
        if (getPermissionString().contains(permission)) {
            if (ObjectUtils.isNotEmpty(cls)) {
                startActivity(cls);
            }

        } else {
            ToastUtils.showShort("暂无权限");
        }
    }

    /**
     * 定位到经纬度
     */
    private void initLocationOption() {
        // Configures and starts one Baidu LocationClient on the application context. It uses
        // high-accuracy mode, GCJ-02 coordinates and a 10000 ms request interval. It also enables
        // address, location description and POI results, and turns on automatic notification when
        // the position changes.
        locationClient = new LocationClient(getActivity().getApplicationContext());
        //声明LocationClientOption对象
        LocationClientOption locationOption = new LocationClientOption();
        myLocationListener = new MyLocationListener();
        //注册监听函数
        locationClient.registerLocationListener(myLocationListener);
        //设置定位场景高精度高精度定位模式：这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果；
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //GCJ02坐标系坐标
        locationOption.setCoorType("gcj02");
        //设置发起定位请求的间隔时间
        locationOption.setScanSpan(10000);
        //设置是否需要地址信息
        locationOption.setIsNeedAddress(true);
        //可选，设置是否需要地址描述
        locationOption.setIsNeedLocationDescribe(true);
        //可选，设置是否需要设备方向结果
        locationOption.setNeedDeviceDirect(false);
        //可选，设置是否当GPS有效时按照1S1次频率输出GPS结果
        locationOption.setLocationNotify(true);
        //可选，是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        locationOption.setIsNeedLocationDescribe(true);
        //可选，是否需要POI结果，可以在BDLocation.getPoiList里得到
        locationOption.setIsNeedLocationPoiList(true);
        //可选，设置是否收集CRASH信息
        locationOption.SetIgnoreCacheException(false);
        locationOption.setOpenGps(true);
        //可选，设置是否在stop的时候杀死这个进程
        locationOption.setIgnoreKillProcess(false);

        //设置打开自动回调位置模式，该开关打开后，期间只要定位SDK检测到位置变化就会主动回调给开发者
        locationOption.setOpenAutoNotifyMode();
        locationOption.setOpenAutoNotifyMode(3000, 1, 1);
        locationClient.setLocOption(locationOption);

        //开始位置定位
        locationClient.start();
    }

    /**
     * Handles each fix. With a location description, the label shows it, the fix is saved and the
     * client stops. Without one, a previously stored description is shown and the client stops. If
     * nothing is stored either, the client keeps running and delivers further fixes at the scan
     * interval.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            LogUtils.d(location.toString());
            String locationStr = location.getLocationDescribe();    //获取详细定位描述
            OperationEntity operationEntity = new OperationEntity();
            operationEntity.setLatitude(location.getLatitude());
            operationEntity.setLongitude(location.getLongitude());
            operationEntity.setCity(location.getCity());
            operationEntity.setAddrStr(location.getAddrStr());
            operationEntity.setLocationDescribe(locationStr);
            // Only the row whose Dbid equals 1 is read as the cached location; null means nothing
            // has been stored yet.
            OperationEntity operationEntity1 = DbUtils.getDbData(OperationEntity.class, OperationEntityDao.Properties.Dbid.eq(1));
            if (ObjectUtils.isNotEmpty(locationStr)) {
                mTvAddress.setText(locationStr);
                if (operationEntity1 == null) {
                    if (ObjectUtils.isNotEmpty(locationStr)) {
                        operationEntity.setLocationDescribe(locationStr);
                    }
                    DbUtils.insertDbData(operationEntity);
                } else {
                    // Copying the stored Dbid makes updateDbData write onto the existing row
                    // rather than a new one.
                    operationEntity.setDbid(operationEntity1.getDbid());
                    DbUtils.updateDbData(operationEntity);
                }
                // After this stop the label is not refreshed again, because initPermission never
                // creates a second client while this one exists.
                locationClient.stop();
            } else {
                if (ObjectUtils.isNotEmpty(operationEntity1) && ObjectUtils.isNotEmpty(operationEntity1.getLocationDescribe())) {
                    mTvAddress.setText(operationEntity1.getLocationDescribe());
                    locationClient.stop();
                }
            }
            LogUtils.d(locationStr + " latitude=" + location.getLatitude() + "longitude" + location.getLongitude());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only if a permission callback started location, so there may be
        // nothing to stop.
        if (ObjectUtils.isNotEmpty(locationClient)) {
            locationClient.stop();
        }
    }

    /**
     * If the GPS provider is off, a confirm dialog offers the location-settings screen, opened for
     * a result with GPS_CODE so that this method runs again on return. The permission request goes
     * ahead whether or not the dialog is answered. The callback fires once per permission. A
     * denied ACCESS_FINE_LOCATION shows a toast; any other result, including other permissions
     * granted or denied, starts location if no client exists yet.
     */
    private void initPermission() {
        //定位
        //GPS监听
        if (!((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            String title = getString(R.string.openGPS);
            String content = getString(R.string.get_location_title);
            hintDialogSureAndCancle(title, content, (baseDialog, v) -> {
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),  GPS_CODE);
                return false;
            });
        }
        RxPermissionUtil.getInstance(getActivity()).getEachPermissions(permission -> {
            Log.e("permissions", permission.name + "：" + permission.granted);
            if (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION) && !permission.granted) {
                String title = getString(R.string.openGPSPermission);
                ToastUtils.showShort(title + "," + getString(R.string.get_location_title));
            } else {
                // Without this check, the several per-permission callbacks, and the reruns after
                // returning from settings, would each register another client and listener.
                if (locationClient == null) {//获取经纬度
                    initLocationOption();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; initPermission reads the GPS provider state again by itself.
        if (requestCode == GPS_CODE) {
            initPermission();
        }
    }



}
