/*
 * Binds car wish and car-for-sale entries into item_car_for_sell rows. uiType picks the wording:
 * WISH shows the ideal-model title and ideal price, and any other type shows the waiting-for-sale
 * title and mileage. The entry's status and optional fields decide the flags passed to setGone,
 * and the two buttons are registered as child clicks, so the adapter's child click listener
 * handles them.
 */
package com.qualatix.measuring.ui.adapters.wish

import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.constant.EnumConstants.CarForDealType
import com.qualatix.measuring.domain.beans.wish.CarForSellBean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CarWishAdapter(private val uiType : CarForDealType) : BaseQuickAdapter<CarForSellBean, MyBaseViewHolder>(R.layout.item_car_for_sell) {
    override fun convert(holder: MyBaseViewHolder, entity: CarForSellBean) {
        holder.setText(R.id.tv_car_for_sell_name, entity.name)
        holder.setText(R.id.tv_car_for_sell_gender, " / "+ getGender(entity.sex))
        holder.setText(R.id.tv_car_for_sell_contact, entity.phone)
        holder.setText(R.id.tv_car_for_sell_title, if(uiType == CarForDealType.WISH) R.string.ideal_car_model else R.string.wait_for_sell_car_model, entity.showName)

        holder.setText(R.id.tv_car_for_sell_subtitle_mileage, if (uiType == CarForDealType.WISH) mContext.getString(R.string.ideal_price, entity.idealPrice)
                                                else mContext.getString(R.string.mileage_with_unit, entity.range))
        holder.setText(R.id.tv_car_for_sell_description, R.string.other_info, entity.otherRequirements)
        holder.setText(R.id.tv_car_for_sell_remark, R.string.remark, entity.submitRemark)

        // Each flag depends on one value: title and description on non-empty text, the contacted
        // icon and remark on status 1, the button group on status 0, and the two time views on a
        // non-null date.
        holder.setGone(R.id.tv_car_for_sell_title, !entity.showName.isNullOrEmpty())
        holder.setGone(R.id.tv_car_for_sell_description, !entity.otherRequirements.isNullOrEmpty())
        holder.setGone(R.id.iv_car_for_sell_contacted, entity.status == 1)
        holder.setGone(R.id.tv_car_for_sell_remark, entity.status == 1)
        holder.setGone(R.id.group_car_for_sell_button, entity.status == 0)
        holder.setGone(R.id.tv_car_for_sell_subtitle_register_time, entity.registrationTime != null)
        holder.setGone(R.id.tv_car_for_sell_datetime, entity.applyTime != null)

        holder.setText(R.id.tv_car_for_sell_avatar, getFirstOfString(entity.name))
        // Null dates format to an empty string, so a missing time leaves its view with empty text.
        holder.setText(R.id.tv_car_for_sell_datetime, formatDate("yyyy.MM.dd HH:mm", entity.applyTime))
        holder.setText(R.id.tv_car_for_sell_subtitle_register_time, R.string.registration_time, formatDate(R.string.registration_time_format, entity.registrationTime))

        holder.setText(R.id.btn_car_for_sell_1, R.string.mark_as_contacted)
        holder.setText(R.id.btn_car_for_sell_2, R.string.call_phone)
        holder.addOnClickListener(R.id.btn_car_for_sell_1, R.id.btn_car_for_sell_2)
    }

    /**
     * Gender codes: 1 is male and 2 is female; any other value, 0 included, reads as unknown.
     */
    private fun getGender(gender: Int): String {
        return when (gender) {
            1 -> mContext.getString(R.string.gender_male)
            2 -> mContext.getString(R.string.gender_female)
            else -> mContext.getString(R.string.gender_unknown)
        }
    }

    /**
     * Avatar initial: "alice" gives "A", and null or empty input gives empty text; substring(0,1)
     * takes a single UTF-16 char.
     */
    private fun getFirstOfString(str: String?): String {
        if (str.isNullOrEmpty())
            return ""
        return str.substring(0,1).uppercase()
    }

    /**
     * Resolves the pattern from a string resource, then formats the date like the String overload
     * does.
     */
    private fun formatDate(patternResID: Int, date: Date?): String {
        val pattern = mContext.getString(patternResID)
        return formatDate(pattern, date)
    }

    private fun formatDate(pattern: String, date: Date?): String {
        if (date == null)
            return ""

        // Builds a new SimpleDateFormat on each call, so no formatter instance is shared between
        // calls or patterns.
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        return simpleDateFormat.format(date)
    }
}
