/*
 * Shows a payment QR code for a parking order and asks the server for the order's status every two
 * seconds until it reports status 100, then switches to the success view. startActivity passes the
 * order id and the online-pay flag as extras. initView reads them and either draws the QR code and
 * starts polling, or goes straight to the success view. The polling coroutine is kept in job and
 * cancelled on success and in onDestroy, so the request loop does not outlive the screen. The
 * bottom buttons lead to stock registration or back to MainActivity.
 */
package com.qualatix.measuring.ui.activitys.onsite

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.base.library.utils.app.Sharedpreferences_Utils
import com.renvivex.library.common.utils.QRCodeUtils
import com.renvivex.library.utils.ScreenUtils
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.ConfigConsts
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.ui.activitys.MainActivity
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 线上支付收款：展示支付二维码并轮询支付结果
 */
class OnlinePayActivity:MyBaseActivity(){

    companion object{
        /**
         * The extras use the same keys that initView reads back, so the keys in both places must
         * stay in step.
         */
        fun startActivity(activity:Activity,isOnlinePay:Boolean,parkingOrderId:String){
            val intent = Intent(activity,OnlinePayActivity::class.java)
            intent.putExtra("parkingOrderId",parkingOrderId)
            intent.putExtra("isOnlinePay",isOnlinePay)
            activity.startActivity(intent)
        }
    }
    private var parkingOrderId:String? = null
    private var isOnlinePay = false
    /**
     * Holds the polling coroutine started by setQrCode; it stays null when the screen opens in the
     * paid state.
     */
    private var job: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_pay)
        setTitle("线上支付收款")
        initView()
        setOnListener()
    }

    private fun initView() {
        isOnlinePay = intent.getBooleanExtra("isOnlinePay",false)
        parkingOrderId = intent.getStringExtra("parkingOrderId")
        // When isOnlinePay is false, no QR code is drawn and no polling starts; the success view
        // appears at once.
        if (isOnlinePay){
            setQrCode()
        }else {
            successPay()
        }
    }

    private fun setQrCode(){
        // marketName is percent-encoded as UTF-8 so that spaces and non-ASCII characters can go
        // into the query string; marketId and parkingOrderId are inserted unchanged.
        val encode = URLEncoder.encode(marketName, "utf-8")
        val QRCodeUrl = ConfigConsts.path_qr + "hccx_h5/#/pages/h5/pay?marketId=${marketId}&marketName=$encode&parkingOrderId=$parkingOrderId&from=insideFee"
        val ivQrCode = this.findViewById<ImageView>(R.id.iv_qr_code)
        // The code is drawn black on white, 240 dp square, converted to pixels for this screen.
        ivQrCode.setImageBitmap(QRCodeUtils.createQRCodeBitmap(QRCodeUrl, ScreenUtils.dip2px(this, 240f),
            ScreenUtils.dip2px(this, 240f), "1", Color.BLACK, Color.WHITE,
            null, 0.2f, null))
        // Polling starts only after the QR code is on screen.
        job = startRepeatingJob(2000)
    }

    /**
     * Calls requestResult and then waits timeInterval ms, over and over; with 2000 the first query
     * goes out at once and then one every two seconds. The scope is not tied to the activity, so
     * cancelling the returned Job is what stops the loop, at its next delay.
     */
    private fun startRepeatingJob(timeInterval: Long): Job {
        return CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                requestResult()
                delay(timeInterval)
            }
        }
    }

    /**
     * Only a successful response whose data has status 100 ends polling. Failures, missing data
     * and any other status leave the loop running, so the next tick asks again.
     */
    private fun requestResult(){
        BarrierService.getInstance().getPayInfo(parkingOrderId,object :OnBaseResultClick<OrderInfo>{
            override fun success(bean: BaseHttpBean<OrderInfo>) {
                if (bean.isSucess){
                    bean.data?.let {
                        if (it.status == 100){
                            // The job is cancelled before switching views so that later ticks send
                            // no further queries.
                            job?.cancel()
                            successPay()
                        }
                    }
                }
            }
        })
    }



    private fun setOnListener() {
        val ivBack = this.findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener {
            // Each button here ignores taps for 500 ms after a tap, to absorb double taps.
            ivBack.isClickable = false
            finish()
            ivBack.postDelayed({ ivBack.isClickable = true }, 500)
        }
        val tvOnSite = this.findViewById<TextView>(R.id.tv_on_site)
        tvOnSite.setOnClickListener {
            tvOnSite.isClickable = false
            // Without a marketId, registration is refused with a toast.
            if (ObjectUtils.isEmpty(marketId)) {
                ToastUtils.showShort(getString(R.string.no_use))
            } else {
                val permissionString =
                    Sharedpreferences_Utils.getInstance(this).getString("permissionString")
                // The stored permissionString must contain the stock permission and then its add
                // permission; each missing check shows a toast instead of opening registration.
                if (!permissionString.contains("vehicle:vehicle_stock")) {
                    com.base.library.utils.app.ToastUtils.showShort(getString(R.string.no_add_car))
                } else {
                    val permissionStrings =
                        Sharedpreferences_Utils.getInstance(this).getString("permissionString")
                    if (!permissionStrings.contains("vehicle:vehicle_stock:add")) {
                        com.base.library.utils.app.ToastUtils.showShort(R.string.no_add_car)
                    } else {
                        // Opens the stock registration editor in SALE mode with the
                        // stock_registration title, then closes this screen.
                        InventoryCarEditActivityV2.start(
                            this,
                            null,
                            "SALE",
                            null,
                            null,
                            null,
                            null,
                            getString(R.string.stock_registration)
                        )
                        finish()
                    }
                }
            }
            tvOnSite.postDelayed({ tvOnSite.isClickable = true }, 500)
        }

        val tvReturn = this.findViewById<TextView>(R.id.tv_return)
        tvReturn.setOnClickListener {
            tvReturn.isClickable = false
            startActivity(MainActivity::class.java)
            finish()
            tvReturn.postDelayed({ tvReturn.isClickable = true }, 500)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops polling when the screen is destroyed, whether or not a paid status was seen.
        job?.cancel()
    }

    /**
     * Hides the QR block and the tips, changes the title and shows the success block. It runs both
     * when polling sees status 100 and when the screen opens with isOnlinePay false.
     */
    private fun successPay(){
        val llQrCode = this.findViewById<LinearLayout>(R.id.ll_qr_code)
        llQrCode.visibility = View.GONE
        val tvTips = this.findViewById<TextView>(R.id.tv_tips)
        tvTips.visibility = View.GONE
        setTitle("缴费完成")
        val llSuccess = this.findViewById<LinearLayout>(R.id.ll_success)
        llSuccess.visibility = View.VISIBLE
    }
}
