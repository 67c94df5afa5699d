/*
 * Bottom popup with one text field for a follow-up note, which is passed to followupCallback on
 * submit; cancel simply dismisses.
 */
package com.qualatix.measuring.ui.dialogs.xpopup

import android.content.Context
import android.view.View
import android.widget.EditText

import com.base.library.utils.app.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.xcxcar.pdi.R
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener

class FollowUpBottomDialog(context: Context, private val followupCallback : (situation: String) -> Unit ?) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return com.qualatix.measuring.R.layout.dialog_follow_situation_view
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel).setOnSingleClickListener(click = {
            dismiss()
        })
        findViewById<View>(R.id.tv_submit).setOnSingleClickListener(click = {
            val msg = findViewById<EditText>(com.qualatix.measuring.R.id.et_input_follow_info).text.toString().trim()
            if (msg.isEmpty()){
                ToastUtils.showShort("请填写跟进情况")
                return@setOnSingleClickListener
            }
            followupCallback?.invoke(msg)
            dismiss()
        })
    }
}
