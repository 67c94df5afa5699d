/*
 * Handles the Market type from userresultbean, which is distinct from MarketBean, writing it as
 * JSON text and parsing it back on read.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.qualatix.measuring.domain.beans.userresultbean.Market;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MarketBeanConvert implements PropertyConverter<Market,String>  {
    @Override
    public Market convertToEntityProperty(String s) {
        return new Gson().fromJson(s,Market.class);
    }

    @Override
    public String convertToDatabaseValue(Market market) {
        return new Gson().toJson(market);
    }
}
