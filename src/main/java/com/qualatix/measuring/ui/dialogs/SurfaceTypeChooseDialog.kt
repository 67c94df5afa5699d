/*
 * Shows a full-width, top-aligned list dialog where the user picks one SurfaceTypeEntity. Callers
 * pass the options and current selection to the three-argument show, which loads them into a
 * lazily created adapter before the dialog appears. onCreate then binds that adapter to the
 * RecyclerView, and tapping an item forwards the entity to onSurfaceTypeClickListener and closes
 * the dialog.
 */
package com.qualatix.measuring.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.library.utils.app.DisplayUtil
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.inspection.SurfaceTypeEntity
import com.qualatix.measuring.ui.adapters.SurfaceTypeChooseAdapter
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.ManagerType

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

class SurfaceTypeChooseDialog(context: Context) : Dialog(context, R.style.dialog_surface_type_choose) {

    interface OnSurfaceTypeClickListener {
        fun onOptionChoose(entity: SurfaceTypeEntity)
    }

    var onSurfaceTypeClickListener: OnSurfaceTypeClickListener? = null

    /**
     * The adapter is created on first use, which is the refreshDatas call in show, so it exists
     * before onCreate attaches it. With no listener set, the choice is dropped but the dialog
     * still dismisses.
     */
    private val surfaceTypeChooseAdapter: SurfaceTypeChooseAdapter by lazy {
        SurfaceTypeChooseAdapter(context).apply {
            setOnItemSelectedListener {
                onSurfaceTypeClickListener?.onOptionChoose(it)
                dismiss()
            }
        }
    }

    init {
        setContentView(R.layout.dialog_surface_type_choose)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.TOP or Gravity.START)
        }
        // A back press or a tap outside closes the dialog without notifying the listener.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapter()
    }

    private fun initAdapter(){
        findViewById<RecyclerView>(R.id.rv_options).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BaseItemDecoration(1, DisplayUtil.dip2px(context, 1f),0,false,ManagerType.LINEAR))
            adapter = surfaceTypeChooseAdapter
        }
    }

    /**
     * Calling the no-argument show throws, and the ERROR-level deprecation already rejects Kotlin
     * calls to it at compile time, so options must be supplied through the overload below.
     */
    @Deprecated(message = "此方法不再满足需求", replaceWith = ReplaceWith("show(options: List<SurfaceTypeEntity?>?, selected: SurfaceTypeEntity?, anchor: View)", "com.qualatix.measuring.ui.dialogs.SurfaceTypeChooseDialog.show"), level = DeprecationLevel.ERROR)
    override fun show() {
        throw IllegalStateException("")
    }

    fun show(options: List<SurfaceTypeEntity>?, selected: SurfaceTypeEntity?, anchor: View){
        surfaceTypeChooseAdapter.refreshDatas(options)
        surfaceTypeChooseAdapter.setSelectedItem(selected)
        // Calls Dialog.show directly to bypass the throwing override above; on first display this
        // also triggers onCreate.
        super.show()
    }
}
