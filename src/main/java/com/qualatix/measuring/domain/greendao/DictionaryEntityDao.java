/*
 * Maps DictionaryEntity objects to the DICTIONARY_ENTITY table, which has an auto-assigned _id key
 * and one TEXT column. Writes go through bindValues, which copies the entity's fields into a
 * prepared statement. Reads go through readKey and readEntity, which pull columns by position from
 * a cursor. After an insert, updateKeyAfterInsert stores the new row id back in the entity.
 */
package com.qualatix.measuring.domain.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualatix.measuring.domain.entity.DictionaryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DICTIONARY_ENTITY".
*/
public class DictionaryEntityDao extends AbstractDao<DictionaryEntity, Long> {

    public static final String TABLENAME = "DICTIONARY_ENTITY";

    /**
     * Properties of entity DictionaryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position among this entity's columns. createTable,
         * bindValues and readEntity all use the same order, so a new property needs the same slot
         * in every one of them.
         */
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
    }

    public DictionaryEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DictionaryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, so it is the SQLite row id; AUTOINCREMENT keeps ids of
        // deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"DICTIONARY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"DATA\" TEXT);"); // 1: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DICTIONARY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictionaryEntity entity) {
        // Clearing first matters because the statement is reused. A null field skips its bind, so
        // without the clear the previous entity's value would stay bound instead of NULL.
        stmt.clearBindings();
 
        // A null dbid leaves parameter 1 as NULL, so SQLite assigns the next id on insert.
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
    }

    /**
     * Performs the same binding as the overload above, but for Android's SQLiteStatement; the two
     * bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictionaryEntity entity) {
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row. With offset 3, for example, the
        // key comes from column 3 and data from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DictionaryEntity readEntity(Cursor cursor, int offset) {
        DictionaryEntity entity = new DictionaryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictionaryEntity entity, int offset) {
        // Overwrites an existing instance in place, setting every field, including nulls, from the
        // same positions as the constructor-based read.
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DictionaryEntity entity, long rowId) {
        // rowId is the new _id, because _id aliases the SQLite row id. Setting it makes hasKey
        // return true from now on.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DictionaryEntity entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictionaryEntity entity) {
        // The entity must not be null. The result is true once dbid is set, either by the caller
        // or after an insert.
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
