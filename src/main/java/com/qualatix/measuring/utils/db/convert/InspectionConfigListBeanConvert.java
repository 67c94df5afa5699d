/*
 * Keeps a list of InspectiontConfigValue entries in one text column as a JSON array, and rebuilds
 * the list when the row is read.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class InspectionConfigListBeanConvert implements PropertyConverter<List<InspectiontConfigValue>,String>  {
    @Override
    public List<InspectiontConfigValue> convertToEntityProperty(String s) {
        // The TypeToken keeps the InspectiontConfigValue element type through erasure, so Gson can
        // type each parsed item.
        return new Gson().fromJson(s,new TypeToken<List<InspectiontConfigValue>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<InspectiontConfigValue> inspectiontConfigValues) {
        return new Gson().toJson(inspectiontConfigValues);
    }
}
