/*
 * Stores a list of CameraImageBean entries as a single JSON array string and rebuilds the list
 * from that text on read.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CarPhotolListBeanConvert implements PropertyConverter<List<CameraImageBean>,String>  {
    @Override
    public List<CameraImageBean> convertToEntityProperty(String s) {
        // The anonymous TypeToken preserves the generic element type, so each array item becomes a
        // CameraImageBean.
        return new Gson().fromJson(s,new TypeToken<List<CameraImageBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<CameraImageBean> cameraImageBeans) {
        return new Gson().toJson(cameraImageBeans);
    }
}
