/*
 * Stores a VerifyCodeBean as JSON text in a single column; greenDAO calls the write method on save
 * and the read method on load.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.qualatix.measuring.domain.beans.userrequestbean.VerifyCodeBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class VerifyCodeBeanConvert implements PropertyConverter<VerifyCodeBean,String>  {
    @Override
    public VerifyCodeBean convertToEntityProperty(String s) {
        return  new Gson().fromJson(s,VerifyCodeBean.class);
    }

    @Override
    public String convertToDatabaseValue(VerifyCodeBean verifyCodeBean) {
        return new Gson().toJson(verifyCodeBean);
    }
}
