/*
 * Stores a list of KeyValueData pairs as a single JSON array string and parses it back into a list
 * on load.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualatix.measuring.domain.beans.marketbean.KeyValueData;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class KeyValueDataBeanConvert implements PropertyConverter<List<KeyValueData>,String>  {
    @Override
    public List<KeyValueData> convertToEntityProperty(String s) {
        // The TypeToken lets Gson build KeyValueData items instead of untyped maps.
        return new Gson().fromJson(s,new TypeToken<List<KeyValueData>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<KeyValueData> keyValueDatas) {
        return new Gson().toJson(keyValueDatas);
    }
}
