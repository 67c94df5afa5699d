/*
 * Maps NetworkDBEntity to its table for greenDAO. Properties fixes each field's index and column
 * name. createTable and dropTable build or remove the table. bindValues writes an entity into a
 * statement and readEntity reads one back from a cursor, both in the same index order. After an
 * insert, updateKeyAfterInsert stores the new row id in the entity, and getKey and hasKey read it
 * to tell saved entities from new ones.
 */
package com.http.library.utils.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.http.library.utils.db.NetworkDBEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NETWORK_DBENTITY".
*/
public class NetworkDBEntityDao extends AbstractDao<NetworkDBEntity, Long> {

    /**
     * Must equal the name written in createTable and dropTable, which spell it out instead of
     * using this constant.
     */
    public static final String TABLENAME = "NETWORK_DBENTITY";

    /**
     * Properties of entity NetworkDBEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A property's index is the column's position in createTable and its cursor offset in
         * readEntity, and index plus one is its bind parameter. Only Dbid is the primary key, and
         * it is stored as _id.
         */
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property RequestData = new Property(3, String.class, "requestData", false, "REQUEST_DATA");
        public final static Property ResponseData = new Property(4, String.class, "responseData", false, "RESPONSE_DATA");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property CreatTime = new Property(6, String.class, "creatTime", false, "CREAT_TIME");
        public final static Property StartTime = new Property(7, Long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(8, String.class, "endTime", false, "END_TIME");
        public final static Property Duration = new Property(9, Long.class, "duration", false, "DURATION");
    }


    public NetworkDBEntityDao(DaoConfig config) {
        super(config);
    }
    
    public NetworkDBEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of making CREATE fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite makes it the row id. AUTOINCREMENT keeps the ids
        // of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"NETWORK_DBENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"URL\" TEXT," + // 1: url
                "\"TYPE\" TEXT," + // 2: type
                "\"REQUEST_DATA\" TEXT," + // 3: requestData
                "\"RESPONSE_DATA\" TEXT," + // 4: responseData
                "\"STATUS\" TEXT," + // 5: status
                "\"CREAT_TIME\" TEXT," + // 6: creatTime
                "\"START_TIME\" INTEGER," + // 7: startTime
                "\"END_TIME\" TEXT," + // 8: endTime
                "\"DURATION\" INTEGER);"); // 9: duration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NETWORK_DBENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NetworkDBEntity entity) {
        // The statement is reused, so old bindings are cleared first. A null field then leaves its
        // parameter NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            // Parameters are 1-based, one above the property index: dbid 0 binds to 1, url 1 to 2,
            // and so on up to duration 9 at 10.
            stmt.bindLong(1, dbid);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String requestData = entity.getRequestData();
        if (requestData != null) {
            stmt.bindString(4, requestData);
        }
 
        String responseData = entity.getResponseData();
        if (responseData != null) {
            stmt.bindString(5, responseData);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        String creatTime = entity.getCreatTime();
        if (creatTime != null) {
            stmt.bindString(7, creatTime);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(8, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(9, endTime);
        }
 
        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(10, duration);
        }
    }

    /**
     * Same binding as the overload above, but for a plain SQLite statement; when a column is
     * added, both must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NetworkDBEntity entity) {
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String requestData = entity.getRequestData();
        if (requestData != null) {
            stmt.bindString(4, requestData);
        }
 
        String responseData = entity.getResponseData();
        if (responseData != null) {
            stmt.bindString(5, responseData);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        String creatTime = entity.getCreatTime();
        if (creatTime != null) {
            stmt.bindString(7, creatTime);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(8, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(9, endTime);
        }
 
        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(10, duration);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain query. The
        // key is the first of those columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NetworkDBEntity readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull so that a NULL value becomes null in the bean rather
        // than a number or string read from it. For example, at offset 0, url comes from column 1
        // and duration from column 9.
        NetworkDBEntity entity = new NetworkDBEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // requestData
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // responseData
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // creatTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // startTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // endTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // duration
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object in place from the same columns and offsets, instead of building
     * a new one.
     */
    @Override
    public void readEntity(Cursor cursor, NetworkDBEntity entity, int offset) {
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRequestData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setResponseData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreatTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStartTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setEndTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDuration(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NetworkDBEntity entity, long rowId) {
        // Since _id is the row id, the id SQLite returns after an insert is the new key. It is
        // stored back so the bean can be updated or deleted later.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NetworkDBEntity entity) {
        // A null entity gives a null key instead of failing.
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NetworkDBEntity entity) {
        // A null dbid marks an entity not yet inserted.
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities of this table may be updated, not only inserted and deleted.
        return true;
    }
    
}
