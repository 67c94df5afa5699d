/*
 * Maps CityBean objects to the CITY_BEAN table for greenDAO. dbid is the auto-increment _id key,
 * and id, name, fullName and headerWord are plain columns. bindValues writes an object into a
 * statement, readKey and the two readEntity methods read it from a cursor, and
 * updateKeyAfterInsert stores the generated key. Unlike the nullable text columns, ID is declared
 * NOT NULL and handled as a primitive int throughout.
 */
package com.qualatix.measuring.domain.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualatix.measuring.domain.beans.carresultbean.CityBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CITY_BEAN".
*/
public class CityBeanDao extends AbstractDao<CityBean, Long> {

    public static final String TABLENAME = "CITY_BEAN";

    /**
     * Properties of entity CityBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        /**
         * Because the type is int.class rather than Integer, ID carries NOT NULL in the schema and
         * is never null-checked when bound or read.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property FullName = new Property(3, String.class, "fullName", false, "FULL_NAME");
        public final static Property HeaderWord = new Property(4, String.class, "headerWord", false, "HEADER_WORD");
    }

    public CityBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CityBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite never reuse the key of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"ID\" INTEGER NOT NULL," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"FULL_NAME\" TEXT," + // 3: fullName
                "\"HEADER_WORD\" TEXT);"); // 4: headerWord
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws instead of being ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityBean entity) {
        // Clearing every binding first means a field skipped for being null is sent as NULL, not
        // as a value left over from the previous entity on a reused statement.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        // The id is always bound, with no null check, because the column is NOT NULL.
        stmt.bindLong(2, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(4, fullName);
        }
 
        String headerWord = entity.getHeaderWord();
        if (headerWord != null) {
            stmt.bindString(5, headerWord);
        }
    }

    /**
     * Mirrors the method above for Android's SQLiteStatement; the two must bind identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CityBean entity) {
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        stmt.bindLong(2, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(4, fullName);
        }
 
        String headerWord = entity.getHeaderWord();
        if (headerWord != null) {
            stmt.bindString(5, headerWord);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CityBean readEntity(Cursor cursor, int offset) {
        // Arguments are read in column order starting at offset. For example, with offset 3 in a
        // joined cursor, name is read from position 5.
        CityBean entity = new CityBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fullName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // headerWord
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CityBean entity, int offset) {
        // Overwrites every field of the passed object, dbid included, so the object ends up
        // matching the row exactly.
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFullName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeaderWord(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CityBean entity, long rowId) {
        // rowId is the key SQLite just assigned; storing it lets later update or delete calls
        // target this row.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CityBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CityBean entity) {
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
