/*
 * Shows a top-anchored, full-width dialog with a transparent background, a title and a message,
 * dismissed by tapping its content view. The constructor builds the dialog only for a non-null
 * context. Callers then set the text with setContent and call show or dismiss, and all of these do
 * nothing if the dialog was never built.
 */
package com.renvivex.library.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.renvivex.library.R

class PermissionIntroDialog constructor(var context: Context?) {
    private var dialog: AlertDialog? = null
    private var contentView: View? = null


    init {
        if (context != null) {
            initDialog()
        }
    }

    fun initDialog() {
        // A null context here throws, so direct calls need a context. Calling again replaces the
        // previous dialog and view.
        val builder = AlertDialog.Builder(context!!)
        dialog = builder.create()
        dialog?.setCanceledOnTouchOutside(false)
        //弹窗的宽高设置
        val lp: WindowManager.LayoutParams? = dialog?.getWindow()?.getAttributes()
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.getWindow()?.setGravity(Gravity.TOP)
        dialog?.getWindow()?.setWindowAnimations(R.style.popup_anim_top)
        dialog?.getWindow()?.setAttributes(lp)

        val mContext = context!!
        val inflater = LayoutInflater.from(mContext)
        contentView= inflater.inflate(R.layout.popup_dialog_permission_intro, null)
        contentView?.setOnClickListener {
            dialog?.dismiss()
        }

    }

    fun setContent(title: String,tips: String) {
        val tvTitle = contentView?.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.text = title
        val tv = contentView?.findViewById<TextView>(R.id.tvMessage)
        tv?.text = tips
    }

    fun show() {
        try {
            if(dialog?.isShowing ==true) return
            dialog?.show()
            // The custom view is set after show(), so it replaces the layout the AlertDialog
            // builds when it is shown. Any exception from showing is printed and swallowed.
            contentView?.let { dialog?.setContentView(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun dismiss() {
        dialog?.dismiss()

    }



}
