/*
 * Shows an attached popup listing label/value pairs and highlights the entry whose value equals
 * select. The adapter is built in init with a click handler that reports the chosen pair through
 * callBack and then closes the popup. onCreate runs once the layout exists, hands select to the
 * adapter's tag and binds the adapter to the RecyclerView. Each call to dismiss() runs the dismiss
 * lambda after the popup's own dismissal.
 */
package com.qualatix.measuring.databoard

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.qualatix.measuring.R
import com.qualatix.measuring.utils.setOnSingleClickListener

class AnalysisDatePopWindow(
    mContext: Context,
    dataList: MutableList<Pair<String, String>>,
    val select: String,
    val callBack: (Pair<String, String>) -> Unit,
    val dismiss: () -> Unit,
) : AttachPopupView(mContext) {

    private var adapter: MyAdapter? = null

    init {
        // The callback runs first. The popup then closes through the overridden dismiss(), so the
        // dismiss lambda also fires after a selection.
        adapter = MyAdapter(mContext, dataList) {
            callBack.invoke(it)
            this@AnalysisDatePopWindow.dismiss()
        }
    }


    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.rv_popup_analysis)
        adapter?.tag = select
        recyclerView.adapter = adapter
    }

    override fun dismiss() {
        super.dismiss()
        dismiss.invoke()
    }

    override fun getImplLayoutId() = R.layout.layout_popup_analysis_date

    inner class MyAdapter(
        context: Context?,
        list: MutableList<Pair<String, String>>,
        private val callback: (Pair<String, String>) -> Unit
    ) :
        BaseQuickAdapter<Pair<String, String>>(context, R.layout.item_analysis_data_pop, list) {
        override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
            val tvCar = holder.getView(R.id.tv_item_analysis) as TextView
            holder.itemView.setOnSingleClickListener {
                // Tapping the entry that is already selected does nothing and leaves the popup
                // open.
                if (item.second != select)
                    callback.invoke(item)
            }
            tvCar.text = item.first
            tvCar.setTextColor(Color.parseColor(if (tag == item.second) "#445EE0" else "#23242E"))
        }
    }

}
