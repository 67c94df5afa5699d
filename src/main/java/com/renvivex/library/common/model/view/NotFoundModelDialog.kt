/*
 * Builds and shows a fresh AlertDialog from an inflated view binding on each call, keeping nothing
 * between calls. Close only dismisses. One-key recognition dismisses, then reports code 0. Confirm
 * checks the typed name before dismissing and reporting code 1.
 */
package com.renvivex.library.common.model.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.renvivex.library.databinding.ModuleNotFoundModelDialogLayoutBinding
import com.renvivex.library.utils.UIUtils

/**
 * "没找到车型" dialog of the model picker. The callback gets (0, "") for one-key recognition of
 * the car's registration, or (1, the typed model name) when the name is confirmed.
 */
class NotFoundModelDialog {

    companion object {

        fun showConfirmBindDialog(context: Context, callback: (Int, String) -> Unit) {
            val binding = ModuleNotFoundModelDialogLayoutBinding.inflate(LayoutInflater.from(context))
            val dialog = AlertDialog.Builder(context)
                .setView(binding.root)
                .setCancelable(true)
                .create()
            binding.ivClose.setOnClickListener { dialog.dismiss() }
            binding.tvOneKeyRecognition.setOnClickListener {
                // The dialog is already dismissed when the callback runs, so the callback never
                // sees it on screen.
                dialog.dismiss()
                callback(0, "")
            }
            binding.btnConfirm.setOnClickListener {
                // A null text becomes an empty string and surrounding spaces are cut, so input of
                // only spaces counts as empty; "  A6L " is reported as "A6L".
                val name = binding.cetInputModel.text?.toString()?.trim() ?: ""
                if (TextUtils.isEmpty(name)) {
                    UIUtils.showToast(context, "请输入车型名称")
                    // Leaves the dialog open after the toast, and the callback is not called.
                    return@setOnClickListener
                }
                dialog.dismiss()
                callback(1, name)
            }
            // The intro text is forced visible on every call, whatever its layout default.
            binding.tvRecogIntro.visibility = View.VISIBLE
            dialog.show()
        }
    }
}
