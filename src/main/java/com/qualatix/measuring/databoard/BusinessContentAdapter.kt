/*
 * Renders the data-board list as seven item types: type 0 shows overview counts, types 1 to 4 draw
 * a pie chart in a WebView from a bundled HTML page, and types 5 and 6 show a ranked list through
 * a nested BusinessBrandAdapter. Each item's checkId holds its last radio choice, so convert
 * restores the selection on rebind and then reports user clicks through radioBack with a label
 * string. Taps on a section title go out through callback with the item type, a vehicle-status
 * code and a time-range code, debounced by disabling the title for 500 ms.
 */
package com.qualatix.measuring.databoard

import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.qualatix.measuring.R

class BusinessContentAdapter(
    val context: Context,
    list: MutableList<BusinessContentData>,
    private val callback: (index: Int, type: String, time: String) -> Unit, //查看详情的回调 参数(页面 在售还是售出 时间类型)
    private val radioBack: (index: Int, type: String) -> Unit //气泡筛选回调
) : BaseMultiItemQuickAdapter<BusinessContentData, BaseViewHolder>(list) {

    /**
     * Types 1 to 4 share one layout and differ only in their title text and data.
     */
    init {
        addItemType(0, R.layout.item_target_overview_layout)
        addItemType(1, R.layout.item_countries_analysis)
        addItemType(2, R.layout.item_countries_analysis)
        addItemType(3, R.layout.item_countries_analysis)
        addItemType(4, R.layout.item_countries_analysis)
        addItemType(5, R.layout.item_brand_analysis)
        addItemType(6, R.layout.item_series_analysis)
    }

    override fun convert(helper: BaseViewHolder, item: BusinessContentData) {

        when (item.itemType) {
            0 -> setOverviewData(helper, item)
            1,
            2,
            3,
            4 -> setPriceData(helper, item)
            5,
            6 -> setBrandSeriesData(helper, item)
        }

    }

    private fun setPriceData(helper: BaseViewHolder, item: BusinessContentData) {
        val llTitle = helper.getView(R.id.ll_analysis_title) as LinearLayout
        val rgType = helper.getView(R.id.rg_analysis_type) as RadioGroup
        val rgCountries = helper.getView(R.id.rg_countries) as RadioGroup
        val webView = helper.getView(R.id.wv_analysis_content) as WebView
        val llEmpty = helper.getView(R.id.ll_countries_empty) as LinearLayout


        // Tapping the title disables it first and re-enables it from a runnable posted 500 ms
        // later, so rapid taps invoke callback only once in that window.
        llTitle.setOnClickListener {
            llTitle.isClickable = false

            //向外传递参数 itemType、车辆状态（1 在售车辆，0 售出车辆）、时间类型（0 全部，1 近一年，2 近半年）


            var carStatus = "1"//默认在售车辆
            if (rgCountries.checkedRadioButtonId == R.id.rb_countries_sold){
                //售出车辆
                carStatus = "0"
            }

            var selectTime = "1"
            // The initial "1" is always overwritten: half year gives "2", one year gives "1", and
            // anything else, including no selection (-1), gives "0" for all time.
            when (rgType.checkedRadioButtonId) {
                R.id.rb_analysis_half_year -> {
                    selectTime = "2"
                }
                R.id.rb_analysis_one_year -> {
                    selectTime = "1"
                }
                else ->{
                    selectTime = "0"
                }

            }


            callback.invoke(item.itemType, carStatus, selectTime)

            val delay = Runnable {
                llTitle.isClickable = true
            }
            llTitle.postDelayed(delay, 500)
        }
        if (item.content != null) {

            llEmpty.visibility = View.GONE
            webView.visibility = View.VISIBLE

            // content is cast without a check, so for these types it must hold a list of
            // BrandSeriesData; a null type or value becomes an empty string in the chart entries.
            val datas = item.content as List<BrandSeriesData>


            val webSettings = webView.settings;
            val mData = mutableListOf<ChartData>()
            datas.forEach {
                mData.add(ChartData(it.type ?: "", it.value ?: ""))
            }


            webSettings.javaScriptEnabled = true
            webSettings.setSupportZoom(true)
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            } else {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            // Every scroll is undone by scrolling back to the previous offsets, which pins the
            // chart in place inside the list.
            webView.setOnScrollChangeListener { _, _, _, oldScrollX, oldScrollY ->
                webView.scrollTo(oldScrollX, oldScrollY);
            }
            webView.webChromeClient = WebChromeClient()
            webView.loadUrl("file:///android_asset/index.html")
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // The data is pushed only once index.html has finished loading, so the
                    // showAndroid call runs against the loaded page. Gson serializes the chart
                    // entries into a JSON string inside the script call, with chart type 'pie'.
                    webView.loadUrl("javascript:showAndroid('pie','${Gson().toJson(mData)}');")
                }
            }


        } else {
            llEmpty.visibility = View.VISIBLE
            webView.visibility = View.GONE
        }



        // checkId restores the radio state. A time button shows the time group and implies the
        // sold status, for-sale hides the time group, and sold shows it. Any other value, such as
        // the initial 0, defaults to for-sale with the time group hidden. These programmatic check
        // calls can run while listeners from a previous bind are still attached, and the isPressed
        // guards below ignore them.
        when (item.checkId) {
            R.id.rb_analysis_all,
            R.id.rb_analysis_half_year,
            R.id.rb_analysis_one_year -> {
                helper.setVisible(R.id.rg_analysis_type, true)
                rgType.check(item.checkId)
                rgCountries.check(R.id.rb_countries_sold)
            }
            R.id.rb_countries_for_sale -> {
                helper.setVisible(R.id.rg_analysis_type, false)
                rgCountries.check(item.checkId)
            }
            R.id.rb_countries_sold -> {
                helper.setVisible(R.id.rg_analysis_type, true)
                rgCountries.check(item.checkId)
            }
            else -> {
                helper.setVisible(R.id.rg_analysis_type, false)
                rgCountries.check(R.id.rb_countries_for_sale)
            }
        }

        //在售车辆和售出车辆选择
        rgCountries.setOnCheckedChangeListener { group, checkedId ->
            if (group.findViewById<RadioButton>(checkedId).isPressed) {
                //只处理用户点击引起的切换
                helper.setVisible(R.id.rg_analysis_type, checkedId == R.id.rb_countries_sold)
                item.checkId = checkedId
                val index = item.itemType
                // For sale reports the fixed label for on-sale vehicles, while sold reports the
                // current time-range label. For example, sold with half year checked sends the
                // near-half-year label along with the item type.
                val carDate = when (checkedId) {
                    R.id.rb_countries_for_sale -> {
                        "在售车辆"
                    }
                    else -> {
                        when (rgType.checkedRadioButtonId) {
                            R.id.rb_analysis_half_year -> "近半年"
                            R.id.rb_analysis_one_year -> "近一年"
                            else -> "全部"
                        }
                    }
                }
                radioBack.invoke(index, carDate)
            }
        }

        //时间的切换
        rgType.setOnCheckedChangeListener { group, checkedId ->
            if (group.findViewById<RadioButton>(checkedId).isPressed) {

                // Storing the new id in item.checkId lets the next bind of this row restore the
                // same time button through the when above.
                item.checkId = checkedId
                val index = item.itemType
                val carDate = when (checkedId) {
                    R.id.rb_analysis_all -> "全部"
                    R.id.rb_analysis_half_year -> "近半年"
                    R.id.rb_analysis_one_year -> "近一年"
                    else -> "全部"
                }
                radioBack.invoke(index, carDate)
            }
        }

        // Type 1 is price, 2 is country and 3 is mileage; type 4 and any other value fall through
        // to the vehicle-age title.
        val titleText = when (item.itemType) {
            1 -> "价格分析"
            2 -> "国别分析"
            3 -> "里程分析"
            else -> "车龄分析"
        }
        context.let {
            helper.setText(com.xcxcar.pdi.R.id.tv_analysis_title, titleText)

        }

    }

    private fun setBrandSeriesData(helper: BaseViewHolder, item: BusinessContentData) {

        val llTitle = helper.getView(R.id.ll_analysis_title) as LinearLayout
        val rgBrandType = helper.getView(R.id.rg_brand_type) as RadioGroup
        val llEmpty = helper.getView(R.id.ll_countries_empty) as LinearLayout
        llTitle.setOnClickListener {
            llTitle.isClickable = false
            // Series rows (type 6) only debounce the tap; other types report status "1" and time
            // "0" without reading any radio group.
            if (item.itemType != 6) {
                callback.invoke(item.itemType,"1","0")
            }

            val delay = Runnable {
                llTitle.isClickable = true
            }
            llTitle.postDelayed(delay, 500)
        }

        if (item.content != null) {
            llEmpty.visibility = View.GONE
            rgBrandType.visibility = View.VISIBLE

            val datas = item.content as List<BrandSeriesData>

            // A checkId of 0 means no choice has been stored yet, so the inventory button is
            // checked by default.
            rgBrandType.check(if (item.checkId == 0) R.id.rb_brand_inventory else item.checkId)

            rgBrandType.setOnCheckedChangeListener { group, checkedId ->

                if (group.findViewById<RadioButton>(checkedId).isPressed) {
                    item.checkId = checkedId
                    val index = item.itemType
                    // Unknown ids fall back to the inventory label, the same as the default
                    // selection.
                    val carDate = when (checkedId) {
                        R.id.rb_brand_inventory -> "库存车辆"
                        R.id.rb_brand_year -> "近一年出库"
                        R.id.rb_brand_half_year -> "近半年出库"
                        R.id.rb_brand_history -> "历史出库"
                        else -> "库存车辆"
                    }
                    radioBack.invoke(index, carDate)
                }
            }


            val rvBrand = helper.getView(R.id.rv_brand) as RecyclerView
            // A new nested adapter is created on each bind, and passing itemType lets it pick the
            // brand drawable for type 5.
            rvBrand.adapter = BusinessBrandAdapter(mContext, item.itemType, datas)


        } else {
            llEmpty.visibility = View.VISIBLE
            rgBrandType.visibility = View.GONE
        }

    }

    /**
     * Null counts display as 0; when content itself is null, the three texts keep whatever the
     * views last held.
     */
    private fun setOverviewData(helper: BaseViewHolder, item: BusinessContentData) {
        if (item.content != null) {
            val content = item.content as BoardBasisInfo

            helper.setText(R.id.tv_overview_rent, "${content.occupancyMerchant ?: 0}")
            helper.setText(R.id.tv_overview_sale, "${content.inStockVehicle ?: 0}")
            helper.setText(R.id.tv_overview_outbound, "${content.totalCancelVehicle ?: 0}")

        }
    }
}
