/*
 * An AppCompatEditText that hands the whole text and its length to one listener after each change,
 * and can cap the length while forcing capitals.
 */
package com.qualatix.measuring.social

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 车牌号输入框: the plate number without its province, 6 characters (7 for a new-energy plate).
 * Reports every change with the text and its length.
 */
class LicenseCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * Null until setOnTextFinishListener is called, so changes made before that are not reported.
     */
    private var onTextFinish: ((result: String, size: Int) -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as ("", 0).
                val result = s?.toString() ?: ""
                onTextFinish?.invoke(result, result.length)
            }
        })
    }

    fun setMaxLength(maxLength: Int) {
        // Assigning filters replaces any earlier ones, so setMaxLength(7) after setMaxLength(6)
        // leaves only the 7-character cap, with AllCaps added again.
        filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(maxLength))
    }

    fun setOnTextFinishListener(listener: (result: String, size: Int) -> Unit) {
        onTextFinish = listener
    }
}
