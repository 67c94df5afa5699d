package com.qualatix.measuring.social

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input of the plate number after the province (6 characters, or 7 for a new-energy plate),
 * upper-cased; every change reports the text and its length.
 */
class LicenseCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var listener: ((result: String, size: Int) -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                listener?.invoke(s.toString(), s?.length ?: 0)
            }
        })
    }

    /** Allows at most max characters; a longer text is cut to max. */
    fun setMaxLength(max: Int) {
        filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(max))
        if ((text?.length ?: 0) > max) setText(text?.subSequence(0, max))
    }

    fun setOnTextFinishListener(listener: (result: String, size: Int) -> Unit) {
        this.listener = listener
    }
}
