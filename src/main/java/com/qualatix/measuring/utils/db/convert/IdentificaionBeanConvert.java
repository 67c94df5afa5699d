/*
 * Maps an Identification field to a JSON string column, serializing it with a new Gson on save and
 * parsing a fresh object on load.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.qualatix.measuring.domain.beans.userresultbean.Identification;

import org.greenrobot.greendao.converter.PropertyConverter;

public class IdentificaionBeanConvert implements PropertyConverter<Identification,String>  {
    @Override
    public Identification convertToEntityProperty(String s) {
        return new Gson().fromJson(s,Identification.class);
    }

    @Override
    public String convertToDatabaseValue(Identification identification) {
        return new Gson().toJson(identification);
    }
}
