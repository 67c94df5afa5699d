/*
 * Creates a parking payment order for one vehicle and shows the result. start serializes a
 * SocialData into the intent. onCreate reads it back, shows a waiting message in the empty layout
 * and calls createOrder, which sends the vehicle identifiers with marketId, dbQuaryBean.id and
 * userName to BarrierService. On success the callback hides the empty layout and fills in the car
 * info list and the fee summary. When something remains to pay, it also shows a QR code that
 * points at the order page.
 */
package com.qualatix.measuring.ui.activitys.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.base.library.utils.app.TimeUtils
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.ConfigConsts
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.databinding.ActivityParkingOrderBinding
import com.qualatix.measuring.domain.beans.CreateOrderResult
import com.qualatix.measuring.domain.beans.constant.EnumConstants
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.social.SocialData
import com.qualatix.measuring.utils.QRCodeUtils
import java.io.Serializable
import java.text.NumberFormat
import java.util.Locale

class ParkingOrderActivity : MyBaseActivity() {
    private lateinit var binding: ActivityParkingOrderBinding
    /**
     * The view is looked up through the included empty layout on every access, so it can be read
     * only after binding is set in onCreate.
     */
    private val emptyTipsView: TextView
        get() = binding.layoutEmpty.findViewById<TextView>(R.id.tv_tip)

    private lateinit var socialData: SocialData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParkingOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initBackImage()
        setTitle("停车缴费订单")
        emptyTipsView.text = "正在创建订单..."
        binding.btnConfirm.setOnClickListener { finish() }

        // The cast throws if the extra is missing or of another type. socialData must be set
        // before createOrder, because both the request and its success callback read it.
        socialData = intent.getSerializableExtra(socialDataKey) as SocialData
        createOrder()

        binding.carInfoList.setRightHorizontalAlign(1)
        binding.carInfoList.setRightTextPlaceholder("-")
    }

    private fun createOrder() {
        BarrierService.getInstance().createOrderByParam(
            marketId,
            socialData.vin,
            socialData.license,
            socialData.passCode,
            dbQuaryBean.id,
            userName,
            object : OnBaseResultClick<CreateOrderResult> {
                override fun success(response: BaseHttpBean<CreateOrderResult>) {
                    val item = response.getData()
                    // A response without data keeps the empty layout visible and replaces the
                    // waiting text with the server message.
                    if (item == null) {
                        emptyTipsView.text = response.getMessage()
                        return
                    }
                    binding.layoutEmpty.visibility = View.GONE

                    // The non-null assertion throws if fromBackend returns null for the backend
                    // vehicle type.
                    val vehicleType = EnumConstants.VehicleType.fromBackend(item.passRecord.vehicleType)!!
                    val vehicleTypeDesc = getString(vehicleType.description)
                    // The currency formatter for the China locale turns a fee of 1250 cents,
                    // divided to 12.5, into a yuan amount with two decimals.
                    val formatter = NumberFormat.getCurrencyInstance(Locale.CHINA)

                    // Entry time comes from the passed SocialData, and the duration is converted
                    // from minutes; every other value comes from the response.
                    binding.carInfoList.setRightTexts(
                        vehicleTypeDesc,
                        item.passRecord.vehicleId.toString(),
                        item.passRecord.license,
                        item.passRecord.vin,
                        item.passRecord.passCode,
                        socialData.inTime,
                        TimeUtils.minuteToDayHourMinutes(item.record.parkingDuration),
                        item.createTime
                    )
                    binding.orderGenDetail.detail.setOnClickListener {
                        OrderDetailActivity.start(mContext, item.parkingFeeDetails)
                    }

                    binding.orderGenDetail.orderAmount.text =
                        formatter.format(item.parkingFee / 100.0f)
                    // Dividing by -100 shows the deduction as a negative amount, so 300 cents
                    // shows as minus 3.00 yuan.
                    binding.orderGenDetail.orderDiscount.text =
                        formatter.format(item.deductionFee / -100.0f)
                    // The discount row is hidden when nothing was deducted.
                    binding.orderGenDetail.groupDiscount.visibility =
                        if (item.deductionFee != 0) View.VISIBLE else View.GONE

                    // Integer division and remainder split payFee into yuan and cents; for
                    // example, 1205 gives "12" and "05", because %02d pads one-digit cents to two.
                    binding.orderGenDetail.purchase.text = HtmlCompat.fromHtml(
                        getString(
                            R.string.order_pay_amount_format,
                            (item.payFee / 100).toString(),
                            String.format("%02d", item.payFee % 100)
                        ),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )

                    // The payment code block is shown only when an amount is still due.
                    binding.orderGenPayCode.root.visibility =
                        if (item.payFee == 0) View.GONE else View.VISIBLE
                    binding.orderGenPayCode.amount.text =
                        formatter.format(item.payFee / 100.0f)
                    // The link is the QR base path plus an H5 order page, with market id, market
                    // name and order id appended to the query as given.
                    val url =
                        ConfigConsts.path_qr + "hccx_h5/#/pages/h5/order?marketId=$marketId&marketName=$marketName&order=" + item.id
                    // The QR image is drawn even when the block above was hidden for a payFee of
                    // zero.
                    QRCodeUtils.createQRcodeImage(
                        url,
                        binding.orderGenPayCode.payQrcode,
                        false
                    )
                    binding.orderGenPayCode.name.text = marketName
                }

                // This method delegates to the interface's default handling and changes no view
                // itself.
                override fun fail(throwable: Throwable) {
                    super.fail(throwable)
                }
            }
        )
    }

    companion object {
        private const val socialDataKey = "key_social_data"
        /**
         * SocialData is cast to Serializable for the extra, and onCreate casts it back under the
         * same key.
         */
        fun start(context: Context, socialData: SocialData) {
            context.startActivity(
                Intent(context, ParkingOrderActivity::class.java)
                    .putExtra(socialDataKey, socialData as Serializable)
            )
        }
    }
}
