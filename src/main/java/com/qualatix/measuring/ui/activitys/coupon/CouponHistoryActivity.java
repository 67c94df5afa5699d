/*
 * Lists coupon issue history page by page. The base page activity calls getRequestFlowable with
 * the current page and size, and each returned CouponHistoryBean is drawn by the adapter that
 * getListAdapter builds. initView and onRequestSuccess have empty bodies here, so rows come only
 * from the adapter.
 */
package com.qualatix.measuring.ui.activitys.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.library.utils.BaseHttpBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.BasePageActivity;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.coupon.CouponHistoryBean;
import com.qualatix.measuring.serviers.BarrierService;
import com.qualatix.measuring.serviers.loader.normal.model.DataModel;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

public class CouponHistoryActivity extends BasePageActivity<CouponHistoryBean> {

    @Override
    protected int getTitleResources() {
        return R.string.coupon_issue_history;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_history;
    }

    @Override
    protected BaseQuickAdapter<CouponHistoryBean, ?> getListAdapter() {
        return new BaseQuickAdapter<CouponHistoryBean, BaseViewHolder>(R.layout.item_coupon_issue_history) {
            @Override
            protected void convert(BaseViewHolder helper, CouponHistoryBean item) {
                // The title row shows the coupon name, and the subtitle shows the date as
                // year-month-day hour:minute in the device locale.
                helper.setText(R.id.tv_coupon_history_title, item.getCouponName());
                helper.setText(R.id.tv_coupon_history_sub_title, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(item.getDate()));
                // The description takes the first non-null of license, VIN and pass code, so the
                // local named vin may hold any of them. If all three are null the row is given
                // null text.
                String vin = item.getLicense();
                if (vin == null) vin = item.getVin();
                if (vin == null) vin = item.getPassCode();
                helper.setText(R.id.tv_coupon_history_description, vin);
            }
        };
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onRequestSuccess(SmartRefreshLayout refreshLayout, BaseList<CouponHistoryBean> data, BaseHttpBean<BaseList<CouponHistoryBean>> result) {

    }

    @Override
    protected Flowable<BaseHttpBean<BaseList<CouponHistoryBean>>> getRequestFlowable(Map<String, Object> params, DataModel<BaseList<CouponHistoryBean>> dataModel, Integer currentPage, Integer pageSize) {
        // Only the paging values and the market and merchant ids go into the request. The params
        // map and the data model are not used.
        return BarrierService.getInstance().getCouponIssueHistoryFlowable(currentPage, pageSize, getMarketId(), getMerchantId());
    }
}
