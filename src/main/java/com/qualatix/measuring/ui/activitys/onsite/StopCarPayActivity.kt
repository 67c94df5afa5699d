/*
 * Shows one parking order and lets the operator apply a discount and a remark before settling it.
 * getData fetches the order through BarrierService, and setViewData converts its cent amounts to
 * yuan and stores parkingFee, which calculatePrice uses to show what is left after the typed
 * discount. On confirm, check routes through updateOrder when a discount or remark is filled in,
 * and confirmOrder runs only after the server accepts it. confirmOrder either hands off to
 * OnlinePayActivity or submits an on-site payment and posts a clear event.
 */
package com.qualatix.measuring.ui.activitys.onsite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.base.library.utils.app.ToastUtils
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.domain.beans.customer.EventData
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.utils.InputMinMaxInputFilter
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.android.synthetic.main.activity_stop_car_pay.*
import org.greenrobot.eventbus.EventBus

class StopCarPayActivity : MyBaseActivity() {

    companion object {

        fun startActivity(
            activity: Activity, parkingOrderId: String,
            passCode: String?, license: String?
        ) {
            val intent = Intent(activity, StopCarPayActivity::class.java).apply {
                putExtra("parkingOrderId", parkingOrderId)
                putExtra("passCode", passCode)
                putExtra("license", license)
            }
            activity.startActivity(intent)
        }
    }

    private var parkingOrderId: String? = null
    private var passCode: String? = null
    private var license: String? = null
    /**
     * Holds the fee in yuan with two decimals; it stays null until the detail request succeeds,
     * and calculatePrice does nothing while it is null.
     */
    private var parkingFee : BigDecimal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stop_car_pay)
        setTitle("停车缴费订单")
        initBackImage()
        initView()
        getData()
        setOnListener()
    }

    private fun initView() {
        parkingOrderId = intent.getStringExtra("parkingOrderId")
        passCode = intent.getStringExtra("passCode")
        license = intent.getStringExtra("license")
        // When there is no license, the pass code is shown in its place together with the tips
        // view.
        if (license.isNullOrEmpty()) {
            tv_car_num.text = passCode
            tv_code_tips.visibility = View.VISIBLE
        } else {
            tv_car_num.text = license
            tv_code_tips.visibility = View.GONE
        }
        edit_discounts.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                calculatePrice()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }
        })
    }

    private fun calculatePrice() {
        // An empty field or a lone "." counts as zero, so BigDecimal parsing does not throw while
        // the user is still typing.
        val editDis = if (edit_discounts.text.toString().trim()
                .isNullOrEmpty() || edit_discounts.text.toString().trim() == "."
        ) {
            0
        } else {
            edit_discounts.text.toString().trim()
        }
        parkingFee?.apply {
            // A discount larger than the fee stops here with a toast and leaves the previous
            // amount shown, e.g. fee 12.50 with input 15; an equal amount passes and shows 0.00.
            if (this.compareTo(BigDecimal(editDis.toString())) == -1) {
                ToastUtils.showShort("输入金额应小于停车费用")
                return
            }
            // Example: a fee of 12.50 minus 3.456 gives 9.044, cut down to 9.04; unlike
            // setViewData, this text has no currency prefix.
            tv_pay_fee.text = this.subtract(BigDecimal(editDis.toString())).setScale(2, RoundingMode.DOWN).toString()
        }
    }

    private fun getData() {
        WaitDialog.show(this, "")
        BarrierService.getInstance()
            .getParkingDetail(parkingOrderId, object : OnBaseResultClick<ParkingOrderInfo?> {
                override fun success(bean: BaseHttpBean<ParkingOrderInfo?>?) {
                    // A failed or empty reply leaves the views unset and parkingFee null; the wait
                    // dialog is dismissed in both callbacks.
                    if (bean?.isSucess == true && bean.data != null)
                        setViewData(bean.data!!)
                    WaitDialog.dismiss()
                }

                override fun fail(throwable: Throwable?) {
                    super.fail(throwable)
                    WaitDialog.dismiss()
                }
            })
    }

    private fun setViewData(order: ParkingOrderInfo) {
        tv_order_num.text = order.no
        tv_create_time.text = order.createTime
        tv_in_time.text = order.record?.enterTime
        // 停车时长
        val duration = if (order.record?.parkingDuration != null &&
            order.record?.parkingDuration != 0
        ) {
            // formatTime treats the value as minutes; a zero or missing duration shows a fixed
            // zero-minute label instead.
            formatTime(order.record!!.parkingDuration!!)
        } else {
            "0分"
        }
        tv_time_duration.text = duration
        // 优惠卷
        val discountCoupon = order.deductionFee?.divide(BigDecimal(100), 2, RoundingMode.DOWN)
        tv_discount_coupon.text = "¥$discountCoupon"
        // 停车费用
        parkingFee = order.parkingFee?.divide(BigDecimal(100), 2, RoundingMode.DOWN)
        tv_fee.text = "¥$parkingFee"
        // 还需支付
        val payFee = order.payFee?.divide(BigDecimal(100), 2, RoundingMode.DOWN)
        tv_pay_fee.text = "¥$payFee"

        // The filter caps the discount at the amount still due rather than at the parking fee;
        // without payFee, all filters are removed.
        edit_discounts.filters = payFee?.let { arrayOf(InputMinMaxInputFilter(0f, it.toFloat())) } ?: arrayOf()
    }

    private fun formatTime(parkTime: Int): String {
        // Example: 1505 minutes gives 1 day, 1 hour and 5 minutes; parts equal to zero are left
        // out, so 60 shows only the hour part.
        val day = parkTime / 24 / 60
        val dayStr = if (day == 0) "" else "${day}日"
        val hour = parkTime % (24 * 60) / 60
        val hourStr = if (hour == 0) "" else "${hour}时"
        val minute = parkTime % (24 * 60) % 60
        val minuteStr = if (minute == 0) "" else "${minute}分"

        return "${dayStr}${hourStr}${minuteStr}"
    }


    private fun setOnListener() {
        tv_stop_car_pay_confirm.setOnClickListener {
            it.isClickable = false
            check()
            it.postDelayed(Runnable {
                it.isClickable = true
            }, 500)
        }
    }

    /**
     * Any discount or remark is saved on the server before the order is settled; with both blank,
     * the order is settled unchanged.
     */
    fun check() {
        // 获取输入金额
        val editDis =
            if (edit_discounts.text.toString().trim().isNullOrEmpty() || edit_discounts.text.toString()
                    .trim() == "."
            ) {
                ""
            } else {
                edit_discounts.text.toString().trim()
            }
        // 获取备注
        val remark = edit_remark.text.toString().trim()
        if (editDis.isNotEmpty() || remark.isNotEmpty()) {
            updateOrder()
        } else {
            confirmOrder()
        }
    }

    private fun updateOrder() {
        // 获取输入金额
        val editDis =
            if (edit_discounts.text.toString().trim().isNullOrEmpty() || edit_discounts.text.toString()
                    .trim() == "."
            ) {
                0
            } else {
                edit_discounts.text.toString().trim()
            }
        // 获取备注
        val remark = edit_remark.text.toString().trim()

        // 输入金额, in whole cents rounded up, so the amount still due matches the one calculatePrice shows
        val remiseFee = BigDecimal(editDis.toString()).multiply(BigDecimal(100)).setScale(0, RoundingMode.UP).toString()
        // confirmOrder runs only after the server reports success; on failure nothing further
        // happens, so the user can tap confirm again.
        BarrierService.getInstance().setEmployeeDiscountFee(
            remiseFee, remark, parkingOrderId,
            object : OnBaseResultClick<ParkingOrderInfo?> {
                override fun success(bean: BaseHttpBean<ParkingOrderInfo?>?) {
                    if (bean?.isSucess == true) {
                        confirmOrder()
                    }
                }

                override fun fail(throwable: Throwable?) {
                    super.fail(throwable)
                }
            })
    }

    private fun confirmOrder() {
        // 是否在线支付
        val isOnlinePay = rb_pay_online.isChecked
        // The online branch only navigates, passing true; the on-site branch first submits the fee
        // to the server.
        if (isOnlinePay) {
            // 在线支付
            parkingOrderId?.let {
                OnlinePayActivity.startActivity(this, true, it)
                finish()
            }
        } else {
            // 现场代缴
            BarrierService.getInstance().submitParkingFee(
                parkingOrderId, object : OnBaseResultClick<ParkingOrderInfo?> {
                    override fun success(bean: BaseHttpBean<ParkingOrderInfo?>?) {
                        if (bean?.isSucess == true) {
                            // On success, a CLEAR_DATA event is posted to other subscribers before
                            // OnlinePayActivity is opened with false.
                            EventBus.getDefault().post(EventData(EventData.CLEAR_DATA))
                            parkingOrderId?.let { OnlinePayActivity.startActivity(this@StopCarPayActivity, false, it) }
                            finish()
                        }
                    }

                    override fun fail(throwable: Throwable?) {
                        super.fail(throwable)
                    }
                })
        }
    }
}
