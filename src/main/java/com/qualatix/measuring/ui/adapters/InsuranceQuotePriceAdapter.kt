/*
 * Binds insurance-quote rows: the car name, a front image with a fallback picture, the VIN, days
 * in stock and the merchant name. The type passed to the constructor decides which of two quote
 * buttons appears.
 */
package com.qualatix.measuring.ui.adapters

import android.view.View
import com.base.library.utils.app.image.ImageLoadRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.customer.InsuranceQuoteEntity
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView
import com.qualatix.measuring.utils.others.TimeFormatUtils

/**
 * The type is fixed for each adapter, so every row it binds takes the same button branch.
 */
class InsuranceQuotePriceAdapter(val type: Int) : BaseQuickAdapter<InsuranceQuoteEntity,
        MyBaseViewHolder>(R.layout.layout_insurance_quote_item_view) {
    /**
     * Null items bind nothing. Days in stock come from differentDaysByMillisecond, called with
     * today and with createTime parsed as yyyy-MM-dd HH:mm:ss; a null createTime is passed as an
     * empty string.
     */
    override fun convert(holder: MyBaseViewHolder, item: InsuranceQuoteEntity?) {
        if (item!=null){

            //车辆名称
            holder.setText(R.id.tv_car_model_name,item.showName)
            //车辆图片
            val imageView = holder.getView<View>(R.id.iv_car_img) as? RoundImageView
            ImageLoadRequest.newOnlineRequest(mContext,item.picLeftFront45)
                .errorImage(R.mipmap.img_auction_car_cover)
                .into(imageView)
            //VIN码
            holder.setText(R.id.tv_vin,"VIN:${item.vin}")
            //在库天数
            holder.setText(R.id.tv_inventory_date,
                "在库"+ TimeFormatUtils.differentDaysByMillisecond(TimeFormatUtils.getCurrentDay(),
                    TimeFormatUtils.formatToDate(item.createTime.orEmpty(),
                        "yyyy-MM-dd HH:mm:ss"))+"天"
            )
            //商户名称
            holder.setText(R.id.tv_business_from,item.merchantName +" >")
            // Type 4112 passes true for tv_to_quote and false for tv_watch_quote; every other type
            // swaps the two flags, so the two buttons never take the same setting.
            if (type == 4112){
                holder.setGone(R.id.tv_to_quote,true)
                holder.setGone(R.id.tv_watch_quote,false)
            }else{
                holder.setGone(R.id.tv_to_quote,false)
                holder.setGone(R.id.tv_watch_quote,true)
            }
        }
    }

}
