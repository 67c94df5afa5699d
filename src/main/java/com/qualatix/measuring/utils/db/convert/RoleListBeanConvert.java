/*
 * Keeps a list of RoleList entries in one text column as a JSON array, rebuilt into a list on
 * read.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualatix.measuring.domain.beans.userresultbean.RoleList;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RoleListBeanConvert implements PropertyConverter<List<RoleList>,String>  {
    @Override
    public List<RoleList> convertToEntityProperty(String s) {
        // The TypeToken keeps the RoleList element type that Gson needs for each item.
        return new Gson().fromJson(s,new TypeToken<List<RoleList>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<RoleList> roleLists) {
        return new Gson().toJson(roleLists);
    }
}
