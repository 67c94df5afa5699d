/*
 * Persists a CarBaseBean as JSON text in a single column; each call builds its own Gson, so the
 * two directions share no state.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CarBaseBeanConvert implements PropertyConverter<CarBaseBean,String>  {
    @Override
    public CarBaseBean convertToEntityProperty(String s) {
        return new Gson().fromJson(s,CarBaseBean.class);
    }

    @Override
    public String convertToDatabaseValue(CarBaseBean carBaseBean) {
        return new Gson().toJson(carBaseBean);
    }
}
