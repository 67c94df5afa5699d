/*
 * Offers static shortcuts over the DataBaseManagerUtils singleton for reading and writing app
 * entities. It also looks up cached network records through DBManagerUtils and builds a fixed list
 * of seat-count options. The readers that return a single entity detach the DAO's cached entities
 * first, so the result comes from the database.
 */
package com.qualatix.measuring.utils.db;

import cn.hutool.core.collection.CollectionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.DBManagerUtils;
import com.http.library.utils.db.NetworkDBEntity;
import com.http.library.utils.db.greendao.NetworkDBEntityDao;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class DbUtils {

    public static <T> T getDbData(Class<T> e, WhereCondition cond, WhereCondition... condtions) {
        AbstractDao dao = DataBaseManagerUtils.getInstance().getDao(e);

        // Detaching forces entities to be rebuilt from rows rather than served from the session
        // cache, which a non-detaching delete could leave stale. The first match is returned, or
        // null when nothing matches.
        dao.detachAll();
        QueryBuilder qb = dao.queryBuilder();
        qb.where(cond, condtions);
        return (T) CollectionUtil.get(qb.build().list(), 0);
    }

    //获取一条数据
    public static <T> T getDbData(Class<T> e) {
        AbstractDao dao = DataBaseManagerUtils.getInstance().getDao(e);
        dao.detachAll();
        // unique returns null on an empty table and throws when more than one row exists, so this
        // suits tables that hold a single row.
        return (T) dao.queryBuilder().build().unique();
    }

    public static void insertDbData(Object object) {
        // Lists are accepted too, and an empty list raises IllegalArgumentException.
        DataBaseManagerUtils.getInstance().insert(object);
    }

    public static Long insertDbDataReturnId(Object object) {
        return DataBaseManagerUtils.getInstance().insertReturnId(object);
    }

    //更新数据
    public static void updateDbData(Object object) {
        DataBaseManagerUtils.getInstance().update(object);
    }

    //删除所有
    public static void deleteAll(Class<?> e) {
        DataBaseManagerUtils.getInstance().deleteAll(e);
    }

    //获取列表数据
    public static <T> List<T> getDbList(Class<T> e) {
        return DataBaseManagerUtils.getInstance().quaryAll(e);
    }

    //获取列表数据
    public static <T> List<T> getDbList(Class<T> e, WhereCondition cond, WhereCondition... condtions) {
        return DataBaseManagerUtils.getInstance().quary(e, cond, condtions);
    }

    //根据条件删除一条记录
    public static void deleteDbData(Class<?> e, WhereCondition cond, WhereCondition... condtions) {
        // Every row that matches the conditions is deleted, not just one.
        DataBaseManagerUtils.getInstance().deleteByKey(e, cond, condtions);
    }

    /**
     * 查询是否有本地数据
     */
    public static NetworkDBEntity getLocalData(String url) {
        // The url can match anywhere in the stored Url, because LIKE wraps it in % on both sides.
        // Page 1 with size 1, ordered by Dbid, yields at most one record, and null is returned
        // when the list is empty.
        List<NetworkDBEntity> dbEntities = DBManagerUtils.getInstance().quaryPage(NetworkDBEntity.class,1,1,NetworkDBEntityDao.Properties.Url.like("%" + url + "%"), NetworkDBEntityDao.Properties.Dbid);
        if (ObjectUtils.isNotEmpty(dbEntities)) {
            return dbEntities.get(0);
        }

        return null;
    }

    /**
     * 获取座位数(测量用)
     */
    public static List<CarConfig> getSeatCount() {
        List<CarConfig> seats = new ArrayList<>();
        // Keys 1 to 7 become options such as key "3" with value "3座". A final option with key "-1"
        // is then appended, for eight entries in all.
        for (int i = 1; i <= 7; i++) {
            CarConfig carConfig = new CarConfig();
            carConfig.setKey(String.valueOf(i));
            carConfig.setValue(String.format("%s座", i));
            seats.add(carConfig);
        }

        CarConfig carConfig = new CarConfig();
        carConfig.setKey(String.valueOf(-1));
        carConfig.setValue("其它");
        seats.add(carConfig);
        return seats;
    }


}
