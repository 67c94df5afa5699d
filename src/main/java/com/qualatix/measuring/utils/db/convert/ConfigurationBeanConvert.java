/*
 * Converts a ConfigurationBean to and from the JSON string that greenDAO writes to its column;
 * reading yields a new object, not the instance that was saved.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.qualatix.measuring.domain.beans.carresultbean.ConfigurationBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ConfigurationBeanConvert implements PropertyConverter<ConfigurationBean,String>  {


    @Override
    public ConfigurationBean convertToEntityProperty(String s) {

        return new Gson().fromJson(s,ConfigurationBean.class);
    }

    @Override
    public String convertToDatabaseValue(ConfigurationBean configurationBean) {

        return new Gson().toJson(configurationBean);
    }

}
