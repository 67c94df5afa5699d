/*
 * Inflates fragment_agreement_info through the setLayoutID hook. Its view, data and listener hooks
 * and setData have empty bodies, so it shows only what the layout itself holds.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity

class AgreementInfoFragment : MyBaseFragment(){
    companion object {
        /**
         * Returns a new fragment on each call, with no arguments bundle attached.
         */
        fun getInstance(): AgreementInfoFragment {
            return AgreementInfoFragment()
        }
    }

    override fun setLayoutID(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_agreement_info

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    fun setData(cluesEntity: CustomerCluesEntity){

    }
}
