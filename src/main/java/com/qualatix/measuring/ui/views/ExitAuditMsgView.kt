/*
 * A frame layout that shows a title and a content line from its inflated layout, each colored
 * through SpanLite. Callers build it, then call setData to fill both text views with their own
 * colors.
 */
package com.qualatix.measuring.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.utils.span.spanstring.SpanLite
import com.qualatix.measuring.utils.span.spanstring.SpannableBuilder

class ExitAuditMsgView @JvmOverloads constructor
    (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        setWillNotDraw(false)
        // Attaching the layout to this view makes its text views children, so the findViewById
        // calls in setData can find them.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_exit_audit_msg_view, this, true)
    }

    // The title color defaults to a gray color resource, so callers usually pass only the content
    // color.
    fun setData(
        title: String,
        content: String,
        contentColor: Int,
        titleColor: Int = resources.getColor(R.color.color_A0A0A7)
    ) {
        // Each text view gets a single span that holds the whole string in one color, and active
        // applies it to the view.
        SpanLite.with(findViewById(R.id.tv_msg_title))
            .append(
                SpannableBuilder.Builder(title)
                    .drawTextColor(titleColor)
                    .build()
            )
            .active()
        SpanLite.with(findViewById(R.id.tv_msg_content))
            .append(
                SpannableBuilder.Builder(content)
                    .drawTextColor(contentColor)
                    .build()
            )
            .active()
    }
}
