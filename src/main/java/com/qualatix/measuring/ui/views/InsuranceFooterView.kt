/*
 * A frame layout whose only job is to inflate the insurance footer layout into itself.
 */
package com.qualatix.measuring.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qualatix.measuring.R

class InsuranceFooterView @JvmOverloads constructor
    (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        setWillNotDraw(false)
        // The layout is attached to this view, so its contents render as children of the footer.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_insurance_footer_view, this, true)

    }
}
