/*
 * Lists vehicles that have left the premises, paged by the base fragment, with an option to show
 * only those not yet returned. The trip status is stored in the arguments as a Serializable and
 * read back on each request. Only NO_END_STATUS adds a tripStatus filter, so any other value,
 * ALL_STATUS included, lists every trip.
 */
package com.qualatix.measuring.ui.fragments.inventory

import android.os.Bundle

import com.http.library.utils.BaseHttpBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.base.BasePageFragment
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.customer.ExitAuditBean
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.serviers.loader.normal.model.DataModel
import com.qualatix.measuring.ui.adapters.InventoryExitTripAdapter

import io.reactivex.Flowable

import java.io.Serializable

/**
 * 出场车辆
 */
class InventoryExitTripListFragment() : BasePageFragment<ExitAuditBean>() {

    // The status is kept in the arguments, so a fragment the system recreates lists the same trips.
    constructor(tripStatus: Any) : this() {
        // The cast throws ClassCastException for a value that is not Serializable; both companion
        // constants, a String and a boxed Int, are Serializable.
        arguments = Bundle().apply { putSerializable("tripStatus", tripStatus as Serializable) }
    }

    /**
     * Falls back to ALL_STATUS when there are no arguments, which leaves out the trip filter.
     */
    val tripStatus: Any get() = arguments?.getSerializable("tripStatus") ?: ALL_STATUS

    companion object {

        /**
         * 全部状态
         */
        const val ALL_STATUS = ""

        /**
         * 未归还
         */
        const val NO_END_STATUS = 0

        fun newInstance(status: Any) = InventoryExitTripListFragment(status)
    }

    override fun getLayoutId() = R.layout.fragment_inventory_exit_trip_list

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getListAdapter() = InventoryExitTripAdapter()

    override fun getRequestFlowable(
        params: Map<String, Any>,
        dataModel: DataModel<BaseList<ExitAuditBean>>,
        page: Int?,
        pageSize: Int?
    ): Flowable<BaseHttpBean<BaseList<ExitAuditBean>>> {

        val map = HashMap<String, Any?>().apply {

            // The market id is sent as a String here, while the audit list sends it unconverted.
            put("marketId", marketId.toString())
            put("page", page)
            put("pageSize", pageSize)

            // On Any, == calls equals, so only an Int 0 matches; a Long 0L or the String "0" would
            // not add the filter.
            if (tripStatus == NO_END_STATUS) {
                put("tripStatus", tripStatus)
            }
        }

        return CarService.newInstance().getOutsideTripPage(map)
    }

    override fun onRequestSuccess(
        refreshLayout: SmartRefreshLayout?,
        dataList: BaseList<ExitAuditBean>?,
        baseHttpBean: BaseHttpBean<BaseList<ExitAuditBean>>?
    ) {

    }
}
