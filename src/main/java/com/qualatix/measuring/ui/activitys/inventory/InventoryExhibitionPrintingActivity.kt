/*
 * Shows a print preview of a vehicle display board built from the extras passed to startActivity,
 * then prints it. onCreate fills the car-condition line and rating bar, and initView fills the
 * text, price spans and two lists. When the print button is tapped, the on-screen layout_print
 * view is drawn into a bitmap and handed to PrintHelper, so the printout is whatever the preview
 * shows at that moment.
 */
package com.qualatix.measuring.ui.activitys.inventory

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.print.PrintHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.customer.TaoYuanExhibitionPrintingData
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView
import com.qualatix.measuring.utils.others.MoneyUtils
import com.qualatix.measuring.utils.others.TimeFormatUtils
import com.qualatix.measuring.utils.span.spanstring.SpanLite
import com.qualatix.measuring.utils.span.spanstring.SpannableBuilder

/**
 * describe:展牌预览打印
 */

class InventoryExhibitionPrintingActivity : MyBaseActivity() {
    companion object {
        /**
         * Packs level, descLevel and data under the keys that onCreate reads back, so the key
         * strings on both sides must stay identical.
         */
        fun startActivity(
            activity: Activity,
            level: Float,
            descLevel: String,
            data: TaoYuanExhibitionPrintingData
        ) {
            val intent = Intent(activity, InventoryExhibitionPrintingActivity::class.java)
            intent.putExtra("level", level)
            intent.putExtra("descLevel", descLevel)
            intent.putExtra("data", data)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inventory_exhibition_printing)
        setTitle("展牌预览")
        initBackImage()
        findViewById<TextView>(R.id.tv_car_condition).text = "车况:${intent.getStringExtra("descLevel")}"
        // The rating bar shows half the level value, so a level of 7 gives 3.5 stars; a missing
        // extra defaults to 0.
        findViewById<RatingBar>(R.id.rating_bar).rating = intent.getFloatExtra("level", 0f) / 2

        // The extra must be present, because a null result fails this non-null cast and ends
        // onCreate.
        val data = intent.getSerializableExtra("data") as TaoYuanExhibitionPrintingData
        initView(data)
        //打印
        val tvPrint = findViewById<RoundTextView>(R.id.tv_print)
        tvPrint.setOnClickListener {
            //禁止快速点击
            tvPrint.isClickable = false
            // The bitmap uses the measured size of layout_print, so it has the same pixel
            // dimensions as the on-screen preview.
            val bitmap = Bitmap.createBitmap(
                findViewById<View>(R.id.layout_print).measuredWidth,
                findViewById<View>(R.id.layout_print).measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            findViewById<View>(R.id.layout_print).draw(canvas)
            val photoPrinter = PrintHelper(this)
            // 设置打印模式
            photoPrinter.scaleMode = PrintHelper.SCALE_MODE_FIT
            photoPrinter.printBitmap(
                "vehicle display plate printing",  // 打印任务的工作名称
                bitmap,
                PrintHelper.OnPrintFinishCallback {})
            tvPrint.postDelayed({ tvPrint.isClickable = true }, 500)
        }
    }

    private fun initView(data: TaoYuanExhibitionPrintingData) {
        findViewById<TextView>(R.id.tv_model_name).text = data.seriesName
        findViewById<TextView>(R.id.tv_full_name).text = data.modelName
        // The register time is reformatted from yyyy-MM-dd to year-and-month form, and the mileage
        // is printed as given, followed by a ten-thousand-kilometre unit.
        findViewById<TextView>(R.id.tv_plate_mileage_displacement).text =
            "上牌：${TimeFormatUtils.formatConvertIfExist(data.registerTime, "yyyy-MM-dd", "yyyy年MM月")}" +
                    "  /  里程：${data.apparentMileage}万公里" +
                    "  /  排量：${data.displacement}"
        // The price is converted from yuan to units of ten thousand with two decimals and drawn at
        // absolute size 68, followed by the unit text at size 28.
        SpanLite.with(findViewById(R.id.tv_price))
            .append(
                SpannableBuilder.Builder(
                    MoneyUtils.convertUnitIfExist(
                        data.price.toString(), MoneyUtils.MoneyUnit.YUAN,
                        MoneyUtils.MoneyUnit.TEN_THOUSAND, "", 2
                    ).toString()
                )
                    .drawTextSizeAbsolute(68)
                    .build()
            )
            .append(SpannableBuilder.Builder("万元").drawTextSizeAbsolute(28).build())
            .active()
        // An exact 0 new-car price prints both lines with blank gaps where the figures would go.
        if (data.newCarPrice == 0f) {
            findViewById<TextView>(R.id.tv_new_car_price).text = "新车指导价      万 + 新车购置税      万"
            findViewById<TextView>(R.id.tv_save_price).text = "为您节省      万"
        } else {
            findViewById<TextView>(R.id.tv_new_car_price).text =
                "新车指导价${
                    MoneyUtils.convertUnitIfExist(
                        data.newCarPrice.toString(), MoneyUtils.MoneyUnit.YUAN,
                        MoneyUtils.MoneyUnit.TEN_THOUSAND,
                        "", 2
                    )
                }万 + 新车购置税${
                    MoneyUtils.convertUnitIfExist(
                        data.tax.toString(), MoneyUtils.MoneyUnit.YUAN,
                        MoneyUtils.MoneyUnit.TEN_THOUSAND,
                        "", 2
                    )
                }万"
            // Savings are computed in yuan before conversion, so a new-car price of 200000, tax of
            // 20000 and price of 158000 give 62000.
            findViewById<TextView>(R.id.tv_save_price).text =
                "为您节省${
                    MoneyUtils.convertUnitIfExist(
                        (data.newCarPrice + data.tax - data.price).toString(),
                        MoneyUtils.MoneyUnit.YUAN,
                        MoneyUtils.MoneyUnit.TEN_THOUSAND, "", 2
                    )
                }万"
        }
        // The whole params value goes in as a single string, so this list holds at most one row.
        val list = ArrayList<String>()
        if (!data.params.isNullOrEmpty()) {
            list.add(data.params.toString())
        }
        if (!list.isNullOrEmpty()) {
            paramsAdapter.addData(list)
            // The adapter is attached only when there is a row, so with empty params the
            // RecyclerView has no adapter.
            findViewById<RecyclerView>(R.id.rv_param).adapter = paramsAdapter
        }
        val configurationList = ArrayList<String>()
        if (!data.prontingData.isNullOrEmpty()) {
            configurationList.add(data.prontingData.toString())
        }
        if (!configurationList.isNullOrEmpty()) {
            configurationAdapter.addData(configurationList)
            findViewById<RecyclerView>(R.id.rv_configuration).adapter = configurationAdapter
        }
    }

    /**
     * The adapter is created lazily on first use, without locking, which relies on being accessed
     * only from the main thread. It shares its item layout and binding with configurationAdapter.
     */
    private val paramsAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        object : BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.layout_exhibition_params_item_view) {
            override fun convert(helper: MyBaseViewHolder, item: String?) {
                helper.setText(R.id.tv_param, item)
            }
        }
    }

    private val configurationAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        object : BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.layout_exhibition_params_item_view) {
            override fun convert(helper: MyBaseViewHolder, item: String?) {
                helper.setText(R.id.tv_param, item)
            }
        }
    }
}
