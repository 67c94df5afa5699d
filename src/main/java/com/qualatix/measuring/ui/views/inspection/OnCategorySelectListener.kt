/*
 * Callback that receives the surface type and category behind a marker tapped on the inspection
 * image.
 */
package com.qualatix.measuring.ui.views.inspection

import com.qualatix.measuring.domain.beans.inspection.InspectiontCategoryList
import com.qualatix.measuring.domain.beans.inspection.SurfaceTypeEntity

interface OnCategorySelectListener {
    fun onCategorySelect(surfaceType: SurfaceTypeEntity, category: InspectiontCategoryList)
}
