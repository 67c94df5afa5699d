/*
 * Fills a customer summary card from a CustomerCluesEntity: initial, full name, phone, vehicle
 * name and an optional WeChat row. setData also (re)binds two click actions. One copies the WeChat
 * ID and opens WeChat through PdiApplication.api. The other opens the dialer with the phone
 * number. Each call replaces the previous listeners, so taps always act on the most recently set
 * data.
 */
package com.qualatix.measuring.ui.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.base.library.utils.app.ToastUtils
import com.qualatix.measuring.PdiApplication
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView

class CustomerBaseInfoView @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0,
    defStyleRes : Int = 0
) : FrameLayout(context,attrs,defStyleAttr,defStyleRes) {
    init {
        setWillNotDraw(false)
        LayoutInflater.from(context).inflate(R.layout.layout_customer_user_base_msg_view,this,true)
    }

    /**
     * 设置内容
     */
    fun setData(data: CustomerCluesEntity){
        //初始化客户基本信息
        val realName =  if (data.customerName.isNullOrEmpty()) "" else data.customerName?.substring(0,1)
        // Holds the first UTF-16 character of customerName, or an empty string when the name is
        // null or empty.
        findViewById<RoundTextView>(R.id.tv_first_name).setText(realName)
        findViewById<TextView>(R.id.tv_full_name).setText(data.customerName)
        findViewById<RoundTextView>(R.id.tv_phone_num).setText(data.customerPhone)
        // With no WeChat ID, both the icon and the ID text are hidden, and no new listener is
        // bound.
        if (data.customerWechat.isNullOrEmpty()){
            findViewById<ImageView>(R.id.iv_open_wechat).visibility = View.GONE
            findViewById<TextView>(R.id.tv_wechat_num).visibility = View.GONE
        }else{
            findViewById<ImageView>(R.id.iv_open_wechat).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_wechat_num).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_wechat_num).text = "微信号：${data.customerWechat}"
            val ivWechat = findViewById<ImageView>(R.id.iv_open_wechat)
            // Copies the ID to the clipboard before opening the app, so the user can paste it
            // there. The app opens only if the WeChat handle reports it is installed.
            ivWechat.setOnClickListener {
                ivWechat.isClickable = false
                //微信  下单线索  跳转 微信
                val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("wechat", data.customerWechat))
                ToastUtils.showShort("已复制微信号")
                if (PdiApplication.api!!.isWXAppInstalled()) { //启动微信
                    PdiApplication.api!!.openWXApp()
                } else {
                    ToastUtils.showShort("您没有安装微信，请先安装")
                }
                ivWechat.postDelayed({ivWechat.isClickable = true},500)
            }
        }
        // Joins brand, series and model with single spaces.
        findViewById<TextView>(R.id.tv_car_showname).text = "${data.brandName} ${data.seriesName} ${data.modelName}"
        val ivCallPhone = findViewById<ImageView>(R.id.iv_call_phone)
        // ACTION_DIAL only opens the dialer with the number filled in. When customerPhone is null
        // nothing launches, but the 500 ms throttle still applies.
        ivCallPhone.setOnClickListener{
            ivCallPhone.isClickable = false
            //拨打电话
            data.customerPhone?.run {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this"))
                context.startActivity(intent)
            }
            ivCallPhone.postDelayed({ivCallPhone.isClickable = true},500)
        }

    }
}
