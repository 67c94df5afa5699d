/*
 * Adds a surface-type picker to the paint inspection screen inherited from
 * PaintInspectionFragment. Both the popup and the initial selection go through switchSurfaceType.
 * It resets the choices made under the previous type, updates the label, and saves. The label's
 * tag holds the key of the type shown, so picking that same type again changes nothing.
 */
package com.qualatix.measuring.ui.fragments.inspection

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.hutool.core.util.StrUtil

import com.base.library.utils.baseactivityutils.BaseTimeClick
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.inspection.InspectionBean
import com.qualatix.measuring.domain.beans.inspection.SurfaceTypeEntity
import com.qualatix.measuring.domain.beans.inspection.TitleValue
import com.qualatix.measuring.ui.dialogs.SurfaceTypeChoosePopup
import kotlinx.android.synthetic.main.fragment_new_paint_inspection.*

class NewPaintInspectionFragment : PaintInspectionFragment() {

    companion object {
        fun newInstance(
            carInspectionType: String?,
            type: String?,
            titleValue: TitleValue,
            inspectionBean: InspectionBean?
        ):  NewPaintInspectionFragment {
            // Each value is stored under a fixed string key, and a null inspectionBean is stored
            // as null.
            val args = Bundle()
            args.putSerializable("carInspectionType", carInspectionType)
            args.putParcelable("InspectionBean", inspectionBean)
            args.putSerializable("configType", type)
            args.putParcelable("TitleValue", titleValue)
            val fragment =  NewPaintInspectionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Runs the base-class preparation first, then the surface-type setup, then a save.
    override fun lazyData() {
        dealData()
        dealImage()
        initSpinnerData()
        saveInspectionData()
    }

    // Built on first use. On dismiss, the label's selected flag is cleared 100 ms later, and a
    // picked type goes to switchSurfaceType.
    private val surfaceTypeChoosePopup by lazy {
        SurfaceTypeChoosePopup(context).apply {
            setOnDismissListener {
                tv_surface_type.postDelayed({
                    tv_surface_type.isSelected = false
                },100)
            }
            setOnSurfaceTypeClickListener {
                switchSurfaceType(it)
            }
        }
    }

    private fun initSpinnerData() {
        tv_surface_type.setOnClickListener {
            // Clicks within 800 ms of the last are ignored, and the selected flag blocks reopening
            // while the popup is active.
            if (BaseTimeClick.isFastClick(800)) return@setOnClickListener
            if (it.isSelected) {
                return@setOnClickListener
            }
            it.isSelected = true
            if (!surfaceTypeChoosePopup.isShowing) {
                surfaceTypeChoosePopup.show(mTitleValue!!.value.surfaceTypes?.filterNotNull()?: emptyList(), mTitleValue!!.value.currentSurfaceType, it)
            }
        }
        // The initial type is the one whose key matches the first saved paint attribute, falling
        // back to the first listed type. For example, with keys A and B, a saved B gives B, while
        // a saved C or nothing gives A. An empty list gives null, which clears the label.
        val surfaceTypes = mTitleValue!!.value.surfaceTypes?.filterNotNull()?: emptyList()
        var currentSurfaceType = inspectionBean?.paintSurfaceAttributeList?.firstOrNull()
        var typeEntity = surfaceTypes.firstOrNull {
            currentSurfaceType != null && TextUtils.equals(currentSurfaceType.surfaceType, it.key)
        }
        if (typeEntity == null) {
            typeEntity = surfaceTypes.firstOrNull()
        }
        switchSurfaceType(typeEntity)
    }

    private fun switchSurfaceType(surfaceType: SurfaceTypeEntity?) {
        synchronized(this) {
            // Clear the selections made under the previously active surface type
            mTitleValue!!.value.currentSurfaceType?.takeIf { surfaceType != null && !TextUtils.equals(it.key, surfaceType.key) }?.also {
                it.categoryList.forEach { category ->
                    category?.exceptType = 2
                    category?.statusList?.forEach { status ->
                        status?.chioce = false
                    }
                }
            }
            tv_surface_type.isSelected = false
            if (surfaceType == null) {
                tv_surface_type.text = ""
                tv_surface_type.tag = ""
            } else if (!TextUtils.equals(StrUtil.emptyIfNull(tv_surface_type.tag as? String), surfaceType.key)) {
                tv_surface_type.text = surfaceType.name
                tv_surface_type.tag = surfaceType.key
                setCurrentSurfaceType(surfaceType)
            }
            // The save runs on every call, including null or an unchanged type.
            saveInspectionData()
        }
    }

    override fun setLayoutID(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_new_paint_inspection
    }
}
