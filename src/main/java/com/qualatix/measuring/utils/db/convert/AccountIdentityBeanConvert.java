/*
 * Maps an AccountIdentity field to one database string column as JSON, serializing it with Gson on
 * write and parsing a fresh object on read.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.qualatix.measuring.domain.beans.userresultbean.AccountIdentity;

import org.greenrobot.greendao.converter.PropertyConverter;

public class AccountIdentityBeanConvert implements PropertyConverter<AccountIdentity,String>  {
    @Override
    public AccountIdentity convertToEntityProperty(String s) {
        return new Gson().fromJson(s,AccountIdentity.class);
    }

    @Override
    public String convertToDatabaseValue(AccountIdentity accountIdentity) {
        return new Gson().toJson(accountIdentity);
    }
}
