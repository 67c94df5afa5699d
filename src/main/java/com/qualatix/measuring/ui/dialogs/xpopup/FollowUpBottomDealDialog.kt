/*
 * Bottom popup that collects a business name, an amount and an optional remark and hands them to
 * dealCallback. Cancel just dismisses. Submit reads the three input rows, and only when name and
 * amount are non-empty does it pass them on and dismiss.
 */
package com.qualatix.measuring.ui.dialogs.xpopup

import android.content.Context
import android.view.View

import com.base.library.utils.app.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.xcxcar.pdi.R
import com.qualatix.measuring.ui.views.CarMsgTableItemView
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener

class FollowUpBottomDealDialog(context: Context, private val dealCallback : (businessName: String, businessAmount: String, remark: String?) -> Unit ?) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return com.qualatix.measuring.R.layout.dialog_follow_deal_view
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel).setOnSingleClickListener(click = {
            dismiss()
        })
        // A null or empty name or amount shows a toast and returns from the lambda, leaving the
        // popup open; the remark may be null or empty.
        findViewById<View>(R.id.tv_submit).setOnSingleClickListener(click = {
            val businessName = findViewById<CarMsgTableItemView>(com.qualatix.measuring.R.id.ctiv_business_name).getEtInputMsg()
            val businessAmount = findViewById<CarMsgTableItemView>(com.qualatix.measuring.R.id.ctiv_business_money).getEtInputMsg()
            val remark = findViewById<CarMsgTableItemView>(com.qualatix.measuring.R.id.ctiv_remark).getEtInputMsg()

            if (businessName.isNullOrEmpty() || businessAmount.isNullOrEmpty()){
                ToastUtils.showShort("请填写 业务名称、业务金额")
                return@setOnSingleClickListener
            }
            dealCallback?.invoke(businessName, businessAmount, remark)
            dismiss()
        })
    }
}
