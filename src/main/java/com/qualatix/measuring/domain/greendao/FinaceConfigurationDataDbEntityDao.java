/*
 * Maps FinaceConfigurationDataDbEntity objects to a table with an auto-assigned _id, a TYPE text
 * column, and a third TEXT column that holds a whole
 * ConfigurationDataBaseBean<RiskOrderConfigEntity>. That bean does not fit a column directly. A
 * converter held by the DAO therefore turns it into a string when bindValues writes, and back into
 * a bean when readEntity reads. Keys work as follows: a null dbid on insert lets SQLite choose the
 * row id, which updateKeyAfterInsert then writes into the entity.
 */
package com.qualatix.measuring.domain.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualatix.measuring.domain.beans.carresultbean.ConfigurationDataBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.RiskOrderConfigEntity;
import com.qualatix.measuring.domain.entity.FinaceConfigurationDataDbEntity;
import com.qualatix.measuring.utils.db.convert.FinaceConfigurationDataDbEntityConvertor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FINACE_CONFIGURATION_DATA_DB_ENTITY".
*/
public class FinaceConfigurationDataDbEntityDao extends AbstractDao<FinaceConfigurationDataDbEntity, Long> {

    public static final String TABLENAME = "FINACE_CONFIGURATION_DATA_DB_ENTITY";

    /**
     * Properties of entity FinaceConfigurationDataDbEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        /**
         * Declared as String because this is the stored form after conversion, not the type of the
         * entity's field.
         */
        public final static Property MConfigurationBean = new Property(2, String.class, "mConfigurationBean", false, "M_CONFIGURATION_BEAN");
    }

    /**
     * One converter per DAO instance, shared by both bindValues overloads and both readEntity
     * methods. It is called only with non-null values, in both directions.
     */
    private final FinaceConfigurationDataDbEntityConvertor mConfigurationBeanConverter = new FinaceConfigurationDataDbEntityConvertor();

    public FinaceConfigurationDataDbEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FinaceConfigurationDataDbEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FINACE_CONFIGURATION_DATA_DB_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"TYPE\" TEXT," + // 1: type
                "\"M_CONFIGURATION_BEAN\" TEXT);"); // 2: mConfigurationBean
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FINACE_CONFIGURATION_DATA_DB_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FinaceConfigurationDataDbEntity entity) {
        // Reset before binding so that null fields become NULL instead of keeping the previous
        // entity's values on this reused statement.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        // A null bean leaves parameter 3 as NULL without calling the converter. Otherwise,
        // whatever string the converter produces is stored.
        ConfigurationDataBaseBean<RiskOrderConfigEntity> mConfigurationBean = entity.getmConfigurationBean();
        if (mConfigurationBean != null) {
            stmt.bindString(3, mConfigurationBeanConverter.convertToDatabaseValue(mConfigurationBean));
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; a change to one must
     * also be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FinaceConfigurationDataDbEntity entity) {
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        ConfigurationDataBaseBean<RiskOrderConfigEntity> mConfigurationBean = entity.getmConfigurationBean();
        if (mConfigurationBean != null) {
            stmt.bindString(3, mConfigurationBeanConverter.convertToDatabaseValue(mConfigurationBean));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FinaceConfigurationDataDbEntity readEntity(Cursor cursor, int offset) {
        // Columns are read in property order starting from offset: with offset 0, dbid is at 0,
        // type at 1 and the converted bean at 2. A NULL column gives null, and the converter is
        // skipped.
        FinaceConfigurationDataDbEntity entity = new FinaceConfigurationDataDbEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : mConfigurationBeanConverter.convertToEntityProperty(cursor.getString(offset + 2)) // mConfigurationBean
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FinaceConfigurationDataDbEntity entity, int offset) {
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // The in-place counterpart of the read above, using the same positions and the same null
        // handling for the converted bean.
        entity.setmConfigurationBean(cursor.isNull(offset + 2) ? null : mConfigurationBeanConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FinaceConfigurationDataDbEntity entity, long rowId) {
        // Copies the new row id into dbid, so later updates and deletes of this same object
        // address the inserted row.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FinaceConfigurationDataDbEntity entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FinaceConfigurationDataDbEntity entity) {
        // The entity must be non-null. A null dbid means the object has neither been inserted nor
        // given a key by hand.
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
