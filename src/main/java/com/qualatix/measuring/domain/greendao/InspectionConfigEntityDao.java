/*
 * Maps InspectionConfigEntity objects to INSPECTION_CONFIG_ENTITY. Alongside the auto-assigned
 * _id, it stores a nullable integer MARKET_ID and keeps a List<InspectiontConfigValue> in one TEXT
 * column through a converter. bindValues writes fields by parameter position, while readEntity and
 * readKey read them back by cursor position from a given offset. updateKeyAfterInsert stores the
 * generated row id into the entity.
 */
package com.qualatix.measuring.domain.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.utils.db.convert.InspectionConfigListBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INSPECTION_CONFIG_ENTITY".
*/
public class InspectionConfigEntityDao extends AbstractDao<InspectionConfigEntity, Long> {

    public static final String TABLENAME = "INSPECTION_CONFIG_ENTITY";

    /**
     * Properties of entity InspectionConfigEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        /**
         * Typed Long rather than long, so a missing market id is held as NULL in the column and as
         * null in the entity.
         */
        public final static Property MarketId = new Property(1, Long.class, "marketId", false, "MARKET_ID");
        /**
         * String is the stored type. The entity's field is a list, which dataConverter turns into
         * and back from that string.
         */
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
    }

    /**
     * Turns the whole list into one string and back. It is called only with non-null input, so a
     * null list and a NULL column map to each other without it.
     */
    private final InspectionConfigListBeanConvert dataConverter = new InspectionConfigListBeanConvert();

    public InspectionConfigEntityDao(DaoConfig config) {
        super(config);
    }
    
    public InspectionConfigEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MARKET_ID has no NOT NULL constraint, matching its nullable Long property.
        db.execSQL("CREATE TABLE " + constraint + "\"INSPECTION_CONFIG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"MARKET_ID\" INTEGER," + // 1: marketId
                "\"DATA\" TEXT);"); // 2: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSPECTION_CONFIG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InspectionConfigEntity entity) {
        // Clears earlier bindings so that any null field here is written as NULL rather than a
        // value left over from the last entity.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        Long marketId = entity.getMarketId();
        if (marketId != null) {
            stmt.bindLong(2, marketId);
        }
 
        // The whole list goes into parameter 3 as one string. An empty list is still passed to the
        // converter, since only null is skipped.
        List<InspectiontConfigValue> data = entity.getData();
        if (data != null) {
            stmt.bindString(3, dataConverter.convertToDatabaseValue(data));
        }
    }

    /**
     * Performs the same steps as the overload above for Android's SQLiteStatement; keep both in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InspectionConfigEntity entity) {
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        Long marketId = entity.getMarketId();
        if (marketId != null) {
            stmt.bindLong(2, marketId);
        }
 
        List<InspectiontConfigValue> data = entity.getData();
        if (data != null) {
            stmt.bindString(3, dataConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InspectionConfigEntity readEntity(Cursor cursor, int offset) {
        // Positions follow the property order from offset: the key is at offset, the market id at
        // offset+1, and the converted list at offset+2.
        InspectionConfigEntity entity = new InspectionConfigEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // marketId
            cursor.isNull(offset + 2) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 2)) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InspectionConfigEntity entity, int offset) {
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMarketId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InspectionConfigEntity entity, long rowId) {
        // The generated row id becomes dbid, so hasKey turns true and later updates target this
        // row.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InspectionConfigEntity entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InspectionConfigEntity entity) {
        // Requires a non-null entity. Returns false for an object that was never inserted and has
        // no key set by hand.
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
