/*
 * Lists agreement codes, writing each string into its row's title with an activation icon at the
 * end, and passes the tapped code to the callback.
 */
package com.qualatix.measuring.ui.adapters.assessment

import android.content.Context
import android.widget.TextView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R

/**
 * 协议Adapter
 **/
class AgreementAdapter(
    val context: Context,
    list: List<String>,
    private val callback: (String) -> Unit
) : BaseQuickAdapter<String>(context, R.layout.layout_agreement_item, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.apply {
            // Each tap disables the row, calls back, then re-enables it after 500 ms, so repeated
            // taps within that window are ignored.
            setOnClickListener {
                isClickable = false
                callback(item)
                postDelayed(
                    { isClickable = true },
                    500
                )
            }
        }
        val name = holder.getView(R.id.tv_item_agreement_code) as TextView
        name.apply {
            text = item
            setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_agreement_status_activation,0)
        }
    }

}
