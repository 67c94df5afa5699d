/*
 * Stores a whole list of AccountIdentityList entries in one text column as a JSON array, and
 * rebuilds it as a new list on load.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualatix.measuring.domain.beans.userresultbean.AccountIdentityList;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class AccountIdentityListBeanConvert implements PropertyConverter<List<AccountIdentityList>,String>  {
    @Override
    public List<AccountIdentityList> convertToEntityProperty(String s) {
        // The anonymous TypeToken subclass keeps the element type through erasure, so each item is
        // parsed as an AccountIdentityList.
        return new Gson().fromJson(s,new TypeToken<List<AccountIdentityList>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<AccountIdentityList> accountIdentityLists) {
        return new Gson().toJson(accountIdentityLists);
    }
}
