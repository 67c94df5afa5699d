/*
 * Binds a list of LoginBean accounts for switching, marking the row whose initiatorId equals the
 * account id given at construction as the one in use. That row gets the in-use label in the
 * login_grey colour with ic_account hidden, while every other row shows the switch prompt in the
 * titleBar colour with the icon visible.
 */
package com.qualatix.measuring.ui.adapters

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.userrequestbean.LoginBean

class ChangeAccountAdapter(
    layoutId: Int,
    data: List<LoginBean>?=null,
    doingAccountId: Long
) : BaseQuickAdapter<LoginBean, MyBaseViewHolder>(layoutId, data) {

    /**
     * Fixed for the adapter's lifetime once init copies the constructor argument; every comparison
     * in convert reads it.
     */
    private var mDoingAccountId : Long = 0

    init {
        mDoingAccountId = doingAccountId
    }

    /**
     * A null item skips all binding, so the row keeps whatever a previous item left in it.
     */
    override fun convert(helper: MyBaseViewHolder, item: LoginBean?) {
        item?.let {
            helper.setText(R.id.tv_market_name,it.marketName)
                ?.setText(R.id.tv_user_name,it.userName)
                ?.setText(R.id.tv_phone,it.name)
                ?.setText(R.id.tv_status,
                    if (mDoingAccountId == item.initiatorId){
                        mContext.getString(R.string.useing)
                    }else{
                        mContext.getString(R.string.click_change)
                    }
                )
                ?.setTextColor(
                    R.id.tv_status,
                     ContextCompat.getColor(mContext,if (mDoingAccountId == item.initiatorId){
                        R.color.login_grey
                    }else{
                        R.color.titleBar
                    }))
                ?.setVisible(R.id.ic_account,mDoingAccountId != item.initiatorId)
        }
    }
}
