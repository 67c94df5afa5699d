/*
 * Screen that lets the user pick a city and hands the choice back to the caller as an activity
 * result under the key "city", plus "district" when a district is also needed. The launch bundle
 * picks the mode. In detection mode ("insurance") a flat city list for one skuNo is loaded.
 * Otherwise provinces are loaded, and tapping one opens a city popup. A header offers the located
 * city, nine fixed hot cities and an optional "全部" entry. Header taps only turn a name into a city
 * that has already been loaded, so they do nothing until the matching request succeeds.
 */
package com.renvivex.library.common.city;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.ui.BaseActivity;
import com.renvivex.library.common.city.adapter.EmptyHeaderAdapter;
import com.renvivex.library.common.city.adapter.HotCityAdapter;
import com.renvivex.library.common.city.adapter.ProvinceAdapter;
import com.renvivex.library.common.city.entity.CityNewEntity;
import com.renvivex.library.common.city.entity.DistrictInfo;
import com.renvivex.library.common.city.view.CityPopupWindow;
import com.renvivex.library.common.city.view.DistrictPopupWindow;
import com.renvivex.library.common.http.HttpService;
import com.renvivex.library.common.location.LocationManager;
import com.renvivex.library.http.BaseResponse;
import com.renvivex.library.http.HttpCallBack;
import com.renvivex.library.indexablerecyclerview.IndexableAdapter;
import com.renvivex.library.indexablerecyclerview.IndexableLayout;
import com.renvivex.library.permission.PermissionX2;
import com.renvivex.library.utils.EventCenter;
import com.renvivex.library.utils.ToastUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择城市 主页面
 */
public class CitySelectActivity extends BaseActivity {

    /**
     * Product number read from the launch bundle and sent with the detection-city request; it
     * stays null when the bundle lacks "skuNo".
     */
    private String skuNo;
    /**
     * Bundle key whose value selects the mode; the value is also passed unchanged to
     * HttpService.getCity.
     */
    public static final String METHOD = "method";
    public static final String CITY_ALL = "all";
    public static final String CITY_NEED_DISTRICT = "needDistrict";
    public static final String CITY_VALUATION = "valuation";
    /**
     * The value that switches the screen into detection mode; every mode check in this class
     * compares method against this constant.
     */
    public static final String CITY_DETECTION = "insurance";

    /**
     * Flat city list, filled only in detection mode; the shared adapter then indexes into it by
     * originalPosition.
     */
    private List<CityNewEntity.DataBean.CityBean.CitysBean> mCityBeanList;
    /**
     * Province list, filled only outside detection mode; each entry carries its own cities.
     */
    private List<CityNewEntity.DataBean.CityBean> mProvinceBeanList;
    private IndexableLayout mIndexableLayout;
    private ProvinceAdapter mProvinceAdapter;
    private CityNewEntity mCityNewEntity;

    private View headerView;

    /**
     * Province of the last tapped row, copied onto the city chosen in the popup because the
     * popup's city objects are given no province here.
     */
    private String currentProvince;
    private String method;
    /**
     * needAll makes the header's "全部" entry clickable, needShowCarNo is forwarded to
     * CityPopupWindow, and needDistrict adds a district step before returning.
     */
    public boolean needAll = false;
    public boolean needShowCarNo = false;
    public boolean needDistrict = false;

    /**
     * City waiting for a district choice; it is read when a district is picked, then returned
     * together with that district.
     */
    private CityNewEntity.DataBean.CityBean.CitysBean cityResult = null;

    // 该商品支持检测的城市列表
    private List<CityNewEntity.DataBean.CityBean.CitysBean> supportDetectionCity;

    @Override
    protected int getLayoutResID() {
        return R.layout.module_act_select_city;
    }

    @Override
    protected CharSequence getToolbarTitle() {
        return "城市选择";
    }

    @Override
    protected void init() {
        //获取skuNo
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            if (bundle.containsKey("skuNo")) {
                skuNo = bundle.getString("skuNo");
            }
        }
        if (bundle != null) {
            method = bundle.getString(METHOD);
            needAll = bundle.getBoolean("needAll", false);
            needShowCarNo = bundle.getBoolean("needCarNo", false);
            needDistrict = bundle.getBoolean("needDistrict", false);
        }
        initViews();
        initData();
    }

    private void initViews() {
        mIndexableLayout = findViewById(R.id.idx_city);
        mIndexableLayout.setLayoutManager(new LinearLayoutManager(mContext));
        // Overlay colour for the index letter, given as ARGB (opaque red).
        mIndexableLayout.setOverlayStyle_MaterialDesign(0xFFFF0000);

        // Adds a mapping for 重庆 so the polyphonic 重 is read as CHONG, which sorts Chongqing under
        // C rather than Z in the index.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)).with(new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                HashMap<String, String[]> map = new HashMap<>();
                map.put("重庆市", new String[]{"CHONG", "QING", "SHI"});
                map.put("重庆", new String[]{"CHONG", "QING"});
                return map;
            }
        }));

        mProvinceBeanList = new ArrayList<>();
        mCityBeanList = new ArrayList<>();

        mProvinceAdapter = new ProvinceAdapter(mContext);
        mIndexableLayout.setAdapter(mProvinceAdapter);
        mProvinceAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityNewEntity.BaseIndexableCityBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityNewEntity.BaseIndexableCityBean entity) {

                // "insurance" equals CITY_DETECTION; in that mode the adapter holds mCityBeanList,
                // so the row is returned directly, while otherwise originalPosition indexes
                // mProvinceBeanList and opens that province's cities.
                if ("insurance".equals(method)) {
                    setResultForCity(mCityBeanList.get(originalPosition));
                } else {
                    showCityPage(mProvinceBeanList.get(originalPosition));
                    // Set after the popup is shown; this is enough because currentProvince is only
                    // read when a city in the popup is clicked later.
                    currentProvince = mProvinceBeanList.get(originalPosition).getProvince();
                }
            }
        });


        headerView = LayoutInflater.from(mContext).inflate(R.layout.module_city_header_hot_city, null);
        mIndexableLayout.addHeaderAdapter(new EmptyHeaderAdapter(headerView));

        configHeaderView(headerView);
    }

    @Override
    protected void onResume() {
        // Refreshes the located city each time the screen returns, for example after the user
        // grants location access in system settings; headerView must already have been inflated by
        // initViews.
        initLocationCity(headerView);

        super.onResume();
    }

    private void showCityPage(CityNewEntity.DataBean.CityBean data) {
        // Copies the province's cities into a new list, so a null or empty city list gives an
        // empty popup instead of a null list.
        List<CityNewEntity.DataBean.CityBean.CitysBean> datas = new ArrayList<>();
        if (data.getCitys() != null && data.getCitys().size() > 0) {
            datas.addAll(data.getCitys());
        }

        CityPopupWindow popupWindow = new CityPopupWindow(mContext, datas, needShowCarNo);
        popupWindow.showAsDropDown(findViewById(R.id.pl), 0, 0, Gravity.END);

        popupWindow.setOnItemClickListener(new CityPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(CityNewEntity.DataBean.CityBean.CitysBean city) {
                if (!needDistrict) {
                    if (currentProvince != null) {
                        city.setProvince(currentProvince);
                    }
                    setResultForCity(city);
                } else {
                    // In district mode the city is kept aside and its districts are fetched;
                    // setResultForDistrict later returns both together.
                    getDistrictInfo(city.getCity_id());
                    cityResult = city;
                }
            }
        });
    }

    private void showDistrictPage(List<DistrictInfo> districtInfoList) {
        // The picked district is returned together with cityResult; the callback's value is
        // returned as null.
        DistrictPopupWindow districtPopupWindow = new DistrictPopupWindow(mContext, districtInfoList, districtInfo -> {
            setResultForDistrict(cityResult, districtInfo);
            return null;
        });
        districtPopupWindow.showAsDropDown(findViewById(R.id.pl), 0, 0, Gravity.END);
    }

    private void configHeaderView(View view) {

        TextView tvAll = view.findViewById(R.id.tv_city_all);
        // Without needAll the entry stays visible but has no click handler; choosing it returns a
        // city with an empty id and the name "全部".
        if (needAll) {
            tvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CityNewEntity.DataBean.CityBean.CitysBean all = new CityNewEntity.DataBean.CityBean.CitysBean("", "全部");
                    setResultForCity(all);
                }
            });
        }
        // The location row is hidden below Lollipop, so initLocationCity runs here only on newer
        // versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            view.findViewById(R.id.ll_local_city).setVisibility(View.GONE);
        } else {
            initLocationCity(view);
        }

        RecyclerView hotCityRecyclerView = view.findViewById(R.id.hot_city_recycler_view);
        // Three columns, so the nine fixed names fill three rows.
        hotCityRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        // These entries carry only a name; a click looks up the full loaded city by that name, so
        // ids and provinces come from the server data.
        List<CityNewEntity.DataBean.CityBean.CitysBean> citysBeanList = new ArrayList<>();
        citysBeanList.add(new CityNewEntity.DataBean.CityBean.CitysBean("北京"));
        citysBeanList.add(new CityNewEntity.DataBean.CityBean.CitysBean("上海"));
        citysBeanList.add(new CityNewEntity.DataBean.CityBean.CitysBean("深圳"));
        citysBeanList.add(new CityNewEntity.DataBean.CityBean.CitysBean("杭州"));
        citysBeanList.add(new CityNewEntity.DataBean.CityBean.CitysBean("南京"));
        citysBeanList.add(new CityNewEntity.DataBean.CityBean.CitysBean("郑州"));
        citysBeanList.add(new CityNewEntity.DataBean.CityBean.CitysBean("天津"));
        citysBeanList.add(new CityNewEntity.DataBean.CityBean.CitysBean("武汉"));
        citysBeanList.add(new CityNewEntity.DataBean.CityBean.CitysBean("重庆"));
        HotCityAdapter hotCityAdapter = new HotCityAdapter(mContext, R.layout.module_city_hot_city_rcv_item, citysBeanList);
        hotCityAdapter.setType(1);
        hotCityRecyclerView.setAdapter(hotCityAdapter);

        hotCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String cityName = citysBeanList.get(position).getCity_name();
                CityNewEntity.DataBean.CityBean.CitysBean citysBean = getCityBeanByName(cityName);
                // No match means the list has not loaded yet or the city is missing from it; only
                // detection mode tells the user why nothing happens.
                if (citysBean != null) {
                    if (!needDistrict) {
                        if (!CITY_DETECTION.equals(method)) {
                            setResultForCity(citysBean);
                        } else {
                            if (checkSupportCity(citysBean.getCity_name())) {
                                setResultForCity(citysBean);
                            } else {
                                ToastUtils.showToast(mContext, "当前选择城市不支持检测业务，请选择其他城市");
                            }
                        }
                    } else {
                        getDistrictInfo(citysBean.getCity_id());
                        cityResult = citysBean;
                    }
                } else {
                    if (CITY_DETECTION.equals(method)) {
                        ToastUtils.showToast(mContext, "当前选择城市不支持检测业务，请选择其他城市");
                    }
                }
            }
        });
    }

    @Override
    public void onEventMainThread(EventCenter event) {
        // Only LOCATION_SUCCESS refreshes the header's located city.
        if (event != null && event.getEventCode() == EventCenter.LOCATION_SUCCESS) {
            initLocationCity(headerView);
        }
    }

    private void initLocationCity(View view) {
        // The label text doubles as state: "定位失败，请重试" means permission is missing, "获取位置..." means
        // a location request is running, and any other text is taken as a city name.
        final TextView textView = view.findViewById(R.id.city_locate_city);
        String curCity = LocationManager.sCityName;

        // Only fine location permission is checked here; without it the label asks the user to
        // retry, and tapping it requests permission.
        if (PermissionX.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (!TextUtils.isEmpty(curCity)) {
                textView.setText(curCity);
            } else {
                // No cached city yet, so a location request is started and the label shows a
                // loading text until a later refresh reads LocationManager.sCityName.
                textView.setText("获取位置...");
                //定位
                LocationManager locationManager = new LocationManager();
                locationManager.startLocation(mContext);
            }

        } else {
            textView.setText("定位失败，请重试");
        }

        // Each call replaces the previous click listener on the same view, so repeated refreshes
        // from onResume and events do not stack handlers.
        textView.setOnClickListener(v -> {
            if (textView.getText().toString().equals("定位失败，请重试")) {
                requestPermission(textView);

            } else {
                // Taps while loading are ignored.
                if (!textView.getText().toString().equals("获取位置...")) {
                    String text = textView.getText().toString();
                    if (!CITY_DETECTION.equals(method)) {
                        // Regular mode: a located name that matches no loaded city does nothing.
                        CityNewEntity.DataBean.CityBean.CitysBean located = getCityBeanByName(text);
                        if (located != null) {
                            setResultForCity(located);
                        }
                    } else {
                        // Detection mode checks support first; checkSupportCity and
                        // getCityBeanByName match names the same way against the same detection
                        // data, so a supported name also resolves to a city.
                        if (checkSupportCity(text)) {
                            setResultForCity(getCityBeanByName(text));
                        } else {
                            ToastUtils.showToast(mContext, "当前选择城市不支持检测业务，请选择其他城市");
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the first loaded city whose name contains cityName or is contained in it, e.g. "北京"
     * matches "北京市". It searches the province lists or the flat detection list depending on the
     * mode, and returns null when nothing is loaded or nothing matches.
     */
    public CityNewEntity.DataBean.CityBean.CitysBean getCityBeanByName(String cityName) {
        //常规列表
        if (!CITY_DETECTION.equals(method)) {
            if (mProvinceBeanList != null) {
                for (CityNewEntity.DataBean.CityBean province : mProvinceBeanList) {
                    if (province.getCitys() == null) {
                        continue;
                    }
                    for (CityNewEntity.DataBean.CityBean.CitysBean city : province.getCitys()) {
                        if (city.getCity_name().contains(cityName) || cityName.contains(city.getCity_name())) {
                            // Cities found through a province get its province name written onto
                            // them before being returned.
                            city.setProvince(province.getProvince());
                            return city;
                        }
                    }
                }
            }
        } else {
            //检测城市列表
            if (mCityBeanList != null) {
                for (CityNewEntity.DataBean.CityBean.CitysBean citysBean : mCityBeanList) {
                    if (citysBean.getCity_name().contains(cityName) || cityName.contains(citysBean.getCity_name())) {
                        return citysBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the city to the caller under "city" with RESULT_OK and closes the screen; this is
     * the only exit path with a city and no district.
     */
    public void setResultForCity(CityNewEntity.DataBean.CityBean.CitysBean citysBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("city", citysBean);
        intent.putExtras(bundle);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Same as setResultForCity, but also adds the chosen district under "district".
     */
    public void setResultForDistrict(CityNewEntity.DataBean.CityBean.CitysBean citysBean, DistrictInfo district) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("city", citysBean);
        bundle.putSerializable("district", district);
        intent.putExtras(bundle);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Reports whether the name matches any city in the detection list by containment in either
     * direction. It is false before the detection request has succeeded, and empty names on either
     * side never match.
     */
    private boolean checkSupportCity(String city) {
        if (supportDetectionCity == null) return false;
        boolean isSupport = false;
        for (CityNewEntity.DataBean.CityBean.CitysBean citysBean : supportDetectionCity) {
            String cityNa = citysBean.getCity_name();
            if (!TextUtils.isEmpty(cityNa) && !TextUtils.isEmpty(city)) {
                if (cityNa.contains(city) || city.contains(cityNa) || cityNa.equals(city)) {
                    isSupport = true;
                    break;
                }
            }
        }
        return isSupport;
    }

    private void initData() {
        // Exactly one of the two requests runs, so only one of the lists is ever filled and the
        // shared adapter shows that list.
        if (!CITY_DETECTION.equals(method)) {
            HttpService.getCity(mContext, method, new HttpCallBack<CityNewEntity>() {
                @Override
                public void onSuccess(CityNewEntity response) {
                    // The list becomes visible only after a successful response.
                    mIndexableLayout.setVisibility(View.VISIBLE);
                    mCityNewEntity = response;
                    if (mCityNewEntity.getData().getCity() != null) {
                        // Clearing before adding keeps the list instance that the adapter and the
                        // click handlers hold.
                        mProvinceBeanList.clear();
                        mProvinceBeanList.addAll(mCityNewEntity.getData().getCity());
                        mProvinceAdapter.setDatas(mProvinceBeanList);
                        mProvinceAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            HttpService.getDetectionCity(mContext, skuNo, new HttpCallBack<CityNewEntity>() {
                @Override
                public void onSuccess(CityNewEntity response) {
                    mIndexableLayout.setVisibility(View.VISIBLE);
                    mCityNewEntity = response;
                    if (mCityNewEntity.getData().getDetectionCity() != null) {
                        mCityBeanList.clear();
                        mCityBeanList.addAll(mCityNewEntity.getData().getDetectionCity());
                        mProvinceAdapter.setDatas(mCityBeanList);
                        mProvinceAdapter.notifyDataSetChanged();
                        // Keeps the response's own list for support checks, separate from the copy
                        // in mCityBeanList.
                        supportDetectionCity = response.getData().getDetectionCity();
                    }
                }
            });
        }

    }

    private void requestPermission(TextView textView) {
        // Asks for coarse and fine location under the title "定位权限"; only when both are granted
        // does it show the loading text and start locating.
        PermissionX2.INSTANCE.requestPermissions(this, Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION),
                "定位权限", null, (allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        textView.setText("获取位置...");
                        LocationManager locationManager = new LocationManager();
                        locationManager.startLocation(mContext);
                    }

                    return null;
                });
    }

    /**
     * Fetches the districts of the given city id and opens the district popup with the returned
     * data.
     */
    private void getDistrictInfo(String cityId) {
        HttpService.getDistrictInfo(mContext, cityId, new HttpCallBack<BaseResponse<List<DistrictInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DistrictInfo>> response) {
                showDistrictPage(response.getData());
            }
        });
    }
}
