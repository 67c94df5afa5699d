/*
 * Lets the user pick an address on an AMap map, either by moving the map or by typing a keyword,
 * and returns the chosen place to the calling activity. Setup reads options from the intent's
 * "bundle" extra, sets up the two result lists and configures the map. From then on, every camera
 * stop runs a nearby search into the location list, and every text change runs a keyword search
 * within mCityName into the text list. Unless method is "all", the supported cities are loaded
 * from the server, and isSupportCity checks the current city against them, may replace mCitysBean
 * and enables or disables the search field. Tapping a list entry or a common address ends in
 * setResult, which packs the place into the result Intent and finishes.
 */
package com.renvivex.library.common.map;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.ui.BaseActivity;
import com.renvivex.library.common.city.CitySelectActivity;
import com.renvivex.library.common.city.entity.CityNewEntity;
import com.renvivex.library.common.http.HttpService;
import com.renvivex.library.common.location.City;
import com.renvivex.library.common.location.CityManager;
import com.renvivex.library.common.map.adapter.MapAddressAdapter;
import com.renvivex.library.common.map.entity.VipAddressEntity;
import com.renvivex.library.common.view.CommonUseAddressPopupWindow;
import com.renvivex.library.http.BaseResponse;
import com.renvivex.library.http.HttpCallBack;
import com.renvivex.library.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * @describe 高德地图地址选择
 */

public class MapAddressActivity extends BaseActivity implements TextWatcher, AMap.OnCameraChangeListener, View.OnFocusChangeListener {

    /**
     * Random per-class-load prefix written into a PoiItem's email field to mark entries built from
     * VIP addresses; setResult strips it again to recover the VIP address id.
     */
    private static final String VIP_ADDRESS_START_INDEX_ID = UUID.randomUUID().toString();
    /**
     * Same marker scheme for the VIP address's city id, carried in the PoiItem's website field and
     * read back in setResult.
     */
    private static final String VIP_ADDRESS_START_INDEX_CITY_ID = UUID.randomUUID().toString();
    /**
     * Bundle key for the mode; "all" skips the supported-city check entirely, while "insurance"
     * uses the detection-city endpoint, shows its own not-supported text and forwards skuNo to the
     * city picker.
     */
    public static final String METHOD = "method";
    public static final String CITY_ALL = "all";
    public static final String CITY_DETECTION = "insurance";
    public static final String CITY_VALUATION = "valuation";
    /**
     * Matched in onActivityResult to pick up the city chosen in CitySelectActivity.
     */
    private static final int REQUEST_CODE_FOR_CITY = 10000;

    private EditText etMapAddress;
    private TextView tvMapCity;

    private LinearLayout llMapListByText;
    private RecyclerView rcvListByText;
    private RecyclerView rcvListByLocation;

    private ImageView ivMapCenter;
    private TableRow trNotSupportCity;

    private MapView mMapView;
    private AMap aMap;

    /**
     * Backing list of the location adapter; it is cleared and refilled in place and then the
     * adapter is notified, so the adapter keeps seeing the same list object.
     */
    private List<PoiItem> mAddressListMap = new ArrayList<>();
    /**
     * Backing list of the keyword adapter, refilled in place the same way.
     */
    private List<PoiItem> mAddressListText = new ArrayList<>();

    private MapAddressAdapter mAdapterByMap, mAdapterByText;
    private TextView tvCityModify, tvCityNotSupport;

    /**
     * Coordinates passed in by the caller; they count as given only when both are non-zero.
     */
    private double mLatitude, mLongitude;
    /**
     * Last camera target, used as the centre of the nearby search.
     */
    private LatLonPoint mCurrentPoint = null;

    /**
     * Current city; it can come from the bundle or CityManager, be replaced by a match in
     * isSupportCity, and is updated and returned in setResult.
     */
    private CityNewEntity.DataBean.CityBean.CitysBean mCitysBean;


    private CommonUseAddressPopupWindow commonUseAddressPopupWindow;

    private String method;
    private String mCityName;
    private String skuNo;
    /**
     * Area code of the first nearby result; isSupportCity compares its first four characters with
     * a city's GB code.
     */
    private String adCode;
    private TextView tvMapAddressCancel;
    /**
     * Filled from the server response with addAll and never cleared here.
     */
    private List<CityNewEntity.DataBean.CityBean.CitysBean> supportCities = new ArrayList<>();
    /**
     * Cached after the first VIP fetch, so later camera stops reuse it instead of calling the
     * server again.
     */
    private VipAddressEntity vipAddressEntity = null;
    private boolean needShowVipAddress = false;

    @Override
    protected int getLayoutResID() {
        return R.layout.module_act_amap_address;
    }

    @Override
    protected void init() {
        // Only finds views and wires clicks; init(Bundle) relies on these views being set before
        // it runs.
        initView();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters: initCity sets mCitysBean and the coordinates that initMap uses to choose
        // the location mode and first camera target, and initAddressList creates the adapters that
        // the map's location and camera callbacks write to.
        initCity();
        initAddressList();
        initMap(savedInstanceState);
        // Text changes start keyword searches, so the watcher is attached only after the lists and
        // map exist.
        etMapAddress.addTextChangedListener(this);
        etMapAddress.setOnFocusChangeListener(MapAddressActivity.this);
    }

    @Override
    protected CharSequence getToolbarTitle() {
        return "选择地址";
    }


    private void initView() {
        tvMapCity = findViewById(R.id.tv_map_city);
        etMapAddress = findViewById(R.id.et_map_address);
        tvMapAddressCancel = findViewById(R.id.tv_map_address_cancel);
        llMapListByText = findViewById(R.id.ll_map_list_by_text);
        rcvListByText = findViewById(R.id.rcv_list_by_text);
        rcvListByLocation = findViewById(R.id.rcv_list_by_location);

        mMapView = findViewById(R.id.map);
        ivMapCenter = findViewById(R.id.iv_map_center);

        trNotSupportCity = findViewById(R.id.tr_not_support_city);
        tvCityNotSupport = findViewById(R.id.tv_city_not_support);
        tvCityModify = findViewById(R.id.tv_city_modify);


        tvMapAddressCancel.setOnClickListener(this::onClick);
        tvMapCity.setOnClickListener(this::onClick);
        findViewById(R.id.iv_map_locate).setOnClickListener(this::onClick);
        tvCityModify.setOnClickListener(this::onClick);
    }

    private void initCity() {
        // All options arrive inside one Bundle stored under the "bundle" extra; with no bundle,
        // every option keeps its default.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.containsKey(METHOD)) {
            method = bundle.getString(METHOD);
        }
        if (bundle != null && bundle.containsKey("skuNo")) {
            skuNo = bundle.getString("skuNo");
        }
        // A city passed in with an empty name falls back to CityManager's city name; with no city
        // extra, CityManager's callback sets both the name and a new bean.
        if (bundle != null && bundle.containsKey("city")) {
            mCitysBean = (CityNewEntity.DataBean.CityBean.CitysBean) bundle.getSerializable("city");
            if (mCitysBean != null && !TextUtils.isEmpty(mCitysBean.getCity_name())) {
                mCityName = mCitysBean.getCity_name();
            } else {
                mCityName = CityManager.getCity(mContext).getCityName();
            }
        } else {
            new CityManager().getCity(mContext, city -> {
                mCityName = city.getCityName();
                mCitysBean = new CityNewEntity.DataBean.CityBean.CitysBean(city.getCityID(), mCityName);
            });
        }
        // Both keys must be present; a missing or zero value leaves the map to use the city or the
        // device location.
        if (bundle != null && bundle.containsKey("latitude") && bundle.containsKey("longitude")) {
            mLatitude = bundle.getDouble("latitude", 0);
            mLongitude = bundle.getDouble("longitude", 0);
        }
        if (bundle != null && bundle.containsKey("needShowVipAddress")) {
            needShowVipAddress = bundle.getBoolean("needShowVipAddress", false);
            // Turns the toolbar's right text into a "common address" button that opens the popup
            // handled in onClick.
            if (needShowVipAddress) {
                mToolbarRightText.setVisibility(View.VISIBLE);
                mToolbarRightText.setText("常用地址");
                mToolbarRightText.setTextColor(Color.parseColor("#FF541F"));
                mToolbarRightText.setOnClickListener(this::onClick);
            }
        }
        tvMapCity.setText(Utils.isNullBar(mCityName));
        if (CITY_DETECTION.equals(method)) {
            tvCityNotSupport.setText("该城市暂未开放检测服务，请");
        } else {
            tvCityNotSupport.setText("该城市暂未开放服务，请");
        }
        // In "all" mode no list is fetched, and isSupportCity treats every city as supported.
        if (!CITY_ALL.equals(method))
            getSupportCities();
    }


    private void initMap(Bundle savedInstanceState) {
        // Privacy consent is reported to the SDK before the MapView is created.
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext, true);
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Because && binds tighter than ||, FOLLOW_NO_CENTER is used when a city different from
        // the device's city was given or when coordinates were given, so the camera stays on the
        // requested place; otherwise LOCATE centres once on the device.
        if ((mCitysBean != null && !sameWithLocation()) || mLatitude != 0 && mLongitude != 0) {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        } else {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        }
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location_pic));  // 设置小蓝点的图标
        myLocationStyle.radiusFillColor(Color.alpha(0));     // 设置圆形的填充颜色
        myLocationStyle.strokeColor(Color.alpha(0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // Each location fix is handed to the keyword adapter as the device position.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                mAdapterByText.setmLocationLatLng(latLng);
            }
        });
        aMap.setOnCameraChangeListener(MapAddressActivity.this);
        // Zooms to level 16 first; the target move below keeps that zoom.
        CameraUpdate update = CameraUpdateFactory.zoomTo(16);
        aMap.animateCamera(update);

        // Explicit coordinates take priority over the city's centre; with neither, the camera
        // waits for the location mode to move it.
        if (mCitysBean != null || (mLatitude != 0 && mLongitude != 0)) {
            if (mLatitude != 0 && mLongitude != 0) {
                LatLng latLng = new LatLng(mLatitude, mLongitude);
                aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), null);
            } else {
                moveToLatLng(mCitysBean);
            }
        }
    }

    /**
     * Lenient city match by substring in either direction, e.g. located "深圳市" and chosen "深圳"
     * gives true; an empty name on either side, or an exception, gives false.
     */
    private boolean sameWithLocation() {
        boolean hasSameCity = false;
        try {
            City city = CityManager.getLocationCity(mContext);
            String locationCity = null;
            if (city != null) {
                locationCity = city.getCityName();
            }
            String currentCity = null;
            if (mCitysBean != null) {
                currentCity = mCitysBean.getCity_name();
            }
            if (!TextUtils.isEmpty(locationCity) && !TextUtils.isEmpty(currentCity)) {
                if (locationCity.contains(currentCity) || currentCity.contains(locationCity)) {
                    hasSameCity = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasSameCity;
    }

    /**
     * A null bean or missing coordinates throws inside the try, and the camera then stays where it
     * is.
     */
    private void moveToLatLng(CityNewEntity.DataBean.CityBean.CitysBean bean) {
        try {
            LatLng latLng = new LatLng((bean.getLatitude()), (bean.getLongitude()));
            aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the centre pin hop from 0 to -50 px and back over 500 ms to show the map has settled.
     */
    private void centerBounce() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivMapCenter, "translationY", 0f, -50f, 0f)
                .setDuration(500);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }


    private void initAddressList() {
        mAdapterByMap = new MapAddressAdapter(mContext, R.layout.module_rcv_item_address
                , 1, mAddressListMap);
        rcvListByLocation.setAdapter(mAdapterByMap);
        // The empty view is used only by the location list; its image is hidden and only the hint
        // text shows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_layout_view_empty, null);
        mAdapterByMap.setEmptyView(view);
        mAdapterByMap.getEmptyView().findViewById(R.id.img_empty).setVisibility(View.GONE);
        TextView tvEmpty = mAdapterByMap.getEmptyView().findViewById(R.id.tv_empty);
        tvEmpty.setText("未识别该地区地标建筑，请更换位置");
        tvEmpty.setTextColor(ContextCompat.getColor(mContext, R.color.font_color));
        tvEmpty.setTextSize(14);

        mAdapterByText = new MapAddressAdapter(mContext, R.layout.module_rcv_item_address
                , 0, mAddressListText);
        rcvListByText.setAdapter(mAdapterByText);
        // Click positions index straight into the backing list, so list and adapter must stay in
        // step.
        mAdapterByMap.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PoiItem poiItem = mAddressListMap.get(position);
                setResult(poiItem);
            }
        });
        mAdapterByText.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PoiItem poiItem = mAddressListText.get(position);
                setResult(poiItem);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }


    /**
     * Handles all click targets by view id: city picker, cancel, recentre and common addresses.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_map_city || id == R.id.tv_city_modify) {
            Intent intent = new Intent(mContext, CitySelectActivity.class);
            Bundle bundle = new Bundle();
            // Detection mode forwards skuNo so the picker can ask for that SKU's cities; other
            // modes forward only the method.
            if (CITY_DETECTION.equals(method)) {
                bundle.putString(METHOD, CITY_DETECTION);
                bundle.putString("skuNo", skuNo);
            } else {
                bundle.putString(METHOD, method);
            }
            intent.putExtra("bundle", bundle);
            startActivityForResult(intent, REQUEST_CODE_FOR_CITY);
        } else if (id == R.id.tv_map_address_cancel) {
            // The text is cleared before finish, which also runs onTextChanged's empty branch.
            etMapAddress.clearFocus();
            etMapAddress.setText("");
            finish();
        } else if (id == R.id.iv_map_locate) {
            // getMyLocation is null until the first fix, and then the button does nothing.
            Location myLocation = aMap.getMyLocation();
            if (myLocation != null) {
                double latitude = myLocation.getLatitude();
                double longitude = myLocation.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), null);
            }
        } else if (id == R.id.toolbar_right_text) {
            // The popup is built once and reused; choosing an item ends the activity through
            // setResult.
            if (commonUseAddressPopupWindow == null) {
                commonUseAddressPopupWindow = new CommonUseAddressPopupWindow(mContext, new CommonUseAddressPopupWindow.ItemSelectedListener() {
                    @Override
                    public void itemSelected(PoiItem poiItem) {
                        setResult(poiItem);
                    }
                }, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
            }
            commonUseAddressPopupWindow.showAsDropDown(mToolbar);
            // The list is rebuilt from the cached used addresses with the same prefix markers as
            // showAddressList; if VIP data hasn't loaded yet, the popup shows without a new list.
            if (vipAddressEntity != null && vipAddressEntity.getUsedAddress() != null) {
                List<PoiItem> poiItemList = new ArrayList<>();
                for (VipAddressEntity.AddressBean addressBean : vipAddressEntity.getUsedAddress()) {
                    PoiItem poiItem = new PoiItem(null, new LatLonPoint(addressBean.getAddressLatitude(), addressBean.getAddressLongitude()),
                            addressBean.getAddress(), "");
                    poiItem.setEmail(VIP_ADDRESS_START_INDEX_ID + addressBean.getId());
                    poiItem.setWebsite(VIP_ADDRESS_START_INDEX_CITY_ID + addressBean.getCityId());
                    poiItemList.add(poiItem);
                }
                commonUseAddressPopupWindow.setList(poiItemList);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_FOR_CITY && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            CityNewEntity.DataBean.CityBean.CitysBean cityBean = (CityNewEntity.DataBean.CityBean.CitysBean) bundle.getSerializable("city");
            if (cityBean != null) {
                tvMapCity.setText(Utils.isNull(cityBean.getCity_name()));
                mCityName = Utils.isNull(cityBean.getCity_name());
                mCitysBean = cityBean;
                // With the keyword list open, the search is rerun in the new city, which works
                // because mCityName was just updated; otherwise the camera moves to the city, and
                // the camera-stop callback then runs a nearby search.
                if (llMapListByText.getVisibility() == View.VISIBLE) {
                    getPoiItemList(Utils.isNull(etMapAddress.getText().toString().trim()), null);
                } else {
                    moveToLatLng(cityBean);
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * A null point means a keyword search limited to mCityName, with results sorted by distance
     * into the text list; a point means a nearby search with no city filter, whose results go to
     * the location list, with VIP entries in front when requested.
     */
    private void getPoiItemList(String keyword, LatLonPoint latLonPoint) {
        String cityName = null;
        if (latLonPoint == null) {
            cityName = mCityName;
        }
        PoiSearchTask.getInstance(mContext).searchPoi(keyword, cityName, latLonPoint, 0, new PoiSearchTask.OnPoiSearchedListener() {
            @Override
            public void onPoiSearchedResult(List<PoiItem> poiItems) {
                if (latLonPoint == null) {
                    mAddressListText.clear();
                    poiItems = sortPoiItemList(poiItems);
                    if (poiItems != null && poiItems.size() > 0) {
                        mAddressListText.addAll(poiItems);
                    }
                    mAdapterByText.setKeyword(keyword);
                    mAdapterByText.notifyDataSetChanged();
                } else {
                    mAddressListMap.clear();
                    // The first nearby result fetches VIP addresses from the server; later results
                    // reuse the cached entity.
                    if (needShowVipAddress) {
                        if (vipAddressEntity == null) {
                            getVipAddress(poiItems);
                        } else {
                            showAddressList(vipAddressEntity.getVipAddress(), poiItems);
                        }
                    } else {
                        showAddressList(null, poiItems);
                    }
                }
            }
        });
    }

    /**
     * Writes each item's straight-line distance from the device into the PoiItem, then
     * bubble-sorts in place, nearest first, stopping after a pass without swaps. E.g. [300, 120,
     * 500] becomes [120, 300, 500] after pass one, and pass two makes no swap, so it stops.
     */
    private List<PoiItem> sortPoiItemList(List<PoiItem> list) {
        // Lists with fewer than two items, or no location fix, come back unsorted.
        if (list == null || list.size() == 0 || list.size() == 1) {
            return list;
        }
        Location myLocation = aMap.getMyLocation();
        if (myLocation == null) {
            return list;
        }
        try {
            LatLng currentLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
            for (PoiItem poiItem : list) {
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                poiItem.setDistance((int) AMapUtils.calculateLineDistance(currentLatLng, new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())));
            }
            for (int i = 0; i < list.size(); i++) {
                boolean flag = true;
                for (int j = 0; j < list.size() - 1 - i; j++) {
                    if (list.get(j).getDistance() > list.get(j + 1).getDistance()) {
                        PoiItem tmp = list.get(j);
                        list.set(j, list.get(j + 1));
                        list.set(j + 1, tmp);
                        flag = false;
                    }
                }
                if (flag) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text, even one character, starts a new keyword search and shows the
        // keyword list.
        if (!TextUtils.isEmpty(s)) {
            getPoiItemList(s.toString(), null);
            llMapListByText.setVisibility(View.VISIBLE);
            tvMapAddressCancel.setVisibility(View.VISIBLE);
        } else {
            mAddressListText.clear();
            mAdapterByText.notifyDataSetChanged();
            llMapListByText.setVisibility(View.GONE);
            tvMapAddressCancel.setVisibility(View.GONE);
            // Clearing the text hides the keyword list and recentres on the current city.
            moveToLatLng(mCitysBean);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Runs on every camera stop, including moves made by the code itself, so each move starts
        // a new nearby search.
        centerBounce();
        LatLng target = cameraPosition.target;
        mCurrentPoint = new LatLonPoint(target.latitude, target.longitude);
        getPoiItemList(null, mCurrentPoint);
    }


    /**
     * Turns an entry into the result Intent and finishes. vipAddressId stays null for ordinary
     * places; e.g. an email of prefix+"42" gives "42".
     */
    private void setResult(PoiItem poiItem) {
        String title = Utils.isNull(poiItem.getTitle());
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        double latitude = latLonPoint.getLatitude();
        double longitude = latLonPoint.getLongitude();

        String address = poiItem.getSnippet();

        Intent intent = new Intent();
        String vipAddressId = null;
        if (!TextUtils.isEmpty(poiItem.getEmail()) && poiItem.getEmail().startsWith(VIP_ADDRESS_START_INDEX_ID)) {
            vipAddressId = poiItem.getEmail().replace(VIP_ADDRESS_START_INDEX_ID, "");
        }
        // The result always carries a city, so a missing bean is replaced with an empty one.
        if (mCitysBean == null) {
            mCitysBean = new CityNewEntity.DataBean.CityBean.CitysBean("");
        }
        intent.putExtra("vipAddressId", vipAddressId);
        // For VIP entries, the city names are blanked and the city id comes from the website
        // marker.
        if (!TextUtils.isEmpty(poiItem.getWebsite()) && poiItem.getWebsite().startsWith(VIP_ADDRESS_START_INDEX_CITY_ID)) {
            mCitysBean.setName("");
            mCitysBean.setCity_name("");
            mCitysBean.setCity_id(poiItem.getWebsite().replace(VIP_ADDRESS_START_INDEX_CITY_ID, ""));
        }
        mCitysBean.setLatitude(latitude);
        mCitysBean.setLongitude(longitude);
        // The whole PoiItem is stored as JSON on the city bean along with its coordinates.
        String poiItemJson = new Gson().toJson(poiItem);
        mCitysBean.setPoiItem(poiItemJson);
        intent.putExtra("title", title);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("city", mCitysBean);
        intent.putExtra("address", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A supported city needs a non-empty name that matches mCityName by substring, equality, or
     * the first four characters of adCode against its GB code, and in every case the first
     * character must also match. E.g. "广州市" with adCode "440106" matches "广州" with GB code
     * "440100". The first match replaces mCitysBean, and the result enables or disables the search
     * field.
     */
    private boolean isSupportCity() {
        boolean isSupport = false;
        if (CITY_ALL.equals(method)) {
            isSupport = true;
        } else {
            for (CityNewEntity.DataBean.CityBean.CitysBean citysBean : supportCities) {
                String cityName = citysBean.getCity_name();
                boolean adCodeIfModify = !TextUtils.isEmpty(adCode) && adCode.length() >= 4 && !TextUtils.isEmpty(citysBean.getCityGbCode())
                        && citysBean.getCityGbCode().length() >= 4 && adCode.substring(0, 4).equals(citysBean.getCityGbCode().substring(0, 4));
                if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(mCityName)
                        && (cityName.contains(mCityName) || mCityName.contains(cityName) || cityName.equals(mCityName) || adCodeIfModify)
                        && cityName.substring(0, 1).equals(mCityName.substring(0, 1))) {
                    isSupport = true;
                    mCitysBean = citysBean;
                    break;
                }
            }
        }
        if (isSupport) {
            etMapAddress.setEnabled(true);
        } else {
            etMapAddress.setEnabled(false);
        }
        return isSupport;
    }

    private void getSupportCities() {
        // Detection mode asks for the detection cities of skuNo; other modes ask for the method's
        // grouped city list and flatten each group's cities.
        if (CITY_DETECTION.equals(method)) {
            HttpService.getDetectionCity(mContext, skuNo, new HttpCallBack<CityNewEntity>() {
                @Override
                public void onSuccess(CityNewEntity cityNewEntity) {
                    if (cityNewEntity.getCode() == 0 && cityNewEntity.getData() != null && cityNewEntity.getData().getDetectionCity() != null) {
                        supportCities.addAll(cityNewEntity.getData().getDetectionCity());
                    }
                    // Called even when the response has no cities, which then leaves the search
                    // field disabled.
                    isSupportCity();
                }
            });
        } else {
            HttpService.getCity(mContext, method, new HttpCallBack<CityNewEntity>() {
                @Override
                public void onSuccess(CityNewEntity cityNewEntity) {
                    if (cityNewEntity.getCode() == 0 && cityNewEntity.getData() != null && cityNewEntity.getData().getCity() != null && cityNewEntity.getData().getCity().size() > 0) {
                        for (int i = 0; i < cityNewEntity.getData().getCity().size(); i++) {
                            CityNewEntity.DataBean.CityBean bean = cityNewEntity.getData().getCity().get(i);
                            if (bean != null && bean.getCitys() != null) {
                                supportCities.addAll(bean.getCitys());
                            }
                        }
                    }
                    // Same check after the grouped list is merged, flattening each group's citys
                    // into supportCities.
                    isSupportCity();
                }
            });
        }
    }

    /**
     * Fetches the VIP and used addresses once, draws the pending nearby results with the VIP list,
     * then caches the response data.
     */
    private void getVipAddress(List<PoiItem> poiItems) {
        HttpService.getVipAddress(mContext, skuNo, new HttpCallBack<BaseResponse<VipAddressEntity>>() {
            @Override
            public void onSuccess(BaseResponse<VipAddressEntity> vipAddressEntityBaseResponse) {
                List<VipAddressEntity.AddressBean> vipAddressEntityList = new ArrayList<>();
                if (vipAddressEntityBaseResponse != null && vipAddressEntityBaseResponse.getCode() == 0 && vipAddressEntityBaseResponse.getData() != null
                        && vipAddressEntityBaseResponse.getData().getVipAddress() != null && vipAddressEntityBaseResponse.getData().getVipAddress().size() > 0) {
                    vipAddressEntityList.addAll(vipAddressEntityBaseResponse.getData().getVipAddress());
                }
                showAddressList(vipAddressEntityList, poiItems);
                vipAddressEntity = vipAddressEntityBaseResponse.getData();

            }
        });
    }

    /**
     * Rebuilds the location list with VIP entries first, then nearby places. The city name and
     * adCode are taken from the first place. For a supported city the places are appended;
     * otherwise only VIP entries remain and a footer offers a city change. No places leaves only
     * VIP entries and keeps the city as it was.
     */
    private void showAddressList(List<VipAddressEntity.AddressBean> vipAddressEntityList, List<PoiItem> poiItems) {
        mAddressListMap.clear();
        if (vipAddressEntityList != null) {
            for (VipAddressEntity.AddressBean addressBean : vipAddressEntityList) {
                PoiItem poiItem = new PoiItem(null, new LatLonPoint(addressBean.getAddressLatitude(), addressBean.getAddressLongitude()),
                        addressBean.getAddress(), "");
                poiItem.setEmail(VIP_ADDRESS_START_INDEX_ID + addressBean.getId());
                poiItem.setWebsite(VIP_ADDRESS_START_INDEX_CITY_ID + addressBean.getCityId());
                mAddressListMap.add(poiItem);
            }
        }
        if (poiItems != null && poiItems.size() > 0) {
            mCityName = poiItems.get(0).getCityName();
            adCode = poiItems.get(0).getAdCode();
            tvMapCity.setText(Utils.isNullBar(mCityName));
            if (isSupportCity()) {
                mAdapterByMap.addFooterView(null);
                mAddressListMap.addAll(poiItems);
            } else {
                View view = LayoutInflater.from(mContext).inflate(R.layout.module_map_footer_view, null);
                view.findViewById(R.id.tv_city_modify).setOnClickListener(this::onClick);
                mAdapterByMap.addFooterView(view);
            }
        }
        mAdapterByMap.notifyDataSetChanged();
    }

}
