/*
 * Renders a caller-supplied view to a fixed-size bitmap off screen and sends it to the system
 * print service. The setData callback fills the content view once at construction. After that,
 * createImage measures, lays out and draws this layout into an RGB_565 bitmap, and doPhotoPrint
 * prints that bitmap scaled to fit the page.
 */
package com.qualatix.measuring.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout

import androidx.print.PrintHelper

import com.base.library.base.BaseActivity

/**
 * Desc 车辆信息模板打印
 */
class CreateBitmapView @JvmOverloads constructor(
    val mContext: Context,
    contentView: View,
    var imageWidth: Int = IMAGE_WIDTH,
    var imageHeight: Int = IMAGE_HEIGHT,
    setData : (View)->Unit
) : FrameLayout(mContext) {
    private var mContentView : View = contentView

    init {
        addView(mContentView)
        // Runs after addView, so the callback gets a view that already has this layout as its
        // parent.
        setData.invoke(mContentView)
    }

    /**
     * Forces an exact measure and a layout at the origin before drawing, so the view renders even
     * if it was never attached to a window. RGB_565 drops alpha and uses two bytes per pixel, so
     * 720×1280 needs 1,843,200 bytes.
     */
    fun createImage(): Bitmap {
        measure(
            MeasureSpec.makeMeasureSpec(
                imageWidth,
                MeasureSpec.EXACTLY
            ), MeasureSpec.makeMeasureSpec(imageHeight, MeasureSpec.EXACTLY)
        )
        layout(0, 0, imageWidth, imageHeight)
        val bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        draw(canvas)
        return bitmap
    }

    /**
     * 调用打印机打印
     */
    fun doPhotoPrint(activity: BaseActivity) {
        val photoPrinter = PrintHelper(mContext)
        photoPrinter.scaleMode = PrintHelper.SCALE_MODE_FIT
        photoPrinter.printBitmap("vehicle display plate printing", createImage())
        // Shows the hint as soon as the job is handed over, without waiting for the print outcome.
        activity.showHintSucessDialog("正在打印中...", 1000)
    }

    companion object {
        const val IMAGE_WIDTH = 720
        const val IMAGE_HEIGHT = 1280
    }
}
