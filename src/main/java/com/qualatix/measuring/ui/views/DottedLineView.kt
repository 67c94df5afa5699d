/*
 * Draws one vertical dashed line down the horizontal middle of the view, setting up a lazily
 * created paint again on every draw pass.
 */
package com.qualatix.measuring.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.qualatix.measuring.R

//虚线
class DottedLineView @JvmOverloads constructor
    (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    View(context, attrs, defStyleAttr, defStyleRes) {
    private val paint by lazy {
        Paint()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.color = resources.getColor(R.color.color_FF541F)
        // Dashes are 10 pixels on and 10 off, with no phase offset, so the pattern starts with a
        // dash at the top.
        paint.pathEffect = DashPathEffect(floatArrayOf(10.0f, 10.0f), 0f)
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 2f
        // With a width of 100 the line runs at x = 50 from the top edge to the bottom edge; a null
        // canvas draws nothing.
        canvas?.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), paint)
    }

}
