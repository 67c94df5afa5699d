/*
 * Maps ConfigurationEntity to the CONFIGURATION_ENTITY table for greenDAO. Its columns are an
 * auto-increment key, a type, an optional creator id and the configuration bean stored as text. On
 * writes, bindValues turns the bean into text through ConfigurationBeanConvert. On reads,
 * readEntity calls the same converter to rebuild it, and updateKeyAfterInsert puts the generated
 * key back on the entity. Properties, the CREATE statement, the bind indexes and the cursor
 * offsets all share one column order.
 */
package com.qualatix.measuring.domain.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualatix.measuring.domain.beans.carresultbean.ConfigurationBean;
import com.qualatix.measuring.domain.entity.ConfigurationEntity;
import com.qualatix.measuring.utils.db.convert.ConfigurationBeanConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CONFIGURATION_ENTITY".
*/
public class ConfigurationEntityDao extends AbstractDao<ConfigurationEntity, Long> {

    public static final String TABLENAME = "CONFIGURATION_ENTITY";

    /**
     * Properties of entity ConfigurationEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        /**
         * CREATE_ID is a nullable INTEGER column, so an entity without createId is saved and read
         * back as null rather than 0.
         */
        public final static Property CreateId = new Property(2, Long.class, "createId", false, "CREATE_ID");
        /**
         * Declared as String because the column holds the converter's text form of the bean, not
         * the bean itself.
         */
        public final static Property MConfigurationBean = new Property(3, String.class, "mConfigurationBean", false, "M_CONFIGURATION_BEAN");
    }

    /**
     * Both bindValues overloads and both readEntity methods use this one converter, so the bean's
     * text round-trips through the same conversion.
     */
    private final ConfigurationBeanConvert mConfigurationBeanConverter = new ConfigurationBeanConvert();

    public ConfigurationEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ConfigurationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS keeps a second creation call from failing on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONFIGURATION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"TYPE\" TEXT," + // 1: type
                "\"CREATE_ID\" INTEGER," + // 2: createId
                "\"M_CONFIGURATION_BEAN\" TEXT);"); // 3: mConfigurationBean
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIGURATION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConfigurationEntity entity) {
        // Binding starts from cleared values, so fields skipped for being null go in as NULL, not
        // as leftovers from the last entity bound to this reused statement.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        Long createId = entity.getCreateId();
        if (createId != null) {
            // Bind index 3 pairs with ordinal 2, because SQLite bind positions start at 1 and
            // cursor offsets start at 0.
            stmt.bindLong(3, createId);
        }
 
        ConfigurationBean mConfigurationBean = entity.getMConfigurationBean();
        if (mConfigurationBean != null) {
            // The converter is called only for a non-null bean; a null bean leaves
            // M_CONFIGURATION_BEAN NULL.
            stmt.bindString(4, mConfigurationBeanConverter.convertToDatabaseValue(mConfigurationBean));
        }
    }

    /**
     * Duplicates the method above for Android's own SQLiteStatement; keep the two identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConfigurationEntity entity) {
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        Long createId = entity.getCreateId();
        if (createId != null) {
            stmt.bindLong(3, createId);
        }
 
        ConfigurationBean mConfigurationBean = entity.getMConfigurationBean();
        if (mConfigurationBean != null) {
            stmt.bindString(4, mConfigurationBeanConverter.convertToDatabaseValue(mConfigurationBean));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ConfigurationEntity readEntity(Cursor cursor, int offset) {
        // Columns are read at offset through offset+3, in the order of the four-argument
        // constructor. For offset 0, the bean's text is read from column 3 and converted back.
        ConfigurationEntity entity = new ConfigurationEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // createId
            cursor.isNull(offset + 3) ? null : mConfigurationBeanConverter.convertToEntityProperty(cursor.getString(offset + 3)) // mConfigurationBean
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConfigurationEntity entity, int offset) {
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        // The converter runs only when the column is not NULL, so a NULL column leaves the bean
        // null.
        entity.setMConfigurationBean(cursor.isNull(offset + 3) ? null : mConfigurationBeanConverter.convertToEntityProperty(cursor.getString(offset + 3)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ConfigurationEntity entity, long rowId) {
        // Copies the generated row id onto the entity, so a later update targets this row.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ConfigurationEntity entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConfigurationEntity entity) {
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
