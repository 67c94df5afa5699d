/*
 * Shows a customer's follow-up records in rv_list. setCustomerId stores the id and calls refresh,
 * which calls getFollowUp to request the list from MarketService and pass the result to the
 * adapter. initView, initData and initListener are empty, so nothing loads until setCustomerId or
 * refresh is called from outside.
 */
package com.qualatix.measuring.ui.fragments.clue_customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.adapters.CustomerFollowUpAdapter
import kotlinx.android.synthetic.main.fragment_customer_follow_up.*

class CustomerFollowUpFragment : MyBaseFragment() {

    // Created on first use without locking, so it is only meant to be used from one thread.
    private val adapter by lazy(LazyThreadSafetyMode.NONE){CustomerFollowUpAdapter()}

    // Stays empty until setCustomerId is called, and may be set to null.
    private var customerId: String? = ""

    companion object {
        fun getInstance(): CustomerFollowUpFragment {
            return CustomerFollowUpFragment()
        }
    }

    override fun setLayoutID(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_customer_follow_up
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {

    }

    private fun getFollowUp(){
        val map = hashMapOf<String, Any?>()
        map["customerId"] = customerId
        map["page"] = 1
        // A single request for page 1 with a page size of 9999 fetches the whole list at once, so
        // no paging is done here.
        map["pageSize"] = 9999
        MarketService.newInstance().getFollowListById(map){
            // The adapter is attached inside the callback, so rv_list has no adapter until the
            // first response arrives.
            rv_list.adapter = adapter
            // An empty result clears the data and shows the follow-up empty layout inside rv_list.
            if (it.data.list.isEmpty()){
                adapter.replaceData(it.data.list)
                adapter.setEmptyView(R.layout.layout_followup_empty_view, rv_list)
            }else{
                adapter.replaceData(it.data.list)
            }
        }
    }
    override fun initListener() {
    }

    fun setCustomerId(customerId:String?){
        this.customerId = customerId
        // Each new id triggers a reload straight away.
        refresh()
    }

    fun refresh(){
        getFollowUp()
    }
    
}
