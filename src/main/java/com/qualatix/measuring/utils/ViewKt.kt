package com.qualatix.measuring.utils

import android.view.View
import com.base.library.utils.baseactivityutils.BaseTimeClick

/**
 * Click listeners that drop a second tap within the fast-click window of BaseTimeClick.
 */
object ViewKt {

    fun View.setOnSingleClickListener(action: () -> Unit) {
        setOnClickListener {
            if (!BaseTimeClick.isFastClick()) {
                action()
            }
        }
    }
}
