/*
 * Contract for local entity storage built on greenDAO types. Writes take the entity as Object,
 * while queries and bulk deletes name the entity class, filter with WhereCondition, and order and
 * page with Property.
 */
package com.base.library.utils.app;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * Local database operations on entity objects (or lists of one entity type).
 */
public interface IDataSourceOperation {

    void insert(Object object);

    /**
     * Same as insert, but returns the new row id.
     */
    Long insertReturnId(Object object);

    void insertOrUpdate(Object object);

    void update(Object object);

    void delete(Object object);

    /**
     * The signature requires at least one condition; further ones come as varargs.
     */
    void deleteByKey(Class<?> entityClass, WhereCondition cond, WhereCondition... conds);

    void deleteAll(Class<?> entityClass);

    <T> T quaryByKey(Class<T> entityClass, String key);

    <T> List<T> quary(Class<T> entityClass, String whereCondition, String... params);

    <T> List<T> quary(Class<T> entityClass, WhereCondition cond, WhereCondition... conds);

    <T> List<T> quaryPage(Class<T> entityClass, int page, int psize, WhereCondition cond, Property orderCond,
                          WhereCondition... condtions);

    <T> List<T> quaryPage(Class<T> entityClass, int page, int psize, Property orderCond);

    <T> List<T> quaryAll(Class<T> entityClass);
}
