package com.qualatix.measuring.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.base.library.utils.baseactivityutils.BaseTimeClick

/**
 * View helpers: click listeners that drop a second tap within the fast-click window of
 * BaseTimeClick, and a listener for finished text edits.
 */
object ViewKt {

    fun View.setOnSingleClickListener(click: () -> Unit) {
        setOnClickListener {
            if (!BaseTimeClick.isFastClick()) {
                click()
            }
        }
    }

    /**
     * Calls action with the new text after every edit.
     */
    fun TextView.setOnAfterTextChanged(action: (Editable?) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                action(s)
            }
        })
    }
}
