/*
 * Stores a ConfigurationDataBaseBean parameterised with RiskOrderConfigEntity as one JSON string,
 * so the nested generic data fits a single text column.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualatix.measuring.domain.beans.carresultbean.ConfigurationDataBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.RiskOrderConfigEntity;

import org.greenrobot.greendao.converter.PropertyConverter;

public class FinaceConfigurationDataDbEntityConvertor implements PropertyConverter<ConfigurationDataBaseBean<RiskOrderConfigEntity>,String> {
    @Override
    public ConfigurationDataBaseBean<RiskOrderConfigEntity> convertToEntityProperty(String s) {
        // The TypeToken names both the outer type and its RiskOrderConfigEntity argument; with
        // only the raw class, Gson could not type the nested generic content.
        return  new Gson().fromJson(s,new TypeToken<ConfigurationDataBaseBean<RiskOrderConfigEntity>>(){}.getType());

    }

    @Override
    public String convertToDatabaseValue(ConfigurationDataBaseBean<RiskOrderConfigEntity> configurationDataBaseBean) {
        return new Gson().toJson(configurationDataBaseBean);
    }
}
