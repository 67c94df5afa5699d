/*
 * Bottom-sheet dialog that hosts a filter list with close, reset and confirm buttons. The binding
 * exists only after onCreate, so setFilters does nothing until the dialog has been created, for
 * example by show(). Confirm passes the list's current filters to onFilterListener but leaves the
 * dialog open.
 */
package com.qualatix.measuring.ui.activitys.passage.filter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualatix.measuring.databinding.FilterSheetDialogBinding

class FilterSheetDialog(val mContext: Context) : BottomSheetDialog(mContext) {

    private var _binding: FilterSheetDialogBinding? = null
    /**
     * Throws if read before onCreate; the click handlers using it run only after that.
     */
    private val binding get() = _binding!!

    var onFilterListener: ((List<Filter>) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FilterSheetDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.confirm.setOnClickListener {
            onFilterListener?.invoke(binding.filterList.getFilters())
        }
        binding.reset.setOnClickListener {
            _binding?.filterList?.resetFilters()
        }
    }

    fun setFilters(filters: List<Filter>) {
        _binding?.filterList?.setFilters(filters)
    }

}
