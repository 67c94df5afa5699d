/*
 * Holds what is needed to draw one vehicle appearance image: status keys, surface type, inspection
 * statuses, rotation and bitmap size.
 */
package com.qualatix.measuring.utils.inspection

import com.qualatix.measuring.domain.beans.inspection.InspectiontStatusList
import com.qualatix.measuring.domain.beans.inspection.SurfaceTypeEntity

/**
 * @Desc 车辆外观绘图信息
 * */
data class PaintInspectionImageInfo(
    val statusKeys: String,
    val surfaceType: SurfaceTypeEntity,
    val inspectionStatus: List<InspectiontStatusList>,
    val rotateAngle: RotateAngle,
    val bitmapWidth: Int,
    val bitmapHeight: Int,
) {
    /**
     * Builds the info from a load request, taking the bitmap width and height from its base size.
     */
    constructor(request: PaintInspectionImageLoadRequest) : this(
        statusKeys = request.statusKeys,
        surfaceType = request.surfaceType,
        inspectionStatus = request.inspectionStatus,
        rotateAngle = request.rotateAngle,
        bitmapWidth = request.baseWidth,
        bitmapHeight = request.baseHeight
    )
}
