/*
 * Shows a paint inspection bitmap in a frame sized to fit given bounds at the bitmap's aspect
 * ratio, and draws numbered circle markers over it. setImageResult resizes the view through
 * resetDimen, then maps each category's bitmap location into content coordinates for the rotation
 * and scale, and stores them in locationList. onDrawForeground paints those markers above the
 * child image. onTouchEvent hit-tests presses against the same list and passes the matching
 * category to the listener. locationList and info are written only by setImageResult, so markers
 * and taps reflect the last result set.
 */
package com.qualatix.measuring.ui.views.inspection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView

import cn.hutool.core.util.StrUtil

import com.base.library.utils.app.ALog
import com.blankj.utilcode.util.SizeUtils
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.carresultbean.NumLocation
import com.qualatix.measuring.utils.inspection.PaintInspectionImageInfo
import com.qualatix.measuring.utils.inspection.RotateAngle

import kotlin.math.absoluteValue

/**
 * 漆面检测结果图片（带有标点）
 */
class PintInspectionImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The default of 11sp is replaced by textPxSize on each setImageResult call.
     */
    private val numberPaint: TextPaint by lazy {
        TextPaint().apply {
            color = Color.WHITE
            isAntiAlias = true
            isDither = true
            textSize = SizeUtils.sp2px(11f).toFloat()
        }
    }
    /**
     * Its colour is reassigned for every marker in onDrawForeground.
     */
    private val circlePaint: Paint by lazy {
        Paint().apply {
            color = Color.GRAY
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
        }
    }

    private var onCategorySelectListener: OnCategorySelectListener? = null

    fun setOnCategorySelectListener(listener: OnCategorySelectListener?) {
        onCategorySelectListener = listener
    }
    /**
     * Positions are relative to the padded content area, in the order of categories that have a
     * numLocation; onTouchEvent relies on that order.
     */
    private var locationList: List<NumLocationInfo> = emptyList()
    private var info: PaintInspectionImageInfo? = null
    /**
     * Half the side of the square tap area around each marker centre, independent of the drawn
     * radius.
     */
    private val region: Float = SizeUtils.dp2px(14f).toFloat()
    private var radius: Float = SizeUtils.dp2px(9f).toFloat()


    init {
        // A ViewGroup skips its own draw pass by default; clearing the flag lets onDrawForeground
        // paint the markers.
        setWillNotDraw(false)
        LayoutInflater.from(context).inflate(R.layout.layout_paint_inspection_image, this, true)
    }

    fun showLoading() {
        findViewById<ProgressBar>(R.id.pb_progress).visibility = View.VISIBLE
    }

    /**
     * Hides the progress bar and removes the bitmap; the marker list is left as it is.
     */
    fun clearImageResult() {
        findViewById<ProgressBar>(R.id.pb_progress).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.img_bitmap).setImageDrawable(null)
    }

    @JvmOverloads
    fun setImageResult(
        info: PaintInspectionImageInfo,
        bitmap: Bitmap,
        maxWidth: Int,
        maxHeight: Int,
        drawCategoryInfo: Boolean,
        circlePxRadius: Float = SizeUtils.dp2px(9f).toFloat(),
        textPxSize: Float = SizeUtils.sp2px(12f).toFloat()
    ) {
        findViewById<ProgressBar>(R.id.pb_progress).visibility = View.GONE
        // Layout params change here, and the scale below reads the new width from them.
        resetDimen(info, maxWidth, maxHeight)
        this.info = info
        locationList = if (drawCategoryInfo) {
            // Width of the content area per bitmap pixel, e.g. 1000 px content for a 4000 px
            // bitmap gives 0.25.
            val magnification =
                (layoutParams.width - paddingStart - paddingEnd).toFloat() / info.bitmapWidth
            // mapNotNull drops categories without a location; a marker is abnormal only when
            // exceptType is -1, and a null exceptType counts as normal.
            info.surfaceType.categoryList?.mapNotNull {
                convertToRotateLocation(it.numLocation, info, magnification, it.exceptType?.let { type -> -1 == type } ?: false)
            }?.toList() ?: emptyList()
        } else {
            emptyList()
        }
        this.radius = circlePxRadius
        this.numberPaint.textSize = textPxSize
        findViewById<AppCompatImageView>(R.id.img_bitmap).setImageBitmap(bitmap)
    }

    private fun convertToRotateLocation(
        numLocation: NumLocation?,
        info: PaintInspectionImageInfo,
        magnification: Float,
        abnormal: Boolean
    ): NumLocationInfo? {
        // Returning null here lets mapNotNull skip the category.
        numLocation ?: return null
        return when (info.rotateAngle) {
            RotateAngle.ANGLE_0 -> NumLocationInfo(StrUtil.emptyIfNull(numLocation.num), numLocation.locationX * magnification, numLocation.locationY * magnification, abnormal)
            // Rotated example: bitmapWidth 4000, point (1000, 500) and magnification 0.25 give
            // (875, 250).
            RotateAngle.ANGLE_90 -> NumLocationInfo(StrUtil.emptyIfNull(numLocation.num), (info.bitmapWidth - numLocation.locationY) * magnification, numLocation.locationX * magnification, abnormal)
            RotateAngle.ANGLE_180 -> NumLocationInfo(StrUtil.emptyIfNull(numLocation.num), (info.bitmapWidth - numLocation.locationX) * magnification, (info.bitmapHeight - numLocation.locationY) * magnification, abnormal)
            RotateAngle.ANGLE_270 -> NumLocationInfo(StrUtil.emptyIfNull(numLocation.num), numLocation.locationY * magnification, (info.bitmapHeight - numLocation.locationX) * magnification, abnormal)
        }
    }

    private fun resetDimen(info: PaintInspectionImageInfo, maxWidth: Int, maxHeight: Int) {
        // Aspect ratio, e.g. 4000 by 3000 gives about 1.33.
        val scale = info.bitmapWidth.toFloat() / info.bitmapHeight
        // The cast needs layout params from a margin-aware parent already set, otherwise it
        // throws.
        val lp = layoutParams as MarginLayoutParams
        val resultWidth = maxWidth - paddingStart - paddingEnd - lp.marginStart - lp.marginEnd
        val resultHeight = maxHeight - paddingTop - paddingBottom - lp.topMargin - lp.bottomMargin
        // A box wider than the image's ratio fits by height: 1000 by 500 against 1.33 gives width
        // 666 and height 500; otherwise the width fills and the height is width divided by scale.
        if (resultWidth.toFloat() / resultHeight > scale) {
            lp.width = (resultHeight * scale).toInt() + paddingStart + paddingEnd
            lp.height = resultHeight + paddingTop + paddingBottom
        } else {
            lp.width = resultWidth + paddingStart + paddingEnd
            lp.height = (resultWidth / scale).toInt() + paddingTop + paddingBottom
        }
        // Reassigning the params requests a new layout with the computed size.
        layoutParams = lp
    }

    /**
     * Drawing in the foreground puts the markers above the child image view.
     */
    override fun onDrawForeground(canvas: Canvas?) {
        super.onDrawForeground(canvas)
        canvas ?: return
        locationList.forEach {
            circlePaint.color = if (it.abnormal) Color.DKGRAY else Color.GRAY
            // Padding is added back because the stored positions are relative to the content area.
            canvas.drawCircle(it.locationX + paddingStart, it.locationY + paddingTop, radius, circlePaint)
            // Centres the label on the marker: x moves left by half the text width, and the
            // baseline moves down by half of the ascent magnitude minus the descent.
            canvas.drawText(it.num, it.locationX - numberPaint.measureText(it.num) / 2 + paddingStart,
                it.locationY + (numberPaint.ascent().absoluteValue - numberPaint.descent()) / 2 + paddingTop, numberPaint
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (null == event) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Converts the touch point into the same content coordinates used by locationList.
            val x = event.x - paddingStart
            val y = event.y - paddingTop
            // only the first marker hit by the touch is reported
            for ((index, location) in locationList.withIndex()) {
                // Square hit test of plus or minus region on each axis, with strict bounds.
                if (x < location.locationX + region && x > location.locationX - region && y < location.locationY + region && y > location.locationY - region) {
                    ALog.e( "X=${x},y=${y},numLocation=${location.num}")
                    val surfaceType = info?.surfaceType
                    // Filtering out categories without a location keeps this index aligned with
                    // the list built by mapNotNull.
                    val category = info?.surfaceType?.categoryList?.filter { it.numLocation != null }?.getOrNull(index)
                    if (surfaceType != null && category != null) {
                        onCategorySelectListener?.onCategorySelect(surfaceType, category)
                    }
                    break
                }
            }
            // Only a press is examined, so the listener fires on touch down rather than on
            // release.
            return super.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }

}
