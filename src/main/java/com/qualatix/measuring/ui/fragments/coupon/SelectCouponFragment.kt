/*
 * Lists coupons page by page and lets the user pick one. Each page is fetched for the current
 * market using the page and size handed in by the base class. Tapping a row marks it in the
 * adapter and passes the coupon to the hosting CouponActivity.
 */
package com.qualatix.measuring.ui.fragments.coupon

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.http.library.utils.BaseHttpBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.base.BasePageFragment
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.coupon.CouponBean
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.serviers.loader.normal.model.DataModel
import com.qualatix.measuring.ui.activitys.coupon.CouponActivity
import com.qualatix.measuring.ui.adapters.coupon.CouponListAdapter
import io.reactivex.Flowable

class SelectCouponFragment : BasePageFragment<CouponBean>() {

    override fun getLayoutId(): Int = R.layout.fragment_select_coupon

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getListAdapter(): BaseQuickAdapter<CouponBean, *> {
        return CouponListAdapter()
    }

    override fun getRequestFlowable(
        params: MutableMap<String, Any>?,
        dataModel: DataModel<BaseList<CouponBean>>?,
        page: Int?,
        pageSize: Int?
    ): Flowable<BaseHttpBean<BaseList<CouponBean>>>? {
        // marketId, page and pageSize are all force-unwrapped, so a null in any of them throws
        // before the request is built.
        return BarrierService.getInstance().getCouponListFlowable(marketId!!.toLong(), page!!, pageSize!!)
    }

    override fun onRequestSuccess(
        refreshLayout: SmartRefreshLayout?,
        dataList: BaseList<CouponBean>?,
        baseHttpBean: BaseHttpBean<BaseList<CouponBean>>?
    ) {

    }

    /**
     * Selection needs both the CouponListAdapter and a CouponActivity host, because the casts
     * below throw for any other types.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<CouponBean, *>?,
        view: View?,
        item: CouponBean?,
        position: Int
    ) {
        super.onItemClick(adapter, view, item, position)
        val couponListAdapter = adapter as CouponListAdapter
        couponListAdapter.selectItem(position)
        val couponActivity = requireActivity() as CouponActivity
        couponActivity.setSelectedCoupon(item!!)
    }
}
