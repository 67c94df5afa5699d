/*
 * Maps OperationEntity objects to rows of OPERATION_ENTITY through greenDAO's AbstractDao, keyed
 * by an auto-incremented dbid. Latitude and longitude are primitive doubles stored in NOT NULL
 * REAL columns, so they are always bound and read without a null check. The three text fields are
 * nullable and skipped when null. bindValues writes parameters at column ordinal plus one, and
 * readEntity reads columns from a cursor offset in the same order as Properties and createTable.
 */
package com.qualatix.measuring.domain.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualatix.measuring.domain.entity.OperationEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "OPERATION_ENTITY".
*/
public class OperationEntityDao extends AbstractDao<OperationEntity, Long> {

    public static final String TABLENAME = "OPERATION_ENTITY";

    /**
     * Properties of entity OperationEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 serve as cursor offsets in readEntity and, plus one, as bind indexes in
         * bindValues.
         */
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        /**
         * Typed with the primitive double.class because the entity field cannot be null, matching
         * the NOT NULL column.
         */
        public final static Property Latitude = new Property(1, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(2, double.class, "longitude", false, "LONGITUDE");
        public final static Property City = new Property(3, String.class, "city", false, "CITY");
        public final static Property AddrStr = new Property(4, String.class, "addrStr", false, "ADDR_STR");
        public final static Property LocationDescribe = new Property(5, String.class, "locationDescribe", false, "LOCATION_DESCRIBE");
    }

    public OperationEntityDao(DaoConfig config) {
        super(config);
    }
    
    public OperationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL on both coordinates lets readEntity call getDouble directly, since these
        // columns never hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"OPERATION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"LATITUDE\" REAL NOT NULL," + // 1: latitude
                "\"LONGITUDE\" REAL NOT NULL," + // 2: longitude
                "\"CITY\" TEXT," + // 3: city
                "\"ADDR_STR\" TEXT," + // 4: addrStr
                "\"LOCATION_DESCRIBE\" TEXT);"); // 5: locationDescribe
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPERATION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OperationEntity entity) {
        // Clearing is needed because the null text fields below are skipped, and a reused
        // statement would otherwise keep the last entity's strings.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        // A null dbid stays NULL on insert, so SQLite assigns the next AUTOINCREMENT key.
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        // Always bound, since a primitive has no null case; an unset coordinate is stored as 0.0.
        stmt.bindDouble(2, entity.getLatitude());
 
        stmt.bindDouble(3, entity.getLongitude());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String addrStr = entity.getAddrStr();
        if (addrStr != null) {
            stmt.bindString(5, addrStr);
        }
 
        String locationDescribe = entity.getLocationDescribe();
        if (locationDescribe != null) {
            stmt.bindString(6, locationDescribe);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OperationEntity entity) {
        // Same bindings as the DatabaseStatement overload, for a plain SQLiteStatement; indexes
        // must stay in step.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        stmt.bindDouble(2, entity.getLatitude());
 
        stmt.bindDouble(3, entity.getLongitude());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String addrStr = entity.getAddrStr();
        if (addrStr != null) {
            stmt.bindString(5, addrStr);
        }
 
        String locationDescribe = entity.getLocationDescribe();
        if (locationDescribe != null) {
            stmt.bindString(6, locationDescribe);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at the caller's offset, null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OperationEntity readEntity(Cursor cursor, int offset) {
        // Coordinates at offset+1 and offset+2 are read straight away, relying on the NOT NULL
        // columns; the other columns map SQL NULL to null.
        OperationEntity entity = new OperationEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.getDouble(offset + 1), // latitude
            cursor.getDouble(offset + 2), // longitude
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // city
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // addrStr
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // locationDescribe
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OperationEntity entity, int offset) {
        // Refills an entity the caller already holds from the same six columns as the constructor
        // path.
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLatitude(cursor.getDouble(offset + 1));
        entity.setLongitude(cursor.getDouble(offset + 2));
        entity.setCity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddrStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLocationDescribe(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OperationEntity entity, long rowId) {
        // The inserted row id becomes the entity's dbid so later updates and deletes find its row.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OperationEntity entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OperationEntity entity) {
        // Dereferences the entity, so it must not be null, unlike getKey.
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
