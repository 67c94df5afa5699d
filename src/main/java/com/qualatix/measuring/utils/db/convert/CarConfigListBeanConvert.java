/*
 * Saves a list of CarConfig entries as one JSON array string and parses that string back into a
 * list when the entity loads.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CarConfigListBeanConvert implements PropertyConverter<List<CarConfig>,String>  {
    @Override
    public List<CarConfig> convertToEntityProperty(String s) {
        // The TypeToken carries the CarConfig element type, which erasure would otherwise drop.
        return new Gson().fromJson(s,new TypeToken<List<CarConfig>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<CarConfig> carConfigs) {
        return new Gson().toJson(carConfigs);
    }
}
