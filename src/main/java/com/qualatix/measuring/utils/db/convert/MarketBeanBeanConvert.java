/*
 * Persists a MarketBean from the marketbean package as JSON text in one column, parsed back into a
 * new MarketBean on read.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.qualatix.measuring.domain.beans.marketbean.MarketBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MarketBeanBeanConvert implements PropertyConverter<MarketBean,String>  {

    @Override
    public MarketBean convertToEntityProperty(String s) {
        return new Gson().fromJson(s,MarketBean.class);
    }

    @Override
    public String convertToDatabaseValue(MarketBean marketBean) {
        return new Gson().toJson(marketBean);
    }
}
