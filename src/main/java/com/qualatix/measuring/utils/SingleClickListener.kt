package com.qualatix.measuring.utils

import android.view.View
import com.base.library.utils.baseactivityutils.BaseTimeClick

/**
 * Sets a click listener that drops a second tap within the fast-click window of BaseTimeClick.
 */
fun View.setOnSingleClickListener(listener: View.OnClickListener) {
    setOnClickListener { v ->
        if (!BaseTimeClick.isFastClick()) {
            listener.onClick(v)
        }
    }
}
