/*
 * A lazily created shared instance parses JSON responses into BaseHttpBean wrappers around city or
 * car-brand lists using one Gson. The Gson is created under the same class lock as the instance,
 * so it exists once getInstance has returned.
 */
package com.qualatix.measuring.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.http.library.utils.BaseHttpBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarBrandBean;
import com.qualatix.measuring.domain.beans.carresultbean.CityBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 类说明： json转化工具
 */
public class JsonUtilsBaseHttpBean {
    private static JsonUtilsBaseHttpBean mJsonUtils;
    private static Gson gson;

    public static JsonUtilsBaseHttpBean getInstance() {
        if (mJsonUtils == null) {
            synchronized (JsonUtilsBaseHttpBean.class) {
                if (gson == null) {
                    gson = new Gson();
                }
                if (mJsonUtils == null) {
                    mJsonUtils = new JsonUtilsBaseHttpBean();
                }
            }
        }
        return mJsonUtils;
    }


    public BaseHttpBean<List<CityBean>> jsonToCityBeanList(String jsonData) {
        BaseHttpBean<List<CityBean>> cityBeanList = null;
        // gson is null only before the first getInstance call, and in that case the method returns
        // null.
        if (gson != null) {
            // The anonymous TypeToken keeps the full generic type, so Gson builds list elements as
            // CityBean objects rather than maps.
            Type listType = new TypeToken<BaseHttpBean<List<CityBean>>>() {
            }.getType();
            cityBeanList = gson.fromJson(jsonData, listType);
        }
        return cityBeanList;
    }

    public BaseHttpBean<List<CarBrandBean>> jsonToCarBrandBeanBeanList( String jsonData) {
        BaseHttpBean<List<CarBrandBean>> carBrandBeanList = null;
        if (gson != null) {
            Type listType = new TypeToken<BaseHttpBean<List<CarBrandBean>>>() {
            }.getType();
            carBrandBeanList = gson.fromJson(jsonData, listType);
        }
        return carBrandBeanList;
    }
}
