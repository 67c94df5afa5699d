/*
 * Shows an agreement's documents as two lists, each a RecyclerView backed by a string adapter that
 * showAndData creates. Both adapters start with empty lists. Only the document list has a layout
 * for when it has no items. Document rows show their string as a title, while rows in the other
 * list bind nothing from their item.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity

class AgreementDocumentFragment : MyBaseFragment() {
    companion object {
        fun getInstance(): AgreementDocumentFragment {
            return AgreementDocumentFragment()
        }
    }

    override fun setLayoutID(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_agreement_document

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    fun setData(cluesEntity: CustomerCluesEntity){

    }

    /**
     * Both adapters are lateinit, so reading either before showAndData runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var documentAdapter: BaseQuickAdapter<String>
    private lateinit var picAdapter: BaseQuickAdapter<String>

    override fun showAndData() {
        // Starts from a new empty ArrayList, so the list shows only the empty layout until items
        // are added to the adapter.
        documentAdapter =
            object : BaseQuickAdapter<String>(context, R.layout.layout_document_item, ArrayList()) {
                override fun convert(holder: BaseViewHolder, item: String?) {
                    (holder.getView(R.id.tv_item_document_title) as TextView).text = item
                }

            }
        documentAdapter.setEmptyView(R.layout.layout_document_empty)
        // requireView throws IllegalStateException when the fragment has no view, so showAndData
        // must run only after the layout is inflated.
        requireView().findViewById<RecyclerView>(R.id.rv_document).adapter = documentAdapter

        picAdapter =
            object :
                BaseQuickAdapter<String>(context, R.layout.layout_document_other_item, ArrayList()) {
                // The item string is not written to any view, so each row looks exactly as its
                // layout inflates.
                override fun convert(holder: BaseViewHolder, item: String?) {

                }

            }
        requireView().findViewById<RecyclerView>(R.id.rv_other).adapter = picAdapter
    }

}
