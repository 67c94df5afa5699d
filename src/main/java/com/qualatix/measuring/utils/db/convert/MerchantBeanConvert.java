/*
 * Saves a MerchantBean as a JSON string in one database column and parses that string into a new
 * MerchantBean when the entity loads.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MerchantBeanConvert implements PropertyConverter<MerchantBean,String>  {
    @Override
    public MerchantBean convertToEntityProperty(String s) {
        return new Gson().fromJson(s,MerchantBean.class);
    }

    @Override
    public String convertToDatabaseValue(MerchantBean merchantBean) {
        return new Gson().toJson(merchantBean);
    }
}
