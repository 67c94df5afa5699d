/*
 * Maps CarConfigEntity to the CAR_CONFIG_ENTITY SQLite table for greenDAO. createTable and
 * dropTable manage the schema, bindValues copies an entity into a statement, readKey and
 * readEntity rebuild it from a cursor, and updateKeyAfterInsert stores the new row id. The
 * CarConfig list has no SQL type, so CarConfigListBeanConvert turns it into text on the way in and
 * back into a list on the way out.
 */
package com.qualatix.measuring.domain.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.entity.CarConfigEntity;
import com.qualatix.measuring.utils.db.convert.CarConfigListBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CAR_CONFIG_ENTITY".
*/
public class CarConfigEntityDao extends AbstractDao<CarConfigEntity, Long> {

    public static final String TABLENAME = "CAR_CONFIG_ENTITY";

    /**
     * Properties of entity CarConfigEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position. Ordinal 0 is read at offset+0 and bound at index
         * 1; ordinal 2 is read at offset+2 and bound at index 3. Reordering only one of these
         * places makes columns misread.
         */
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property MCarConfigs = new Property(2, String.class, "mCarConfigs", false, "M_CAR_CONFIGS");
    }

    /**
     * One converter instance serves every row this DAO reads or writes.
     */
    private final CarConfigListBeanConvert mCarConfigsConverter = new CarConfigListBeanConvert();

    public CarConfigEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CarConfigEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_CONFIG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"TYPE\" TEXT," + // 1: type
                "\"M_CAR_CONFIGS\" TEXT);"); // 2: mCarConfigs
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_CONFIG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarConfigEntity entity) {
        // Clearing first matters on a reused statement: a field that is null now is skipped below,
        // so it goes in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        List<CarConfig> mCarConfigs = entity.getMCarConfigs();
        if (mCarConfigs != null) {
            // The list is saved only as converted text; a null list leaves the column NULL.
            stmt.bindString(3, mCarConfigsConverter.convertToDatabaseValue(mCarConfigs));
        }
    }

    /**
     * Binds the same values for Android's SQLiteStatement type; both overloads must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CarConfigEntity entity) {
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        List<CarConfig> mCarConfigs = entity.getMCarConfigs();
        if (mCarConfigs != null) {
            stmt.bindString(3, mCarConfigsConverter.convertToDatabaseValue(mCarConfigs));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CarConfigEntity readEntity(Cursor cursor, int offset) {
        // offset lets this entity's columns start partway into a cursor. With offset 0, the key is
        // column 0 and the converted list is column 2.
        CarConfigEntity entity = new CarConfigEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : mCarConfigsConverter.convertToEntityProperty(cursor.getString(offset + 2)) // mCarConfigs
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CarConfigEntity entity, int offset) {
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Fills an existing object instead of creating one, overwriting every field, dbid
        // included.
        entity.setMCarConfigs(cursor.isNull(offset + 2) ? null : mCarConfigsConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CarConfigEntity entity, long rowId) {
        // Stores the database-assigned row id on the entity, so a later update or delete finds the
        // same row.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CarConfigEntity entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CarConfigEntity entity) {
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
