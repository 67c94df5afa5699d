/*
 * Bottom sheet that asks for a rejection reason: cancel just closes it, while submit trims the
 * typed text, shows a toast when nothing is left, and otherwise hands the reason to rejustCallback
 * and closes.
 */
package com.qualatix.measuring.ui.dialogs.xpopup

import android.content.Context
import com.base.library.utils.app.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.roundView.view.RoundEditText
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener

class InventoryExitRejustDialog(
    context: Context,
    val rejustCallback: (reason: String) -> Unit
) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<RoundTextView>(R.id.tv_cancel).setOnSingleClickListener {
            dismiss()
        }
        findViewById<RoundTextView>(R.id.tv_submit).setOnSingleClickListener {
            val rejustReason = findViewById<RoundEditText>(R.id.et_rejust_reason).text.toString()
                .trim()
            when {
                // Whitespace-only input counts as empty because of the trim, so the sheet stays
                // open until real text is entered.
                rejustReason.isEmpty() -> {
                    ToastUtils.showShort("请输入拒绝理由")
                }

                else -> {
                    // The callback runs before dismiss and receives the trimmed reason.
                    rejustCallback(rejustReason)
                    dismiss()
                }
            }

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_inventory_exit_rejust_view
    }
}
