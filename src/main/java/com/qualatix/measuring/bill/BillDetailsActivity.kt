/*
 * Shows the details of one bill, passed in as a serialized ListBean, and lets the user switch
 * between a payment view and a refund view of it. The activity is started through launch, which
 * stores the bean under the "listBean" extra that onCreate reads. onCreate then fills every view
 * through initView and registers click handlers through setListener. The listBean field is the
 * shared state: click handlers read it when clicked, and queryIsRefund can replace it with a
 * record fetched from MarketService and render that record through initView again.
 */
package com.qualatix.measuring.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.base.library.utils.app.ToastUtils
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.utils.setOnSingleClickListener
import java.math.RoundingMode

class BillDetailsActivity : MyBaseActivity() {
    /**
     * The bill on screen, which queryIsRefund can replace; click handlers read this field rather
     * than the original extra, so after a fetch they act on the fetched record.
     */
    private var listBean: ListBean? = null
    companion object{
        /**
         * Uses the key "listBean", the same key onCreate reads, so this is the way to open the
         * screen with its data in place.
         */
        fun launch(activity: Context, listBean: ListBean) {
            val intent = Intent(activity, BillDetailsActivity::class.java)
            intent.putExtra("listBean", listBean)
            activity.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_details)
        listBean = intent.getSerializableExtra("listBean") as ListBean
        initView(listBean)
        setListener()
    }

    private fun initView(listBean: ListBean?) {
        listBean?.let {
            findViewById<TextView>(R.id.tv_bill_name).text = if (it.orderName.isNullOrEmpty()) "-" else it.orderName
            // Chooses the view. If there is no refund serial number or the status is "1000600",
            // the payment view is shown; otherwise the refund view is shown. For example,
            // refundSerialNumber "R1" with status "1000300" takes the else branch and shows "+"
            // plus the refund price.
            if (it.refundSerialNumber.isNullOrEmpty() || it.orderStatus == "1000600") {
                // RoundingMode.DOWN truncates toward zero, so a price of 12.349 becomes "-12.34";
                // a null price shows just "-".
                findViewById<TextView>(R.id.tv_bill_money).text = it.price?.let { p -> "-" + p.setScale(2, RoundingMode.DOWN).toPlainString() } ?: "-"
                findViewById<LinearLayout>(R.id.ll_bill_return_info).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_bill_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bill_service).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_bill_money).text = "+" + it.refundPrice?.setScale(2, RoundingMode.DOWN)?.toPlainString()
                findViewById<LinearLayout>(R.id.ll_bill_return_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bill_info).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_bill_service).visibility = View.GONE
            }

            // The ll_bill_return row appears only for status "1000600"; its click handler in
            // setListener switches to the refund view.
            findViewById<LinearLayout>(R.id.ll_bill_return).visibility = if (it.orderStatus == "1000600") View.VISIBLE else View.GONE
            // Filled in both branches so the refund details are ready whenever the ll_bill_return
            // toggle reveals them later.
            findViewById<TextView>(R.id.tv_bill_return).text = "已退款￥" + it.refundPrice?.setScale(2, RoundingMode.DOWN)?.toPlainString()
            findViewById<TextView>(R.id.tv_bill_return_time).text = if (it.refundTime.isNullOrEmpty()) "-" else it.refundTime

            // A null or unknown payType falls to else and shows the same label as "0".
            findViewById<TextView>(R.id.tv_bill_pay_type).text = when(it.payType) {
                "0" -> "账户余额"
                "1" -> "支付宝"
                "2" -> "微信"
                "3" -> "网银"
                "4" -> "CRM"
                "5" -> "系统"
                "6" -> "POS机"
                "7" -> "代金券"
                "8" -> "原路退回"
                else -> "账户余额"
            }




            findViewById<TextView>(R.id.tv_bill_product_name).text = if (it.productName.isNullOrEmpty()) "-" else it.productName
            findViewById<TextView>(R.id.tv_bill_create_time).text = if (it.createTime.isNullOrEmpty()) "-" else it.createTime
            findViewById<TextView>(R.id.tv_bill_pay_time).text = if (it.payTime.isNullOrEmpty()) "-" else it.payTime
            findViewById<TextView>(R.id.tv_bill_order_no).text = if (it.orderNo.isNullOrEmpty()) "-" else it.orderNo

            // A null or unknown status shows the same label as "1000100".
            findViewById<TextView>(R.id.tv_bill_order_type).text = when(it.orderStatus) {
                "1000100" -> "待确认"
                "1000200" -> "待付款"
                "1000300" -> "已付款"
                "1000400" -> "已完成"
                "1000500" -> "已取消"
                "1000600" -> "已退款"
                else -> "待确认"
            }
            findViewById<TextView>(R.id.tv_bill_serial_number).text = if (it.serialNumber.isNullOrEmpty()) "-" else it.serialNumber
            findViewById<TextView>(R.id.tv_bill_store_name).text = if (it.merchantName.isNullOrEmpty()) "-" else it.merchantName
            findViewById<TextView>(R.id.tv_bill_vin).text = if (it.vin.isNullOrEmpty()) "-" else it.vin
            findViewById<TextView>(R.id.tv_bill_return_order).text = if (it.refundSerialNumber.isNullOrEmpty()) "-" else it.refundSerialNumber
            findViewById<TextView>(R.id.tv_bill_return_date).text = if (it.refundTime.isNullOrEmpty()) "-" else it.refundTime
            findViewById<TextView>(R.id.tv_bill_return_type).text = when(it.payType) {
                "0" -> "账户余额"
                "1" -> "支付宝"
                "2" -> "微信"
                "3" -> "网银"
                "4" -> "CRM"
                "5" -> "系统"
                "6" -> "POS机"
                "7" -> "代金券"
                "8" -> "原路退回"
                else -> "账户余额"
            }
            findViewById<TextView>(R.id.tv_bill_first_time).text = if (it.firstTime.isNullOrEmpty()) "-" else it.firstTime
            findViewById<TextView>(R.id.tv_bill_brand_car_series).text = if (it.showName.isNullOrEmpty()) "-" else it.showName
            // Runs after the branch above, so it can override the VISIBLE set for ll_bill_service
            // and hide the section when all four of its fields are empty.
            if (it.merchantName.isNullOrEmpty() && it.vin.isNullOrEmpty() && it.firstTime.isNullOrEmpty() && it.showName.isNullOrEmpty())
                findViewById<LinearLayout>(R.id.ll_bill_service).visibility = View.GONE
        }
    }

    private fun setListener() {
        findViewById<AppCompatImageView>(R.id.iv_bill_details_back).setOnSingleClickListener {
            finish()
        }
        // Switches to the refund view locally, with no request, using the refund price of the bill
        // already held, and hides the toggle row itself.
        findViewById<LinearLayout>(R.id.ll_bill_return).setOnSingleClickListener {
            findViewById<TextView>(R.id.tv_bill_money).text = "+" + listBean?.refundPrice?.setScale(2, RoundingMode.DOWN)?.toPlainString()
            findViewById<LinearLayout>(R.id.ll_bill_return).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_bill_return_info).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_bill_info).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_bill_service).visibility = View.GONE
        }
        // For status "1000600" this restores the payment view exactly as initView's first branch
        // builds it, including the empty-service check. Any other status fetches the original
        // order from the server.
        findViewById<TextView>(R.id.tv_bill_return_old_order).setOnSingleClickListener {
            if (listBean?.orderStatus == "1000600") {
                findViewById<LinearLayout>(R.id.ll_bill_return).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bill_return_info).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_bill_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bill_service).visibility = View.VISIBLE
                if (listBean?.merchantName.isNullOrEmpty() && listBean?.vin.isNullOrEmpty() && listBean?.firstTime.isNullOrEmpty() && listBean?.showName.isNullOrEmpty())
                    findViewById<LinearLayout>(R.id.ll_bill_service).visibility = View.GONE
                findViewById<TextView>(R.id.tv_bill_money).text = "-" + listBean?.price?.setScale(2, RoundingMode.DOWN)?.toPlainString()
            } else {
                // Returns before WaitDialog.show, so no dialog is opened when there is nothing to
                // query.
                if (listBean?.refundSerialNumber.isNullOrEmpty()) {
                    ToastUtils.showShort("未找到原订单信息")
                    return@setOnSingleClickListener
                }
                // The dialog is closed in both callbacks of queryIsRefund, on a result and on
                // failure.
                WaitDialog.show(this, "")
                queryIsRefund(listBean?.refundSerialNumber ?: "")
            }
        }
    }

    /**
     * Requests the record for the given refund serial number. On a successful response with data,
     * the record replaces listBean and initView redraws the screen, so the branch chosen at the
     * top of initView now follows the fetched record. Otherwise a toast is shown.
     */
    fun queryIsRefund(refundSerialNumber: String?) {
        MarketService.newInstance().queryIsRefund(refundSerialNumber, object : OnBaseResultClick<ListBean> {
            override fun success(bean: BaseHttpBean<ListBean>) {
                if (bean.isSucess && bean.data != null) {
                    listBean = bean.data
                    initView(listBean)
                } else {
                    ToastUtils.showShort("未找到原订单信息")
                }
                // Sits outside the if/else so the wait dialog closes on every successful response,
                // whether or not it carries data.
                WaitDialog.dismiss()
            }

            override fun fail(throwable: Throwable?) {
                super.fail(throwable)
                WaitDialog.dismiss()
            }
        })
    }
}
