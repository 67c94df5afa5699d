/*
 * Shows an occupancy board for rented shops and lots. init wires the tap targets and
 * pull-to-refresh. setBoardData fills the counts and percentages from a BoardBasisInfo, and a null
 * one shows zeros. A pull only invokes the constructor callback, and the spinner is stopped only
 * when setBoardData runs with isRefresh true. Both methods find views through requireView, so they
 * must run while the fragment's view exists.
 */
package com.qualatix.measuring.databoard

import android.icu.text.DecimalFormat
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.renvivex.library.base.ui.BaseFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.qualatix.measuring.R

/**
 * The callback defaults to a no-op, so an instance built without arguments does nothing on
 * refresh.
 */
class ShopInvestmentPromotionFragment(val callback: (() -> Unit) = {}) : BaseFragment() {
    companion object {
        fun newInstance(callback: () -> Unit): ShopInvestmentPromotionFragment {
            return ShopInvestmentPromotionFragment(callback)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_shop_investment_promotion
    }

    override fun init() {
        val rlRentAnalysis = requireView().findViewById<RelativeLayout>(R.id.rl_rent_analysis)
        rlRentAnalysis.setOnClickListener {
            // The row stays unclickable until the 500 ms post re-enables it, so repeated taps in
            // that window are ignored and one tap opens one AnalysisActivity.
            rlRentAnalysis.isClickable = false
            AnalysisActivity.lunch(requireActivity(), "", 5)
            rlRentAnalysis.postDelayed({
                rlRentAnalysis.isClickable = true
            }, 500)
        }
        val rlLocatorAnalysis = requireView().findViewById<RelativeLayout>(R.id.rl_locator_analysis)
        rlLocatorAnalysis.setOnClickListener {
            // Same 500 ms tap guard as the rent row.
            rlLocatorAnalysis.isClickable = false
            AnalysisActivity.lunch(requireActivity(), "", 6)
            rlLocatorAnalysis.postDelayed({
                rlLocatorAnalysis.isClickable = true
            }, 500)
        }
        val ivRate = requireView().findViewById<ImageView>(R.id.iv_usage_rate_question)
        ivRate.setOnClickListener {
            ivRate.isClickable = false
            // The hint defines lot usage as vehicles on sale divided by rented lots times 100%,
            // the same ratio setBoardData computes for locationRate.
            XPopup.Builder(mContext)
                .atView(requireView().findViewById<ImageView>(R.id.iv_usage_rate_question))
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Top)
                .asCustom(
                    HintPopWindow(
                        mContext,
                        "库位使用率=在售车辆数/已租车位数*100%"
                    )
                )
                .show()
            ivRate.postDelayed({
                ivRate.isClickable = true
            }, 500)
        }
        val srlShopInvestment =
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_shop_investment)
        // The refresh fetches nothing itself. It only hands control to the owner through callback.
        srlShopInvestment.setOnRefreshListener {
            callback.invoke()
        }
    }

    fun setBoardData(isRefresh: Boolean, boardBasisInfo: BoardBasisInfo? = null) {
        if (isRefresh)
            // finishRefresh(500) ends the spinner after a 500 ms delay. It is skipped when
            // isRefresh is false, so a plain data update leaves the refresh state alone.
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_shop_investment)
                .finishRefresh(500)
        // The "0.00%" pattern multiplies by 100 and keeps two decimals. For example, 3 occupied of
        // 8 gives 0.375, which becomes "37.50%".
        val format = DecimalFormat("0.00%")
        val tvBunkRentCount = requireView().findViewById<TextView>(R.id.tv_bunk_rent_count)
        tvBunkRentCount.text =
            "${boardBasisInfo?.occupancyShop ?: 0} "
        val tvBunkRentAll = requireView().findViewById<TextView>(R.id.tv_bunk_rent_all)
        tvBunkRentAll.text =
            "/ ${boardBasisInfo?.totalShop ?: 0}"
        val tvLocatorRentCount = requireView().findViewById<TextView>(R.id.tv_locator_rent_count)
        tvLocatorRentCount.text =
            "${boardBasisInfo?.occupancyLot ?: 0} "
        val tvLocatorRentAll = requireView().findViewById<TextView>(R.id.tv_locator_rent_all)
        tvLocatorRentAll.text =
            "/ ${boardBasisInfo?.totalLot ?: 0}"

        // 0/0 gives NaN and n/0 gives infinity. takeIf { it.isFinite() } turns both into 0f, so an
        // empty total shows "0.00%".
        val bunkPercent = format
            .format(((boardBasisInfo?.occupancyShop ?: 0).toFloat() / (boardBasisInfo?.totalShop ?: 0).toFloat()).takeIf { it.isFinite() } ?: 0f)
        // "37.50%" is split across two views: the integer part "37" here and takeLast(4), ".50%",
        // in the second view.
        requireView().findViewById<TextView>(R.id.tv_bunk_percent_one)
            .text = bunkPercent.split(".")[0]
        requireView().findViewById<TextView>(R.id.tv_bunk_percent_two)
            .text = bunkPercent.takeLast(4)
        // The ring gets the integer percent. It can exceed 100 when occupancy is above the total:
        // 12 of 8 gives "1200.00%"... more precisely 12/8 = 1.5, so "150.00%" and progress 150.
        requireView().findViewById<CircleProgressBar>(R.id.cpb_bunk_analysis).progress =
            bunkPercent.split(".")[0].toInt()
        val lotPercent = format.format(
            ((boardBasisInfo?.occupancyLot ?: 0).toFloat() /
                (boardBasisInfo?.totalLot ?: 0).toFloat()).takeIf { it.isFinite() } ?: 0f
        )
        requireView().findViewById<CircleProgressBar>(R.id.cpb_locator_analysis).progress =
            lotPercent.split(".")[0].toInt()
        requireView().findViewById<TextView>(R.id.tv_locator_percent_one)
            .text = lotPercent.split(".")[0]
        requireView().findViewById<TextView>(R.id.tv_locator_percent_two)
            .text = lotPercent.takeLast(4)

        val tvRentalMerchant = requireView().findViewById<TextView>(R.id.tv_rental_merchant)
        tvRentalMerchant.text = boardBasisInfo?.occupancyMerchant?.toString() ?: "0"
        val tvSaleMerchant = requireView().findViewById<TextView>(R.id.tv_sale_merchant)
        tvSaleMerchant.text = boardBasisInfo?.inStockVehicle?.toString() ?: "0"
        // The denominator is occupied lots, not total lots. 4 vehicles in 5 occupied lots gives
        // "80.00%", and zero occupied lots falls back to "0.00%".
        val locationRate =
            format.format(((boardBasisInfo?.inStockVehicle ?: 0).toFloat() / (boardBasisInfo?.occupancyLot ?: 0).toFloat()).takeIf { it.isFinite() } ?: 0f)
        requireView().findViewById<TextView>(R.id.tv_location_rate_one)
            .text = locationRate.split(".")[0]
        requireView().findViewById<TextView>(R.id.tv_location_rate_two)
            .text = locationRate.takeLast(4)
    }
}
