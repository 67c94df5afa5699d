/*
 * Maps NewDictionaryEntity objects to rows of NEW_DICTIONARY_ENTITY through greenDAO's
 * AbstractDao: an auto-incremented dbid key plus four nullable TEXT columns. bindValues copies
 * each non-null field into a statement parameter whose index is the column ordinal plus one.
 * readEntity builds a new entity or refills a given one from a cursor row starting at a column
 * offset. Properties, createTable, the bindValues overloads and the readEntity methods share one
 * column order and must be changed together.
 */
package com.qualatix.measuring.domain.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualatix.measuring.domain.entity.NewDictionaryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NEW_DICTIONARY_ENTITY".
*/
public class NewDictionaryEntityDao extends AbstractDao<NewDictionaryEntity, Long> {

    public static final String TABLENAME = "NEW_DICTIONARY_ENTITY";

    /**
     * Properties of entity NewDictionaryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are cursor offsets in readEntity and, plus one, the bind indexes in
         * bindValues; Dbid is the only primary key.
         */
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        public final static Property TableName = new Property(1, String.class, "tableName", false, "TABLE_NAME");
        public final static Property ColumnName = new Property(2, String.class, "columnName", false, "COLUMN_NAME");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Label = new Property(4, String.class, "label", false, "LABEL");
    }

    public NewDictionaryEntityDao(DaoConfig config) {
        super(config);
    }
    
    public NewDictionaryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false an existing table makes the CREATE fail, with true it is left as
        // it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_DICTIONARY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"TABLE_NAME\" TEXT," + // 1: tableName
                "\"COLUMN_NAME\" TEXT," + // 2: columnName
                "\"CONTENT\" TEXT," + // 3: content
                "\"LABEL\" TEXT);"); // 4: label
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_DICTIONARY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewDictionaryEntity entity) {
        // Null fields are skipped below, so clearing first keeps a reused statement from carrying
        // the previous entity's value into a NULL column.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        // Leaving parameter 1 NULL on insert lets SQLite pick the next AUTOINCREMENT key.
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(2, tableName);
        }
 
        String columnName = entity.getColumnName();
        if (columnName != null) {
            stmt.bindString(3, columnName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(5, label);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewDictionaryEntity entity) {
        // Mirror of the DatabaseStatement overload for a plain SQLiteStatement; both must bind the
        // same indexes.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(2, tableName);
        }
 
        String columnName = entity.getColumnName();
        if (columnName != null) {
            stmt.bindString(3, columnName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(5, label);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column at the caller's offset, null when the column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewDictionaryEntity readEntity(Cursor cursor, int offset) {
        // Columns offset+0 to offset+4 feed the constructor in field order, each SQL NULL becoming
        // a null field.
        NewDictionaryEntity entity = new NewDictionaryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tableName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // columnName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // label
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewDictionaryEntity entity, int offset) {
        // Same column mapping as above, written into an entity the caller already holds.
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTableName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColumnName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLabel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewDictionaryEntity entity, long rowId) {
        // Stores the row id from the insert as dbid so the object can be updated or deleted by key
        // afterwards.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewDictionaryEntity entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewDictionaryEntity entity) {
        // Needs a non-null entity, unlike getKey; a null dbid reports that no key is set.
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows greenDAO to update existing rows and refill entities in place.
        return true;
    }
    
}
