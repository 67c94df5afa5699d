/*
 * Attached popup that inflates the hint layout and writes remark into its text view on creation; a
 * null remark displays as "null".
 */
package com.qualatix.measuring.databoard

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.AttachPopupView
import com.qualatix.measuring.R

class HintPopWindow(mContext: Context,private val remark:String?) : AttachPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_hint).text = remark.toString()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_hint
    }
}
