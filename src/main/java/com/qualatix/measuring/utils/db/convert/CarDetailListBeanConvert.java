/*
 * Keeps a list of CarItemBean entries in one text column by serializing the list to a JSON array
 * with Gson.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CarDetailListBeanConvert implements PropertyConverter<List<CarItemBean>,String>  {
    @Override
    public List<CarItemBean> convertToEntityProperty(String s) {
        // Without the TypeToken, Gson would not know that the elements are CarItemBean.
        return new Gson().fromJson(s,new TypeToken<List<CarItemBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<CarItemBean> carItemBeans) {
        return new Gson().toJson(carItemBeans);
    }
}
