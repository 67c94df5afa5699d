/*
 * Opens one greenDAO database for the http layer's request records and serves generic insert,
 * delete, query and paged-query calls on it by entity class. A lazily built singleton creates the
 * database and registers a DAO per entity in a map. Each call looks up the DAO for the class it is
 * given and builds its query on it. Only NetworkDBEntity is registered, so any other class fails
 * in getDao.
 */
package com.http.library.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.http.library.utils.db.NetworkDBEntity;
import com.http.library.utils.db.greendao.NetworkDBEntityDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * The http library's own greenDAO database (请求记录 / 接口缓存), kept apart from the app's.
 */
public class DBManagerUtils {

    private static final String DATABASE_NAME = "http_request.db";
    private static final int SCHEMA_VERSION = 1;

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private volatile static DBManagerUtils sInstance;

    private final Map<Class<?>, AbstractDao<?, ?>> mDaoMap = new HashMap<>();

    public static DBManagerUtils getInstance() {
        if (sInstance == null) {
            synchronized (DBManagerUtils.class) {
                if (sInstance == null) {
                    sInstance = new DBManagerUtils();
                }
            }
        }
        return sInstance;
    }

    private DBManagerUtils() {
        Context context = Utils.getApp();
        Database db = new DatabaseOpenHelper(context, DATABASE_NAME, SCHEMA_VERSION) {
            @Override
            public void onCreate(Database db) {
                // Runs only when the database file is first created; the false flag creates the
                // table without an IF NOT EXISTS guard.
                NetworkDBEntityDao.createTable(db, false);
            }
        }.getWritableDb();
        DaoConfig config = new DaoConfig(db, NetworkDBEntityDao.class);
        // With no identity scope, each query returns new entity objects rather than cached ones.
        config.initIdentityScope(IdentityScopeType.None);
        mDaoMap.put(NetworkDBEntity.class, new NetworkDBEntityDao(config));
    }

    public AbstractDao<?, ?> getDao(Class<?> entityClass) {
        AbstractDao<?, ?> dao = mDaoMap.get(entityClass);
        if (dao == null) {
            // Unregistered classes fail fast here instead of handing null to the caller.
            throw new IllegalArgumentException("No DAO for " + entityClass);
        }
        return dao;
    }

    public Long insert(Object object) {
        return ((AbstractDao) getDao(object.getClass())).insert(object);
    }

    public void deleteByKey(Class<?> entityClass, WhereCondition cond, WhereCondition... conds) {
        // Deletes every row matching all the given conditions, not a single key.
        getDao(entityClass).queryBuilder().where(cond, conds).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public <T> List<T> quary(Class<T> entityClass, WhereCondition cond, WhereCondition... conds) {
        return (List<T>) getDao(entityClass).queryBuilder().where(cond, conds).list();
    }

    /**
     * 分页查询, page starts at 1, newest (orderCond descending) first.
     */
    public <T> List<T> quaryPage(Class<T> entityClass, int page, int psize, WhereCondition cond, Property orderCond,
                                 WhereCondition... condtions) {
        // Pages count from 1: page 3 with psize 20 skips 40 rows and returns rows 41 to 60 in
        // descending order.
        return (List<T>) getDao(entityClass).queryBuilder().where(cond, condtions).orderDesc(orderCond)
                .offset((page - 1) * psize).limit(psize).list();
    }

    public <T> List<T> quaryPage(Class<T> entityClass, int page, int psize, Property orderCond) {
        return (List<T>) getDao(entityClass).queryBuilder().orderDesc(orderCond)
                .offset((page - 1) * psize).limit(psize).list();
    }
}
