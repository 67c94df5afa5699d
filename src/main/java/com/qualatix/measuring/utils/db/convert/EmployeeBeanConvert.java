/*
 * Persists an Employee as JSON text in one column, using Gson to write it out and to parse it back
 * on load.
 */
package com.qualatix.measuring.utils.db.convert;

import com.google.gson.Gson;
import com.qualatix.measuring.domain.beans.userresultbean.Employee;

import org.greenrobot.greendao.converter.PropertyConverter;

public class EmployeeBeanConvert implements PropertyConverter<Employee,String>  {
    @Override
    public Employee convertToEntityProperty(String s) {
        return new Gson().fromJson(s,Employee.class);
    }

    @Override
    public String convertToDatabaseValue(Employee employee) {
        return new Gson().toJson(employee);
    }
}
