/*
 * Runs AMap nearby-POI searches and hands each page of results to a listener. A single shared
 * instance keeps the first Context it is given. searchPoi stores the listener, builds a query and
 * starts an asynchronous search with this object as the SDK callback. onPoiSearched then passes
 * the page's items, or null, to the stored listener. Only the latest listener is kept, so a search
 * that completes after a newer one has started answers the newer listener.
 */
package com.renvivex.library.common.map;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * <com.renvivex.library.common.map.PoiSearchTask>
 * <功能描述> 利用高德地图SDK实现周边附近POI信息搜索
 *
 */

public class PoiSearchTask implements PoiSearch.OnPoiSearchListener {

    private static PoiSearchTask mInstance;
    private Context mContext;
    private PoiSearch mSearch;
    private OnPoiSearchedListener mPoiSearchedListener;

    private PoiSearchTask(Context context) {
        mContext = context;
    }

    public static PoiSearchTask getInstance(Context context) {
        if (mInstance == null) {
            synchronized (PoiSearchTask.class) {
                if (mInstance == null) {
                    mInstance = new PoiSearchTask(context);
                }
            }
        }
        return mInstance;
    }

    public void searchPoi(String keyword, String city, LatLonPoint latLonPoint, int page, OnPoiSearchedListener searchedListener) {
        mPoiSearchedListener = searchedListener;
        //隐私权检查
        ServiceSettings.updatePrivacyShow(mContext, true, true);
        ServiceSettings.updatePrivacyAgree(mContext, true);

        String types = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务" +
                "|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业" +
                "|道路附属设施|地名地址信息|公共设施|事件活动|室内设施|通行设施";
        // The type list limits results to these categories, and the city argument narrows the
        // search area.
        PoiSearch.Query query = new PoiSearch.Query(keyword, types, city);

        query.setPageSize(30);// 设置每页最多返回多少条poiItem
        query.setPageNum(page);//设置查询页码
        // Results are kept inside the given city and include each item's sub-POIs.
        query.setCityLimit(true);
        query.requireSubPois(true);

        query.setDistanceSort(true);

        //all表示同时返回基础和扩展信息
        query.setExtensions("all");
        try {
            mSearch = new PoiSearch(mContext, query);
            if (latLonPoint != null) {
                // With a point, results are limited to a 2000-meter radius around it and, with
                // distance sorting on, come nearest first; without a point, only the keyword,
                // types and city apply.
                mSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 2000));//设置搜索区域
            }
            mSearch.setOnPoiSearchListener(this);
            mSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Each outcome calls the listener once: with the page's items on success, and with null
        // for a non-success code or when the result, its query or its item list is null.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                if (poiResult.getPois() != null) {
                    ArrayList<PoiItem> poiItems = poiResult.getPois();// 取得当前页的poiitem数据
                    mPoiSearchedListener.onPoiSearchedResult(poiItems);
                } else {
                    mPoiSearchedListener.onPoiSearchedResult(null);
                }
            } else {
                mPoiSearchedListener.onPoiSearchedResult(null);
            }
        } else {
            mPoiSearchedListener.onPoiSearchedResult(null);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    public interface OnPoiSearchedListener {
        void onPoiSearchedResult(List<PoiItem> itemList);
    }

}
