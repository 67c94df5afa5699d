/*
 * Provides one process-wide greenDAO data source as a lazily created singleton. It builds a
 * DaoMaster over the writable database that DatabaseOpenHelper opens, opens a DaoSession from it,
 * and resolves each entity class to its DAO through getDao. Every insert, update, delete and query
 * method goes through getDao, so the master and session are created on first use. init must store
 * a Context before that first use, because the open helper is built from it. closeSession drops
 * only the session, and the next getDao opens a new one on the same master.
 */
package com.qualatix.measuring.utils.db;

import android.content.Context;

import com.base.library.utils.app.IDataSourceOperation;
import com.qualatix.measuring.domain.greendao.DaoMaster;
import com.qualatix.measuring.domain.greendao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class DataBaseManagerUtils implements IDataSourceOperation {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static DataBaseManagerUtils mTaskLocalDataSource;

    DaoMaster mDaoMaster;

    DaoSession mDaoSession;

    private Context context;

    public static DataBaseManagerUtils getInstance() {
        if (mTaskLocalDataSource == null) {
            synchronized (DataBaseManagerUtils.class) {
                if (mTaskLocalDataSource == null) {
                    mTaskLocalDataSource = new DataBaseManagerUtils();
                }
            }
        }
        return mTaskLocalDataSource;
    }

    /**
     * A master and then a session are created only when no session exists, so one session is
     * reused until closeSession discards it.
     */
    public AbstractDao<?, ?> getDao(Class<?> entityClass) {
        if (mDaoSession == null) {
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster();
            }
            mDaoSession = mDaoMaster.newSession();
        }

        return mDaoSession.getDao(entityClass);
    }

    /**
     * Only stores the context; no database is opened until getDaoMaster first runs.
     */
    public void init(Context context) {
        this.context = context;
    }

    /**
     * These QueryBuilder flags are static, so they switch SQL and argument logging for every query
     * in the process, not just for this instance.
     */
    public void setDebug(Boolean isDebug) {
        QueryBuilder.LOG_SQL = isDebug;
        QueryBuilder.LOG_VALUES = isDebug;
    }

    public DaoMaster getDaoMaster() {
        if (mDaoMaster == null) {
            DatabaseOpenHelper helper = new DatabaseOpenHelper(context);
            mDaoMaster = new DaoMaster(helper.getWritableDb());
        }
        return mDaoMaster;
    }

    @Override
    public void insert(Object object) {
        // A List is written in one transaction through the DAO of its first entry's class, so it
        // should hold a single entity type. An empty list is rejected because there is no entry to
        // pick the DAO from.
        if (object instanceof List) {
            List entries = (List) object;
            if (entries.isEmpty()) {
                throw new IllegalArgumentException("List Object Not Allow Empty!");
            }
            getDao(entries.get(0).getClass()).insertInTx(entries);
        } else {
            ((AbstractDao) getDao(object.getClass())).insert(object);
        }
    }

    @Override
    public Long insertReturnId(Object object) {
        // Takes a single entity and returns the row id that greenDAO's insert reports.
        return ((AbstractDao) getDao(object.getClass())).insert(object);
    }

    @Override
    public void insertOrUpdate(Object object) {
        if (object instanceof List) {
            List entries = (List) object;
            if (entries.isEmpty()) {
                throw new IllegalArgumentException("List Object Not Allow Empty!");
            }
            // insertOrReplace overwrites an existing row with the same primary key instead of
            // failing on it.
            getDao(entries.get(0).getClass()).insertOrReplaceInTx(entries);
        } else {
            ((AbstractDao) getDao(object.getClass())).insertOrReplace(object);
        }
    }

    @Override
    public void update(Object object) {
        if (object instanceof List) {
            List entries = (List) object;
            if (entries.isEmpty()) {
                throw new IllegalArgumentException("List Object Not Allow Empty!");
            }
            getDao(entries.get(0).getClass()).updateInTx(entries);
        } else {
            ((AbstractDao) getDao(object.getClass())).update(object);
        }
    }

    @Override
    public void delete(Object object) {
        if (object instanceof List) {
            List entries = (List) object;
            if (entries.isEmpty()) {
                throw new IllegalArgumentException("List Object Not Allow Empty!");
            }
            getDao(entries.get(0).getClass()).deleteInTx(entries);
        } else {
            ((AbstractDao) getDao(object.getClass())).delete(object);
        }
    }

    @Override
    public void deleteByKey(Class<?> entityClass, WhereCondition cond, WhereCondition... conds) {
        // Builds and runs a DELETE that removes every row matching the conditions. Entities
        // already cached in the session stay attached, which is why DbUtils detaches before it
        // reads.
        getDao(entityClass).queryBuilder().where(cond, conds).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void deleteAll(Class<?> entityClass) {
        getDao(entityClass).deleteAll();
    }


    @Override
    public <T> T quaryByKey(Class<T> entityClass, String key) {

        // load looks up by primary key, so the key passed must match the entity's key type.
        return (T) ((AbstractDao) getDao(entityClass)).load(key);
    }

    @Override
    public <T> List<T> quary(Class<T> entityClass, String whereCondition, String... params) {
        // The string is appended to the DAO's select-all statement, so it is written as a WHERE
        // clause, and params fill its ? placeholders in order.
        return (List<T>) getDao(entityClass).queryRaw(whereCondition, params);
    }

    @Override
    public <T> List<T> quary(Class<T> entityClass, WhereCondition cond, WhereCondition... conds) {
        return (List<T>) getDao(entityClass).queryBuilder().where(cond, conds).list();
    }

    /**
     * 分页查询
     *
     * @param page        请求页码
     * @param psize       请求页大小
     */
    @Override
    public <T> List<T> quaryPage(Class<T> entityClass, int page, int psize, WhereCondition cond, Property orderCond,
                                 WhereCondition... condtions) {
        // page counts from 1: page 3 with psize 20 gives offset 40 and returns rows 41 to 60,
        // sorted by orderCond in descending order.
        return (List<T>) getDao(entityClass).queryBuilder().where(cond, condtions).orderDesc(orderCond)
                .offset((page - 1) * psize).limit(psize).list();
    }

    @Override
    public <T> List<T> quaryPage(Class<T> entityClass, int page, int psize, Property orderCond) {
        return (List<T>) getDao(entityClass).queryBuilder().orderDesc(orderCond)
                .offset((page - 1) * psize).limit(psize).list();
    }

    public <T> long quaryTotal(Class<T> entityClass, WhereCondition cond, WhereCondition... condtions) {
        // Counts rows using the same conditions that quaryPage takes, so callers can work out how
        // many pages there are.
        return getDao(entityClass).queryBuilder().where(cond, condtions).count();
    }

    /**
     * 查询所有数据
     */
    @Override
    public <T> List<T> quaryAll(Class<T> entityClass) {
        return (List<T>) getDao(entityClass).loadAll();
    }


    /**
     * Clearing the session empties its entity cache. The master and its database are kept, so the
     * next getDao opens a fresh session.
     */
    public void closeSession() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }

    public void closeConnection() {
        closeSession();
    }

}
