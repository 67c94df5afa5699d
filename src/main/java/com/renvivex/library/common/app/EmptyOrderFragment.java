/*
 * Shows a two-column, paged list of car sources for the current city, requested through
 * HttpService with fixed filter arguments. A tapped car opens its detail page unless the server
 * reports it sold out. init and mHandler call startLoadList from the base refresh fragment, and
 * getList is the page request this class overrides. When no city ID is known yet, getList resolves
 * the city and returns; the resolved ID reaches mHandler, whose message restarts loading, so the
 * request runs on the second pass. mCityId and mType are reused in the detail URL.
 */
package com.renvivex.library.common.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.config.Router;
import com.renvivex.library.base.ui.BaseRefreshFragment;
import com.renvivex.library.common.app.adapter.HomeCarAdapter;
import com.renvivex.library.common.app.entity.CarEntity;
import com.renvivex.library.common.app.entity.CarListEntity;
import com.renvivex.library.common.http.Api;
import com.renvivex.library.common.http.HttpService;
import com.renvivex.library.common.location.City;
import com.renvivex.library.common.location.CityManager;
import com.renvivex.library.common.location.CityTools;
import com.renvivex.library.common.location.OnCityIDGetListener;
import com.renvivex.library.common.route.RouteConfig;
import com.renvivex.library.http.BaseResponse;
import com.renvivex.library.http.HttpCallBack;
import com.renvivex.library.utils.UIUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class EmptyOrderFragment extends BaseRefreshFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Sent both as the list request's type filter and as the type query parameter of the detail
     * URL.
     */
    private String mType = "4";
    private String mCityId;

    public static EmptyOrderFragment newInstance() {
        Bundle args = new Bundle();
        EmptyOrderFragment fragment = new EmptyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.module_frag_order_empty_car_source;
    }

    @Override
    protected void init() {
        startLoadList();
    }


    @Override
    protected void getList(int pageIndex) {
        // Without a city ID, no request is made here; loading restarts once initCity posts the ID
        // through mHandler.
        if (TextUtils.isEmpty(mCityId)) {
            initCity();
            return;
        }
        // Requests the base class's page field with PAGE_SIZE rows; apart from the city, only the
        // range "5_50" and mType are set, and every other filter is null.
        HttpService.getBuyCarSourceList(mContext, page, PAGE_SIZE, mCityId, null, null, null, null, null, null, "5_50", null, String.valueOf(mType), null, null, null, new HttpCallBack<BaseResponse<CarListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<CarListEntity> response) {
                // A non-zero code or null data calls loadingError.
                if (response.getCode() == 0 && response.getData() != null) {
                    // A successful response whose list is null is also treated as an error.
                    if (response.getData().getList() != null) {
                        loadingSuccess(page, response.getData().getList());
                    } else {
                        loadingError();
                    }
                } else {
                    loadingError();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // The superclass handler runs first, then the list is put in its error state.
                super.onFailure(errorCode, errorMessage);
                loadingError();
            }
        });
    }

    /**
     * Prefers the ID stored with the current city and looks it up by city name only when that ID
     * is empty; either way the ID is posted to mHandler with what 0.
     */
    private void initCity() {
        City currentCity = CityManager.getCity(mContext);
        String currentCityName = currentCity.getCityName();
        mCityId = currentCity.getCityID();
        if (TextUtils.isEmpty(mCityId)) {
            CityTools.getCityIDByCityName(mContext, currentCityName, "all", false, new OnCityIDGetListener() {
                @Override
                public void onCityIDGetSuccess(City city) {
                    mCityId = city.getCityID();
                    // Sending a message makes startLoadList run from mHandler's looper instead of
                    // inside the lookup callback.
                    Message message = Message.obtain();
                    message.obj = mCityId;
                    message.what = 0;
                    mHandler.sendMessage(message);
                }
            });
        }else {
            Message message = Message.obtain();
            message.obj = mCityId;
            message.what = 0;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Only what 0 is handled, and msg.obj is not read because mCityId is already set before the
     * message is sent.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                startLoadList();
            }
        }
    };

    @Override
    protected void initPullRefresh() {
        super.initPullRefresh();
        list = new ArrayList<>();
        // The adapter is built over the same list field that onItemClick indexes, so positions
        // line up with displayed items.
        mAdapter = new HomeCarAdapter(mContext, R.layout.module_rcv_item_car_couon, list);
        rcvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        rcvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        textViewEmpty.setText("暂无车源");
    }

    TextView tvOrderEmptyBtn;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the list directly, and the unchecked cast requires each item to be
        // a CarEntity.
        CarEntity carEntity = (CarEntity) list.get(position);
        String carId = carEntity.getId();
        isSoldOut(carId);
    }

    private void isSoldOut(String carId) {
        HttpService.isCarSoldOut(mContext, carId, new HttpCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                Object data = response.getData();
                if (data!=null){
                    // The data is cast to boolean: false opens the detail page, while true or null
                    // data shows the same toast.
                    boolean isSoldOut = (boolean) data;
                    if (!isSoldOut) {
                        carSourceDetail(carId);
                    }else {
                        UIUtils.showToast(mContext, "已下架");
                    }
                }else {
                    UIUtils.showToast(mContext, "已下架");
                }
            }

        });
    }

    private void carSourceDetail(String carId) {
        // The URL carries the car id, a fixed source, the current mCityId and mType as query
        // parameters, and reaches the router under the "url" key.
        String url = Api.BUY_CAR_CAR_DETAIL + "?id=" + carId + "&source=android" + "&cityId=" + mCityId + "&type=" + mType;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        Router router = new Router();
        router.jumpPage(mContext, RouteConfig.getCarDetailPage(), bundle);
    }
}
